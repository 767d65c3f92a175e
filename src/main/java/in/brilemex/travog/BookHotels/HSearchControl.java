/*
 * Shows dialogs that edit one hotel search's parameters in place: the number of rooms, the adults
 * and children in each room, child ages, star rating, currency and nationality. Each dialog's
 * click handler writes into the HotelsSearchParam it was given, and some then call back into
 * IHSearchControl so the caller can redraw. The currency dialog loads its list asynchronously:
 * ShowCurrencyAlert starts an AuthCommonTask with this object as the runner, and taskCompleted
 * later appends the results to the currency list that the open dialog's adapter shows. The
 * instance fields are shared across calls, so they hold whatever the most recent ShowCurrencyAlert
 * set.
 */
package in.brilemex.travog.BookHotels;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.ProgressBar;

import in.brilemex.travog.ApplicationController;
import in.brilemex.travog.AsyncTask.AuthCommonTask;
import in.brilemex.travog.BaseFragmentActivity;
import in.brilemex.travog.BookFlights.FlightAdapters.CurrencyAdapt;
import in.brilemex.travog.Enitity.Currency;
import in.brilemex.travog.Enitity.HotelsSearchParam;
import in.brilemex.travog.Enitity.Nationality;
import in.brilemex.travog.Enitity.Passenger;
import in.brilemex.travog.Enitity.ResultMessage;
import in.brilemex.travog.Enitity.RoomOccupancy;
import in.brilemex.travog.Interfaces.IAsyncTaskRunner;
import in.brilemex.travog.Interfaces.IHSearchControl;
import in.brilemex.travog.R;
import in.brilemex.travog.StaticData.FlightStatic;
import in.brilemex.travog.Ui.CustomTextView;
import in.brilemex.travog.Utils.Logger;
import in.brilemex.travog.sort.NationalityComparator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Implements IAsyncTaskRunner only so the currency request started by ShowCurrencyAlert can hand
 * its results back through taskCompleted; of these callbacks, only taskCompleted has a body.
 */
public class HSearchControl implements IAsyncTaskRunner {


/**
 * Backing list for the currency dialog. ShowCurrencyAlert replaces it with a new empty list, and
 * taskCompleted appends to it.
 */
ArrayList<Currency> currencies = new ArrayList<>();
        /**
         * Adapter built over the currencies list, so notifyDataSetChanged in taskCompleted makes
         * newly appended currencies appear in the open dialog.
         */
        CurrencyAdapt arrayAdapter;
        /**
         * Content view of the currency dialog, kept in a field so the retry listener can reach it.
         * The listener reads the field when clicked, so it acts on the view from the latest
         * ShowCurrencyAlert call.
         */
        View view;
        /**
         * Task of the most recent currency request. Each initial load or retry overwrites it.
         */
        AuthCommonTask authCommonTask;

