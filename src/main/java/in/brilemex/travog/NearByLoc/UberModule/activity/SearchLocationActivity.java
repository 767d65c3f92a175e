/*
 * Lets the user type a place name, shows live autocomplete suggestions and returns the chosen
 * address with its coordinates as the activity result. onCreate sets up the toolbar and a Google
 * API client, then adds a MaterialSearchView as a separate window overlay through WindowManager.
 * onSearch sends each query to PlacesAutoComplete and refills the shared searchList shown by the
 * search view. onItemClicked geocodes the picked text with GoogleApiAsyncTask, and the callback
 * sets a RESULT_OK intent before onCancelSearch hides the overlay and goes back. onBackPressed
 * removes the overlay before the activity finishes.
 */
package in.brilemex.travog.NearByLoc.UberModule.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.aquevix.placesautocomplete.LocationsCallback;
import com.aquevix.placesautocomplete.PlacesAutoComplete;
import com.aquevix.placesautocomplete.model.Place;
import com.crashlytics.android.Crashlytics;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.places.Places;
import com.google.android.gms.maps.model.LatLng;
import com.shahroz.svlibrary.interfaces.onSearchListener;
import com.shahroz.svlibrary.interfaces.onSimpleSearchActionsListener;
import com.shahroz.svlibrary.widgets.MaterialSearchView;

import in.brilemex.travog.Helper.ProgressHelper;
import in.brilemex.travog.Helper.Utility;
import in.brilemex.travog.NearByLoc.LocationHelpers.GoogleApiAsyncTask;
import in.brilemex.travog.R;

import io.fabric.sdk.android.Fabric;

import java.util.ArrayList;
import java.util.List;

