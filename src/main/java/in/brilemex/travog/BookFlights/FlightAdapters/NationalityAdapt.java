/*
 * Feeds Nationality entries into a list or dropdown and narrows them by a typed substring. The
 * adapter keeps two references: originalArrayList, the full list handed in, and filteredArrayList,
 * which every count, item and row lookup reads. Both start as the same list. ItemFilter scans the
 * full list, and publishResults swaps in a new, narrower list. The full list is never modified, so
 * each new query starts from all entries.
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

import in.brilemex.travog.Enitity.Nationality;
import in.brilemex.travog.Ui.CustomTextView;

import java.util.ArrayList;

public class NationalityAdapt extends ArrayAdapter<Nationality> implements Filterable {

    private Context context;
    /**
     * Source for every filter pass. Only the constructor assigns it, so a query like "in" typed
     * after "ind" still searches every nationality.
     */
    private ArrayList<Nationality> originalArrayList = new ArrayList<Nationality>();

    public class AirlineViewHolder {

        public CustomTextView airlineNameFL;
        public AppCompatCheckBox airlineAppcheckBox;
        public CustomTextView airlinePrice;
    }

    private LayoutInflater inflater;
    private int resourceId;
    /**
     * Backs getCount, getItem and getView. publishResults replaces it wholesale rather than
     * editing it in place.
     */
    private ArrayList<Nationality> filteredArrayList = new ArrayList<Nationality>();
    public  NationalityAdapt(Context context, int resoureId,
                           ArrayList<Nationality> items) {
        super(context, resoureId, items);
        this.context = context;
        this.resourceId = resoureId;
        this.originalArrayList = items;
        this.filteredArrayList = items;
        inflater = LayoutInflater.from(context);

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        AirlineViewHolder holder;
        if (convertView == null) {
            holder = new AirlineViewHolder();
            // The resource passed to the constructor must contain a CustomTextView with the id
            // android.R.id.text1, since only that view is looked up and bound.
            convertView = inflater.inflate(resourceId, null);

            holder.airlineNameFL = (CustomTextView) convertView.findViewById(android.R.id.text1);

            convertView.setTag(holder);

        } else {
            holder = (AirlineViewHolder) convertView.getTag();

        }

        // Reads from the filtered list, so position lines up with what getCount reported after the
        // last filter.
        holder.airlineNameFL.setText(filteredArrayList.get(position).getNationality());

        return convertView;
    }

    @Override
    public int getViewTypeCount() {
        return super.getViewTypeCount();
    }

    @Override
    public Nationality getItem(int i) {
        return filteredArrayList.get(i);
    }

    @Override
    public int getCount() {
        return filteredArrayList.size();
    }

    private ItemFilter mFilter = new ItemFilter();

    @Override
    public Filter getFilter() {
        return mFilter;
    }

    private class ItemFilter extends Filter {
        @Override
        protected Filter.FilterResults performFiltering(CharSequence constraint) {
            // Both sides are lowercased, so the match ignores case: "IND" and "ind" both keep
            // "Indian". An empty query keeps every entry, since contains("") is true.
            String filterString = constraint.toString().toLowerCase();

            Filter.FilterResults results = new Filter.FilterResults();

            ArrayList<Nationality> list = originalArrayList;

            int count = list.size();
            final ArrayList<Nationality> nlist = new ArrayList<Nationality>(count);

            Nationality filterableString;

            for (int i = 0; i < count; i++) {
                filterableString = list.get(i);
                if (filterableString.getNationality().toLowerCase().contains(filterString)) {
                    nlist.add(filterableString);
                }
            }

            results.values = nlist;
            results.count = nlist.size();
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, Filter.FilterResults results) {
            // Runs after performFiltering. The new list replaces the old reference, then
            // notifyDataSetChanged redraws the list with the new count.
            filteredArrayList = (ArrayList<Nationality>) results.values;

            notifyDataSetChanged();
        }
    }

}
