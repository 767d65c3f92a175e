/*
 * Binds BookingNotification items to list rows, with an icon chosen by booking type, the lead
 * passenger name, a detail line and the booking date. It keeps the caller's list by reference and
 * reads it on each bind, so changes the caller makes show up after a notify call. Every row view
 * gets the single click listener passed in, and that listener works out which row was tapped.
 */
package in.brilemex.travog.Notification.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import in.brilemex.travog.Enitity.BookingNotification;
import in.brilemex.travog.R;
import in.brilemex.travog.Ui.CustomTextView;
import in.brilemex.travog.Utils.TextUtility;

import java.util.List;

public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.ViewHolder> {

    private Context mContext;
    /**
     * The same list object the caller passed in, not a copy.
     */
    List<BookingNotification> bookingNotifications;

    private View.OnClickListener mOnClickListener;

    public NotificationAdapter(Context context, List<BookingNotification> bookingNotifications, View.OnClickListener mOnClickListener) {
        this.mContext = context;
        this.bookingNotifications = bookingNotifications;
        this.mOnClickListener = mOnClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.adapter_notification_item, viewGroup, false);
        // Attached to every row view; the listener has to map the clicked view back to a position
        // itself.
        view.setOnClickListener(mOnClickListener);
        NotificationAdapter.ViewHolder viewHolder = new NotificationAdapter.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {

        // Types other than these four set no drawable here, so the image keeps whatever it already
        // holds.
        if (bookingNotifications.get(i).getBooking_Type().equalsIgnoreCase("Flight")) {
            viewHolder.img_notification.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.notification_flight));
        } else if (bookingNotifications.get(i).getBooking_Type().equalsIgnoreCase("Hotel")) {
            viewHolder.img_notification.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.notification_hotel));
        } else if (bookingNotifications.get(i).getBooking_Type().equalsIgnoreCase("Uber")) {
            viewHolder.img_notification.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.notification_uber));
        } else if (bookingNotifications.get(i).getBooking_Type().equalsIgnoreCase("Lounge")) {
            viewHolder.img_notification.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.notification_lounge));
        }

        viewHolder.txt_pass_name.setText("" + bookingNotifications.get(i).getLeadPax_Name());

        // With empty details and a non-empty ID, a status message is built: ID AB12 with status
        // Cancelled gives "Sorry ! Your booking with Booking Ref AB12 has been Cancelled". With
        // both empty the text is left unchanged.
        if (TextUtility.checkIsStringEmpty(bookingNotifications.get(i).getBooking_Details()).equalsIgnoreCase("")) {

            if (!TextUtility.checkIsStringEmpty(bookingNotifications.get(i).getBooking_ID()).equalsIgnoreCase("")) {
                viewHolder.txt_notifiation_detail.setText("Sorry ! Your booking with Booking Ref " + bookingNotifications.get(i).getBooking_ID()
                        + " has been " + bookingNotifications.get(i).getBooking_Status());
            }
        } else {
            // Visibility is only set in this branch; the other branch leaves it as it is.
            viewHolder.txt_notifiation_detail.setVisibility(View.VISIBLE);
            // Shows only the part before the first "###"; with no separator the whole string is
            // shown.
            viewHolder.txt_notifiation_detail.setText("" + bookingNotifications.get(i).getBooking_Details().split("###")[0]);
        }

        // Keeps the first 11 characters, so the stored date must be at least that long or
        // substring throws.
        viewHolder.txt_book_date.setText("" + bookingNotifications.get(i).getBooking_Date().substring(0, 11));
    }

    @Override
    public int getItemCount() {
        return bookingNotifications.size();
    }

    /**
     * Looks up the row's views once, so binding only has to set their content.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView img_notification;
        public CustomTextView txt_pass_name, txt_notifiation_detail, txt_book_date;

        public ViewHolder(View itemView) {
            super(itemView);
            img_notification = (ImageView) itemView.findViewById(R.id.img_notification);
            txt_pass_name = (CustomTextView) itemView.findViewById(R.id.txt_pass_name);
            txt_notifiation_detail = (CustomTextView) itemView.findViewById(R.id.txt_notifiation_detail);
            txt_book_date = (CustomTextView) itemView.findViewById(R.id.txt_book_date);

        }
    }
}
