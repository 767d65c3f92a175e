/*
 * Shows a profile edit form that starts hidden behind a progress area, is prefilled from the user
 * info held by ApplicationController, and is revealed once the dropdown-data request started in
 * MapWidgetIds returns a UserProfileDetail to taskCompleted. The title comes from a list dialog
 * through Title, and the birth date comes from the child DatePickerFragment through
 * onDateSetDetail. Saving validates the required fields in a fixed order, writes the values into
 * the shared UserInfo and ClientInfo objects, and posts an XML update. Both requests report back
 * through taskCompleted, which tells them apart by the response TYPE. A response of "Success"
 * refreshes the activity's user detail and leaves the screen.
 */
package in.brilemex.travog.Login;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputLayout;

import in.brilemex.travog.ApplicationController;
import in.brilemex.travog.AsyncTask.AuthCommonTask;
import in.brilemex.travog.BaseFragmentActivity;
import in.brilemex.travog.BookFlights.FlightAppControl;
import in.brilemex.travog.Enitity.ClientInfo;
import in.brilemex.travog.Enitity.FlightsSearchParam;
import in.brilemex.travog.Enitity.ResultMessage;
import in.brilemex.travog.Enitity.UserInfo;
import in.brilemex.travog.Enitity.UserProfileDetail;
import in.brilemex.travog.Interfaces.IAsyncTaskRunner;
import in.brilemex.travog.Interfaces.ICallRegister;
import in.brilemex.travog.Parser.JsonParser;
import in.brilemex.travog.R;
import in.brilemex.travog.Ui.CustomLoadingDialog;
import in.brilemex.travog.Ui.CustomTextView;
import in.brilemex.travog.Utils.Logger;
import in.brilemex.travog.Utils.TextUtility;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

public class UpdateProfileFragment extends Fragment implements View.OnClickListener, IAsyncTaskRunner, ICallRegister, View.OnFocusChangeListener {

