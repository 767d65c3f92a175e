/*
 * onCreate takes a lounge list from the intent when one is given, builds a pager with two
 * LoungesFragment tabs and styles the green toolbar. It then calls setLounges, which hands the
 * same ArrayList to both tabs. When there is no "LoungeResponse" extra, getLounges asks
 * LoungeAPIClient for lounges within BaseNetwork.LOUNGEBUDDY_RADIUS of the extras' coordinates. On
 * success it appends them to that list and calls setLounges again. The screen title becomes the
 * first lounge's airport name once the list is non-empty. Any menu item selection goes back.
 */
package in.brilemex.travog.LoungeBuddy;

import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.crashlytics.android.Crashlytics;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.material.tabs.TabLayout;

import in.brilemex.travog.Adapters.ViewPagerAdapter;
import in.brilemex.travog.Connection.BaseNetwork;
import in.brilemex.travog.Helper.ProgressHelper;
import in.brilemex.travog.LoungeBuddy.Model.LoungesItem;
import in.brilemex.travog.LoungeBuddy.api.LoungeAPIClient;
import in.brilemex.travog.MyBooking.BKHistoryTabsFrag;
import in.brilemex.travog.R;
import in.brilemex.travog.Ui.CustomLoadingDialog;

import io.fabric.sdk.android.Fabric;

import java.util.ArrayList;
import java.util.List;

import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Two-tab lounge list (all and free) built from the "LoungeResponse" extra; with no extra the
 * lounges around the "Lat"/"Lng" extras are asked for, and both tabs show them when they arrive.
 */
public class LoungesVPActivity extends AppCompatActivity {

    Toolbar mToolbar;
    TabLayout tabLayout;
    ViewPager vp_lounges;
    ViewPagerAdapter viewPagerAdapter;
    LoungesFragment loungesFragmentAll = null;
    LoungesFragment loungesFragmentFree = null;
    BKHistoryTabsFrag bkHistoryTabsFrag = null;

    /**
     * The page the pager opens on; 0 is the first tab, which shows all lounges.
     */
    int CurrentTab = 0;
    /**
     * Shared by both tabs: each LoungesFragment holds this same instance, and fetched lounges are
     * appended to it.
     */
    ArrayList<LoungesItem> loungesItemArrayList = new ArrayList<>();
    CustomLoadingDialog customProgressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Fabric.with(this, new Crashlytics());
        // The cast to ArrayList is unchecked; an extra of another Serializable type throws
        // ClassCastException here.
        if (getIntent().getSerializableExtra("LoungeResponse") != null) {
            loungesItemArrayList = (ArrayList<LoungesItem>) getIntent().getSerializableExtra("LoungeResponse");
        }
        setContentView(R.layout.activity_lounges);

        bindViews();
        setSupportActionBar(mToolbar);

        setToolbarOptions();
        // This runs even before any fetch, so both tabs first show the empty-state layout when no
        // list was passed in.
        setLounges();
        if (getIntent().getSerializableExtra("LoungeResponse") == null) {
            getLounges();
        }
    }

    private void bindViews() {
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        tabLayout = (TabLayout) findViewById(R.id.tabanim_tabs);
        vp_lounges = (ViewPager) findViewById(R.id.vp_lounges);

        // Page order follows addFrag order: index 0 is all lounges, index 1 is free lounges.
        viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
        loungesFragmentAll = new LoungesFragment();
        loungesFragmentFree = new LoungesFragment();

        viewPagerAdapter.addFrag(loungesFragmentAll, getString(R.string.lounge_all_txt));
        viewPagerAdapter.addFrag(loungesFragmentFree, getString(R.string.lounge_free_txt));
        vp_lounges.setAdapter(viewPagerAdapter);
        vp_lounges.setCurrentItem(CurrentTab);
        // A limit of 2 keeps both pages' views alive, so a delayed rebuild in either fragment
        // finds its RecyclerView.
        vp_lounges.setOffscreenPageLimit(2);

        // The tab labels are taken from the adapter's page titles, the strings given to addFrag.
        tabLayout.setupWithViewPager(vp_lounges);
    }

    private void setToolbarOptions() {
        ActionBar actionBar = getDelegate().getSupportActionBar();
        actionBar.setDisplayShowHomeEnabled(false);
        actionBar.setDisplayShowTitleEnabled(true);
        actionBar.setDisplayShowCustomEnabled(false);
        invalidateOptionsMenu();
        actionBar.setBackgroundDrawable(getResources().getDrawable(R.color.green_lounge));
        mToolbar.setLogo(null);
        setTitle("" + getString(R.string.home_txt_lounge_title));
        getDelegate().getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        setStatusBarColor(R.color.green_lounge);

    }

    /**
     * colorID is a color resource id. The translucent-status flag is cleared and system-bar
     * drawing is enabled so the color applies; before API 21 nothing changes.
     */
    public void setStatusBarColor(int colorID) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(colorID));
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every item, including the up arrow, navigates back.
        onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    /**
     * Check the device to make sure it has the Google Play Services APK. If
     * it doesn't, display a dialog that allows users to download the APK from
     * the Google Play Store or enable it in the device's system settings.
     */
    private boolean isGooglePlayServicesAvailable() {
        int status = GooglePlayServicesUtil.isGooglePlayServicesAvailable(LoungesVPActivity.this);
        if (status != ConnectionResult.SUCCESS) {
            GooglePlayServicesUtil.getErrorDialog(status, LoungesVPActivity.this, 0).show();
            return false;
        }
        return true;
    }

    /**
     * Lat and Lng come from the intent extras; a missing value is sent as the text "null". The
     * result is added to the list both tabs show.
     */
    private void getLounges() {
        // The progress indicator is stopped in both callbacks, so it closes whether the request
        // succeeds or fails.
        ProgressHelper.start(LoungesVPActivity.this);

        // If getExtras() is null this throws. A missing "Lat" or "Lng" value is sent as the text
        // "null" because of the "" + concatenation.
        LoungeAPIClient.getLoungeV1APIClient().getLounges(LoungeAPIClient.getAuthKey(), "images", "" + getIntent().getExtras().getString("Lat"), "" + getIntent().getExtras().getString("Lng"), BaseNetwork.LOUNGEBUDDY_RADIUS, new retrofit.Callback<List<LoungesItem>>() {
            @Override
            public void success(List<LoungesItem> loungesItems, Response response) {
                Log.e("getLounges success", "" + loungesItems.size());
                ProgressHelper.stop();
                // Results are appended, not substituted. Setting the list again triggers a new 200
                // ms adapter build in both fragments, which refreshes the tabs. For example, 3
                // fetched lounges make both tabs show those 3 items.
                loungesItemArrayList.addAll(loungesItems);
                setLounges();
            }

            @Override
            public void failure(RetrofitError error) {
                // On failure, only the message is logged; the tabs keep their current, possibly
                // empty, list.
                Log.e("getLounges failure", "" + error.getMessage());
                ProgressHelper.stop();
            }
        });
    }

    /**
     * setShowingAll is called before setLoungesList so each fragment's flag is already in place
     * when its delayed adapter build reads it.
     */
    private void setLounges() {
        loungesFragmentAll.setShowingAll(true);
        loungesFragmentFree.setShowingAll(false);

        loungesFragmentAll.setLoungesList(loungesItemArrayList);
        loungesFragmentFree.setLoungesList(loungesItemArrayList);
        if (loungesItemArrayList.size() > 0) {
            // Assumes the first item's getAirport() is non-null. With an empty list, the title set
            // in setToolbarOptions stays.
            setTitle("" + loungesItemArrayList.get(0).getAirport().getName());
        }
    }
}
