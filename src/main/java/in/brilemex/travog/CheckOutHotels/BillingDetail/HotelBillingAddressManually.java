/*
 * Lets the user enter or pick a billing address during hotel checkout and writes the result back
 * into the booking's RDetail. onCreateView reads RDetail from the arguments and fills the form
 * from its AddressDetail. The city field opens a sliding-drawer search whose async results come
 * back through taskCompleted, and a picked city arrives through CitySearchView. The country field
 * opens a sorted pick-list dialog, and the right drawer lists saved addresses that can replace
 * SelectAddressDetail. On submit the fields are checked in a fixed order, the address is stored
 * through insertTempAddressDetail with the id chosen from SelectAddressDetail, and the fragment
 * navigates back.
 */
package in.brilemex.travog.CheckOutHotels.BillingDetail;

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
 * Handles clicks for the submit button and the drawer's close icon, receives async city-search
 * results as IAsyncTaskRunner, and receives the tapped city as ICitySearch.
 */
public class HotelBillingAddressManually extends Fragment implements View.OnClickListener, IAsyncTaskRunner, ICitySearch {


    /**
     * Each EditText below is paired with the TextInputLayout that shows its validation error;
     * onClick sets the error and the matching TextWatcher clears it.
     */
    EditText hotel_checkout_room_passenger_mr_text;
    TextInputLayout hotel_checkout_text_input_layout_title;
    EditText hotel_checkout_room_passenger_first_name_text;
    TextInputLayout hotel_checkout_text_input_layout_first_name;
    EditText hotel_checkout_room_passenger_last_name_text;
    TextInputLayout hotel_checkout_text_input_layout_last_name;

    /**
     * The city and country fields hold their City and Country objects as view tags as well as
     * text, and submit reads those tags.
     */
    EditText hotel_address_city_text;
    TextInputLayout hotel_address_text_input_layout_city;
    EditText hotel_address_country_text;
    TextInputLayout hotel_address_text_input_layout_country;
    EditText hotel_address_state_text;
    TextInputLayout hotel_address_text_input_layout_state;
    EditText hotel_address_zip_code_text;
    TextInputLayout hotel_address_text_input_layout_zip_code;
    EditText hotel_address_address1_text;
    TextInputLayout hotel_address_text_input_address1;
    EditText hotel_address_address2_text;
    TextInputLayout hotel_address_text_input_address2;
    EditText hotel_address_address3_text;
    TextInputLayout hotel_address_text_input_address3;


