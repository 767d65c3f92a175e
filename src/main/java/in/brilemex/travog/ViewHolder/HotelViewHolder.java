/*
 * Holds the views of one hotel list row so that a RecyclerView adapter can fill a recycled row
 * without searching the view tree each time it binds data.
 */
package in.brilemex.travog.ViewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.recyclerview.widget.RecyclerView;

import in.brilemex.travog.Enitity.Hotel;
import in.brilemex.travog.R;
import in.brilemex.travog.Ui.CustomTextView;
import in.brilemex.travog.loader.ImageLoader;

public class HotelViewHolder extends RecyclerView.ViewHolder
{
    public ImageView hotel_list_item_image;
    public LinearLayout hotel_list_item_star_rating;
    public RatingBar hotel_list_ratingBar;
    public CustomTextView hotel_list_item_text_address, hotel_list_item_text_name, hotel_list_item_text_price;
    /**
     * The constructor does not assign this field, imageLoader or the two restaurant text views, so
     * they stay null until other code sets them.
     */
    public Hotel hotel;
    public ImageLoader imageLoader;
    public CustomTextView restaurantdisplace;
    public CustomTextView restaurantaddress;

    /**
     * Looks up each row view once by id from itemView; a lookup gives null if the inflated layout
     * lacks that id.
     */
    public HotelViewHolder(View itemView) {
        super(itemView);

        hotel_list_item_text_name = itemView.findViewById(R.id.hotel_list_item_text_name);
        hotel_list_item_text_address = itemView.findViewById(R.id.hotel_list_item_text_address);
        hotel_list_item_text_price = itemView.findViewById(R.id.hotel_list_item_text_price);
        hotel_list_item_star_rating = itemView.findViewById(R.id.hotel_list_item_star_rating);
        hotel_list_item_image = itemView.findViewById(R.id.hotel_list_item_image);
        hotel_list_ratingBar = itemView.findViewById(R.id.hotel_list_ratingBar);
    }
}
