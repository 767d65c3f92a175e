/*
 * Shows cabin classes as single-line rows and narrows them by cabin name. filteredArrayList starts
 * as the same object as originalArrayList. Each filter pass builds a new list and swaps it in,
 * leaving the original untouched. getCount, getItem and getView all read filteredArrayList, so
 * positions always mean positions in the current filtered list.
 */
package in.brilemex.travog.BookFlights.FlightAdapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.appcompat.widget.AppCompatCheckBox;

import in.brilemex.travog.BookFlights.FlightEntity.Fl_Cabin;
import in.brilemex.travog.Ui.CustomTextView;

import java.util.ArrayList;

public class ClassAdapt extends ArrayAdapter<Fl_Cabin> implements Filterable {

    private Context context;
    /**
     * Full cabin list; every filter pass searches it, so clearing a filter restores all cabins.
     */
    private ArrayList<Fl_Cabin> originalArrayList = new ArrayList<Fl_Cabin>();
    /**
     * List currently shown; replaced, never modified, by publishResults.
     */
    private ArrayList<Fl_Cabin> filteredArrayList = new ArrayList<Fl_Cabin>();
    private ClassAdapt.ItemFilter mFilter = new ClassAdapt.ItemFilter();
    private int resourceId;
    private LayoutInflater inflater;

    public ClassAdapt(Context context, int resourceId,
                                ArrayList<Fl_Cabin> arrayList) {
        super(context, resourceId, arrayList);

        this.context = context;
        this.resourceId = resourceId;
        this.originalArrayList = arrayList;
        filteredArrayList = arrayList;
        inflater = LayoutInflater.from(context);

    }

    /*
     * Get Count
     */
    @Override
    public int getCount() {
        // Counts the filtered list, so the shown row count follows the last published result.
        return filteredArrayList.size();
    }

    /*
     * Type of Views
     */
    @Override
    public int getViewTypeCount() {
        return super.getViewTypeCount();
    }

    /*
     * Get Views
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        AirlineViewHolder viewHolder;

        if (convertView == null) {

            viewHolder = new ClassAdapt.AirlineViewHolder();
            convertView = inflater.inflate(resourceId, null);
            // android.R.id.text1 in the resourceId layout must be a CustomTextView, since the
            // result is assigned to that type.
            viewHolder.airlineNameFL = convertView.findViewById(android.R.id.text1);
            convertView.setTag(viewHolder);

        } else {

            viewHolder = (ClassAdapt.AirlineViewHolder) convertView.getTag();
        }

        viewHolder.airlineNameFL.setText(filteredArrayList.get(position).getCabinName());
        return convertView;
    }

    public class AirlineViewHolder {
        public CustomTextView airlineNameFL,airlinePrice;
        public AppCompatCheckBox airlineAppcheckBox;
    }

    @Override
    public Fl_Cabin getItem(int position) {
        // Overridden so a selected position maps to the filtered list. ArrayAdapter's own getItem
        // would index the unfiltered list passed to super.
        return filteredArrayList.get(position);
    }

    @Override
    public Filter getFilter() {
        return mFilter;
    }
    private class ItemFilter extends Filter {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {

            // constraint must be non-null. An empty constraint matches every cabin, because every
            // string contains the empty string.
            String filterString = constraint.toString().toLowerCase();

            FilterResults results = new FilterResults();

            ArrayList<Fl_Cabin> list = originalArrayList;

            int count = list.size();

            // Sized to the full count, the most matches a pass can produce.
            final ArrayList<Fl_Cabin> nlist = new ArrayList<Fl_Cabin>(count);

            String filterableString ;

            for (int i = 0; i < count; i++) {

                filterableString = list.get(i).getCabinName();

                // Case-insensitive substring match, e.g. "eco" matches both "Economy" and "Premium
                // Economy". getCabinName must not return null.
                if (filterableString.toLowerCase().contains(filterString)) {

                    nlist.add(list.get(i));
                }
            }

            results.values = nlist;
            results.count = nlist.size();

            return results;
        }

        @SuppressWarnings("unchecked")
        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Swapping in the new list and notifying redraws rows from it; the list built in
            // performFiltering is not reused by a later pass.
            filteredArrayList = (ArrayList<Fl_Cabin>) results.values;
            notifyDataSetChanged();
        }
    }
}
