/*
 * Backs a RecyclerView of Hotel rows taken from the base class's mData list. It also keeps a
 * second list, hotelFilteredList, along with paging counters and a loading flag that it only
 * stores for callers. getItemCount and binding read mData, while getCount reads the filtered list,
 * so the two counts can differ. Each bound row shows the name, the location, a price built from
 * the host activity's currency and decimal format, a tinted star rating and an image loaded
 * through Picasso.
 */
package in.brilemex.travog.BookHotels.HotelsList;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.squareup.picasso.Picasso;

import in.brilemex.travog.Adapters.HRAdapter;
import in.brilemex.travog.BaseFragmentActivity;
import in.brilemex.travog.Enitity.Hotel;
import in.brilemex.travog.Helper.DateHelper;
import in.brilemex.travog.R;
import in.brilemex.travog.ViewHolder.HotelViewHolder;

import java.util.ArrayList;

public class HotelListRAdapter extends HRAdapter {
    /**
     * Must be a BaseFragmentActivity, since onBindViewHolder casts it to read the search
     * parameters.
     */
    private Context context;
    private int firstPage = 0;
    private int lastPage = 0;
    private int loadingPage = 0;
    private int maxPage = 0;
    private boolean isLoadingSQLite = false;

    /**
     * Only read through its getter; binding takes the currency from the activity instead.
     */
    private String currencySymbol;
    private ArrayList<Hotel> hotelFilteredList;

    public HotelListRAdapter(Context context) {
        super(context);
        this.context = context;
        hotelFilteredList = new ArrayList<>();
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
     * Returns the live internal list, so changes made through it reach the adapter without any
     * change notice.
     */
    public ArrayList<Hotel> getHotelFilteredList() {
        return hotelFilteredList;
    }

    /**
     * Copies the given entries into the adapter's own list instead of keeping the caller's list.
     * It sends one change notice after copying, since this list does not drive getItemCount.
     */
    public void setHotelFilteredList(ArrayList<Hotel> hotelFilteredList) {
        this.hotelFilteredList.clear();
        for (Hotel entity : hotelFilteredList) {
            this.hotelFilteredList.add(entity);
        }
        notifyDataSetChanged();
    }

    @Override
    public void Clear() {
        // Clearing before replacing also empties any list reference a caller got earlier through
        // getHotelFilteredList or from the base class data.
        mData.clear();
        mData = new ArrayList<>();
        hotelFilteredList.clear();
        hotelFilteredList = new ArrayList<>();
        notifyDataSetChanged();
    }

    public void removeItem(Hotel hotel) {
        // Removes by equals from both lists and then refreshes once; a hotel missing from either
        // list is simply skipped there.
        mData.remove(hotel);
        hotelFilteredList.remove(hotel);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Counts the filtered copy, not mData, which getItemCount uses.
        return hotelFilteredList.size();
    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    @Override
    public void addItem(Hotel item) {
        // Only mData grows; hotelFilteredList is untouched, so getCount does not change.
        mData.add(item);
        notifyDataSetChanged();
    }

    @Override
    public void addItem(int position, Hotel item) {
        mData.add(position, item);
        // Announces only the one inserted row; position must lie between 0 and mData.size(),
        // otherwise ArrayList.add throws.
        notifyItemInserted(position);
    }

    @Override
    public HotelViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View itemView = mInflater.inflate(R.layout.item_hotellist_view, viewGroup, false);
        HotelViewHolder viewHolder = new HotelViewHolder(itemView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(HotelViewHolder viewHolder, int position) {
        // The base list is read and cast, so every entry must be a Hotel.
        viewHolder.hotel = (Hotel) mData.get(position);

        viewHolder.hotel_list_item_text_name.setText(viewHolder.hotel.getHNm());
        viewHolder.hotel_list_item_text_address.setText(viewHolder.hotel.getLocation());
        // Read again for each row from the activity's current search parameters.
        String currency = ((BaseFragmentActivity) context).getHotelsSearchParam().getCurrency().getCurrencySymbol();
        // The price is written only when both the amount and the symbol are non-empty; otherwise
        // the price view is left as it is.
        if (viewHolder.hotel.getActualAmount() != null && !TextUtils.isEmpty(viewHolder.hotel.getActualAmount())
                && currency != null && !TextUtils.isEmpty(currency)) {
            // Html.fromHtml turns an HTML-encoded symbol into its character. The amount must parse
            // as a double and is formatted by DateHelper.getRoundOff with the search's decimal
            // format, giving the symbol, a space, then the rounded amount.
            viewHolder.hotel_list_item_text_price.setText(
                    Html.fromHtml(currency)
                            + " " + DateHelper.getRoundOff(Double.parseDouble(viewHolder.hotel.getActualAmount()),
                            ((BaseFragmentActivity) context).getHotelsSearchParam().getDecimalFormat()));
        }

        // A rating bar's progress drawable is a layer list. Layers 1 and 2 (secondary and filled
        // stars) are tinted yellow, and layer 0 (the empty background) gets a semi-transparent
        // colour.
        LayerDrawable stars = (LayerDrawable) viewHolder.hotel_list_ratingBar.getProgressDrawable();
        Drawable drawable = stars.getDrawable(2);
        drawable.setColorFilter(ContextCompat.getColor(context, R.color.yellow_float_color), PorterDuff.Mode.SRC_ATOP);

        Drawable drawable1 = stars.getDrawable(1);
        drawable1.setColorFilter(ContextCompat.getColor(context, R.color.yellow_float_color), PorterDuff.Mode.SRC_ATOP);

        Drawable drawable2 = stars.getDrawable(0);
        drawable2.setColorFilter(ContextCompat.getColor(context, R.color.semi_transparent_color), PorterDuff.Mode.SRC_ATOP);
        // Any exception from reading or applying the star count falls back to showing two stars.
        try {
            viewHolder.hotel_list_ratingBar.setRating(viewHolder.hotel.getStarCount());
        } catch (Exception e) {
            viewHolder.hotel_list_ratingBar.setRating(Float.valueOf(2));
        }

        // A null image address is swapped for a fixed placeholder address so Picasso always gets a
        // path; the no_image drawable shows while the load is pending.
        Picasso.with(context).load(viewHolder.hotel.getHImg() == null ? "http://www.example.com" : viewHolder.hotel.getHImg())
                .placeholder(R.drawable.no_image).into(viewHolder.hotel_list_item_image);


    }

    @Override
    public int getItemCount() {
        return mData.size();
    }
}
