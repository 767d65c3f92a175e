/*
 * Supplies SpecialRequest rows to a dropdown and filters them by name, rendering each name in
 * black in the row_baggage layout. It has two constructors, one taking a single flight entity and
 * one taking round-trip details. The passed list is shown directly and also copied into tempItems,
 * which every filter pass searches. When a pass has matches, publishResults refills the shown list
 * with them.
 */
package in.brilemex.travog.BookFlights.FlghtCheckOut;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;

import in.brilemex.travog.BookFlights.FlightEntity.FlightListEntity;
import in.brilemex.travog.BookFlights.FlightEntity.SpecialRequest;
import in.brilemex.travog.Enitity.Fl_RoundTripDetails;
import in.brilemex.travog.R;
import in.brilemex.travog.Ui.CustomTextView;

import java.util.ArrayList;
import java.util.List;

public class SpecialReqAdapter extends ArrayAdapter<SpecialRequest> {

    /**
     * Used to inflate rows and to resolve the black text colour.
     */
    Context context;
    int resource, textViewResourceId;
    /**
     * items is the list shared with the superclass; tempItems is the fixed copy searched by the
     * filter.
     */
    List<SpecialRequest> items, tempItems, suggestions;

    FlightListEntity flightEntity;
    Fl_RoundTripDetails fl_roundTripDetails;

    public SpecialReqAdapter(Context context, int resource, int textViewResourceId, List<SpecialRequest> objects, FlightListEntity flightEntity) {
        super(context, resource, textViewResourceId, objects);
        this.context = context;
        this.resource = resource;
        this.textViewResourceId = textViewResourceId;
        this.items = objects;
        // Copy made before any filtering, so clearing the adapter later does not shrink the search
        // source.
        tempItems = new ArrayList<SpecialRequest>(items);
        suggestions = new ArrayList<SpecialRequest>();
        this.flightEntity = flightEntity;
    }

    public SpecialReqAdapter(Context context, int resource, int textViewResourceId, List<SpecialRequest> objects, Fl_RoundTripDetails fl_roundTripDetails) {
        super(context, resource, textViewResourceId, objects);
        this.context = context;
        this.resource = resource;
        this.textViewResourceId = textViewResourceId;
        this.items = objects;
        tempItems = new ArrayList<SpecialRequest>(items);
        suggestions = new ArrayList<SpecialRequest>();
        this.fl_roundTripDetails = fl_roundTripDetails;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;

        // Inflates a row only when none is being recycled.
        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.row_baggage, parent, false);
        }
        // After a filter pass, position refers to the matching requests, because publishResults
        // refills this list.
        SpecialRequest people = items.get(position);
        if (people != null) {
            CustomTextView meal_baggage_data = view
                    .findViewById(R.id.mealBaggageData);
            if (meal_baggage_data != null) {
                // Both branches set the same name and colour. The colour is set on every bind so a
                // recycled row never keeps a colour set elsewhere.
                if (position > 0) {
                    meal_baggage_data.setText(people.getName());
                    meal_baggage_data.setTextColor(context.getResources().getColor(R.color.black));
                } else {
                    meal_baggage_data.setText(people.getName());
                    meal_baggage_data.setTextColor(context.getResources().getColor(R.color.black));
                }
            }
        }
        return view;
    }

    /**
     * Shared filter that getFilter returns. It converts a picked request to its name and narrows
     * the list by name.
     */
    Filter nameFilter = new Filter() {
        @Override
        public CharSequence convertResultToString(Object resultValue) {
            SpecialRequest people = (SpecialRequest) resultValue;
            String mealBaggageData = "";
            // Both branches return getName(), so a picked request always fills the field with its
            // name. The name must not be null or contains throws.
            if (people.getName().contains("Outbound") || people.getName().contains("Inbound")) {
                mealBaggageData = people.getName();
            } else {
                mealBaggageData = people.getName();
            }
            return mealBaggageData;
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            if (constraint != null) {
                // This local list shadows the field of the same name, so each pass builds a fresh
                // list and the field keeps the empty list from the constructor.
                List<SpecialRequest> suggestions = new ArrayList<SpecialRequest>();
                for (SpecialRequest people : tempItems) {
                    // Requests without a name are skipped. Others match by case-insensitive
                    // substring, e.g. "veg" matches "Vegetarian Meal".
                    if (people.getName() != null)
                        if (people.getName().toLowerCase().contains(constraint.toString().toLowerCase())) {
                            suggestions.add(people);
                        }
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = suggestions;
                filterResults.count = suggestions.size();
                return filterResults;
            } else {
                // A null constraint yields count 0, which publishResults treats as nothing to
                // publish.
                return new FilterResults();
            }
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            List<SpecialRequest> filterList = (ArrayList<SpecialRequest>) results.values;
            // Only a non-empty result replaces the list; zero matches leave the current rows in
            // place.
            if (results != null && results.count > 0) {
                clear();
                for (SpecialRequest people : filterList) {
                    add(people);
                    notifyDataSetChanged();
                }
            }
        }
    };

    @Override
    public Filter getFilter() {
        return nameFilter;
    }
}
