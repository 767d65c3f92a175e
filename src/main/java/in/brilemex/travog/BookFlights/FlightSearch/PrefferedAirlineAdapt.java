/*
 * A list adapter for choosing preferred airlines, with a checkbox on each row, a name filter and a
 * cap on how many can be selected. The constructor points both the original and the filtered list
 * at the caller's list. ItemFilter builds a new list of matches from the original, and
 * publishResults swaps it in as the filtered list. getCount, getView, set and getSelectedSize all
 * read the filtered list, so positions and the selection limit refer to the rows currently shown.
 */
package in.brilemex.travog.BookFlights.FlightSearch;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatCheckBox;

import in.brilemex.travog.BookFlights.FlightEntity.PreferredAirline;
import in.brilemex.travog.R;
import in.brilemex.travog.Ui.CustomTextView;

import java.util.ArrayList;

public class PrefferedAirlineAdapt extends ArrayAdapter<PreferredAirline> implements Filterable {

    private LayoutInflater inflater;
    private Context context;
    private int resourceId;

    private ArrayList<PreferredAirline> originalArrayList = new ArrayList<>();
    private ArrayList<PreferredAirline> filteredArrayList = new ArrayList<>();

    private ItemFilter mFilter = new ItemFilter();

    public PrefferedAirlineAdapt(Context context, int resource,
                                 ArrayList<PreferredAirline> objects) {

        super(context, resource, objects);
        this.context = context;
        this.resourceId = resource;
        // Both fields alias the same list until a filter result replaces filteredArrayList.
        // Filtered lists hold the same PreferredAirline objects, so a selection toggled while
        // filtered also shows in the original list.
        originalArrayList = objects;
        filteredArrayList = objects;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(int position, View rowConvertView, ViewGroup parent) {
        AirlineViewHolder viewHolder;
        // A row is inflated and its views cached in a holder tag only when no recycled row is
        // supplied; recycled rows reuse the cached views.
        if (rowConvertView == null) {
            viewHolder = new AirlineViewHolder();
            rowConvertView = inflater.inflate(resourceId, null);
            viewHolder.airlineNameFL = (CustomTextView) rowConvertView.findViewById(R.id.airlineNameFL);
            viewHolder.airlineAppcheckBox = (AppCompatCheckBox) rowConvertView.findViewById(R.id.airlineCheckBoxFL);
            viewHolder.airlinePrice = (CustomTextView) rowConvertView.findViewById(R.id.airlinePriceFL);

            rowConvertView.setTag(viewHolder);
        } else {
            viewHolder = (AirlineViewHolder) rowConvertView.getTag();
        }

        viewHolder.airlineNameFL.setText(filteredArrayList.get(position).getAirlineName());
        viewHolder.airlineAppcheckBox.setChecked(filteredArrayList.get(position).isSelected());

        return rowConvertView;
    }

    public int getViewTypeCount() {
        return super.getViewTypeCount();
    }

    @Override
    public int getCount() {
        // Overrides the superclass count so the list shows only the filtered entries.
        return filteredArrayList.size();
    }

    public Filter getFilter() {
        return mFilter;
    }

    public class AirlineViewHolder {
        public CustomTextView airlineNameFL;
        public AppCompatCheckBox airlineAppcheckBox;
        public CustomTextView airlinePrice;
    }


    private class ItemFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {

            // The constraint must be non-null. An empty constraint matches every airline, because
            // every name contains the empty string, and this restores the full list.
            String filterString = constraint.toString().toLowerCase();

            FilterResults results = new FilterResults();

            final ArrayList<PreferredAirline> list = originalArrayList;

            int count = list.size();
            final ArrayList<PreferredAirline> nlist = new ArrayList<>(count);

            PreferredAirline filterableString;

            for (int i = 0; i < count; i++) {
                filterableString = list.get(i);
                if (filterableString.getAirlineName().toLowerCase().contains(filterString)) {
                    nlist.add(filterableString);
                }
            }

            results.values = nlist;
            results.count = nlist.size();
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // This runs on the UI thread, so replacing the list and notifying here keeps getView
            // and getCount consistent.
            filteredArrayList = (ArrayList<PreferredAirline>) results.values;
            notifyDataSetChanged();
        }

    }

    // CheckBox Click method
    public void set(int position){
        PreferredAirline airlineObj = filteredArrayList.get(position);
        if (airlineObj.isSelected()){
            airlineObj.setIsSelected(false);
        }else {
            // getSelectedSize returns the number selected plus one, capped at 4, so a selection is
            // allowed only while fewer than three are checked. With three checked it returns 4 and
            // the toast shows instead.
            if (getSelectedSize() <= 3){
                airlineObj.setIsSelected(true);
            }else {
                Toast.makeText(getContext(), "You can select only three Airline", Toast.LENGTH_SHORT).show();
            }
        }
        notifyDataSetChanged();
    }

    public int getSelectedSize(){
        // Counting starts at 1 and stops once the count passes 3. For example, two selected rows
        // give 3 and five selected rows give 4. Only rows in the filtered list are counted.
        int position = 1;
        for (PreferredAirline pf: filteredArrayList) {
            if (position <= 3){
                if (pf.isSelected())
                    position = position + 1;
            }else {
                break;
            }
        }
        return position;
    }
}
