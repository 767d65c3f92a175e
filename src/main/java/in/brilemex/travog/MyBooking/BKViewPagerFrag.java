/*
 * Builds a three-tab pager over the current, history and lounge lists and links it to the tab
 * strip. It marks in ApplicationController that the bookings screen is showing, until
 * onCancelFragment clears the mark. On resume it registers with the host activity and, if the
 * app-wide progress flag is set, has both booking tabs reload from page one. The history tab calls
 * onProgressBarShow and onProgressBarDismiss around each service call; the dialog only opens while
 * that flag is set, and dismissing clears it.
 */
package in.brilemex.travog.MyBooking;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import in.brilemex.travog.Adapters.ViewPagerAdapter;
import in.brilemex.travog.ApplicationController;
import in.brilemex.travog.BaseFragmentActivity;
import in.brilemex.travog.R;
import in.brilemex.travog.Ui.CustomLoadingDialog;

/**
 * Hosts the Current, History and Lounge booking tabs. It also owns the shared loading dialog that
 * the Current and History tabs show and dismiss.
 */
public class BKViewPagerFrag extends Fragment {

    /**
     * Made once per pager instance and kept across view rebuilds; null until the first
     * onCreateView.
     */
    BKCurrentTabsFrag bkCurrentTabsFrag = null;
    BKHistoryTabsFrag bkHistoryTabsFrag = null;
    LoungesListFragment loungesListFragment = null;


    ViewPagerAdapter viewPagerAdapter;
    ViewPager viewPager;
    TabLayout tabLayout;
    CustomLoadingDialog customProgressDialog;
    /**
     * Tab opened when the view is built; setSelectedHistoryTabsFrag must run before onCreateView
     * for the pager to open on History.
     */
    int CurrentTab = 0;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.my_bk_frame_layout, container, false);
        MapWidgetIds(rootView);
        // Flag to know that Frag is showing
        ApplicationController.getInstance().setMyBookingShowing(true);
        return rootView;

    }


    private void MapWidgetIds(View view) {
        viewPager = (ViewPager) view.findViewById(R.id.tabanim_viewpager);
        tabLayout = (TabLayout) view.findViewById(R.id.tabanim_tabs);
        customProgressDialog = new CustomLoadingDialog(getActivity());
        // Uses the child fragment manager, since the tabs belong to this fragment.
        viewPagerAdapter = new ViewPagerAdapter(getChildFragmentManager());

        // Made once: when the view is made again, the pager re-attaches the tabs it kept.
        if (bkCurrentTabsFrag == null) {
            bkCurrentTabsFrag = new BKCurrentTabsFrag();
            bkHistoryTabsFrag = new BKHistoryTabsFrag();
            loungesListFragment = new LoungesListFragment();
        }

        viewPagerAdapter.addFrag(bkCurrentTabsFrag, getString(R.string.my_bk_lst_current_txt));
        viewPagerAdapter.addFrag(bkHistoryTabsFrag, getString(R.string.my_bk_lst_history_txt));
        viewPagerAdapter.addFrag(loungesListFragment, getString(R.string.my_bk_lst_lounge_txt));
        viewPager.setAdapter(viewPagerAdapter);
        viewPager.setCurrentItem(CurrentTab);
        // With a limit of 2, all three tabs stay alive, so each keeps its loaded pages when the
        // user switches tabs.
        viewPager.setOffscreenPageLimit(2);
        tabLayout.setupWithViewPager(viewPager);

    }

    @Override
    public void onResume() {
        super.onResume();
        ((BaseFragmentActivity)getActivity()).Initial(BKViewPagerFrag.this);
        Log.e(""+getClass().getCanonicalName(), "On Resume");
        // Tabs reload only while the progress flag is set.
        if (ApplicationController.getInstance().isMyBookingProgressShowing()) {
            // invoking method from two of tabbed fragments
            if (bkCurrentTabsFrag != null)
                bkCurrentTabsFrag.listRefereshAfterApproval();
            if (bkHistoryTabsFrag != null)
                bkHistoryTabsFrag.listRefereshAfterApproval();
        }
    }

    /**
     * The tab fields are set in onCreateView, so this must run only after the view has been made.
     */
    public void onCancelFragment() {
        bkCurrentTabsFrag.onCancelFragment();
        bkHistoryTabsFrag.onCancelFragment();
        ApplicationController.getInstance().setMyBookingShowing(false);
    }

    public void setSelectedHistoryTabsFrag() {
        // Read only in MapWidgetIds, so it takes effect at the next view build.
        CurrentTab = 1;
    }

    public void onProgressBarShow() {
        Log.e("BKView Pager", "onProgressBarShow");
        if(ApplicationController.getInstance().isMyBookingProgressShowing()){
            if (customProgressDialog != null && !customProgressDialog.isShowing()) {
                customProgressDialog.show();
            }
            // While the dialog is up, both lists drop their footer spinner.
            bkCurrentTabsFrag.removeFooterVew();
            bkHistoryTabsFrag.removeFooterVew();
        }
    }

    public void onProgressBarDismiss() {
        Log.e("BKView Pager", "onProgressBarDismiss");
        // Clearing the flag means onProgressBarShow opens no dialog until the flag is set again.
        ApplicationController.getInstance().setMyBookingProgressShowing(false);
        if (customProgressDialog != null) {
            customProgressDialog.dismiss();
        }
    }


}
