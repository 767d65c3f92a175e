/*
 * Shows the details of one lounge and starts its booking. The lounge arrives as the serializable
 * intent extra "LoungeDetail". onCreate fills the static fields from it and then starts two
 * independent asynchronous requests, one for reviews and one for images, which fill their sections
 * whenever each answers. A tap on the purchase card or the continue text runs a chain of calls: an
 * availability check, then a choice dialog, then booking creation, then the payment screen. The
 * lounge object is shared and mutated along that chain, and each step starts a progress indicator
 * that its callback stops.
 */
package in.brilemex.travog.LoungeBuddy;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.crashlytics.android.Crashlytics;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import in.brilemex.travog.AlertDialogPP.PPLBListHelper;
import in.brilemex.travog.ApplicationController;
import in.brilemex.travog.Helper.DateHelper;
import in.brilemex.travog.Helper.ProgressHelper;
import in.brilemex.travog.Helper.Utility;
import in.brilemex.travog.LoungeBuddy.Model.LBAvailabilityItem;
import in.brilemex.travog.LoungeBuddy.Model.LBAvailabilityResponse;
import in.brilemex.travog.LoungeBuddy.Model.LBCreateBookingRequest;
import in.brilemex.travog.LoungeBuddy.Model.LBCreateBookingResponse;
import in.brilemex.travog.LoungeBuddy.Model.LoungeImagesResponses;
import in.brilemex.travog.LoungeBuddy.Model.LoungeReviewItem;
import in.brilemex.travog.LoungeBuddy.Model.LoungeReviewResponse;
import in.brilemex.travog.LoungeBuddy.Model.LoungesImage;
import in.brilemex.travog.LoungeBuddy.Model.LoungesItem;
import in.brilemex.travog.LoungeBuddy.adapter.AmenitiesAdapter;
import in.brilemex.travog.LoungeBuddy.adapter.LoungeImagesAdapter;
import in.brilemex.travog.LoungeBuddy.api.LoungeAPIClient;
import in.brilemex.travog.Parser.JsonParser;
import in.brilemex.travog.R;
import in.brilemex.travog.Ui.CustomGridView;
import in.brilemex.travog.Ui.CustomTextView;

import io.fabric.sdk.android.Fabric;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Implements the click listener only for the purchase card and the continue text; the image
 * thumbnails and the review card get their own anonymous listeners.
 */
public class LoungeDetailActivity extends AppCompatActivity implements View.OnClickListener {

    Toolbar         mToolbar;

    AmenitiesAdapter amenitiesAdapter;
    LoungeImagesAdapter loungeImagesAdapter;

    CustomGridView              gv_amenities;
    RecyclerView                rv_lounge_images;

    ScrollView                  scrollview_detail;

    CardView cv_review;
    CardView cv_purchase_access;

    /**
     * Built only when the image request succeeds, so it stays null until then; it is handed whole
     * to the zoom screen together with the tapped position.
     */
    LoungeImagesResponses       loungeImagesResponses;

    /**
     * Created just before the review request is sent, so the review card always has an object to
     * forward; its item list is set only on a successful answer.
     */
    LoungeReviewResponse        loungeReviewResponse;

    CustomTextView              txt_lounge_name;
    CustomTextView              txt_lounge_location;
    CustomTextView              txt_lounge_location_side;
    CustomTextView              txt_no_images_available;
    CustomTextView              txt_no_review_available;

    CustomTextView              txt_review_name;
    CustomTextView              txt_review_detail;
    CustomTextView              txt_lounge_opening_hour;
    CustomTextView              txt_lounge_about;
    CustomTextView              txt_lounge_price_fl_ch1;
    CustomTextView              txt_lounge_continue_booking_fl_ch1;

    CustomTextView              txt_review_count;

    CircleImageView             img_review_user_img;

    ImageView img_big;

    /**
     * Read from the intent and then enriched step by step with the chosen availability item, the
     * selected currency and price, and the booking response, before it is passed on to payment.
     */
    LoungesItem loungesItem = null;

