/*
 * Each picker follows the same steps: it builds an AlertDialog, and the positive or item listener
 * writes the choice back into the object it was given, then tells the caller through its
 * interface. No state is kept between calls, so one instance can serve any number of dialogs. The
 * travellers and airline pickers keep their working state in locals that their listeners capture.
 * The title picker reads its list from resources, and the nationality and country pickers read
 * maps held by ApplicationController's data model.
 */
package in.brilemex.travog.BookFlights.FlightSearch;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;

import in.brilemex.travog.ApplicationController;
import in.brilemex.travog.BookFlights.FlightEntity.Fl_Cabin;
import in.brilemex.travog.BookFlights.FlightEntity.PreferredAirline;
import in.brilemex.travog.BookFlights.Fl_Interfaces.ICallbackNationality;
import in.brilemex.travog.BookFlights.Fl_Interfaces.IMyCallbackCountry;
import in.brilemex.travog.Enitity.Country;
import in.brilemex.travog.Enitity.FlightsSearchParam;
import in.brilemex.travog.Enitity.Nationality;
import in.brilemex.travog.Enitity.Passenger;
import in.brilemex.travog.Enitity.TravellersOccupancy;
import in.brilemex.travog.Interfaces.IFSearchControl;
import in.brilemex.travog.R;
import in.brilemex.travog.sort.FLightsComparator;
import in.brilemex.travog.sort.NationalityComparator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Builds and shows the flight dialogs (travellers, cabin, preferred airline, passenger title,
 * nationality and country) and writes each choice into the FlightsSearchParam or Passenger it is
 * given; the search screen is told through IFSearchControl.
 */
public class FSearchControl {

