/*
 * Builds the home screen: plain tiles plus a three-item arc menu around the center layout, each
 * bound to a click listener that onClickListner creates from an integer action code. Those
 * listeners forward to navigation methods on the hosting BaseFragmentActivity, so the host must be
 * of that type. A state listener on the arc menu keeps the shadow overlay, item labels and center
 * icon in step with whether the menu is open. The near-me tile first checks location permissions;
 * if any are missing it requests them, and the launch resumes in onRequestPermissionsResult.
 */
package in.brilemex.travog.Home;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import in.brilemex.travog.ApplicationController;
import in.brilemex.travog.ArcUI.FloatingActionMenu;
import in.brilemex.travog.ArcUI.SubActionButton;
import in.brilemex.travog.BaseFragmentActivity;
import in.brilemex.travog.Enitity.FlightsSearchParam;
import in.brilemex.travog.Enitity.HotelsSearchParam;
import in.brilemex.travog.Enitity.Tripinfo;
import in.brilemex.travog.MyBooking.BKViewPagerFrag;
import in.brilemex.travog.NearByLoc.NearByPlacesActivity;
import in.brilemex.travog.R;
import in.brilemex.travog.Ui.CustomTextView;
import in.brilemex.travog.Utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Home screen with an arc-shaped floating action menu and shortcut tiles, wired by MapWidgetIDs
 * when the view is created. CloseFloatImage and isOpenFloatImage guard against a menu not built
 * yet.
 */
