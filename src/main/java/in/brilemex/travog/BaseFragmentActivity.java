/*
 * Runs the app's screens as fragments inside one activity and routes the toolbar, drawers and Back
 * to whichever screen last reported itself through Initial. Each navigation method builds a
 * fragment, attaches an optional Bundle as its arguments and replaces the container's content,
 * usually pushing a back stack entry named after the fragment's class. The depth of that back
 * stack decides whether the toolbar shows the drawer button or the up arrow, and whether the left
 * drawer may be opened. The fields currentFragment and currentMenu are the shared state: Initial
 * writes both, onPrepareOptionsMenu reads currentMenu, and back presses, toolbar actions and
 * expense sync callbacks go to currentFragment according to its runtime type. Replies from
 * AuthCommonTask return through the IAsyncTaskRunner callbacks, where a logout reply, whether a
 * success or an error, ends in clearing the session.
 */
package in.brilemex.travog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.SlidingDrawer;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.snackbar.Snackbar;
import com.squareup.picasso.Picasso;

import in.brilemex.travog.Adapters.HeaderBarAdapter;
import in.brilemex.travog.AddExpense.AddExpenseFragment;
import in.brilemex.travog.AddExpense.AddTripFragment;
import in.brilemex.travog.AddExpense.CategoryFragment;
import in.brilemex.travog.AddExpense.CurrencyFragment;
import in.brilemex.travog.AddExpense.SyncAllTripExpenseTask;
import in.brilemex.travog.AsyncTask.AuthCommonTask;
import in.brilemex.travog.BookFlights.FlghtCheckOut.FlCheckOut1Fragment;
import in.brilemex.travog.BookFlights.FlghtCheckOut.FlightGuestDetailManually;
import in.brilemex.travog.BookFlights.FlightCalender;
import in.brilemex.travog.BookFlights.FlightDetail.FlightDetailFragment;
import in.brilemex.travog.BookFlights.FlightList.FlightListFragment;
import in.brilemex.travog.BookFlights.FlightList.Flight_Round_IN_Fragment;
import in.brilemex.travog.BookFlights.RoundTripDomestic.Fl_RTripD_Traveller_Frag;
import in.brilemex.travog.BookFlights.RoundTripDomestic.Flight_Round_DOM_Fragment;
import in.brilemex.travog.BookHotels.HotelCalender;
import in.brilemex.travog.BookHotels.HotelTravellers.HotelGuestDetailManually;
import in.brilemex.travog.BookHotels.HotelTravellers.HotelTravellersDetail;
import in.brilemex.travog.BookHotels.HotelsDetail.HotelsDetailFragment;
import in.brilemex.travog.BookHotels.HotelsList.HotelListFragment;
import in.brilemex.travog.BookHotels.HotelsList.HotelListFragmentNew;
import in.brilemex.travog.BookHotels.HotelsMap.HotelDetailMapFragment;
import in.brilemex.travog.BookHotels.HotelsMap.HotelMapFragment;
import in.brilemex.travog.BookHotels.HotelsMap.HotelMapParticular;
import in.brilemex.travog.BookHotels.SearchHotelFragment;
import in.brilemex.travog.CheckOutHotels.BillingDetail.HotelBillingAddressManually;
import in.brilemex.travog.CheckOutHotels.HotelCheckout1Fragment;
import in.brilemex.travog.CheckOutHotels.HotelCheckout3Fragment;
import in.brilemex.travog.Connection.BaseNetwork;
import in.brilemex.travog.Enitity.FlightsSearchParam;
import in.brilemex.travog.Enitity.HeaderBar;
import in.brilemex.travog.Enitity.HotelsSearchParam;
import in.brilemex.travog.Enitity.PackageSearchParam;
import in.brilemex.travog.Enitity.PreBookingEntity;
import in.brilemex.travog.Enitity.ResultMessage;
import in.brilemex.travog.Enitity.Tripinfo;
import in.brilemex.travog.Enitity.UserInfo;
import in.brilemex.travog.ExpenseReport.ExpenseReportFragment;
import in.brilemex.travog.ExpenseReport.TripDetailFragment;
import in.brilemex.travog.FCM.FCMTokenHelper;
import in.brilemex.travog.Home.HomeScreenFrag;
import in.brilemex.travog.Home.newhomedesign.NewSearchFlightsDesignFragment;
import in.brilemex.travog.Home.newhomedesign.NewSearchFlightsFragment;
import in.brilemex.travog.Interfaces.IAsyncTaskRunner;
import in.brilemex.travog.Login.ProfileFragment;
import in.brilemex.travog.Login.UpdateProfileFragment;
import in.brilemex.travog.MyBooking.BKDetailFrag;
import in.brilemex.travog.MyBooking.BKViewPagerFrag;
import in.brilemex.travog.MyBooking.MyBookingEntity.BookingEntity;
import in.brilemex.travog.Notification.NotificationFragment;
import in.brilemex.travog.PaymentProcess.BillingAddressManually;
import in.brilemex.travog.PaymentProcess.ErrorFragment;
import in.brilemex.travog.PaymentProcess.PaymentModeFragment;
import in.brilemex.travog.PreQ.PreQDetailFrag;
import in.brilemex.travog.PreQ.PreQViewPagerFrag;
import in.brilemex.travog.SharedPreferences.PreHelper;
import in.brilemex.travog.SignIn.SignInActivity;
import in.brilemex.travog.Ui.CustomLoadingDialog;
import in.brilemex.travog.Utils.Logger;
import in.brilemex.travog.Utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The main window that hosts every screen of the app as a fragment: a toolbar with the screen's
 * title and actions, the fragment container, a slide-up drawer the screens fill with their pickers
 * (OnSliderOpenListener / SlidingDrawerLayoutInflater / OnSliderCloseListener), a right-hand drawer
 * for filters and recent searches, and a left-hand drawer with the signed-in user and the menu of
 * the top-level screens. It keeps the flight, hotel and package search that the screens of one
 * booking share, and opens every screen through one method named for it.
 */
