/*
 * Collects the first registration screen's name, e-mail and password, shows inline red error
 * labels, and fills a UserInfo that is passed to the host activity for an e-mail check.
 * onCreateView inflates the layout and wires every field; typing into a field hides its label, and
 * checkValidation runs the validators as a short-circuit chain so only the first failing field
 * shows its error. Leaving the e-mail field with a valid address starts an immediate check through
 * the host. setErrorOnEmail and setMessageOnEmail let the host show an e-mail result in red or
 * green. The host is cast to both RegistrationApp and RegisterAppActivity, so it must be both.
 */
package in.brilemex.travog.RegistrationProcess;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import in.brilemex.travog.Enitity.UserInfo;
import in.brilemex.travog.R;
import in.brilemex.travog.Ui.CustomTextView;
import in.brilemex.travog.Utils.Utils;

/**
 * First registration step: name, e-mail and password
 */
public class RegStep1Fragment extends Fragment {

    /**
     * Public so code outside the fragment can reach the e-mail field; the other fields stay
     * private.
     */
    public EditText edtEmailId;
    /**
     * Filled piece by piece: each validator writes its part only when it passes, so the contents
     * reflect the last successful checks rather than the current text.
     */
    UserInfo userInfo = new UserInfo();
    private EditText edtFirstName,
            edtPassword,
            edtConfirmPassword;