    /**
     * relProgress is shown and relUpdate is hidden until the dropdown-data response arrives;
     * taskCompleted then swaps them.
     */
    RelativeLayout relProgress,relUpdate;
    ProgressBar prBarUpdateProfile;
    /**
     * Read once in MapWidgetIds from ApplicationController; when it is null the prefill step is
     * skipped.
     */
    UserInfo userInfo;
    TextInputLayout titleLayout, firstNameLayout, lastNameLayout, emailIdLayout, dateOfBirthLayout,phoneNumberLayout;
    /**
     * titleSpinner is an EditText used as a picker: a click opens a list dialog, and Title writes
     * the chosen entry into it.
     */
    EditText titleSpinner, firstName, lastName, emailId, dateOfBirth, phoneNumber;
    CustomTextView saveButton;
    /**
     * loadingDialog is handed to the save task, while prBarUpdateProfile is handed to the initial
     * load task.
     */
    CustomLoadingDialog loadingDialog;

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.update_profile_fragment, container, false);
        ((BaseFragmentActivity) getActivity()).Initial(this);
        MapWidgetIds(view);
        return view;
    }

    /**
     * The views must be bound and their listeners wired before CallProfileDetailAPI runs at the
     * end, because taskCompleted touches relProgress and relUpdate when the response comes back.
     */
    private void MapWidgetIds(View view) {

        relProgress = (RelativeLayout) view.findViewById(R.id.relProgress);
        relProgress.setVisibility(View.VISIBLE);

        prBarUpdateProfile = (ProgressBar) view.findViewById(R.id.prBarUpdateProfile);
        prBarUpdateProfile.setVisibility(View.VISIBLE);

        relUpdate= (RelativeLayout) view.findViewById(R.id.relUpdate);
        relUpdate.setVisibility(View.GONE);

        userInfo = ApplicationController.getInstance().getUserInfo();
        loadingDialog = new CustomLoadingDialog(getActivity());

        titleLayout = (TextInputLayout) view.findViewById(R.id.edt_prof_title_txt_layout);
        titleSpinner = (EditText) view.findViewById(R.id.edt_prof_title_spinner);
        titleSpinner.setOnClickListener(this);
        titleSpinner.setOnFocusChangeListener(this);
        // Each field's watcher clears that field's error as soon as the text has at least one
        // character. Clearing the text never brings an error back, because errors are set only in
        // setSaveButton.
        titleSpinner.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    titleLayout.setErrorEnabled(false);
                    titleLayout.setError(null);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });



        firstNameLayout = (TextInputLayout) view.findViewById(R.id.edt_prof_first_name_layout);
        firstName = (EditText) view.findViewById(R.id.edt_prof_first_name_edt_text);
        firstName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    firstNameLayout.setErrorEnabled(false);
                    firstNameLayout.setError(null);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        lastNameLayout = (TextInputLayout) view.findViewById(R.id.edt_prof_last_name_layout);
        lastName = (EditText) view.findViewById(R.id.edt_prof_last_name_edt_text);
        lastName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    lastNameLayout.setErrorEnabled(false);
                    lastNameLayout.setError(null);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        emailIdLayout = (TextInputLayout) view.findViewById(R.id.edt_prof_email_id_layout);
        emailId = (EditText) view.findViewById(R.id.edt_prof_email_id_edit_text);
        // With no key listener the email cannot be typed into, so its value comes only from the
        // prefill of Login_Name. Its watcher still clears the error when setText runs.
        emailId.setKeyListener(null);
        emailId.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    emailIdLayout.setErrorEnabled(false);
                    emailIdLayout.setError(null);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        dateOfBirthLayout = (TextInputLayout) view.findViewById(R.id.edt_prof_date_of_birth_layout);
        // Both the layout and its EditText listen for clicks, and onClick sends either id to
        // datePickerDialog, so a tap anywhere on the field opens the picker.
        dateOfBirthLayout.setOnClickListener(this);

        dateOfBirth = (EditText) view.findViewById(R.id.edt_prof_date_of_birth_edt_text);
        dateOfBirth.setOnClickListener(this);
        // The date field takes no typing and no focus, so clicks reach onClick directly. The value
        // can only come from the picker, in dd/MM/yyyy form.
        dateOfBirth.setKeyListener(null);
        dateOfBirth.setFocusable(false);
        dateOfBirth.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    dateOfBirthLayout.setErrorEnabled(false);
                    dateOfBirthLayout.setError(null);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        phoneNumberLayout = (TextInputLayout) view.findViewById(R.id.edt_prof_phone_number_layout);
        phoneNumber = (EditText) view.findViewById(R.id.edt_prof_phone_number_edt_txt);
        phoneNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    phoneNumberLayout.setErrorEnabled(false);
                    phoneNumberLayout.setError(null);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        saveButton = (CustomTextView) view.findViewById(R.id.edt_prof_register_button);
        saveButton.setOnClickListener(this);

        // Only the names, email and phone are prefilled, each passed through
        // TextUtility.checkIsStringEmpty. The title and date of birth start empty and must be
        // chosen before a save can pass validation.
        if (userInfo != null) {
            firstName.setText(TextUtility.checkIsStringEmpty(userInfo.getUser_FirstName()));
            lastName.setText(TextUtility.checkIsStringEmpty(userInfo.getUser_LastName()));
            emailId.setText(TextUtility.checkIsStringEmpty(userInfo.getLogin_Name()));
            phoneNumber.setText(TextUtility.checkIsStringEmpty(userInfo.getPhone_Number()));
        }

        // The load request is started last, once every view it will update exists.
        CallProfileDetailAPI();
    }

    public void CallProfileDetailAPI(){
        // The request JSON is built from userInfo. The header string doubles as the TYPE that
        // taskCompleted matches to recognise this response.
        String inputJson = JsonParser.createParam_GetUserProfileD(userInfo);
        Logger.d("InputJson", "::" + inputJson);

        String header = "LoginService.svc/UserProfileDropdownData";
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("InputJson", inputJson);
        AuthCommonTask asyncCallWS = new AuthCommonTask(getActivity(), this, header, prBarUpdateProfile);
        // The thread-pool executor lets this request run in parallel, whereas the save request at
        // the end of callProfileAPI uses execute and the default serial executor.
        asyncCallWS.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, map);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.edt_prof_title_spinner:
                // Titles come from R.array.adults_title, and the tapped index selects the string
                // passed to Title.
                final String[] titles = getResources().getStringArray(R.array.adults_title);
                new AlertDialog.Builder(getActivity()).setItems(titles, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Title(titles[which]);
                    }
                }).show();
                break;
            case R.id.edt_prof_date_of_birth_edt_text:
            case R.id.edt_prof_date_of_birth_layout:
                datePickerDialog();
                break;
            case R.id.edt_prof_register_button:
                setSaveButton();
                break;
        }
    }

    /**
     * Fields are checked in a fixed order (title, first name, last name, email, date of birth),
     * and checking stops at the first empty one, so only one error shows at a time. For example,
     * with both the title and last name empty, only the title error appears. The phone number is
     * not checked, so an empty phone is sent as an empty string. The checks test length only, so
     * text made only of spaces passes.
     */
    public void setSaveButton() {
        if (titleSpinner.getText().toString().length() > 0) {
            if (firstName.getText().toString().length() > 0) {
                if (lastName.getText().toString().length() > 0) {
                    if (emailId.getText().toString().length() > 0) {
                        if (dateOfBirth.getText().toString().length() > 0) {
                            // userInfo receives the edited values before the request is sent, so
                            // it holds them whatever the server answers.
                            userInfo.setUser_FirstName(firstName.getText().toString());
                            userInfo.setUser_LastName(lastName.getText().toString());
                            userInfo.setLogin_Name(emailId.getText().toString());
                            userInfo.setPhone_Number(phoneNumber.getText().toString());
                            callProfileAPI(userInfo);
                        }
                        else {
                            dateOfBirthLayout.setErrorEnabled(true);
                            dateOfBirthLayout.setError(getString(R.string.reg_select_date_of_birth));
                        }
                    }
                    else {
                        emailIdLayout.setErrorEnabled(true);
                        emailIdLayout.setError(getString(R.string.reg_enter_email_address_string));
                    }
                }
                else {
                    lastNameLayout.setErrorEnabled(true);
                    lastNameLayout.setError(getString(R.string.reg_enter_last_name_string));
                }
            }
            else {
                firstNameLayout.setErrorEnabled(true);
                firstNameLayout.setError(getString(R.string.reg_enter_first_name_string));
            }
        }
        else {
            titleLayout.setError(getString(R.string.reg_select_title_first));
            titleLayout.setErrorEnabled(true);
        }
    }

    public void callProfileAPI(UserInfo userInfo) {

        // A fresh FlightsSearchParam replaces the one held by the FlightAppControl singleton. Here
        // it serves to build the profile-update XML.
        FlightsSearchParam flightsSearchParam = new FlightsSearchParam();
        FlightAppControl.getInstance().setFlightsSearchParam(flightsSearchParam);
        FlightAppControl.getInstance().getFlightsSearchParam();

        Logger.d("callProfileAPI", "::");

        // This header does not match the load request's TYPE, so its response takes the save
        // branch in taskCompleted.
        String header = "/UpdateClientProfile";
        HashMap<String, String> map = new HashMap<String, String>();
        // The edited values go to the server as the client profile of the signed-in user.
        ClientInfo clientInfo = ApplicationController.getInstance().getClientInfo();
        // The title and date of birth are read from the widgets, while the other values come from
        // userInfo, which setSaveButton has just updated.
        clientInfo.setTitle(titleSpinner.getText().toString());
        clientInfo.setFName(userInfo.getUser_FirstName());
        clientInfo.setLName(userInfo.getUser_LastName());
        clientInfo.setEmail(userInfo.getLogin_Name());
        clientInfo.setDOB(dateOfBirth.getText().toString());
        clientInfo.setPhone(userInfo.getPhone_Number());
        // The XML built from clientInfo is sent under the key "inputxml".
        map.put("inputxml", flightsSearchParam.WriteProfileUpdateXML(getActivity(), flightsSearchParam, clientInfo));
        // This fragment is passed as the callback, so the save result also arrives in
        // taskCompleted.
        LoginSectionTask asyncCallWS = new LoginSectionTask(getActivity(), header, loadingDialog, this);
        asyncCallWS.execute(map);
    }

    public void datePickerDialog() {
        // Showing the picker through the child fragment manager makes this fragment its parent,
        // which is what DatePickerFragment casts getParentFragment to.
        DialogFragment newFragment = new DatePickerFragment();
        newFragment.show(getChildFragmentManager(), "datePicker");
    }

    /**
     * Shown by the profile screen as its child, so it calls onDateSetDetail on its parent fragment.
     */
    public static class DatePickerFragment extends DialogFragment
            implements DatePickerDialog.OnDateSetListener {

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // Use the current date as the default date in the picker
            final Calendar c = Calendar.getInstance();
            int year = c.get(Calendar.YEAR);
            int month = c.get(Calendar.MONTH);
            int day = c.get(Calendar.DAY_OF_MONTH);
            DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), this, year, month, day);
            Calendar calendar = Calendar.getInstance();
            // Capping the picker at the current moment keeps future dates from being chosen as a
            // birth date.
            datePickerDialog.getDatePicker().setMaxDate(calendar.getTimeInMillis());
            return datePickerDialog;
        }

        @Override
        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
            // month is zero-based, following the DatePicker and Calendar convention.
            // onDateSetDetail passes it unchanged to Calendar.set, which expects the same base.
            Logger.i("datePicker: ", year + ", " + month + ", " + dayOfMonth);
            ((UpdateProfileFragment) getParentFragment()).onDateSetDetail(year, month, dayOfMonth);
        }

    }

    @Override
    public void taskCompleted(Object result) {
        // Results that are not a ResultMessage are ignored.
        if (result instanceof ResultMessage) {
            ResultMessage item = (ResultMessage) result;

            // Only the load response carries this TYPE. The form is revealed only when
            // RESPONSE_OBJECT is a UserProfileDetail, and its contents are not read here. On any
            // other result the error is toasted and the progress area stays visible.
            if (!TextUtils.isEmpty(item.TYPE) && item.TYPE.equalsIgnoreCase("LoginService.svc/UserProfileDropdownData")) {
                if (item.RESPONSE_OBJECT != null && item.RESPONSE_OBJECT instanceof UserProfileDetail) {
                    relProgress.setVisibility(View.GONE);
                    relUpdate.setVisibility(View.VISIBLE);
                }
                else {
                    Toast.makeText(getActivity(), item.ERRORMESSAGE, Toast.LENGTH_SHORT).show();
                }
            }
            else {
                // Every other ResultMessage is treated as the save response. Its RESPONSE text is
                // always toasted, and only a case-insensitive "Success" goes on to refresh the
                // activity's user detail.
                Toast.makeText(getActivity(), item.RESPONSE, Toast.LENGTH_LONG).show();
                if (item.RESPONSE.equalsIgnoreCase("Success")) {
                    ((BaseFragmentActivity) getActivity()).setUserDetail();
                    // Popping the back stack returns to the screen shown before this fragment.
                    getFragmentManager().popBackStack();
                }
            }
        }
    }

    /**
     * No progress updates are shown.
     */
    @Override
    public void taskProgress(Object progress) {

    }

    /**
     * Nothing is done when a task starts.
     */
    @Override
    public void taskStarting() {

    }

    /**
     * No action is taken for results delivered through this callback.
     */
    @Override
    public void taskErrorMessage(Object result) {

    }

    public void onDateSetDetail(int year, int month, int date) {
        Calendar cal = Calendar.getInstance();
        // Calendar.set keeps the current time of day, but the formatter below only uses the date
        // part. For example, (1990, 2, 15) becomes "15/03/1990".
        cal.set(year, month, date);
        // Locale.ENGLISH keeps the digits and separators in dd/MM/yyyy the same whatever the
        // device language is.
        String strdate = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH).format(cal.getTime());
        if (!TextUtils.isEmpty(strdate)) {
            dateOfBirth.setText(strdate);
        }
    }

    @Override
    public void Title(String title) {
        titleSpinner.setText(title);
        firstName.requestFocus();
    }

    @Override
    public void onCanceled() {

    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
    }
}
