/*
 * Hosts the pre-booking list as the only tab of a ViewPager linked to a TabLayout, and ties a
 * loading dialog to the approver-status flag kept in ApplicationController. On resume it registers
 * with the hosting BaseFragmentActivity. If that flag is set, it asks the tab fragment to refresh
 * its list and remove its footer. onProgressBarShow shows the dialog only while the flag is set,
 * and onProgressBarDismiss clears the flag and hides the dialog.
 */
package in.brilemex.travog.PreQ;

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
import in.brilemex.travog.Enitity.UserInfo;
import in.brilemex.travog.R;
import in.brilemex.travog.Ui.CustomLoadingDialog;

public class PreQViewPagerFrag extends Fragment implements ViewPager.OnPageChangeListener {
    TabLayout tabsPreBooking;
    ViewPager viewPagerPreBooking;
    CustomLoadingDialog customProgressDialog;
    ViewPagerAdapter viewPagerAdapter;
    PreBookingTabFrag preBookingTabFrag;
    UserInfo userInfo;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with attachToRoot false, since the fragment manager attaches the returned view.
        View viewFrag = inflater.inflate(R.layout.pre_booking_layout, container, false);
        userInfo = ApplicationController.getInstance().getUserInfo();
        MapWidgetIds(viewFrag);
        return viewFrag;
    }

    /**
     * Assigning Field variables of the class
     */
    private void MapWidgetIds(View v) {
        tabsPreBooking = (TabLayout) v.findViewById(R.id.tabsPreBooking);
        viewPagerPreBooking = (ViewPager) v.findViewById(R.id.viewPagerPreBooking);
        customProgressDialog = new CustomLoadingDialog(getActivity());

        // The child fragment manager is used because the tab fragment lives inside this fragment.
        viewPagerAdapter = new ViewPagerAdapter(getChildFragmentManager());
        preBookingTabFrag = new PreBookingTabFrag();
        viewPagerAdapter.addFrag(preBookingTabFrag, getString(R.string.pre_booking_tab_string));
        viewPagerPreBooking.setAdapter(viewPagerAdapter);
        // All three page-change callbacks below are empty.
        viewPagerPreBooking.addOnPageChangeListener(this);
        tabsPreBooking.setupWithViewPager(viewPagerPreBooking);
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
    }

    @Override
    public void onResume() {
        super.onResume();
        ((BaseFragmentActivity) getActivity()).Initial(this);
        Log.e("" + this.getClass().getCanonicalName(), "On Resume22");
        // The flag is cleared in onProgressBarDismiss, not here, so this refresh repeats on every
        // resume while the flag stays set.
        if (ApplicationController.getInstance().isApproverStatusUpdated()) {
            if(preBookingTabFrag != null){
                preBookingTabFrag.listRefereshAfterApproval();
            }
            preBookingTabFrag.removeFooterVew();
        }
    }

    public void onProgressBarShow() {
        Log.e("BKView Pager", "onProgressBarShow");
        if (ApplicationController.getInstance().isApproverStatusUpdated()) {
            // Skipped when the flag is off or the dialog is already showing, so the dialog is not
            // shown twice.
            if (customProgressDialog != null && !customProgressDialog.isShowing()) {
                customProgressDialog.show();
            }
        }
    }

    public void onProgressBarDismiss() {
        Log.e("BKView Pager", "onProgressBarDismiss");
        // The flag is cleared even if the dialog is null. Later resumes then skip the refresh, and
        // onProgressBarShow does nothing until the flag is set again.
        ApplicationController.getInstance().setApproverStatusUpdated(false);
        if (customProgressDialog != null) {
            customProgressDialog.dismiss();
        }
    }

}
