/*
 * Shows the currencies from the currency_array resource and writes the tapped one into the shared
 * Tripinfo before going back.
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

import in.brilemex.travog.BaseFragmentActivity;
import in.brilemex.travog.Enitity.Tripinfo;
import in.brilemex.travog.R;

public class CurrencyFragment extends Fragment {
    /**
     * Used when no "infoLoop" argument is given; a tap then only changes this fragment's own
     * Tripinfo.
     */
    Tripinfo infoLoop = new Tripinfo();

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

        // createFromResource builds the items straight from the string array, so they are
        // CharSequence and are cast to String when picked.
        final ArrayAdapter<CharSequence> arrayAdapter = ArrayAdapter.createFromResource(getActivity(),
                R.array.currency_array, android.R.layout.simple_list_item_1);

        listView.setAdapter(arrayAdapter);
        arrayAdapter.notifyDataSetChanged();

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> arg0, View view, int position, long id) {
                // Set before going back: back shows the form again at once, filled from infoLoop,
                // the same object the form holds.
                infoLoop.setCurrency((String) arrayAdapter.getItem(position));
                ((BaseFragmentActivity)getActivity()).onBackPressed();


            }
        });




    }


}
