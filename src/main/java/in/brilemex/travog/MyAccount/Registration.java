/*
 * Runs the sign-up form: it validates the fields in a fixed order, checks the email and then the
 * company name with the server, and finally posts the registration as an XML string. Each server
 * call goes through AuthCommonTask, and every reply comes back to taskCompleted. taskCompleted
 * sets the shared flags isEmailChecked and isCompanyChecked, the corporate fields and the branch
 * list, which submit_signup and CallSubmition read later. Country and branch are chosen in other
 * screens that RegisterBaseFragmentActivity shows, and the choice comes back through
 * setCurrentCountryDetail and setCurrentBranchDetail. The email check must succeed before the
 * company check counts, and both must succeed before a registration is sent.
 */
package in.brilemex.travog.MyAccount;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager.LayoutParams;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputLayout;

import in.brilemex.travog.AsyncTask.AuthCommonTask;
import in.brilemex.travog.Enitity.Branchinfo;
import in.brilemex.travog.Enitity.CheckCompanynfo;
import in.brilemex.travog.Enitity.Countryinfo;
import in.brilemex.travog.Enitity.Emailinfo;
import in.brilemex.travog.Enitity.ResultMessage;
import in.brilemex.travog.Enitity.SignUpInfo;
import in.brilemex.travog.Interfaces.IAsyncTaskRunner;
import in.brilemex.travog.R;
import in.brilemex.travog.SignIn.SignInActivity;
import in.brilemex.travog.Ui.CustomLoadingDialog;
import in.brilemex.travog.Utils.Logger;
import in.brilemex.travog.Utils.TextUtility;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.regex.Pattern;

/**
 * Acts as the IAsyncTaskRunner for all three requests it starts, so taskCompleted must tell the
 * replies apart by the endpoint path held in ResultMessage.TYPE.
 */
public class Registration extends Fragment implements View.OnClickListener, IAsyncTaskRunner {

    /**
     * IsCorporate, CorporateID, CorporateName and Domain are filled from a successful CheckEmail
     * reply, and a successful CheckCompany reply overwrites CorporateName. BranchID and
     * country_code come from the picker callbacks. All except Domain are placed in the register
     * XML.
     */
    String BranchID, CorporateID, CorporateName, Domain, IsCorporate, country_code;
    CheckBox checkbox;
    EditText input_Full_name, input_branch, input_Password, input_confirm_password, input_Phone_number, input_city, input_country;
    EditText input_email_address, input_title, input_company_name;
    TextInputLayout input_layout_email_address, ll_Password, ll_confirm_password, ll_phone_number, ll_city, ll_country, ll_title, input_layout_full_name, input_layout_company_name, input_layout_branch, input_layout_Title;
    LinearLayout ll_signin;
    Button sign_up;
    CustomLoadingDialog loadingDialog;
    /**
     * checkEmail calls matches(), so the whole input must fit this pattern, not just part of it.
     */
    public final Pattern EMAIL_ADDRESS_PATTERN = Pattern.compile("[a-zA-Z0-9+._%-+]{1,256}@[a-zA-Z0-9][a-zA-Z0-9-]{0,64}(.[a-zA-Z0-9][a-zA-Z0-9-]{0,25})+");

    /**
     * Branches the user may pick from. A CheckEmail reply adds to this list and each picker
     * callback replaces it. When the list is non-empty, validateBranch makes the branch field
     * required.
     */
    ArrayList<Branchinfo> branchinfos = new ArrayList<>();
    /**
     * Gates callBranchFragment. It becomes true once a CheckEmail reply lists branches or a picker
     * callback has run.
     */
    boolean StatusCheckable = false;

