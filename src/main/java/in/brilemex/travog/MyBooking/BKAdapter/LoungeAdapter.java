/*
 * Shows one lounge booking per row in a RecyclerView, built from a list of LoungesItem. Each row
 * shows the guest name, the lounge name and directions, the booking date, reference and price, and
 * a coloured status label. An image is loaded with Picasso. onCreateViewHolder inflates the row
 * and attaches one shared click listener. onBindViewHolder copies the item at the row's position
 * into the cached views, so the list read there and in getItemCount must describe the same rows.
 */
package in.brilemex.travog.MyBooking.BKAdapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import in.brilemex.travog.LoungeBuddy.Model.LoungesItem;
import in.brilemex.travog.R;
import in.brilemex.travog.StaticData.StaticConstant;
import in.brilemex.travog.Ui.CustomTextView;
import in.brilemex.travog.Utils.Utils;

import java.util.ArrayList;

public class LoungeAdapter extends RecyclerView.Adapter<LoungeAdapter.ViewHolder> {

    /**
     * One listener is shared by every row and set on each row's root view, so it receives the
     * clicked row view, not a position or item.
     */
    private View.OnClickListener mOnClickListener;
    /**
     * Read by position in onBindViewHolder and sized in getItemCount; the setter below replaces it
     * outright.
     */
    ArrayList<LoungesItem> loungesItemArrayList;
    private Context mContext;

    public LoungeAdapter(Context mContext, ArrayList<LoungesItem> loungesItemArrayList, View.OnClickListener mOnClickListener) {
        this.mContext = mContext;
        this.loungesItemArrayList = loungesItemArrayList;
        this.mOnClickListener = mOnClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false gives the row layout params from the parent without attaching it, since
        // RecyclerView attaches rows itself.
        View rootView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_loungelist_view, parent, false);
        rootView.setOnClickListener(mOnClickListener);
        return new ViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The bound item is kept on the holder, so code that has the holder can tell which booking
        // the row shows.
        holder.loungesItem = loungesItemArrayList.get(position);

        // Title, first name and last name are joined with single spaces.
        holder.txtLoungeUserBookingName.setText(holder.loungesItem.getLbConfirmBookingResponse().getTitle() + " " + holder.loungesItem.getLbConfirmBookingResponse().getUser_FirstName() + " " + holder.loungesItem.getLbConfirmBookingResponse().getUser_LastName());
        // Prefixing with an empty string turns a null value into the text null instead of
        // throwing.
        holder.txtLoungeName.setText("" + holder.loungesItem.getName());
        holder.txtLoungeAddress.setText("" + holder.loungesItem.getLocation().getTerminalDirections());

        holder.txtBookingDateLBValue.setText("" + holder.loungesItem.getLbConfirmBookingResponse().getBooking_Date());
        holder.txtBookingRefLBValue.setText("" + holder.loungesItem.getLbConfirmBookingResponse().getBookingId());
        // Visibility is reset first because a recycled holder may still be hidden from an earlier
        // row with an unknown status.
        holder.txt_booking_status.setVisibility(View.VISIBLE);
        if (holder.loungesItem.getLbConfirmBookingResponse().getLB_BookingStatus().equalsIgnoreCase(StaticConstant.LB_Booking_Status_Unconfirm)) {
            holder.txt_booking_status.setText("UnConfirm");
            holder.txt_booking_status.setTextColor(ContextCompat.getColor(mContext, R.color.red_float_color));
        } else if (holder.loungesItem.getLbConfirmBookingResponse().getLB_BookingStatus().equalsIgnoreCase(StaticConstant.LB_Booking_Status_Booked)) {
            holder.txt_booking_status.setText("Confirm");
            holder.txt_booking_status.setTextColor(ContextCompat.getColor(mContext, R.color.preque_approved_bg_green_color));
        } else if (holder.loungesItem.getLbConfirmBookingResponse().getLB_BookingStatus().equalsIgnoreCase(StaticConstant.LB_Booking_Status_Canceled) || holder.loungesItem.getLbConfirmBookingResponse().getLB_BookingStatus().equalsIgnoreCase(StaticConstant.LB_Booking_Status_Cancel)) {
            holder.txt_booking_status.setText("Canceled");
            holder.txt_booking_status.setTextColor(ContextCompat.getColor(mContext, R.color.red_float_color));
        } else {
            // Any status matching none of the four constants hides the label.
            holder.txt_booking_status.setVisibility(View.GONE);

        }


        // The price is set only when a converted value is present. Otherwise the view is
        // cleared. The value must parse as a double or Double.parseDouble
        // throws.
        if (!holder.loungesItem.getConvertedPriceValue().isEmpty())
            holder.txtBookingPriceLBValue.setText(
                    holder.loungesItem.getConvertedPriceKey() + " " + Utils.DoubleDigitDecimal(Double.parseDouble(holder.loungesItem.getConvertedPriceValue())));
        else
            holder.txtBookingPriceLBValue.setText("");

        // The medium featured image is loaded from its URL; the not-found drawable shows while
        // loading and again if the load fails.
        Picasso.with(mContext).load(Uri.parse(holder.loungesItem.getFeaturedImages().getMedium()))
                .placeholder(ContextCompat.getDrawable(mContext, R.drawable.hotel_image_not_found))
                .error(R.drawable.hotel_image_not_found)
                .into(holder.imageLoungeDummyLB);

    }

    @Override
    public int getItemCount() {
        return loungesItemArrayList.size();
    }

    public ArrayList<LoungesItem> getLoungesItemArrayList() {
        return loungesItemArrayList;
    }

    /**
     * Replacing the list does not notify the adapter, so the caller must signal a data change
     * before rows refresh.
     */
    public void setLoungesItemArrayList(ArrayList<LoungesItem> loungesItemArrayList) {
        this.loungesItemArrayList = loungesItemArrayList;
    }

    /**
     * Caches the row's view lookups so binding does not search the layout again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public LoungesItem loungesItem;
        public CustomTextView txtLoungeUserBookingName,txtLoungeName, txtLoungeAddress, txtBookingDateLBValue, txtBookingRefLBValue, txtBookingPriceLBValue,txt_booking_status;
        public LinearLayout hotel_list_item_star_rating;
        public ImageView imageLoungeDummyLB;

        public ViewHolder(View itemView) {
            super(itemView);
            txtLoungeUserBookingName = itemView.findViewById(R.id.txtLoungeUserBookingName);
            txtLoungeName = itemView.findViewById(R.id.txtLoungeName);
            txtLoungeAddress = itemView.findViewById(R.id.txtLoungeAddress);
            txtBookingDateLBValue = itemView.findViewById(R.id.txtBookingDateLBValue);
            txtBookingRefLBValue = itemView.findViewById(R.id.txtBookingRefLBValue);
            txtBookingPriceLBValue = itemView.findViewById(R.id.txtBookingPriceLBValue);
            imageLoungeDummyLB = itemView.findViewById(R.id.imageLoungeDummyLB);
            txt_booking_status = itemView.findViewById(R.id.txt_booking_status);

        }
    }
}
