/*
 * Shows flight search results in a RecyclerView, one row per FlightListEntity, each inflated from
 * the one-way flight layout. Rows are drawn from the inherited mData list, while
 * flightListEntities holds a separate filtered copy filled by setFLightFilteredList. getCount
 * reads the filtered list, but getItemCount and binding read mData, so the two counts can differ.
 * This class only stores the page counters and the SQLite-loading flag for the code that pages
 * results. Binding uses each entity's first route segment and takes the currency from the hosting
 * activity's flight search parameters.
 */
package in.brilemex.travog.BookFlights.FlightAdapters;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.picasso.Picasso;

import in.brilemex.travog.BaseFragmentActivity;
import in.brilemex.travog.BookFlights.FlightEntity.FlightListEntity;
import in.brilemex.travog.BookFlights.FlightList.FlightViewHolder;
import in.brilemex.travog.Connection.BaseNetwork;
import in.brilemex.travog.MyBooking.MyBKUtility;
import in.brilemex.travog.R;

import java.util.ArrayList;

public class FlightlListRAdapter extends FLightOneWayAdapter {

    /**
     * Starts at -1 and records the last position bound.
     */
    int Previousposition = -1;
    private Context context;
    private ArrayList<FlightListEntity> flightListEntities;
    private String currencySymbol;
    /**
     * All four page counters start at 0; this class only stores them, and callers give them
     * meaning.
     */
    private int firstPage = 0;
    private int lastPage = 0;
    private int loadingPage = 0;
    private int maxPage = 0;
    private boolean isLoadingSQLite = false;

    public FlightlListRAdapter(Context context) {
        super(context);
        this.context = context;
        flightListEntities = new ArrayList<>();
    }

    public String getCurrencySymbol() {

        return currencySymbol;
    }

    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }

    public int getFirstPage() {
        return firstPage;
    }

    public void setFirstPage(int firstPage) {
        this.firstPage = firstPage;
    }

    public int getLastPage() {
        return lastPage;
    }

    public void setLastPage(int lastPage) {
        this.lastPage = lastPage;
    }

    public int getLoadingPage() {
        return loadingPage;
    }

    public void setLoadingPage(int loadingPage) {
        this.loadingPage = loadingPage;
    }

    public int getMaxPage() {
        return maxPage;
    }

    public void setMaxPage(int maxPage) {
        this.maxPage = maxPage;
    }

    public boolean getIsLoadingSQLite() {
        return isLoadingSQLite;
    }

    public void setIsLoadingSQLite(boolean isLoadingSQLite) {
        this.isLoadingSQLite = isLoadingSQLite;
    }

    public ArrayList<FlightListEntity> getFlightFilteredList() {
        return flightListEntities;
    }

    /**
     * Clears and then copies the given list one element at a time. A full data change is notified
     * once, since the filtered list is not what getItemCount reads.
     */
    public void setFLightFilteredList(ArrayList<FlightListEntity> flightFilteredList) {
        this.flightListEntities.clear();
        for (FlightListEntity flightFiltered : flightFilteredList) {
            this.flightListEntities.add(flightFiltered);
        }
        notifyDataSetChanged();
    }

    @Override
    public void Clear() {
        mData.clear();
        // Each list is cleared and then replaced with a new instance, so a list obtained earlier
        // from getFlightFilteredList is left empty and is no longer the adapter's list.
        mData = new ArrayList();
        flightListEntities.clear();
        flightListEntities = new ArrayList<>();
        notifyDataSetChanged();
    }

    /**
     * Removes the item by equality from both lists; if the item is absent, that list is unchanged.
     */
    public void removeItem(final FlightListEntity item) {
        mData.remove(item);
        flightListEntities.remove(item);
        notifyDataSetChanged();
    }

    /**
     * Counts the filtered list, not the rows that are displayed.
     */
    public int getCount() {
        return flightListEntities.size();
    }

    public Object getItem(int i) {
        return mData.get(i);
    }

    public void addItem(final FlightListEntity item) {
        mData.add(item);
        notifyDataSetChanged();
    }

    public void addAllItem(ArrayList<FlightListEntity> items) {
        mData.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Notifies only the insertion, so only the rows from that position onward move; position must
     * be between 0 and the current size.
     */
    public void addItem(int position, final FlightListEntity item) {
        mData.add(position, item);
        notifyItemInserted(position);
    }

    @Override
    public FlightViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = mInflater.inflate(R.layout.flight_oneway_layout, parent, false);

        FlightViewHolder flightViewHolder = new FlightViewHolder(v);
        return flightViewHolder;
    }

    @Override
    public void onBindViewHolder(final FlightViewHolder holder, final int position) {

        // mData is untyped, so any element that is not a FlightListEntity makes this cast throw
        // ClassCastException.
        holder.flightListEntity = (FlightListEntity) mData.get(position);

        // Formats the airline code and the first segment's flight number into the string resource;
        // flightRS_rsegs must not be empty, or get(0) throws.
        holder.txt_fl_lstv_airline_details.setText(String.format(
                this.context.getResources().getString(R.string.fl_listview_airline),
                holder.flightListEntity.AirCd,
                holder.flightListEntity.flightRS_rsegs.get(0).FNu));

        holder.txt_lstv_total_time.setText(MyBKUtility.checkElapsedTimeCheck(this.context, holder.flightListEntity.flightRS_rsegs.get(0).Dur));
        holder.txt_lstv_departure_time.setText(MyBKUtility.checkFlightTime(this.context, holder.flightListEntity.flightRS_rsegs.get(0).Dtim));
        holder.txt_lstv_arrival_time.setText(MyBKUtility.checkFlightTime(this.context, holder.flightListEntity.flightRS_rsegs.get(0).Atim));
        // NS is parsed as an int, so a non-numeric value throws NumberFormatException.
        holder.txt_lstv_flight_type.setText(MyBKUtility.CheckFlightTypeValue(Integer.parseInt(holder.flightListEntity.flightRS_rsegs.get(0).NS)));
        holder.txt_lstv_refund.setText(MyBKUtility.checkRefundable(holder.flightListEntity.Refundable));
        // The context must be a BaseFragmentActivity, or the cast throws; the symbol is read again
        // on every bind.
        String flight_currencySymbol = ((BaseFragmentActivity) this.context).getFlightsSearchParam().getCurrency().getCurrencySymbol();
        // Html.fromHtml turns HTML entities in the symbol into characters; for example, symbol "$"
        // with amount 120 shows "$ 120".
        holder.txt_lstv_flight_price.setText(Html.fromHtml(flight_currencySymbol) + " " + holder.flightListEntity.ActualAmount);
        // The logo URL is the company base URL followed by the entity's AirLo path.
        String flightAirLo = BaseNetwork.getCompanyURL_withHTTP(this.context) + holder.flightListEntity.AirLo;

        // Picasso loads the image in the background and shows no_image until it arrives. When a
        // recycled holder reuses the ImageView, the new request replaces the earlier one.
        Picasso.with(this.context)
                .load(flightAirLo)
                .placeholder(R.drawable.no_image)
                .into(holder.imgFlightListView);

        Previousposition = position;
    }

    @Override
    public int getItemCount() {
        // The RecyclerView's row count comes from mData, not from the filtered list.
        return mData.size();
    }

    @Override
    public void onViewDetachedFromWindow(FlightViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Runs after the superclass call each time a row leaves the window, so a reused holder
        // does not carry over an animation.
        holder.clearAnimation();
    }


}