public class HomeScreenFrag extends Fragment {
    /**
     * Kept from MapWidgetIDs, where it inflates each of the three arc items from subicon_layout.
     */
    LayoutInflater inflate;
    FrameLayout relCenterLayout;
    ImageView imageViewCenter;
    RelativeLayout relShadow;
    RelativeLayout relExpenseReport, relMyBooking, relMyProfile, lstAddExpense, lstExpenseReport, relTripRequests;
    RelativeLayout relNearMe;
    /**
     * Built once per view creation in MapWidgetIDs and attached to relCenterLayout.
     */
    FloatingActionMenu leftCenterMenu;
    /**
     * Both location permissions are checked together, and checkLocPermission requests only those
     * still missing.
     */
    String[] permissions = new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.home_screen_frag, container, false);
        // All widgets, listeners and the arc menu are created here, once per inflation, so a
        // recreated view gets a new menu object.
        MapWidgetIDs(view);
        return view;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Initial(this) runs on every resume rather than only at creation, so the host is called
        // again each time this fragment returns to the foreground.
        Log.e("HomeScreenFrag", "OnResume");
        ((BaseFragmentActivity) getActivity()).Initial(this);


    }

    private void MapWidgetIDs(View view) {
        relCenterLayout = (FrameLayout) view.findViewById(R.id.relCenterLayout);
        imageViewCenter = (ImageView) view.findViewById(R.id.imageViewCenter);
        relShadow = (RelativeLayout) view.findViewById(R.id.relShadow);
        // Tapping the dim overlay closes the arc menu; the state listener below shows the overlay
        // only while the menu is open.
        relShadow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CloseFloatImage();
            }
        });
        // Tiles are wired by action code as listed for onClickListner, and the two expense report
        // tiles share code 4.
        relExpenseReport = (RelativeLayout) view.findViewById(R.id.relExpenseReport);
        relExpenseReport.setOnClickListener(onClickListner(4));
        relMyBooking = (RelativeLayout) view.findViewById(R.id.relMyBooking);
        relMyBooking.setOnClickListener(onClickListner(5));
        relMyProfile = (RelativeLayout) view.findViewById(R.id.relMyProfile);
        relMyProfile.setOnClickListener(onClickListner(6));
        lstAddExpense = (RelativeLayout) view.findViewById(R.id.lstAddExpense);
        lstAddExpense.setOnClickListener(onClickListner(1));
        lstExpenseReport = (RelativeLayout) view.findViewById(R.id.lstExpenseReport);
        lstExpenseReport.setOnClickListener(onClickListner(4));

        relTripRequests = (RelativeLayout) view.findViewById(R.id.relTripRequests);
        relTripRequests.setOnClickListener(onClickListner(7));

        relNearMe = (RelativeLayout) view.findViewById(R.id.relNearMe);
        relNearMe.setOnClickListener(onClickListner(8));


        // Three dimensions size the menu: edgeButton is the arc radius, size is the side of each
        // square item, and margin is the inset of its content.
        int edgeButton = getResources().getDimensionPixelSize(
                R.dimen.red_action_menu_radius);
        int size = getResources().getDimensionPixelSize(
                R.dimen.blue_sub_action_button_size);
        int margin = getResources().getDimensionPixelSize(
                R.dimen.blue_sub_action_button_content_margin);

        // One builder produces all three sub-action buttons; blueContentParams carries the margin
        // inset and is passed again with each content view further down.
        SubActionButton.Builder itemBuilder = new SubActionButton.Builder(getActivity());
        FrameLayout.LayoutParams blueContentParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);

        blueContentParams.setMargins(margin, margin, margin, margin);
        itemBuilder.setLayoutParams(blueContentParams);


        FrameLayout.LayoutParams blueParams = new FrameLayout.LayoutParams(size,
                size);
        // This second call hands the builder the square size-by-size params after the content
        // params set above.
        itemBuilder.setLayoutParams(blueParams);

        inflate = LayoutInflater.from(getActivity());
        // Each item is inflated with no parent, so its root layout attributes are not applied and
        // its sizing comes from the builder params instead.
        View contentView1 = inflate.inflate(R.layout.subicon_layout, null);
        FloatingActionButton imageViewCenter1 = (FloatingActionButton) contentView1
                .findViewById(R.id.imageViewCenter);
        // The three items differ only in tint colour, icon, label text and action code; their
        // labels are shown and hidden by the state listener.
        imageViewCenter1.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.red_float_color)));
        imageViewCenter1.setImageDrawable(getResources().getDrawable(R.drawable.popmenu_myexpense));
        CustomTextView addExpensesText = (CustomTextView) contentView1.findViewById(R.id.txtCustomTextView);
        addExpensesText.setText(getResources().getString(R.string.home_screen_Add_Expenses_text));
        imageViewCenter1.setOnClickListener(onClickListner(1));


        View contentView2 = inflate.inflate(R.layout.subicon_layout, null);
        FloatingActionButton imageViewCenter2 = (FloatingActionButton) contentView2
                .findViewById(R.id.imageViewCenter);
        imageViewCenter2.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.green_float_color)));
        imageViewCenter2.setImageDrawable(getResources().getDrawable(R.drawable.popmenu_hotels));
        CustomTextView hotelText = (CustomTextView) contentView2.findViewById(R.id.txtCustomTextView);
        hotelText.setText(getResources().getString(R.string.home_screen_search_hotel));
        imageViewCenter2.setOnClickListener(onClickListner(2));

        View contentView3 = inflate.inflate(R.layout.subicon_layout, null);
        FloatingActionButton imageViewCenter3 = (FloatingActionButton) contentView3
                .findViewById(R.id.imageViewCenter);
        imageViewCenter3.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.blue_float_color)));
        imageViewCenter3.setImageDrawable(getResources().getDrawable(R.drawable.popmenu_flights));
        CustomTextView flightText = (CustomTextView) contentView3.findViewById(R.id.txtCustomTextView);
        flightText.setText(getResources().getString(R.string.home_screen_search_flight));
        imageViewCenter3.setOnClickListener(onClickListner(3));


        // Arc menu spanning 40 to 140 degrees around the center button
        leftCenterMenu = new FloatingActionMenu.Builder(getActivity())
                .addSubActionView(itemBuilder.setContentView(contentView1, blueContentParams).build())
                .addSubActionView(itemBuilder.setContentView(contentView2, blueContentParams).build())
                .addSubActionView(itemBuilder.setContentView(contentView3, blueContentParams).build())
                .setRadius(edgeButton)
                .setStartAngle(40)
                .setEndAngle(140)
                .attachTo(relCenterLayout)
                .build();


        // Both callbacks decide from menu.isOpen() rather than from which callback fired, so the
        // overlay, labels and center icon follow the menu's actual state.
        leftCenterMenu
                .setStateChangeListener(new FloatingActionMenu.MenuStateChangeListener() {

                    @Override
                    public void onMenuOpened(FloatingActionMenu menu) {

                        // Open state: shadow and all three labels visible, center showing the
                        // close icon; the closed state reverses all four and restores the search
                        // icon.
                        if (menu.isOpen()) {
                            relShadow.setVisibility(View.VISIBLE);
                            addExpensesText.setVisibility(View.VISIBLE);
                            hotelText.setVisibility(View.VISIBLE);
                            flightText.setVisibility(View.VISIBLE);
                            imageViewCenter.setImageResource(R.drawable.popmenu_close);
                        } else {
                            relShadow.setVisibility(View.GONE);
                            addExpensesText.setVisibility(View.GONE);
                            hotelText.setVisibility(View.GONE);
                            flightText.setVisibility(View.GONE);
                            imageViewCenter.setImageResource(R.drawable.search_main_button);
                        }
                    }

                    @Override
                    public void onMenuClosed(FloatingActionMenu menu) {
                        // Mirror of onMenuOpened with the condition inverted, so both callbacks
                        // apply the same mapping from state to visuals.
                        if (!menu.isOpen()) {
                            relShadow.setVisibility(View.GONE);
                            addExpensesText.setVisibility(View.GONE);
                            hotelText.setVisibility(View.GONE);
                            flightText.setVisibility(View.GONE);
                            imageViewCenter.setImageResource(R.drawable.search_main_button);
                        } else {
                            relShadow.setVisibility(View.VISIBLE);
                            addExpensesText.setVisibility(View.VISIBLE);
                            hotelText.setVisibility(View.VISIBLE);
                            flightText.setVisibility(View.VISIBLE);
                            imageViewCenter.setImageResource(R.drawable.popmenu_close);
                        }
                    }
                });


    }


    /**
     * The action codes are: 1 add expense, 2 hotel search, 3 flight search, 4 expense report, 5 my
     * bookings, 6 profile, 7 pre-booking, 8 nearby places. Only actions 1, 2 and 3 close the arc
     * menu, because only those fire from inside it.
     */
    private View.OnClickListener onClickListner(final int action) {
        // A new listener instance is made per call and captures action; a code with no case leaves
        // the switch without doing anything.
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (action) {
                    case 1:
                        // Same steps as the add-expense tile in HomeFragment: removeExpenseImage,
                        // then a Tripinfo set to INR with isUpdate "1" under the key tripinfo.
                        Utils.removeExpenseImage();
                        Bundle expenseBundle = new Bundle();
                        Tripinfo tripinfo = new Tripinfo();
                        tripinfo.setCurrency("INR");
                        tripinfo.setIsUpdate("1");
                        expenseBundle.putSerializable("tripinfo", tripinfo);
                        ((BaseFragmentActivity) getActivity()).AddExpenses(expenseBundle);

                        CloseFloatImage();
                        break;
                    // A fresh HotelsSearchParam is stored on the host before the search screen
                    // opens, so the search does not start from the last parameter object.
                    case 2:
                        ((BaseFragmentActivity) getActivity()).setHotelsSearchParam(new HotelsSearchParam());
                        ((BaseFragmentActivity) getActivity()).SearchHotelViewFragment(new Bundle());
                        CloseFloatImage();
                        break;
                    // Same pattern for flights: a new FlightsSearchParam is set before
                    // SearchFlightsViewFragment is called.
                    case 3:
                        ((BaseFragmentActivity) getActivity()).setFlightsSearchParam(new FlightsSearchParam());
                        ((BaseFragmentActivity) getActivity()).SearchFlightsViewFragment();
                        CloseFloatImage();
                        break;
                    case 4:
                        ((BaseFragmentActivity) getActivity()).Expenses_Report();
                        break;
                    case 5:
                        BKViewPagerFrag bkViewPagerFrag = new BKViewPagerFrag();
                        ((BaseFragmentActivity) getActivity()).onReplaceFragment(bkViewPagerFrag, true);
                        break;
                    case 6:
                        // The profile screen receives the user info held by the
                        // ApplicationController singleton under the key userInfo.
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("userInfo", ApplicationController.getInstance().getUserInfo());
                        ((BaseFragmentActivity) getActivity()).ProfileViewFragment(bundle);
                        break;
                    case 7:
                        ((BaseFragmentActivity) getActivity()).preBookingFragment();
                        break;
                    case 8:
                        // With both permissions already granted the activity starts at once;
                        // otherwise a request goes out and startNearByActivity is reached only
                        // through onRequestPermissionsResult.
                        if (checkLocPermission()) {
                            startNearByActivity();
                        }
                        break;


                }
            }
        };
    }

    private boolean checkLocPermission() {
        // collect the permissions that are not yet granted
        List<String> list = new ArrayList<String>();

        //check if permission is granted
        for (String str : permissions) {
            // Example: with fine granted and coarse not granted, only coarse is added, so the
            // request asks for one permission and the method returns false.
            if (ContextCompat.checkSelfPermission(getActivity(), str) != PackageManager.PERMISSION_GRANTED) {
                list.add(str);
            }
        }
        if (!list.isEmpty()) {
            // Request code 110 is the value onRequestPermissionsResult matches, and calling the
            // fragment's own requestPermissions sends the answer back to this fragment.
            requestPermissions(list.toArray(new String[list.size()]), 110);
            return false;
        } else {
            return true;
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only grantResults[0], the first permission actually requested, decides; an empty array,
        // as when the request is interrupted, takes the denied branch. If both were requested,
        // index 0 is fine location.
        if (requestCode == 110) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Log.e("Home Screen Permission", "Coarse Loc granted");
                startNearByActivity();
            } else {
                Log.e("Home Screen Permission", "Coarse Loc denied");
            }
        }
    }

    private void startNearByActivity() {
        // The new activity is started before the host finishes, and the slide transition is set
        // straight after so it applies to this switch.
        startActivity(new Intent(getActivity(), NearByPlacesActivity.class));
        getActivity().finish();
        getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    public void CloseFloatImage() {
        if (leftCenterMenu != null)
            leftCenterMenu.close(true);
    }

    public boolean isOpenFloatImage() {
        return leftCenterMenu != null ? leftCenterMenu.isOpen() : false;
    }
}
