/*
 * Runs the sign-in screen, which collects a company code, user name and password. Every sign-in or
 * forgot-password request first calls the domain service with the company code. The reply is
 * stored as "DomainURL", some known domains are swapped for fixed hosts, and a sales channel is
 * derived from the result. Then either the login task runs or the forgot-password drawer opens.
 * AuthCommonTask results return through the IAsyncTaskRunner callbacks, matched by endpoint path,
 * and a successful login stores the user and moves to BaseFragmentActivity. The domain step must
 * finish first, because the login and reset steps read "DomainURL" back from preferences.
 */
package in.brilemex.travog.SignIn;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SlidingDrawer;
import android.widget.TextView;
import android.widget.Toast;

import com.crashlytics.android.Crashlytics;
import com.google.android.material.textfield.TextInputLayout;

import in.brilemex.travog.ApplicationController;
import in.brilemex.travog.AsyncTask.AuthCommonTask;
import in.brilemex.travog.AsyncTask.DialogController;
import in.brilemex.travog.BaseFragmentActivity;
import in.brilemex.travog.Connection.ApiCallback;
import in.brilemex.travog.Connection.BaseNetwork;
import in.brilemex.travog.Enitity.ResultMessage;
import in.brilemex.travog.FCM.FCMTokenHelper;
import in.brilemex.travog.Interfaces.IAsyncTaskRunner;
import in.brilemex.travog.MyAccount.CreateExpenseParam;
import in.brilemex.travog.R;
import in.brilemex.travog.RegistrationProcess.RegistrationApp;
import in.brilemex.travog.SharedPreferences.PreHelper;
import in.brilemex.travog.Ui.CustomLoadingDialog;
import in.brilemex.travog.Ui.CustomTextView;
import in.brilemex.travog.Utils.BCrypt;
import in.brilemex.travog.Utils.Logger;
import in.brilemex.travog.Utils.TextUtility;
import in.brilemex.travog.Utils.Utils;

import io.fabric.sdk.android.Fabric;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as its own async-task callback and as the click listener for the eye icon, the show/hide
 * label, the forgot-password link and the drawer's close icon.
 */