    /**
     * Replaces the whole room list from a list dialog. Item index n gives n+1 rooms with IDs 1 to
     * n+1, each built with the one-adult list and the empty child list. For example, tapping item
     * 2 gives rooms 1, 2 and 3. The earlier occupants are not carried over.
     */
    public void ShowNumber_of_Room(final Activity activity,  final IHSearchControl ihSearchControl,final HotelsSearchParam hotelsSearchParam) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(activity.getResources().getString(R.string.room_occupancy_select_number_of_rooms)).setItems(R.array.number_of_rooms, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                ArrayList<RoomOccupancy> roomOccupancies = new ArrayList<>();
                ArrayList<Passenger> adult=new ArrayList<>();
                ArrayList<Passenger> child=new ArrayList<>();
                // Only indexes 0 to 4 match a case. Any other index falls through and sets an
                // empty room list.
                switch (which) {
                    case 0:
                        // The single default adult is labelled "1 Adults" and takes its ISD code
                        // from the company info in the data model.
                        adult.add(new Passenger(0,"1 Adults","","","","","",ApplicationController.getInstance().getDataModel().getCompanyInfo().getISDCode(),""));
                        roomOccupancies.add(new RoomOccupancy(1, adult,child));
                        break;
                    case 1:
                        adult.add(new Passenger(0,"1 Adults","","","","","",ApplicationController.getInstance().getDataModel().getCompanyInfo().getISDCode(),""));
                        roomOccupancies.add(new RoomOccupancy(1, adult,child));
                        roomOccupancies.add(new RoomOccupancy(2, adult,child));
                        break;
                    case 2:
                        adult.add(new Passenger(0,"1 Adults","","","","","",ApplicationController.getInstance().getDataModel().getCompanyInfo().getISDCode(),""));
                        roomOccupancies.add(new RoomOccupancy(1, adult,child));
                        roomOccupancies.add(new RoomOccupancy(2, adult,child));
                        roomOccupancies.add(new RoomOccupancy(3, adult,child));
                        break;
                    case 3:
                        adult.add(new Passenger(0,"1 Adults","","","","","",ApplicationController.getInstance().getDataModel().getCompanyInfo().getISDCode(),""));
                        roomOccupancies.add(new RoomOccupancy(1, adult,child));
                        roomOccupancies.add(new RoomOccupancy(2, adult,child));
                        roomOccupancies.add(new RoomOccupancy(3, adult,child));
                        roomOccupancies.add(new RoomOccupancy(4, adult,child));
                        break;
                    case 4:
                        adult.add(new Passenger(0,"1 Adults","","","","","",ApplicationController.getInstance().getDataModel().getCompanyInfo().getISDCode(),""));
                        roomOccupancies.add(new RoomOccupancy(1, adult,child));
                        roomOccupancies.add(new RoomOccupancy(2, adult,child));
                        roomOccupancies.add(new RoomOccupancy(3, adult,child));
                        roomOccupancies.add(new RoomOccupancy(4, adult,child));
                        roomOccupancies.add(new RoomOccupancy(5, adult,child));
                        break;
                }
               // The controller is told after the new list is set, so it shows the chosen rooms.
               hotelsSearchParam.setRoom_Occupancy(roomOccupancies);
               // The caller receives the updated param so it can redraw the room rows.
               ihSearchControl.SetRoomOccupancy(hotelsSearchParam);
            }
        });
        builder.show();
    }

    /**
     * Edits one room's head counts with two pickers, starting from the sizes of the room's current
     * adult and child lists. Done rebuilds both lists from scratch; Cancel changes nothing. This
     * method does not call back into ihSearchControl, so the caller must refresh its own view
     * afterwards.
     */
    public void ShowRoomOccupancyPicker(final Activity activity,final IHSearchControl ihSearchControl,final HotelsSearchParam hotelsSearchParam,final RoomOccupancy roomOccupancy) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        View dialogView = inflater.inflate(R.layout.item_room_picker_view, null);
        builder.setView(dialogView);
        // Adults range from 1 to 8. The eight displayed strings match the eight values in that
        // range one to one, which NumberPicker requires.
        final NumberPicker room_picker_adults = (NumberPicker) dialogView.findViewById(R.id.room_picker_adults);
        String[] values1 = {"1", "2", "3", "4", "5", "6", "7", "8"};
        room_picker_adults.setDisplayedValues(values1);
        room_picker_adults.setMinValue(1);
        room_picker_adults.setMaxValue(8);
        room_picker_adults.setValue(roomOccupancy.getAdult().size());
        room_picker_adults.setWrapSelectorWheel(false);
    // Children range from 0 to 5, with six displayed strings for the six values.
    final NumberPicker room_picker_child = (NumberPicker) dialogView.findViewById(R.id.room_picker_childs);
        String[] values2 = {"0", "1", "2", "3", "4", "5"};
        room_picker_child.setDisplayedValues(values2);
        room_picker_child.setMinValue(0);
        room_picker_child.setMaxValue(5);
        room_picker_child.setValue(roomOccupancy.getChild().size());
        room_picker_child.setWrapSelectorWheel(false);

        room_picker_adults.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker view, int oldVal, int newVal) {
            }
        });

        // Done creates new Passenger objects numbered by position. For example, 3 adults and 1
        // child give adults labelled "1 Adults", "2 Adults", "3 Adults" and one child labelled "1
        // Child", built with first argument 2. Any details held by the old passengers are dropped.
        builder.setPositiveButton(activity.getResources().getString(R.string.text_done), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                ArrayList<Passenger> adult = new ArrayList<>();
                ArrayList<Passenger> child = new ArrayList<>();
                for (int i = 0; i < room_picker_adults.getValue(); i++) {
                    // The ISD code here comes from getClientInfo, while the other builders in this
                    // class read it from the data model's company info.
                    adult.add(new Passenger(0, i + 1 + " Adults", "", "", "", "", "", ApplicationController.getInstance().getClientInfo().getISDCode(), ""));
                }
                for (int i = 0; i < room_picker_child.getValue(); i++) {
                    child.add(new Passenger(2, i + 1 + " Child", "", "", "", "", "", ApplicationController.getInstance().getClientInfo().getISDCode(), ""));
                }
                // The passed room object is updated first and then put in the list, so the
                // caller's reference and the param point to the same edited room.
                roomOccupancy.setAdult(adult);
                roomOccupancy.setChild(child);
                ArrayList<RoomOccupancy> roomOccupancies = new ArrayList<>();
                // Builds a new list in the original order, putting the edited object wherever the
                // room ID matches and keeping every other entry unchanged.
                for (int i = 0; i < hotelsSearchParam.getRoom_Occupancy().size(); i++) {
                    if (hotelsSearchParam.getRoom_Occupancy().get(i).getRoomID() == roomOccupancy.getRoomID()) {
                        roomOccupancies.add(roomOccupancy);
                    } else {
                        roomOccupancies.add(hotelsSearchParam.getRoom_Occupancy().get(i));
                    }
                }
                hotelsSearchParam.setRoom_Occupancy(roomOccupancies);
            }
        });
        // Cancel has an empty handler, so closing the dialog leaves the room and the param as they
        // were.
        builder.setNegativeButton(activity.getResources().getString(R.string.text_cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        builder.show();
    }

    /**
     * Sets the first value of one child in one room, where the child is identified by its symbol.
     * Dialog item 0 stores 2, because of the which + 2 below.
     */
    public void SetInitialAdvanceOption(final Activity activity,final IHSearchControl ihSearchControl, final HotelsSearchParam hotelsSearchParam, final RoomOccupancy roomOccupancy,final String Symbol) {
        // Pick from R.array.children_age. The handler rebuilds the room list so that only the
        // matching room's child list changes.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("").setItems(R.array.children_age, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                ArrayList<RoomOccupancy> roomOccupancies = new ArrayList<>();
                // Rooms are matched by room ID, not by object identity, so a RoomOccupancy copy
                // with the same ID is enough.
                for (RoomOccupancy occupancy : hotelsSearchParam.getRoom_Occupancy()) {
                    if (occupancy.getRoomID() == roomOccupancy.getRoomID()) {
                        ArrayList<Passenger> child = new ArrayList<>();
                        for (int i = 0; i < occupancy.getChild().size(); i++) {
                            // equals is called on getSymbol(), so every child in the matched room
                            // needs a non-null symbol.
                            if (occupancy.getChild().get(i).getSymbol().equals(Symbol)) {
                                // The matched child is replaced by a new Passenger labelled by its
                                // position. For example, the second child (i = 1) with item 3
                                // tapped becomes Passenger(5, "2 Child", ...). Children that do
                                // not match are kept as they are.
                                child.add(new Passenger(which + 2, i + 1 + " Child", "", "", "", "", "", ApplicationController.getInstance().getDataModel().getCompanyInfo().getISDCode(), ""));
                            } else {
                                child.add(occupancy.getChild().get(i));
                            }
                        }
                        // The new child list goes into the caller's object, and that object takes
                        // the matching room's place in the rebuilt list.
                        roomOccupancy.setChild(child);
                        roomOccupancies.add(roomOccupancy);
                    } else {

                        roomOccupancies.add(occupancy);
                    }
                }

               // The param gets the rebuilt list, but ihSearchControl is not called, so any
               // displayed value must be refreshed by the caller.
               hotelsSearchParam.setRoom_Occupancy(roomOccupancies);
            }
        });
        builder.show();
    }
    /**
     * Sets the star rating from a list dialog and then tells the caller through
     * SetInitialAdvanceOption.
     */
    public void ShowRatingStarAlert(final Activity activity,final IHSearchControl ihSearchControl,final HotelsSearchParam hotelsSearchParam) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("").setItems(R.array.number_of_star, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // The stored rating is the item index minus one: item 0 stores -1 and item 3
                // stores 2.
                hotelsSearchParam.setStarRating(which-1);
                ihSearchControl.SetInitialAdvanceOption(hotelsSearchParam);

            }
        });
        builder.show();
    }

    /**
     * Opens a currency list dialog and starts loading its entries right away. The list shows
     * nothing until taskCompleted appends the results. Tapping an entry stores it in the param,
     * notifies the caller and closes the dialog.
     */
    public void ShowCurrencyAlert(final Activity activity,final IHSearchControl ihSearchControl, final HotelsSearchParam hotelsSearchParam) {

        // A fresh list and adapter for each call, so a new dialog does not show entries from an
        // earlier one.
        currencies = new ArrayList<>();
        arrayAdapter = new CurrencyAdapt(activity, R.layout.search_flight_layout, currencies);

        final Dialog dialog = new Dialog(activity);

        // Android requires window features to be requested before any content is added, so this
        // must come before addContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

        LayoutInflater li = LayoutInflater.from(activity);
        view = li.inflate(R.layout.currency_class_picker, null);

        Button btn_exception_occured = (Button) view.findViewById(R.id.btn_exception_occured);
        // The retry button repeats the initial request: it hides the error layout, shows the
        // progress bar and sends the same request again.
        btn_exception_occured.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((LinearLayout) view.findViewById(R.id.ll_exception_layout)).setVisibility(View.GONE);
                ProgressBar progressBar_travellers = (ProgressBar) view.findViewById(R.id.progressBar_travellers);
                progressBar_travellers.setVisibility(View.VISIBLE);

                // The activity is cast to BaseFragmentActivity because the request XML is built
                // from its flight search param. Any other activity type throws ClassCastException
                // here.
                String requestXML = ((BaseFragmentActivity) activity).getFlightsSearchParam().WriteFlightCurrencyRQ_XML( activity, ApplicationController.getInstance().getDataModel().getCompanyInfo());
                Logger.d("Flight_Currency_RQ", "::" + requestXML);

                Map<String, Object> objectMap = new HashMap<>();
                objectMap.put(FlightStatic.Currency_Paramter, requestXML);

                // Passing this object as the runner sends the response to taskCompleted, which
                // fills the list of the latest dialog.
                authCommonTask = new AuthCommonTask( activity, HSearchControl.this, "/GetCurrency", progressBar_travellers);
                authCommonTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, objectMap);
            }
        });
        ((LinearLayout) view.findViewById(R.id.ll_exception_layout)).setVisibility(View.GONE);
        // The initial load repeats the retry steps immediately, so the progress bar shows while
        // the dialog opens.
        ProgressBar progressBar_travellers = (ProgressBar) view.findViewById(R.id.progressBar_travellers);
        progressBar_travellers.setVisibility(View.VISIBLE);

        String requestXML = ((BaseFragmentActivity) activity).getFlightsSearchParam().WriteFlightCurrencyRQ_XML(activity, ApplicationController.getInstance().getDataModel().getCompanyInfo());
        Logger.d("Flight_Currency_RQ", "::" + requestXML);

        Map<String, Object> objectMap = new HashMap<>();
        objectMap.put(FlightStatic.Currency_Paramter, requestXML);
        authCommonTask = new AuthCommonTask(activity, this, "/GetCurrency", progressBar_travellers);
        // THREAD_POOL_EXECUTOR lets this request run alongside other AsyncTasks instead of waiting
        // on the default serial executor.
        authCommonTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, objectMap);


        ListView lv_currency_List = (ListView) view.findViewById(R.id.listViewTravellers);
        lv_currency_List.setAdapter(arrayAdapter);
        lv_currency_List.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes the adapter's current contents, which is whatever
                // taskCompleted has appended so far.
                Currency selected_currency = arrayAdapter.getItem(position);
                hotelsSearchParam.setCurrency(selected_currency);
                ihSearchControl.SetInitialAdvanceOption(hotelsSearchParam);

                // The dialog is dismissed only after the callback, so the caller sees the new
                // currency before the dialog closes.
                dialog.dismiss();
            }
        });
        CustomTextView tv_header = (CustomTextView) view.findViewById(R.id.txt_class_title);
        tv_header.setText(activity.getResources().getString(R.string.advance_option_currency));
        // Added with MATCH_PARENT parameters so the inflated picker fills the title-less dialog.
        dialog.addContentView(view, params);
        dialog.show();
    }

    /**
     * Lists all nationalities sorted by NationalityComparator, and stores the tapped one as a new
     * Nationality built from its country code and name. If the map is empty, the dialog has no
     * items.
     */
    public void ShowNationalityAlert(final Activity activity,final IHSearchControl ihSearchControl,final HotelsSearchParam hotelsSearchParam) {

        HashMap<Object, Object> mapNationality = ApplicationController.getInstance().getDataModel().GetNationalityList();
        final String countryCodeArray[] = new String[mapNationality.size()];
        final String nationalityTitleArray[] = new String[mapNationality.size()];
        String nationalityTitleArrayDisplay[] = new String[mapNationality.size()];
        ArrayList<Object> nationalities = new ArrayList<>();
        // Only the map values are kept. Every value must be a Nationality, or the cast in the loop
        // below throws ClassCastException.
        for (Map.Entry<Object, Object> entry : mapNationality.entrySet()) {
            nationalities.add(entry.getValue());
        }
        new NationalityComparator().sort(2, nationalities);
        int i = 0;
        // The three arrays are filled in the same sorted order, so the index the dialog returns
        // points to matching entries in all of them.
        for (Nationality obj : (ArrayList<Nationality>) (ArrayList) nationalities) {
            nationalityTitleArrayDisplay[i] = obj.getNationality();
            nationalityTitleArray[i] = obj.getNationality();
            countryCodeArray[i] = obj.getCountryCode();
            i++;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("").setItems(nationalityTitleArrayDisplay, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // Builds a new Nationality from the saved code and name instead of reusing the
                // map's object, then notifies the caller.
                hotelsSearchParam.setNationality(new Nationality(countryCodeArray[which], nationalityTitleArray[which]));
                ihSearchControl.SetInitialAdvanceOption(hotelsSearchParam);


            }


        });
        builder.show();
    }

    /**
     * Sets one child's age in one room by matching childSymbol. It rebuilds the room list the same
     * way SetInitialAdvanceOption does, and it does not call back into ihSearchControl.
     */
    public void ShowChildrenAgeAlert(final Activity activity, final IHSearchControl ihSearchControl,final HotelsSearchParam hotelsSearchParam,final RoomOccupancy roomOccupancy, final String childSymbol) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("").setItems(R.array.children_age, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                ArrayList<RoomOccupancy> roomOccupancies = new ArrayList<>();
                for (RoomOccupancy occupancy : hotelsSearchParam.getRoom_Occupancy()) {
                    if (occupancy.getRoomID() == roomOccupancy.getRoomID()) {
                        ArrayList<Passenger> child = new ArrayList<>();
                        for (int i = 0; i < occupancy.getChild().size(); i++) {

                            // Tapping item n gives the matched child first argument n + 2 and a
                            // label based on its position; every other child is kept as it is.
                            if (occupancy.getChild().get(i).getSymbol().equals(childSymbol)) {
                                child.add(new Passenger(which + 2, i + 1 + " Child", "", "", "", "", "", ApplicationController.getInstance().getDataModel().getCompanyInfo().getISDCode(), ""));

                            } else {
                                child.add(occupancy.getChild().get(i));

                            }
                        }
                        // The caller's room object gets the new child list and takes the matching
                        // room's place, so the edit is visible through both references.
                        roomOccupancy.setChild(child);
                        roomOccupancies.add(roomOccupancy);

                    } else {
                        roomOccupancies.add(occupancy);

                    }

                }
               hotelsSearchParam.setRoom_Occupancy(roomOccupancies);
            }
        });
        builder.show();
    }

    /**
     * Works like the five-argument version but finds the child through textView1's tag, compared
     * ignoring case, and writes the chosen age back into that same view.
     */
    public void ShowChildrenAgeAlert(final Activity activity, final IHSearchControl ihSearchControl,final HotelsSearchParam hotelsSearchParam,final RoomOccupancy roomOccupancy, final String childSymbol, final CustomTextView textView1) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        builder.setTitle("").setItems(R.array.children_age, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                ArrayList<RoomOccupancy> roomOccupancies = new ArrayList<>();
                for (RoomOccupancy occupancy : hotelsSearchParam.getRoom_Occupancy()) {

                    if (occupancy.getRoomID() == roomOccupancy.getRoomID()) {
                        ArrayList<Passenger> child = new ArrayList<>();
                        for (int i = 0; i < occupancy.getChild().size(); i++) {
                            // the tapped age view carries the child's symbol as its tag
                            if (occupancy.getChild().get(i).getSymbol().equalsIgnoreCase(textView1.getTag().toString())){
                                child.add(new Passenger(which + 2, i + 1 + " Child", "", "", "", "", "", ApplicationController.getInstance().getDataModel().getCompanyInfo().getISDCode(), ""));
                                // At this point the list holds exactly i+1 entries, so
                                // child.get(i) is the passenger just added. Its getAge() value is
                                // shown followed by " Years".
                                textView1.setText(child.get(i).getAge() + " Years");
                            } else {
                                child.add(occupancy.getChild().get(i));

                            }
                        }
                        // The caller's room object is updated and put in place of the matching
                        // room, as in the other age dialogs.
                        roomOccupancy.setChild(child);
                        roomOccupancies.add(roomOccupancy);
                    } else {
                        roomOccupancies.add(occupancy);
                    }

                }
              hotelsSearchParam.setRoom_Occupancy(roomOccupancies);
            }
        });
        builder.show();
    }

    /**
     * Same rating mapping as ShowRatingStarAlert: item index minus one, then the
     * SetInitialAdvanceOption callback.
     */
    private void ShowRatingStar(final Activity activity,final IHSearchControl ihSearchControl,final HotelsSearchParam hotelsSearchParam){
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("").setItems(R.array.number_of_star, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                hotelsSearchParam.setStarRating(which-1);
                ihSearchControl.SetInitialAdvanceOption(hotelsSearchParam);
            }
        });
        builder.show();
    }

    @Override
    public void taskStarting() {

    }

    @Override
    public void taskCompleted(Object result) {
        Logger.i("taskCompleted","called");
        // The result must be a ResultMessage, or the cast throws ClassCastException.
        ResultMessage resultMessage = (ResultMessage) result;
        // A null or empty list adds nothing and leaves the adapter as it is.
        if (resultMessage.objectArrayList != null && resultMessage.objectArrayList.size() > 0) {
            for (Object objRespone : resultMessage.objectArrayList) {
                // Only Currency objects are added; other entries in the response are skipped. New
                // entries are appended to whatever the list already holds.
                if (objRespone instanceof Currency) {
                    Currency currency = (Currency) objRespone;
                    currencies.add(currency);
                }
            }
            // A single notify after the loop redraws the list once for the whole batch.
            arrayAdapter.notifyDataSetChanged();
        }
    }
    @Override
    public Context getContext() {
        return null;
    }

    @Override
    public void taskErrorMessage(Object result) {

    }

    @Override
    public void taskProgress(Object progress) {

    }

    @Override
    public void onCanceled() {

    }

    /**
     * Sets the room count from a numeric value, which is cast to int and so truncated: 2.7 becomes
     * 2. Value n gives n+1 rooms with IDs 1 to n+1, and then the caller is asked to redraw them in
     * ll_rooms. Any value outside 0 to 4 sets an empty list.
     */
    public void ShowNumber_of_Room_New(final Activity activity,  final IHSearchControl ihSearchControl,final HotelsSearchParam hotelsSearchParam,float valueId,LinearLayout ll_rooms) {
        ArrayList<RoomOccupancy> roomOccupancies = new ArrayList<>();
        ArrayList<Passenger> adult=new ArrayList<>();
        ArrayList<Passenger> child=new ArrayList<>();

                // existing rooms keep their occupants; the last room starts with one adult
                switch ((int)valueId) {
                    case 0:
                        adult.add(new Passenger(0,"1 Adults","","","","","",ApplicationController.getInstance().getDataModel().getCompanyInfo().getISDCode(),""));
                        roomOccupancies.add(new RoomOccupancy(1, adult,child));
                        break;
                    case 1:
                        adult.add(new Passenger(0,"1 Adults","","","","","",ApplicationController.getInstance().getDataModel().getCompanyInfo().getISDCode(),""));
                        // The existing rooms are read by position, so for value n the param must
                        // already hold at least n rooms, or get throws IndexOutOfBoundsException.
                        roomOccupancies.add(new RoomOccupancy(1, hotelsSearchParam.getRoom_Occupancy().get(0).getAdult(),hotelsSearchParam.getRoom_Occupancy().get(0).getChild()));
                        roomOccupancies.add(new RoomOccupancy(2, adult,child));
                        break;
                    case 2:
                        adult.add(new Passenger(0,"1 Adults","","","","","",ApplicationController.getInstance().getDataModel().getCompanyInfo().getISDCode(),""));
                        roomOccupancies.add(new RoomOccupancy(1, hotelsSearchParam.getRoom_Occupancy().get(0).getAdult(),hotelsSearchParam.getRoom_Occupancy().get(0).getChild()));
                        roomOccupancies.add(new RoomOccupancy(2, hotelsSearchParam.getRoom_Occupancy().get(1).getAdult(),hotelsSearchParam.getRoom_Occupancy().get(1).getChild()));
                        // For example, with value 2 and four existing rooms, rooms 1 and 2 keep
                        // the lists of entries 0 and 1, a new room 3 gets one adult, and the old
                        // third and fourth rooms are dropped.
                        roomOccupancies.add(new RoomOccupancy(3, adult,child));
                        break;
                    case 3:
                        adult.add(new Passenger(0,"1 Adults","","","","","",ApplicationController.getInstance().getDataModel().getCompanyInfo().getISDCode(),""));
                        roomOccupancies.add(new RoomOccupancy(1, hotelsSearchParam.getRoom_Occupancy().get(0).getAdult(),hotelsSearchParam.getRoom_Occupancy().get(0).getChild()));
                        roomOccupancies.add(new RoomOccupancy(2, hotelsSearchParam.getRoom_Occupancy().get(1).getAdult(),hotelsSearchParam.getRoom_Occupancy().get(1).getChild()));
                        roomOccupancies.add(new RoomOccupancy(3, hotelsSearchParam.getRoom_Occupancy().get(2).getAdult(),hotelsSearchParam.getRoom_Occupancy().get(2).getChild()));
                        roomOccupancies.add(new RoomOccupancy(4, adult,child));
                        break;

                    case 4:
                        adult.add(new Passenger(0,"1 Adults","","","","","",ApplicationController.getInstance().getDataModel().getCompanyInfo().getISDCode(),""));
                        roomOccupancies.add(new RoomOccupancy(1, hotelsSearchParam.getRoom_Occupancy().get(0).getAdult(),hotelsSearchParam.getRoom_Occupancy().get(0).getChild()));
                        roomOccupancies.add(new RoomOccupancy(2, hotelsSearchParam.getRoom_Occupancy().get(1).getAdult(),hotelsSearchParam.getRoom_Occupancy().get(1).getChild()));
                        roomOccupancies.add(new RoomOccupancy(3, hotelsSearchParam.getRoom_Occupancy().get(2).getAdult(),hotelsSearchParam.getRoom_Occupancy().get(2).getChild()));
                        roomOccupancies.add(new RoomOccupancy(4, hotelsSearchParam.getRoom_Occupancy().get(3).getAdult(),hotelsSearchParam.getRoom_Occupancy().get(3).getChild()));
                        roomOccupancies.add(new RoomOccupancy(5, adult,child));
                        break;
                }
               // Room IDs are renumbered 1 to n+1 whatever IDs the old entries had.
               hotelsSearchParam.setRoom_Occupancy(roomOccupancies);
                // ll_rooms is passed through so the caller can rebuild the room rows for the new
                // list.
                ihSearchControl.SetInitialRoomOccupancy(hotelsSearchParam, ll_rooms);
    }




}
