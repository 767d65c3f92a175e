/*
 * Exercises two routes into booking notifications under Robolectric, each starting from the main
 * screen that signedIn() opens after sign-in before every test. One test stores a hotel booking
 * notification through MyBookingNotificationDBHelper, shows NotificationFragment and follows its
 * row into BKDetailFrag. The other hands a data-only push message to MyFirebaseMessagingService
 * and checks the notification it posts and the intent behind it.
 */
package in.brilemex.travog.Notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.messaging.RemoteMessage;

import in.brilemex.travog.ApplicationController;
import in.brilemex.travog.BaseFragmentActivity;
import in.brilemex.travog.Enitity.BookingNotification;
import in.brilemex.travog.FCM.MyFirebaseMessagingService;
import in.brilemex.travog.JobTestSupport;
import in.brilemex.travog.MyBooking.BKDetailFrag;
import in.brilemex.travog.MyBooking.DBHelper.MyBookingNotificationDBHelper;
import in.brilemex.travog.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static in.brilemex.travog.JobTestSupport.idle;
import static in.brilemex.travog.JobTestSupport.openMainScreen;
import static in.brilemex.travog.JobTestSupport.signInBehindLicence;
import static in.brilemex.travog.JobTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Booking notifications kept in the app's database, opening a booking from one, and push messages.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationJobsTest {

    /**
     * The host activity, used as the context for the database write and as the source of
     * current().
     */
    BaseFragmentActivity activity;
    /**
     * The push test reads the posted notifications from this application's NotificationManager.
     */
    ApplicationController app;

    @Before
    public void signedIn() throws Exception {
        app = signInBehindLicence(0);
        activity = openMainScreen();
    }

    @Test
    public void storedNotificationIsListedAndOpensItsBooking() throws Exception {
        // As the hotel checkout stores a booking's notification.
        BookingNotification notification = new BookingNotification();
        notification.setBooking_ID("TRV10002");
        notification.setBooking_Type("Hotel");
        notification.setBooking_Status("Confirmed");
        notification.setBooking_Date(in.brilemex.travog.Helper.DateHelper.getCurrentDateTime());
        notification.setLeadPax_Name("Asha Menon");
        notification.setBooking_Details("Harbour View Hotel");
        // Stored before the fragment is shown; the count of exactly one below holds only if
        // sign-in leaves no other stored notification.
        MyBookingNotificationDBHelper.obj().saveMyBookingData(activity, notification);

        activity.onReplaceFragment(new NotificationFragment(), true);
        idle();
        // Looked up after idle() so the fragment replacement has run.
        final RecyclerView list = (RecyclerView) current().getView().findViewById(R.id.rv_notification);
        // Both counts are awaited because the adapter can hold the item before the row is laid
        // out, and getChildAt(0) needs the row.
        waitFor(() -> list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1);
        assertEquals("Asha Menon", ((TextView) list.getChildAt(0).findViewById(R.id.txt_pass_name)).getText().toString());

        list.getChildAt(0).performClick();
        // Waiting for the hotel name view as well, not just for BKDetailFrag, means its detail
        // layout is in place before the texts are read.
        waitFor(() -> current() instanceof BKDetailFrag && current().getView() != null
                && ((TextView) current().getView().findViewById(R.id.txtHotelNameBDH)) != null);
        // The reference is the booking ID with a DT- prefix, so TRV10002 gives DT-TRV10002; the
        // hotel name is the stored Booking_Details.
        assertEquals("DT-TRV10002", ((TextView) current().getView().findViewById(R.id.txtBkRefValueDT)).getText().toString());
        assertEquals("Harbour View Hotel", ((TextView) current().getView().findViewById(R.id.txtHotelNameBDH)).getText().toString());
    }

    @Test
    public void pushMessageIsShownAndOpensTheTripRequest() throws Exception {
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        // Only data fields are sent, so the service's own code must build and post the
        // notification checked below.
        service.onMessageReceived(new RemoteMessage.Builder("travog@fcm").addData("title", "Trip request")
                .addData("body", "Asha Menon asks to approve a trip to Mumbai").addData("EnquiryNo", "4101").build());
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> shown = shadowOf(manager).getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals("Trip request", shown.get(0).extras.getString(Notification.EXTRA_TITLE));
        // getSavedIntent gives the Intent the PendingIntent wraps, so the tap target is checked
        // without sending it.
        Intent open = shadowOf(shown.get(0).contentIntent).getSavedIntent();
        assertEquals(BaseFragmentActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("4101", open.getStringExtra("EnquiryNo"));
    }

    Fragment current() {
        return JobTestSupport.current(activity);
    }
}