public class SearchLocationActivity extends AppCompatActivity implements
        onSimpleSearchActionsListener,
        onSearchListener,
        GoogleApiClient.OnConnectionFailedListener,
        GoogleApiClient.ConnectionCallbacks {
    private Toolbar mToolbar;
    private GoogleApiClient mGoogleApiClient;
    private MaterialSearchView mSearchView;
    private WindowManager mWindowManager;
    /**
     * Guards the one-time addView, so a repeated post cannot add the same overlay twice.
     */
    private boolean mSearchViewAdded = false;
    /**
     * One list instance is cleared and refilled for every query and handed back to the search view
     * each time.
     */
    private ArrayList<String> searchList=new ArrayList<>();

    private PlacesAutoComplete placesAutoComplete;
    /**
     * Holds the latest Place results in the same order as searchList, or null after an empty
     * query.
     */
    List<Place> placeList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Fabric.with(this, new Crashlytics());
        setContentView(R.layout.activity_search_location);
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        setToolbarOptions();
        buildGoogleApiClient();
        setMaterialSearchView();
        // The autocomplete client is built with the browser API key from string resources.
        placesAutoComplete=new PlacesAutoComplete(this,getString(R.string.google_maps_api_browser_key));
        // Tapping the toolbar reopens the search overlay and focuses its field.
        mToolbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mSearchView.display();
                openKeyboard();
            }
        });
    }

    /**
     * The search view's hint comes from the "Title" intent extra supplied by the caller.
     */
    private void setMaterialSearchView() {
        mWindowManager = (WindowManager)getSystemService(getApplicationContext().WINDOW_SERVICE);
        mSearchView = new MaterialSearchView(this);
        mSearchView.setOnSearchListener(this);
        mSearchView.setSearchResultsListener(this);
        mSearchView.setHintText(getIntent().getStringExtra("Title"));
        mSearchView.setSearchLocActivityVisible(true);

        if(mToolbar != null){
            // The add is deferred to the toolbar's message queue, so it runs after onCreate
            // returns rather than during it.
            mToolbar.post(new Runnable() {
                @Override
                public void run() {
                    if(!mSearchViewAdded && mWindowManager != null){
                        mWindowManager.addView(mSearchView,
                                MaterialSearchView.getSearchViewLayoutParams(SearchLocationActivity.this));
                        mSearchViewAdded = true;
                        mSearchView.display();
                    }
                }
            });
        }
    }

    /**
     * The overlay lives in WindowManager rather than the activity layout, so it has to be removed
     * by hand before the activity goes away.
     */
    private void removeUnusedViews(){
        if(mWindowManager != null){
            mWindowManager.removeView(mSearchView);
        }
    }

    private void setToolbarOptions() {
        ActionBar actionBar = getDelegate().getSupportActionBar();
        actionBar.setDisplayShowHomeEnabled(false);
        actionBar.setDisplayShowTitleEnabled(true);
        actionBar.setDisplayShowCustomEnabled(false);
        invalidateOptionsMenu();
        actionBar.setBackgroundDrawable(getResources().getDrawable(R.color.dark_blue));
        mToolbar.setLogo(null);
        setTitle(getString(R.string.home_txt_my_search)+ " Location");
        getDelegate().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setStatusBarColor(R.color.dark_blue);
    }
    public void setStatusBarColor(int res) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(res));
        }
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    /**
     * enableAutoManage ties the client's connection to this activity's lifecycle using client id
     * 0, with connect also called directly.
     */
    private synchronized void buildGoogleApiClient() {
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .enableAutoManage(this, 0, this)
                .addApi(Places.GEO_DATA_API)
                .build();
        mGoogleApiClient.connect();
    }



    /**
     * Every menu item, including the Up arrow, is handled as a back press.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    /**
     * After 200 ms, simulates a tap at (0,0) by sending a matching ACTION_DOWN and ACTION_UP to
     * the search field, so it takes focus as if touched.
     */
    private void openKeyboard(){
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                long downTime = SystemClock.uptimeMillis();
                long eventTime = SystemClock.uptimeMillis();
                float x = 0.0f;
                float y = 0.0f;
                int metaState = 0;
                MotionEvent motionEvent = MotionEvent.obtain(
                        downTime,
                        eventTime,
                        MotionEvent.ACTION_DOWN,
                        x,
                        y,
                        metaState
                );
                mSearchView.getSearchView().dispatchTouchEvent(motionEvent);

                motionEvent = MotionEvent.obtain(
                        downTime,
                        eventTime,
                        MotionEvent.ACTION_UP,
                        x,
                        y,
                        metaState
                );

                mSearchView.getSearchView().dispatchTouchEvent(motionEvent);
            }
        }, 200);
    }

    @Override
    public void onSearch(final String query) {
        Log.e("query",""+query);
        // An empty query clears the suggestions without calling the places service.
        if (query.length()<1){
            searchList.clear();
            mSearchView.setSearchedArrayList(searchList);
        }else{

            placesAutoComplete.searchLocations(query.toString(),new LocationsCallback() {
                @Override
                public void onSuccess(List<Place> places) {
                    Log.e("Location Location","Location");

                    // The callback reads the query captured when this search began, not any newer
                    // text typed since.
                    if (query.length()<1){
                        searchList.clear();
                        placeList=null;
                        mSearchView.setSearchedArrayList(searchList);
                    }else{
                        // A null result leaves the previous suggestions on screen.
                        if (places!=null){
                            searchList.clear();
                            placeList=places;
                            // Each Place contributes its description text, so list position n
                            // matches placeList entry n.
                            for (Place place:places){
                                searchList.add(place.description);
                                Log.e("Location description",""+place.description);

                            }
                            mSearchView.setSearchedArrayList(searchList);
                        }
                    }

                }

                @Override
                public void onFailure(Throwable e) {
                    Log.e("Location error",""+e.getMessage());
                    e.printStackTrace();
                }
            });

        }
    }

    @Override
    public void searchViewOpened() {

    }

    @Override
    public void searchViewClosed() {

    }

    /**
     * The geocode uses the clicked description text; position is not used.
     */
    @Override
    public void onItemClicked(String item,int position) {
        Utility.hideKeyBoard(SearchLocationActivity.this);
        ProgressHelper.start(SearchLocationActivity.this);
        getLatLngFromAddress(item);
    }

    @Override
    public void error(String localizedMessage) {

    }

    /**
     * Also called after a successful pick, so the RESULT_OK set earlier is what the caller
     * receives when the activity finishes.
     */
    @Override
    public void onCancelSearch() {
        mSearchView.hide();
        onBackPressed();
    }

    /**
     * Without a prior setResult, a plain back returns the default canceled result.
     */
    @Override
    public void onBackPressed() {
        removeUnusedViews();
        super.onBackPressed();
    }
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {

    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }
    /**
     * Resolves the address text to a LatLng off the UI thread and stops the progress dialog
     * started in onItemClicked. The result intent always carries "Address", but "LatLoc" and
     * "LngLoc" are added only when a LatLng came back, so callers must check for them. Running on
     * THREAD_POOL_EXECUTOR keeps the task from queuing behind other AsyncTasks on the serial
     * executor.
     */
    private void getLatLngFromAddress(final String address) {
        final GoogleApiAsyncTask googleApiAsyncTask = new GoogleApiAsyncTask(SearchLocationActivity.this, address, new GoogleApiAsyncTask.OnApiResponse() {
            @Override
            public void onApiSuccess(Object object) {
                ProgressHelper.stop();
                LatLng latLng = (LatLng) object;
                Intent returnIntent = new Intent();
                returnIntent.putExtra("Address", address);
                if (latLng != null) {
                    returnIntent.putExtra("LatLoc", latLng.latitude);
                    returnIntent.putExtra("LngLoc", latLng.longitude);
                }
                setResult(Activity.RESULT_OK, returnIntent);
                onCancelSearch();
            }
        });
        googleApiAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

    }

}