    /**
     * Filled in onCreate from the lounge's price map; an empty map leaves both empty, and priceKey
     * is later sent as the price argument of the availability check.
     */
    String priceKey = "";
    String priceValue = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Fabric.with(this, new Crashlytics());

        // Read before any view work, and every later step dereferences it, so the activity needs
        // this extra to be present.
        loungesItem = (LoungesItem) getIntent().getSerializableExtra("LoungeDetail");
        setContentView(R.layout.activity_detail_lounges);
        // Must come before setSupportActionBar, because mToolbar is null until bindViews looks it
        // up.
        bindViews();
        setSupportActionBar(mToolbar);
        setToolbarOptions();

        // The header image is loaded only when a medium-size URL exists; otherwise img_big keeps
        // whatever the layout gives it.
        if (loungesItem.getFeaturedImages() != null && loungesItem.getFeaturedImages().getMedium() != null) {
            Picasso.with(LoungeDetailActivity.this).load(loungesItem.getFeaturedImages().getMedium()).into(img_big);
        }

        txt_lounge_about.setText(loungesItem.getDescription());
        txt_lounge_name.setText(loungesItem.getName());
        txt_lounge_location.setText(loungesItem.getLocation().getTerminal());
        txt_lounge_location_side.setText(loungesItem.getLocation().getTerminalDirections());
        // With several entries, each pass overwrites the pair, so the shown and sent price is the
        // last one the map's iteration yields.
        for (String key : loungesItem.getPrice().keySet()) {
            priceKey = key;
            priceValue = loungesItem.getPrice().get(priceKey);
        }
        txt_lounge_price_fl_ch1.setText(priceKey+" "+priceValue);
        setLoungeOpenTime();

