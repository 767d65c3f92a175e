/*
 * Shows a searchable list of airports and opens the lounge screen for the one the user taps. On
 * start it fills two lists, either from a nearby-airport API query using the Lat and Lng extras
 * or, when a coordinate is "0.0", from the app-wide airport list in the data model. airportList_
 * is what the adapter displays, and airportListTemp_ is the source that search text is filtered
 * against; both are changed in place. isAllAirportList records whether that source is the full
 * airport list, and typing two or more characters switches to it.
 */
package in.brilemex.travog.LoungeBuddy;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.crashlytics.android.Crashlytics;

import in.brilemex.travog.ApplicationController;
import in.brilemex.travog.Helper.ProgressHelper;
import in.brilemex.travog.Helper.Utility;
import in.brilemex.travog.LoungeBuddy.Model.Airport;
import in.brilemex.travog.LoungeBuddy.adapter.LoungeAirportAdapter;
import in.brilemex.travog.LoungeBuddy.api.LoungeAPIClient;
import in.brilemex.travog.R;

import io.fabric.sdk.android.Fabric;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class LoungeAirportActivity extends AppCompatActivity{
    Toolbar mToolbar;
    SearchView searchView;
    RecyclerView rv_lounges_review;

    /**
     * Shared by reference with the adapter, so it must only be cleared and refilled, never
     * reassigned, or the RecyclerView stops reflecting it.
     */
    List<Airport> airportList_;
    /**
     * Filter source: either the nearby API result or the data model's full airport list.
     */
    List<Airport> airportListTemp_;
    LoungeAirportAdapter loungeAirportAdapter;
    
    /**
     * Becomes true in getAirport's fallback branch or on the first search of two or more
     * characters. Only a successful nearby query sets it back to false.
     */
    boolean isAllAirportList = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Fabric.with(this, new Crashlytics());
        setContentView(R.layout.activity_lounge_airport);
        bindViews();
        setSupportActionBar(mToolbar);
        setToolbarOptions();
        setSearchViewListener();

        // The adapter must exist before getAirport runs, because the fallback branch calls
        // notifyDataSetChanged synchronously.
        setAirportAdapter();
        getAirport();
    }

    private void bindViews(){
        // The lists are created here, before setAirportAdapter hands airportList_ to the adapter.
        airportList_ = new ArrayList<>();
        airportListTemp_ = new ArrayList<>();

        mToolbar        = (Toolbar)findViewById(R.id.toolbar);
        searchView      = (SearchView) mToolbar.findViewById(R.id.searchView);
        // Opens the search field immediately instead of leaving it collapsed to an icon.
        searchView.onActionViewExpanded();
        rv_lounges_review   = (RecyclerView)findViewById(R.id.rv_lounges_review);
    }

    private void setToolbarOptions(){
        ActionBar actionBar = getDelegate().getSupportActionBar();
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayShowCustomEnabled(false);

        actionBar.setBackgroundDrawable(getResources().getDrawable(R.color.green_lounge));
        mToolbar.setLogo(null);
        getDelegate().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setStatusBarColor(R.color.green_lounge);
    }
    
    /**
     * Takes a color resource ID, not a color value, and does nothing below Lollipop. Clearing the
     * translucent flag and adding FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS are required for
     * setStatusBarColor to take effect.
     */
    public void setStatusBarColor(int color){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            Window window = this.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(this.getResources().getColor(color));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            case android.R.id.home : {
                onBackPressed();
            } break;
            // Consumed by returning true below, with no action taken.
            case R.id.action_search : {

            } break;
            default: {
                return super.onOptionsItemSelected(item);
            }
        }
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    private void setSearchViewListener(){
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        // search_src_text is AppCompat's ID for the SearchView's inner EditText, looked up here
        // only to recolor its text and hint.
        EditText et_search = (EditText) searchView.findViewById(R.id.search_src_text);
        et_search.setHintTextColor(ContextCompat.getColor(this, R.color.white_dull));
        et_search.setTextColor(ContextCompat.getColor(this, R.color.white));

        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        searchView.setQueryHint("Select Airport");

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                // Returning false leaves submit handling to the SearchView, which uses the
                // searchable info set above.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                Log.e("onQueryTextChange", "" + s);
                getAirportSearch(s);
                return true;
            }
        });
    }

    /**
     * For example, in nearby mode typing "d" changes nothing, and "de" swaps in the full list
     * filtered by "de". After that, each change refilters the full list, and an empty query shows
     * every airport because every string contains "".
     */
    private void getAirportSearch(String searchText){
        if(!isAllAirportList){
            if(searchText.length()>=2) {
                isAllAirportList = true;
                Log.e("getLounges success", "" + ApplicationController.getInstance().getDataModel().getAirportList().size());
                airportList_.clear();
                airportListTemp_.clear();
                airportListTemp_.addAll(ApplicationController.getInstance().getDataModel().getAirportList());
                // The adapter briefly sees an empty list; filterList then refills it and notifies
                // again.
                loungeAirportAdapter.notifyDataSetChanged();
                filterList(airportListTemp_, searchText);
            }
        }  else{
            airportList_.clear();
            filterList(airportListTemp_, searchText);
        }
    }

    private void getAirport(){
        ProgressHelper.start(this);
        // Both extras must be present, because getExtras() is dereferenced directly. The values
        // are compared as strings, so only exactly "0.0" selects the fallback, while "0" or "0.00"
        // still goes to the API.
        String lat = getIntent().getExtras().getString("Lat");
        String lng = getIntent().getExtras().getString("Lng");
        // For example, Lat "28.5" with Lng "77.1" queries airports within "100km", and Lat "0.0"
        // loads the full list instead.
        if(!lat.equalsIgnoreCase("0.0") && !lng.equalsIgnoreCase("0.0")){
            LoungeAPIClient
                    .getLoungeV1APIClient()
                    .getAirportLocLounges(LoungeAPIClient.getAuthKey(), lat, lng, "100km", new Callback<List<Airport>>() {
                        @Override
                        public void success(List<Airport> orderData, Response response) {
                            Log.e("getLounges success", "" + orderData.size());
                            // Replaces both lists with the nearby result and returns to nearby
                            // mode, where searches shorter than two characters leave that result
                            // unfiltered.
                            isAllAirportList = false;
                            Utility.hideKeyBoard(LoungeAirportActivity.this);
                            airportList_.clear();
                            airportList_.addAll(orderData);
                            airportListTemp_.clear();
                            airportListTemp_.addAll(orderData);
                            loungeAirportAdapter.notifyDataSetChanged();
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            // Failure is only logged, and both lists keep their previous contents,
                            // which are empty on first load.
                            Log.e("getLounges failure", "" + error.getMessage());
                        }
                    });
        } else {
            Utility.hideKeyBoard(this);
            isAllAirportList = true;
            Log.e("getLounges success", "" + ApplicationController.getInstance().getDataModel().getAirportList().size());
            airportList_.clear();
            airportList_.addAll(ApplicationController.getInstance().getDataModel().getAirportList());
            airportListTemp_.clear();
            airportListTemp_.addAll(ApplicationController.getInstance().getDataModel().getAirportList());
            loungeAirportAdapter.notifyDataSetChanged();
        }
        // Runs right after the request is enqueued, not when its callback fires.
        ProgressHelper.stop();
    }
    
    private void setAirportAdapter(){
        rv_lounges_review.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_lounges_review.setLayoutManager(linearLayoutManager);

        loungeAirportAdapter = new LoungeAirportAdapter(this, airportList_, OnReviewItemClickListener);
        rv_lounges_review.setAdapter(loungeAirportAdapter);
    }
    
    /**
     * As a field initializer this runs during construction, so the listener already exists when
     * setAirportAdapter passes it in onCreate.
     */
    View.OnClickListener OnReviewItemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The tapped row's layout position is used as the index into the adapter's airport
            // list.
            int itemPosition = rv_lounges_review.getChildLayoutPosition(view);
            Utility.hideKeyBoard(LoungeAirportActivity.this);
            Intent LoungeVPIntent = new Intent(LoungeAirportActivity.this, LoungesVPActivity.class);
            // The airport's IATA code is sent under the extra key "CountryCode", and its position
            // under "Lat" and "Lng", from which LoungesVPActivity asks for the lounges.
            LoungeVPIntent.putExtra("CountryCode", "" + loungeAirportAdapter.getAirportList().get(itemPosition).getIATA());
            LoungeVPIntent.putExtra("Lat", "" + loungeAirportAdapter.getAirportList().get(itemPosition).getLocation().getLatitude());
            LoungeVPIntent.putExtra("Lng", "" + loungeAirportAdapter.getAirportList().get(itemPosition).getLocation().getLongitude());
            startActivity(LoungeVPIntent);
        }
    };

    /**
     * Adds matches to airportList_ without clearing it, so callers must clear it first. Matching
     * is a case-insensitive substring test on IATA or name. For example, "del" matches an IATA
     * code of "DEL".
     */
    private void filterList(List<Airport> ListAirport, String value){
        // A null value leaves airportList_ as the caller left it and does not notify the adapter.
        if(value!=null) {
            for (int i = 0; i < ListAirport.size(); i++) {
                if (ListAirport.get(i).getIATA().toLowerCase().contains(value.toLowerCase()) ||
                        ListAirport.get(i).getName().toLowerCase().contains(value.toLowerCase())) {
                    airportList_.add(ListAirport.get(i));
                }
            }
            // Notifies once, after the whole list has been scanned.
            loungeAirportAdapter.notifyDataSetChanged();
        }
    }
}