public class SignInActivity extends Activity implements
        IAsyncTaskRunner, View.OnClickListener {

    static private String KEY_SUCCESS = "Valid_Login";


    EditText username, password1;
    CustomTextView forgot_password, sign_in, register;
    ImageView eyePasswordImg;
    TextView lg_tab_txt_small_show;
    /**
     * Static, so it keeps the last company code sent by callLoginAPI after this activity finishes.
     */
    public static String companyCode = "";
    public static String companyID = "";


    /***
     * For showing SlidingDrawer popup
     */

    SlidingDrawer slidingDrawer;
    EditText edtCompanyCode;
    View comp_bottom_line;
    View email_bottom_line;
    View Password_bottom_line;
    TextView loginErrorMsg;
    Animation ShowBannerOpen, ShowBannerClose;
    LinearLayout content;
    /**
     * Holds the container returned by SlidingDrawerLayoutInflater. It is set only when the
     * forgot-password drawer is built, and the e-mail watcher and the reset-result handling read
     * it, so they depend on that drawer having been opened first.
     */
    LinearLayout LinearContent;
    /**
     * Recreated on every domain call and handed on to the login task; the callbacks here dismiss
     * it on each exit path.
     */
    CustomLoadingDialog progressDialog;
    /**
     * Created once in onCreate and passed to the forgot-password task, so the reset request uses a
     * different dialog than login.
     */
    CustomLoadingDialog loadingDialog;

    public final Pattern EMAIL_ADDRESS_PATTERN = Pattern
            .compile("[a-zA-Z0-9+._%-+]{1,256}@[a-zA-Z0-9][a-zA-Z0-9-]{0,64}"
                    + "(.[a-zA-Z0-9][a-zA-Z0-9-]{0,25})+");
    public final Pattern PASSWORD = Pattern
            .compile("[a-zA-Z0-9+._%-+@]{4,20}");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Crash reporting is started before the layout is inflated, so failures during view setup
        // are covered as well.
        Fabric.with(this, new Crashlytics());
        loadingDialog = new CustomLoadingDialog(SignInActivity.this);
        setContentView(R.layout.login_screen);
        content = findViewById(R.id.content);
        // The open and close animations are loaded once here and reused every time the drawer
        // slides.
        ShowBannerOpen = AnimationUtils.loadAnimation(SignInActivity.this,
                R.anim.bottom_up);
        ShowBannerClose = AnimationUtils.loadAnimation(SignInActivity.this,
                R.anim.up_bottom);


        slidingDrawer = findViewById(R.id.slidingDrawer);

        edtCompanyCode = findViewById(R.id.edtCompanyCode);
        username = findViewById(R.id.username);
        password1 = findViewById(R.id.password);
        sign_in = findViewById(R.id.ll_sign_in);
        register = findViewById(R.id.register_corporate);
        loginErrorMsg = findViewById(R.id.errortext);
        eyePasswordImg = findViewById(R.id.eye_password_img);
        eyePasswordImg.setOnClickListener(this);
        lg_tab_txt_small_show = findViewById(R.id.lg_tab_txt_small_show);
        lg_tab_txt_small_show.setOnClickListener(this);
        forgot_password = (CustomTextView) findViewById(R.id.forgot_password);
        forgot_password.setOnClickListener(this);
//        set focus views
        comp_bottom_line = findViewById(R.id.comp_bottom_line);
        email_bottom_line = findViewById(R.id.Email_bottom_line);
        Password_bottom_line = findViewById(R.id.password_bottom_line);

//        code for bottom_line set
        edtCompanyCode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    comp_bottom_line.setAlpha(1.0f);
                } else {
                    comp_bottom_line.setAlpha(0.6f);
                }
            }
        });
        username.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    email_bottom_line.setAlpha(1.0f);
                } else {
                    email_bottom_line.setAlpha(0.6f);
                }
            }
        });
        password1.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    Password_bottom_line.setAlpha(1.0f);
                } else {
                    Password_bottom_line.setAlpha(0.6f);
                }
            }
        });


        sign_in.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Hides the keyboard before validating, so the toasts and the loading dialog are
                // not covered by it.
                HideSoftKeyboardInput();
                String user_name = username.getText().toString().trim();
                String user_password = password1.getText().toString().trim();
                // Clears any error left by an earlier failed attempt before the new one starts.
                loginErrorMsg.setText(null);
                // Checks run in a fixed order (company code, user name, password), and only the
                // first failure is shown. The user name and password are trimmed, so input made
                // only of spaces counts as empty.
                if (!ValidateCompCode()) {
                    Toast("CompanyID is Empty");
                    return;
                }
                if (user_name.length() == 0) {
                    Toast("Username is Empty");
                    return;
                }
                if (user_password.length() == 0) {
                    Toast("Password is Empty");
                    return;
                }
                // Type 0 tells the domain callback to go on to callLoginAPI with these credentials
                // once the domain is stored.
                callDomainAPI(0, edtCompanyCode.getText().toString().trim(), user_name, user_password);

            }
        });

        register.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sign-in screen finishes after launching registration, so pressing back from
                // registration does not come back here.
                Intent i = new Intent(SignInActivity.this, RegistrationApp.class);
                startActivity(i);
                finish();
            }
        });
        // Only takes effect on API 21 and above; on older devices the status bar keeps its default
        // color.
        setStatusBarColor(R.color.my_booking_status_bar_blue_color);
    }

    /**
     * Reads the untrimmed text, so only a fully empty field fails. For example, "  " passes here
     * and becomes "" after the trim applied in the sign-in handler.
     */
    private boolean ValidateCompCode() {
        if (edtCompanyCode.getText().toString().length() <= 0) {
            return false;
        }

        return true;

    }

    public void HideSoftKeyboardInput() {
        // Check for current UI focus
        View view = this.getCurrentFocus();
        // With no focused view there is no window token to use, and the keyboard is left as it is.
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }


    public void setStatusBarColor(int my_booking_status_bar_blue_color) {
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            // This flag has to be set before the window will draw the custom status bar color.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(this.getResources().getColor(my_booking_status_bar_blue_color));
        }
    }

    /**
     * Method for open Slider
     */
    public void OnSliderOpenListener() {
        // Plays the slide-up animation and opens the drawer at the same moment.
        slidingDrawer.startAnimation(ShowBannerOpen);
        slidingDrawer.open();
    }

    /**
     * Method for close Slider
     */
    public void OnSliderCloseListener() {
        // Starts the close animation now, while the drawer itself closes 300 ms later through
        // mLaunchTaskClose, which gives the animation time to play.
        slidingDrawer.startAnimation(ShowBannerClose);
        mHandler.postDelayed(mLaunchTaskClose, 300);
    }

    HashMap<String, String> params = new HashMap<>();


    /**
     * type selects what happens after a successful domain lookup: 0 continues to login with
     * UserName and Password, and 1 opens the forgot-password drawer, which ignores the
     * credentials. Any other value stores the domain and does nothing more.
     */
    public void callDomainAPI(final int type, String companyID, final String UserName, final String Password) {
        // A new dialog is shown on every call. For type 0 it stays open, because callLoginAPI
        // passes it to the login task to dismiss later.
        progressDialog = new CustomLoadingDialog(this);
        progressDialog.show();
        Map<String, String> headers = new HashMap<>();
        // The company code goes to the server as a request header, and no body is sent.
        headers.put("CompanyID", companyID);
        BaseNetwork.obj().callRestApi("/api/Service/GetDomain", this.getClass().getSimpleName(), null,
                headers, BaseNetwork.NetworkRequest.StringRequest, new ApiCallback() {
                    @Override
                    public void onSucess(String response, String Message) throws JSONException {
                        // Logs the full raw response before it is parsed.
                        Logger.i("Response ", ">>>" + response);

                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // Status is compared case-insensitively, so "ok" also succeeds. Any
                            // other status, or none, shows the server's Message text in a toast
                            // and stops here.
                            if (jsonObject.optString("Status").equalsIgnoreCase("OK")) {
                                // Stores the domain the server returned first. The checks that
                                // follow may then overwrite it with a fixed host for certain exact
                                // domain names, compared ignoring case.
                                PreHelper.storeDomain(SignInActivity.this, "DomainURL", jsonObject.getJSONObject("DomainName").getString("CorporateDomainName"));

                                if (jsonObject.getJSONObject("DomainName").getString("CorporateDomainName").equalsIgnoreCase("corporate.customer-one.example")) {
                                    PreHelper.storeDomain(SignInActivity.this, "DomainURL", "203.0.113.10");
                                }
                                if (jsonObject.getJSONObject("DomainName").getString("CorporateDomainName").equalsIgnoreCase("corporates.customer-two.example")) {
                                    PreHelper.storeDomain(SignInActivity.this, "DomainURL", "203.0.113.10");

                                }
                                if (jsonObject.getJSONObject("DomainName").getString("CorporateDomainName").equalsIgnoreCase("prod.customer-three.example")) {
                                    PreHelper.storeDomain(SignInActivity.this, "DomainURL", "203.0.113.11");
                                }
                                if (jsonObject.getJSONObject("DomainName").getString("CorporateDomainName").equalsIgnoreCase("http://test.vendor.example")) {
                                    PreHelper.storeDomain(SignInActivity.this, "DomainURL", "203.0.113.12");
                                }
                                if (jsonObject.getJSONObject("DomainName").getString("CorporateDomainName").equalsIgnoreCase("http://test.vendor.example")) {
                                    PreHelper.storeDomain(SignInActivity.this, "DomainURL", "203.0.113.12");
                                }
                                if (jsonObject.getJSONObject("DomainName").getString("CorporateDomainName").equalsIgnoreCase("release117")) {
                                    PreHelper.storeDomain(SignInActivity.this, "DomainURL", "192.168.110.115");
                                }
                                // Reads back the stored domain, after any override, to pick the
                                // sales channel: SUBAGENT if it contains either of two markers,
                                // otherwise CORPORATE.
                                if (PreHelper.getDomain(SignInActivity.this, "DomainURL").contains("bookingapp.example") || PreHelper.getDomain(SignInActivity.this, "DomainURL").contains("203.0.113.13")) {
                                    PreHelper.storeSalestChannel(SignInActivity.this, "SalesChannel", "SUBAGENT");
                                } else {
                                    PreHelper.storeSalestChannel(SignInActivity.this, "SalesChannel", "CORPORATE");
                                }

                                if (type == 0) {
                                    try {
                                        String password = Password;
                                        callLoginAPI(UserName, password);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                } else if (type == 1) {
                                    // The dialog is dismissed before the drawer opens, because the
                                    // reset request later uses loadingDialog instead of this one.
                                    if (progressDialog != null)
                                        progressDialog.dismiss();
                                    InitialiseForgotPassword();
                                }
                            } else {
                                Toast.makeText(SignInActivity.this, jsonObject.optString("Message"), Toast.LENGTH_LONG).show();
                                if (progressDialog != null)
                                    progressDialog.dismiss();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            if (progressDialog != null)
                                progressDialog.dismiss();
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        if (progressDialog != null)
                            progressDialog.dismiss();
                    }

                    @Override
                    public void onFail(String message) {

                    }
                });

    }


    public String passwordBycript(String password) {
        String pw_hash = BCrypt.hashpw(password, "$2a$10$PLACEHOLDERSALTVALUE00");
        boolean pw_match = BCrypt.checkpw(password, pw_hash);
        System.out.println(pw_match);
        return pw_hash;
    }

    public String passwordEncription(String password) throws NoSuchAlgorithmException {
        String sh_key = get_SHA_1_SecurePassword(password, getSalt());
        return sh_key;
    }

    private static byte[] getSalt() throws NoSuchAlgorithmException {
        SecureRandom sr = SecureRandom.getInstance("$2a$10$PLACEHOLDERSALTVALUE00");
        byte[] salt = new byte[16];
        sr.nextBytes(salt);
        return salt;
    }

    private static String get_SHA_1_SecurePassword(String passwordToHash,
            byte[] salt) {
        String generatedPassword = null;
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-1");
            md.update(salt);
            byte[] bytes = md.digest(passwordToHash.getBytes());
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < bytes.length; i++) {
                sb.append(Integer.toString((bytes[i] & 0xff) + 0x100, 16)
                        .substring(1));
            }
            generatedPassword = sb.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return generatedPassword;
    }


    public void callLoginAPI(String Username, final String Password) {
        // Reuses the dialog opened by callDomainAPI, so a single spinner covers both requests. The
        // endpoint string given here becomes the TYPE that taskCompleted matches on.
        AuthCommonTask loginTask = new AuthCommonTask(this, this,
                "/LoginService.svc/Login", progressDialog);
        try {
            JSONObject json = new JSONObject();
            json.put("UserName", Username);
            json.put("Password", Password);
            // Sends the device's messaging token with the login, so the server can tie this device
            // to the account.
            json.put("DeviceTokenID", FCMTokenHelper.getFCMToken(this));
            json.put("CompanyID", edtCompanyCode.getText().toString());
            // Unlike the domain call, this sends the company code untrimmed.
            companyCode = edtCompanyCode.getText().toString();


            // Evaluated as (code "AT" and the first domain) or the second domain. https is chosen
            // only for those cases, and every other combination switches the shared scheme to http
            // before the task runs.
            if ((edtCompanyCode.getText().toString().equalsIgnoreCase("AT") && PreHelper.getDomain(getContext(), "DomainURL").equalsIgnoreCase("travel.customer-four.example")) || PreHelper.getDomain(getContext(), "DomainURL").equalsIgnoreCase("travel.customer-five.example")) {
                ApplicationController.getInstance().setHttp_url("https://");
            } else {
                ApplicationController.getInstance().setHttp_url("http://");

            }

            // Runs asynchronously; the result comes back through taskCompleted or
            // taskErrorMessage.
            loginTask.execute(json);
        } catch (Exception e1) {
            e1.printStackTrace();
        }

    }

    private boolean checkEmail(String email) {
        return EMAIL_ADDRESS_PATTERN.matcher(email).matches();
    }

    private boolean checkpass(String Password) {
        return PASSWORD.matcher(Password).matches();
    }

    public void Toast(String s) {
        // Concatenating with "" turns a null argument into the text "null" rather than failing.
        Toast.makeText(getApplicationContext(), "" + s, Toast.LENGTH_SHORT)
                .show();
    }

    @Override
    public void taskCompleted(Object result) {
        if (result instanceof ResultMessage) {
            ResultMessage obj = (ResultMessage) result;

            if (obj.TYPE.equals("/LoginService.svc/Login")) {
                // Login counts as successful only when user info is present and its status is
                // exactly "Success"; anything else goes to the inline error branch.
                if (obj.userInfo != null
                        && obj.userInfo.getStatus().equals("Success")) {

                    // Stores the user in the application-wide controller before the next activity
                    // starts, so that activity can read it.
                    ApplicationController.getInstance().setUserInfo(
                            obj.userInfo);

                    // The home activity is started here, and this activity finishes further down,
                    // so back from home does not return to sign-in.
                    Intent i = new Intent(SignInActivity.this, BaseFragmentActivity.class);
                    startActivity(i);
                    Toast.makeText(getApplicationContext(),
                            "Welcome " + obj.userInfo.getUser_FirstName(),
                            Toast.LENGTH_SHORT).show();

                    if (obj.userInfo != null
                            || !TextUtils.isEmpty(obj.userInfo
                            .getClient_ID())) {

                        // Saves the raw login response and the current password field text in
                        // preferences.
                        PreHelper.storeString(
                                SignInActivity.this,
                                "LoginResponseData", obj.RESPONSE);
                        PreHelper.storeString(SignInActivity.this,
                                "Password", password1.getText()
                                        .toString());
                        // Builds the profile image URL as back-office base, then company id, then
                        // "/Original_", then the profile file. For example, with company id 42 and
                        // file pic.jpg it becomes base + "42/Original_pic.jpg".
                        String processed_profile_url = BaseNetwork.getBackOfficeImage_URL(SignInActivity.this)
                                + obj.userInfo.getCompanyId()
                                + "/Original_"
                                + obj.userInfo.getUserProfileUrl();
                        Log.e("Complete Profile Image",
                                "" + processed_profile_url);
                        PreHelper.storeString(SignInActivity.this,
                                "UserProfileImage", processed_profile_url);

                    }
                    if (progressDialog != null)
                        progressDialog.dismiss();
                    finish();
                } else {
                    // Shows the server's status text inline under the form and leaves the user on
                    // this screen.
                    loginErrorMsg
                            .setText(TextUtility
                                    .checkIsStringEmpty(obj.userInfo
                                            .getStatus()));
                    if (progressDialog != null)
                        progressDialog.dismiss();
                }
            } else if (obj.TYPE
                    .equals("/loginservice.svc/sendforgotpassword")) {
                // The branches are checked in order: an error message of exactly "failed" means
                // the e-mail was not found, a response containing "Success" means the link was
                // sent, and any other non-empty response is reported as not registered.
                if (!TextUtils.isEmpty(obj.ERRORMESSAGE)
                        && obj.ERRORMESSAGE.equals("failed")) {
                    // These views exist only inside the drawer that InitialiseForgotPassword
                    // inflated into LinearContent.
                    TextInputLayout tvLoginErrorHeader = (TextInputLayout) LinearContent
                            .findViewById(R.id.lg_text_input_layout);
                    EditText mEmailID = (EditText) LinearContent
                            .findViewById(R.id.lg_fp_email_id_edt);
                    tvLoginErrorHeader
                            .setError(getString(R.string.we_couldnt_find_a_travog_account)
                                    + " " + mEmailID.getText().toString());
                    tvLoginErrorHeader.setErrorEnabled(true);
                    // Tints the e-mail field red with SRC_ATOP, so the red replaces the
                    // background's own color.
                    mEmailID.getBackground().setColorFilter(
                            getResources().getColor(R.color.lg_fg_red_color),
                            PorterDuff.Mode.SRC_ATOP);
                } else if (!TextUtils.isEmpty(obj.RESPONSE)
                        && obj.RESPONSE.contains("Success")) {
                    // After a success the reset button is hidden and the confirmation text with
                    // the address is shown. The e-mail field is then cleared, so the same address
                    // is not sent twice by mistake.
                    LinearContent.findViewById(R.id.lg_fp_reset_password_btn)
                            .setVisibility(View.GONE);
                    CustomTextView mReset_Password_Txt = (CustomTextView) LinearContent
                            .findViewById(R.id.lg_fp_success_reset_password_message);

                    mReset_Password_Txt.setVisibility(View.VISIBLE);
                    mReset_Password_Txt.setText(getResources().getString(
                            R.string.fp_your_password_generation_link_has_been_sent)
                            + " "
                            + ((EditText) LinearContent
                            .findViewById(R.id.lg_fp_email_id_edt))
                            .getText().toString());
                    ((EditText) LinearContent
                            .findViewById(R.id.lg_fp_email_id_edt)).setText("");
                } else if (!TextUtils.isEmpty(obj.RESPONSE)) {
                    // Reached when the response is non-empty but neither "failed" nor "Success"
                    // applies.
                    Toast.makeText(
                            SignInActivity.this,
                            "You are not registered yet. Please register",
                            Toast.LENGTH_SHORT).show();
                }
            }

        }
    }

    @Override
    public void taskErrorMessage(Object result) {
        if (result instanceof ResultMessage) {
            ResultMessage obj = (ResultMessage) result;
            if (obj.TYPE != null && (obj.TYPE.equals("/LoginService.svc/Login") || obj.TYPE.equals("/loginservice.svc/sendforgotpassword"))) {
                DialogController.ShowErrorMessageDialog(this, obj.ERRORMESSAGE);
                if (progressDialog != null)
                    progressDialog.dismiss();
            }
        }
    }

    @Override
    public void taskStarting() {
    }

    @Override
    public void taskProgress(Object obj) {
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onCanceled() {

    }

    /**
     * Posted by OnSliderCloseListener so the drawer closes only after the close animation has had
     * time to run.
     */
    Runnable mLaunchTaskClose = new Runnable() {
        @Override
        public void run() {
            slidingDrawer.close();
        }
    };
    /**
     * Created while the activity is being constructed on the main thread, so the close runnable
     * also runs on the main thread.
     */
    Handler mHandler = new Handler();

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.eye_password_img:

                // Toggles between the two input types 145 and 129. When the type is 145, the label
                // becomes "SHOW" with the hide icon and the type becomes 129; otherwise it
                // switches the other way.
                if (this.password1.getInputType() == 145) {
                    lg_tab_txt_small_show.setText("SHOW");
                    eyePasswordImg.setImageDrawable(getResources().getDrawable(R.drawable.password_hide));
                    this.password1.setInputType(129);
                } else {
                    lg_tab_txt_small_show.setText("HIDE");
                    eyePasswordImg.setImageDrawable(getResources().getDrawable(R.drawable.password_show));
                    this.password1.setInputType(145);

                }
                // Puts the cursor back at the end of the typed text after the input type changes.
                this.password1.setSelection(this.password1.getText().length());
                break;
            case R.id.forgot_password:
                // Uses the same company-code check as sign-in; the domain lookup has to succeed
                // before the drawer can open.
                if (!ValidateCompCode()) {
                    Toast("CompanyID is Empty");
                    return;
                }
                // Type 1 with empty credentials; here the company code is sent untrimmed.
                callDomainAPI(1, edtCompanyCode.getText().toString(), "", "");

                break;

            // The close icon lives in the inflated drawer layout and gets this listener in
            // InitialiseForgotPassword.
            case R.id.lg_fp_img_close:
                OnSliderCloseListener();
                break;

            default:
                break;
        }

    }


    private void InitialiseForgotPassword() {
        // Opens the drawer, then inflates the form into it. The layout is rebuilt on every call,
        // so all listeners below are attached to fresh views.
        OnSliderOpenListener();
        // The returned view is the shared content container, not the inflated layout; lookups on
        // LinearContent search the children that were just added.
        LinearContent = (LinearLayout) this.SlidingDrawerLayoutInflater(R.layout.forgot_password_layout);
        final CustomTextView resetPassword = (CustomTextView) LinearContent.findViewById(R.id.lg_fp_reset_password_btn);
        final CustomTextView resetPasswordTxt = (CustomTextView) LinearContent.findViewById(R.id.lg_fp_success_reset_password_message);

        ((ImageView) LinearContent.findViewById(R.id.lg_fp_img_close)).setOnClickListener(this);

        final TextInputLayout inputLayout = (TextInputLayout) LinearContent.findViewById(R.id.lg_text_input_layout);
        // Error display is enabled from the start, so an error set on the first tap appears at
        // once.
        inputLayout.setErrorEnabled(true);

        final EditText editText = (EditText) LinearContent.findViewById(R.id.lg_fp_email_id_edt);
        // Attaches the watcher that clears the error and restores the reset button as the user
        // types.
        editText.addTextChangedListener(new EmailIDWatcher(editText, inputLayout));
        // Focusing the field again after a success brings back the reset button and hides the
        // confirmation.
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean isFocused) {
                if (isFocused) {
                    resetPassword.setVisibility(View.VISIBLE);
                    resetPasswordTxt.setVisibility(View.GONE);
                }
            }
        });
        Logger.i("IntialiseForgotPassword", "Method Created");
        resetPassword.setOnClickListener(new View.OnClickListener() {
                         @Override
                         public void onClick(View arg0) {
                             // Picks the URL scheme with the same rule as callLoginAPI, so the
                             // reset request uses the same scheme the login would.
                             if ((edtCompanyCode.getText().toString() != null && edtCompanyCode.getText().toString().equalsIgnoreCase("AT") && PreHelper.getDomain(getContext(), "DomainURL").equalsIgnoreCase("travel.customer-four.example")) || PreHelper.getDomain(getContext(), "DomainURL").equalsIgnoreCase("travel.customer-five.example")) {
                        ApplicationController.getInstance().setHttp_url("https://");
                    } else {
                        ApplicationController.getInstance().setHttp_url("http://");

                    }
            String email = editText.getText().toString();
            // An empty address gets its own message. A non-empty address is checked with
            // Utils.isValidEmail and sent only if it passes, and both failures tint the field red.
            if (TextUtils.isEmpty(email)) {
                inputLayout.setError(getString(R.string.reg_enter_email_address_string));
                editText.getBackground().setColorFilter(
                        getResources().getColor(R.color.lg_fg_red_color),
                        PorterDuff.Mode.SRC_ATOP);
            } else if (Utils.isValidEmail(email)) {
                // Makes the request with the e-mail address; the result returns through
                // taskCompleted under the sendforgotpassword path.
                callForgotPasswordAPI(email);
            } else {
                inputLayout.setError(getString(R.string.pls_enter_valid_email_id));
                editText.getBackground().setColorFilter(
                        getResources().getColor(R.color.lg_fg_red_color),
                        PorterDuff.Mode.SRC_ATOP);
            }

                         }
                     }
        );

    }


    public View SlidingDrawerLayoutInflater(int address) {
        // Inflates with no parent root, so the new view gets its layout params only from the
        // explicit MATCH_PARENT params set below.
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = address != 0 ? inflater.inflate(address, null) : null;

        // Removes any earlier drawer page before adding the new one, so reopening never stacks two
        // forms.
        if (content != null && content.getChildCount() > 0)
            content.removeAllViews();

        if (address != 0) {
            layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT));

            content.addView(layout);
        }

        // Returns the container whatever the address. With address 0 the container is only cleared
        // and comes back empty.
        return content;

    }


    /***
     * call Forgot Password API
     *
     * @param userName email id of the user
     */
    public void callForgotPasswordAPI(String userName) {
        Map<String, String> headers = new HashMap<>();
        // The reset payload is built from the e-mail, the stored domain and the raw company code.
        // It is sent as the InputXML header rather than as a body.
        String InputParam = CreateExpenseParam.createForgotParam(this, userName, PreHelper.getDomain(getContext(), "DomainURL"), edtCompanyCode.getText().toString());
        headers.put("InputXML", InputParam);

        // The path string here must match the one taskCompleted compares against, and this task
        // uses loadingDialog rather than progressDialog.
        AuthCommonTask task = new AuthCommonTask(this, this, "/loginservice.svc/sendforgotpassword", loadingDialog);
        task.execute(headers);
    }

    @Override
    public void onBackPressed() {
        // While the drawer is open, back closes it with the animation; only when it is closed does
        // back leave the screen.
        if (slidingDrawer != null && slidingDrawer.isOpened())
            OnSliderCloseListener();
        else
            super.onBackPressed();
    }


    /**
     * Email id textWatcher.
     */
    public class EmailIDWatcher implements TextWatcher {

        /**
         * The layout and field the watcher was built for; onTextChanged reaches the reset button
         * and message through LinearContent instead.
         */
        TextInputLayout inputLayout;
        EditText editText;

        public EmailIDWatcher(EditText editText, TextInputLayout txtInputLayout) {
            this.editText = editText;
            this.inputLayout = txtInputLayout;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
            // count is the number of characters just inserted, so typing or pasting clears the
            // error and restores the reset button. A deletion (count 0) leaves any error showing.
            if (count > 0) {
                inputLayout.setError(null);
                inputLayout.setErrorEnabled(false);

                ((CustomTextView) LinearContent
                        .findViewById(R.id.lg_fp_reset_password_btn))
                        .setVisibility(View.VISIBLE);

                ((CustomTextView) LinearContent
                        .findViewById(R.id.lg_fp_success_reset_password_message))
                        .setVisibility(View.GONE);

            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }
}
