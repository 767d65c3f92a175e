/*
 * Drives the sign-in, profile, change-password, logout and registration screens under Robolectric
 * against a BackendServer started before each test. Most results are checked end to end: the test
 * signs in again through the login helper, which returns null when home opens and the error text
 * otherwise. signedIn stores a login and opens the main screen; profileHeader then shows
 * ProfileFragment, and openRow and editForm tap its list to reach the password and edit screens.
 * Tests that change server data clear the shared Store maps in finally blocks, so the next test
 * sees none of those changes.
 */
package in.brilemex.travog.Login;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.textfield.TextInputLayout;

import in.brilemex.travog.ApplicationController;
import in.brilemex.travog.BaseFragmentActivity;
import in.brilemex.travog.Home.HomeTilesTest;
import in.brilemex.travog.MyAccount.RegisterBaseFragmentActivity;
import in.brilemex.travog.R;
import in.brilemex.travog.RegistrationProcess.RegistrationApp;
import in.brilemex.travog.SharedPreferences.PreHelper;
import in.brilemex.travog.SignIn.SignInActivity;
import in.brilemex.travog.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.FileOutputStream;
import java.time.Duration;

import standin.backend.BackendServer;
import standin.backend.Store;

import static in.brilemex.travog.JobTestSupport.current;
import static in.brilemex.travog.JobTestSupport.idle;
import static in.brilemex.travog.JobTestSupport.nextStarted;
import static in.brilemex.travog.JobTestSupport.openMainScreen;
import static in.brilemex.travog.JobTestSupport.storeLogin;
import static in.brilemex.travog.JobTestSupport.storePassword;
import static in.brilemex.travog.JobTestSupport.storeStandInDomain;
import static in.brilemex.travog.JobTestSupport.text;
import static in.brilemex.travog.JobTestSupport.waitFor;
import static in.brilemex.travog.JobTestSupport.waitForCompanyData;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The account jobs from the sign-in screen and the profile against the stand-in account service:
 * forgot password, profile, change password, logout, registration.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    /**
     * Set before each test and shared by the helpers, which read and store the login and user info
     * through it.
     */
    ApplicationController app;

    @Before
    public void backEnd() throws Exception {
        // The server is started before each test, ahead of storing the domain the app sends its
        // calls to.
        BackendServer.start();
        app = (ApplicationController) RuntimeEnvironment.getApplication();
        // Stores the domain in the application, so later screens send their calls to the started
        // server.
        storeStandInDomain(app);
    }

    @Test
    public void forgotPasswordSendsTheLinkToAKnownUserOnly() throws Exception {
        // setup() runs the activity through create, start and resume, so its views can be found at
        // once.
        SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class).setup().get();
        ((EditText) signIn.findViewById(R.id.edtCompanyCode)).setText("DT");
        // The drawer a good licence answer opens.
        ReflectionHelpers.callInstanceMethod(signIn, "InitialiseForgotPassword");
        // The forgot-password views exist only after the drawer has been set up by the line above.
        EditText email = (EditText) signIn.findViewById(R.id.lg_fp_email_id_edt);
        email.setText("asha.menon@corp.example");
        signIn.findViewById(R.id.lg_fp_reset_password_btn).performClick();
        final TextView sent = (TextView) signIn.findViewById(R.id.lg_fp_success_reset_password_message);
        // The reply arrives asynchronously, so the test waits until the success message is
        // visible.
        waitFor(() -> sent.getVisibility() == View.VISIBLE);
        // The message is the resource string, a single space, then the address that was entered.
        assertEquals(signIn.getString(R.string.fp_your_password_generation_link_has_been_sent) + " asha.menon@corp.example",
                sent.getText().toString());

        // A second request in the same drawer, this time for an address the server does not know.
        email.setText("nobody@corp.example");
        signIn.findViewById(R.id.lg_fp_reset_password_btn).performClick();
        final TextInputLayout layout = (TextInputLayout) signIn.findViewById(R.id.lg_text_input_layout);
        // Waiting for the address in the error ties the check to this request and not to anything
        // shown before it.
        waitFor(() -> layout.getError() != null && layout.getError().toString().contains("nobody@corp.example"));
        assertEquals(signIn.getString(R.string.we_couldnt_find_a_travog_account) + " nobody@corp.example", layout.getError().toString());
    }

    @Test
    public void profileShowsTheStoredUserItsEditAndPhoto() throws Exception {
        // The app opened again on the stored login (no sign-in in this run).
        BaseFragmentActivity home = signedIn(0);
        // The header is read before any edit, so these values come from the stored login alone.
        View header = profileHeader(home);
        assertEquals("Asha Menon", text(header, R.id.pu_profile_name));
        assertEquals("asha.menon@corp.example", text(header, R.id.pu_email_id));
        // Edits and photos live in the static Store maps; the finally block empties them even when
        // an assert fails.
        try {
            // The edit form's choices depend on company data, so it must be loaded before the form
            // opens.
            waitForCompanyData(app);
            View form = editForm(home);
            form.findViewById(R.id.edt_prof_title_spinner).performClick();
            // Picks row 1 of the title list dialog.
            choose(1);
            ((EditText) form.findViewById(R.id.edt_prof_last_name_edt_text)).setText("Pillai");
            ((EditText) form.findViewById(R.id.edt_prof_phone_number_edt_txt)).setText("91-9812345678");
            form.findViewById(R.id.edt_prof_date_of_birth_edt_text).performClick();
            idle();
            DatePickerDialog birth = (DatePickerDialog) ShadowDialog.getLatestDialog();
            // DatePicker months count from 0, so 6 is July, which is why a later check expects
            // "Jul".
            birth.updateDate(1989, 6, 21);
            birth.getButton(Dialog.BUTTON_POSITIVE).performClick();
            idle();
            form.findViewById(R.id.edt_prof_register_button).performClick();
            // Saving returns to the profile; until then, the checks below would read the old
            // screen.
            waitFor(() -> current(home) instanceof ProfileFragment);
            // The drawer's name picks up the new last name without a new login.
            assertEquals("Asha Pillai", text(home, R.id.nav_user_name));
            assertEquals("91-9812345678", text(editForm(home), R.id.edt_prof_phone_number_edt_txt));
            // A photo taken shows in the profile and the drawer, and after the next login.
            header = profileHeader(home);
            // Without the camera feature, the photo choice would not lead to a camera intent.
            shadowOf(home.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true);
            header.findViewById(R.id.btnCamera).performClick();
            // Row 1 of the photo dialog is the choice that starts the camera.
            choose(1);
            Intent camera = shadowOf(home).getNextStartedActivity();
            // The test plays the camera: it writes a 50×50 JPEG to the path the intent named as
            // EXTRA_OUTPUT.
            Bitmap.createBitmap(50, 50, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90,
                    new FileOutputStream(((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath()));
            // Result data is null, so the app must read the photo from the file it named, not from
            // the intent.
            shadowOf(home).receiveResult(camera, Activity.RESULT_OK, null);
            photoShows(home.findViewById(R.id.nav_profile_image));
            photoShows(header.findViewById(R.id.pu_profile_img));
            // The next login carries the edit.
            assertNull(login("asha.menon@corp.example", "Trip@2024"));
            // A new main screen after the login shows that the edit and photo came back from the
            // server.
            BaseFragmentActivity next = openMainScreen();
            header = profileHeader(next);
            assertEquals("Asha Pillai", text(header, R.id.pu_profile_name));
            photoShows(header.findViewById(R.id.pu_profile_img));
            assertEquals("21 Jul 1989", app.getUserInfo().getPassport_DOB());
            assertEquals("91-9812345678", text(editForm(next), R.id.edt_prof_phone_number_edt_txt));
        } finally {
            // Both maps are cleared, or the next test's login would return the changed profile and
            // photo.
            Store.profiles.clear();
            Store.userImages.clear();
        }
    }

    @Test
    public void changedPasswordIsTheOneThatWorksAtTheNextLogin() throws Exception {
        try {
            BaseFragmentActivity home = signedIn(1);
            // Stores user 1's password in the app, which the screen checks the current password
            // against before sending anything.
            storePassword(app, 1);
            // Row 1 of the profile list opens the change-password screen.
            openRow(home, 1);
            EditText current = (EditText) home.findViewById(R.id.lg_chpass_old_password_edt);
            EditText newPassword = (EditText) home.findViewById(R.id.lg_chpass_new_password_edt);
            EditText again = (EditText) home.findViewById(R.id.lg_chpass_new_password_again_edt);
            // A wrong current password: refused, nothing is sent.
            current.setText("Fly#2023");
            newPassword.setText("Journey2030");
            again.setText("Journey2030");
            home.findViewById(R.id.lg_chpass_password_btn).performClick();
            // The error shows under the current-password field; String.valueOf keeps a null error
            // from throwing.
            assertEquals(home.getString(R.string.chpass_enter_your_current_password),
                    String.valueOf(((TextInputLayout) home.findViewById(R.id.lg_chpass_old_password_inputtype)).getError()));
            // The correct current password, so the next refusal comes from the new password's own
            // rules.
            current.setText("Fly#2024");
            // Too short: refused by the screen's rules, nothing is sent.
            newPassword.setText("abc1");
            again.setText("abc1");
            home.findViewById(R.id.lg_chpass_password_btn).performClick();
            // "abc1" has a letter and a digit but is too short, so only the length rule is left to
            // refuse it.
            assertEquals(home.getString(R.string.chpass_enter_your_new_password_length_validation),
                    ((TextInputLayout) home.findViewById(R.id.lg_chpass_new_password_inputtype)).getError().toString());

            newPassword.setText("Journey2030");
            again.setText("Journey2030");
            // All checks pass, so this is the only request in the test that reaches the server.
            home.findViewById(R.id.lg_chpass_password_btn).performClick();
            // Changed: the user is signed out to the sign-in screen.
            assertEquals(SignInActivity.class.getName(), nextStarted(home).getComponent().getClassName());

            // After the change, the old password gets the server's error text and home does not
            // open.
            assertEquals("Invalid Username or Password", login("rahul.verma@corp.example", "Fly#2024"));
            assertNull(login("rahul.verma@corp.example", "Journey2030"));
        } finally {
            // Clears the changed password, so later tests sign in with the original one.
            Store.passwords.clear();
        }
    }

    @Test
    public void logoutForgetsTheLoginSoTheNextStartShowsSignIn() throws Exception {
        BaseFragmentActivity home = signedIn(0);
        // Logout is picked from the drawer the same way a user would pick it.
        HomeTilesTest.tapDrawerEntry(home, R.string.bfa_menu_logout);
        assertEquals(SignInActivity.class.getName(), nextStarted(home).getComponent().getClassName());
        // The stored login answer under "LoginResponseData" must be empty after logout.
        assertTrue(android.text.TextUtils.isEmpty(PreHelper.getStoredString(app, "LoginResponseData")));

        // A fresh splash finds no stored login and goes to sign-in instead of home.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(SignInActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
    }

    @Test
    public void registeredUserCanLogIn() throws Exception {
        RegistrationApp registration = registerStepOne("Kiran Rao", "kiran.rao@corp.example");
        // The e-mail is new and its domain is a known corporate: step 2 with the company filled in.
        waitFor(() -> registration.pager.getCurrentItem() == 1);
        final EditText company = (EditText) registration.findViewById(R.id.edtCompany);
        // The company is filled in from the e-mail's domain, so the test waits for the server's
        // answer.
        waitFor(() -> "Demo Travels Corporate".equals(company.getText().toString()));
        ((EditText) registration.findViewById(R.id.edtPhoneNumber)).setText("9800033333");
        ((EditText) registration.findViewById(R.id.edtCity)).setText("Pune");
        // Country row 0 and branch row 1 of their picker lists.
        pick(registration, R.id.edtCountry, 0);
        pick(registration, R.id.edtBranch, 1);
        // Ends on the sign-in screen once the terms are agreed to.
        submit(registration);

        // Welcome123 is the password registerStepOne types.
        assertNull(login("kiran.rao@corp.example", "Welcome123"));
        // The first name is the first word of the full name typed at step one.
        assertEquals("Kiran", app.getUserInfo().getUser_FirstName());
    }

    @Test
    public void companyTypedAtRegistrationOffersItsBranchesOrIsMadeNew() throws Exception {
        // No corporate has this domain: step 2 asks for the company name.
        RegistrationApp registration = registerStepOne("Leela Das", "leela.das@mailhub.example");
        // Step 2 opens even though the domain matched no corporate.
        waitFor(() -> registration.pager.getCurrentItem() == 1);
        EditText company = (EditText) registration.findViewById(R.id.edtCompany);
        EditText phone = (EditText) registration.findViewById(R.id.edtPhoneNumber);
        TextView message = (TextView) registration.findViewById(R.id.txtCompanyNameMessage);
        // Focusing the company field and then the phone field makes the field lose focus, which is
        // what starts the name check.
        company.requestFocus();
        company.setText("Demo Travels Corporate");
        phone.requestFocus();
        // A known company name gets a message that the user is its employee, and its branches are
        // offered.
        waitFor(() -> message.getText().toString().startsWith("you are the Employee"));
        // The branch field only shows once the typed company is known.
        assertTrue(registration.findViewById(R.id.edtBranch).isShown());
        pick(registration, R.id.edtBranch, 0);
        // A new company name after all: no branch is asked for, the company is made for the user.
        company.requestFocus();
        company.setText("Leela Crafts");
        phone.requestFocus();
        // An unknown name is accepted as a new company; no branch is picked after this.
        waitFor(() -> "Looks good : Go Ahead".equals(message.getText().toString()));
        phone.setText("9800044444");
        ((EditText) registration.findViewById(R.id.edtCity)).setText("Kochi");
        pick(registration, R.id.edtCountry, 0);
        submit(registration);

        assertNull(login("leela.das@mailhub.example", "Welcome123"));
        // The registered user's company is the new name typed, not the known one picked first.
        assertEquals("Leela Crafts", app.getUserInfo().getSubagent_Company());
        // The new company's subagent id is not 501.
        assertTrue(!"501".equals(app.getUserInfo().getSubagent_ID()));
    }

    @Test
    public void companyTypedInTheOnePageRegistrationIsTheOneRegistered() throws Exception {
        // The one-page form, unlike the two-step one, has its own sign-up button that runs every
        // check.
        RegisterBaseFragmentActivity registration = Robolectric.buildActivity(RegisterBaseFragmentActivity.class).setup().get();
        idle();
        ((EditText) registration.findViewById(R.id.input_Full_name)).setText("Mohan Iyer");
        ((EditText) registration.findViewById(R.id.input_email_address)).setText("mohan.iyer@mailhub.example");
        View signUp = registration.findViewById(R.id.sign_up);
        // No corporate has this domain: the company name is asked for, then checked.
        signUp.performClick();
        EditText company = (EditText) registration.findViewById(R.id.input_company_name);
        // The field turns on only after the server answers, so the test waits for it.
        waitFor(company::isEnabled);
        company.setText("Mohan Crafts");
        // A second tap checks the typed company name.
        signUp.performClick();
        TextInputLayout companyLayout = (TextInputLayout) registration.findViewById(R.id.input_layout_company_name);
        // The result shows as the layout's error text even when the name is accepted.
        waitFor(() -> "Looks good : Go Ahead".equals(String.valueOf(companyLayout.getError())));
        ((EditText) registration.findViewById(R.id.input_Password)).setText("Welcome123");
        ((EditText) registration.findViewById(R.id.input_confirm_password)).setText("Welcome123");
        ((EditText) registration.findViewById(R.id.input_Phone_number)).setText("9800055555");
        ((EditText) registration.findViewById(R.id.input_city)).setText("Madurai");
        // The country picker loads its list from the server, hence the wait below.
        registration.findViewById(R.id.input_country).performClick();
        ListView countries = (ListView) registration.findViewById(android.R.id.list);
        waitFor(() -> countries.getAdapter().getCount() > 0);
        // Row 0 of the countries list.
        countries.performItemClick(countries.getAdapter().getView(0, null, countries), 0, 0);
        idle();
        ((android.widget.CheckBox) registration.findViewById(R.id.checkBox)).setChecked(true);
        // With the terms box ticked, this tap registers and moves on to sign-in.
        signUp.performClick();
        assertEquals(SignInActivity.class.getName(), nextStarted(registration).getComponent().getClassName());

        assertNull(login("mohan.iyer@mailhub.example", "Welcome123"));
        // The company name typed on the form is the one the registered user belongs to.
        assertEquals("Mohan Crafts", app.getUserInfo().getSubagent_Company());
    }

    /** Submits step 2 and agrees to the terms: the sign-in screen follows. */
    private void submit(RegistrationApp registration) throws Exception {
        // Step 2's next opens the terms dialog, not sign-in.
        registration.findViewById(R.id.next).performClick();
        idle();
        // The latest dialog is the terms dialog opened by the tap above.
        Dialog terms = ShadowDialog.getLatestDialog();
        ((android.widget.CheckBox) terms.findViewById(R.id.checkBox)).setChecked(true);
        // Agreeing needs the box ticked first.
        terms.findViewById(R.id.agreebutton).performClick();
        assertEquals(SignInActivity.class.getName(), nextStarted(registration).getComponent().getClassName());
    }

    /* ---------------------------------------------------------------- rules */

    @Test
    public void newPasswordNeedsALetterADigitAndTheSameRepeat() throws Exception {
        BaseFragmentActivity home = signedIn(0);
        // Row 1 of the profile list is the change-password screen.
        openRow(home, 1);
        EditText newPassword = (EditText) home.findViewById(R.id.lg_chpass_new_password_edt);
        EditText again = (EditText) home.findViewById(R.id.lg_chpass_new_password_again_edt);
        // Each refusal shows as the field is left, and again at save: {new, repeat, field, its layout, message}.
        Object[][] refused = {
                {"abcdefgh", "abcdefgh", newPassword, R.id.lg_chpass_new_password_inputtype, R.string.chpass_enter_password_one_digit_validation},
                {"12345678", "12345678", newPassword, R.id.lg_chpass_new_password_inputtype, R.string.chpass_enter_password_one_char_validation},
                {"Travel2030", "tRAVEL2030", again, R.id.lg_chpass_new_password_again_inputtype, R.string.chpass_password_match_validation}};
        // Each attempt is checked three ways: the error shown on leaving the field, cleared on
        // typing, and shown again at save.
        for (Object[] attempt : refused) {
            EditText field = (EditText) attempt[2];
            TextInputLayout layout = (TextInputLayout) home.findViewById((int) attempt[3]);
            newPassword.setText((String) attempt[0]);
            again.setText((String) attempt[1]);
            // Focusing the field and then the other one makes it lose focus, which runs its check.
            field.requestFocus();
            (field == newPassword ? again : newPassword).requestFocus();
            assertEquals(home.getString((int) attempt[4]), String.valueOf(layout.getError()));
            // Setting the same text again counts as typing, and that alone clears the error.
            field.setText(field.getText());
            assertNull(layout.getError());
            // Save runs the same rule again and shows the same message.
            home.findViewById(R.id.lg_chpass_password_btn).performClick();
            assertEquals(home.getString((int) attempt[4]), String.valueOf(layout.getError()));
        }
    }

    @Test
    public void registeringAKnownEmailIsRefusedAtStepOne() throws Exception {
        RegistrationApp registration = registerStepOne("Asha Menon", "asha.menon@corp.example");
        final TextView error = (TextView) registration.findViewById(R.id.txtEmailIdError);
        // A known e-mail gets this error text at step one.
        waitFor(() -> "This email id is already Registered".equals(error.getText().toString()));
        // The pager stays on step one after the refusal.
        assertEquals(0, registration.pager.getCurrentItem());
    }

    /* ---------------------------------------------------------------- helpers */

    /** Signs in from the sign-in screen (behind the licence check); null when home opened, else the error shown. */
    String login(String user, String password) throws Exception {
        // The domain is stored again on every call, so sign-in reaches the started server whatever
        // screens ran earlier in the test.
        storeStandInDomain(app);
        SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class).setup().get();
        ((EditText) signIn.findViewById(R.id.edtCompanyCode)).setText("DT");
        // Calls the login request directly, skipping the button and its form checks.
        signIn.callLoginAPI(user, password);
        final TextView error = (TextView) signIn.findViewById(R.id.errortext);
        // A one-element array lets the lambda record the intent it finds.
        final Intent[] next = new Intent[1];
        // Stops at whichever comes first: a started activity, or error text on the screen.
        waitFor(() -> (next[0] = shadowOf(signIn).getNextStartedActivity()) != null || error.getText().length() > 0);
        if (next[0] != null) {
            // Any activity started on success must be the main screen.
            assertEquals(BaseFragmentActivity.class.getName(), next[0].getComponent().getClassName());
            return null;
        }
        return error.getText().toString();
    }

    /** Fills step 1 of the registration (password Welcome123) and taps next. */
    RegistrationApp registerStepOne(String name, String email) {
        RegistrationApp registration = Robolectric.buildActivity(RegistrationApp.class).setup().get();
        // Lets work posted at creation run before the fields are filled.
        idle();
        ((EditText) registration.findViewById(R.id.edtFirstName)).setText(name);
        ((EditText) registration.findViewById(R.id.edtEmailId)).setText(email);
        ((EditText) registration.findViewById(R.id.edtPassword)).setText("Welcome123");
        ((EditText) registration.findViewById(R.id.edtConfirmPassword)).setText("Welcome123");
        // The step-one checks run on this tap; callers wait for their own outcome.
        registration.findViewById(R.id.next).performClick();
        return registration;
    }

    /** Taps a row of the profile's list (1 change password, 2 edit profile). */
    void openRow(BaseFragmentActivity home, int row) throws Exception {
        // Makes sure the profile is the current fragment before its list is looked up.
        profileHeader(home);
        ListView list = (ListView) current(home).getView().findViewById(R.id.pu_list_view);
        // Positions count the list's header, which profileHeader reads at position 0.
        list.performItemClick(list.getAdapter().getView(row, null, list), row, 0);
        idle();
    }

    /** Opens the edit profile form from the profile's list, once its choices are loaded. */
    View editForm(BaseFragmentActivity home) throws Exception {
        openRow(home, 2);
        // The relUpdate view is only shown once the form's choices have loaded.
        waitFor(() -> current(home) instanceof UpdateProfileFragment && current(home).getView().findViewById(R.id.relUpdate).isShown());
        return current(home).getView();
    }

    /** Chooses a row of the list dialog shown. */
    static void choose(int row) {
        // Lets the dialog appear before it is fetched.
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, row, 0);
        idle();
    }

    /** Waits for the 400 x 400 photo the app uploaded (the placeholders are smaller). */
    static void photoShows(ImageView photo) throws Exception {
        // Each wait step moves the main looper on by 50 ms, so delayed image loads get to run.
        waitFor(() -> photo.getDrawable() instanceof BitmapDrawable && ((BitmapDrawable) photo.getDrawable()).getBitmap().getWidth() == 400,
                800, () -> shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)));
    }

    /** Opens the picker drawer of a field and chooses the given row. */
    void pick(RegistrationApp registration, int field, int row) throws Exception {
        registration.findViewById(field).performClick();
        final ListView list = (ListView) registration.findViewById(android.R.id.list);
        // Waits until the list has loaded enough rows to hold the chosen one.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > row);
        list.performItemClick(list.getAdapter().getView(row, null, list), row, 0);
        idle();
    }

    BaseFragmentActivity signedIn(int n) throws Exception {
        // Login n from the support helper is stored, as a login saved by an earlier run would be,
        // before the main screen opens.
        storeLogin(app, n);
        return openMainScreen();
    }

    View profileHeader(BaseFragmentActivity home) throws Exception {
        Bundle bundle = new Bundle();
        // The current user goes into the bundle under "userInfo" for the profile fragment.
        bundle.putSerializable("userInfo", app.getUserInfo());
        home.ProfileViewFragment(bundle);
        // The fragment is replaced asynchronously, so the test waits until it is current and its
        // view exists.
        waitFor(() -> current(home) instanceof ProfileFragment && current(home).getView() != null);
        ListView list = (ListView) current(home).getView().findViewById(R.id.pu_list_view);
        // The header is built from the header adapter at position 0, and its views are read from
        // there.
        return ((HeaderViewListAdapter) list.getAdapter()).getView(0, null, list);
    }
}
