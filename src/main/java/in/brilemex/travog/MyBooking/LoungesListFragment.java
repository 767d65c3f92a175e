/*
 * Shows the signed-in user's lounge bookings in a RecyclerView. onCreateView finds the views,
 * attaches an adapter to an initially empty list, and then starts an AuthCommonTask that posts the
 * booking-detail request with this fragment as its callback. taskCompleted swaps in the returned
 * list, switches between the list and an empty-state layout, and passes the new list to the
 * adapter. Tapping a row opens LoungeConfirmActivity for that item.
 */
package in.brilemex.travog.MyBooking;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import in.brilemex.travog.AsyncTask.AuthCommonTask;
import in.brilemex.travog.Enitity.HotelsSearchParam;
import in.brilemex.travog.Enitity.ResultMessage;
import in.brilemex.travog.Interfaces.IAsyncTaskRunner;
import in.brilemex.travog.LoungeBuddy.LoungeConfirmActivity;
import in.brilemex.travog.LoungeBuddy.Model.LoungesItem;
import in.brilemex.travog.MyBooking.BKAdapter.LoungeAdapter;
import in.brilemex.travog.R;
import in.brilemex.travog.Ui.DividerItemDecoration;
import in.brilemex.travog.Utils.Logger;

import java.util.ArrayList;
import java.util.HashMap;

public class LoungesListFragment extends Fragment implements View.OnClickListener ,IAsyncTaskRunner{
    RecyclerView rv_lounges;

    private LoungeAdapter mAdapter;
    /**
     * Starts empty so setmAdapter has a list to bind before the request returns. taskCompleted
     * replaces this reference rather than filling it, which is why the new list is also handed to
     * the adapter.
     */
    private ArrayList<LoungesItem> loungesItemArrayList=new ArrayList<LoungesItem>();
    LinearLayout nullList;

    public LoungesListFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View rootview = inflater.inflate(R.layout.fragment_lounges, container, false);
        initView(rootview);
        setHasOptionsMenu(true);
        // The order matters: setmAdapter needs rv_lounges from initView, and the request goes out
        // last so that mAdapter exists before taskCompleted uses it.
        setmAdapter();
        saveLBBookingDetail();
        return rootview;
    }


    @Override public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }



    private void initView(View v) {
        rv_lounges = (RecyclerView) v.findViewById(R.id.rv_lounges);
        nullList = (LinearLayout) v.findViewById(R.id.null_ll);
    }

    private void setmAdapter() {
        rv_lounges.setHasFixedSize(true);
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        rv_lounges.setLayoutManager(llm);
        rv_lounges.addItemDecoration(new DividerItemDecoration(getActivity()));
        mAdapter = new LoungeAdapter(getActivity(), loungesItemArrayList, hotelRowClickList);
        rv_lounges.setAdapter(mAdapter);
    }


    @Override
    public void onClick(View v) {

    }

    View.OnClickListener hotelRowClickList = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            // The row's layout position indexes loungesItemArrayList directly. That only works
            // because taskCompleted gives the adapter the same list object this fragment keeps.
            int itemPosition = rv_lounges.getChildLayoutPosition(v);

            LoungesItem loungesDetail = loungesItemArrayList.get(itemPosition);

            Intent booking = new Intent(getActivity(), LoungeConfirmActivity.class);
            booking.putExtra("LoungeDetail", loungesDetail);
            booking.putExtra("FromMyBooking","Yes");
            getActivity().startActivity(booking);
        }
    };

    AuthCommonTask authCommonTask;
    public void saveLBBookingDetail() {

        String postdata = HotelsSearchParam.getLoungesRequest();

        Logger.d("FLight_Payment_Mode_Parameter", "::" + postdata);

        HashMap<String, Object> params = new HashMap<>();
        params.put("userDetails", postdata);

        // taskCompleted only acts on a result whose TYPE equals this same path, so the two strings
        // must change together.
        authCommonTask = new AuthCommonTask(getActivity(), LoungesListFragment.this, "/LoungeBuddy/Loungebuddy.asmx/Lounge_Booking_Detail");
        authCommonTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);

    }


    @Override
    public void taskStarting() {

    }

    @Override
    public void taskProgress(Object progress) {

    }

    @Override
    public void taskCompleted(Object results) {
        // A result that arrives after the fragment has left its activity is dropped, as is any
        // result that is not a ResultMessage.
        if (getActivity() != null && results instanceof ResultMessage) {
            ResultMessage result = (ResultMessage) results;

            if(result.TYPE.equals("/LoungeBuddy/Loungebuddy.asmx/Lounge_Booking_Detail")){

                // This unchecked double cast checks no elements, so a wrong element type only
                // fails later, when an item is read as a LoungesItem.
                loungesItemArrayList=(ArrayList<LoungesItem>) (ArrayList) result.objectArrayList;

                // An empty result, for example zero bookings, hides the RecyclerView and shows the
                // null_ll placeholder instead.
                if(loungesItemArrayList.size()!=0){
                    rv_lounges.setVisibility(View.VISIBLE);
                    nullList.setVisibility(View.GONE);
                }
                else{
                    rv_lounges.setVisibility(View.GONE);
                    nullList.setVisibility(View.VISIBLE);
                }

                mAdapter.setLoungesItemArrayList(loungesItemArrayList);
                mAdapter.notifyDataSetChanged();

            }

        }

    }

    @Override
    public void taskErrorMessage(Object results) {

    }

    @Override
    public void onCanceled() {

    }


    public void onCancelFragment() {



    }


}
