/*
 * Lets the user fill in or pick a billing address (title, first and last name, city, country,
 * state, postal code and up to three address lines) for a booking object passed in the arguments
 * under the key "RDetail". That object may be a FlightListEntity, an RDetail or a
 * SelectTravellerEntity, and its runtime type, held in the field object, decides which entity
 * every later step reads from and writes to. The form is filled by InitializeValue, either at
 * start from the entity's own address or when a saved address is tapped in the right drawer built
 * by AddHistoryView. City entry goes through a sliding search panel: typing starts
 * SearchCityAsyncTask, results arrive in taskCompleted, and the tapped city comes back through
 * CitySearchView, which also fills the country. The save button validates the fields in a fixed
 * order, builds a new AddressDetail, stores it through insertTempAddressDetail, attaches it to the
 * entity and navigates back.
 */
package in.brilemex.travog.PaymentProcess;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.textfield.TextInputLayout;

import in.brilemex.travog.Adapters.SearchCityAdapter;
import in.brilemex.travog.ApplicationController;
import in.brilemex.travog.AsyncTask.AsyncTaskTools;
import in.brilemex.travog.AsyncTask.SearchCityAsyncTask;
import in.brilemex.travog.BaseFragmentActivity;
import in.brilemex.travog.BookFlights.FlightEntity.FlightListEntity;
import in.brilemex.travog.BookPackage.PackageEnitity.SelectTravellerEntity;
import in.brilemex.travog.Enitity.AddressDetail;
import in.brilemex.travog.Enitity.City;
import in.brilemex.travog.Enitity.Country;
import in.brilemex.travog.Enitity.RDetail;
import in.brilemex.travog.Enitity.ResultMessage;
import in.brilemex.travog.Interfaces.IAsyncTaskRunner;
import in.brilemex.travog.Interfaces.ICitySearch;
import in.brilemex.travog.R;
import in.brilemex.travog.Ui.CustomTextView;
import in.brilemex.travog.Utils.Utils;
import in.brilemex.travog.sort.CountryComparator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Acts as its own click handler for the save and panel-close buttons, as the runner that receives
 * SearchCityAsyncTask results, and as the ICitySearch callback the city adapter uses when a city
 * is tapped.
 */
public class BillingAddressManually extends Fragment implements View.OnClickListener, IAsyncTaskRunner, ICitySearch
{

    /**
     * Input fields bound in MappingWidget; each validated one has a matching TextInputLayout below
     * that shows its error.
     */
    EditText hotel_checkout_room_passenger_mr_text,
            hotel_checkout_room_passenger_first_name_text,
            hotel_checkout_room_passenger_last_name_text,
            hotel_address_city_text,
            hotel_address_country_text,
            hotel_address_state_text,
            hotel_address_zip_code_text,
            hotel_address_address1_text,
            hotel_address_address2_text,
            hotel_address_address3_text;

    /**
     * Error holders: onClick sets an error on the first empty required field, and the matching
     * TextWatcher clears it once the field has text again.
     */
    TextInputLayout hotel_checkout_text_input_layout_title,
            hotel_checkout_text_input_layout_first_name,
            hotel_checkout_text_input_layout_last_name,
            hotel_address_text_input_layout_city,
            hotel_address_text_input_layout_country,
            hotel_address_text_input_layout_state,
            hotel_address_text_input_layout_zip_code,
            hotel_address_text_input_address1,
            hotel_address_text_input_address2,
            hotel_address_text_input_address3;

    /**
     * object is the deserialized "RDetail" argument whose runtime type picks the branch in every
     * method; partialView holds the serializable stored under "CCAvnueOBject".
     */
    Object object,partialView;
    /**
     * Only the one of these three references that matches the argument's type is set; the other
     * two stay null, so each use is guarded by an instanceof check on object.
     */
    FlightListEntity listEntity;
    SelectTravellerEntity selectTravellerEntity;
    RDetail rDetail;

