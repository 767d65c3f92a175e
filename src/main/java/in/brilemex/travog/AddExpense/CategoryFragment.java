/*
 * Lists the category names from the app-wide category list. A tap stores a category value in the
 * shared Tripinfo and goes back. If there is no category list, an error dialog is shown and the
 * list stays empty.
 */
package in.brilemex.travog.AddExpense;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import in.brilemex.travog.ApplicationController;
import in.brilemex.travog.BaseFragmentActivity;
import in.brilemex.travog.Enitity.CategoryDetail;
import in.brilemex.travog.Enitity.Tripinfo;
import in.brilemex.travog.R;
import in.brilemex.travog.Utils.Utils;

import java.util.ArrayList;

public class CategoryFragment extends Fragment{

    /**
     * Set only from the "infoLoop" argument; unlike the other pickers there is no default
     * instance.
     */
    Tripinfo infoLoop;
    ArrayAdapter<String> arrayAdapter;
           ArrayList<CategoryDetail> categoryDetailsList = new ArrayList<>();
           /**
            * Holds the names in the same order as categoryDetailsList, so a list position matches
            * a detail index.
            */
           ArrayList<String> categorySt = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {
        if(getArguments()!=null)
            infoLoop = (Tripinfo) getArguments().getSerializable("infoLoop");

        View _rootView = inflater.inflate(R.layout.merchant_fragment, container, false);
        MapWidgetIDs(_rootView);
        ((BaseFragmentActivity) getActivity()).Initial(this);
        ((BaseFragmentActivity) getActivity()).HideSoftKeyboardInput();

        return _rootView;
    }

    private void MapWidgetIDs(View _rootView) {

        ListView listView = (ListView)_rootView.findViewById(R.id.listViewMerchant);

        ApplicationController applicationController = ApplicationController.getInstance();
        if(applicationController.getCategoryList() != null) {
            categoryDetailsList = applicationController.getCategoryList().getCategoryDetails();
            for(CategoryDetail c : categoryDetailsList){
                categorySt.add(c.getCategoryName());
            }
            arrayAdapter = new ArrayAdapter<>(getActivity(),
                    android.R.layout.simple_list_item_1,
                    android.R.id.text1,
                    categorySt);
            listView.setAdapter(arrayAdapter);
            arrayAdapter.notifyDataSetChanged();


            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                public void onItemClick(AdapterView<?> arg0, View view, int position, long id) {

                    // Stores whatever Utils.checkCateogry returns for the tapped name, converted
                    // with String.valueOf, not the name itself.
                    infoLoop.setCategory(String.valueOf(Utils.checkCateogry(arrayAdapter.getItem(position))));
                    ((BaseFragmentActivity)getActivity()).onBackPressed();

                }
            });

        }else {

            // Reads the message through the activity's resources, so the fragment must be attached
            // at this point.
            Utils.ShowErrorMessageDialog(getContext(), getActivity().getResources().getString(R.string.no_categories));
        }

    }


}
