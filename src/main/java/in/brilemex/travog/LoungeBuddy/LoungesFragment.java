/*
 * Lists lounges in a vertical RecyclerView, or shows an empty-state layout when the list has no
 * items. A host calls setShowingAll and setLoungesList; the adapter is then built on the main
 * thread 200 ms later. The delay lets a fragment that was just added to a pager create its view
 * first. Tapping a row opens LoungeDetailActivity with the tapped LoungesItem in the
 * "LoungeDetail" extra.
 */
package in.brilemex.travog.LoungeBuddy;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import in.brilemex.travog.LoungeBuddy.Model.LoungesItem;
import in.brilemex.travog.LoungeBuddy.adapter.LoungesListAdapter;
import in.brilemex.travog.R;

import java.util.ArrayList;

public class LoungesFragment extends Fragment {

    /**
     * Passed to LoungesListAdapter when the adapter is built. LoungesVPActivity sets it to true
     * for its first tab and to false for its second.
     */
    private boolean isShowingAll = true;
    private RecyclerView rv_lounge;
    private LoungesListAdapter loungesListAdapter;
    private ArrayList<LoungesItem> loungesItemList;
    LinearLayout nullLayout;
    /**
     * Created when the fragment is constructed, on the main thread in LoungesVPActivity, so its
     * delayed runnables touch the views on that thread.
     */
    final Handler handler = new Handler();

    View.OnClickListener OnListItemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Log.e("onClick", "onClick");
            // Maps the tapped row view to its layout position, which indexes the list the adapter
            // currently holds.
            int itemPosition = rv_lounge.getChildLayoutPosition(view);
            // Reads from the adapter's own list rather than loungesItemList, so the tapped item
            // matches what the adapter shows.
            LoungesItem loungesItem = loungesListAdapter.getLoungesItems().get(itemPosition);
            Intent intent = new Intent(getActivity(), LoungeDetailActivity.class);
            intent.putExtra("LoungeDetail", loungesItem);
            getActivity().startActivity(intent);

        }
    };


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.lounge_list_frag, container, false);
        MapWidgetIDs(view);
        return view;
    }

    private void MapWidgetIDs(View v) {

        rv_lounge = (RecyclerView) v.findViewById(R.id.rv_lounge);
        nullLayout = (LinearLayout) v.findViewById(R.id.null_ll);
    }

    /**
     * The reference is stored, not copied. In LoungesVPActivity, both tabs hold the same
     * ArrayList. Each call schedules a fresh adapter build.
     */
    public void setLoungesList(ArrayList<LoungesItem> loungesItemList) {
        this.loungesItemList = loungesItemList;
        setListAdapter();

    }

    /**
     * The flag is read only when the delayed runnable runs, so it just has to be set within 200 ms
     * of setLoungesList.
     */
    public void setShowingAll(boolean isShowingAll) {

        this.isShowingAll = isShowingAll;

    }

    private void setListAdapter() {

        // The 200 ms delay lets the host pager create this fragment's view first; if the view
        // still isn't ready, rv_lounge is null and run() does nothing.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (rv_lounge == null) {
                    return;
                }
                rv_lounge.setHasFixedSize(true);
                LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
                mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                rv_lounge.setLayoutManager(mLayoutManager);

                // A null list throws here. An empty list hides the RecyclerView and shows null_ll
                // instead; otherwise the visibility is reversed.
                if (loungesItemList.size() == 0) {
                    rv_lounge.setVisibility(View.GONE);
                    nullLayout.setVisibility(View.VISIBLE);
                } else {
                    rv_lounge.setVisibility(View.VISIBLE);
                    nullLayout.setVisibility(View.GONE);
                }


                // A new adapter replaces any earlier one on each run. This is what refreshes the
                // list after LoungesVPActivity appends fetched lounges.
                loungesListAdapter = new LoungesListAdapter(getActivity(), loungesItemList, isShowingAll, OnListItemClickListener);

                rv_lounge.setAdapter(loungesListAdapter);


            }
        }, 200);

    }
}