    /**
     * Booking detail taken from the arguments; its AddressDetail seeds the form, and submit
     * replaces it with the newly built address.
     */
    RDetail rDetail;
    Object partialView;
    /**
     * Created anew each time the city drawer opens, and refilled by taskCompleted; it stays null
     * until the city field has gained focus once.
     */
    SearchCityAdapter searchCityAdapter;
    /**
     * Address the form currently reflects; a nonzero id means a saved entry was picked, and 0
     * means a new address whose id comes from the insert.
     */
    AddressDetail SelectAddressDetail = new AddressDetail();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.hotel_address_manually, container, false);
        setHasOptionsMenu(true);
        // getArguments() must be non-null and hold an RDetail under "RDetail", otherwise the cast
        // or the dereference below fails.
        this.rDetail = (RDetail) getArguments().getSerializable("RDetail");
        partialView = getArguments().getSerializable("CCAvnueOBject");
        // Starts the selection from the address already on rDetail, so an existing nonzero id
        // survives a resubmit without using the history drawer.
        SelectAddressDetail = rDetail.getAddressDetail();
        ((BaseFragmentActivity) getActivity()).Initial(this);
        // Must run after rDetail is set, because MappingWidget fills the fields from
        // rDetail.getAddressDetail().
        MappingWidget(rootView);
        return rootView;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home item goes to the drawer toggle; the history item toggles the right drawer and
        // rebuilds its list on every tap, including the tap that closes it.
        switch (item.getItemId()) {

            case android.R.id.home:
                if (((BaseFragmentActivity) getActivity()).mDrawerToggle.onOptionsItemSelected(item)) {
                    return true;
                }
                break;
            case R.id.action_history:
                if (!((BaseFragmentActivity) getActivity()).drawerLayout.isDrawerOpen(((BaseFragmentActivity) getActivity()).navigation_drawer_right)) {
                    ((BaseFragmentActivity) getActivity()).drawerLayout.openDrawer(((BaseFragmentActivity) getActivity()).navigation_drawer_right);
                } else {
                    ((BaseFragmentActivity) getActivity()).drawerLayout.closeDrawer(((BaseFragmentActivity) getActivity()).navigation_drawer_right);
                }
                AddHistoryView();
                break;
        }
        // Reached for home when the toggle does not consume it, for history, and for any other
        // item.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Rebuilds the right drawer: it removes old children, adds a fresh header, then adds one row
     * per saved address from the hotel database under the header's inner layout.
     */
    private void AddHistoryView() {
        LayoutInflater inflater = getActivity().getLayoutInflater();
        ViewGroup headerView = (ViewGroup) inflater.inflate(R.layout.header_contacthistroy, ((BaseFragmentActivity) getActivity()).navigation_drawer_right, false);
        // Without this clearing, each history tap would stack another header under the previous
        // one.
        if (((BaseFragmentActivity) getActivity()).navigation_drawer_right.getChildCount() > 0) {
            ((BaseFragmentActivity) getActivity()).navigation_drawer_right.removeAllViews();
        }
        LinearLayout mhotel_recent_header_space_sub_linear = (LinearLayout) headerView.findViewById(R.id.hotel_recent_header_space_sub_linear);

        ((BaseFragmentActivity) getActivity()).navigation_drawer_right.addView(headerView);

        ArrayList<AddressDetail> addressDetailArrayList = new ArrayList<>();
        // The raw double cast copies the database list into a typed list; every element must
        // really be an AddressDetail, or the loop throws ClassCastException.
        for (AddressDetail addr : (ArrayList<AddressDetail>) (ArrayList) ApplicationController.getInstance().getHotelSavedDBData().GetAddressDetail())
            addressDetailArrayList.add(addr);
        for (final AddressDetail addressDetailObject : addressDetailArrayList) {
            ViewGroup ViewGroup = (ViewGroup) inflater.inflate(R.layout.item_header_billing_histroy, null, false);
            final CustomTextView mitem_header_contact_history_type = (CustomTextView) ViewGroup.findViewById(R.id.item_header_contact_history_type);
            CustomTextView mitem_header_contact_history_name = (CustomTextView) ViewGroup.findViewById(R.id.item_header_contact_history_name);
            final CheckBox item_header_contact_history_status = (CheckBox) ViewGroup.findViewById(R.id.item_header_contact_history_status);
            // Only a saved selection (nonzero id) can mark a row; with id 0 every row starts
            // unchecked.
            if (SelectAddressDetail.getId() != 0) {
                if (SelectAddressDetail.getId() == addressDetailObject.getId())
                    item_header_contact_history_status.setChecked(true);
                else item_header_contact_history_status.setChecked(false);
            } else item_header_contact_history_status.setChecked(false);
            // Title and first name are joined with no separator, so "Mr", "John", "Doe" shows as
            // "MrJohn Doe".
            mitem_header_contact_history_name.setText(addressDetailObject.getTitle() + addressDetailObject.getFName() + " " + addressDetailObject.getLName());

            // Builds the summary from a resource prefix; address1 follows the prefix directly and
            // later parts get ", ". For example, address1 "12 Park St", city "Pune", country
            // "India" give prefix + "12 Park St, Pune, India". If address1 is empty, the text
            // after the prefix starts with ", ".
            String address = getString(R.string.reg_tab_address_txt_small);
            if (!TextUtils.isEmpty(addressDetailObject.getAddress1()))
                address = address + addressDetailObject.getAddress1();
            if (!TextUtils.isEmpty(addressDetailObject.getAddress2()))
                address = address + ", " + addressDetailObject.getAddress2();
            if (!TextUtils.isEmpty(addressDetailObject.getAddress3()))
                address = address + ", " + addressDetailObject.getAddress3();
            // getCity() and getCountry() are dereferenced directly, so every saved entry must
            // carry both objects.
            if (!TextUtils.isEmpty(addressDetailObject.getCity().getCityName()))
                address = address + ", " + addressDetailObject.getCity().getCityName();
            if (!TextUtils.isEmpty(addressDetailObject.getCountry().getCountryName()))
                address = address + ", " + addressDetailObject.getCountry().getCountryName();

            mitem_header_contact_history_type.setText(address);
            ViewGroup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A row that is already checked only closes the drawer. Other rows are not
                    // unchecked here, but the next rebuild marks rows again from
                    // SelectAddressDetail.
                    if (!item_header_contact_history_status.isChecked()) {
                        item_header_contact_history_status.setChecked(true);
                        SelectAddressDetail = addressDetailObject;
                        // Refills every field, including the tags of city and country, so submit
                        // then sees the picked address.
                        InitializeValue(SelectAddressDetail);
                    }
                    ((BaseFragmentActivity) getActivity()).drawerLayout.closeDrawer(((BaseFragmentActivity) getActivity()).navigation_drawer_right);
                }
            });

            ViewGroup.setTag(addressDetailObject);
            mhotel_recent_header_space_sub_linear.addView(ViewGroup);
        }
    }

    /**
     * Looks up each view, fills the form, and attaches listeners. Focus on title, city or country
     * opens a picker, and each required field's watcher clears its error.
     */
    private void MappingWidget(View rootView) {

        hotel_checkout_room_passenger_mr_text = (EditText) rootView.findViewById(R.id.hotel_checkout_room_passenger_mr_text);
        hotel_checkout_text_input_layout_title = (TextInputLayout) rootView.findViewById(R.id.hotel_checkout_text_input_layout_title);

        hotel_checkout_room_passenger_first_name_text = (EditText) rootView.findViewById(R.id.hotel_checkout_room_passenger_first_name_text);
        hotel_checkout_text_input_layout_first_name = (TextInputLayout) rootView.findViewById(R.id.hotel_checkout_text_input_layout_first_name);


        hotel_checkout_room_passenger_last_name_text = (EditText) rootView.findViewById(R.id.hotel_checkout_room_passenger_last_name_text);
        hotel_checkout_text_input_layout_last_name = (TextInputLayout) rootView.findViewById(R.id.hotel_checkout_text_input_layout_last_name);


        hotel_address_city_text = (EditText) rootView.findViewById(R.id.hotel_address_city_text);
        hotel_address_text_input_layout_city = (TextInputLayout) rootView.findViewById(R.id.hotel_address_text_input_layout_city);


        hotel_address_country_text = (EditText) rootView.findViewById(R.id.hotel_address_country_text);
        hotel_address_text_input_layout_country = (TextInputLayout) rootView.findViewById(R.id.hotel_address_text_input_layout_country);


        hotel_address_state_text = (EditText) rootView.findViewById(R.id.hotel_address_state_text);
        hotel_address_text_input_layout_state = (TextInputLayout) rootView.findViewById(R.id.hotel_address_text_input_layout_state);


        hotel_address_zip_code_text = (EditText) rootView.findViewById(R.id.hotel_address_zip_code_text);
        hotel_address_text_input_layout_zip_code = (TextInputLayout) rootView.findViewById(R.id.hotel_address_text_input_layout_zip_code);


        hotel_address_address1_text = (EditText) rootView.findViewById(R.id.hotel_address_address1_text);
        hotel_address_text_input_address1 = (TextInputLayout) rootView.findViewById(R.id.hotel_address_text_input_address1);


        hotel_address_address2_text = (EditText) rootView.findViewById(R.id.hotel_address_address2_text);
        hotel_address_text_input_address2 = (TextInputLayout) rootView.findViewById(R.id.hotel_address_text_input_address2);


        hotel_address_address3_text = (EditText) rootView.findViewById(R.id.hotel_address_address3_text);
        hotel_address_text_input_address3 = (TextInputLayout) rootView.findViewById(R.id.hotel_address_text_input_address3);


        // Fills the fields before any watcher or focus listener is attached, so the initial text
        // does not pass through them.
        InitializeValue(rDetail.getAddressDetail());
        hotel_checkout_room_passenger_mr_text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // An error clears as soon as the field has any text; emptying the field again
                // shows no error until the next submit.
                if (s.length() > 0) {
                    hotel_checkout_text_input_layout_title.setError(null);
                    hotel_checkout_text_input_layout_title.setErrorEnabled(false);
                }
            }
        });
        // The title is chosen from a dialog on focus; the chosen title is also written into
        // rDetail's own AddressDetail.
        hotel_checkout_room_passenger_mr_text.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    ChooseTitleOFAdult(rDetail.getAddressDetail(), hotel_checkout_room_passenger_mr_text);
                }
            }
        });
        hotel_checkout_room_passenger_first_name_text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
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
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    hotel_checkout_text_input_layout_last_name.setError(null);
                    hotel_checkout_text_input_layout_last_name.setErrorEnabled(false);
                }
            }
        });
        // Focus opens the sliding drawer with an empty result list; typing in the drawer's own
        // search field fills it.
        hotel_address_city_text.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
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
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    hotel_address_text_input_layout_city.setError(null);
                    hotel_address_text_input_layout_city.setErrorEnabled(false);
                }
            }
        });
        // Focus opens the country dialog instead of relying on typed text.
        hotel_address_country_text.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    CountrySelection();
                }
            }
        });
        hotel_address_country_text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    hotel_address_text_input_layout_country.setError(null);
                    hotel_address_text_input_layout_country.setErrorEnabled(false);
                }
            }
        });

        // State, zip and address1 get error-clearing watchers like the name fields; address2 and
        // address3 have none because submit does not require them.
        hotel_address_state_text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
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
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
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
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    hotel_address_text_input_address1.setError(null);
                    hotel_address_text_input_address1.setErrorEnabled(false);
                }
            }
        });


        // The submit button is routed to onClick, which validates and saves.
        CustomTextView mhotel_search_button = (CustomTextView) rootView.findViewById(R.id.hotel_search_button);
        mhotel_search_button.setOnClickListener(this);
    }


    /**
     * Copies each value into its field and writes "" for any empty value, so a previously shown
     * address leaves nothing behind when another one is loaded.
     */
    private void InitializeValue(AddressDetail addressDetailObject) {
        if (!TextUtils.isEmpty(addressDetailObject.getTitle())) {
            hotel_checkout_room_passenger_mr_text.setText(addressDetailObject.getTitle());
        } else hotel_checkout_room_passenger_mr_text.setText("");

        if (!TextUtils.isEmpty(addressDetailObject.getFName())) {
            hotel_checkout_room_passenger_first_name_text.setText(addressDetailObject.getFName());
        } else hotel_checkout_room_passenger_first_name_text.setText("");


        if (!TextUtils.isEmpty(addressDetailObject.getLName())) {
            hotel_checkout_room_passenger_last_name_text.setText(addressDetailObject.getLName());
        } else hotel_checkout_room_passenger_last_name_text.setText("");


        // The city is shown only when its country code is non-empty; otherwise the tag becomes "",
        // which fails the instanceof City check on submit until a city is picked.
        if ((addressDetailObject.getCity() != null) && (!TextUtils.isEmpty(addressDetailObject.getCity().getCountryCode()))) {
            hotel_address_city_text.setText(addressDetailObject.getCity().getCityName());
            hotel_address_city_text.setTag(addressDetailObject.getCity());
        } else {
            hotel_address_city_text.setText("");
            hotel_address_city_text.setTag("");
        }


        // The country tag is the Country object that submit casts, or "" when the address has no
        // named country.
        if ((addressDetailObject.getCountry() != null) && (!TextUtils.isEmpty(addressDetailObject.getCountry().getCountryName()))) {
            hotel_address_country_text.setText(addressDetailObject.getCountry().getCountryName());
            hotel_address_country_text.setTag(addressDetailObject.getCountry());
        } else {
            hotel_address_country_text.setText("");
            hotel_address_country_text.setTag("");
        }


        if (!TextUtils.isEmpty(addressDetailObject.getStateCode())) {
            hotel_address_state_text.setText(addressDetailObject.getStateCode());
        } else hotel_address_state_text.setText("");


        if (!TextUtils.isEmpty(addressDetailObject.getPostalCode())) {
            hotel_address_zip_code_text.setText(addressDetailObject.getPostalCode());
        } else hotel_address_zip_code_text.setText("");


        if (!TextUtils.isEmpty(addressDetailObject.getAddress1())) {
            hotel_address_address1_text.setText(addressDetailObject.getAddress1());
        } else hotel_address_address1_text.setText("");


        if (!TextUtils.isEmpty(addressDetailObject.getAddress2())) {
            hotel_address_address2_text.setText(addressDetailObject.getAddress2());
        } else hotel_address_address2_text.setText("");


        if (!TextUtils.isEmpty(addressDetailObject.getAddress3())) {
            hotel_address_address3_text.setText(addressDetailObject.getAddress3());
        } else hotel_address_address3_text.setText("");
    }

    /**
     * Shows the title list from R.array.adults_title. The dialog items and the title array come
     * from the same resource, so the tapped index maps straight to its title. The choice is
     * written into both the given AddressDetail and the field, and focus then moves to the first
     * name.
     */
    void ChooseTitleOFAdult(final AddressDetail addressDetail, final EditText customTextView) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        final String[] title = getResources().getStringArray(R.array.adults_title);
        builder.setTitle(getActivity().getResources().getString(R.string.room_occupancy_select_title))
                .setItems(R.array.adults_title, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        addressDetail.setTitle(title[which]);
                        customTextView.setText(title[which]);
                        hotel_checkout_room_passenger_first_name_text.requestFocus();
                        hotel_checkout_room_passenger_first_name_text.setCursorVisible(true);
                    }
                });
        builder.show();
    }


    @Override
    public void onClick(View v) {
        // The close icon hides the keyboard and closes the slider. Submit checks title, first
        // name, last name, city, state, zip, country and address1 in that order and stops at the
        // first empty one, so each tap shows at most one error.
        switch (v.getId()) {
            case R.id.calender_img_close:
                Utils.hideSoftKeyboard(getActivity(), v);
                ((BaseFragmentActivity) getActivity()).OnSliderCloseListener();
                break;

            case R.id.hotel_search_button:

                if (TextUtils.isEmpty(hotel_checkout_room_passenger_mr_text.getText().toString())) {
                    hotel_checkout_text_input_layout_title.setError(getString(R.string.hotel_checkout_step_1_error_title));
                    return;
                }
                if (TextUtils.isEmpty(hotel_checkout_room_passenger_first_name_text.getText().toString())) {
                    hotel_checkout_text_input_layout_first_name.setError(getString(R.string.hotel_checkout_step_1_error_first_name));
                    return;
                }
                if (TextUtils.isEmpty(hotel_checkout_room_passenger_last_name_text.getText().toString())) {
                    hotel_checkout_text_input_layout_last_name.setError(getString(R.string.hotel_checkout_step_1_error_last_name));
                    return;
                } else if (TextUtils.isEmpty(hotel_address_city_text.getText().toString())) {
                    hotel_address_text_input_layout_city.setError(getString(R.string.hotel_checkout_step_1_error_city));
                    return;
                } else if (TextUtils.isEmpty(hotel_address_state_text.getText().toString())) {
                    hotel_address_text_input_layout_state.setError(getString(R.string.hotel_checkout_step_1_error_state));
                    return;
                } else if (TextUtils.isEmpty(hotel_address_zip_code_text.getText().toString())) {
                    hotel_address_text_input_layout_zip_code.setError(getString(R.string.hotel_checkout_step_1_error_zip));
                    return;
                } else if (TextUtils.isEmpty(hotel_address_country_text.getText().toString())) {
                    hotel_address_text_input_layout_country.setError(getString(R.string.hotel_checkout_step_1_error_country));
                    return;
                } else if (TextUtils.isEmpty(hotel_address_address1_text.getText().toString())) {
                    hotel_address_text_input_address1.setError(getString(R.string.hotel_checkout_step_1_error_address));
                    return;
                }
                // Non-empty city text is not enough: the tag must be a City, which only
                // InitializeValue or CitySearchView set, so a typed-in city name is rejected here.
                if (!(hotel_address_city_text.getTag() instanceof City)) {
                    hotel_address_text_input_layout_city.setError(getString(R.string.hotel_checkout_step_1_error_city));
                    return;
                }
                City city = (City) hotel_address_city_text.getTag();
                Country country = (Country) hotel_address_country_text.getTag();
                // The new address starts with the id of rDetail's current address and takes every
                // other value from the fields.
                AddressDetail addressDetail = new AddressDetail(rDetail.getAddressDetail().getId(),
                        hotel_checkout_room_passenger_mr_text.getText().toString(),
                        hotel_checkout_room_passenger_first_name_text.getText().toString(),
                        hotel_checkout_room_passenger_last_name_text.getText().toString(),
                        city,
                        country, hotel_address_state_text.getText().toString(),
                        hotel_address_zip_code_text.getText().toString(),
                        hotel_address_address1_text.getText().toString(),
                        hotel_address_address2_text.getText().toString(),
                        hotel_address_address3_text.getText().toString());
                // A saved address picked from history passes its id into the insert.
                if (SelectAddressDetail.getId() != 0)
                    addressDetail.setId(SelectAddressDetail.getId());
                // The insert returns a long, which is narrowed to int before use.
                int id = (int) ApplicationController.getInstance().getHotelSavedDBData().insertTempAddressDetail(addressDetail);
                // The id is chosen from SelectAddressDetail when nonzero, else from the insert.
                // For example, with id 0 and the insert returning 7, the address gets id 7.
                if (SelectAddressDetail.getId() != 0) {
                    addressDetail.setId(SelectAddressDetail.getId());
                } else addressDetail.setId(id);
                rDetail.setAddressDetail(addressDetail);
                // With "OnBack" true, one back-stack entry is popped when there is one;
                // onBackPressed below runs in either case.
                if (getArguments().getBoolean("OnBack")) {
                    FragmentManager fm = getFragmentManager();
                    if (fm.getBackStackEntryCount() > 0) {
                        fm.popBackStack();
                    }
                }
                ((BaseFragmentActivity) getActivity()).onBackPressed();
                break;
        }
    }

    /**
     * Creates a new adapter with a result header and the given cities, inflates the sliding-drawer
     * view, shows the list, and routes the close icon to onClick. The drawer's search field then
     * drives SearchCityAsyncTask, whose results come back to taskCompleted.
     */
    public void SetInitialSearchCityView(ArrayList<Object> cities) {
        searchCityAdapter = new SearchCityAdapter(getActivity(), this);
        searchCityAdapter.addSeparatorItem(getString(R.string.search_city_search_result_city_text));
        for (City city : (ArrayList<City>) (ArrayList) cities) {
            searchCityAdapter.addItem(city);
        }
        LinearLayout linearLayout = (LinearLayout) ((BaseFragmentActivity) getActivity()).SlidingDrawerLayoutInflater(R.layout.contoller_city_search_view);
        ListView search_list_view_view = (ListView) linearLayout.findViewById(R.id.search_list_view_view);

        search_list_view_view.setAdapter(searchCityAdapter);

        ImageView calender_img_close = (ImageView) linearLayout.findViewById(R.id.calender_img_close);
        EditText search_city_text_current_location = (EditText) linearLayout.findViewById(R.id.search_city_text_current_location);

        calender_img_close.setOnClickListener(this);

        search_city_text_current_location.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Search only once at least three characters are typed
                if (s.toString().length() >= 3) {

                    // Each change at three or more characters starts its own task, and no earlier
                    // task is cancelled here. For example, typing "Pun" then "Pune" starts two
                    // searches.
                    String[] values = new String[]{s.toString()};
                    AsyncTaskTools.execute(new SearchCityAsyncTask(getActivity(), HotelBillingAddressManually.this), values);
                }

            }
        });

    }

    /**
     * Called when a city in the drawer is tapped. It closes the slider, fills the country from the
     * country map keyed by the city's country code, fills the city with its tag, and moves focus
     * on to state.
     */
    @Override
    public void CitySearchView(City city) {
        ((BaseFragmentActivity) getActivity()).OnSliderCloseListener();
        // The city's country code must be a key in the country map, otherwise get returns null and
        // getCountryName throws.
        Country country1 = (Country) ApplicationController.getInstance().getDataModel().GetCountryList().get(city.getCountryCode());
        hotel_address_country_text.setText(country1.getCountryName());
        hotel_address_country_text.setTag(country1);

        hotel_address_city_text.setText(city.getCityName());
        hotel_address_city_text.setTag(city);

        hotel_address_state_text.requestFocus();
        hotel_address_state_text.setCursorVisible(true);
    }


    /**
     * Copies the country map's values, sorts them with CountryComparator, and fills four parallel
     * arrays by sorted position, so the dialog's index selects the code, name and ISO code of one
     * country.
     */
    public void CountrySelection() {
        HashMap<Object, Object> countryColletion = ApplicationController.getInstance().getDataModel().GetCountryList();
        final String[] CountryName = new String[countryColletion.size()];
        final String[] CountryCode_name = new String[countryColletion.size()];
        final String[] CountryCode = new String[countryColletion.size()];
        final String[] ISOcountry_Code = new String[countryColletion.size()];

        int i = 0;
        // Preselects position 1 unless the loop below finds a match; a later match overwrites an
        // earlier one.
        int selectedCountryIndex = 1;
        ArrayList<Object> countries = new ArrayList<>();
        for (Map.Entry<Object, Object> country : countryColletion.entrySet()) {
            Country country1 = (Country) country.getValue();
            countries.add(country1);
        }
        CountryComparator countryComparator = new CountryComparator();
        countryComparator.sort(2, countries);
        for (Object country : countries) {
            Country country1 = (Country) country;
            CountryName[i] = country1.getCountryName();
            CountryCode_name[i] = country1.getCountryName() + " (" + country1.getCountryCode() + ")";
            CountryCode[i] = country1.getCountryCode();
            ISOcountry_Code[i] = country1.getISOcountry_Code();
            if (rDetail.getAddressDetail().getCity() != null) {
                if ((!TextUtils.isEmpty(rDetail.getAddressDetail().getCity().getCityCode())) && (rDetail.getAddressDetail().getCity().getCityCode().equalsIgnoreCase(country1.getCountryCode())))
                    selectedCountryIndex = i;
            }
            i++;
        }

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
        alertDialog.setTitle(getString(R.string.search_country_text))

                .setSingleChoiceItems(CountryCode_name, selectedCountryIndex, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Builds a fresh Country from the parallel arrays at the chosen index,
                        // stores it on rDetail's address and on the field's text and tag, then
                        // moves focus to address1.
                        Country country1 = new Country(CountryCode[which], CountryName[which], ISOcountry_Code[which]);
                        rDetail.getAddressDetail().setCountry(country1);
                        hotel_address_country_text.setText(country1.getCountryName());
                        hotel_address_country_text.setTag(country1);
                        hotel_address_address1_text.requestFocus();
                        hotel_address_address1_text.setCursorVisible(true);
                        dialog.dismiss();
                    }
                });
        // Cancel only dismisses, leaving the field and its tag as they were.
        alertDialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        AlertDialog alert = alertDialog.create();
        alert.show();
    }


    /**
     * Serves both Fragment and IAsyncTaskRunner by returning the hosting activity, which is null
     * while the fragment is detached.
     */
    @Override
    public Context getContext() {
        return getActivity();
    }

    /**
     * Start, progress, error and cancel callbacks do nothing, so a failed search leaves the
     * current list unchanged.
     */
    @Override
    public void taskStarting() {

    }

    @Override
    public void taskProgress(Object object) {

    }

    /**
     * Handles only results of type "search_city". It clears the adapter, restores the header, adds
     * the found cities, and records the new items as the adapter's stored data before refreshing.
     * The adapter must exist already; it does, because the search field lives in the drawer that
     * SetInitialSearchCityView builds.
     */
    @Override
    public void taskCompleted(Object object) {
        ResultMessage resultMessage = (ResultMessage) object;
        if (resultMessage.TYPE.equalsIgnoreCase("search_city")) {
            searchCityAdapter.Clear();
            searchCityAdapter.addSeparatorItem(getString(R.string.search_city_search_result_city_text));
            for (City city : (ArrayList<City>) (ArrayList) resultMessage.objectArrayList) {
                searchCityAdapter.addItem(city);
            }
            searchCityAdapter.SetTempStoreDate(searchCityAdapter.getDataItem());
            searchCityAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void taskErrorMessage(Object object) {

    }

    @Override
    public void onCanceled() {

    }
}
