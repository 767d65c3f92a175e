package in.brilemex.travog.BookFlights.FlghtCheckOut;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import androidx.fragment.app.Fragment;

import in.brilemex.travog.ApplicationController;
import in.brilemex.travog.BaseFragmentActivity;
import in.brilemex.travog.BookFlights.Fl_Interfaces.ICallbackNationality;
import in.brilemex.travog.BookFlights.Fl_Interfaces.IMyCallbackCountry;
import in.brilemex.travog.BookFlights.FlightEntity.FlightListEntity;
import in.brilemex.travog.BookFlights.FlightSearch.FSearchControl;
import in.brilemex.travog.Enitity.ClientInfo;
import in.brilemex.travog.Enitity.Country;
import in.brilemex.travog.Enitity.FlightsSearchParam;
import in.brilemex.travog.Enitity.Nationality;
import in.brilemex.travog.Enitity.Passenger;
import in.brilemex.travog.Interfaces.IAsyncTaskRunner;
import in.brilemex.travog.R;
import in.brilemex.travog.Ui.CustomTextView;
import in.brilemex.travog.Utils.Utils;

public class FlCheckOut1Fragment extends Fragment implements View.OnClickListener, IAsyncTaskRunner {

    EditText fl_trvllrs_LastName_edt;
    CustomTextView fl_trvllrs_Nationality_edt;
    EditText fl_trvllrs_Passport_Number_edt;
    EditText fl_trvllrs_Phone_Number_edt;
    EditText fl_trvllrs_dob_edt;
    EditText fl_trvllrs_edt;
    EditText fl_trvllrs_expiry_date_edt;
    EditText fl_trvllrs_firstName_edt;
    EditText fl_trvllrs_isd_Phone_Number_edt;
    EditText fl_trvllrs_passport_issuing_country_edit;
    FlightListEntity flightListEntity;
    private Passenger passenger;
    FlightsSearchParam searchParam;
    CustomTextView txt_trvllr_occupancy_detail;

    FSearchControl fSearchControl = new FSearchControl();
    // Picker modes passed to SelectDOB_Calender
    private int Selected_ExpiryDate = 1;
    private int Selected_DOB = 2;


