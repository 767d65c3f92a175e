/*
 * Binds a list of HotelDetail records to hotel rows in a RecyclerView: name, address, price text,
 * a star rating tinted in place, and an image loaded through Picasso. One click listener from the
 * caller is attached to every row view, and each holder keeps the HotelDetail it last showed. A
 * separate filtered list can be replaced through setHotelFilteredList, but row count and binding
 * both read hotelDetailArrayList, so the rows reflect only that list.
 */
package in.brilemex.travog.BookHotels;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import in.brilemex.travog.Enitity.HotelDetail;
import in.brilemex.travog.R;
import in.brilemex.travog.Ui.CustomTextView;

import java.util.ArrayList;

public class HotelListAdapterNew extends RecyclerView.Adapter<HotelListAdapterNew.ViewHolder> {

    private Context mContext;
    private View.OnClickListener mOnClickListener;
    ArrayList<HotelDetail> hotelDetailArrayList;
    private ArrayList<HotelDetail> hotelFilteredList;

    public HotelListAdapterNew(Context context, ArrayList<HotelDetail> hotelDetailArrayList, View.OnClickListener onClickListener) {
        mContext = context;
        // The caller's list is stored by reference, so changes the caller makes to it show up
        // after a change notice.
        this.hotelDetailArrayList = hotelDetailArrayList;
        this.mOnClickListener = onClickListener;
        hotelFilteredList = new ArrayList<>();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public CustomTextView hotel_list_item_text_name, hotel_list_item_text_address, hotel_list_item_text_price;
        public LinearLayout hotel_list_item_star_rating;
        public ImageView hotel_list_item_image;
        public RatingBar hotel_list_ratingBar;
        /**
         * Set on every bind to the record shown in this row, so code holding the holder can reach
         * that row's data.
         */
        public HotelDetail hotel;

        public ViewHolder(View itemView) {
            super(itemView);
            hotel_list_item_text_name = (CustomTextView) itemView.findViewById(R.id.hotel_list_item_text_name);
            hotel_list_item_text_address = (CustomTextView) itemView.findViewById(R.id.hotel_list_item_text_address);
            hotel_list_item_text_price = (CustomTextView) itemView.findViewById(R.id.hotel_list_item_text_price);
            hotel_list_item_star_rating = (LinearLayout) itemView.findViewById(R.id.hotel_list_item_star_rating);
            hotel_list_item_image = (ImageView) itemView.findViewById(R.id.hotel_list_item_image);
            hotel_list_ratingBar = (RatingBar) itemView.findViewById(R.id.hotel_list_ratingBar);
        }
    }

    @Override
    public HotelListAdapterNew.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_hotellist_view, parent, false);
        // The listener is set once when the row view is created. Recycled rows keep it, so it is
        // not set again in onBindViewHolder.
        view.setOnClickListener(mOnClickListener);
        ViewHolder vh = new ViewHolder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.hotel = hotelDetailArrayList.get(position);
        holder.hotel_list_item_text_name.setText(holder.hotel.getHotel_Name());
        holder.hotel_list_item_text_address.setText(holder.hotel.getAddress());

        // Reset to visible first, because a recycled row may still be hidden from an earlier
        // record that had no rates.
        holder.hotel_list_item_text_price.setVisibility(View.VISIBLE);

        // Price text depends on which rates are non-empty. Example: code "USD", min "50", max "80"
        // gives "USD 50 - 80"; min "50" with an empty max gives "USD 50". Min rate, max rate and
        // image URL must not be null, since isEmpty is called on them.
        if (!holder.hotel.getMinrate().isEmpty() && !holder.hotel.getMaxrate().isEmpty()) {
            holder.hotel_list_item_text_price.setText(holder.hotel.getCurrencyCode() + " " + holder.hotel.getMinrate() + " - " + holder.hotel.getMaxrate());
        } else if (!holder.hotel.getMinrate().isEmpty() && holder.hotel.getMaxrate().isEmpty()) {
            holder.hotel_list_item_text_price.setText(holder.hotel.getCurrencyCode() + " " + holder.hotel.getMinrate());
        } else if (holder.hotel.getMinrate().isEmpty() && !holder.hotel.getMaxrate().isEmpty()) {
            holder.hotel_list_item_text_price.setText(holder.hotel.getCurrencyCode() + " " + holder.hotel.getMaxrate());
        } else if (holder.hotel.getMinrate().isEmpty() && holder.hotel.getMaxrate().isEmpty()) {
            holder.hotel_list_item_text_price.setVisibility(View.GONE);
        }

        // Assumes the progress drawable is a LayerDrawable with at least three layers. Layers 1
        // and 2 are tinted yellow and layer 0 is tinted with the semi-transparent color.
        LayerDrawable stars = (LayerDrawable) holder.hotel_list_ratingBar.getProgressDrawable();
        stars.getDrawable(2).setColorFilter(ContextCompat.getColor(mContext, R.color.yellow_float_color), PorterDuff.Mode.SRC_ATOP);
        stars.getDrawable(1).setColorFilter(ContextCompat.getColor(mContext, R.color.yellow_float_color), PorterDuff.Mode.SRC_ATOP);
        stars.getDrawable(0).setColorFilter(ContextCompat.getColor(mContext, R.color.semi_transparent_color), PorterDuff.Mode.SRC_ATOP);

        try {
            // The class value must parse as a whole number. "4" gives 4 stars, while "4.5", an
            // empty string or any other failure falls back to 2.
            holder.hotel_list_ratingBar.setRating(Integer.parseInt(holder.hotel.getClasss()));
        } catch (Exception e) {
            holder.hotel_list_ratingBar.setRating(2);
        }

        // A non-empty URL is loaded with the not-found image as placeholder and error image. An
        // empty URL loads that image directly.
        if (!holder.hotel.getImage_Origional().isEmpty()) {

            Picasso.with(mContext)
                    .load(Uri.parse(holder.hotel.getImage_Origional()))
                    .placeholder(ContextCompat.getDrawable(mContext, R.drawable.hotel_image_not_found))
                    .error(R.drawable.hotel_image_not_found)
                    .into(holder.hotel_list_item_image);


        } else {
            Picasso.with(mContext)
                    .load(R.drawable.hotel_image_not_found)
                    .into(holder.hotel_list_item_image);
        }
    }

    @Override
    public int getItemCount() {
        // Row count comes from the full list, not the filtered one.
        return hotelDetailArrayList.size();
    }

    public ArrayList getHotelDetailArrayList() {
        // Returns the same list instance the adapter binds from, not a copy.
        return hotelDetailArrayList;
    }

    public ArrayList<HotelDetail> getHotelFilteredList() {
        return hotelFilteredList;
    }

    /**
     * Replaces the filtered list's contents, copying the elements so the caller's list is not
     * kept. It sends one change notice after copying, since the item count comes from
     * hotelDetailArrayList, not from this list.
     */
    public void setHotelFilteredList(ArrayList<HotelDetail> filteredList) {
        hotelFilteredList.clear();
        for (HotelDetail hotel : filteredList) {
            hotelFilteredList.add(hotel);
        }
        notifyDataSetChanged();
    }
}
