/*
 * Shows the details of an airport lounge booking and lets the user cancel it. The LoungesItem
 * passed in the launching intent fills the header, the booking ids, the amount, the guest details
 * and a status label. When the screen is not opened from My Booking and is not being recreated, it
 * also starts an expense entry and saves a booking notification. Cancelling is a two-step chain: a
 * Retrofit call to the lounge API, then a backend cancellation task whose IAsyncTaskRunner
 * callback switches the UI to the cancelled state. Back and the toolbar both return to the home
 * activity.
 */
package in.brilemex.travog.LoungeBuddy;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.crashlytics.android.Crashlytics;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import in.brilemex.travog.ApplicationController;
import in.brilemex.travog.AsyncTask.AuthCommonTask;
import in.brilemex.travog.BaseFragmentActivity;
import in.brilemex.travog.BookFlights.BookingExpenseService;
import in.brilemex.travog.Enitity.BookingNotification;
import in.brilemex.travog.Enitity.CategoryDetail;
import in.brilemex.travog.Enitity.CategoryList;
import in.brilemex.travog.Enitity.HotelsSearchParam;
import in.brilemex.travog.Helper.DateHelper;
import in.brilemex.travog.Helper.ProgressHelper;
import in.brilemex.travog.Helper.Utility;
import in.brilemex.travog.Interfaces.IAsyncTaskRunner;
import in.brilemex.travog.LoungeBuddy.Model.LBCancelBookingResponse;
import in.brilemex.travog.LoungeBuddy.Model.LoungesItem;
import in.brilemex.travog.LoungeBuddy.api.LoungeAPIClient;
import in.brilemex.travog.MyBooking.DBHelper.MyBookingNotificationDBHelper;
import in.brilemex.travog.R;
import in.brilemex.travog.StaticData.StaticConstant;
import in.brilemex.travog.Ui.CustomTextView;
import in.brilemex.travog.Utils.Logger;
import in.brilemex.travog.Utils.Utils;

import io.fabric.sdk.android.Fabric;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Acts as its own click listener, used only for the cancel text. It is also the IAsyncTaskRunner
 * that receives the result of the backend cancellation task started in updateLBBookingDetail.
 */
public class LoungeConfirmActivity extends AppCompatActivity implements View.OnClickListener, IAsyncTaskRunner {

    Toolbar mToolbar;

    CustomTextView txt_lounge_name, txt_lounge_location_side;

    CustomTextView txt_lounge_bookingid_value, txt_lounge_confirmationid_value, txt_lounge_booking_order_id_value,
            hotel_checkout_complete_support_share_text, txt_lounge_payment_amount_value, txt_lounge_guest_username_value,
            txt_lounge_guest_email_value, txt_lounge_guest_phone_no_value, txt_cancel_booking, txt_booking_status;

    ScrollView scrollview_detail;

    ImageView img_big;
    /**
     * Set once in onCreate from the intent and read by every other method, so all later code
     * assumes it is non-null.
     */
    LoungesItem loungesItem = null;

    String priceKey = "", priceValue = "";

    CategoryList categoryObject;
    List<CategoryDetail> categoryList;

    /**
     * currentBookingStatus keeps its default "Confirmed" unless setValues matches one of the three
     * known status strings; updateNotification reads it to pick its message.
     */
    String currentType = "Lounge", currentBookingStatus = "Confirmed";

    AuthCommonTask authCommonTask;

    /**
     * Fields rather than locals so the clickable spans can read the phone number and email when
     * the user taps, not only when the spans are built.
     */
    String  PhoneNumber = "", EmailAddress = "";

    /**
     * A non-null saved state means the activity is being recreated. setValues uses this to avoid
     * adding the expense and notification a second time.
     */
    boolean isRecreated = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isRecreated = savedInstanceState != null;
        Fabric.with(this, new Crashlytics());
        // The serialized lounge item is required; nothing below checks it for null.
        loungesItem = (LoungesItem) getIntent().getSerializableExtra("LoungeDetail");

