/*
 * Supplies Seat rows to a dropdown and filters them by typed text, showing each seat's description
 * in the row_baggage layout. Each constructor sets one fare source: either a round-trip details
 * object or a single flight entity. getView and convertResultToString check the round-trip source
 * first. The list passed in is kept as items and is also the list handed to the superclass. A copy
 * is kept as tempItems, and every filter pass searches that copy. So publishResults can clear and
 * refill the adapter list without losing the full set.
 */
package in.brilemex.travog.BookFlights.FlghtCheckOut;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;

import in.brilemex.travog.BaseFragmentActivity;
import in.brilemex.travog.BookFlights.FlightEntity.FlightListEntity;
import in.brilemex.travog.BookFlights.FlightEntity.Seat;
import in.brilemex.travog.Enitity.Fl_RoundTripDetails;
import in.brilemex.travog.R;
import in.brilemex.travog.Ui.CustomTextView;
import in.brilemex.travog.Utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class SeatAdapter extends ArrayAdapter<Seat> {

    /**
     * Cast to BaseFragmentActivity to read the search currency, so it must be that activity or the
     * cast throws ClassCastException.
     */
    Context context;
    int resource, textViewResourceId;
    List<Seat> items, tempItems, suggestions;

    /**
     * Each constructor sets only one of these two; the other stays null, and that decides which
     * exchange rate the price branches read.
     */
    FlightListEntity flightEntity;
    Fl_RoundTripDetails fl_roundTripDetails;

    /**
     * Used when the seats belong to a single flight; its ROE string is the rate used in the price
     * branches.
     */
    public SeatAdapter(Context context, int resource, int textViewResourceId, List<Seat> objects, FlightListEntity flightEntity) {
        super(context, resource, textViewResourceId, objects);
        this.context = context;
        this.resource = resource;
        this.textViewResourceId = textViewResourceId;
        this.items = objects;
        // Snapshot of the starting seats. clear and add in publishResults change the list behind
        // items, so filtering must search this copy to see every seat again.
        tempItems = new ArrayList<Seat>(items);
        suggestions = new ArrayList<Seat>();
        this.flightEntity = flightEntity;
    }

    /**
     * Used for a round trip; the price branches read ROE from the inbound leg of these details.
     */
    public SeatAdapter(Context context, int resource, int textViewResourceId, List<Seat> objects, Fl_RoundTripDetails fl_roundTripDetails) {
        super(context, resource, textViewResourceId, objects);
        this.context = context;
        this.resource = resource;
        this.textViewResourceId = textViewResourceId;
        this.items = objects;
        tempItems = new ArrayList<Seat>(items);
        suggestions = new ArrayList<Seat>();
        this.fl_roundTripDetails = fl_roundTripDetails;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;

        // Inflates only when there is no recycled row, with parent passed for layout params but
        // not attached.
        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.row_baggage, parent, false);
        }

        // position indexes the list that publishResults refills, so after filtering it refers to
        // the matching seats.
        Seat people = items.get(position);
        if (people != null) {
            CustomTextView meal_baggage_data = view
                    .findViewById(R.id.mealBaggageData);
            if (meal_baggage_data != null) {
                // Row 0 only gets its description. Later rows also read the currency symbol and
                // parse rate and price, so a non-numeric ROE or seat price throws
                // NumberFormatException there. If neither fare source is set, later rows get no
                // setText call.
                if (position > 0) {
                    String currncySymbl = ((BaseFragmentActivity) context).getFlightsSearchParam().getCurrency().getCurrencySymbol();
                    if (fl_roundTripDetails != null) {
                        // Example: ROE "1.5" and seat price "200" give 300.0, which is then passed
                        // through Utils.DoubleDigitDecimal and parsed back. The row text is still
                        // the description.
                        double temp_amt = Double.parseDouble(fl_roundTripDetails.getFl_InBound().ROE) * Double.parseDouble(people.getSeatPrice());
                        String total_amount = Utils.DoubleDigitDecimal(temp_amt);
                        double total_amt = Double.parseDouble(total_amount);
                        meal_baggage_data.setText(people.getDescription());
                    } else if (flightEntity != null) {
                        double temp_amt = Double.parseDouble(flightEntity.ROE) * Double.parseDouble(people.getSeatPrice());
                        String total_amount = Utils.DoubleDigitDecimal(temp_amt);
                        double total_amt = Double.parseDouble(total_amount);
                        meal_baggage_data.setText(people.getDescription());
                    }
                } else {
                    meal_baggage_data.setText(people.getDescription());
                }
            }
        }
        return view;
    }


    /**
     * Single filter instance returned by getFilter. Its three methods work together:
     * convertResultToString sets the text for a picked seat, and performFiltering feeds
     * publishResults.
     */
    Filter nameFilter = new Filter() {
        @Override
        public CharSequence convertResultToString(Object resultValue) {


            Seat people = (Seat) resultValue;
            String mealBaggageData = "";
            // Descriptions naming a leg ("Outbound"/"Inbound") are returned without touching
            // currency or prices. Any other seat returns an empty string when neither fare source
            // is set.
            if (people.getDescription().contains("Outbound") || people.getDescription().contains("Inbound")) {
                mealBaggageData = people.getDescription();
            } else {
                String currncySymbl = ((BaseFragmentActivity) context).getFlightsSearchParam().getCurrency().getCurrencySymbol();
                if (fl_roundTripDetails != null) {
                    double temp_amt = Double.parseDouble(fl_roundTripDetails.getFl_InBound().ROE) * Double.parseDouble(people.getSeatPrice());
                    String total_amount = Utils.DoubleDigitDecimal(temp_amt);
                    double total_amt = Double.parseDouble(total_amount);
                    mealBaggageData = people.getDescription();
                } else if (flightEntity != null) {
                    double temp_amt = Double.parseDouble(flightEntity.ROE) * Double.parseDouble(people.getSeatPrice());
                    String total_amount = Utils.DoubleDigitDecimal(temp_amt);
                    double total_amt = Double.parseDouble(total_amount);
                    mealBaggageData = people.getDescription();
                }
            }
            return mealBaggageData;
        }

        // Matches are found by case-insensitive substring search over tempItems, and seats with a
        // null description are skipped. Example: "win" matches "Window Seat". A null constraint
        // returns empty results with count 0.
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            if (constraint != null) {
                // suggestions is replaced with a new list on every filtering pass, so the
                // results published by an earlier pass are never changed afterwards.
                suggestions = new ArrayList<Seat>();
                for (Seat people : tempItems) {
                    if (people.getDescription() != null)
                        if (people.getDescription().toLowerCase().contains(constraint.toString().toLowerCase())) {
                            suggestions.add(people);
                        }
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = suggestions;
                filterResults.count = suggestions.size();
                return filterResults;
            } else {
                return new FilterResults();
            }
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            List<Seat> filterList = (ArrayList<Seat>) results.values;
            // The contents are replaced only when at least one seat matched. With zero matches,
            // the previous rows stay visible.
            if (results != null && results.count > 0) {
                // clear and add act on the list behind items, so getView reads the matches
                // afterwards.
                clear();
                for (Seat people : filterList) {
                    add(people);
                    notifyDataSetChanged();
                }
            }
        }
    };

    /**
     * Returning nameFilter makes the dropdown use this description search instead of
     * ArrayAdapter's own toString-based filter.
     */
    @Override
    public Filter getFilter() {
        return nameFilter;
    }
}