        setAmenitiesAdapter();
        setReviewClkLst();
        // The two requests run concurrently, and each callback touches only its own views, so the
        // order in which they answer does not matter.
        getReviewLounges();
        getImagesLounges();
    }

    private void bindViews() {
        mToolbar = (Toolbar) findViewById(R.id.toolbar);

        gv_amenities = (CustomGridView) findViewById(R.id.gv_amenities);
        rv_lounge_images = (RecyclerView) findViewById(R.id.rv_lounge_images);

        scrollview_detail = (ScrollView) findViewById(R.id.scrollview_detail);

        cv_review = (CardView) findViewById(R.id.cv_review);
        cv_purchase_access = (CardView) findViewById(R.id.cv_purchase_access);

        img_review_user_img = (CircleImageView) findViewById(R.id.img_review_user_img);

        txt_review_count = (CustomTextView) findViewById(R.id.txt_review_count);
        txt_lounge_name = (CustomTextView) findViewById(R.id.txt_lounge_name);
        txt_lounge_location = (CustomTextView) findViewById(R.id.txt_lounge_location);
        txt_lounge_location_side = (CustomTextView) findViewById(R.id.txt_lounge_location_side);
        txt_no_images_available = (CustomTextView) findViewById(R.id.txt_no_images_available);
        txt_no_review_available = (CustomTextView) findViewById(R.id.txt_no_review_available);

        txt_review_name = (CustomTextView) findViewById(R.id.txt_review_name);
        txt_review_detail = (CustomTextView) findViewById(R.id.txt_review_detail);
        txt_lounge_opening_hour = (CustomTextView) findViewById(R.id.txt_lounge_opening_hour);
        txt_lounge_about = (CustomTextView) findViewById(R.id.txt_lounge_about);
        txt_lounge_price_fl_ch1 = (CustomTextView) findViewById(R.id.txt_lounge_price_fl_ch1);
        txt_lounge_continue_booking_fl_ch1 = (CustomTextView) findViewById(R.id.txt_lounge_continue_booking_fl_ch1);

        img_big = (ImageView) findViewById(R.id.img_big);

        // Making the scroll view focusable in touch mode and letting it take focus before its
        // descendants keeps it, not a child, as the focus holder when the content is laid out.
        scrollview_detail.setFocusableInTouchMode(true);
        scrollview_detail.setDescendantFocusability(ScrollView.FOCUS_BEFORE_DESCENDANTS);

        cv_purchase_access.setCardBackgroundColor(ContextCompat.getColor(LoungeDetailActivity.this, R.color.green_lounge));
        // Both this card and the continue text go to onClick, which treats them the same way.
        cv_purchase_access.setOnClickListener(this);

        txt_lounge_continue_booking_fl_ch1.setOnClickListener(this);

    }

    /**
     * Returns true without inflating anything, so the toolbar carries only the up arrow and the
     * title.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }
    /**
     * Needs setSupportActionBar to have run first; otherwise getSupportActionBar returns null and
     * the first call throws.
     */
    private void setToolbarOptions(){
        ActionBar actionBar = getDelegate().getSupportActionBar();
        actionBar.setDisplayShowHomeEnabled(false);
        actionBar.setDisplayShowTitleEnabled(true);
        actionBar.setDisplayShowCustomEnabled(false);
        invalidateOptionsMenu();
        actionBar.setBackgroundDrawable(getResources().getDrawable(R.color.green_lounge));
        mToolbar.setLogo(null);
        setTitle(""+getString(R.string.home_txt_lounge_detail_title));

        getDelegate().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setStatusBarColor(R.color.green_lounge);
    }
    /**
     * Takes a color resource id, not a color value, and does nothing below API 21. The translucent
     * flag is cleared and system bar background drawing is enabled because the window applies a
     * status bar color only in that state.
     */
    public void setStatusBarColor(int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(color));
        }
    }

    /**
     * The adapter is given the whole lounge item; the item click listener has an empty body, so
     * tapping an amenity does nothing.
     */
    private void setAmenitiesAdapter() {
        amenitiesAdapter = new AmenitiesAdapter(LoungeDetailActivity.this, loungesItem);
        gv_amenities.setAdapter(amenitiesAdapter);
        gv_amenities.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            }
        });
    }

    /**
     * Called only from the image request's success callback, so the images wrapper and the
     * horizontal list exist only after a successful answer, even when that answer is an empty
     * list.
     */
    private void setLoungeImagesAdapter(List<LoungesImage> loungesImages) {
        loungeImagesResponses = new LoungeImagesResponses();
        rv_lounge_images.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(LoungeDetailActivity.this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_lounge_images.setLayoutManager(linearLayoutManager);
        loungeImagesAdapter = new LoungeImagesAdapter(LoungeDetailActivity.this, loungesImages, OnClickListnr);
        rv_lounge_images.setAdapter(loungeImagesAdapter);
        loungeImagesResponses.setLoungesImages(loungesImages);
    }
    /**
     * Created when the activity is constructed, before the views are bound, but it reads
     * rv_lounge_images only at click time. getChildLayoutPosition turns the tapped thumbnail into
     * its adapter position, so the zoom screen can open on that image.
     */
    View.OnClickListener OnClickListnr = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int pos = rv_lounge_images.getChildLayoutPosition(v);
            Intent intent = new Intent(LoungeDetailActivity.this, LoungeZoomImageVPActivity.class);
            intent.putExtra("LoungeImagesResponses", loungeImagesResponses);
            intent.putExtra("Pos", pos);
            startActivity(intent);
        }
    };

    @Override
    public void onClick(View view) {
        switch (view.getId())
        {
            // Both lead through the availability and booking steps to payment.
            case R.id.cv_purchase_access:
            case R.id.txt_lounge_continue_booking_fl_ch1:
                checkLoungeAvailability();
                break;
        }
    }

    /**
     * Every menu item, including the up arrow, which is the only one here, is treated as back
     * navigation.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        onBackPressed();
        return super.onOptionsItemSelected(item);
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Forwards whatever the review wrapper holds at click time; before the review request answers,
     * or after it fails, the wrapper has no item list set.
     */
    private void setReviewClkLst() {
        cv_review.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(LoungeDetailActivity.this, LoungeReviewActivity.class);
                intent.putExtra("LoungeReviewResponses", loungeReviewResponse);
                startActivity(intent);
            }
        });
    }

    /**
     * The numeric lounge id is turned into a string by concatenating it with an empty string. Only
     * the first review is shown on this screen, and the count comes from the list size, so three
     * reviews show "Review(3)" together with the first reviewer's name, text and icon.
     */
    private void getReviewLounges() {
        loungeReviewResponse = new LoungeReviewResponse();
        LoungeAPIClient.getLoungeV1APIClient().getReviewLounges(LoungeAPIClient.getAuthKey(), loungesItem.getId()+"", new Callback<List<LoungeReviewItem>>() {
            @Override
            public void success(List<LoungeReviewItem> loungeReviewItemList, Response response) {
                Log.e("getLounges success", "" + loungeReviewItemList.size());

                loungeReviewResponse.setLoungeReviewItems(loungeReviewItemList);
                if (loungeReviewItemList.size() > 0) {
                    txt_review_count.setText("Review(" + loungeReviewItemList.size() + ")");
                    txt_review_name.setText(loungeReviewItemList.get(0).getMember().getName()+"");
                    txt_review_detail.setText(loungeReviewItemList.get(0).getContent()+"");
                    // A profile icon that fails to load falls back to the review_profile drawable.
                    Picasso.with(LoungeDetailActivity.this).load(loungeReviewItemList.get(0).getMember().getProfileIcon())
                            .error(ContextCompat.getDrawable(LoungeDetailActivity.this, R.drawable.review_profile)).into(img_review_user_img);

                } else {
                    // The same notice is shown for an empty list and for a failed request.
                    txt_no_review_available.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                Log.e("getLounges failure", "" + error.getMessage());
                txt_no_review_available.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * A success hands the list to the adapter as is. Only a failure shows the no-images notice and
     * hides the list.
     */
    private void getImagesLounges() {
        LoungeAPIClient.getLoungeV1APIClient().getImagesLounges(LoungeAPIClient.getAuthKey(), loungesItem.getId()+"", new Callback<List<LoungesImage>>() {
            @Override
            public void success(List<LoungesImage> loungesImages, Response response) {
                Log.e("getLounges success", "" + loungesImages.size());
                setLoungeImagesAdapter(loungesImages);
            }

            @Override
            public void failure(RetrofitError error) {
                Log.e("getLounges failure", "" + error.getMessage());
                txt_no_images_available.setVisibility(View.VISIBLE);
                rv_lounge_images.setVisibility(View.GONE);
            }
        });
    }

    //Time
    private void setLoungeOpenTime() {
        // The day name is compared case-insensitively with each weekday; if it matches none of
        // them, the opening-hours text is left as the layout set it.
        String currentDate = DateHelper.getCurrentDayofWeek();
        if (currentDate.equalsIgnoreCase("sunday")) {
            txt_lounge_opening_hour.setText(calculateLoungeTime(loungesItem.getHours().getSunday()));
        } else if (currentDate.equalsIgnoreCase("monday")) {
            txt_lounge_opening_hour.setText(calculateLoungeTime(loungesItem.getHours().getMonday()));
        } else if (currentDate.equalsIgnoreCase("tuesday")) {
            txt_lounge_opening_hour.setText(calculateLoungeTime(loungesItem.getHours().getTuesday()));
        } else if (currentDate.equalsIgnoreCase("wednesday")) {
            txt_lounge_opening_hour.setText(calculateLoungeTime(loungesItem.getHours().getWednesday()));
        } else if (currentDate.equalsIgnoreCase("thursday")) {
            txt_lounge_opening_hour.setText(calculateLoungeTime(loungesItem.getHours().getThursday()));
        } else if (currentDate.equalsIgnoreCase("friday")) {
            txt_lounge_opening_hour.setText(calculateLoungeTime(loungesItem.getHours().getFriday()));
        } else if (currentDate.equalsIgnoreCase("saturday")) {
            txt_lounge_opening_hour.setText(calculateLoungeTime(loungesItem.getHours().getSaturday()));
        }
    }

    /**
     * Sends the lounge's booking id and the selected price key, each as a one-element array. The
     * result is parsed again from the raw response by JsonParser rather than taken from the typed
     * argument, and the progress indicator is stopped on both paths.
     */
    private void checkLoungeAvailability() {
        ProgressHelper.start(LoungeDetailActivity.this);

        LoungeAPIClient.getLoungeV1APIClient().checkLoungeAvailability(LoungeAPIClient.getAuthKey(),
                new String[]{loungesItem.getBookingLoungeId()}
                ,new String[]{priceKey}, new Callback<LBAvailabilityResponse>() {
            @Override
            public void success(LBAvailabilityResponse lbAvailabilityResponse, Response response) {
                ProgressHelper.stop();
                ArrayList<LBAvailabilityItem> lbAvailabilityItems = JsonParser.parseLoungeAvailability(LoungeDetailActivity.this, response);
                if (lbAvailabilityItems != null && !lbAvailabilityItems.isEmpty()) {
                    ArrayList<LBAvailabilityItem> newItems = new ArrayList<LBAvailabilityItem>();
                    LBAvailabilityItem entryItem = null;
                    for(LBAvailabilityItem item : lbAvailabilityItems) {
                        // Items whose loungeMin contains "Entry" are kept out of the sort, because
                        // the comparator parses loungeMin as an integer and needs numeric values.
                        if(item.getLoungeMin().contains("Entry")) {
                            entryItem = item;
                        } else {
                            newItems.add(item);
                        }
                    }
                    // Sort by duration, then put the "Entry" option first
                    Collections.sort(newItems, loungeMinAscSort);
                    // Putting the entry item back at index 0 puts it ahead of the sorted
                    // durations; for example "120", "Entry", "60" becomes "Entry", "60", "120".
                    if(entryItem != null) {
                        newItems.add(0, entryItem);
                    }

                    // The dialog reports the user's pick through onYesClick. The pick's currency
                    // map is reduced to one key and value the same way as the price map, and both
                    // are stored on the lounge before the booking is created.
                    PPLBListHelper.show(LoungeDetailActivity.this, newItems, new PPLBListHelper.OnPPAvailableLoungeListener() {
                        @Override
                        public void onYesClick(LBAvailabilityItem lbAvailabilityItem) {
                            String pKey = "";
                            String pVal = "";
                            for (String key : lbAvailabilityItem.getCurrencies().keySet()) {
                                pKey = key;
                                pVal = lbAvailabilityItem.getCurrencies().get(pKey);
                            }
                            loungesItem.setLbAvailabilityItem(lbAvailabilityItem);
                            loungesItem.setSelectedPriceKey(""+pKey);
                            loungesItem.setSelectedPriceValue(""+pVal);
                            createBooking(loungesItem);
                        }
                    });
                } else {
                    // Shown when the parse yields null or an empty list; the failure callback
                    // shows the same message.
                    Utility.showToast(LoungeDetailActivity.this, "No Lounge Found.");
                }
            }

            @Override
            public void failure(RetrofitError error) {
                Log.e("getLounges failure", "" + error.getMessage());
                ProgressHelper.stop();
                Utility.showToast(LoungeDetailActivity.this, "No Lounge Found.");

            }
        });
    }
    /**
     * Orders by the numeric value of loungeMin rather than its text, so "90" comes before "120",
     * which a plain string comparison would reverse. Comparing "30" with "90" gives -60, which
     * puts 30 first.
     */
    Comparator<LBAvailabilityItem> loungeMinAscSort = new Comparator<LBAvailabilityItem>() {
        public int compare(LBAvailabilityItem s1, LBAvailabilityItem s2) {
            int srNo1 = Integer.parseInt(s1.getLoungeMin());
            int srNo2 = Integer.parseInt(s2.getLoungeMin());
            return srNo1 - srNo2;
        }
    };
    /**
     * The parameter shadows the field; the only caller passes the field itself, so the success
     * callback attaches the booking response to the same shared object.
     */
    private void createBooking(LoungesItem loungesItem) {
        ProgressHelper.start(LoungeDetailActivity.this);
        LBCreateBookingRequest lbCreateBookingRequest = new LBCreateBookingRequest();
        lbCreateBookingRequest.setInventoryId(loungesItem.getLbAvailabilityItem().getInventoryId());
        // Each booking asks for exactly one unit of the chosen inventory.
        lbCreateBookingRequest.setUnits(1);
        LBCreateBookingRequest.UserDetail ud = lbCreateBookingRequest.new UserDetail();
        ud.setName(ApplicationController.getInstance().getUserInfo().getUser_FirstName()+" "+
                ApplicationController.getInstance().getUserInfo().getUser_LastName());
        // Uses the user email when it is present and not empty, and otherwise the login name when
        // that is present and not empty; when neither qualifies, no email is set. For example, an
        // empty email and a login name "abc" give "abc".
        if(ApplicationController.getInstance().getUserInfo().getUserEmail()!=null){
            if(!ApplicationController.getInstance().getUserInfo().getUserEmail().equalsIgnoreCase(""))
                ud.setEmail(ApplicationController.getInstance().getUserInfo().getUserEmail());
            else if(ApplicationController.getInstance().getUserInfo().getLogin_Name()!=null&&
                    !ApplicationController.getInstance().getUserInfo().getLogin_Name().equalsIgnoreCase(""))
                ud.setEmail(ApplicationController.getInstance().getUserInfo().getLogin_Name());
        }
        else if(ApplicationController.getInstance().getUserInfo().getLogin_Name()!=null&&
                !ApplicationController.getInstance().getUserInfo().getLogin_Name().equalsIgnoreCase(""))
            ud.setEmail(ApplicationController.getInstance().getUserInfo().getLogin_Name());
        lbCreateBookingRequest.setUser(ud);
        LoungeAPIClient.getLoungeV1APIClient().createBooking(LoungeAPIClient.getAuthKey(),
                lbCreateBookingRequest, new Callback<LBCreateBookingResponse>() {
            @Override
            public void success(LBCreateBookingResponse lbCreateBookingResponse, Response response) {
                ProgressHelper.stop();
                System.out.println("******************************************* Create Lounge Booking **************************************************");
                Bundle args = new Bundle();
                // The booking response rides along inside the lounge object, which the payment
                // screen receives under the key "RDetail".
                loungesItem.setLbCreateBookingResponse(lbCreateBookingResponse);
                args.putSerializable("RDetail", loungesItem);
                Intent in = new Intent(LoungeDetailActivity.this, LoungesPaymentActivity.class);
                in.putExtras(args);
                startActivity(in);
            }

            @Override
            public void failure(RetrofitError error) {
                // The progress indicator is stopped here as well, so a failed booking does not
                // leave it running.
                Utility.showToast(LoungeDetailActivity.this, "Lounge Not Available");
                ProgressHelper.stop();
                System.out.println("******************************************* Error while create Lounge Booking **************************************************");
            }
        });
    }

    /**
     * The day's opening ranges joined, for example "05:00-13:00, 15:00-23:00"; a day with no
     * ranges is open all day.
     */
    private String calculateLoungeTime(List<?> strings) {
        if (strings == null || strings.isEmpty()) {
            return "All Day (24 hours)";
        }
        // TextUtils.join calls toString on each element, so any element type works;
        // ["05:00-13:00", "15:00-23:00"] becomes "05:00-13:00, 15:00-23:00".
        return TextUtils.join(", ", strings);
    }

}