        setContentView(R.layout.activity_lounges_confirmation);
        // Must run after setContentView, because findViewById needs the inflated layout. Must run
        // before setSupportActionBar, which needs mToolbar.
        bindViews();

        setSupportActionBar(mToolbar);
        setToolbarOptions();

        if (loungesItem.getFeaturedImages() != null && loungesItem.getFeaturedImages().getMedium() != null) {
            Picasso.with(LoungeConfirmActivity.this).load(loungesItem.getFeaturedImages().getMedium()).into(img_big);
        }

        txt_lounge_name.setText(loungesItem.getName());
        // The empty-string concatenation prints a null terminator-directions value as the text
        // "null".
        txt_lounge_location_side.setText(loungesItem.getLocation().getTerminalDirections() + "");

        // Each loop pass overwrites priceKey and priceValue, so they end up holding the last entry
        // in the map's iteration order. An empty map leaves both as "".
        if (loungesItem.getPrice() !=null) {
            Iterator<String> items = loungesItem.getPrice().keySet().iterator();
            while (items.hasNext()) {
                priceKey = items.next();
                priceValue = (String) loungesItem.getPrice().get(priceKey);
            }
        }

        setValues();
    }

    private void bindViews() {
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        scrollview_detail = (ScrollView) findViewById(R.id.scrollview_detail);

        txt_lounge_name = (CustomTextView) findViewById(R.id.txt_lounge_name);
        txt_lounge_location_side = (CustomTextView) findViewById(R.id.txt_lounge_location_side);

        txt_lounge_bookingid_value = (CustomTextView) findViewById(R.id.txt_lounge_bookingid_value);
        txt_lounge_confirmationid_value = (CustomTextView) findViewById(R.id.txt_lounge_confirmationid_value);
        txt_lounge_booking_order_id_value = (CustomTextView) findViewById(R.id.txt_lounge_booking_order_id_value);
        txt_lounge_payment_amount_value = (CustomTextView) findViewById(R.id.txt_lounge_payment_amount_value);

        txt_lounge_guest_username_value = (CustomTextView) findViewById(R.id.txt_lounge_guest_username_value);
        txt_lounge_guest_email_value = (CustomTextView) findViewById(R.id.txt_lounge_guest_email_value);
        txt_lounge_guest_phone_no_value = (CustomTextView) findViewById(R.id.txt_lounge_guest_phone_no_value);

        hotel_checkout_complete_support_share_text = (CustomTextView) findViewById(R.id.hotel_checkout_complete_support_share_text);

        txt_cancel_booking = (CustomTextView) findViewById(R.id.txt_cancel_booking);
        txt_booking_status = (CustomTextView) findViewById(R.id.txt_booking_status);

        img_big = (ImageView) findViewById(R.id.img_big);

        scrollview_detail.setFocusableInTouchMode(true);
        scrollview_detail.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);

        txt_cancel_booking.setOnClickListener(this);

        // The category list is loaded here so addBookingIntoExpense can look up the Lounge
        // category id later.
        categoryObject = ApplicationController.getInstance().getCategoryList();
        categoryList = categoryObject.getCategoryDetails();
    }

    private void setToolbarOptions() {
        ActionBar actionBar = getDelegate().getSupportActionBar();
        actionBar.setDisplayShowHomeEnabled(false);
        actionBar.setDisplayShowTitleEnabled(true);
        actionBar.setDisplayShowCustomEnabled(false);
        invalidateOptionsMenu();
        actionBar.setBackgroundDrawable(getResources().getDrawable(R.color.green_lounge));
        mToolbar.setLogo(null);

        // The presence of the "FromMyBooking" extra, whatever its value, marks a view of a past
        // booking. setValues may replace this title later, but only when the extra is absent.
        if(getIntent().getStringExtra("FromMyBooking")==null) {
            setTitle("Lounge Booked");
        }else{
            setTitle("Lounge Detail");
        }

        actionBar = getDelegate().getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        setStatusBarColor(R.color.green_lounge);
    }

    public void setStatusBarColor(int color) {
        // Status bar colouring exists from API 21 on. Clearing FLAG_TRANSLUCENT_STATUS and adding
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is what lets setStatusBarColor take effect. The
        // argument is a colour resource id, not a colour value.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = this.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(color));
        }
    }

    private void setValues() {
        try {
            // The literal text "Null", in any case, stands for a missing id. For example, if the
            // confirm response has booking id "NULL", the id from the create response is shown
            // instead. The confirmation and order ids show an empty string in that case.
            txt_lounge_bookingid_value.setText("" + (loungesItem.getLbConfirmBookingResponse().getBookingId().equalsIgnoreCase("Null") ? loungesItem.getLbCreateBookingResponse().getBookingId() : loungesItem.getLbConfirmBookingResponse().getBookingId()));
            txt_lounge_confirmationid_value.setText("" + (loungesItem.getLbConfirmBookingResponse().getConfirmationId().equalsIgnoreCase("Null") ? "" : loungesItem.getLbConfirmBookingResponse().getConfirmationId()));
            txt_lounge_booking_order_id_value.setText("" + (loungesItem.getLbConfirmBookingResponse().getBookingOrderId().equalsIgnoreCase("Null") ? "" : loungesItem.getLbConfirmBookingResponse().getBookingOrderId()));
            // Any exception in this block skips the remaining assignments, for example parseDouble
            // failing on a non-numeric converted price. Guest name, email and phone are then left
            // with their layout text.
            txt_lounge_payment_amount_value.setText(loungesItem.getConvertedPriceKey() + " " + Utils.DoubleDigitDecimal(Double.parseDouble(loungesItem.getConvertedPriceValue())));
            txt_lounge_guest_username_value.setText(ApplicationController.getInstance().getUserInfo().getTitle() + " " + ApplicationController.getInstance().getUserInfo().getUser_FirstName() + " " + ApplicationController.getInstance().getUserInfo().getUser_LastName());

            txt_lounge_guest_email_value.setText(ApplicationController.getInstance().getUserInfo().getLogin_Name());
            txt_lounge_guest_phone_no_value.setText(ApplicationController.getInstance().getUserInfo().getPhone_Number());
        } catch (Exception e) {
            e.printStackTrace();
        }

        SpanningMethod();


        // The status label is chosen by case-insensitive comparison against StaticConstant values.
        // If none match, the label keeps its layout state and currentBookingStatus stays
        // "Confirmed".
        if(loungesItem.getLbConfirmBookingResponse().getLB_BookingStatus().equalsIgnoreCase(StaticConstant.LB_Booking_Status_Unconfirm)) {
            currentBookingStatus="UnConfirm";
            txt_booking_status.setText("UnConfirm");
            txt_booking_status.setTextColor(ContextCompat.getColor(this, R.color.red));
            txt_booking_status.setVisibility(View.VISIBLE);
            txt_cancel_booking.setVisibility(View.GONE);

            if(getIntent().getStringExtra("FromMyBooking")==null) {
                setTitle("Lounge " + StaticConstant.LB_Booking_Status_Unconfirm);
            }

        }else if(loungesItem.getLbConfirmBookingResponse().getLB_BookingStatus().equalsIgnoreCase(StaticConstant.LB_Booking_Status_Booked)){
            currentBookingStatus="Confirmed";
            txt_booking_status.setText("Confirm");
            txt_booking_status.setVisibility(View.VISIBLE);
            txt_booking_status.setTextColor(ContextCompat.getColor(this, R.color.preque_approved_bg_green_color));

            if(getIntent().getStringExtra("FromMyBooking")==null) {
                setTitle("Lounge " + StaticConstant.LB_Booking_Status_Booked);
            }

        }else if(loungesItem.getLbConfirmBookingResponse().getLB_BookingStatus().equalsIgnoreCase(StaticConstant.LB_Booking_Status_Canceled) || loungesItem.getLbConfirmBookingResponse().getLB_BookingStatus().equalsIgnoreCase(StaticConstant.LB_Booking_Status_Cancel)){
            currentBookingStatus="Cancelled";
            txt_booking_status.setText("Canceled");
            txt_booking_status.setTextColor(ContextCompat.getColor(this, R.color.red));
            txt_booking_status.setVisibility(View.VISIBLE);
            txt_cancel_booking.setVisibility(View.GONE);

            if(getIntent().getStringExtra("FromMyBooking")==null) {
                setTitle("Lounge " + StaticConstant.LB_Booking_Status_Canceled);
            }
        }

        // Runs only on the first creation of a fresh booking, so a rotation or a My Booking view
        // does not create a duplicate expense or notification.
        if(getIntent().getStringExtra("FromMyBooking")==null && !isRecreated){
            addBookingIntoExpense();
            updateNotification();
        }
    }

    private void updateNotification(){
        BookingNotification bookingNotification=new BookingNotification();

        // Uses the same "Null" fallback as the displayed booking id, so the notification and the
        // screen show the same id.
        bookingNotification.setBooking_ID(loungesItem.getLbConfirmBookingResponse().getBookingId().equalsIgnoreCase("Null") ? loungesItem.getLbCreateBookingResponse().getBookingId() : loungesItem.getLbConfirmBookingResponse().getBookingId());
        bookingNotification.setBooking_Type(currentType);
        bookingNotification.setBooking_Status(currentBookingStatus);
        bookingNotification.setBooking_Date(DateHelper.getCurrentDateTime());
        bookingNotification.setBooking_Viewed(0);
        bookingNotification.setLeadPax_Name(ApplicationController.getInstance().getUserInfo().getTitle() + " " + ApplicationController.getInstance().getUserInfo().getUser_FirstName() + " " + ApplicationController.getInstance().getUserInfo().getUser_LastName());
        Gson gson = new Gson();
        String bookingnotification=gson.toJson(bookingNotification);
        // The full lounge item is serialized to JSON and appended after a "###" separator in the
        // details text.
        String FlightDetail=gson.toJson(loungesItem);
        // Any status other than "Confirmed" ("UnConfirm" or "Cancelled") gets the not-booked
        // message.
        if(currentBookingStatus.equalsIgnoreCase("Confirmed")){
            bookingNotification.setBooking_Details("You just booked a Lounge ("+loungesItem.getName()+") at "+loungesItem.getAirport().getName()+"."+"###"+FlightDetail);
        }else{
            bookingNotification.setBooking_Details("Sorry, Your "+loungesItem.getName()+"("+bookingNotification.getBooking_ID()+")"+" is not booked."+"###"+FlightDetail);
        }
        Logger.e("Notification Lounge Data",""+bookingnotification);
        // Saves the notification built above, with Booking_Viewed set to 0, through
        // MyBookingNotificationDBHelper.
        MyBookingNotificationDBHelper.obj().saveMyBookingData(LoungeConfirmActivity.this, bookingNotification);
        Logger.e("Notification Lounge Status","Updated");
    }

    private void SpanningMethod() {
        try {
            PhoneNumber = ApplicationController.getInstance().getUserInfo().getCompanyPhoneNo();
            EmailAddress = ApplicationController.getInstance().getUserInfo().getCompanyEmail();

            if (!PhoneNumber.equalsIgnoreCase(null) || !EmailAddress.equalsIgnoreCase(null)) {
                // The phone and email must stay at the end of this text in this order, because
                // every span below is placed by counting back from the end of the string.
                String text = "if you have question or need assistance,please contact us at " + PhoneNumber + " or by email at " + EmailAddress;
                SpannableString span = new SpannableString(text);

                ForegroundColorSpan foregroundSpan_email = new ForegroundColorSpan(Color.BLUE);
                StyleSpan boldSpan_email = new StyleSpan(android.graphics.Typeface.BOLD);
                // The email span covers the last EmailAddress.length() characters. For example, a
                // 30-character text ending in a 6-character email gives the range [24, 30).
                span.setSpan(foregroundSpan_email, span.length() - EmailAddress.length(), span.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                span.setSpan(boldSpan_email, span.length() - EmailAddress.length(), span.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                ClickableSpan clickableSpan_email = new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        Intent email = new Intent(android.content.Intent.ACTION_SEND);
                        email.setType("text/plain");
                        email.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{EmailAddress});
                        email.putExtra(android.content.Intent.EXTRA_SUBJECT, "");
                        email.putExtra(android.content.Intent.EXTRA_TEXT, "");
                        LoungeConfirmActivity.this.startActivity(Intent.createChooser(email, "Send Email"));
                    }


                };

                span.setSpan(clickableSpan_email, span.length() - EmailAddress.length(), span.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // 16 is the length of " or by email at " between the phone number and the e-mail address
                ForegroundColorSpan foregroundSpan_phoneno = new ForegroundColorSpan(Color.BLUE);
                StyleSpan boldSpan_phoneno = new StyleSpan(android.graphics.Typeface.BOLD);
                // Counting back past the email and the 16-character separator gives the phone
                // range. For example, with text length 60, email length 6 and phone length 10, the
                // end is 60-6-16 = 38 and the start is 38-10 = 28.
                span.setSpan(foregroundSpan_phoneno, (span.length() - EmailAddress.length()) - 16 - PhoneNumber.length(), (span.length() - EmailAddress.length()) - 16, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                span.setSpan(boldSpan_phoneno, (span.length() - EmailAddress.length()) - 16 - PhoneNumber.length(), (span.length() - EmailAddress.length()) - 16, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                ClickableSpan clickableSpan_phoneno = new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        // ACTION_DIAL opens the dialer with the number filled in.
                        Intent dialIntent = new Intent(Intent.ACTION_DIAL);
                        dialIntent.setData(Uri.parse("tel:" + PhoneNumber));
                        LoungeConfirmActivity.this.startActivity(dialIntent);
                    }
                };

                span.setSpan(clickableSpan_phoneno, (span.length() - EmailAddress.length()) - 16 - PhoneNumber.length(), (span.length() - EmailAddress.length()) - 16, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The clickable spans respond to taps only because of the LinkMovementMethod set
                // below. The transparent highlight hides the selection colour shown when a link is
                // pressed.
                hotel_checkout_complete_support_share_text.setHighlightColor(getResources().getColor(android.R.color.transparent));
                hotel_checkout_complete_support_share_text.setText(span);
                hotel_checkout_complete_support_share_text.setMovementMethod(LinkMovementMethod.getInstance());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void addBookingIntoExpense() {
        Intent mIntent = new Intent(this, BookingExpenseService.class);

        // If more than one category is named "Lounge", the last one wins. If none is, no
        // "Category" extra is sent.
        for (CategoryDetail categoryDetail : categoryList) {
            if (categoryDetail.getCategoryName().equalsIgnoreCase("Lounge")) {
                mIntent.putExtra("Category", categoryDetail.getCategoryID());
            }
        }

        mIntent.putExtra("Merchant", "" + loungesItem.getName());
        // Fare and currency are sent as strings; a null value is sent as the text "null".
        mIntent.putExtra("Fare", "" + loungesItem.getConvertedPriceValue());
        mIntent.putExtra("CurrencyCode", "" + loungesItem.getConvertedPriceKey());
        mIntent.putExtra("TripName", loungesItem.getAirport().getLocation().getCity());
        startService(mIntent);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The cancel text is the only view registered with this listener.
            case R.id.txt_cancel_booking:
                cancelBooking();
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item, including the toolbar up arrow, leads to the home screen.
        goToHomeScreen();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // super is not called. Leaving this screen relies on the CLEAR_TOP intent in
        // goToHomeScreen, which removes the activities above the home activity.
        goToHomeScreen();
    }

    private void goToHomeScreen() {
        Intent intentHome = new Intent(this, BaseFragmentActivity.class);
        // CLEAR_TOP with SINGLE_TOP brings an existing BaseFragmentActivity to the front and
        // finishes everything above it, this activity included. The "LoungeConfirm" extra reaches
        // that existing instance instead of a new one.
        intentHome.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intentHome.putExtra("LoungeConfirm", "LoungeBooked");
        startActivity(intentHome);
    }

    public void updateLBBookingDetail() {
        // Runs only after the lounge API has reported the booking as cancelled. It sends the
        // cancel details to the app backend under the key "CancelDetail".
        String mDetail = HotelsSearchParam.getLoungeCancelRequest(loungesItem);

        Logger.d("FLight_Payment_Mode_Parameter", "::" + mDetail);

        HashMap<String, String> params = new HashMap<>();
        params.put("CancelDetail", mDetail);

        authCommonTask = new AuthCommonTask(LoungeConfirmActivity.this, this, "/LoungeBuddy/Loungebuddy.asmx/Lounge_Cancellation");
        // The task runs on the shared thread-pool executor. Its result comes back through the
        // IAsyncTaskRunner callbacks below.
        authCommonTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
    }

    @Override
    public void taskStarting() {

    }

    @Override
    public void taskCompleted(Object response) {
        // Switches the screen to the cancelled state once the backend task completes. The response
        // content is not checked.
        txt_booking_status.setText("Canceled");
        txt_booking_status.setTextColor(ContextCompat.getColor(this, R.color.red));
        txt_booking_status.setVisibility(View.VISIBLE);
        txt_cancel_booking.setVisibility(View.GONE);
    }

    @Override
    public void taskErrorMessage(Object response) {

    }

    @Override
    public void taskProgress(Object mObjectMsg) {

    }

    @Override
    public void onCanceled() {

    }

    @Override
    public Context getContext() {
        return null;
    }

    private void cancelBooking() {
        // The progress indicator started here is stopped at the end of both the success and the
        // failure callbacks.
        ProgressHelper.start(this);

        LoungeAPIClient.getLoungeV1APIClient().cancelBooking(
                LoungeAPIClient.getAuthKey(), loungesItem.getLbConfirmBookingResponse().getBookingId(),
                new Callback<LBCancelBookingResponse>() {
                    @Override
                    public void success(LBCancelBookingResponse cancelBooking, Response response) {

                        // Only the API status "canceled", in any case, counts as success and leads
                        // on to the backend update. Any other status only shows a toast.
                        if (cancelBooking.getStatus().equalsIgnoreCase("canceled")) {
                            Utility.showToast(LoungeConfirmActivity.this, "Booking Cancelled");
                            updateLBBookingDetail();
                        } else {
                            Utility.showToast(LoungeConfirmActivity.this, "Booking Not Canceled.");
                        }

                        ProgressHelper.stop();
                    }

                    @Override
                    public void failure(RetrofitError error) {

                        // Shows a specific message when the underlying cause mentions the
                        // cancellation time window. Every other failure shows the generic message.
                        if (error.getCause() != null && error.getCause().getMessage().contains("Must cancel within 15 minutes of booking")) {
                            Utility.showToast(LoungeConfirmActivity.this, "Must cancel within 15 minutes of booking or 24 hours in advance.");
                        } else {
                            Utility.showToast(LoungeConfirmActivity.this, "Booking Not Canceled.");
                        }
                        ProgressHelper.stop();
                    }
                });
    }
}