    /**
     * Adults 1 to 9, children 0 to 8 and infants 0 up to the adult count. On Done the passenger
     * lists are rebuilt from the counts, labelled "1 Adult", "1 Child", "1 Infant" as the history
     * rebuild does.
     */
    public void ShowTravellersOccupancyPickerNew(final Activity activity, final FlightsSearchParam flightsSearchParam, final IFSearchControl iFSearchControl) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        // Inflated with a null parent because the dialog supplies the window; the layout must hold
        // the three pickers looked up below.
        View dialogView = inflater.inflate(R.layout.item_fl_travellers_picker_view, null);
        builder.setView(dialogView);
        final NumberPicker picker_adults = (NumberPicker) dialogView.findViewById(R.id.fl_picker_adults);
        picker_adults.setMinValue(1);
        picker_adults.setMaxValue(9);
        // An empty stored adult list still opens at 1, the picker's minimum.
        picker_adults.setValue(Math.max(1, flightsSearchParam.getTravellersOccupancy().getAdult().size()));
        // Wrapping is off, so the wheel stops at its limits instead of rolling from 9 back to 1.
        picker_adults.setWrapSelectorWheel(false);
        final NumberPicker picker_childs = (NumberPicker) dialogView.findViewById(R.id.fl_picker_childs);
        picker_childs.setMinValue(0);
        picker_childs.setMaxValue(8);
        picker_childs.setValue(flightsSearchParam.getTravellersOccupancy().getChild().size());
        picker_childs.setWrapSelectorWheel(false);
        final NumberPicker picker_infants = (NumberPicker) dialogView.findViewById(R.id.fl_picker_infants);
        picker_infants.setMinValue(0);
        // The infant maximum starts at the adult count shown; for example, 2 adults allow 0 to 2
        // infants.
        picker_infants.setMaxValue(picker_adults.getValue());
        // A stored infant count above the adult count is cut down; for example, 3 infants with 2
        // adults opens at 2.
        picker_infants.setValue(Math.min(flightsSearchParam.getTravellersOccupancy().getInfants().size(), picker_adults.getValue()));
        picker_infants.setWrapSelectorWheel(false);
        // An infant travels on an adult's lap, so there can be no more infants than adults.
        picker_adults.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker view, int oldVal, int newVal) {
                // Lowering adults below the current infant value makes NumberPicker lower that
                // value to the new maximum.
                picker_infants.setMaxValue(newVal);
            }
        });

        builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // New lists replace the passengers already held, so details entered earlier are
                // dropped even when the counts stay the same.
                ArrayList<Passenger> adult = new ArrayList<>();
                ArrayList<Passenger> child = new ArrayList<>();
                ArrayList<Passenger> infant = new ArrayList<>();
                for (int i = 0; i < picker_adults.getValue(); i++) {
                    // Numbering restarts at 1 for each type; for example, 2 adults and 1 child
                    // give "1 Adult", "2 Adult" and "1 Child".
                    adult.add(new Passenger(0, (i + 1) + " Adult", "", "", "", "", "", "", ""));
                }
                for (int i = 0; i < picker_childs.getValue(); i++) {
                    child.add(new Passenger(1, (i + 1) + " Child", "", "", "", "", "", "", ""));
                }
                for (int i = 0; i < picker_infants.getValue(); i++) {
                    infant.add(new Passenger(1, (i + 1) + " Infant", "", "", "", "", "", "", ""));
                }
                flightsSearchParam.setTravellersOccupancy(new TravellersOccupancy("1", adult, child, infant));
                // The screen is told only after the param holds the new occupancy, so it can read
                // the counts from there.
                iFSearchControl.setTravellersOccupancy(flightsSearchParam);
            }
        });
        builder.setNegativeButton(android.R.string.cancel, null);
        builder.show();
    }

    /**
     * Cabin list in the order First, Business, Economy with codes 1, 2 and 3.
     */
    public void ShowTravellersClassPicker(final Activity activity, final FlightsSearchParam flightsSearchParam, final IFSearchControl iFSearchControl) {
        final ArrayList<Fl_Cabin> cabins = new ArrayList<>();
        cabins.add(new Fl_Cabin("1", "First"));
        cabins.add(new Fl_Cabin("2", "Business"));
        cabins.add(new Fl_Cabin("3", "Economy"));
        // Names are copied in list order, so the tapped index picks the matching cabin; for
        // example, index 1 gives Business with code 2.
        String[] names = new String[cabins.size()];
        for (int i = 0; i < cabins.size(); i++) {
            names[i] = cabins.get(i).getCabinName();
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("").setItems(names, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // The whole Fl_Cabin object is stored, not just its code.
                flightsSearchParam.setCabin(cabins.get(which));
                iFSearchControl.setTravellersCabin(flightsSearchParam);
            }
        });
        // There is no cancel button; closing the list without a tap keeps the old cabin.
        builder.show();
    }

    /**
     * Airlines stored on the device; up to three can be ticked (PrefferedAirlineAdapt keeps the
     * limit). Done stores the ticked ones as the search's airlines.
     */
    public void ShowPreferredAirline(final Activity activity, final IFSearchControl iFSearchControl, final FlightsSearchParam flightsSearchParam) {
        // The list is read from the device store each time the dialog opens.
        final ArrayList<PreferredAirline> airlines = ApplicationController.getInstance().getFlightSavedDBData().getPreferredAirline();
        // Ticks each stored airline whose code matches an already chosen one, ignoring case; a
        // chosen entry with a null code matches nothing.
        for (PreferredAirline airline : airlines) {
            for (PreferredAirline chosen : flightsSearchParam.getAirline()) {
                if (chosen.getAirlineCode() != null && chosen.getAirlineCode().equalsIgnoreCase(airline.getAirlineCode())) {
                    airline.setIsSelected(true);
                }
            }
        }
        final PrefferedAirlineAdapt adapt = new PrefferedAirlineAdapt(activity, R.layout.item_fl_preferred_airline, airlines);
        View dialogView = LayoutInflater.from(activity).inflate(R.layout.fl_preferred_airline_picker, null);
        ListView listView = (ListView) dialogView.findViewById(R.id.lv_fl_preferred_airline);
        listView.setAdapter(adapt);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped row goes to the adapter's set; the selection lives on the
                // PreferredAirline objects, which Done reads back.
                adapt.set(position);
            }
        });
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setView(dialogView);
        builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // Collects the ticked airlines in stored order; if none are ticked, the empty list
                // clears the earlier choice.
                ArrayList<PreferredAirline> selected = new ArrayList<>();
                for (PreferredAirline airline : airlines) {
                    if (airline.isSelected()) {
                        selected.add(airline);
                    }
                }
                flightsSearchParam.setAirline(selected);
                // The screen is refreshed through SetInitialAdvanceOption, which receives the
                // whole param.
                iFSearchControl.SetInitialAdvanceOption(flightsSearchParam);
            }
        });
        builder.setNegativeButton(android.R.string.cancel, null);
        builder.show();
    }

    public void ChooseTitleOFAdult(Activity activity, Passenger passenger, EditText editText) {
        ChooseTitle(activity, R.array.adults_title, passenger, editText);
    }

    public void ChooseTitleOFChild(Activity activity, Passenger passenger, EditText editText) {
        ChooseTitle(activity, R.array.child_title, passenger, editText);
    }

    public void ChooseTitleOFInfant(Activity activity, Passenger passenger, EditText editText) {
        // Infants are offered the same title array as children.
        ChooseTitle(activity, R.array.child_title, passenger, editText);
    }

    /**
     * The picked title is stored on the passenger and shown in the field.
     */
    private void ChooseTitle(Activity activity, int titles, final Passenger passenger, final EditText editText) {
        // titles is an array resource id; the same array fills the list and is indexed on tap.
        final String[] titleArray = activity.getResources().getStringArray(titles);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("").setItems(titleArray, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // The passenger is changed in place, so the caller's object holds the title
                // without any callback.
                passenger.setTitle(titleArray[which]);
                editText.setText(titleArray[which]);
            }
        });
        builder.show();
    }

    /**
     * Nationalities sorted by name, as the hotel search shows them.
     */
    public void ShowNationalityPicker(Activity activity, final ICallbackNationality iCallbackNationality) {
        // The map's keys are ignored; only its values are listed.
        HashMap<Object, Object> mapNationality = ApplicationController.getInstance().getDataModel().GetNationalityList();
        final ArrayList<Object> nationalities = new ArrayList<>();
        for (Map.Entry<Object, Object> entry : mapNationality.entrySet()) {
            nationalities.add(entry.getValue());
        }
        // Sorted in place before the names are taken, so a tapped index points to the same entry
        // in nationalities.
        new NationalityComparator().sort(NationalityComparator.NAME_ATOZ, nationalities);
        String[] names = new String[nationalities.size()];
        for (int i = 0; i < nationalities.size(); i++) {
            // Every map value must be a Nationality, or this cast throws ClassCastException.
            names[i] = ((Nationality) nationalities.get(i)).getNationality();
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("").setItems(names, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // The chosen Nationality goes only to the callback; nothing is stored here.
                iCallbackNationality.setNationality((Nationality) nationalities.get(which));
            }
        });
        builder.show();
    }

    /**
     * Countries sorted by name.
     */
    public void ShowMyCountryPicker(Activity activity, final IMyCallbackCountry iMyCallbackCountry) {
        HashMap<Object, Object> mapCountry = ApplicationController.getInstance().getDataModel().GetCountryList();
        final ArrayList<Country> countries = new ArrayList<>();
        for (Map.Entry<Object, Object> entry : mapCountry.entrySet()) {
            // Values are cast as they are collected, so a value that is not a Country fails before
            // the dialog opens.
            countries.add((Country) entry.getValue());
        }
        // Sorting in place keeps names and countries in the same order for the tap index.
        new FLightsComparator().sortCountry(FLightsComparator.NAME_ATOZ, countries);
        String[] names = new String[countries.size()];
        for (int i = 0; i < countries.size(); i++) {
            names[i] = countries.get(i).getCountryName();
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("").setItems(names, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                iMyCallbackCountry.setCountry(countries.get(which));
            }
        });
        builder.show();
    }
}
