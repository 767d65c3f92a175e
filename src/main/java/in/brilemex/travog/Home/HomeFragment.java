/*
 * Serves a home screen of tappable tiles that hands navigation to the hosting
 * BaseFragmentActivity, and also acts as that activity's async task callback. onCreateView
 * inflates the layout, binds the tiles with this fragment as click listener, then registers the
 * fragment with the activity through Initial. onClick routes tile taps by view id to activity
 * methods. taskCompleted reacts only to results whose TYPE is the user-booking service path.
 */
package in.brilemex.travog.Home;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import in.brilemex.travog.BaseFragmentActivity;
import in.brilemex.travog.Enitity.Bookinginfo;
import in.brilemex.travog.Enitity.ResultMessage;
import in.brilemex.travog.Enitity.Tripinfo;
import in.brilemex.travog.Interfaces.IAsyncTaskRunner;
import in.brilemex.travog.MyBooking.BKViewPagerFrag;
import in.brilemex.travog.R;
import in.brilemex.travog.Utils.Logger;
import in.brilemex.travog.Utils.Utils;

public class HomeFragment extends Fragment implements View.OnClickListener, IAsyncTaskRunner {

    LinearLayout ll_flight, ll_hotels, ll_add_expenses,
            ll_my_bookings, ll_expense_reports, llPreBooking, ll_dashboard_hotel, ll_dashboard_flight, ll_dashboard_Account;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false keeps the inflated root detached; the fragment manager attaches it to the
        // container after onCreateView returns.
        View root = inflater.inflate(R.layout.home_screen_layout, container, false);
        // Widgets are bound before Initial(this) runs, so every tile already has its listener
        // whatever that call goes on to do; the host must be a BaseFragmentActivity or the cast
        // throws ClassCastException.
        MappingMidget(root);
        ((BaseFragmentActivity) getActivity()).Initial(this);
        return root;
    }

    void MappingMidget(View root) {
        ll_flight = (LinearLayout) root.findViewById(R.id.ll_flight);
        ll_hotels = (LinearLayout) root.findViewById(R.id.ll_hotels);
        ll_add_expenses = (LinearLayout) root.findViewById(R.id.ll_add_expenses);
        ll_my_bookings = (LinearLayout) root.findViewById(R.id.ll_my_bookings);
        ll_expense_reports = (LinearLayout) root.findViewById(R.id.ll_expense_reports);
        llPreBooking = (LinearLayout) root.findViewById(R.id.llPreBooking);

        ll_dashboard_flight = (LinearLayout) root.findViewById(R.id.ll_dashboard_flight);
        ll_dashboard_flight.setOnClickListener(this);
        ll_dashboard_hotel = (LinearLayout) root.findViewById(R.id.ll_dashboard_hotel);
        ll_dashboard_hotel.setOnClickListener(this);
        ll_dashboard_Account = (LinearLayout) root.findViewById(R.id.ll_dashboard_Account);
        ll_dashboard_Account.setOnClickListener(this);
        // The six content tiles get their listener only after all fields have been looked up,
        // since each setOnClickListener call needs a non-null view; the three dashboard tiles were
        // wired just above.
        OnClickListener();
    }

    void OnClickListener() {
        ll_flight.setOnClickListener(this);
        ll_hotels.setOnClickListener(this);
        ll_add_expenses.setOnClickListener(this);
        ll_my_bookings.setOnClickListener(this);
        ll_expense_reports.setOnClickListener(this);
        llPreBooking.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Each handled case forwards to the host activity, and ids without a case fall out of the
        // switch with no action.
        switch (v.getId()) {
            case R.id.ll_add_expenses:
                // Same steps as action 1 in HomeScreenFrag: removeExpenseImage runs first, then a
                // Tripinfo set to INR with isUpdate "1" travels under the key tripinfo.
                Utils.removeExpenseImage();
                Bundle expenseBundle = new Bundle();
                Tripinfo tripinfo = new Tripinfo();
                tripinfo.setCurrency("INR");
                tripinfo.setIsUpdate("1");
                expenseBundle.putSerializable("tripinfo", tripinfo);
                ((BaseFragmentActivity) getActivity()).AddExpenses(expenseBundle);
                break;
            case R.id.ll_expense_reports:
                ((BaseFragmentActivity) getActivity()).Expenses_Report();
                break;
            case R.id.llPreBooking:
                ((BaseFragmentActivity) getActivity()).preBookingFragment();
                break;
            case R.id.ll_my_bookings:
                // A fresh BKViewPagerFrag is created on each tap and passed to onReplaceFragment
                // with true.
                BKViewPagerFrag bkViewPagerFrag = new BKViewPagerFrag();
                ((BaseFragmentActivity) getActivity()).onReplaceFragment(bkViewPagerFrag, true);
                break;
        }
    }

    @Override
    public void taskStarting() {

    }

    @Override
    public void taskCompleted(Object result) {
        // result must be a ResultMessage; anything else throws ClassCastException at this cast.
        ResultMessage rm = (ResultMessage) result;

        // Only the GetUserBooking service path is handled; results of any other TYPE pass through
        // without effect.
        if (rm.TYPE.equals("BookingService.svc/GetUserBooking")) {

            // Every element must be a Bookinginfo with a non-null corp user, or the cast or
            // toString call throws; an empty list logs nothing.
            for (int i = 0; i < rm.objectArrayList.size(); i++) {
                Bookinginfo bookinginfo = (Bookinginfo) rm.objectArrayList.get(i);
                Logger.d("Checkmybooking", "" + bookinginfo.getCorpUser().toString());
            }
            Bundle bundle_rm = new Bundle();
            bundle_rm.putSerializable("My_Booking", rm.objectArrayList);

        }
    }

    @Override
    public void taskErrorMessage(Object result) {

    }

    @Override
    public void taskProgress(Object values) {

    }

    @Override
    public void onCanceled() {

    }

    /**
     * This override returns the context from Fragment.getContext().
     */
    @Override
    public Context getContext() {
        return super.getContext();
    }
}
