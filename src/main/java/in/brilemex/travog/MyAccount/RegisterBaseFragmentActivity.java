/*
 * Starts the form fragment once; when the activity is recreated, it finds the existing fragment in
 * the container instead of adding another. Each picker inflates its layout into the drawer's
 * shared content panel, sets an item click that hands the pick to the form and closes the drawer,
 * then opens the drawer. The country picker also starts a COUNTRY request, and taskCompleted later
 * refills countryinfos, the list its adapter shows. countryBranchDetail and countryAdapter are
 * fields because the click and task callbacks use them after CountryFragment has returned.
 */
package in.brilemex.travog.MyAccount;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SlidingDrawer;

import androidx.appcompat.app.AppCompatActivity;

import in.brilemex.travog.AsyncTask.AuthCommonTask;
import in.brilemex.travog.Connection.BaseNetwork;
import in.brilemex.travog.Enitity.Branchinfo;
import in.brilemex.travog.Enitity.Countryinfo;
import in.brilemex.travog.Enitity.ResultMessage;
import in.brilemex.travog.Interfaces.IAsyncTaskRunner;
import in.brilemex.travog.R;
import in.brilemex.travog.Ui.CustomLoadingDialog;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Hosts the one-page registration form (Registration) and the slide-up pickers it opens: the
 * company's branches (BranchFragment) and the countries (CountryFragment, loaded from the server).
 * The entry picked goes back to the form with the branch list it was opened with.
 */
public class RegisterBaseFragmentActivity extends AppCompatActivity implements IAsyncTaskRunner {

    Registration registration;
    SlidingDrawer slidingDrawer;
    LinearLayout content;
    Animation ShowBannerOpen, ShowBannerClose;
    Handler mHandler = new Handler();

    BranchDetail countryBranchDetail;
    ArrayList<Countryinfo> countryinfos = new ArrayList<>();
    ArrayAdapter<Countryinfo> countryAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.register_base_fragment_activity);
        content = (LinearLayout) findViewById(R.id.content);
        slidingDrawer = (SlidingDrawer) findViewById(R.id.slidingDrawer);
        ShowBannerOpen = AnimationUtils.loadAnimation(this, R.anim.bottom_up);
        ShowBannerClose = AnimationUtils.loadAnimation(this, R.anim.up_bottom);

        // Only the first creation adds the fragment. After a restore, the fragment manager has
        // already recreated it, so adding a new one would replace it and lose the restored state.
        if (savedInstanceState == null) {
            registration = new Registration();
            getSupportFragmentManager().beginTransaction().replace(R.id.register_container, registration).commit();
        } else {
            registration = (Registration) getSupportFragmentManager().findFragmentById(R.id.register_container);
        }
    }

    /**
     * Picker of the company's branches ("BranchInfo"); the one picked goes to the form.
     */
    public void BranchFragment(Bundle bundle) {
        // The Bundle must carry a BranchDetail under "BranchInfo". If that key is missing,
        // branchDetail is null and reading branchinfos throws NullPointerException.
        final BranchDetail branchDetail = (BranchDetail) bundle.getSerializable("BranchInfo");
        // This returns the content panel rather than the inflated layout. findViewById still
        // reaches the list, because it searches the panel's children.
        View layout = SlidingDrawerLayoutInflater(R.layout.branch_fragment);
        ListView listView = (ListView) layout.findViewById(android.R.id.list);
        // ArrayAdapter shows each Branchinfo through its toString in the text1 view of the
        // platform row.
        final ArrayAdapter<Branchinfo> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1,
                android.R.id.text1, branchDetail.branchinfos);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                registration.setCurrentBranchDetail(adapter.getItem(position), branchDetail);
                OnSliderCloseListener();
            }
        });
        OnSliderOpenListener();
    }

    /**
     * Picker of the countries, loaded from the server; the one picked goes to the form together
     * with the branch list it was opened with ("BranchDetail").
     */
    public void CountryFragment(Bundle bundle) {
        countryBranchDetail = (BranchDetail) bundle.getSerializable("BranchDetail");
        View layout = SlidingDrawerLayoutInflater(R.layout.country_fragment);
        ListView listView = (ListView) layout.findViewById(android.R.id.list);
        // The adapter is built over the countryinfos field itself, so taskCompleted can refill
        // that list and notify without making a new adapter. Each open makes a new adapter over
        // the same list, and the list is empty until the request returns.
        countryAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, countryinfos);
        listView.setAdapter(countryAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                registration.setCurrentCountryDetail(countryAdapter.getItem(position), countryBranchDetail);
                OnSliderCloseListener();
            }
        });
        OnSliderOpenListener();
        // No loading dialog is passed, so the picker opens empty and fills in when taskCompleted
        // runs. The task is executed with an empty map.
        AuthCommonTask task = new AuthCommonTask(this, this, BaseNetwork.COUNTRY, (CustomLoadingDialog) null);
        task.execute(new HashMap<String, String>());
    }

    public View SlidingDrawerLayoutInflater(int layout) {
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View currentView = inflater.inflate(layout, null);
        // Clears the previous picker so only one layout sits in the panel at a time.
        if (content.getChildCount() > 0) {
            content.removeAllViews();
        }
        currentView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        content.addView(currentView);
        return content;
    }

    public void OnSliderOpenListener() {
        slidingDrawer.startAnimation(ShowBannerOpen);
        slidingDrawer.open();
    }

    public void OnSliderCloseListener() {
        slidingDrawer.startAnimation(ShowBannerClose);
        // Starts the close animation first and closes the drawer 300 ms later, so the animation
        // can play before the drawer shuts.
        mHandler.postDelayed(mLaunchTaskClose, 300);
    }

    Runnable mLaunchTaskClose = new Runnable() {
        @Override
        public void run() {
            slidingDrawer.close();
        }
    };

    @Override
    public void onBackPressed() {
        // Back first closes an open picker; it leaves the screen only when the drawer is already
        // closed.
        if (slidingDrawer.isOpened()) {
            OnSliderCloseListener();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void taskStarting() {
    }

    @Override
    public void taskCompleted(Object result) {
        // Any result that is not a COUNTRY ResultMessage is ignored. Each element is cast to
        // Countryinfo, so an element of another type throws ClassCastException.
        if (result instanceof ResultMessage && BaseNetwork.COUNTRY.equals(((ResultMessage) result).TYPE)) {
            // Clearing first makes a second load replace the list instead of appending to it.
            countryinfos.clear();
            for (Object country : ((ResultMessage) result).objectArrayList) {
                countryinfos.add((Countryinfo) country);
            }
            // Null until a country picker has been built, which is why the list is refilled even
            // when there is nothing to notify.
            if (countryAdapter != null) {
                countryAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void taskProgress(Object progress) {
    }

    @Override
    public void taskErrorMessage(Object result) {
    }

    @Override
    public void onCanceled() {
    }

    @Override
    public Context getContext() {
        // The async task gets its Context through this method.
        return this;
    }
}
