/*
 * Shows the user's booking notifications as a vertical list, newest first, and opens the matching
 * booking when a row is tapped. On view creation the list is created, wrapped by a
 * NotificationAdapter, and then filled from MyBookingNotificationDBHelper; the adapter holds the
 * same list object, so filling it and calling notifyDataSetChanged updates the screen. A tap
 * resolves the row position back into that list and, by booking type, either hands the booking
 * reference to the hosting BaseFragmentActivity or starts LoungeConfirmActivity with the lounge
 * parsed from the stored details. onResume clears the ApplicationController booking flags that a
 * Flight or Hotel tap sets.
 */
package in.brilemex.travog.Notification;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import in.brilemex.travog.ApplicationController;
import in.brilemex.travog.BaseFragmentActivity;
import in.brilemex.travog.Enitity.BookingNotification;
import in.brilemex.travog.Helper.Utility;
import in.brilemex.travog.LoungeBuddy.LoungeConfirmActivity;
import in.brilemex.travog.LoungeBuddy.Model.LoungesItem;
import in.brilemex.travog.MyBooking.DBHelper.MyBookingNotificationDBHelper;
import in.brilemex.travog.Notification.adapter.NotificationAdapter;
import in.brilemex.travog.R;
import in.brilemex.travog.Utils.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class NotificationFragment extends Fragment{

    List<BookingNotification> bookingNotificationList;
    NotificationAdapter notificationAdapter;

    RecyclerView rv_notification;
    LinearLayout nullLayout;

    View.OnClickListener OnNotificationItemClkListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Rows are in the same order as bookingNotificationList, already reversed, so this
            // layout position indexes that list directly.
            int pos = rv_notification .getChildLayoutPosition(v);

            // Only a notification whose booking ID, after Utility.checkEmpty, is not the empty
            // string leads anywhere; otherwise a toast is shown.
            if(!Utility.checkEmpty(bookingNotificationList.get(pos).getBooking_ID()).equalsIgnoreCase("")){

                String bookingRef = bookingNotificationList.get(pos).getBooking_ID();

                if(bookingRef != null) {

                    // Types match case-insensitively; any type other than Flight, Hotel or Lounge,
                    // such as Uber, does nothing on tap.
                    if (bookingNotificationList.get(pos).getBooking_Type().equalsIgnoreCase("Flight") ||
                            bookingNotificationList.get(pos).getBooking_Type().equalsIgnoreCase("Hotel")) {
                        ((BaseFragmentActivity) getActivity()).MYBookingDetailFragFrmNotification(bookingRef);
                        // Set after navigating to the booking detail; onResume sets it back to
                        // false when this fragment shows again.
                        ApplicationController.getInstance().setMyBookingShowing(true);
                    } else if (bookingNotificationList.get(pos).getBooking_Type().equalsIgnoreCase("Lounge")) {

                        // Lounge details are stored as text, then "###", then LoungesItem JSON;
                        // index 0 is the text the adapter shows and index 1 is parsed here.
                        String[] loungeBookingData = bookingNotificationList.get(pos).getBooking_Details().split("###");

                        Gson gson = new Gson();
                        LoungesItem loungesItem = gson.fromJson(loungeBookingData[1], LoungesItem.class);

                        // lounge booking details
                        Intent lounge = new Intent(getActivity(), LoungeConfirmActivity.class);
                        lounge.putExtra("LoungeDetail", loungesItem);
                        lounge.putExtra("FromMyBooking", "Yes");
                        getActivity().startActivity(lounge);

                    }

                }
            }else {
                Utility.showToast(getActivity(), "No Booking Reference found ");
            }
        }
    };


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The calls below must keep this order: the list must exist before the adapter wraps it,
        // and the adapter must exist before getNotificationUpdate notifies it.
        View rootView = inflater.inflate(R.layout.fragment_notification, container, false);
        bindViews(rootView);
        setNotificationAdapter();
        getNotificationUpdate();
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // update the notification table
        MyBookingNotificationDBHelper.obj().UpdateNotificationTable(getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        ((BaseFragmentActivity) getActivity()).Initial(NotificationFragment.this);

        // Reset every time this screen becomes visible, clearing the flag a Flight or Hotel tap
        // set.
        ApplicationController.getInstance().setMyBookingShowing(false);
        ApplicationController.getInstance().setMyBookingProgressShowing(false);
    }

    private void bindViews(View v) {
        // A new list for each created view, so a recreated view does not append the stored
        // notifications a second time.
        bookingNotificationList = new ArrayList<>();
        rv_notification = (RecyclerView) v.findViewById(R.id.rv_notification);
        nullLayout = (LinearLayout) v.findViewById(R.id.null_ll);
    }

    private void setNotificationAdapter() {
        rv_notification.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_notification.setLayoutManager(layoutManager);

        notificationAdapter = new NotificationAdapter(getActivity(), bookingNotificationList, OnNotificationItemClkListener);

        rv_notification.setAdapter(notificationAdapter);

    }

    private void getNotificationUpdate() {
        try {
            ArrayList<BookingNotification> notificationList = MyBookingNotificationDBHelper.obj().fetchBookNotificationList(getActivity());
            // An empty result shows the placeholder layout and hides the list.
            if (notificationList.size() != 0) {
                nullLayout.setVisibility(View.GONE);
                rv_notification.setVisibility(View.VISIBLE);
                Gson gson = new Gson();
                // Serialized only for the log line below.
                String strNotifications = gson.toJson(notificationList);

                if (notificationList.size() > 0) {
                    bookingNotificationList.addAll(notificationList);
                    // Reverses the database order for display, so a fetch of A, B, C shows C, B,
                    // A.
                    Collections.reverse(bookingNotificationList);

                    notificationAdapter.notifyDataSetChanged();
                }

                Logger.e("Notification Data", "" + strNotifications);
                Logger.i("getNotificationUpdate", "" + notificationList.size());
            } else {
                nullLayout.setVisibility(View.VISIBLE);
                rv_notification.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