public class BaseFragmentActivity extends AppCompatActivity implements IAsyncTaskRunner,
        SyncAllTripExpenseTask.CallBackExpense {

    /**
     * Value of the "app_activity" extra that opens the home screen; an intent without the extra
     * opens it too.
     */
    public static final int HomeFragment = 1;

    /*Action bar menus a screen asks for with SetUpdateActionBarMenu*/
    public static final int MENU_NO_ICON = 0;
    /**
     * onPrepareOptionsMenu matches each value by equality. Value 1 shows both the search and the
     * filter items, value 6 shows both the add-expense and the share items, and every other value
     * shows one item. MENU_NO_ICON (0) matches nothing, so it hides every item.
     */
    public static final int MENU_HOTEL_LIST_VIEW = 1;
    public static final int MENU_HOTEL_REFRESH = 2;
    public static final int MENU_RECENT_SEARCH = 3;
    public static final int MENU_CALENDAR_DONE = 4;
    public static final int MENU_LIST_VIEW = 5;
    public static final int MENU_TRIP_DETAIL = 6;
    public static final int MENU_HISTORY = 7;
    public static final int MENU_ADD_EXPENSE = 8;

    /**
     * Both side drawers live inside this layout. onBackPressed closes the right one before the
     * left, and setHomeIndicator locks only the START side, so the right drawer keeps its own lock
     * mode whatever the back stack holds.
     */
    public DrawerLayout drawerLayout;
    public ViewGroup navigation_drawer_right;
    public ActionBarDrawerToggle mDrawerToggle;
    /**
     * Custom title view. onCreate switches off the action bar's built-in title, and onTitleChanged
     * copies every setTitle into this view instead.
     */
    public TextView header_action_bar_title_text;

    /**
     * Support fragment manager used for every transaction here. Its back stack count is the signal
     * setHomeIndicator reads.
     */
    FragmentManager fragmentmanager;
    Toolbar mToolbar;
    ViewGroup navigation_drawer_left;
    ImageView nav_profile_image;
    TextView nav_user_name, nav_user_email, nav_my_booking_counter;
    ListView nav_drawer_list;
    ProgressBar progressBarSync;
    /**
     * The slide-up drawer and the content LinearLayout inside it. SlidingDrawerLayoutInflater
     * swaps the children of that LinearLayout before a screen opens the drawer.
     */
    SlidingDrawer slidingDrawer;
    LinearLayout content;
    /**
     * Loaded once in onCreate and reused on every open and close of the slide-up drawer.
     */
    Animation ShowBannerOpen, ShowBannerClose;
    /**
     * Created when the activity is constructed. It posts the delayed close of the slide-up drawer,
     * so mLaunchTaskClose runs on the thread that created the activity.
     */
    Handler mHandler = new Handler();
    /**
     * The snackbar shown last. It is kept so that the next message, or its own Done button, can
     * dismiss it.
     */
    Snackbar snackbar;

    /**
     * The screen that last called Initial; back presses and toolbar actions are handed to it.
     */
    Fragment currentFragment;
    /**
     * Starts as MENU_NO_ICON, so the first menu preparation hides every action until a screen
     * calls Initial.
     */
    int currentMenu = MENU_NO_ICON;

    /**
     * Each stays null until its getter first runs, and the getter then creates a default object.
     * Setting null through a setter makes the next get build a fresh default again.
     */
    FlightsSearchParam flightsSearchParam;
    HotelsSearchParam hotelsSearchParam;
    PackageSearchParam packageSearchParam;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The content view must be set before any findViewById below, because every lookup
        // searches this layout.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_fragment_activity);
        fragmentmanager = getSupportFragmentManager();

        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        // setSupportActionBar has to come first, because getSupportActionBar returns the toolbar
        // only after it has been installed.
        setSupportActionBar(mToolbar);
        getDelegate().getSupportActionBar().setDisplayShowTitleEnabled(false);
        getDelegate().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Looked up before setTitle at the end of onCreate. onTitleChanged writes into this view
        // and skips the write while the view is still null.
        header_action_bar_title_text = (TextView) findViewById(R.id.header_action_bar_title_text);
        progressBarSync = (ProgressBar) findViewById(R.id.progressBarSync);

        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        navigation_drawer_right = (ViewGroup) findViewById(R.id.navigation_drawer_right);
        navigation_drawer_left = (ViewGroup) findViewById(R.id.navigation_drawer_left);
        nav_profile_image = (ImageView) findViewById(R.id.nav_profile_image);
        nav_user_name = (TextView) findViewById(R.id.nav_user_name);
        nav_user_email = (TextView) findViewById(R.id.nav_user_email);
        nav_my_booking_counter = (TextView) findViewById(R.id.nav_my_booking_counter);
        nav_drawer_list = (ListView) findViewById(R.id.nav_drawer_list);
        // Registering the toggle as a drawer listener lets it animate the indicator as either
        // drawer slides and keep track of whether a drawer is open.
        mDrawerToggle = new ActionBarDrawerToggle(this, drawerLayout, R.string.bfa_drawer_open, R.string.bfa_drawer_close);
        drawerLayout.addDrawerListener(mDrawerToggle);

        content = (LinearLayout) findViewById(R.id.content);
        slidingDrawer = (SlidingDrawer) findViewById(R.id.slidingDrawer);
        // Played by OnSliderOpenListener and OnSliderCloseListener respectively.
        ShowBannerOpen = AnimationUtils.loadAnimation(this, R.anim.bottom_up);
        ShowBannerClose = AnimationUtils.loadAnimation(this, R.anim.up_bottom);

        // The home screen has no back stack entry: the drawer button shows there, and the up
        // arrow on every screen opened from it.
        fragmentmanager.addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
            @Override
            public void onBackStackChanged() {
                setHomeIndicator();
            }
        });
        // setUserDetail fills the left drawer header, getAllCategories starts a network request,
        // and setDrawerMenu binds the menu list. None of them depends on a screen being shown.
        setUserDetail();
        getAllCategories();
        setDrawerMenu();
        // Passes through onTitleChanged, so the app name appears in the custom title view until a
        // screen sets its own title.
        setTitle(getString(R.string.app_name));

        // When the activity is recreated, the fragment manager restores the shown screens and the
        // back stack itself. Opening them again from the intent would stack a second copy.
        if (savedInstanceState == null) {
            ShowIntentScreen(getIntent());
        }
        // The back stack listener fires only when the stack changes, so the indicator and the
        // drawer lock for the starting state are set here directly.
        setHomeIndicator();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent, so later getIntent calls see this one instead of the intent that
        // created the activity.
        setIntent(intent);
        // Reached again from a lounge confirmation or a notification: back to home first.
        fragmentmanager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        // With the stack now empty, the home replace adds no entry, and a notification's detail
        // screen is pushed as the single entry above it. Back from that screen then lands on home.
        ShowIntentScreen(intent);
    }

    /**
     * Opens the screen an intent asks for: home ("app_activity" = HomeFragment, or no extra), and
     * on top of it the trip request of a push notification ("EnquiryNo").
     */
    private void ShowIntentScreen(Intent intent) {
        // A missing extra defaults to HomeFragment, so a plain launch opens home. Any other value,
        // for example 2, skips the home replace, but the EnquiryNo check below still runs.
        if (intent.getIntExtra("app_activity", HomeFragment) == HomeFragment) {
            HomeScreenFragment();
        }
        // Checked independently of the home branch. When both apply, the two replace transactions
        // commit in order and the detail screen takes over the container, with one back stack
        // entry under it.
        String enquiryNo = intent.getStringExtra("EnquiryNo");
        if (!TextUtils.isEmpty(enquiryNo)) {
            PreQDetailFragmentFrmNotification(enquiryNo);
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Called after the activity state is restored, so the toggle's indicator matches whether
        // the drawer is actually open.
        mDrawerToggle.syncState();
    }

    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        // setTitle can run before onCreate has found the view. The null check keeps those early
        // calls from throwing.
        super.onTitleChanged(title, color);
        if (header_action_bar_title_text != null) {
            header_action_bar_title_text.setText(title);
        }
    }

    /*Frame*/

    /**
     * Every screen calls this when it is shown. A screen shown for the first time gets its title
     * and action bar menu; calls from a screen already shown keep what it has set since.
     */
    public void Initial(Fragment fragment) {
        // Runs on every call, so a screen that calls Initial again, for example on returning to
        // it, also drops the keyboard.
        HideSoftKeyboardInput();
        // Compares by object identity. A new instance of the same screen class counts as a new
        // screen and gets the title and menu reset again.
        if (fragment != currentFragment) {
            currentFragment = fragment;
            // ScreenTitle returns null for screens it does not list. The previous title then stays
            // until that screen sets its own.
            String title = ScreenTitle(fragment);
            if (title != null) {
                setTitle(title);
            }
            // Any subtitle left by the previous screen is cleared for every newly shown screen.
            getDelegate().getSupportActionBar().setSubtitle(null);
            // Picks the menu by the fragment's type. SetUpdateActionBarMenu then triggers a
            // rebuild that applies it.
            SetUpdateActionBarMenu(ScreenMenu(fragment));
        }
        // Outside the identity check, so the drawer indicator is brought in line with the back
        // stack on every call.
        setHomeIndicator();
    }

    /**
     * HotelsDetailFragment is not in ScreenTitle, so without the setTitle below the previous
     * screen's title would stay. The hotel name is applied after Initial, prefixed with a space.
     */
    public void InitialHotelsDetailFragment(Fragment fragment, String hotelName) {
        Initial(fragment);
        setTitle(" " + hotelName);
    }

    /**
     * ScreenMenu already maps HotelMapFragment to MENU_LIST_VIEW. This explicit call reapplies it
     * even when Initial skipped the menu because the same instance called again.
     */
    public void InitialHotelMapFragment(Fragment fragment) {
        Initial(fragment);
        SetUpdateActionBarMenu(MENU_LIST_VIEW);
    }

    /**
     * Forces the menu to none on every call, including repeat calls from the same instance, which
     * Initial alone would leave untouched.
     */
    public void InitialHotelDetailsMapFragment(Fragment fragment) {
        Initial(fragment);
        SetUpdateActionBarMenu(MENU_NO_ICON);
    }

    /**
     * Walks an instanceof chain and takes the first branch that matches. Several screen types can
     * share one string, for example both hotel list classes and the hotel map all get the hotels
     * title.
     */
    private String ScreenTitle(Fragment fragment) {
        int title;
        if (fragment instanceof HomeScreenFrag) {
            title = R.string.app_name;
        } else if (fragment instanceof NewSearchFlightsDesignFragment || fragment instanceof NewSearchFlightsFragment) {
            title = R.string.bfa_title_search_flights;
        } else if (fragment instanceof FlightListFragment) {
            title = R.string.bfa_title_flights;
        } else if (fragment instanceof FlightDetailFragment) {
            title = R.string.bfa_title_flight_detail;
        } else if (fragment instanceof FlCheckOut1Fragment || fragment instanceof Fl_RTripD_Traveller_Frag
                || fragment instanceof FlightGuestDetailManually) {
            title = R.string.bfa_title_travellers;
        } else if (fragment instanceof SearchHotelFragment) {
            title = R.string.bfa_title_search_hotels;
        } else if (fragment instanceof HotelListFragment || fragment instanceof HotelListFragmentNew
                || fragment instanceof HotelMapFragment) {
            title = R.string.bfa_title_hotels;
        } else if (fragment instanceof HotelTravellersDetail || fragment instanceof HotelGuestDetailManually) {
            title = R.string.bfa_title_guests;
        } else if (fragment instanceof PaymentModeFragment) {
            title = R.string.bfa_title_payment;
        } else if (fragment instanceof ErrorFragment) {
            title = R.string.bfa_title_booking_failed;
        } else if (fragment instanceof HotelCheckout3Fragment) {
            title = R.string.bfa_title_confirmation;
        } else if (fragment instanceof BKViewPagerFrag) {
            title = R.string.bfa_title_my_bookings;
        } else if (fragment instanceof PreQViewPagerFrag) {
            title = R.string.bfa_title_trip_requests;
        } else if (fragment instanceof ExpenseReportFragment) {
            title = R.string.bfa_title_expense_reports;
        } else if (fragment instanceof AddExpenseFragment) {
            title = R.string.bfa_title_add_expense;
        } else if (fragment instanceof CategoryFragment) {
            title = R.string.bfa_title_select_category;
        } else if (fragment instanceof CurrencyFragment) {
            title = R.string.bfa_title_select_currency;
        } else if (fragment instanceof AddTripFragment) {
            title = R.string.bfa_title_select_trip;
        } else if (fragment instanceof ProfileFragment) {
            title = R.string.bfa_title_profile;
        } else if (fragment instanceof UpdateProfileFragment) {
            title = R.string.pu_update_profile;
        } else if (fragment instanceof NotificationFragment) {
            title = R.string.bfa_title_notifications;
        } else {
            // The other screens set their own title (hotel name, dates, booking ...).
            return null;
        }
        return getString(title);
    }

    /**
     * Same first-match instanceof walk as ScreenTitle. Types it does not list, such as
     * HotelListFragmentNew, get MENU_NO_ICON, while HotelListFragment gets the search and filter
     * actions.
     */
    private int ScreenMenu(Fragment fragment) {
        if (fragment instanceof NewSearchFlightsDesignFragment || fragment instanceof NewSearchFlightsFragment) {
            return MENU_RECENT_SEARCH;
        } else if (fragment instanceof FlightCalender || fragment instanceof HotelCalender) {
            return MENU_CALENDAR_DONE;
        } else if (fragment instanceof BillingAddressManually || fragment instanceof HotelBillingAddressManually) {
            return MENU_HISTORY;
        } else if (fragment instanceof HotelListFragment) {
            return MENU_HOTEL_LIST_VIEW;
        } else if (fragment instanceof HotelMapFragment || fragment instanceof HotelMapParticular) {
            return MENU_LIST_VIEW;
        } else if (fragment instanceof TripDetailFragment) {
            return MENU_TRIP_DETAIL;
        } else if (fragment instanceof AddExpenseFragment) {
            return MENU_ADD_EXPENSE;
        }
        return MENU_NO_ICON;
    }

    /**
     * Home shows the drawer button and lets the left drawer open; every other screen shows the up
     * arrow, which goes back.
     */
    private void setHomeIndicator() {
        // Home is added without a back stack entry, so a count of 0 means home. For example,
        // opening flight search from home makes the count 1, which switches on the up arrow and
        // locks the left drawer shut.
        boolean isHome = fragmentmanager.getBackStackEntryCount() == 0;
        mDrawerToggle.setDrawerIndicatorEnabled(isHome);
        // LOCK_MODE_LOCKED_CLOSED closes the drawer if it is open and blocks swipe opening. Menu
        // navigation from the drawer therefore always starts from home.
        drawerLayout.setDrawerLockMode(isHome ? DrawerLayout.LOCK_MODE_UNLOCKED : DrawerLayout.LOCK_MODE_LOCKED_CLOSED,
                GravityCompat.START);
    }

    public void SetUpdateActionBarMenu(int menu) {
        // The value is stored before the menu is invalidated, because the rebuild that follows
        // reads currentMenu in onPrepareOptionsMenu.
        currentMenu = menu;
        invalidateOptionsMenu();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Every action is inflated once here. onPrepareOptionsMenu only changes which actions are
        // visible.
        getMenuInflater().inflate(R.menu.base_fragment_menu, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Every item's visibility is written on every prepare. Items that don't match the current
        // value are hidden, so nothing carries over from the previous screen.
        menu.findItem(R.id.action_refresh).setVisible(currentMenu == MENU_HOTEL_REFRESH);
        menu.findItem(R.id.action_search).setVisible(currentMenu == MENU_HOTEL_LIST_VIEW);
        menu.findItem(R.id.action_filter).setVisible(currentMenu == MENU_HOTEL_LIST_VIEW);
        menu.findItem(R.id.action_recent).setVisible(currentMenu == MENU_RECENT_SEARCH);
        menu.findItem(R.id.action_done_calendar).setVisible(currentMenu == MENU_CALENDAR_DONE);
        menu.findItem(R.id.action_list).setVisible(currentMenu == MENU_LIST_VIEW);
        menu.findItem(R.id.action_add_trip_expense).setVisible(currentMenu == MENU_TRIP_DETAIL);
        menu.findItem(R.id.action_share_trip).setVisible(currentMenu == MENU_TRIP_DETAIL);
        menu.findItem(R.id.action_history).setVisible(currentMenu == MENU_HISTORY);
        menu.findItem(R.id.action_save_expense).setVisible(currentMenu == MENU_ADD_EXPENSE);
        return super.onPrepareOptionsMenu(menu);
    }

    /**
     * The drawer button and the up arrow are handled here; the trip actions go to the trip detail
     * screen, the save action to the expense form, and every other action to the screen that shows it.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // While the drawer indicator is enabled (home), the toggle consumes the home button and
        // opens the drawer. While it is disabled, the toggle returns false, so android.R.id.home
        // falls through to the branch below and goes back.
        if (mDrawerToggle.onOptionsItemSelected(item)) {
            return true;
        }
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        } else if (id == R.id.action_add_trip_expense && currentFragment instanceof TripDetailFragment) {
            ((TripDetailFragment) currentFragment).AddTrip();
            return true;
        } else if (id == R.id.action_share_trip && currentFragment instanceof TripDetailFragment) {
            ((TripDetailFragment) currentFragment).ShareTrip();
            return true;
        } else if (id == R.id.action_save_expense && currentFragment instanceof AddExpenseFragment) {
            ((AddExpenseFragment) currentFragment).checkValues(this);
            return true;
        }
        // Returning super's result for unknown ids lets the fragment manager offer the item to the
        // shown fragments' own onOptionsItemSelected.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Back closes what is open on top of the screen first (the slide-up drawer, a side drawer, a
     * zoomed image, a popup, the home menu), lets the screen cancel its pending request, then goes
     * back to the previous screen; from home it leaves the app.
     */
    @Override
    public void onBackPressed() {
        // Closing the slider plays its animation and closes it 300 ms later, so isOpened stays
        // true in between.
        if (slidingDrawer != null && slidingDrawer.isOpened()) {
            OnSliderCloseListener();
            return;
        }
        // The right drawer is checked before the left. One press closes one thing and returns.
        if (drawerLayout.isDrawerOpen(navigation_drawer_right)) {
            drawerLayout.closeDrawer(navigation_drawer_right);
            return;
        }
        if (drawerLayout.isDrawerOpen(navigation_drawer_left)) {
            drawerLayout.closeDrawer(navigation_drawer_left);
            return;
        }
        // Only the branch for the current screen's type runs. A screen that matches none of them
        // goes straight to the back stack pop.
        if (currentFragment instanceof HomeScreenFrag) {
            if (((HomeScreenFrag) currentFragment).isOpenFloatImage()) {
                ((HomeScreenFrag) currentFragment).CloseFloatImage();
                return;
            }
        } else if (currentFragment instanceof TripDetailFragment) {
            TripDetailFragment tripDetailFragment = (TripDetailFragment) currentFragment;
            if (tripDetailFragment.checkPoup()) {
                tripDetailFragment.dismissPopupWindow();
                return;
            }
            if (tripDetailFragment.checkIsImageZoomed()) {
                tripDetailFragment.cancelZoomImage();
                return;
            }
            // Reached after neither the popup nor the zoom was open. The trip detail screen is
            // told, and Back still proceeds.
            tripDetailFragment.onCancelFragment();
        } else if (currentFragment instanceof ProfileFragment) {
            if (((ProfileFragment) currentFragment).checkIsImageZoomed()) {
                ((ProfileFragment) currentFragment).cancelZoomImage();
                return;
            }
        } else if (currentFragment instanceof PaymentModeFragment) {
            // These two screens answer with a boolean. True consumes the press and the screen
            // stays shown, while false lets Back continue.
            if (((PaymentModeFragment) currentFragment).onCancelFragment()) {
                return;
            }
        } else if (currentFragment instanceof HotelTravellersDetail) {
            if (((HotelTravellersDetail) currentFragment).onCancelFragment()) {
                return;
            }
        } else if (currentFragment instanceof ExpenseReportFragment) {
            ((ExpenseReportFragment) currentFragment).onCancelFragment();
        } else if (currentFragment instanceof BKViewPagerFrag) {
            ((BKViewPagerFrag) currentFragment).onCancelFragment();
        } else if (currentFragment instanceof BKDetailFrag) {
            ((BKDetailFrag) currentFragment).onCancelFragment();
        } else if (currentFragment instanceof PreQDetailFrag) {
            ((PreQDetailFrag) currentFragment).onCancelFragment();
        } else if (currentFragment instanceof HotelListFragment) {
            ((HotelListFragment) currentFragment).onCancelFragment();
        } else if (currentFragment instanceof HotelListFragmentNew) {
            ((HotelListFragmentNew) currentFragment).onCancelFragment();
        } else if (currentFragment instanceof HotelsDetailFragment) {
            ((HotelsDetailFragment) currentFragment).onCancelFragment();
        } else if (currentFragment instanceof HotelCheckout1Fragment) {
            ((HotelCheckout1Fragment) currentFragment).onCancelFragment();
        }
        // Pops the top back stack entry. With an empty stack, meaning home, the activity finishes.
        super.onBackPressed();
    }

    /**
     * Shows a screen in the fragment container, with its own arguments; with the back stack, Back
     * returns to the screen it was opened from.
     */
    public void onReplaceFragment(final Fragment frag, boolean isAddToBackStack) {
        FragmentTransaction t = fragmentmanager.beginTransaction();
        // The class name is both the fragment tag and the back stack entry name. Opening the same
        // screen type twice gives two entries with the same name.
        String backStateName = frag.getClass().getName();

        // Replace removes whatever fragment sits in realtabcontent before adding the new one.
        t.replace(R.id.realtabcontent, frag, backStateName);
        if (isAddToBackStack) {
            t.addToBackStack(backStateName);
        }
        // commit runs the transaction later on the main thread. Calling it after the activity has
        // saved its state throws IllegalStateException.
        t.commit();
    }

    /**
     * A null bundle leaves the fragment's arguments unset. Arguments are attached before the
     * transaction, while the fragment is still unattached, which setArguments requires. Every
     * screen opened this way gets a back stack entry.
     */
    private void openFragment(Fragment fragment, Bundle bundle) {
        if (bundle != null) {
            fragment.setArguments(bundle);
        }
        onReplaceFragment(fragment, true);
    }

    /**
     * A layout of 0 only empties the drawer's container. Otherwise the layout is inflated without
     * a parent, so its size is set to fill the container explicitly. The method returns the
     * container, not the inflated view, and callers look up their views inside it.
     */
    public View SlidingDrawerLayoutInflater(int layout) {
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View currentView = layout != 0 ? inflater.inflate(layout, null) : null;

        if (content != null && content.getChildCount() > 0) {
            content.removeAllViews();
        }
        if (layout != 0) {
            currentView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            content.addView(currentView);
        }
        return content;
    }

    /**
     * The open animation starts and the drawer opens at once. Callers fill the content first
     * through SlidingDrawerLayoutInflater.
     */
    public void OnSliderOpenListener() {
        slidingDrawer.startAnimation(ShowBannerOpen);
        slidingDrawer.open();
    }

    /**
     * The close animation plays before the drawer actually closes, 300 ms later, through
     * mLaunchTaskClose.
     */
    public void OnSliderCloseListener() {
        slidingDrawer.startAnimation(ShowBannerClose);
        mHandler.postDelayed(mLaunchTaskClose, 300);
    }

    /**
     * Kept as a field so each close posts the same Runnable instance.
     */
    Runnable mLaunchTaskClose = new Runnable() {
        @Override
        public void run() {
            slidingDrawer.close();
        }
    };

    public void HideSoftKeyboardInput() {
        // getCurrentFocus is null when no view has focus, in which case there is nothing to hide.
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Shows a message at the foot of the screen, with a Done button that hides it when isDone; an
     * empty message only hides the one shown.
     */
    public void ErrorMessageSnackBar(String Message, boolean isDone, boolean isLong) {
        // Any snackbar still shown is dismissed first, so at most one message is on screen.
        if (snackbar != null && snackbar.isShown()) {
            snackbar.dismiss();
        }
        if (TextUtils.isEmpty(Message)) {
            return;
        }
        // Anchored to the fragment container view. Snackbar looks up from there for a parent to
        // attach to.
        snackbar = Snackbar.make(findViewById(R.id.realtabcontent), Message,
                isLong ? Snackbar.LENGTH_LONG : Snackbar.LENGTH_SHORT);
        if (isDone) {
            // Done dismisses whichever snackbar the field holds when it is tapped, and while this
            // message is shown that is this one.
            snackbar.setAction(R.string.bfa_snackbar_done, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    snackbar.dismiss();
                }
            });
        }
        snackbar.show();
    }

    /**
     * A short message just under the toolbar.
     */
    public void displayToastUnderView(Activity activity, String message) {
        Toast toast = Toast.makeText(activity, message, Toast.LENGTH_SHORT);
        // The y offset is the toolbar's bottom edge in pixels within its parent. For example, a
        // bottom of 168 places the top-aligned toast 168 px down, clear of the toolbar.
        toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, mToolbar.getBottom());
        toast.show();
    }

    public boolean isRTL_Direction() {
        // Reads the layout direction of the current configuration, which follows the locale or the
        // forced RTL setting.
        return getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    public void setProgressBar(boolean isShown) {
        // GONE rather than INVISIBLE, so the hidden bar takes no space. SyncAllTrip shows it and
        // finishTripTask hides it.
        progressBarSync.setVisibility(isShown ? View.VISIBLE : View.GONE);
    }

    /*Search state*/

    public FlightsSearchParam getFlightsSearchParam() {
        // Never returns null. Callers share and mutate this one object until a setter replaces it.
        if (flightsSearchParam == null) {
            flightsSearchParam = new FlightsSearchParam();
        }
        return flightsSearchParam;
    }

    public void setFlightsSearchParam(FlightsSearchParam flightsSearchParam) {
        this.flightsSearchParam = flightsSearchParam;
    }

    public HotelsSearchParam getHotelsSearchParam() {
        if (hotelsSearchParam == null) {
            hotelsSearchParam = new HotelsSearchParam();
        }
        return hotelsSearchParam;
    }

    public void setHotelsSearchParam(HotelsSearchParam hotelsSearchParam) {
        this.hotelsSearchParam = hotelsSearchParam;
    }

    /**
     * Has no setter, so once created the package search object lasts as long as the activity.
     */
    public PackageSearchParam getPackageSearchParam() {
        if (packageSearchParam == null) {
            packageSearchParam = new PackageSearchParam();
        }
        return packageSearchParam;
    }

    /**
     * Shows the changed flight search (dates picked on the calendar) on the search screen.
     */
    public void setFlightSearchDetails() {
        // Does nothing unless the current screen is NewSearchFlightsFragment.
        if (currentFragment instanceof NewSearchFlightsFragment) {
            ((NewSearchFlightsFragment) currentFragment).setFlightSearchView(getFlightsSearchParam());
        }
    }

    /*Home and account*/

    private void HomeScreenFragment() {
        // Added without a back stack entry, so it replaces what is in the container but keeps any
        // entries already on the stack.
        onReplaceFragment(new HomeScreenFrag(), false);
    }

    /**
     * The signed-in user in the left drawer.
     */
    public void setUserDetail() {
        // When there is no user info, the name and email views keep their current text, but the
        // profile image is still loaded.
        UserInfo userInfo = ApplicationController.getInstance().getUserInfo();
        if (userInfo != null) {
            // An empty first name gives an empty name view. Otherwise the view shows the first and
            // last names joined by one space.
            nav_user_name.setText(TextUtils.isEmpty(userInfo.getUser_FirstName()) ? "" :
                    userInfo.getUser_FirstName() + " " + userInfo.getUser_LastName());
            // Falls back to the login name when no email is stored.
            nav_user_email.setText(TextUtils.isEmpty(userInfo.getUserEmail()) ? userInfo.getLogin_Name() : userInfo.getUserEmail());
        }
        setProfileImage();
    }

    /**
     * Loads the stored profile photo into the left drawer (again after it was changed).
     */
    public void setProfileImage() {
        // Values that are null or at most two characters long skip the load and leave the current
        // image. On a failed load Picasso shows the placeholder drawable.
        String imageUrl = PreHelper.getStoredString(this, "UserProfileImage");
        if (imageUrl != null && imageUrl.length() > 2) {
            Picasso.with(this).load(imageUrl).error(R.drawable.bfa_profile_placeholder).into(nav_profile_image);
        }
    }

    /**
     * The left drawer's menu of the top-level screens; a tap closes the drawer and opens the
     * screen of the entry, in the order they are added here.
     */
    private void setDrawerMenu() {
        // The list order defines the positions handled in the click switch below. Adding or
        // reordering an entry must be matched by the case numbers there.
        ArrayList<HeaderBar> headerBars = new ArrayList<>();
        headerBars.add(new HeaderBar(getString(R.string.bfa_menu_home), R.drawable.bfa_menu_home));
        headerBars.add(new HeaderBar(getString(R.string.bfa_title_search_flights), R.drawable.popmenu_flights));
        headerBars.add(new HeaderBar(getString(R.string.bfa_title_search_hotels), R.drawable.popmenu_hotels));
        headerBars.add(new HeaderBar(getString(R.string.bfa_title_my_bookings), R.drawable.bfa_menu_my_bookings));
        headerBars.add(new HeaderBar(getString(R.string.bfa_title_trip_requests), R.drawable.business_trip_ico_blue));
        headerBars.add(new HeaderBar(getString(R.string.bfa_title_expense_reports), R.drawable.icon_expense));
        headerBars.add(new HeaderBar(getString(R.string.bfa_title_add_expense), R.drawable.popmenu_myexpense));
        headerBars.add(new HeaderBar(getString(R.string.bfa_title_profile), R.drawable.user_profile_icon));
        headerBars.add(new HeaderBar(getString(R.string.bfa_title_notifications), R.drawable.bfa_menu_notifications));
        headerBars.add(new HeaderBar(getString(R.string.bfa_menu_logout), R.drawable.bfa_menu_logout));
        nav_drawer_list.setAdapter(new HeaderBarAdapter(this, headerBars));
        nav_drawer_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The drawer is closed before the screen changes. The drawer can only be opened on
                // home, so every entry opens on top of an empty back stack.
                drawerLayout.closeDrawer(navigation_drawer_left);
                switch (position) {
                    case 0:
                        HomeScreenFragment();
                        break;
                    case 1:
                        // A fresh search object replaces any earlier search, so the flight search
                        // screen opens with defaults.
                        setFlightsSearchParam(new FlightsSearchParam());
                        SearchFlightsViewFragment();
                        break;
                    case 2:
                        // Same reset for hotels. The empty Bundle is non-null, so the screen gets
                        // an empty arguments Bundle rather than none.
                        setHotelsSearchParam(new HotelsSearchParam());
                        SearchHotelViewFragment(new Bundle());
                        break;
                    case 3:
                        MYBookingFragmentFragment();
                        break;
                    case 4:
                        preBookingFragment();
                        break;
                    case 5:
                        Expenses_Report();
                        break;
                    case 6:
                        // A fresh expense, as the home screen opens it.
                        Utils.removeExpenseImage();
                        Tripinfo tripinfo = new Tripinfo();
                        tripinfo.setCurrency("INR");
                        tripinfo.setIsUpdate("1");
                        Bundle expenseBundle = new Bundle();
                        expenseBundle.putSerializable("tripinfo", tripinfo);
                        AddExpenses(expenseBundle);
                        break;
                    case 7:
                        Bundle bundle = new Bundle();
                        // The current user object travels to the profile screen inside its
                        // arguments under the key "userInfo".
                        bundle.putSerializable("userInfo", ApplicationController.getInstance().getUserInfo());
                        ProfileViewFragment(bundle);
                        break;
                    case 8:
                        NotificationFragment();
                        break;
                    case 9:
                        // Only starts the server call. The session is cleared when the task
                        // reports back through taskCompleted or taskErrorMessage.
                        userLogoutMethod();
                        break;
                }
            }
        });
    }

    /**
     * Forwards the count unchanged to setCounterMyBooking.
     */
    public void IntitialCounter(int count) {
        setCounterMyBooking(count);
    }

    public void setCounterMyBooking(int count) {
        // Shown as plain decimal text, for example 3 becomes "3".
        nav_my_booking_counter.setText(String.valueOf(count));
    }

    public void ProfileViewFragment(Bundle bundle) {
        openFragment(new ProfileFragment(), bundle);
    }

    public void UpdateProfileFragment() {
        // Opened without arguments, unlike ProfileViewFragment, which passes its Bundle through
        // openFragment.
        onReplaceFragment(new UpdateProfileFragment(), true);
    }

    /**
     * Signs the user out: tells the server, then forgets the stored login and opens sign-in.
     */
    public void userLogoutMethod() {
        // Without user info the request is still sent, with an empty parameter map.
        HashMap<String, String> params = new HashMap<>();
        UserInfo userInfo = ApplicationController.getInstance().getUserInfo();
        if (userInfo != null) {
            params.put(BaseNetwork.USERID, userInfo.getUser_ID());
            params.put(BaseNetwork.COMPANY_ID, userInfo.getCompanyId());
        }
        // This constructor also takes a loading dialog for the call. The activity is passed both
        // as the context and as the IAsyncTaskRunner that receives the result.
        AuthCommonTask logoutTask = new AuthCommonTask(this, this, BaseNetwork.LOGOUT_METHOD, new CustomLoadingDialog(this));
        logoutTask.execute(params);
    }

    private void LogoutUser() {
        // The push token is removed and stored preferences cleared before the in-memory user is
        // reset. Later getUserInfo calls get an empty UserInfo object rather than null.
        FCMTokenHelper.removeToken(this);
        PreHelper.clearSharPref(this);
        ApplicationController.getInstance().setUserInfo(new UserInfo());
        ApplicationController.getInstance().setHttp_url("");
        Intent intent = new Intent(this, SignInActivity.class);
        // NEW_TASK together with CLEAR_TASK drops every activity in the task, so Back from sign-in
        // cannot return to a signed-out session here.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /*My bookings and trip requests*/

    public void MYBookingFragmentFragment() {
        // Like every screen opened from the drawer menu, it sits one entry above home.
        onReplaceFragment(new BKViewPagerFrag(), true);
    }

    public void MYBookingDetailFragment(BookingEntity bookingEntity) {
        BKDetailFrag bkDetailFrag = new BKDetailFrag();
        // The booking is handed over by a setter on the fragment object, not through its arguments
        // Bundle.
        bkDetailFrag.setBookingDetail(bookingEntity);
        onReplaceFragment(bkDetailFrag, true);
    }

    public void MYBookingDetailFragFrmNotification(String bookingRef) {
        BKDetailFrag bkDetailFrag = new BKDetailFrag();
        // Only the booking reference is given here, and BKDetailFrag receives it through its own
        // setter.
        bkDetailFrag.setBookingRefFrmNotification(bookingRef);
        onReplaceFragment(bkDetailFrag, true);
    }

    public void preBookingFragment() {
        onReplaceFragment(new PreQViewPagerFrag(), true);
    }

    public void PreQDetailFragment(PreBookingEntity preBookingEntity) {
        PreQDetailFrag preQDetailFrag = new PreQDetailFrag();
        // The trip request entity is set on the fragment object before it is shown.
        preQDetailFrag.setBookingDetail(preBookingEntity);
        onReplaceFragment(preQDetailFrag, true);
    }

    public void NotificationFragment() {
        onReplaceFragment(new NotificationFragment(), true);
    }

    /**
     * Called from ShowIntentScreen with a non-empty enquiry number.
     */
    private void PreQDetailFragmentFrmNotification(String enquiryNo) {
        PreQDetailFrag preQDetailFrag = new PreQDetailFrag();
        preQDetailFrag.setPreQEnquiryIDFrmNotification(enquiryNo);
        onReplaceFragment(preQDetailFrag, true);
    }

    /*Expenses*/

    public void Expenses_Report() {
        // Opened without arguments, one back stack entry above the current screen.
        onReplaceFragment(new ExpenseReportFragment(), true);
    }

    public void TripDetailFragment(Bundle bundle) {
        // These expense screens all pass their Bundle through openFragment, so a null bundle is
        // allowed and each gets a back stack entry.
        openFragment(new TripDetailFragment(), bundle);
    }

    public void AddExpenses(Bundle bundle) {
        openFragment(new AddExpenseFragment(), bundle);
    }

    public void SelectCategoryFragment(Bundle bundle) {
        openFragment(new CategoryFragment(), bundle);
    }

    public void SelectCurrencyFragment(Bundle bundle) {
        openFragment(new CurrencyFragment(), bundle);
    }

    public void SelectAddTripFragment(Bundle bundle) {
        openFragment(new AddTripFragment(), bundle);
    }

    /**
     * Loads the company's expense categories into ApplicationController.
     */
    public void getAllCategories() {
        // This AuthCommonTask is built without a loading dialog, unlike the logout call.
        // taskCompleted below acts on no reply other than the logout one.
        AuthCommonTask task = new AuthCommonTask(this, this, "ExpenseService.svc/GetExpenseCategory");
        HashMap<String, Object> params = new HashMap<>();
        // If any getter throws, for instance when getUserInfo returns null, the exception is
        // printed and the request is never started.
        try {
            params.put("CompanyID", ApplicationController.getInstance().getUserInfo().getCompanyId());
            params.put("SubagentID", ApplicationController.getInstance().getUserInfo().getSubagent_ID());
            params.put("UserID", ApplicationController.getInstance().getUserInfo().getUser_ID());
            task.execute(params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uploads the trip's expenses saved offline, showing progress on the trip detail screen.
     */
    public void SyncAllTrip(ArrayList<Tripinfo> tripinfos) {
        // The progress bar stays visible until finishTripTask. THREAD_POOL_EXECUTOR lets the sync
        // run alongside other AsyncTasks instead of queueing behind them on the serial executor.
        setProgressBar(true);
        new SyncAllTripExpenseTask(this, tripinfos, this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    public void startTripTask(Tripinfo obj, int pos) {
        // If the user has left the trip detail screen, the callback is dropped. The task itself
        // keeps running.
        if (currentFragment instanceof TripDetailFragment) {
            ((TripDetailFragment) currentFragment).InitializeSync(obj, pos);
        }
    }

    @Override
    public void resultTrip(final ResultMessage obj, final int pos) {
        // This callback hands the fragment update to the main thread. startTripTask and
        // finishTripTask call into the fragment directly.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (currentFragment instanceof TripDetailFragment) {
                    ((TripDetailFragment) currentFragment).UpdateReponseSync(obj, pos);
                }
            }
        });
    }

    @Override
    public void finishTripTask(ArrayList<Tripinfo> tripinfos, boolean isSync) {
        // The bar is hidden whichever screen is current, and the trip list reaches the screen only
        // if it is the trip detail one.
        setProgressBar(false);
        if (currentFragment instanceof TripDetailFragment) {
            ((TripDetailFragment) currentFragment).FinishReponseSync(tripinfos);
        }
    }

    /*Flights*/

    public void SearchFlightsViewFragment() {
        // Flight search from the drawer opens NewSearchFlightsDesignFragment, which ScreenTitle
        // and ScreenMenu treat like NewSearchFlightsFragment.
        onReplaceFragment(new NewSearchFlightsDesignFragment(), true);
    }

    public void CalenderFragment() {
        // The calendar gets MENU_CALENDAR_DONE from ScreenMenu when it calls Initial.
        onReplaceFragment(new FlightCalender(), true);
    }

    public void FlightListFragment() {
        onReplaceFragment(new FlightListFragment(), true);
    }

    public void Flight_Round_IN_Fragment() {
        // The two round trip list screens are opened without arguments. They read what they need
        // from the shared flight search.
        onReplaceFragment(new Flight_Round_IN_Fragment(), true);
    }

    public void Flight_Round_DOM_Fragment() {
        onReplaceFragment(new Flight_Round_DOM_Fragment(), true);
    }

    public void FlightDetailFragment(Bundle bundle) {
        // The flight screens from detail to traveller entry take their data through the Bundle
        // passed to openFragment.
        openFragment(new FlightDetailFragment(), bundle);
    }

    public void FlightCheckout1Fragment(Bundle bundle) {
        openFragment(new FlCheckOut1Fragment(), bundle);
    }

    public void Fl_RTripD_Traveller_Frag(Bundle bundle) {
        openFragment(new Fl_RTripD_Traveller_Frag(), bundle);
    }

    public void createFlightGuestManual(Bundle bundle) {
        openFragment(new FlightGuestDetailManually(), bundle);
    }

    /**
     * The payment screen of a flight, hotel or package booking ("RDetail").
     */
    public void PaymentFragment(Bundle bundle) {
        // Shared by the flight and hotel flows. onBackPressed lets this screen refuse Back through
        // onCancelFragment.
        openFragment(new PaymentModeFragment(), bundle);
    }

    /**
     * The page shown when a booking could not be made.
     */
    public void CheckoutErrorMessage() {
        // Pushed like any other screen, so Back from it returns to the screen it was opened from.
        onReplaceFragment(new ErrorFragment(), true);
    }

    /*Hotels and packages*/

    public void SearchHotelViewFragment(Bundle bundle) {
        // Called with an empty Bundle from the drawer menu, after the hotel search has been reset.
        openFragment(new SearchHotelFragment(), bundle);
    }

    public void HotelMapViewFragment(Bundle bundle) {
        // Hotel screens from the map to the confirmation all open through openFragment with the
        // caller's Bundle.
        openFragment(new HotelMapFragment(), bundle);
    }

    public void HotelDetailViewFragment(Bundle bundle) {
        openFragment(new HotelsDetailFragment(), bundle);
    }

    public void HotelsDetailMapViewFragment(Bundle bundle) {
        openFragment(new HotelDetailMapFragment(), bundle);
    }

    public void createHotelMapSingle(Bundle bundle) {
        openFragment(new HotelMapParticular(), bundle);
    }

    public void HotelTravellersDetailsFrag(Bundle bundle) {
        // The guest detail screen can refuse Back through its onCancelFragment result.
        openFragment(new HotelTravellersDetail(), bundle);
    }

    public void HotelGuestDetailManuallyFragment(Bundle bundle) {
        openFragment(new HotelGuestDetailManually(), bundle);
    }

    public void HotelCheckout1Fragment(Bundle bundle) {
        openFragment(new HotelCheckout1Fragment(), bundle);
    }

    public void HotelCheckout3Fragment(Bundle bundle) {
        openFragment(new HotelCheckout3Fragment(), bundle);
    }

    public void packageCheckoutFragment(Bundle bundle) {
        // No screen of the app opens the package branch, and it has no confirmation screen.
    }

    /*Task results: the logout call and the expense categories*/

    @Override
    public void taskStarting() {
    }

    @Override
    public void taskCompleted(Object result) {
        // Only a ResultMessage whose TYPE equals the logout method is acted on. Calling equals on
        // the constant keeps a null TYPE from throwing.
        if (result instanceof ResultMessage && BaseNetwork.LOGOUT_METHOD.equals(((ResultMessage) result).TYPE)) {
            LogoutUser();
        }
    }

    @Override
    public void taskProgress(Object progress) {
    }

    @Override
    public void taskErrorMessage(Object result) {
        // Errors of every type are logged with their TYPE and message. Error objects that are not
        // a ResultMessage are ignored.
        if (result instanceof ResultMessage) {
            ResultMessage resultMessage = (ResultMessage) result;
            Logger.e("BaseFragmentActivity", resultMessage.TYPE + " : " + resultMessage.ERRORMESSAGE);
            // Signing out does not wait for the server.
            if (BaseNetwork.LOGOUT_METHOD.equals(resultMessage.TYPE)) {
                LogoutUser();
            }
        }
    }

    @Override
    public void onCanceled() {
    }

    @Override
    public Context getContext() {
        // The activity itself is the context that tasks started here receive back.
        return this;
    }
}