    SearchCityAdapter searchCityAdapter;
    /**
     * Starts as a fresh AddressDetail so getId() can be called even without arguments; an id of 0
     * is treated throughout as no saved address selected.
     */
    AddressDetail SelectAddressDetail = new AddressDetail();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // The view is created before the arguments are read, but MappingWidget, which prefills
        // from the entity, only runs after they are.
        View rootView = inflater.inflate(R.layout.hotel_address_manually, container, false);
        // Needed so the host's menu items, including home and action_history, reach
        // onOptionsItemSelected.
        setHasOptionsMenu(true);
        // Without arguments object stays null, no branch below matches, and SelectAddressDetail
        // keeps its empty default.
        if(getArguments() !=null)
        {
            // All three entity types are stored under the same "RDetail" key; the instanceof chain
            // that follows decides how to treat it.
            object = (Object) getArguments().getSerializable("RDetail");

            if(object instanceof FlightListEntity)
            {
                // Each branch reads the same argument again with the concrete cast and takes its
                // address detail as the current selection.
                listEntity = (FlightListEntity) getArguments().getSerializable("RDetail");
                SelectAddressDetail = listEntity.getAddressDetail();
            }
            else if(object instanceof RDetail)
            {
                rDetail = (RDetail) getArguments().getSerializable("RDetail");
                SelectAddressDetail = rDetail.getAddressDetail();
            }
            else if(object instanceof SelectTravellerEntity)
            {
                selectTravellerEntity = (SelectTravellerEntity) getArguments().getSerializable("RDetail");
                SelectAddressDetail = selectTravellerEntity.getAddressDetail();
            }

            partialView = (Object) getArguments().getSerializable("CCAvnueOBject");
        }