    private CustomTextView txtFirstNameError,
            txtEmailIdError,
            txtPasswordError,
            txtConfirmPasswordError;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.reg_step_1_fragment, container, false);

        // Must run before the view is returned, so fields and labels are bound before any user
        // input.
        MapWidgetIds(view);

        return view;
    }

    private void MapWidgetIds(View view) {

        edtFirstName = view.findViewById(R.id.edtFirstName);
        edtFirstName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only hides the label; clearing the field does not bring the error back until a
                // validator runs again.
                if (s.length() > 0) {
                    txtFirstNameError.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        edtEmailId = view.findViewById(R.id.edtEmailId);
        edtEmailId.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    txtEmailIdError.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {


            }
        });
        edtEmailId.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // On losing focus, a valid address (which ValidateEmailId also stores in userInfo)
                // triggers the immediate check with the host; an invalid one only shows the error.
                if (!hasFocus) {
                    if (ValidateEmailId()) {
                        ((RegistrationApp) getActivity()).callEmailIdCheckAPIInstant(userInfo);
                    }
                }
            }
        });
        edtEmailId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicking the e-mail field clears the host's isContButtnClk flag, which requires
                // the activity to be a RegisterAppActivity.
                edtEmailId.requestFocus();
                ((RegisterAppActivity) getActivity()).isContButtnClk = false;
            }
        });
        edtPassword = view.findViewById(R.id.edtPassword);
        edtPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    txtPasswordError.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        edtPassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (!hasFocus) {
                    // Counts the raw text, so spaces count here but not in ValidatePassword, which
                    // trims first; 7 characters shows the error, 8 does not.
                    if (edtPassword.length() < 8) {
                        txtPasswordError.setText("Password Length Must be Greater than 8 Character");
                        txtPasswordError.setVisibility(View.VISIBLE);
                        txtPasswordError.setTextColor(getResources().getColor(R.color.lg_fg_red_color));
                    }
                }
            }
        });
        edtConfirmPassword = view.findViewById(R.id.edtConfirmPassword);
        edtConfirmPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    txtConfirmPasswordError.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Bound after the listeners are attached, which works because the listeners read these
        // labels only on later text or focus changes.
        txtFirstNameError = view.findViewById(R.id.txtFirstNameError);
        txtEmailIdError = view.findViewById(R.id.txtEmailIdError);
        txtPasswordError = view.findViewById(R.id.txtPasswordError);
        txtConfirmPasswordError = view.findViewById(R.id.txtConfirmPasswordError);

        Utils.showKeyboardFocfully(edtFirstName);
    }

    /**
     * This method is used to validate field validation
     */
    public void checkValidation() {

        // The && chain stops at the first failure: with an empty first name only that label shows
        // and focus goes there. The API call happens only when all five pass, by which point
        // userInfo holds the name, login and password.
        if (ValidateFirstName() && ValidateEmailId() && ValidatePassword() && VaidateConfirmPassword() && VaidateMatchPassword()) {

            ((RegistrationApp) getActivity()).callEmailIdCheckAPI(userInfo);
        }
    }

    public boolean ValidateFirstName() {

        String strFirstName = edtFirstName.getText().toString().trim();

        if (!TextUtils.isEmpty(strFirstName)) {

            // After trimming, a space can't be at index 0, so a split always yields a non-empty
            // first name.
            int spaceIndex = strFirstName.indexOf(" ");

            if (spaceIndex != -1) {
                // Splits at the first space: "Ana Maria Lopez" gives first name "Ana" and last
                // name "Maria Lopez".
                userInfo.setUser_FirstName(strFirstName.substring(0, spaceIndex));
                userInfo.setUser_LastName(strFirstName.substring(spaceIndex + 1, strFirstName.length()));
            } else {
                // No last name is set here, so a last name from an earlier successful split stays
                // in userInfo.
                userInfo.setUser_FirstName(strFirstName);
            }

            return true;
        } else {
            edtFirstName.requestFocus();
            txtFirstNameError.setVisibility(View.VISIBLE);
            return false;
        }
    }

    /**
     * This method is used to email field validation
     */
    public boolean ValidateEmailId() {

        // Unlike the other validators, this neither trims nor requests focus; a string of spaces
        // passes this check and is judged by Utils.isValidEmail.
        if (TextUtils.isEmpty(edtEmailId.getText().toString())) {
            txtEmailIdError.setVisibility(View.VISIBLE);
            txtEmailIdError.setText(getResources().getString(R.string.reg_enter_email_address_string));
            txtEmailIdError.setTextColor(getResources().getColor(R.color.lg_fg_red_color));
            return false;
        } else {
            // if email address is not valid
            if (!Utils.isValidEmail(edtEmailId.getText().toString())) {
                txtEmailIdError.setVisibility(View.VISIBLE);
                txtEmailIdError.setText(getActivity().getString(R.string.pls_enter_valid_email_id));
                txtEmailIdError.setTextColor(getResources().getColor(R.color.lg_fg_red_color));
                return false;
            } else {
                // Stores the untrimmed text as the login name.
                userInfo.setLogin_Name(edtEmailId.getText().toString());
                return true;
            }
        }
    }

    /**
     * This method is used to password field validation
     */
    public boolean ValidatePassword() {

        String strPassword = edtPassword.getText().toString().trim();

        if (!TextUtils.isEmpty(strPassword)) {

            // The trimmed length must be at least 8: "abc1234" (7) fails and "abcd1234" (8)
            // passes.
            if (strPassword.length() < 8) {
                edtPassword.requestFocus();
                txtPasswordError.setText("Password Length Must be Greater than 8 Character");
                txtPasswordError.setVisibility(View.VISIBLE);
                txtPasswordError.setTextColor(getResources().getColor(R.color.lg_fg_red_color));
                return false;
            }

            return true;
        } else {
            edtPassword.requestFocus();
            txtPasswordError.setText(getResources().getString(R.string.error_msg_Password));
            txtPasswordError.setVisibility(View.VISIBLE);
            txtPasswordError.setTextColor(getResources().getColor(R.color.lg_fg_red_color));
            return false;
        }
    }

    /**
     * This method is used to confirm password field validation
     */
    public boolean VaidateConfirmPassword() {

        String strConfirmPassword = edtConfirmPassword.getText().toString().trim();

        // Checks only that the field is non-empty; matching is done by VaidateMatchPassword, which
        // runs after this in checkValidation.
        if (!TextUtils.isEmpty(strConfirmPassword)) {

            return true;
        } else {
            edtConfirmPassword.requestFocus();
            txtConfirmPasswordError.setVisibility(View.VISIBLE);
            txtConfirmPasswordError.setText(getResources().getString(R.string.error_msg_Confirm_Password));
            txtConfirmPasswordError.setTextColor(getResources().getColor(R.color.lg_fg_red_color));
            return false;
        }
    }

    /**
     * This method is used to password's and confirm password's validation
     */
    public boolean VaidateMatchPassword() {

        String strPassword = edtPassword.getText().toString().trim();
        String strConfirmPassword = edtConfirmPassword.getText().toString().trim();

        // Both sides are trimmed before comparing, so "pass1234 " matches "pass1234", and the
        // trimmed value is what gets stored.
        if (strPassword.equals(strConfirmPassword)) {
            userInfo.setPasseword(edtPassword.getText().toString().trim());
            return true;
        } else {
            edtConfirmPassword.requestFocus();
            txtConfirmPasswordError.setText(getResources().getString(R.string.chpass_password_match_validation));
            txtConfirmPasswordError.setTextColor(getResources().getColor(R.color.lg_fg_red_color));
            txtConfirmPasswordError.setVisibility(View.VISIBLE);
            return false;
        }

    }

    /**
     * Shows msg in red and moves focus to the e-mail field so the user can correct it.
     */
    public void setErrorOnEmail(String msg) {
        edtEmailId.requestFocus();

        txtEmailIdError.setText(msg);
        txtEmailIdError.setVisibility(View.VISIBLE);
        txtEmailIdError.setTextColor(ContextCompat.getColor(getActivity(), R.color.lg_fg_red_color));

    }

    /**
     * Reuses the error label in green and leaves focus where it is, for a positive message.
     */
    public void setMessageOnEmail(String msg) {

        txtEmailIdError.setText(msg);
        txtEmailIdError.setVisibility(View.VISIBLE);
        txtEmailIdError.setTextColor(ContextCompat.getColor(getActivity(), R.color.fp_green_color));

    }
}
