/*
 * Shows flights from the inherited mData list as RecyclerView rows, while a second list,
 * flightListEntities, is filled by setFLightFilteredList and read only by getCount and
 * getFlightFilteredList. Each bind fills the first segment's flight number and times, a price
 * prefixed by the hosting activity's currency symbol, and a logo loaded with Picasso. Highlighting
 * lives in each entity's map keyed by its XIndex: setCurrentSelection writes true,
 * setLastSelectedItem writes false, and onBindViewHolder reads it. The paging fields are only
 * stored and returned.
 */
package in.brilemex.travog.BookFlights.RoundTripDomestic;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.picasso.Picasso;

import in.brilemex.travog.ApplicationController;
import in.brilemex.travog.BaseFragmentActivity;
import in.brilemex.travog.BookFlights.FlightEntity.FlightListEntity;
import in.brilemex.travog.MyBooking.MyBKUtility;
import in.brilemex.travog.R;
import in.brilemex.travog.SharedPreferences.PreHelper;

import java.util.ArrayList;
import java.util.HashMap;

public class MidR_Adapter extends Mid_Level_Adapter {

    private ArrayList<FlightListEntity> flightListEntities;
    private String currencySymbol;

    private int firstPage = 0, lastPage = 0, loadingPage = 0, maxPage = 0;
    private boolean isLoadingSQLite = false;
    private Context context;
    /**
     * Only written, with the last position bound.
     */
    int Previousposition = -1;

    public MidR_Adapter(Context context) {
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

    /**
     * Returns the live list, not a copy, so changes made by the caller change this adapter's list.
     */
    public ArrayList<FlightListEntity> getFlightFilteredList() {
        return flightListEntities;
    }

    /**
     * Copies entries into flightListEntities and redraws all rows once; mData, which the rows
     * show, is left unchanged.
     */
    public void setFLightFilteredList(ArrayList<FlightListEntity> objectList) {
        flightListEntities.clear();
        for (FlightListEntity flightListEntity : objectList) {
            flightListEntities.add(flightListEntity);
        }
        notifyDataSetChanged();
    }

    @Override
    public void Clear() {
        // The old lists are cleared before being replaced, so any caller still holding them from
        // getArrayList or getFlightFilteredList sees them empty as well.
        mData.clear();
        mData = new ArrayList<>();
        flightListEntities.clear();
        flightListEntities = new ArrayList<>();
        notifyDataSetChanged();
    }

    public void removeItem(FlightListEntity item) {
        // remove(Object) drops the first equal entry from each list; an item found in only one
        // list is removed just there.
        mData.remove(item);
        flightListEntities.remove(item);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Counts the filtered list while getItemCount counts mData, so the two can differ, for
        // example after addItem, which grows only mData.
        return flightListEntities.size();
    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    public void addItem(FlightListEntity item) {
        mData.add(item);
        notifyDataSetChanged();
    }

    public void addAllItem(ArrayList<FlightListEntity> item) {
        mData.addAll(item);
        notifyDataSetChanged();
    }

    /**
     * The only add that notifies one inserted row; the other adds redraw every row.
     */
    public void addItem(int index, FlightListEntity item) {
        mData.add(index, item);
        notifyItemInserted(index);
    }

    public void setLastSelectedItem(FlightListEntity lastSelectedItem) {
        if (lastSelectedItem != null) {
            // indexOf matches by equals; if the item is no longer in mData its highlight flag is
            // left as it is.
            int position = mData.indexOf(lastSelectedItem);
            if (position != -1) {
                HashMap<String, Boolean> hashMap = lastSelectedItem.getHashMapIndexState();
                // The flag is cleared under the entity's own XIndex key, and the same object is
                // put back at its position before the redraw.
                hashMap.put(lastSelectedItem.XIndex, false);
                mData.set(position, lastSelectedItem);
                notifyDataSetChanged();
            }
        }
    }

    public void setCurrentSelection(int position) {

        if (position != -1) {
            // The position indexes mData and must be below its size; -1 means no selection and
            // does nothing.
            FlightListEntity item = (FlightListEntity) getItem(position);
            HashMap<String, Boolean> hashMap = item.getHashMapIndexState();
            hashMap.put(item.XIndex, true);
            item.setHashMapIndexState(hashMap);
            notifyDataSetChanged();
        }
    }

    public void setItem(int index, FlightListEntity item) {
        mData.set(index, item);
        notifyDataSetChanged();
    }

    /**
     * Redraws only the changed row, unlike setItem, which redraws all.
     */
    public void setItemNotify(int index, FlightListEntity item) {
        mData.set(index, item);
        notifyItemChanged(index);
    }

    @Override
    public FlightMidViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.flight_rndtrip_dom_mid_layout, parent, false);
        return new FlightMidViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final FlightMidViewHolder holder, int position) {
        // The cast needs mData to hold only FlightListEntity objects, although the base class also
        // offers adds for hotel types.
        holder.flightListEntity = (FlightListEntity) mData.get(position);

        /* Set Airline details */
        if (holder.flightListEntity.flightRS_rsegs.get(0) != null) {
            holder.txt_fl_lstv_airline_details.setText(String.format(context.getResources().getString(R.string.fl_listview_airline), holder.flightListEntity.AirCd, holder.flightListEntity.flightRS_rsegs.get(0).FNu));
            holder.txt_lstv_departure_time.setText(MyBKUtility.checkFlightTime(context, holder.flightListEntity.flightRS_rsegs.get(0).Dtim));
            holder.txt_lstv_arrival_time.setText(MyBKUtility.checkFlightTime(context, holder.flightListEntity.flightRS_rsegs.get(0).Atim));
        }
        /* Set Flight Price */
        String currencySymbol = ((BaseFragmentActivity) context).getFlightsSearchParam().getCurrency().getCurrencySymbol();
        // Html.fromHtml turns a symbol stored as an HTML entity into the character it stands for
        // before the amount is appended.
        holder.txt_lstv_flight_price.setText(Html.fromHtml(currencySymbol) + " " + holder.flightListEntity.ActualAmount);

        /* Load airline logo */
        String aCarrierLogo = ApplicationController.getInstance().getHttp_url();
        aCarrierLogo += PreHelper.getDomain(context, "DomainURL") + "/";
        aCarrierLogo += holder.flightListEntity.AirLo;
        Picasso.with(context).load(aCarrierLogo).placeholder(R.drawable.no_image).into(holder.imgFlightListView);

        HashMap<String, Boolean> hashMap = holder.flightListEntity.getHashMapIndexState();
        // Unboxing a missing key gives null and a NullPointerException, so every entity's map
        // needs an entry for its XIndex.
        boolean isShowHighLight = hashMap.get(holder.flightListEntity.XIndex);
        if (isShowHighLight) {
            holder.ll_row_rndtrip_dom.setSelected(true);
        } else {
            holder.ll_row_rndtrip_dom.setSelected(false);
        }
        Previousposition = position;

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public void onViewDetachedFromWindow(FlightMidViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        holder.clearAnimation();
    }
}
