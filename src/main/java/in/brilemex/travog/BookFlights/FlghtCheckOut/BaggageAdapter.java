/*
 * Shows Baggage options in a drop-down and narrows them by the text typed. It is built for either
 * a single flight or a round trip, and the constructor used decides which of the two flight
 * objects is set. getView and convertResultToString both check that object before giving the
 * item's description. nameFilter does the narrowing: performFiltering searches the copy in
 * tempItems on a worker thread, and publishResults swaps the matches into the adapter on the UI
 * thread.
 */
package in.brilemex.travog.BookFlights.FlghtCheckOut;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;

import in.brilemex.travog.BaseFragmentActivity;
import in.brilemex.travog.BookFlights.FlightEntity.Baggage;
import in.brilemex.travog.BookFlights.FlightEntity.FlightListEntity;
import in.brilemex.travog.Enitity.Fl_RoundTripDetails;
import in.brilemex.travog.R;
import in.brilemex.travog.Ui.CustomTextView;
import in.brilemex.travog.Utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class BaggageAdapter extends ArrayAdapter<Baggage> {
    Context context;
    int resource, textViewResourceId;
    /**
     * getView reads rows from items. tempItems is a copy made once at construction, and every
     * filter pass searches it, so matches come from the full starting list even after the adapter
     * has been cleared. suggestions holds the matches from the latest pass.
     */
    List<Baggage> items, tempItems, suggestions;
    FlightListEntity flightEntity;
    /**
     * Each constructor sets only one of these two flight objects, and the other stays null.
     */
    Fl_RoundTripDetails fl_roundTripDetails;

    /**
     * Use this constructor for a single flight, whose ROE is the rate parsed for each priced row.
     */
    public BaggageAdapter(Context context, int resource, int textViewResourceId, List<Baggage> items, final FlightListEntity flightEntity) {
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
    public BaggageAdapter(Context context, int resource, int textViewResourceId, List<Baggage> items, final Fl_RoundTripDetails fl_roundTripDetails) {
        super(context, resource, textViewResourceId, items);
        this.context = context;
        this.resource = resource;
        this.textViewResourceId = textViewResourceId;
        this.items = items;
        tempItems = new ArrayList<>(items);
        suggestions = new ArrayList<>();
        this.fl_roundTripDetails = fl_roundTripDetails;
    }

    /**
     * Inflates row_baggage only when no recycled view is given, then sets the row text to the
     * item's description. Row 0 is set directly. Later rows first parse ROE and the baggage price,
     * so both must be numeric strings or NumberFormatException is thrown. The context must be a
     * BaseFragmentActivity or the cast throws ClassCastException. If neither flight object is set,
     * rows past the first do not get setText called.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View viewWindow = convertView;
        if (viewWindow == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            viewWindow = inflater.inflate(R.layout.row_baggage, parent, false);
        }
        Baggage model = items.get(position);
        if (model != null) {
            CustomTextView mealBaggageData = viewWindow.findViewById(R.id.mealBaggageData);
            if (mealBaggageData != null) {
                if (position > 0){
                    ((BaseFragmentActivity) context).getFlightsSearchParam().getCurrency().getCurrencySymbol();
                    if (flightEntity!=null) {
                        // Example: ROE "1.5" and price "20" give amount 30.0.
                        double amount = Double.parseDouble(flightEntity.ROE) * Double.parseDouble(model.getBaggagePrice());
                        Double.parseDouble(Utils.DoubleDigitDecimal(amount));
                        mealBaggageData.setText(model.getDescription());
                    }else if (fl_roundTripDetails!=null) {
                        double amount = Double.parseDouble(fl_roundTripDetails.getFl_InBound().ROE) * Double.parseDouble(model.getBaggagePrice());
                        Double.parseDouble(Utils.DoubleDigitDecimal(amount));
                        mealBaggageData.setText(model.getDescription());
                    }
                }else {
                    mealBaggageData.setText(model.getDescription());
                }
            }
        }
        return viewWindow;
    }

    @Override
    public Filter getFilter() {
        // Returning this filter makes typed text match on the description, not on each item's
        // toString().
        return nameFilter;
    }
    Filter nameFilter = new Filter() {
        @Override
        public CharSequence convertResultToString(Object resultValue) {
            Baggage baggage = ((Baggage)resultValue);
            String name = "";
            if (!baggage.getDescription().contains("Outbound") && !baggage.getDescription().contains("Inbound")){
                ((BaseFragmentActivity) context).getFlightsSearchParam().getCurrency().getCurrencySymbol();
                if (flightEntity!=null) {
                    double amount = Double.parseDouble(flightEntity.ROE) * Double.parseDouble(baggage.getBaggagePrice());
                    Double.parseDouble(Utils.DoubleDigitDecimal(amount));
                    name = baggage.getDescription();
                }else if (fl_roundTripDetails!=null) {
                    double amount = Double.parseDouble(fl_roundTripDetails.getFl_InBound().ROE) * Double.parseDouble(baggage.getBaggagePrice());
                    Double.parseDouble(Utils.DoubleDigitDecimal(amount));
                    name = baggage.getDescription();
                }
            }else {
                name = baggage.getDescription();
            }
            return name;
        }

        @Override
        protected FilterResults performFiltering(CharSequence charSequence) {
            if (charSequence != null) {
                // suggestions is replaced with a new list on every pass, so the results
                // published by an earlier pass are never changed afterwards.
                suggestions = new ArrayList<Baggage>();
                for (Baggage baggage : tempItems) {
                    if (baggage.getDescription().toLowerCase().contains(charSequence.toString().toLowerCase())) {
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
            List<Baggage> filterList = (ArrayList<Baggage>) results.values;
            if (results != null && results.count > 0) {
                clear();
                for (Baggage citySearchFlightController : filterList) {
                    add(citySearchFlightController);
                    notifyDataSetChanged();
                }
            }
        }
    };
}
