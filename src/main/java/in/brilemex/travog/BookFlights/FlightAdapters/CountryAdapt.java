/*
 * Shows countries as single-line rows and narrows them by country name. The constructor points
 * both originalArrayList and filteredArrayList at the given list. Each filter pass scans
 * originalArrayList and publishes a new list into filteredArrayList. getCount, getItem and getView
 * read only the filtered list, so a selected position always maps to the country shown there.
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

import in.brilemex.travog.Enitity.Country;
import in.brilemex.travog.Ui.CustomTextView;

import java.util.ArrayList;

public class CountryAdapt extends ArrayAdapter<Country> implements Filterable {

    private Context context;
    /**
     * Full country list, searched on every pass, so a broader query brings countries back.
     */
    private ArrayList<Country> originalArrayList = new ArrayList<Country>();
    /**
     * List currently shown; publishResults replaces it with each pass's matches.
     */
    private ArrayList<Country> filteredArrayList = new ArrayList<Country>();
    private ItemFilter mFilter = new ItemFilter();
    private int resourceId;
    private LayoutInflater inflater;

    public CountryAdapt(Context context, int resourceId,
                                ArrayList<Country> arrayList) {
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
        // Row count follows the last published result rather than the list given to super.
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

            viewHolder = new CountryAdapt.AirlineViewHolder();
            convertView = inflater.inflate(resourceId, null);
            // The layout's android.R.id.text1 must be a CustomTextView for this assignment to
            // work.
            viewHolder.airlineNameFL = convertView.findViewById(android.R.id.text1);
            convertView.setTag(viewHolder);

        } else {

            viewHolder = (CountryAdapt.AirlineViewHolder) convertView.getTag();
        }

        viewHolder.airlineNameFL.setText(filteredArrayList.get(position).getCountryName());
        return convertView;
    }

    public class AirlineViewHolder {
        public CustomTextView airlineNameFL,airlinePrice;
        public AppCompatCheckBox airlineAppcheckBox;
    }

    @Override
    public Country getItem(int position) {
        // Reads the filtered list, so a tapped row returns the country it shows.
        return filteredArrayList.get(position);
    }

    @Override
    public Filter getFilter() {
        return mFilter;
    }
    private class ItemFilter extends Filter {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {

            // A null constraint throws here. An empty one keeps every country, since every name
            // contains the empty string.
            String filterString = constraint.toString().toLowerCase();

            FilterResults results = new FilterResults();

            ArrayList<Country> list = originalArrayList;

            int count = list.size();

            final ArrayList<Country> nlist = new ArrayList<Country>(count);

            String filterableString ;

            for (int i = 0; i < count; i++) {

                // getCountryName must not return null, or toLowerCase throws.
                filterableString = list.get(i).getCountryName();

                // Case-insensitive substring test, e.g. "ind" keeps "India" and "Indonesia".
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
            // Replaces the shown list with the new matches and redraws. A pass with zero matches
            // publishes an empty list, so no rows show.
            filteredArrayList = (ArrayList<Country>) results.values;
            notifyDataSetChanged();
        }
    }
}