    // Binds the passenger detail widgets (title, names, dates, phone, passport, nationality) and their listeners.
    public void MapWidgetIds(View view) {

        txt_trvllr_occupancy_detail = (CustomTextView) view.findViewById(R.id.txt_trvllr_occupancy_detail);

        fl_trvllrs_passport_issuing_country_edit = (EditText) view.findViewById(R.id.fl_trvllrs_passport_issuing_country_edit);

        // The passenger must be set before this runs. Its symbol is read here and in the title
        // handlers without a null check, and it decides which title list and which fields apply.
        if (!TextUtils.isEmpty(passenger.getSymbol())) {
            txt_trvllr_occupancy_detail.setText(passenger.getSymbol());
        } else {
            txt_trvllr_occupancy_detail.setText("");
        }

        txt_trvllr_occupancy_detail.setVisibility(View.GONE);

        fl_trvllrs_edt = (EditText) view.findViewById(R.id.fl_trvllrs_title_edt);
        fl_trvllrs_edt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((BaseFragmentActivity) getActivity()).HideSoftKeyboardInput();
                // The symbol is matched by substring in the order Adult, Child, Infant, and the
                // first match wins. A symbol with none of these words opens no title picker.
                if (passenger.getSymbol().contains("Adult")) {
                    ChooseTitleOFAdult(passenger, fl_trvllrs_edt);
                } else if (passenger.getSymbol().contains("Child")) {
                    ChooseTitleOFChild(passenger, fl_trvllrs_edt);
                } else if (passenger.getSymbol().contains("Infant")) {
                    ChooseTitleOFInfant(passenger, fl_trvllrs_edt);
                }
            }
        });

        if (!TextUtils.isEmpty(passenger.getTitle())) {
            fl_trvllrs_edt.setText(passenger.getTitle());
        }

        fl_trvllrs_edt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    fl_trvllrs_edt.setError(null);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        fl_trvllrs_edt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    ((BaseFragmentActivity) getActivity()).HideSoftKeyboardInput();

                    // Focusing the title field opens the same picker as a click, so reaching the
                    // field by keyboard navigation also shows the choice instead of the soft
                    // keyboard.
                    if (passenger.getSymbol().contains("Adult")) {
                        ChooseTitleOFAdult(passenger, fl_trvllrs_edt);
                    } else if (passenger.getSymbol().contains("Child")) {
                        ChooseTitleOFChild(passenger, fl_trvllrs_edt);
                    } else if (passenger.getSymbol().contains("Infant")) {
                        ChooseTitleOFInfant(passenger, fl_trvllrs_edt);
                    }

                }
            }
        });

        fl_trvllrs_expiry_date_edt = (EditText) view.findViewById(R.id.fl_trvllrs_expiry_date_edt);

        if (ApplicationController.getInstance().getUserInfo().getPassportExpiry() != null && !TextUtils.isEmpty(ApplicationController.getInstance().getUserInfo().getPassportExpiry())) {
            fl_trvllrs_expiry_date_edt.setText(ApplicationController.getInstance().getUserInfo().getPassportExpiry());
        }

        // Passport fields are hidden only for a Domestic journey whose type is OD. Any other
        // journey, including an empty journey value, shows them. The journey type is read only
        // after the journey is confirmed as Domestic.
        if (!TextUtils.isEmpty(searchParam.getJOURNEY().getJOURNEY()) && searchParam.getJOURNEY().getJOURNEY().equalsIgnoreCase("Domestic")) {
            if (searchParam.getJOURNEY()
                    .getJOURNEYType()
                    .equalsIgnoreCase("OD")) {
                fl_trvllrs_expiry_date_edt.setVisibility(View.GONE);
            } else {
                fl_trvllrs_expiry_date_edt.setVisibility(View.VISIBLE);
            }
        } else {
            fl_trvllrs_expiry_date_edt.setVisibility(View.VISIBLE);
        }

        if (!TextUtils.isEmpty(searchParam.getJOURNEY().getJOURNEY()) && searchParam.getJOURNEY().getJOURNEY().equalsIgnoreCase("Domestic")) {
            if (searchParam.getJOURNEY().getJOURNEYType().equalsIgnoreCase("OD")) {
                fl_trvllrs_passport_issuing_country_edit.setVisibility(View.GONE);
            } else {
                fl_trvllrs_passport_issuing_country_edit.setVisibility(View.VISIBLE);
            }
        } else {
            fl_trvllrs_passport_issuing_country_edit.setVisibility(View.VISIBLE);
        }

        // A date of 01/01/1900 counts as no date. The passenger's own expiry date is applied after
        // the profile value above, so it takes precedence when both exist.
        if (passenger != null && !TextUtils.isEmpty(passenger.getPassportExpiryDate()) && !passenger.getPassportExpiryDate().equalsIgnoreCase("01/01/1900")) {
            fl_trvllrs_expiry_date_edt.setText(passenger.getPassportExpiryDate());
        }

        fl_trvllrs_expiry_date_edt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((BaseFragmentActivity) getActivity()).HideSoftKeyboardInput();
                SelectDOB_Calender(fl_trvllrs_expiry_date_edt, passenger, Selected_ExpiryDate);
            }
        });
        fl_trvllrs_expiry_date_edt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The picker opens on every focus change, gained or lost. Only hiding the keyboard
                // depends on hasFocus.
                if (hasFocus)
                    ((BaseFragmentActivity) getActivity()).HideSoftKeyboardInput();
                SelectDOB_Calender(fl_trvllrs_expiry_date_edt, passenger, Selected_ExpiryDate);
            }
        });
        fl_trvllrs_expiry_date_edt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    fl_trvllrs_expiry_date_edt.setError(null);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        fl_trvllrs_firstName_edt = (EditText) view.findViewById(R.id.fl_trvllrs_firstName_edt);

        if (!TextUtils.isEmpty(passenger.getFirstName())) {
            fl_trvllrs_firstName_edt.setText(passenger.getFirstName().toString().trim());
        }
        Utils.showSoftKeyboardForceListener(getActivity(), fl_trvllrs_firstName_edt);
        fl_trvllrs_firstName_edt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    fl_trvllrs_firstName_edt.setError(null);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        fl_trvllrs_LastName_edt = (EditText) view.findViewById(R.id.fl_trvllrs_LastName_edt);

        if (!TextUtils.isEmpty(passenger.getLastName())) {
            fl_trvllrs_LastName_edt.setText(passenger.getLastName().toString().trim());
        }
        Utils.showSoftKeyboardForceListener(getActivity(), fl_trvllrs_LastName_edt);
        fl_trvllrs_LastName_edt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The last name keeps its error until it has at least two characters. For example,
                // typing "K" leaves the error shown and "Ku" clears it.
                if (s.length() > 1) {
                    fl_trvllrs_LastName_edt.setError(null);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        fl_trvllrs_dob_edt = (EditText) view.findViewById(R.id.fl_trvllrs_dob_edt);

        // DOBDisplay is compared case-insensitively with True and false. Any other value, or an
        // empty one, leaves the visibility set in the layout.
        if (!TextUtils.isEmpty(flightListEntity.getDOBDisplay()) && flightListEntity.getDOBDisplay().equalsIgnoreCase("True")) {
            fl_trvllrs_dob_edt.setVisibility(View.VISIBLE);
        } else if (!TextUtils.isEmpty(flightListEntity.getDOBDisplay()) && flightListEntity.getDOBDisplay().equalsIgnoreCase("false")) {
            fl_trvllrs_dob_edt.setVisibility(View.GONE);
        }

        // As with the expiry date, the DOB picker opens on any focus change, not only on gaining
        // focus.
        fl_trvllrs_dob_edt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                ((BaseFragmentActivity) getActivity()).HideSoftKeyboardInput();
                SelectDOB_Calender(fl_trvllrs_dob_edt, passenger, Selected_DOB);
            }
        });
        // The DOB fallback order is the passenger's DOB (ignoring 01/01/1900), then the profile's
        // getPassport_DOB, then getPassportDOB. The first non-empty value wins.
        if (!TextUtils.isEmpty(passenger.getDob()) && !passenger.getDob().equalsIgnoreCase("01/01/1900")) {
            fl_trvllrs_dob_edt.setText(passenger.getDob());
        } else if (ApplicationController.getInstance().getUserInfo().getPassport_DOB() != null && !TextUtils.isEmpty(ApplicationController.getInstance().getUserInfo().getPassport_DOB())) {
            fl_trvllrs_dob_edt.setText(ApplicationController.getInstance().getUserInfo().getPassport_DOB());
        } else if (ApplicationController.getInstance().getUserInfo().getPassportDOB() != null && !TextUtils.isEmpty(ApplicationController.getInstance().getUserInfo().getPassportDOB())) {
            fl_trvllrs_dob_edt.setText(ApplicationController.getInstance().getUserInfo().getPassportDOB());
        }

        fl_trvllrs_dob_edt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    // The error is set to an empty message here and cleared in afterTextChanged
                    // during the same edit. A non-empty DOB therefore ends with no error shown.
                    fl_trvllrs_dob_edt.setError("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    fl_trvllrs_dob_edt.setError(null);
                }

            }
        });
        fl_trvllrs_dob_edt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((BaseFragmentActivity) getActivity()).HideSoftKeyboardInput();
                SelectDOB_Calender(fl_trvllrs_dob_edt, passenger, Selected_DOB);
            }
        });
        fl_trvllrs_isd_Phone_Number_edt = (EditText) view.findViewById(R.id.fl_trvllrs_isd_Phone_Number_edt);
        if (!TextUtils.isEmpty(passenger.getISDCode())) {
            // The ISD code is shown without its plus sign. For example, "+91" is shown as "91".
            fl_trvllrs_isd_Phone_Number_edt.setText(passenger.getISDCode().replace("+", ""));
        }
        Utils.showSoftKeyboardForceListener(getActivity(), fl_trvllrs_isd_Phone_Number_edt);

        fl_trvllrs_isd_Phone_Number_edt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    fl_trvllrs_isd_Phone_Number_edt.setError(null);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        fl_trvllrs_Phone_Number_edt = (EditText) view.findViewById(R.id.fl_trvllrs_Phone_Number_edt);

        // Children and infants get no phone field. It is hidden and gets neither a value nor a
        // listener, so only adult entries reach the code below.
        if (passenger.getSymbol().contains("Child") || passenger.getSymbol().contains("Infant")) {
            fl_trvllrs_Phone_Number_edt.setVisibility(View.GONE);
        } else {
            if (!TextUtils.isEmpty(passenger.getPhoneNumber())) {
                fl_trvllrs_Phone_Number_edt.setText(passenger.getPhoneNumber());
            } else if (!TextUtils.isEmpty(ApplicationController.getInstance().getUserInfo().getPhone()) &&
                    ApplicationController.getInstance().getUserInfo().getPhone().contains("-")) {
                String phone = ApplicationController.getInstance().getUserInfo().getPhone();
                // The profile phone is split on "-" into an ISD part and a number. For example,
                // "+91-9876543210" puts "91" in the ISD field and "9876543210" in the number
                // field. This overwrites any ISD set from the passenger above, and only the first
                // two parts are used.
                String[] parts = phone.split("-");
                fl_trvllrs_isd_Phone_Number_edt.setText(parts[0].replace("+", ""));
                fl_trvllrs_Phone_Number_edt.setText(parts[1]);
            }

            Utils.showSoftKeyboardForceListener(getActivity(), fl_trvllrs_Phone_Number_edt);

            fl_trvllrs_Phone_Number_edt.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (s.length() > 0) {
                        fl_trvllrs_Phone_Number_edt.setError(null);
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        }

        fl_trvllrs_Passport_Number_edt = (EditText) view.findViewById(R.id.fl_trvllrs_Passport_Number_edt);

        if (ApplicationController.getInstance().getUserInfo().getPassportNo() != null && !TextUtils.isEmpty(ApplicationController.getInstance().getUserInfo().getPassportNo())) {
            fl_trvllrs_Passport_Number_edt.setText(ApplicationController.getInstance().getUserInfo().getPassportNo());
        }

        if (!TextUtils.isEmpty(searchParam.getJOURNEY().getJOURNEY()) && searchParam.getJOURNEY().getJOURNEY().equalsIgnoreCase("Domestic")) {
            if (searchParam.getJOURNEY().getJOURNEYType().equalsIgnoreCase("OD")) {
                fl_trvllrs_Passport_Number_edt.setVisibility(View.GONE);
            } else {
                fl_trvllrs_Passport_Number_edt.setVisibility(View.VISIBLE);
            }
        } else {
            fl_trvllrs_Passport_Number_edt.setVisibility(View.VISIBLE);
        }

        // The passenger's passport number is applied after the profile value, so it takes
        // precedence when both exist.
        if (!TextUtils.isEmpty(passenger.getPassport_Num())) {
            fl_trvllrs_Passport_Number_edt.setText(passenger.getPassport_Num());
        }
        Utils.showSoftKeyboardForceListener(getActivity(), fl_trvllrs_Passport_Number_edt);

        fl_trvllrs_Passport_Number_edt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    fl_trvllrs_Passport_Number_edt.setError(null);
                }
            }
        });

        fl_trvllrs_Nationality_edt = (CustomTextView) view.findViewById(R.id.fl_trvllrs_Nationality_edt);

        if (ApplicationController.getInstance().getUserInfo().getPassportNationality() != null && !TextUtils.isEmpty(ApplicationController.getInstance().getUserInfo().getPassportNationality())) {
            fl_trvllrs_Nationality_edt.setText(ApplicationController.getInstance().getUserInfo().getPassportNationality());
        }

        // The passenger's nationality is prefilled only when client info with a client ID exists.
        // Otherwise the field gets a select-nationality hint, but any profile nationality set
        // above stays as its text.
        ClientInfo info = ApplicationController.getInstance().getClientInfo();
        if (info != null && !TextUtils.isEmpty(info.getClientID())) {
            if (passenger.getNationality() != null && !TextUtils.isEmpty(passenger.getNationality().getCountryCode())) {
                fl_trvllrs_Nationality_edt.setText(passenger.getNationality().getNationality());
            }
        }else {
            fl_trvllrs_Nationality_edt.setHint(getResources().getString(R.string.please_select_nationality));
        }

        fl_trvllrs_Nationality_edt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Focus moves to this view before the picker opens, so a later error on it can be
                // shown against the focused field.
                fl_trvllrs_Nationality_edt.requestFocus();

                fSearchControl.ShowNationalityPicker(getActivity(), new ICallbackNationality() {
                    @Override
                    public void setNationality(Nationality nationality) {
                        // The chosen Nationality object is stored on the passenger, not just its
                        // display text, so the passenger model and the field stay in step.
                        passenger.setNationality(nationality);
                        fl_trvllrs_Nationality_edt.setText(nationality.getNationality());
                    }
                });
            }
        });

        fl_trvllrs_Nationality_edt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    fl_trvllrs_Nationality_edt.setError(null);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        if (ApplicationController.getInstance().getUserInfo().getPassport_IssuingCountry() != null && !TextUtils.isEmpty(ApplicationController.getInstance().getUserInfo().getPassport_IssuingCountry())) {

            fl_trvllrs_passport_issuing_country_edit.setText(ApplicationController.getInstance().getUserInfo().getPassport_IssuingCountry());
        }

        // This repeats the expiry-date visibility rule above and gives the same result for the
        // same search parameters.
        if (!TextUtils.isEmpty(searchParam.getJOURNEY().getJOURNEY()) && searchParam.getJOURNEY().getJOURNEY().equalsIgnoreCase("Domestic")) {
            if (searchParam.getJOURNEY().getJOURNEYType().equalsIgnoreCase("OD")) {
                fl_trvllrs_expiry_date_edt.setVisibility(View.GONE);
            } else {
                fl_trvllrs_expiry_date_edt.setVisibility(View.VISIBLE);
            }
        } else {
            fl_trvllrs_expiry_date_edt.setVisibility(View.VISIBLE);
        }

        // The passenger's issuing country is a key into the country list. The matched Country
        // supplies the display name, which replaces the profile value set above.
        if (passenger != null && passenger.getPassport_IssuingCountry() != null && !TextUtils.isEmpty(passenger.getPassport_IssuingCountry())) {
            // The lookup result is used directly, so the key must exist in the country list.
            Country country = (Country) ApplicationController.getInstance().getDataModel().GetCountryList().get(passenger.getPassport_IssuingCountry());
            fl_trvllrs_passport_issuing_country_edit.setText(country.getCountryName());
        }
        fl_trvllrs_passport_issuing_country_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    fl_trvllrs_passport_issuing_country_edit.setError(null);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        fl_trvllrs_passport_issuing_country_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((BaseFragmentActivity) getActivity()).HideSoftKeyboardInput();
                fSearchControl.ShowMyCountryPicker(getActivity(), new IMyCallbackCountry() {
                    @Override
                    public void setCountry(Country c) {
                        // The selected country is stored on the passenger through
                        // setPassengerCountry, and the field shows its name.
                        passenger.setPassengerCountry(c);
                        fl_trvllrs_passport_issuing_country_edit.setText(c.getCountryName());
                    }
                });

            }
        });
        fl_trvllrs_passport_issuing_country_edit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    ((BaseFragmentActivity) getActivity()).HideSoftKeyboardInput();
                    // Focusing the field opens the same country picker as a click, so the keyboard
                    // never appears for it.
                    fSearchControl.ShowMyCountryPicker(getActivity(), new IMyCallbackCountry() {
                        @Override
                        public void setCountry(Country c) {
                            passenger.setPassengerCountry(c);
                            fl_trvllrs_passport_issuing_country_edit.setText(c.getCountryName());
                        }
                    });

                }
            }
        });


        // The additional-info block is shown only when all three passport fields are visible. This
        // check must run after every visibility rule above has been applied. For a Domestic OD
        // journey all three are hidden, so the block is hidden.
        if (fl_trvllrs_Passport_Number_edt.getVisibility() == View.VISIBLE && fl_trvllrs_passport_issuing_country_edit.getVisibility() == View.VISIBLE && fl_trvllrs_expiry_date_edt.getVisibility() == View.VISIBLE) {
            RelativeLayout rel_additional_info = (RelativeLayout) view.findViewById(R.id.rel_additional_info);
            rel_additional_info.setVisibility(View.VISIBLE);
        } else {
            RelativeLayout rel_additional_info = (RelativeLayout) view.findViewById(R.id.rel_additional_info);
            rel_additional_info.setVisibility(View.GONE);
        }

        // Meal, baggage and other preference widgets are bound last, after the passenger fields
        // have been filled.
        MapMealBaggageOtherPref(view);


    }


}
