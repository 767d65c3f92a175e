package in.brilemex.travog.BookFlights.FlghtCheckOut;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import androidx.fragment.app.Fragment;

import in.brilemex.travog.ApplicationController;
import in.brilemex.travog.BaseFragmentActivity;
import in.brilemex.travog.BookFlights.FlightEntity.FlightListEntity;
import in.brilemex.travog.Enitity.ClientInfo;
import in.brilemex.travog.Enitity.FlightsSearchParam;
import in.brilemex.travog.Enitity.Passenger;
import in.brilemex.travog.Enitity.ResultMessage;
import in.brilemex.travog.Helper.DateHelper;
import in.brilemex.travog.Interfaces.IAsyncTaskRunner;
import in.brilemex.travog.R;
import in.brilemex.travog.SharedPreferences.PreHelper;
import in.brilemex.travog.Ui.CustomTextView;
import in.brilemex.travog.Utils.CalenderController;
import in.brilemex.travog.Utils.TextUtility;
import in.brilemex.travog.Utils.Utils;

/**
 * Checkout step one for the lead traveller of a flight booking. It validates the form fields,
 * copies accepted values into the passenger, and reacts to the ClientRegistration task result by
 * handing the booking on to payment.
 */
public class FlCheckOut1Fragment extends Fragment implements View.OnClickListener, IAsyncTaskRunner {
        EditText selectedTextDOB;
        FlightsSearchParam searchParam;
        private Passenger passenger;
        EditText fl_trvllrs_Phone_Number_edt;
        EditText fl_trvllrs_firstName_edt, fl_trvllrs_LastName_edt;
        EditText fl_trvllrs_edt;
                EditText fl_trvllrs_dob_edt;
                private ScrollView scrollView_flight_detail;
                EditText fl_trvllrs_isd_Phone_Number_edt;


                public void SelectDOB_Calender(EditText fl_trvllrs_dob_edt, Passenger passenger, int passenger_no) {
                        CalenderController.showCalenderController(getActivity(), passenger_no, fl_trvllrs_dob_edt, passenger);

                }

                /**
                 * Both day and month are zero-padded to two digits. For example, day 5 and month 3
                 * of 1990 give "05/03/1990". monthOfYear is written as given, so the caller
                 * decides whether it is 0- or 1-based. selectedTextDOB must be set before this is
                 * called.
                 */
                public void populateSetDate(int year, int monthOfYear, int dayOfMonth) {

                        String month_monthOfYear = monthOfYear + "";
                        String day_dayOfMonth = dayOfMonth + "";
                        if (month_monthOfYear.length() == 1) {
                                month_monthOfYear = "0" + month_monthOfYear;
                        }
                        if (day_dayOfMonth.length() == 1) {
                                day_dayOfMonth = "0" + day_dayOfMonth;
                        }
                        selectedTextDOB.setText(day_dayOfMonth + "/" + month_monthOfYear + "/" + year);
                        selectedTextDOB.setCursorVisible(false);
                }

                private View passport_fields;
                FlightListEntity flightListEntity;

