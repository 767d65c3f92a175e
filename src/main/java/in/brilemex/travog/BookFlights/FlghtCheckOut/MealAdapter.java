/*
 * Shows Meal options in a drop-down and narrows them by the text typed. It is built for either a
 * single flight or a round trip, and the constructor used decides which of the two flight objects
 * is set. getView and convertResultToString both check that object before giving the meal's
 * description. nameFilter searches the copy in tempItems on a worker thread, and publishResults
 * swaps the matches into the adapter on the UI thread. Rows use the row_baggage layout and its
 * mealBaggageData text view.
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
import in.brilemex.travog.BookFlights.FlightEntity.Meal;
import in.brilemex.travog.Enitity.Fl_RoundTripDetails;
import in.brilemex.travog.R;
import in.brilemex.travog.Ui.CustomTextView;
import in.brilemex.travog.Utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class MealAdapter extends ArrayAdapter<Meal> {

    Context context;
    int resource, textViewResourceId;
    /**
     * getView reads rows from items. tempItems is a copy made once at construction, and every
     * filter pass searches it, so matches come from the full starting list even after the adapter
     * has been cleared. suggestions holds the matches from the latest pass.
     */
    List<Meal> items, tempItems, suggestions;
    FlightListEntity flightEntity;
    /**
     * Each constructor sets only one of these two flight objects, and the other stays null.
     */
    Fl_RoundTripDetails fl_roundTripDetails;

    /**
     * Use this constructor for a single flight, whose ROE is the rate parsed for each priced row.
     */
    public MealAdapter(Context context, int resource, int textViewResourceId, List<Meal> items, final FlightListEntity flightEntity) {
        super(context, resource, textViewResourceId, items);
        this.context = context;
        this.resource = resource;
        this.textViewResourceId = textViewResourceId;
        this.items = items;
        tempItems = new ArrayList<>(items);
        suggestions = new ArrayList<>();
        this.flightEntity = flightEntity;
    }

    /**
     * Use this constructor for a round trip; the rate comes from the inbound leg, so
     * getFl_InBound() must not return null.
     */
    public MealAdapter(Context context, int resource, int textViewResourceId, List<Meal> items, final Fl_RoundTripDetails fl_roundTripDetails) {
        super(context, resource, textViewResourceId, items);
        this.context = context;
        this.resource = resource;
        this.textViewResourceId = textViewResourceId;
        this.items = items;
        tempItems = new ArrayList<>(items);
        suggestions = new ArrayList<>();
        this.fl_roundTripDetails = fl_roundTripDetails;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View viewWindow = convertView;
        if (viewWindow == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            viewWindow = inflater.inflate(R.layout.row_baggage, parent, false);
        }
        Meal meal = items.get(position);
        if (meal != null) {
            CustomTextView mealBaggageData = viewWindow.findViewById(R.id.mealBaggageData);
            if (mealBaggageData != null) {
                if (position > 0){
                    ((BaseFragmentActivity) context).getFlightsSearchParam().getCurrency().getCurrencySymbol();
                    if (flightEntity!=null) {
                        // Example: ROE "2" and price "7.5" give amount 15.0.
                        double amount = Double.parseDouble(flightEntity.ROE) * Double.parseDouble(meal.getMealPrice());
                        Double.parseDouble(Utils.DoubleDigitDecimal(amount));
                        mealBaggageData.setText(meal.getMealDescription());
                    }else if (fl_roundTripDetails!=null) {
                        double amount = Double.parseDouble(fl_roundTripDetails.getFl_InBound().ROE) * Double.parseDouble(meal.getMealPrice());
                        Double.parseDouble(Utils.DoubleDigitDecimal(amount));
                        mealBaggageData.setText(meal.getMealDescription());
                    }
                }else {
                    mealBaggageData.setText(meal.getMealDescription());
                }
            }
        }
        return viewWindow;
    }

    @Override
    public Filter getFilter() {
        // Returning this filter makes typed text match on the meal description, not on each item's
        // toString().
        return nameFilter;
    }
    Filter nameFilter = new Filter() {
        @Override
        public CharSequence convertResultToString(Object resultValue) {
            Meal baggage = ((Meal)resultValue);
            String name = "";
            if (!baggage.getMealDescription().contains("Outbound") && !baggage.getMealDescription().contains("Inbound")){
                ((BaseFragmentActivity) context).getFlightsSearchParam().getCurrency().getCurrencySymbol();
                if (flightEntity!=null) {
                    double amount = Double.parseDouble(flightEntity.ROE) * Double.parseDouble(baggage.getMealPrice());
                    Double.parseDouble(Utils.DoubleDigitDecimal(amount));
                    name = baggage.getMealDescription();
                }else if (fl_roundTripDetails!=null) {
                    double amount = Double.parseDouble(fl_roundTripDetails.getFl_InBound().ROE) * Double.parseDouble(baggage.getMealPrice());
                    Double.parseDouble(Utils.DoubleDigitDecimal(amount));
                    name = baggage.getMealDescription();
                }
            }else {
                name = baggage.getMealDescription();
            }
            return name;
        }

        @Override
        protected FilterResults performFiltering(CharSequence charSequence) {
            if (charSequence != null) {
                // suggestions is replaced with a new list on every pass, so the results
                // published by an earlier pass are never changed afterwards.
                suggestions = new ArrayList<Meal>();
                for (Meal baggage : tempItems) {
                    if (baggage.getMealDescription()!=null && baggage.getMealDescription().toLowerCase().contains(charSequence.toString().toLowerCase())) {
                        suggestions.add(baggage);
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
        protected void publishResults(CharSequence arg0, FilterResults results) {
            List<Meal> filterList = (ArrayList<Meal>) results.values;
            if (results != null && results.count > 0) {
                clear();
                for (Meal citySearchFlightController : filterList) {
                    add(citySearchFlightController);
                    notifyDataSetChanged();
                }
            }
        }
    };
}