        ((BaseFragmentActivity) getActivity()).Initial(BillingAddressManually.this);
        // Must come after the argument handling, because MappingWidget prefills from listEntity or
        // rDetail.
        MappingWidget(rootView);
        return rootView;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home is handed to the drawer toggle first; action_history opens or closes the right
        // drawer and then rebuilds its contents.
        switch (item.getItemId())
        {
            case android.R.id.home:
                if (((BaseFragmentActivity) getActivity()).mDrawerToggle.onOptionsItemSelected(item)) {
                    return true;
                }
                break;
            case R.id.action_history:
                // Toggles the right navigation drawer: opens it if closed, otherwise closes it.
                if(!((BaseFragmentActivity) getActivity()).drawerLayout.isDrawerOpen(((BaseFragmentActivity) getActivity()).navigation_drawer_right))
                    ((BaseFragmentActivity) getActivity()).drawerLayout.openDrawer(((BaseFragmentActivity) getActivity()).navigation_drawer_right);
                else
                    ((BaseFragmentActivity) getActivity()).drawerLayout.closeDrawer(((BaseFragmentActivity) getActivity()).navigation_drawer_right);

                // Runs on every tap, whether the drawer was just opened or closed, so the
                // saved-address list is rebuilt from the database each time.
                AddHistoryView();
                break;
        }
        // Reached for every item not consumed by the drawer toggle, including action_history after
        // its work.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Fills the right drawer with one row per saved address, marks the currently selected one, and
     * makes a row tap load that address into the form.
     */
    private void AddHistoryView()
    {
        LayoutInflater inflater = getActivity().getLayoutInflater();
        ViewGroup v_group = (ViewGroup) inflater.inflate(R.layout.header_contacthistroy, ((BaseFragmentActivity) getActivity()).navigation_drawer_right, false);
        // Clears earlier content so repeated taps do not stack a second header and list under the
        // first.
        if(((BaseFragmentActivity) getActivity()).navigation_drawer_right.getChildCount() > 0)
            ((BaseFragmentActivity) getActivity()).navigation_drawer_right.removeAllViews();
        LinearLayout sub_linear = (LinearLayout) v_group.findViewById(R.id.hotel_recent_header_space_sub_linear);
        ((BaseFragmentActivity) getActivity()).navigation_drawer_right.addView(v_group);

        ArrayList<AddressDetail> AddresDetailListList = new ArrayList<>();

        // Reads every saved address from the local store; the double cast only turns the returned
        // list into an AddressDetail list.
        ArrayList<AddressDetail> hotelAddresDetailList = (ArrayList<AddressDetail>) (ArrayList) ApplicationController.getInstance().getHotelSavedDBData().GetAddressDetail();

        for (AddressDetail addressDetail : hotelAddresDetailList)
            AddresDetailListList.add(addressDetail);

        for (final AddressDetail addressDetailObject : AddresDetailListList)
        {
            ViewGroup v = (ViewGroup) inflater.inflate(R.layout.item_header_billing_histroy, null, false);
            CustomTextView item_header_contact_history_type = (CustomTextView) v.findViewById(R.id.item_header_contact_history_type);
            CustomTextView item_header_contact_history_name = (CustomTextView) v.findViewById(R.id.item_header_contact_history_name);
            final CheckBox item_header_contact_history_status = (CheckBox) v.findViewById(R.id.item_header_contact_history_status);

            // A row is checked only when a saved address is selected (id not 0) and its id matches
            // this row, so with nothing selected every box starts unchecked.
            if(SelectAddressDetail.getId() != 0 && SelectAddressDetail.getId() == addressDetailObject.getId())
                item_header_contact_history_status.setChecked(true);
            else
                item_header_contact_history_status.setChecked(false);

            // Title and first name are joined with no space, so "Mr", "Ann" and "Lee" show as
            // "MrAnn Lee".
            item_header_contact_history_name.setText(addressDetailObject.getTitle() +addressDetailObject.getFName()+ " "+addressDetailObject.getLName());
            // Builds one summary line: a label from resources, then each non-empty part joined by
            // ", "; e.g. Address1 "12 Main St", empty Address2 and Address3, city "Leeds" and
            // country "UK" give label + "12 Main St, Leeds, UK".
            String address = BillingAddressManually.this.getString(R.string.reg_tab_address_txt_small);
            // If Address1 is empty the next non-empty part still gets the ", " prefix, so the line
            // then starts with a comma after the label.
            if(!TextUtils.isEmpty(addressDetailObject.getAddress1()))
                address += addressDetailObject.getAddress1();

            if(!TextUtils.isEmpty(addressDetailObject.getAddress2()))
                address += ", " + addressDetailObject.getAddress2();

            if(!TextUtils.isEmpty(addressDetailObject.getAddress3()))
                address += ", " + addressDetailObject.getAddress3();

            // This loop expects each saved record to carry non-null City and Country objects,
            // since their names are read without a null check.
            if(!TextUtils.isEmpty(addressDetailObject.getCity().getCityName()))
                address += ", " + addressDetailObject.getCity().getCityName();

            if(!TextUtils.isEmpty(addressDetailObject.getCountry().getCountryName()))
                address += ", " + addressDetailObject.getCountry().getCountryName();

            item_header_contact_history_type.setText(address);
            // Tapping a row that is not yet checked makes it the selection and refills the form;
            // tapping an already checked row only closes the drawer.
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v)
                {
                    if(!item_header_contact_history_status.isChecked())
                    {
                        item_header_contact_history_status.setChecked(true);
                        // Replacing the selection here changes which id the save step reuses, so
                        // saving after a pick updates that saved record's id rather than taking a
                        // new one.
                        SelectAddressDetail = addressDetailObject;
                        BillingAddressManually.this.InitializeValue(SelectAddressDetail);
                    }
                    ((BaseFragmentActivity) getActivity()).drawerLayout.closeDrawer(((BaseFragmentActivity) getActivity()).navigation_drawer_right);
                }
            });
            // Keeps the address record on the row view itself.
            v.setTag(addressDetailObject);
            sub_linear.addView(v);
        }
    }

    /**
     * Binds every input and error holder, prefills from the entity, and attaches the listeners
     * that clear errors and open the title, city and country pickers.
     */
    private void MappingWidget(View view)
    {
        hotel_checkout_room_passenger_mr_text = (EditText) view.findViewById(R.id.hotel_checkout_room_passenger_mr_text);
        hotel_checkout_text_input_layout_title = (TextInputLayout) view.findViewById(R.id.hotel_checkout_text_input_layout_title);
        hotel_checkout_room_passenger_first_name_text = (EditText) view.findViewById(R.id.hotel_checkout_room_passenger_first_name_text);
        hotel_checkout_text_input_layout_first_name = (TextInputLayout) view.findViewById(R.id.hotel_checkout_text_input_layout_first_name);
        hotel_checkout_room_passenger_last_name_text = (EditText) view.findViewById(R.id.hotel_checkout_room_passenger_last_name_text);
        hotel_checkout_text_input_layout_last_name = (TextInputLayout) view.findViewById(R.id.hotel_checkout_text_input_layout_last_name);
        hotel_address_city_text =   (EditText) view.findViewById(R.id.hotel_address_city_text);
        hotel_address_text_input_layout_city = (TextInputLayout) view.findViewById(R.id.hotel_address_text_input_layout_city);
        hotel_address_country_text =    (EditText) view.findViewById(R.id.hotel_address_country_text);
        hotel_address_text_input_layout_country = (TextInputLayout) view.findViewById(R.id.hotel_address_text_input_layout_country);
        hotel_address_state_text =  (EditText) view.findViewById(R.id.hotel_address_state_text);
        hotel_address_text_input_layout_state = (TextInputLayout) view.findViewById(R.id.hotel_address_text_input_layout_state);
        hotel_address_zip_code_text =   (EditText) view.findViewById(R.id.hotel_address_zip_code_text);
        hotel_address_text_input_layout_zip_code = (TextInputLayout) view.findViewById(R.id.hotel_address_text_input_layout_zip_code);
        hotel_address_address1_text =   (EditText) view.findViewById(R.id.hotel_address_address1_text);
        hotel_address_text_input_address1 = (TextInputLayout) view.findViewById(R.id.hotel_address_text_input_address1);
        hotel_address_address2_text =   (EditText) view.findViewById(R.id.hotel_address_address2_text);
        hotel_address_text_input_address2 = (TextInputLayout) view.findViewById(R.id.hotel_address_text_input_address2);
        hotel_address_address3_text =   (EditText) view.findViewById(R.id.hotel_address_address3_text);
        hotel_address_text_input_address3 = (TextInputLayout) view.findViewById(R.id.hotel_address_text_input_address3);

        // Only RDetail and FlightListEntity arguments are prefilled here; with a
        // SelectTravellerEntity the fields stay as the layout leaves them until a saved address is
        // picked.
        if(object instanceof RDetail)
            InitializeValue(rDetail.getAddressDetail());
        else if(object instanceof FlightListEntity)
            InitializeValue(listEntity.getAddressDetail());

        // Same pattern for each required field: once the text is non-empty, the error that onClick
        // set is cleared and its space released.
        hotel_checkout_room_passenger_mr_text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {

            }

            @Override
            public void afterTextChanged(Editable editable)
            {
                if (editable.length() > 0)
                {
                    hotel_checkout_text_input_layout_title.setError(null);
                    hotel_checkout_text_input_layout_title.setErrorEnabled(false);
                }
            }
        });

        // Focusing the title field opens the title dialog; the chosen title is written both into
        // the field and straight into the entity's own AddressDetail.
        hotel_checkout_room_passenger_mr_text.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus)
            {
                if (hasFocus)
                {
                    if(object instanceof FlightListEntity)
                        BillingAddressManually.this.ChooseTitleOFAdult(listEntity.getAddressDetail(),hotel_checkout_room_passenger_mr_text);
                    else if(object instanceof RDetail)
                        BillingAddressManually.this.ChooseTitleOFAdult(rDetail.getAddressDetail(),hotel_checkout_room_passenger_mr_text);
                    else if(object instanceof SelectTravellerEntity)
                        BillingAddressManually.this.ChooseTitleOFAdult(selectTravellerEntity.getAddressDetail(),hotel_checkout_room_passenger_mr_text);
                }
            }
        });

        hotel_checkout_room_passenger_first_name_text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {

            }

            @Override
            public void afterTextChanged(Editable editable)
            {
                if (editable.length() > 0)
                {
                    hotel_checkout_text_input_layout_first_name.setError(null);
                    hotel_checkout_text_input_layout_first_name.setErrorEnabled(false);
                }
            }
        });

        hotel_checkout_room_passenger_last_name_text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {

            }

            @Override
            public void afterTextChanged(Editable editable)
            {
                if (editable.length() > 0)
                {
                    hotel_checkout_text_input_layout_last_name.setError(null);
                    hotel_checkout_text_input_layout_last_name.setErrorEnabled(false);
                }
            }
        });

        // City is not typed into this field directly: focusing it opens the sliding panel with an
        // empty result list, where the search happens.
        hotel_address_city_text.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus)
            {
                if(hasFocus)
                {
                    ((BaseFragmentActivity) getActivity()).OnSliderOpenListener();
                    SetInitialSearchCityView(new ArrayList<Object>());
                }
            }
        });

        hotel_address_city_text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {

            }

            @Override
            public void afterTextChanged(Editable editable)
            {
                if (editable.length() > 0)
                {
                    hotel_address_text_input_layout_city.setError(null);
                    hotel_address_text_input_layout_city.setErrorEnabled(false);
                }
            }
        });

        // Focusing the country field runs CountrySelection, which builds the sorted country
        // arrays.
        hotel_address_country_text.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus)
            {
                if (hasFocus)
                    BillingAddressManually.this.CountrySelection();
            }
        });

        hotel_address_country_text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {

            }

            @Override
            public void afterTextChanged(Editable editable)
            {
                if (editable.length() > 0)
                {
                    hotel_address_text_input_layout_country.setError(null);
                    hotel_address_text_input_layout_country.setErrorEnabled(false);
                }
            }
        });

        hotel_address_state_text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {

            }

            @Override
            public void afterTextChanged(Editable editable)
            {
                if (editable.length() > 0)
                {
                    hotel_address_text_input_layout_state.setError(null);
                    hotel_address_text_input_layout_state.setErrorEnabled(false);
                }
            }
        });

        hotel_address_zip_code_text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {

            }

            @Override
            public void afterTextChanged(Editable editable)
            {
                if (editable.length() > 0)
                {
                    hotel_address_text_input_layout_zip_code.setError(null);
                    hotel_address_text_input_layout_zip_code.setErrorEnabled(false);
                }
            }
        });

        hotel_address_address1_text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {

            }

            @Override
            public void afterTextChanged(Editable editable)
            {
                if (editable.length() > 0)
                {
                    hotel_address_text_input_address1.setError(null);
                    hotel_address_text_input_address1.setErrorEnabled(false);
                }
            }
        });

        // The save button carries the id hotel_search_button, which is the id onClick switches on.
        CustomTextView save_button = (CustomTextView) view.findViewById(R.id.hotel_search_button);
        save_button.setOnClickListener(this);
    }

    /**
     * Copies every field of the given address into the form, writing "" for each missing value so
     * nothing from a previously shown address remains.
     */
    private void InitializeValue(AddressDetail addressDetail)
    {
        if(!TextUtils.isEmpty(addressDetail.getTitle()))
            hotel_checkout_room_passenger_mr_text.setText(addressDetail.getTitle());
        else
            hotel_checkout_room_passenger_mr_text.setText("");

        if(!TextUtils.isEmpty(addressDetail.getFName()))
            hotel_checkout_room_passenger_first_name_text.setText(addressDetail.getFName());
        else
            hotel_checkout_room_passenger_first_name_text.setText("");

        if(!TextUtils.isEmpty(addressDetail.getLName()))
            hotel_checkout_room_passenger_last_name_text.setText(addressDetail.getLName());
        else
            hotel_checkout_room_passenger_last_name_text.setText("");

        // The city is shown only when its country code is non-empty; otherwise both text and tag
        // are cleared even if a city name exists.
        if(addressDetail.getCity() != null && !TextUtils.isEmpty(addressDetail.getCity().getCountryCode()))
        {
            hotel_address_city_text.setText(addressDetail.getCity().getCityName());
            // The tag carries the City object to onClick; a "" tag fails its instanceof City check
            // there, so a city known only by its text is saved as null.
            hotel_address_city_text.setTag(addressDetail.getCity());
        }
        else
        {
            hotel_address_city_text.setText("");
            hotel_address_city_text.setTag("");
        }

        // Country follows the same rule, gated on a non-empty country name, with the Country
        // object kept as the tag for onClick.
        if(addressDetail.getCountry() != null && !TextUtils.isEmpty(addressDetail.getCountry().getCountryName()))
        {
            hotel_address_country_text.setText(addressDetail.getCountry().getCountryName());
            hotel_address_country_text.setTag(addressDetail.getCountry());
        }
        else
        {
            hotel_address_country_text.setText("");
            hotel_address_country_text.setTag("");
        }

        // The state field shows the state code, and onClick saves whatever text is here as the
        // state code.
        if(!TextUtils.isEmpty(addressDetail.getStateCode()))
            hotel_address_state_text.setText(addressDetail.getStateCode());
        else
            hotel_address_state_text.setText("");

        if(!TextUtils.isEmpty(addressDetail.getPostalCode()))
            hotel_address_zip_code_text.setText(addressDetail.getPostalCode());
        else
            hotel_address_zip_code_text.setText("");

        if(!TextUtils.isEmpty(addressDetail.getAddress1()))
            hotel_address_address1_text.setText(addressDetail.getAddress1());
        else
            hotel_address_address1_text.setText("");

        if(!TextUtils.isEmpty(addressDetail.getAddress2()))
            hotel_address_address2_text.setText(addressDetail.getAddress2());
        else
            hotel_address_address2_text.setText("");


        if(!TextUtils.isEmpty(addressDetail.getAddress3()))
            hotel_address_address3_text.setText(addressDetail.getAddress3());
        else
            hotel_address_address3_text.setText("");
    }

    /**
     * Shows a list dialog of titles from R.array.adults_title; the same array is loaded into title
     * so the tapped index maps to the shown text.
     */
    void ChooseTitleOFAdult(final AddressDetail addressDetail, final EditText customTextView)
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        final String[] title = getResources().getStringArray(R.array.adults_title);
        builder.setTitle(getActivity().getResources().getString(R.string.room_occupancy_select_title))
                .setItems(R.array.adults_title, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which)
                    {
                        // Writes the choice into the passed record as well as the field, so the
                        // entity's address carries the title before the form is saved.
                        addressDetail.setTitle(title[which]);
                        customTextView.setText(title[which]);
                        // Moving focus to the first name also takes it off the title field, so the
                        // dialog opens again only when the user returns to that field.
                        hotel_checkout_room_passenger_first_name_text.requestFocus();
                        hotel_checkout_room_passenger_first_name_text.setCursorVisible(true);
                    }
                });
        builder.show();
    }

    @Override
    public void onClick(View view)
    {
        // Handles the save button and the close image of the city search panel, which is wired to
        // this fragment in SetInitialSearchCityView.
        switch (view.getId())
        {
            case R.id.hotel_search_button:

                if(TextUtils.isEmpty(hotel_checkout_room_passenger_mr_text.getText().toString()))
                {
                    hotel_checkout_text_input_layout_title.setError(getString(R.string.hotel_checkout_step_1_error_title));
                    return;
                }
                else if (TextUtils.isEmpty(hotel_checkout_room_passenger_first_name_text.getText().toString()))
                {
                    hotel_checkout_text_input_layout_first_name.setError(getString(R.string.hotel_checkout_step_1_error_first_name));
                    return;
                }
                else if (TextUtils.isEmpty(hotel_checkout_room_passenger_last_name_text.getText().toString()))
                {
                    hotel_checkout_text_input_layout_last_name.setError(getString(R.string.hotel_checkout_step_1_error_last_name));
                    return;
                }

                else if(TextUtils.isEmpty(hotel_address_city_text.getText().toString()))
                {
                    hotel_address_text_input_layout_city.setError(getString(R.string.hotel_checkout_step_1_error_city));
                    return;
                }
                else if(TextUtils.isEmpty(hotel_address_state_text.getText().toString()))
                {
                    hotel_address_text_input_layout_state.setError(getString(R.string.hotel_checkout_step_1_error_state));
                    return;
                }
                else if(TextUtils.isEmpty(hotel_address_zip_code_text.getText().toString()))
                {
                    hotel_address_text_input_layout_zip_code.setError(getString(R.string.hotel_checkout_step_1_error_zip));
                    return;
                }
                else if(TextUtils.isEmpty(hotel_address_country_text.getText().toString()))
                {
                    hotel_address_text_input_layout_country.setError(getString(R.string.hotel_checkout_step_1_error_country));
                    return;
                }
                else if(TextUtils.isEmpty(hotel_address_address1_text.getText().toString()))
                {
                    hotel_address_text_input_address1.setError(getString(R.string.hotel_checkout_step_1_error_address));
                    return;
                }
                else
                {
                    AddressDetail addressDetail = null;
                    // City and country come from the tags set by InitializeValue or
                    // CitySearchView, not from the text; a tag that is not the right type gives
                    // null.
                    City city = hotel_address_city_text.getTag() instanceof City ? (City) hotel_address_city_text.getTag() : null;
                    Country country = hotel_address_country_text.getTag() instanceof Country ? (Country) hotel_address_country_text.getTag() : null;


                    // The new record starts with the id of the entity's current address detail and
                    // the trimmed-free text of each field as typed.
                    if(object instanceof RDetail)
                        addressDetail = new AddressDetail(rDetail.getAddressDetail().getId(),
                                hotel_checkout_room_passenger_mr_text.getText().toString(),
                                hotel_checkout_room_passenger_first_name_text.getText().toString(),
                                hotel_checkout_room_passenger_last_name_text.getText().toString(),
                                city,
                                country,
                                hotel_address_state_text.getText().toString(),
                                hotel_address_zip_code_text.getText().toString(),
                                hotel_address_address1_text.getText().toString(),
                                hotel_address_address2_text.getText().toString(),
                                hotel_address_address3_text.getText().toString());

                    else if(object instanceof FlightListEntity)
                        addressDetail = new AddressDetail(listEntity.getAddressDetail().getId(),
                                hotel_checkout_room_passenger_mr_text.getText().toString(),
                                hotel_checkout_room_passenger_first_name_text.getText().toString(),
                                hotel_checkout_room_passenger_last_name_text.getText().toString(),
                                city,
                                country,
                                hotel_address_state_text.getText().toString(),
                                hotel_address_zip_code_text.getText().toString(),
                                hotel_address_address1_text.getText().toString(),
                                hotel_address_address2_text.getText().toString(),
                                hotel_address_address3_text.getText().toString());

                    else if(object instanceof SelectTravellerEntity)
                        addressDetail = new AddressDetail(selectTravellerEntity.getAddressDetail().getId(),
                                hotel_checkout_room_passenger_mr_text.getText().toString(),
                                hotel_checkout_room_passenger_first_name_text.getText().toString(),
                                hotel_checkout_room_passenger_last_name_text.getText().toString(),
                                city,
                                country,
                                hotel_address_state_text.getText().toString(),
                                hotel_address_zip_code_text.getText().toString(),
                                hotel_address_address1_text.getText().toString(),
                                hotel_address_address2_text.getText().toString(),
                                hotel_address_address3_text.getText().toString());


                    // When a saved address is selected its id replaces the entity's id before the
                    // record is stored.
                    if(SelectAddressDetail.getId() != 0)
                        addressDetail.setId(SelectAddressDetail.getId());


                    // The store returns a long row id, used below only when no saved address was
                    // selected.
                    long selectAddressDetailId = ApplicationController.getInstance().getHotelSavedDBData().insertTempAddressDetail(addressDetail);

                    // After storing, the selected id wins if set; otherwise the returned row id is
                    // cast to int, e.g. a new address with selection id 0 and a returned id of 7
                    // ends up with id 7.
                    if(SelectAddressDetail.getId() != 0)
                        addressDetail.setId(SelectAddressDetail.getId());
                    else
                        addressDetail.setId((int) selectAddressDetailId);


                    // Attaches the saved record to whichever entity came in the arguments,
                    // replacing its previous address detail.
                    if(object instanceof FlightListEntity)
                        listEntity.setAddressDetail(addressDetail);
                    else if(object instanceof RDetail)
                        rDetail.setAddressDetail(addressDetail);
                    else if(object instanceof SelectTravellerEntity)
                        selectTravellerEntity.setAddressDetail(addressDetail);

                    // With the "OnBack" flag set, one back-stack entry is popped here and
                    // onBackPressed below leaves one more step, so two screens are left in total.
                    if(getArguments().getBoolean("OnBack"))
                    {
                        FragmentManager fm = getFragmentManager();
                        if (fm.getBackStackEntryCount() > 0)
                        {
                            fm.popBackStack();
                        }
                    }

                    ((BaseFragmentActivity) getActivity()).onBackPressed();
                }
                break;

            // Close image of the city search panel: hides the keyboard and closes the sliding
            // panel without picking a city.
            case R.id.calender_img_close:
                Utils.hideSoftKeyboard(getActivity(), view);

                /** Controller Hide Slider **/
                ((BaseFragmentActivity) getActivity()).OnSliderCloseListener();
                break;
        }
    }

    /**
     * Creates a new adapter with a result header, fills it with the given cities, and puts it into
     * the panel that SlidingDrawerLayoutInflater places in the host's sliding drawer.
     */
    public void SetInitialSearchCityView(ArrayList<Object> SearchResultList)
    {
        // The adapter is kept in a field because taskCompleted refills it when search results
        // arrive; it exists only after the city field has been focused.
        searchCityAdapter = new SearchCityAdapter(getActivity(), BillingAddressManually.this);
        searchCityAdapter.addSeparatorItem(getString(R.string.search_city_search_result_city_text));

        // Every item must be a City, as each one is cast before being added.
        for (Object object : SearchResultList)
            searchCityAdapter.addItem((City) object);

        LinearLayout controller_city_search_view = (LinearLayout) ((BaseFragmentActivity) getActivity()).SlidingDrawerLayoutInflater(R.layout.contoller_city_search_view);
        ListView search_list_view_view = (ListView) controller_city_search_view.findViewById(R.id.search_list_view_view);

        search_list_view_view.setAdapter(searchCityAdapter);
        ImageView calender_img_close = (ImageView) controller_city_search_view.findViewById(R.id.calender_img_close);
        calender_img_close.setOnClickListener(this);
        EditText search_city_text_current_location = (EditText) controller_city_search_view.findViewById(R.id.search_city_text_current_location);
        search_city_text_current_location.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {

            }

            @Override
            public void afterTextChanged(Editable s)
            {
                // A search starts only from three characters, e.g. "Lo" does nothing and "Lon"
                // searches; every further edit at that length or more starts another task.
                if(s.toString().length() >= 3)
                {
                    String[] params = {s.toString()};
                    // The typed text is the single parameter; results come back to taskCompleted
                    // with TYPE "search_city".
                    AsyncTaskTools.execute(new SearchCityAsyncTask(BillingAddressManually.this.getActivity(),BillingAddressManually.this),params);
                }
            }
        });

    }

    /**
     * Called by the city adapter when a result is tapped: closes the panel, fills city and country
     * with their objects as tags, then moves focus on to state.
     */
    @Override
    public void CitySearchView(City searchCityObject)
    {
        ((BaseFragmentActivity) getActivity()).OnSliderCloseListener();
        // The country is looked up in the shared country map by the city's country code, and the
        // result is dereferenced at once, so that code is expected to be a key in the map.
        Country country = (Country) ApplicationController.getInstance().getDataModel().GetCountryList().get(searchCityObject.getCountryCode());
        hotel_address_country_text.setText(country.getCountryName());
        hotel_address_country_text.setTag(country);
        hotel_address_city_text.setText(searchCityObject.getCityName());
        hotel_address_city_text.setTag(searchCityObject);
        hotel_address_state_text.requestFocus();
        hotel_address_state_text.setCursorVisible(true);
    }

    /**
     * Copies all countries from the shared map into a list, sorts it with CountryComparator, and
     * fills three parallel arrays indexed by position: name, "Name (CODE)" and code.
     */
    public void CountrySelection()
    {
        HashMap<Object, Object> CountryList = ApplicationController.getInstance().getDataModel().GetCountryList();

        String[] tempTitleName;
        String[] tempCountryCode;
        ArrayList<Object> objectArrayList = new ArrayList<>();
        String[] tempTitleCode;
        // The arrays are sized from the map, and the list holds one entry per map entry, so loop
        // never goes past their end.
        tempTitleName = new String[CountryList.size()];
        tempCountryCode = new String[CountryList.size()];
        tempTitleCode = new String[CountryList.size()];
        int loop = 0;

        for (Map.Entry it : CountryList.entrySet())
            objectArrayList.add((Country) it.getValue());

        CountryComparator alphabet_sort = new CountryComparator();
        alphabet_sort.sort(2,objectArrayList);

        for (Object obj : objectArrayList)
        {
            Country object = (Country) obj;
            tempTitleName[loop] = object.getCountryName();
            // Produces labels like "India (IN)" from the country's name and code.
            tempCountryCode[loop] = object.getCountryName() + " (" + object.getCountryCode() + ")";
            tempTitleCode[loop] = object.getCountryCode();

            if(this.object instanceof FlightListEntity)
            {
                if(listEntity.getAddressDetail().getCity() != null && !TextUtils.isEmpty(listEntity.getAddressDetail().getCity().getCityCode()))
                {
                    listEntity.getAddressDetail().getCity().getCityCode().equalsIgnoreCase(object.getCountryCode());
                }
            }else if(this.object instanceof RDetail && rDetail.getAddressDetail().getCity() != null && !TextUtils.isEmpty(rDetail.getAddressDetail().getCity().getCityCode()))
            {
                rDetail.getAddressDetail().getCity().getCityCode().equalsIgnoreCase(object.getCountryCode());
            }
            loop++;
        }
    }


    /**
     * Returns the hosting activity as the context that IAsyncTaskRunner callers receive.
     */
    @Override
    public Context getContext()
    {
        return getActivity();
    }

    /**
     * Left empty: no progress indicator is shown when a search starts.
     */
    @Override
    public void taskStarting()
    {

    }

    @Override
    public void taskProgress(Object message)
    {

    }

    /**
     * Only results with TYPE "search_city" are handled; any other type is ignored.
     */
    @Override
    public void taskCompleted(Object message)
    {
        ResultMessage result = (ResultMessage)message;
        if(result.TYPE.equalsIgnoreCase("search_city"))
        {
            // Rebuilds the adapter from scratch: clears it, restores the header, then adds each
            // returned City.
            searchCityAdapter.Clear();
            searchCityAdapter.addSeparatorItem(getString(R.string.search_city_search_result_city_text));

            for (Object object :  result.objectArrayList)
                searchCityAdapter.addItem((City) object);

            // Stores the new item list as the adapter's saved copy before notifying, so later
            // adapter-side work starts from these results.
            searchCityAdapter.SetTempStoreDate(searchCityAdapter.getDataItem());
            searchCityAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Left empty: a failed search leaves the panel's last results as they were.
     */
    @Override
    public void taskErrorMessage(Object message)
    {

    }

    @Override
    public void onCanceled()
    {

    }
}