                /**
                 * Infants use the child title list. Titles are picked by index from the same array
                 * that fills the dialog, so the two always line up.
                 */
                void ChooseTitleOFInfant(final Passenger passenger, final EditText et_child_title) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                        final String[] title = getActivity().getResources().getStringArray(R.array.child_title);
                        builder.setTitle(getActivity().getResources().getString(R.string.room_occupancy_select_title)).setItems(R.array.child_title, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int select_title) {
                                        passenger.setTitle(title[select_title]);
                                        et_child_title.setText(title[select_title]);
                                }

                        });
                        builder.show();
                }

                void ChooseTitleOFChild(final Passenger passenger, final EditText et_child_title) {

                        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                        final String[] title = getActivity().getResources().getStringArray(R.array.child_title);
                        builder.setTitle(getActivity().getResources().getString(R.string.room_occupancy_select_title)).setItems(R.array.child_title, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int select_title) {
                                        passenger.setTitle(title[select_title]);
                                        et_child_title.setText(title[select_title]);
                                }

                        });
                        builder.show();
                }

                /**
                 * Adults use their own title list. The selected title is written both to the
                 * passenger and to the field so that CheckValidateTitle later reads the same
                 * value.
                 */
                void ChooseTitleOFAdult(final Passenger passenger, final EditText et_adult_title) {

                        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                        final String[] title = getActivity().getResources().getStringArray(R.array.adults_title);
                        builder.setTitle(getActivity().getResources().getString(R.string.room_occupancy_select_title)).setItems(R.array.adults_title, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int select_title) {
                                        passenger.setTitle("" + title[select_title]);
                                        et_adult_title.setText("" + title[select_title]);
                                }

                        });
                        builder.show();
                }

                /**
                 * The title, names, DOB, ISD code and phone checks run in this order and
                 * short-circuit, so only the first failing field gets an error mark and the fields
                 * after it are not copied into the passenger. Passport and nationality checks run
                 * only once all of these pass.
                 */
                public boolean CheckValidationFlight() {
                        boolean isValidate = true;
                        if (!CheckValidateTitle()
                                || !CheckValidateFName()
                                || !CheckValidateLName()
                                || !CheckValidateDOB()
                                || !checkISD_Validation()
                                || !CheckValidatePhoneNo())
                                isValidate = false;
                        else {
                                FlightsSearchParam flightsSearchParam = ((BaseFragmentActivity) getActivity()).getFlightsSearchParam();

                                // Journey type "IN" makes passport details and nationality
                                // mandatory whenever the passport section is visible. "DOM" copies
                                // any entered passport values without requiring them. A type
                                // matching neither "IN" nor "DOM" passes only if the journey name
                                // is "Domestic"; anything else fails validation.
                                if (flightsSearchParam.getJOURNEY().getJOURNEYType().equalsIgnoreCase("IN")) {
                                        if (passport_fields.getVisibility() == View.VISIBLE)
                                                if (!CheckPassportNumber(1) || !CheckPassportIssueCountry(1) || !CheckPassportExpiryDate(1)
                                                        || !CheckValidateNationality())
                                                        isValidate = false;

                                } else if (flightsSearchParam.getJOURNEY().getJOURNEYType().equalsIgnoreCase("DOM")) {

                                        if (passport_fields.getVisibility() == View.VISIBLE)
                                                if (CheckPassportNumber(0) && CheckPassportIssueCountry(0))
                                                        CheckPassportExpiryDate(0);
                                } else if (flightsSearchParam.getJOURNEY().getJOURNEY().equalsIgnoreCase("Domestic")) {
                                } else
                                        isValidate = false;
                        }

                        if (isValidate) {
                                // Only reached when every check passed. The validated passenger
                                // replaces slot 0 of the adult list, so the lead traveller is
                                // always the first adult.
                                searchParam.getTravellersOccupancy().getAdult().set(0, passenger);
                                // The insert returns a row id. A zero result keeps the passenger's
                                // existing id instead of overwriting it with 0.
                                int id = (int) ApplicationController.getInstance().getFlightSavedDBData().insertTempGuestDetail(passenger, ((BaseFragmentActivity) getActivity()).getFlightsSearchParam().getProductCode());
                                if (id != 0)
                                        passenger.setId(id);
                                else
                                        passenger.setId(passenger.getId());
                        }
                        return isValidate;
                }

                EditText fl_trvllrs_Passport_Number_edt, fl_trvllrs_expiry_date_edt;

                /**
                 * type 0 copies a non-empty expiry date into the passenger and never fails. type 1
                 * makes the field mandatory only when PassportDetailsDisplay is "True" (any case).
                 * It accepts "false" without reading the field, and fails when the flag is empty
                 * or has any other value. Any other type fails.
                 */
                private boolean CheckPassportExpiryDate(int type) {
                        boolean isValidate = true;
                        if (type == 0) {
                                if (fl_trvllrs_expiry_date_edt.getText().toString().length() > 0) {
                                        passenger.setPassportExpiryDate(fl_trvllrs_expiry_date_edt.getText().toString() + "");
                                }
                        } else if (type == 1) {
                                if (!TextUtils.isEmpty(flightListEntity.getPassportDetailsDisplay()) && flightListEntity.getPassportDetailsDisplay().
                                        equalsIgnoreCase("True")) {
                                        if (fl_trvllrs_expiry_date_edt.getText().toString().length() > 0) {
                                                passenger.setPassportExpiryDate(fl_trvllrs_expiry_date_edt.getText().toString() + "");
                                        } else {
                                                fl_trvllrs_expiry_date_edt.setError(getString(R.string.fl_trvllrs_expiry_date_edt_message));
                                                isValidate = false;
                                        }
                                } else if (!TextUtils.isEmpty(flightListEntity.getPassportDetailsDisplay()) && flightListEntity.getPassportDetailsDisplay().
                                        equalsIgnoreCase("false")) {

                                } else
                                        isValidate = false;

                        } else
                                isValidate = false;
                        return isValidate;
                }

                EditText fl_trvllrs_passport_issuing_country_edit;

                /**
                 * Same type 0 / type 1 rules as the expiry check. The issuing country text is only
                 * tested for presence here and is not stored on the passenger.
                 */
                private boolean CheckPassportIssueCountry(int type) {
                        boolean isValidate = true;
                        if (type == 0) {
                                if (fl_trvllrs_passport_issuing_country_edit.getText().toString().length() > 0) {
                                }
                        } else if (type == 1) {
                                if (!TextUtils.isEmpty(flightListEntity.getPassportDetailsDisplay()) && flightListEntity.getPassportDetailsDisplay().
                                        equalsIgnoreCase("True")) {
                                        if (fl_trvllrs_passport_issuing_country_edit.getText().toString().length() > 0) {
                                        } else {
                                                fl_trvllrs_passport_issuing_country_edit.setError(getString(R.string.fl_trvllrs_passport_issueing_country_message));
                                                isValidate = false;
                                        }
                                } else if (!TextUtils.isEmpty(flightListEntity.getPassportDetailsDisplay()) && flightListEntity.getPassportDetailsDisplay().
                                        equalsIgnoreCase("false")) {
                                } else
                                        isValidate = false;

                        } else
                                isValidate = false;
                        return isValidate;
                }

                /**
                 * Same type 0 / type 1 rules as the expiry check. An accepted number is stored as
                 * the passenger's passport number.
                 */
                private boolean CheckPassportNumber(int type) {
                        boolean isValidate = true;
                        if (type == 0) {
                                if (fl_trvllrs_Passport_Number_edt.getText().toString().length() > 0) {
                                        passenger.setPassportNumber(fl_trvllrs_Passport_Number_edt.getText().toString() + "");
                                }
                        } else if (type == 1) {
                                if (!TextUtils.isEmpty(flightListEntity.getPassportDetailsDisplay()) && flightListEntity.getPassportDetailsDisplay().
                                        equalsIgnoreCase("True")) {
                                        if (fl_trvllrs_Passport_Number_edt.getText().toString().length() > 0) {
                                                passenger.setPassportNumber(fl_trvllrs_Passport_Number_edt.getText().toString() + "");
                                        } else {
                                                fl_trvllrs_Passport_Number_edt.setError(getString(R.string.fl_trvllrs_Passwport_Number_edt_message));
                                                isValidate = false;
                                        }
                                } else if (!TextUtils.isEmpty(flightListEntity.getPassportDetailsDisplay()) && flightListEntity.getPassportDetailsDisplay().
                                        equalsIgnoreCase("false")) {
                                } else
                                        isValidate = false;

                        } else
                                isValidate = false;
                        return isValidate;
                }

                CustomTextView fl_trvllrs_Nationality_edt;

                /**
                 * Nationality is required only when PaxNationaly is "True". "False" skips the
                 * check, and an empty or other flag value fails without setting any error mark.
                 */
                private boolean CheckValidateNationality() {
                        boolean isValidate = true;
                        if (!TextUtils.isEmpty(flightListEntity.getPaxNationaly()) && flightListEntity.getPaxNationaly().equalsIgnoreCase("True")) {

                                if (fl_trvllrs_Nationality_edt.getText().toString().length() > 0) {

                                } else {
                                        isValidate = false;
                                        fl_trvllrs_Nationality_edt.setError(getActivity().getResources().
                                                getString(R.string.please_select_nationality));
                                }
                        } else if (!TextUtils.isEmpty(flightListEntity.getPaxNationaly()) && flightListEntity.getPaxNationaly().equalsIgnoreCase("False")) {

                        } else
                                isValidate = false;
                        return isValidate;
                }

                /**
                 * Children and infants need no ISD code. For others, a non-empty code is stored
                 * and any earlier error mark is cleared; an empty code fails.
                 */
                public boolean checkISD_Validation() {
                        boolean isValidate = true;

                        if (passenger.getSymbol().contains("Child") || passenger.getSymbol().contains("Infant"))
                                return isValidate;
                        else {
                                if (fl_trvllrs_isd_Phone_Number_edt.getText().toString().length() > 0) {
                                        passenger.setISDCode(fl_trvllrs_isd_Phone_Number_edt.getText().toString());
                                        fl_trvllrs_isd_Phone_Number_edt.setError(null);
                                } else {
                                        fl_trvllrs_isd_Phone_Number_edt.setError(getActivity().getResources().getString(R.string.regplease_enter_isd_code));
                                        isValidate = false;
                                }
                                return isValidate;
                        }
                }

                /**
                 * The phone number is optional for children and infants and is stored if given.
                 * Others need more than 5 characters: "12345" fails, while "123456" passes. Entry
                 * starts with a Child or Infant symbol check, so a passenger without a symbol
                 * cannot be validated here.
                 */
                private boolean CheckValidatePhoneNo() {
                        boolean isValidate = true;

                        if (passenger.getSymbol().contains("Child") || passenger.getSymbol().contains("Infant")) {
                                if (fl_trvllrs_Phone_Number_edt.getText().toString().length() > 0) {
                                        passenger.setPhoneNumber(fl_trvllrs_Phone_Number_edt.getText().toString());
                                        return isValidate;
                                } else {
                                        return isValidate;
                                }

                        } else {
                                if (fl_trvllrs_Phone_Number_edt.getText().toString().length() > 0) {
                                        if (fl_trvllrs_Phone_Number_edt.getText().toString().length() > 5) {
                                                passenger.setPhoneNumber(fl_trvllrs_Phone_Number_edt.getText().toString());
                                                return isValidate;
                                        } else {
                                                isValidate = false;
                                                scrollView_flight_detail.fullScroll(ScrollView.FOCUS_UP);
                                                fl_trvllrs_Phone_Number_edt.setError(getActivity().getResources().getString(R.string.phone_number_validation));
                                                fl_trvllrs_Phone_Number_edt.requestFocus();
                                                return isValidate;
                                        }
                                } else {
                                        isValidate = false;
                                        fl_trvllrs_Phone_Number_edt.setError(getActivity().getResources().getString(R.string.hotel_checkout_step_1_error_phone_number));
                                        scrollView_flight_detail.fullScroll(ScrollView.FOCUS_UP);
                                }
                                return isValidate;
                        }
                }

                private boolean CheckValidateTitle() {
                        boolean isValidate = true;
                        if (fl_trvllrs_edt.getText().toString().length() > 0) {
                                passenger.setTitle(fl_trvllrs_edt.getText().toString());
                                return isValidate;
                        } else {
                                isValidate = false;
                                fl_trvllrs_edt.setError(getActivity().getResources().getString(R.string.hotel_checkout_step_1_error_title));
                                scrollView_flight_detail.fullScroll(ScrollView.FOCUS_UP);
                                return isValidate;
                        }
                }

                private boolean CheckValidateFName() {
                        boolean isValidate = true;
                        if (fl_trvllrs_firstName_edt.getText().toString().length() > 0) {
                                passenger.setFirstName(fl_trvllrs_firstName_edt.getText().toString());
                                return isValidate;
                        } else {
                                isValidate = false;
                                fl_trvllrs_firstName_edt.setError(getActivity().getResources().getString(R.string.hotel_checkout_step_1_error_first_name));
                                scrollView_flight_detail.fullScroll(ScrollView.FOCUS_UP);
                                return isValidate;
                        }
                }

                /**
                 * A last name needs at least 2 characters. A single character gets a literal error
                 * text rather than a string resource.
                 */
                private boolean CheckValidateLName() {
                        boolean isValidate = false;
                        if (fl_trvllrs_LastName_edt.getText().toString().length() > 0) {
                                if (fl_trvllrs_LastName_edt.getText().toString().length() > 1) {
                                        passenger.setLastName(fl_trvllrs_LastName_edt.getText().toString());
                                        return true;
                                } else {
                                        isValidate = false;
                                        fl_trvllrs_LastName_edt.setError("Enter at least 2 charecter");
                                        scrollView_flight_detail.fullScroll(ScrollView.FOCUS_UP);
                                        return isValidate;
                                }
                        } else {
                                isValidate = false;
                                fl_trvllrs_LastName_edt.setError(getActivity().getResources().getString(R.string.hotel_checkout_step_1_error_last_name));
                                scrollView_flight_detail.fullScroll(ScrollView.FOCUS_UP);
                                return isValidate;
                        }
                }

                /**
                 * DOB is required only when DOBDisplay is "True". The age is then derived from the
                 * same text, which is expected in the dd/MM/yyyy form that populateSetDate writes.
                 * "False" skips the check; an empty or unknown flag fails.
                 */
                public boolean CheckValidateDOB() {
                        boolean isValidate = true;
                        if (!TextUtils.isEmpty(flightListEntity.getDOBDisplay()) && flightListEntity.getDOBDisplay().equalsIgnoreCase("True")) {
                                if (fl_trvllrs_dob_edt.getText().toString().length() > 0) {
                                        passenger.setDob(fl_trvllrs_dob_edt.getText().toString());
                                        passenger.setAge(DateHelper.getTotalAge(fl_trvllrs_dob_edt.getText().toString()));
                                } else {
                                        isValidate = false;
                                        fl_trvllrs_dob_edt.setError(getActivity().getResources().getString(R.string.hotel_checkout_step_1_error_dob));
                                        scrollView_flight_detail.fullScroll(ScrollView.FOCUS_UP);
                                }
                        } else if (!TextUtils.isEmpty(flightListEntity.getDOBDisplay()) && flightListEntity.getDOBDisplay().equalsIgnoreCase("False")) {

                        } else
                                isValidate = false;
                        return isValidate;
                }


                /**
                 * Only a ClientRegistration result with error code "0" moves on. The stored guest
                 * login string becomes the email, and the passenger's contact and name fields are
                 * copied into the booking's client info before it goes to the payment screen under
                 * the key "RDetail". The passenger's nationality must be set, because its country
                 * code is read here. A non-zero code shows its description, if there is one, in a
                 * dialog.
                 */
                @Override
                public void taskCompleted(Object result) {
                        if (result instanceof ResultMessage) {
                                ResultMessage resultMessag = (ResultMessage) result;
                                if (resultMessag.TYPE.equalsIgnoreCase("/ClientRegistration")) {
                                        ClientInfo clientInfo = (ClientInfo) resultMessag.RESULT_OBJECT;
                                        if (clientInfo != null && clientInfo.getErrorCode().equalsIgnoreCase("0")) {
                                                Temp_Save_PassengerDetails();
                                                flightListEntity.getClientInfo().setEmail(PreHelper.getStoredString(getActivity(), "LoginAsGuest"));
                                                flightListEntity.getClientInfo().setClientID(clientInfo.getClientID());
                                                flightListEntity.getClientInfo().setISDCode(TextUtility.checkIsStringEmpty(passenger.getISDCode()));
                                                flightListEntity.getClientInfo().setPhone(TextUtility.checkIsStringEmpty(passenger.getPhoneNumber()));
                                                flightListEntity.getClientInfo().setFName(TextUtility.checkIsStringEmpty(passenger.getFirstName()));
                                                flightListEntity.getClientInfo().setLName(TextUtility.checkIsStringEmpty(passenger.getLastName()));
                                                flightListEntity.getClientInfo().setCountryCode(TextUtility.checkIsStringEmpty(passenger.getNationality().getCountryCode()));
                                                Bundle bundle = new Bundle();
                                                bundle.putSerializable("RDetail", flightListEntity);
                                                ((BaseFragmentActivity) getActivity()).PaymentFragment(bundle);
                                        } else if (clientInfo != null && !TextUtils.isEmpty(clientInfo.getErrorDescription()))
                                                Utils.ShowErrorMessageDialog(getActivity(), clientInfo.getErrorDescription());
                                }
                        }
                }

                @Override
                public void taskProgress(Object result) {

                }

                /**
                 * Only ClientRegistration failures are surfaced, as a snack bar. Other task types
                 * are ignored.
                 */
                @Override
                public void taskErrorMessage(Object result) {
                        if (result instanceof ResultMessage) {
                                ResultMessage resultMessage = (ResultMessage) result;
                                if (resultMessage.TYPE.equalsIgnoreCase("/ClientRegistration")) {
                                        ((BaseFragmentActivity) getActivity()).ErrorMessageSnackBar(resultMessage.ERRORMESSAGE, true, true);
                                }
                        }
                }

                @Override
                public void taskStarting() {

                }

                @Override
                public void onCanceled() {

                }
        }
