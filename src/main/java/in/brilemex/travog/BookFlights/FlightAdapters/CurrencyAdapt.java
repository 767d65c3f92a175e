/*
 * Shows currencies as "name - code" rows and narrows them by currency name. originalArrayList
 * keeps the full set; filteredArrayList starts as the same object and is replaced by each pass's
 * matches. getCount, getItem and getView all read filteredArrayList, so positions refer to what is
 * on screen.
 */
package in.brilemex.travog.BookFlights.FlightAdapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;

import in.brilemex.travog.Enitity.Currency;
import in.brilemex.travog.Ui.CustomTextView;

import java.util.ArrayList;

public class CurrencyAdapt extends ArrayAdapter<Currency> implements Filterable {

    private Context context;
    /**
     * Full currency list scanned by every filter pass.
     */
    private ArrayList<Currency> originalArrayList = new ArrayList<Currency>();
    /**
     * Currently shown list; getItem indexes it so a tapped row yields its own currency.
     */
    private ArrayList<Currency> filteredArrayList = new ArrayList<Currency>();
    private CurrencyAdapt.ItemFilter mFilter = new CurrencyAdapt.ItemFilter();
    private int resourceId;
    private LayoutInflater inflater;

    public CurrencyAdapt(Context context, int resourceId,
                                ArrayList<Currency> arrayList) {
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
        // Counts only the filtered currencies.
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

            viewHolder = new CurrencyAdapt.AirlineViewHolder();
            convertView = inflater.inflate(resourceId, null);
            // text1 in the supplied layout must be a CustomTextView.
            viewHolder.airlineNameFL = convertView.findViewById(android.R.id.text1);
            convertView.setTag(viewHolder);

        } else {

            viewHolder = (CurrencyAdapt.AirlineViewHolder) convertView.getTag();
        }
        // The row shows name and code. Example: name "US Dollar" with code "USD" renders "US
        // Dollar - USD".
        viewHolder.airlineNameFL.setText(filteredArrayList.get(position).getCurrencyName()+" - "+filteredArrayList.get(position).getCurrencyCode());
        return convertView;
    }

    public class AirlineViewHolder {
        public CustomTextView airlineNameFL;
    }

    @Override
    public Currency getItem(int position) {
        return filteredArrayList.get(position);
    }

    @Override
    public Filter getFilter() {
        return mFilter;
    }
    private class ItemFilter extends Filter {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {

            // constraint must be non-null; an empty one keeps all currencies.
            String filterString = constraint.toString().toLowerCase();

            FilterResults results = new FilterResults();

            ArrayList<Currency> list = originalArrayList;

            int count = list.size();

            final ArrayList<Currency> nlist = new ArrayList<Currency>(count);

            String filterableString ;

            for (int i = 0; i < count; i++) {

                // Only the name is searched, not the code, although both are shown. Typing "usd"
                // does not match "US Dollar", because "us dollar" does not contain "usd".
                filterableString = list.get(i).getCurrencyName();

                // Case-insensitive substring test; getCurrencyName must not return null.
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
            // Publishes the new match list and redraws; an empty result shows no rows.
            filteredArrayList = (ArrayList<Currency>) results.values;
            notifyDataSetChanged();
        }
    }
}