    /**
     * True only after a CheckEmail reply says the address is free. submit_signup also checks that
     * checkedEmail still equals the field text.
     */
    private boolean isEmailChecked = false;
    /**
     * Set either by a CheckEmail reply for an existing corporate or by a successful CheckCompany
     * reply. It is cleared again when the email belongs to no corporate.
     */
    private boolean isCompanyChecked = false;
    /**
     * The exact text sent with the last CheckEmail request. If the user edits the email
     * afterwards, the next sign-up attempt fails and the address is checked again.
     */
    private String checkedEmail;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Return the fragment view/layout
        View dynamicView = inflater.inflate(R.layout.registration, container, false);
        // Binds every view and listener before the view is returned, so the handlers exist as soon
        // as the form is shown.
        Midmapping(dynamicView);
        return dynamicView;
    }

    private void Midmapping(View dynamicView) {
        // The CheckEmail and CheckCompany tasks share this dialog. CallSubmition makes a new one
        // for each registration attempt.
        loadingDialog = new CustomLoadingDialog(getActivity());
        /*
        constants Login
         */
        ll_signin = (LinearLayout) dynamicView.findViewById(R.id.ll_signin);

        /*
        constants Username
         */
        input_layout_full_name = (TextInputLayout) dynamicView.findViewById(R.id.input_layout_full_name);
        input_Full_name = (EditText) dynamicView.findViewById(R.id.input_Full_name);

        /*
        constants Email
         */
        input_layout_email_address = (TextInputLayout) dynamicView.findViewById(R.id.input_layout_email_address);
        input_email_address = (EditText) dynamicView.findViewById(R.id.input_email_address);

        /*
        constants Company Name
         */
        input_layout_company_name = (TextInputLayout) dynamicView.findViewById(R.id.input_layout_company_name);
        input_company_name = (EditText) dynamicView.findViewById(R.id.input_company_name);
        // The company field stays locked until a CheckEmail reply reports that no corporate exists
        // for the address, and that reply unlocks it.
        input_company_name.setEnabled(false);
        input_company_name.setOnClickListener(this);
        /*
        constants Password
         */
        ll_Password = (TextInputLayout) dynamicView.findViewById(R.id.ll_Password);
        input_Password = (EditText) dynamicView.findViewById(R.id.input_Password);

        /*
        constants Confirm Password
         */
        ll_confirm_password = (TextInputLayout) dynamicView.findViewById(R.id.ll_confirm_password);
        input_confirm_password = (EditText) dynamicView.findViewById(R.id.input_confirm_password);

        /*
        constants Phone Number
         */
        ll_phone_number = (TextInputLayout) dynamicView.findViewById(R.id.ll_phone_number);
        input_Phone_number = (EditText) dynamicView.findViewById(R.id.input_Phone_number);

        /*
        constants city
         */
        ll_city = (TextInputLayout) dynamicView.findViewById(R.id.ll_city);
        input_city = (EditText) dynamicView.findViewById(R.id.input_city);

        /*
        constants Country
         */
        ll_country = (TextInputLayout) dynamicView.findViewById(R.id.ll_country);
        input_country = (EditText) dynamicView.findViewById(R.id.input_country);

        // Gaining focus opens the country picker, so the user never types a country by hand.
        input_country.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {

                if (b) {
                    callCountryFragment();
                }
            }
        });

        /*
        constants Signup
         */
        sign_up = (Button) dynamicView.findViewById(R.id.sign_up);

        input_layout_branch = (TextInputLayout) dynamicView.findViewById(R.id.input_layout_branch);
        input_branch = (EditText) dynamicView.findViewById(R.id.input_branch);

        checkbox = (CheckBox) dynamicView.findViewById(R.id.checkBox);

        // The country field behaves like a button: with no key listener it cannot be typed into,
        // and because it is not focusable a tap goes to onClick. Its text is set only by
        // setCurrentCountryDetail.
        input_country.setEnabled(true);
        input_country.setClickable(true);
        input_country.setKeyListener(null);
        input_country.setFocusable(false);
        input_country.setFocusableInTouchMode(false);

        // The branch field starts disabled. It is enabled when a CheckEmail reply lists branches
        // or when either picker callback runs.
        input_branch.setEnabled(false);
        input_branch.setOnClickListener(this);
        input_branch.setClickable(false);
        input_layout_branch.setClickable(false);

        /*
        Email Address Filter
         */
        input_email_address.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    validateEmailAddress();
                }
                return false;
            }
        });

        /*
        Campany Name Filter
         */
        input_company_name.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    validateCompanyName();
                }
                return false;
            }
        });

        OnClickListener();
    }

    private void OnClickListener() {
        ll_signin.setOnClickListener(this);
        input_layout_email_address.setOnClickListener(this);
        input_layout_company_name.setOnClickListener(this);
        input_branch.setOnClickListener(this);

        input_country.setOnClickListener(this);
        input_layout_branch.setOnClickListener(this);

        ll_country.setOnClickListener(this);
        sign_up.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the id of the tapped view, so each view given this listener needs a
        // matching case to do anything.
        switch (v.getId()) {
            case R.id.input_branch:
                callBranchFragment();
                break;
            case R.id.ll_signin:
                // Opens the sign-in screen and finishes the host activity, so Back does not return
                // to this form.
                startActivity(new Intent(getActivity(), SignInActivity.class));
                ((RegisterBaseFragmentActivity) getActivity()).finish();
                break;
            case R.id.input_country:
                callCountryFragment();
                break;
            case R.id.input_company_name:
                // Runs only while the company field is still locked, that is, before a CheckEmail
                // reply has opened it. The email check runs again because the company step depends
                // on its result.
                if (!input_company_name.isEnabled()) {
                    validateEmailAddress();
                }
                break;
            case R.id.input_layout_company_name:
                // Sets up the same Done handler that Midmapping already installed on the company
                // field.
                input_company_name.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                    @Override
                    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                        if (actionId == EditorInfo.IME_ACTION_DONE) {
                            validateCompanyName();
                        }
                        return false;
                    }
                });
                break;
            case R.id.sign_up:
                // Submits only when every check in submit_signup passes. The terms checkbox is
                // tested later, inside CallSubmition.
                if (submit_signup()) {
                    CallSubmition();
                }
                break;
        }
    }

    private void callBranchFragment() {
        // Does nothing until a branch list is available.
        if (StatusCheckable) {
            BranchDetail branchdetail = new BranchDetail();
            // Copies the current branches into a new BranchDetail and passes it as a Serializable
            // under the key "BranchInfo". The branch screen hands a BranchDetail back through
            // setCurrentBranchDetail.
            branchdetail.branchinfos.addAll(branchinfos);
            Bundle bundle = new Bundle();
            bundle.putSerializable("BranchInfo", branchdetail);
            ((RegisterBaseFragmentActivity) getActivity()).BranchFragment(bundle);
        }
    }

    private void callCountryFragment() {
        // The country screen also receives the current branch list, here under the key
        // "BranchDetail", and setCurrentCountryDetail restores it from the BranchDetail it gets
        // back.
        BranchDetail branchdetail = new BranchDetail();
        branchdetail.branchinfos.addAll(branchinfos);
        Bundle bundle = new Bundle();
        bundle.putSerializable("BranchDetail", branchdetail);
        ((RegisterBaseFragmentActivity) getActivity()).CountryFragment(bundle);
    }

    /**
     * Form VAlidation
     */
    private boolean submit_signup() {
        // Both password texts are read once, before any check runs.
        String Password = input_Password.getText().toString();
        String confirmPassword = input_confirm_password.getText().toString();
        // Checks run in order: name, email, company, password, confirmation, match, phone, city,
        // branch, country. The first failure returns false, so each tap on sign_up shows at most
        // one field's problem.
        if (!validateName()) {
            return false;
        }

        if (!isEmailChecked || !input_email_address.getText().toString().equals(checkedEmail)) {
            validateEmailAddress();
            return false;
        }
        // The company check is sent only when the email is already confirmed. A success reply for
        // a non-corporate company then runs submit_signup again for the remaining fields.
        if (!isCompanyChecked) {
            if (isEmailChecked) {
                validateCompanyName();
            }
            input_company_name.requestFocus();
            return false;
        }

        if (!validatePassword()) {
            return false;
        }

        if (!validateConfirmPassword()) {
            return false;
        }

        // Compares the raw texts without trimming. On a mismatch the error appears on the first
        // password field and the confirmation field is cleared.
        if (!Password.equals("" + confirmPassword)) {
            ll_Password.setError("Password Mismatch");
            input_confirm_password.setText("");
            return false;
        }

        if (!validatePhoneNumber()) {
            return false;
        }

        if (!validateCity()) {
            return false;
        }
        // The branch is required only when branchinfos holds at least one entry.
        if (!validateBranch()) {
            return false;
        }
        if (!validateCountry()) {
            return false;
        }
        return true;
    }

    /*
    SubmitionCall
     */
    public void CallSubmition() {

        String UserName = input_Full_name.getText().toString();
        // Splits the full name on runs of whitespace. Two tokens give a first and a last name, one
        // token gives only a first name, and with three or more the first token is FirstName and
        // every later token is appended to LastName in order.
        String result[] = UserName.split("\\s+");
        String FirstName = "", LastName = "";
        if (result.length > 2) {
            FirstName = result[0];
            for (int i = 1; i < result.length; i++) {
                LastName = LastName + result[i];
            }
        } else if (result.length == 2) {
            FirstName = result[0];
            LastName = result[1];
        } else if (result.length == 1) {
            FirstName = result[0];
        }

        String Email = input_email_address.getText().toString();
        String PhoneNumber = input_Phone_number.getText().toString();
        String City = input_city.getText().toString();


        // The terms checkbox is tested only here, after all field checks. If it is unchecked, a
        // toast is shown and no request is sent.
        if (!checkbox.isChecked()) {
            Toast.makeText(getActivity(), "Please check the Checkbox", Toast.LENGTH_LONG).show();
        } else {
            // Builds the request by joining strings. Each value goes through xmlText, so markup
            // characters in user input are turned into entities. Password carries the confirmation
            // text, which at this point equals the password. Domain is fixed text.
            String InputString = "<InputXML><IsCorporate>" + xmlText(TextUtility.checkIsStringEmpty(IsCorporate)) + "</IsCorporate><FirstName>" + xmlText(TextUtility.checkIsStringEmpty(FirstName)) + "</FirstName><LastName>" + xmlText(TextUtility.checkIsStringEmpty(LastName)) + "</LastName><Email>" + xmlText(TextUtility.checkIsStringEmpty(Email)) + "</Email><CorporateID>" + xmlText(TextUtility.checkIsStringEmpty(CorporateID)) + "</CorporateID><CorporateName>" + xmlText(TextUtility.checkIsStringEmpty(CorporateName)) + "</CorporateName><Phone>" + xmlText(PhoneNumber) + "</Phone><Password>" + xmlText(input_confirm_password.getText().toString()) + "</Password><City>" + xmlText(TextUtility.checkIsStringEmpty(City)) + "</City><CountryCode>" + xmlText(TextUtility.checkIsStringEmpty(country_code)) + "</CountryCode><BranchID>" + xmlText(TextUtility.checkIsStringEmpty(BranchID)) + "</BranchID><Domain>beta.travelportal.example</Domain></InputXML>";
            // A new dialog is created and shown before the request and given to the task.
            loadingDialog = new CustomLoadingDialog(getActivity());
            loadingDialog.show();
            // taskCompleted recognises this reply by comparing ResultMessage.TYPE with this same
            // path string, so the two must stay identical.
            AuthCommonTask loginAsyncTask = new AuthCommonTask(getActivity(), this, "/loginservice.svc/register", loadingDialog);
            // Each request sends its XML as the single map entry "InputXML".
            HashMap map = new HashMap<>();
            map.put("InputXML", InputString);
            loginAsyncTask.execute(map);
        }
    }

    /**
     * BranchName Validation
     */
    private boolean validateBranch() {
        // Status is true only when the list exists and is non-empty. Otherwise the branch check is
        // skipped and the method returns true.
        boolean Status = false;
        if (branchinfos != null) {
            if (branchinfos.size() > 0) {
                Status = true;
            }
        }

        if (Status) {
            if (input_branch.getText().toString().trim().isEmpty()) {
                input_layout_branch.setError(getString(R.string.error_msg_branch));
                requestFocus(input_branch);
                return false;
            } else {
                input_layout_branch.setErrorEnabled(false);
            }
        }
        return true;
    }

    /**
     * Full Name Validation
     */
    private boolean validateName() {
        if (input_Full_name.getText().toString().trim().isEmpty()) {
            input_layout_full_name.setError(getString(R.string.error_msg_Name));
            requestFocus(input_Full_name);
            return false;
        } else {
            input_layout_full_name.setErrorEnabled(false);
        }
        return true;
    }

    /**
     * Email Address Validation
     */
    private boolean validateEmailAddress() {
        // An empty or whitespace-only email shows the required-field error and returns false
        // without contacting the server.
        if (input_email_address.getText().toString().trim().isEmpty()) {
            input_layout_email_address.setError(getString(R.string.error_msg_Email));
            requestFocus(input_email_address);
            return false;
        } else if (!checkEmail(input_email_address.getText().toString())) {
            input_layout_email_address.setError("Please enter a valid email address");
            requestFocus(input_email_address);
        } else {
            input_layout_email_address.setErrorEnabled(false);
            // checkedEmail is recorded before the request is sent, so submit_signup can tell when
            // the field has been edited since this check.
            checkedEmail = input_email_address.getText().toString();
            String InputString = "<InputXML><EmailAddress>" + xmlText(input_email_address.getText().toString()) + "</EmailAddress></InputXML>";
            // This path must match the one taskCompleted compares against, including letter case.
            AuthCommonTask loginAsyncTask = new AuthCommonTask(getActivity(), this, "/LoginService.svc/CheckEmail", loadingDialog);
            HashMap map = new HashMap<>();
            map.put("InputXML", InputString);
            loginAsyncTask.execute(map);
            // A true result means the request was sent, not that the address was accepted.
            // Acceptance is recorded later in isEmailChecked.
            return true;
        }
        return true;
    }

    /**
     * Company Name Validation
     */
    private boolean validateCompanyName() {
        // An empty company name shows an error and returns false. Otherwise the name is sent to
        // the server and true is returned straight away.
        if (input_company_name.getText().toString().trim().isEmpty()) {
            input_layout_company_name.setError(getString(R.string.error_msg_Company_Name));
            requestFocus(input_company_name);
            return false;
        } else {
            input_layout_company_name.setErrorEnabled(false);
            String InputString = "<InputXML><CompanyName>" + xmlText(input_company_name.getText().toString()) + "</CompanyName></InputXML>";
            // This path has no leading slash, and taskCompleted compares against exactly this
            // text.
            AuthCommonTask loginAsyncTask = new AuthCommonTask(getActivity(), this, "loginservice.svc/CheckCompany", loadingDialog);
            HashMap map = new HashMap<>();
            map.put("InputXML", InputString);
            loginAsyncTask.execute(map);
            return true;
        }
    }

    /**
     * Password Validation
     */
    private boolean validatePassword() {
        if (input_Password.getText().toString().trim().isEmpty()) {
            ll_Password.setError(getString(R.string.error_msg_Password));
            requestFocus(input_Password);
            return false;
        } else {
            ll_Password.setErrorEnabled(false);
        }
        return true;
    }

    /**
     * ConFirm Password Validation
     */
    private boolean validateConfirmPassword() {
        if (input_confirm_password.getText().toString().trim().isEmpty()) {
            ll_confirm_password.setError(getString(R.string.error_msg_Confirm_Password));
            requestFocus(input_confirm_password);
            return false;
        } else {
            ll_confirm_password.setErrorEnabled(false);
        }

        return true;
    }

    /**
     * Phone Number Validation
     */
    private boolean validatePhoneNumber() {
        if (input_Phone_number.getText().toString().trim().isEmpty()) {
            ll_phone_number.setError(getString(R.string.error_msg_Phone_number));
            requestFocus(input_Phone_number);
            return false;
        } else {
            ll_phone_number.setErrorEnabled(false);
        }
        return true;
    }

    /**
     * City Validation
     */
    private boolean validateCity() {
        if (input_city.getText().toString().trim().isEmpty()) {
            ll_city.setError(getString(R.string.error_msg_city));
            requestFocus(input_city);
            return false;
        } else {
            ll_city.setErrorEnabled(false);
        }
        return true;
    }

    /**
     * Country Validation
     */
    private boolean validateCountry() {
        if (input_country.getText().toString().trim().isEmpty()) {
            ll_country.setError(getString(R.string.error_msg_Country));
            requestFocus(input_country);
            return false;
        } else {
            ll_country.setErrorEnabled(false);
        }
        return true;
    }


    /**
     * Checking E-Mail
     */
    private boolean checkEmail(String email) {
        // Succeeds only when the whole string fits EMAIL_ADDRESS_PATTERN.
        return EMAIL_ADDRESS_PATTERN.matcher(email).matches();
    }

    /**
     * Escapes text placed inside an XML element
     */
    private static String xmlText(String value) {
        // Null is returned unchanged. Otherwise TextUtils.htmlEncode replaces <, >, &, ' and "
        // with entities, so "A&B" becomes "A&amp;B".
        return value == null ? null : TextUtils.htmlEncode(value);
    }

    /**
     * Request Forcusing View
     */
    private void requestFocus(View view) {
        // The soft keyboard is forced visible through the host window only when the view actually
        // took focus.
        if (view.requestFocus()) {
            ((RegisterBaseFragmentActivity) getActivity()).getWindow().setSoftInputMode(LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }


    @Override
    public Context getContext() {
        // Passes straight through to the Fragment implementation.
        return super.getContext();
    }

    @Override
    public void taskStarting() {

    }

    @Override
    public void taskProgress(Object progress) {

    }

    @Override
    public void taskCompleted(Object result) {

        // Replies that are not a ResultMessage are ignored.
        if (result instanceof ResultMessage) {
            ResultMessage resultMessage = (ResultMessage) result;
            // Picks the branch by comparing TYPE with the exact endpoint path each request used.
            if (resultMessage.TYPE.equals("/LoginService.svc/CheckEmail")) {
                Object object = resultMessage.RESPONSE_OBJECT;
                if (object instanceof Emailinfo) {
                    Emailinfo emailinfo = (Emailinfo) object;
                    // Only a "Success" result changes state. Any other result leaves the flags as
                    // they were, so submit_signup will ask again on the next attempt.
                    if (emailinfo.getResult().equals("Success")) {

                        // The corporate details are stored before the checks below, so
                        // CallSubmition sends whatever this reply returned.
                        IsCorporate = emailinfo.getIsCorporateExist();
                        CorporateID = emailinfo.getCorporateID();
                        CorporateName = emailinfo.getCorporateName();
                        Domain = emailinfo.getDomain();

                        // Decision table. Corporate "1" with mail "1" means the address is taken.
                        // Corporate "1" with mail "0" fills in and locks the company. Corporate
                        // "0" opens the company field for its own check. If the corporate flag is
                        // empty or has any other value, the mail flag alone decides.
                        if (!TextUtils.isEmpty(emailinfo.getIsCorporateExist()) && emailinfo.getIsCorporateExist().equals("1")) {
                            if (!TextUtils.isEmpty(emailinfo.getIsMailIDExist()) && emailinfo.getIsMailIDExist().equals("1")) {

                                input_layout_email_address.setError("This email ID is already exist");
                                // Clearing the flag makes the next sign-up attempt check the email
                                // again.
                                isEmailChecked = false;

                            } else if (!TextUtils.isEmpty(emailinfo.getIsMailIDExist()) && emailinfo.getIsMailIDExist().equals("0")) {

                                input_layout_email_address.setError("Looks good : Go Ahead");
                                // Shows the server's corporate name, locks the field and marks
                                // both checks done, so sign-up can move on to the password.
                                input_company_name.setText(emailinfo.getCorporateName());
                                input_company_name.setEnabled(false);
                                input_layout_company_name.setError("you are the Employee of this corporate ");
                                isCompanyChecked = true;
                                isEmailChecked = true;
                                input_Password.requestFocus();
                            }

                        } else if (!TextUtils.isEmpty(emailinfo.getIsCorporateExist()) && emailinfo.getIsCorporateExist().equals("0")) {

                            input_company_name.setEnabled(true);
                            input_layout_email_address.setError("Looks good : Go Ahead");
                            // The email is accepted, but the company still needs a CheckCompany
                            // success before submission.
                            isCompanyChecked = false;
                            isEmailChecked = true;
                            input_company_name.requestFocus();

                        } else if (!TextUtils.isEmpty(emailinfo.getIsMailIDExist()) && emailinfo.getIsMailIDExist().equals("1")) {

                            input_layout_email_address.setError("This email ID is already exist");
                            isEmailChecked = false;

                        } else if (!TextUtils.isEmpty(emailinfo.getIsMailIDExist()) && emailinfo.getIsMailIDExist().equals("0")) {

                            input_layout_email_address.setError("Looks good : Go Ahead");
                            input_company_name.setText(emailinfo.getCorporateName());
                            input_company_name.setEnabled(false);
                            input_layout_company_name.setError("you are the Employee of this corporate ");
                            isCompanyChecked = true;
                            isEmailChecked = true;
                            input_Password.requestFocus();
                        }

                        // When the reply lists branches, the branch field becomes a picker set up
                        // the same way as the country field, and gaining focus opens it.
                        if (emailinfo.getBranchinfos() != null && emailinfo.getBranchinfos().size() > 0) {
                            StatusCheckable = true;
                            input_branch.setEnabled(true);
                            input_branch.setClickable(true);
                            input_branch.setKeyListener(null);
                            input_branch.setFocusable(false);
                            input_branch.setFocusableInTouchMode(false);
                            input_branch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                                @Override
                                public void onFocusChange(View view, boolean b) {
                                    if (b) {
                                        callBranchFragment();
                                    }
                                }
                            });
                            input_layout_branch.setClickable(true);
                            // Each listed branch is appended to the existing branchinfos list.
                            for (int i = 0; i < emailinfo.getBranchinfos().size(); i++) {
                                branchinfos.add(emailinfo.getBranchinfos().get(i));
                            }
                        }
                    }
                }
            } else if (resultMessage.TYPE.equals("loginservice.svc/CheckCompany")) {
                Object object = resultMessage.RESPONSE_OBJECT;
                if (object instanceof CheckCompanynfo) {
                    CheckCompanynfo checkCompanynfo = (CheckCompanynfo) object;
                    // A success marks the company as checked and takes CorporateName from the
                    // typed text, not from the server.
                    if (checkCompanynfo.getResultstr().equals("Success")) {
                        isCompanyChecked = true;
                        CorporateName = input_company_name.getText().toString();

                        // For an existing corporate only a message is shown. Otherwise
                        // submit_signup runs again to check the remaining fields, but its result
                        // is not used, so sending still waits for a tap on sign_up.
                        if (checkCompanynfo.getIsCorporateExist().equals("1")) {
                            Logger.d("resultstr", "" + checkCompanynfo.getResultstr());
                            input_layout_company_name.setError("you are the Employee of this corporate ");
                        } else {
                            input_layout_company_name.setError("Looks good : Go Ahead");
                            submit_signup();
                        }
                    }
                }
            } else if (resultMessage.TYPE.equals("/loginservice.svc/register")) {
                Object object = resultMessage.RESPONSE_OBJECT;
                if (object instanceof SignUpInfo) {
                    SignUpInfo signupinfo = (SignUpInfo) object;
                    // "true" is matched ignoring case. On success the user is told the request
                    // awaits approval, and the sign-in screen opens.
                    if ("true".equalsIgnoreCase(signupinfo.getSuccess())) {
                        Toast.makeText(getActivity(), "Congratulations !" + "\n" + "Your Request has been sent to Admin for Approval", Toast.LENGTH_LONG).show();
                        startActivity(new Intent(getActivity(), SignInActivity.class));
                    }
                }
            }
        }
    }

    @Override
    public void taskErrorMessage(Object errorMessage) {

    }

    @Override
    public void onCanceled() {

    }

    /**
     * Called after a branch is picked. It shows the branch name, stores its BranchID, replaces
     * branchinfos with the list the picker returns and unlocks the branch field.
     */
    public void setCurrentBranchDetail(Branchinfo branchinfo, BranchDetail branchdetail) {
        input_branch.setText(branchinfo.getBranchName());
        BranchID = branchinfo.getBranchID();
        branchinfos = new ArrayList<>();
        branchinfos.addAll(branchdetail.branchinfos);
        StatusCheckable = true;
        input_branch.setEnabled(true);
        input_branch.setClickable(true);
        input_layout_branch.setClickable(true);

    }

    /**
     * Called after a country is picked. It shows the country name and stores its code. It also
     * replaces branchinfos, sets StatusCheckable and unlocks the branch field, even when the
     * returned list is empty.
     */
    public void setCurrentCountryDetail(Countryinfo countryinfo, BranchDetail branchdetail) {
        input_country.setText(countryinfo.getName());
        country_code = countryinfo.getCode();
        branchinfos = new ArrayList<>();
        branchinfos.addAll(branchdetail.branchinfos);
        StatusCheckable = true;
        input_branch.setEnabled(true);
        input_branch.setClickable(true);
        input_layout_branch.setClickable(true);
    }
}
