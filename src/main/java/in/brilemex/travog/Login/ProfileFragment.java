/*
 * Shows the signed-in user's profile as a list, with a header for name, email and photo and a
 * footer row, and handles changing the password and uploading a new profile photo. The
 * change-password form lives in a sliding drawer that the hosting BaseFragmentActivity inflates.
 * Its fields are bound in InitializeChangePassword, checked when focus leaves each field and again
 * on save, and then sent by callProfileAPI through AuthCommonTask. Photo uploads start from the
 * header's camera button, come back through onActivityResult and go out through postProfileImage.
 * Both network calls report to taskCompleted, which branches on the result's TYPE to update stored
 * preferences, the photo or the session.
 */
package in.brilemex.travog.Login;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputLayout;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import in.brilemex.travog.AlertDialogPP.PPNoBtnHelper;
import in.brilemex.travog.ApplicationController;
import in.brilemex.travog.AsyncTask.AuthCommonTask;
import in.brilemex.travog.BaseFragmentActivity;
import in.brilemex.travog.BookFlights.FlightAppControl;
import in.brilemex.travog.Connection.BaseNetwork;
import in.brilemex.travog.Enitity.ChangePassword;
import in.brilemex.travog.Enitity.ClientInfo;
import in.brilemex.travog.Enitity.FlightsSearchParam;
import in.brilemex.travog.Enitity.ProfileEntity;
import in.brilemex.travog.Enitity.ResultMessage;
import in.brilemex.travog.Enitity.UserInfo;
import in.brilemex.travog.Helper.PhotoHandling;
import in.brilemex.travog.Helper.Utility;
import in.brilemex.travog.Interfaces.IAsyncTaskRunner;
import in.brilemex.travog.MyBooking.MyBKUtility;
import in.brilemex.travog.MyBooking.MyBookingEntity.BookingEntity;
import in.brilemex.travog.R;
import in.brilemex.travog.SharedPreferences.PreHelper;
import in.brilemex.travog.SignIn.SignInActivity;
import in.brilemex.travog.StaticData.StaticConstant;
import in.brilemex.travog.Ui.CustomLoadingDialog;
import in.brilemex.travog.Ui.CustomTextView;
import in.brilemex.travog.Ui.ZoomableHelper;
import in.brilemex.travog.Utils.Logger;
import in.brilemex.travog.Utils.TextUtility;
import in.brilemex.travog.Utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The fragment is the callback for every AuthCommonTask it starts, the click listener for the
 * drawer's buttons and the row listener for the list. It always casts getActivity() to
 * BaseFragmentActivity, so it must be hosted by one.
 */
public class ProfileFragment extends Fragment implements IAsyncTaskRunner, View.OnClickListener, AdapterView.OnItemClickListener {

    /**
     * Wraps entities, so any change to that list needs notifyDataSetChanged to show up.
     */
    ProfileAdapter adapter;

    ListView listView;
    ImageView passwordImg, rePasswordImg;
    ImageView pu_profile_img, expanded_image;
    ImageButton btnCamera;
    /**
     * Rows shown between the list header and footer; MapWidgetIDs replaces this with a fresh list
     * before prepareList fills it, so the adapter always wraps the current instance.
     */
    ArrayList<ProfileEntity> entities = new ArrayList<ProfileEntity>();

    /**
     * Change-password drawer fields stay null until InitializeChangePassword runs, so the click,
     * save and result handlers that read them depend on the drawer having been opened first.
     */
    EditText oldPassEdt;
    TextInputLayout oldPasswordType;
    EditText newPassEdt;
    TextInputLayout newPasswordType;
    EditText newPassAgainEdt;
    TextInputLayout newPasswordAgainType;
    CustomTextView changePasswordSave;
    ProgressBar progressBar_profile;
    /**
     * Booking count, reset to 0 on each view creation and passed on to the activity's counter.
     */
    int count = 0;
    Bitmap image = null;
    /**
     * Local path of the last picked or captured photo; ZoomImageListener falls back to it when no
     * stored image URL exists.
     */
    String picturePath = "";
    /**
     * Set just before the camera launches and read back in onActivityResult, because the capture
     * is written to this location instead of coming back in the result intent.
     */
    Uri imageUri;
    /**
     * A new dialog is made for each request and handed to AuthCommonTask along with this fragment
     * as its callback.
     */
    CustomLoadingDialog progressDialog;
    UserInfo userInfo;
    /**
     * Created only in MapWidgetIDs; cancelZoomImage and checkIsImageZoomed guard against it still
     * being null.
     */
    ZoomableHelper zoomableHelper = null;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching, since the fragment framework adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.profile_layout_fragment, container, false);
        ((BaseFragmentActivity) getActivity()).Initial(this);
        MapWidgetIDs(view);
        return view;
    }

    private void MapWidgetIDs(View view) {

        // Resetting here keeps the activity's booking counter at 0 each time the view is rebuilt.
        count = 0;
        ((BaseFragmentActivity) getActivity()).IntitialCounter(count);
        listView = (ListView) view.findViewById(R.id.pu_list_view);

        expanded_image = (ImageView) view.findViewById(R.id.expanded_image);
        // The helper animates the header thumbnail into the full-size expanded_image view of this
        // layout.
        zoomableHelper = new ZoomableHelper(getActivity(), expanded_image);

        entities = new ArrayList<>();
        prepareList();
        adapter = new ProfileAdapter(getActivity(), R.layout.profile_list_row, entities);

        View header = LayoutInflater.from(getActivity()).inflate(R.layout.profile_layout_header, null);
        btnCamera = (ImageButton) header.findViewById(R.id.btnCamera);
        pu_profile_img = (ImageView) header.findViewById(R.id.pu_profile_img);
        userInfo = ApplicationController.getInstance().getUserInfo();

        // The name line is first and last name, each passed through checkIsStringEmpty and
        // capitalized, joined by one space.
        if (userInfo != null) {

            ((CustomTextView) header.findViewById(R.id.pu_profile_name)).setText(MyBKUtility.capitalize(TextUtility.checkIsStringEmpty(userInfo.getUser_FirstName())) + " " +
                    MyBKUtility.capitalize(TextUtility.checkIsStringEmpty(userInfo.getUser_LastName())));

            // A non-empty email is shown; a null email falls back to the login name, while an
            // empty one leaves the view's layout text unchanged.
            if (userInfo.getUserEmail() != null) {
                if (!userInfo.getUserEmail().equalsIgnoreCase("")) {
                    ((CustomTextView) header.findViewById(R.id.pu_email_id)).setText(TextUtility.checkIsStringEmpty(userInfo.getUserEmail()));
                }
            } else {
                ((CustomTextView) header.findViewById(R.id.pu_email_id)).setText(TextUtility.checkIsStringEmpty(userInfo.getLogin_Name()));
            }
        } else {
            ((CustomTextView) header.findViewById(R.id.pu_profile_name)).setText("");
            ((CustomTextView) header.findViewById(R.id.pu_email_id)).setText("");
        }
        progressBar_profile = (ProgressBar) header.findViewById(R.id.progressBar_profile);
        // Hidden at start; only the booking result branch of taskCompleted touches it again,
        // hiding it.
        progressBar_profile.setVisibility(View.GONE);

        // Header and footer go in before setAdapter, as ListView requires on older Android
        // versions. They also shift row positions: 0 is the header, 1 and 2 the two entities and 3
        // the footer, which is what onItemClick expects.
        listView.addHeaderView(header);
        View footer = LayoutInflater.from(getActivity()).inflate(R.layout.profile_bottom_view, null);
        listView.addFooterView(footer);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);

        // false lets Picasso serve a cached copy, since nothing has changed yet.
        setProfileImage(false);
        setCameraClkListener();

        ((BaseFragmentActivity) getActivity()).Initial(this);

    }

    /**
     * Loads the stored profile image URL into the header thumbnail, scaled to fit 400 by 400, with
     * the default user icon on failure. A stored value of two characters or fewer counts as absent
     * and leaves the thumbnail as it is. With isUpdate true, Picasso skips its disk and memory
     * caches so that a new photo saved under the same URL is fetched again, and the activity is
     * asked to refresh its own copy of the image.
     */
    private void setProfileImage(boolean isUpdate) {

        String imageUrl = PreHelper.getStoredString(getActivity(), "UserProfileImage");
        if (imageUrl != null && imageUrl.length() > 2) {
            if (isUpdate) {
                Picasso.with(getActivity()).load(imageUrl).error(R.drawable.user_profile_icon).networkPolicy(NetworkPolicy.NO_CACHE).memoryPolicy(MemoryPolicy.NO_CACHE).centerInside().resize(400, 400).into(pu_profile_img);
                ((BaseFragmentActivity) getActivity()).setProfileImage();
            } else
                Picasso.with(getActivity()).load(imageUrl).error(R.drawable.user_profile_icon).centerInside().resize(400, 400).into(pu_profile_img);
        }
    }


    /**
     * Order matters: with the header at position 0, onItemClick maps position 1 to the first entry
     * and position 2 to the second.
     */
    private void prepareList() {
        entities.add(new ProfileEntity(R.drawable.drawer_password_change, getString(R.string.pu_change_password), ""));
        entities.add(new ProfileEntity(R.drawable.user_profile_icon, getString(R.string.pu_update_profile), ""));
    }


    public void callMyBookingAPI() {

        FlightsSearchParam param = new FlightsSearchParam();
        FlightAppControl.getInstance().setFlightsSearchParam(param);
        param = FlightAppControl.getInstance().getFlightsSearchParam();
        ClientInfo clientInfo = ApplicationController.getInstance().getClientInfo();
        String myBookingXML = FlightAppControl.getInstance().getFlightsSearchParam().WriteFlightListXML(clientInfo);
        Logger.d("myBookingXML", "::" + myBookingXML);

        Map<String, String> list = new HashMap<>();
        list.put("inputxml", myBookingXML);
    }

    @Override
    public void onCanceled() {
    }

    @Override
    public void taskStarting() {
    }

    @Override
    public void taskProgress(Object object) {
        if (getActivity() != null && object instanceof BookingEntity) {
            count++;
            ProfileEntity profileEntity = entities.get(2);
            profileEntity.Count = "" + count;
            ((BaseFragmentActivity) getActivity()).setCounterMyBooking(count);
            entities.set(2, profileEntity);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Each AuthCommonTask started here reports back with TYPE set to the endpoint name it was
     * given, and this method branches on that name.
     */
    @Override
    public void taskCompleted(Object object) {

        // A result that arrives after the fragment has left its activity is dropped here, before
        // any view or preference is touched.
        if (getActivity() != null && object instanceof ResultMessage) {
            ResultMessage resultMessage = (ResultMessage) object;
            if (resultMessage.TYPE == "BookingService.svc/GetUserBooking") {
                progressBar_profile.setVisibility(View.GONE);
            } else if (resultMessage.TYPE == "/UpdateClientProfile") {
                Toast.makeText(getActivity(), resultMessage.RESPONSE, Toast.LENGTH_SHORT).show();
                // On success the new password becomes the stored and in-memory client password, so
                // the next old-password check in ChangeCurrentPassword compares against it; then
                // the drawer closes and the keyboard is hidden.
                if (resultMessage.RESPONSE.equalsIgnoreCase("Success")) {
                    final ClientInfo clientInfo = ApplicationController.getInstance().getClientInfo();
                    clientInfo.setPassword(newPassEdt.getText().toString());
                    PreHelper.storeString(getActivity(), "Password", clientInfo.getPassword());
                    ApplicationController.getInstance().setClientInfo(clientInfo);
                    ((BaseFragmentActivity) getActivity()).OnSliderCloseListener();
                    Utils.hideSoftKeyboard(getActivity(), oldPassEdt);
                }
            } else if (resultMessage.TYPE.equals("LoginService.svc/ChangePassword")) {
                if (resultMessage.RESPONSE_OBJECT instanceof ChangePassword) {
                    ChangePassword splitStatus = (ChangePassword) resultMessage.RESPONSE_OBJECT;
                    // Success comes back as the strings "true" or "false"; only "true" logs the
                    // user out, "false" just shows the server's message, and any other value does
                    // nothing.
                    if (splitStatus.getSuccess().equals("true")) {
                        Toast.makeText(getContext(), "" + splitStatus.getResponse(), Toast.LENGTH_SHORT).show();
                        ((BaseFragmentActivity) getActivity()).userLogoutMethod();
                    } else if (splitStatus.getSuccess().equals("false")) {
                        Toast.makeText(getContext(), "" + splitStatus.getResponse(), Toast.LENGTH_SHORT).show();
                    }
                }
            } else if (resultMessage.TYPE.equals("LoginService.svc/UpdateUserImage")) {
                try {
                    // The response is JSON whose ImageName is appended to the back-office image
                    // base, the company id and an Original_ prefix; company 7 and name a.jpg give
                    // the base followed by 7/Original_a.jpg.
                    JSONObject jsonObject = new JSONObject(resultMessage.RESPONSE);
                    String imageName = jsonObject.getString("ImageName");
                    if (imageName == null || imageName.trim().length() < 1) {
                        Toast.makeText(getContext(), "Image not compatible", Toast.LENGTH_SHORT).show();
                    }
                    UserInfo userInfo = ApplicationController.getInstance().getUserInfo();
                    String imagePath = BaseNetwork.getBackOfficeImage_URL(getActivity()) + userInfo.getCompanyId() + "/" + "Original_" + imageName;
                    if (!imagePath.contains("http://") && !imagePath.contains("https://")) {
                        imagePath = "http://" + imagePath;
                    }
                    userInfo.setUserProfileUrl(imagePath);
                    Log.e("Complete Profile Image", imagePath + "");
                    // Storing the path under UserProfileImage is what setProfileImage and
                    // ZoomImageListener read later.
                    PreHelper.storeString(getActivity(), "UserProfileImage", imagePath);
                    // Invalidating first and then reloading with isUpdate true keeps Picasso from
                    // showing the old photo cached under the same key.
                    Picasso.with(getContext()).invalidate(imagePath);
                    setProfileImage(true);
                } catch (Exception e) {

                }
            }
        }
    }

    @Override
    public void taskErrorMessage(Object object) {
    }

    @Override
    public void onClick(View v) {
        // Only views from the change-password drawer, registered in InitializeChangePassword, are
        // handled; any other id does nothing.
        switch (v.getId()) {
            case R.id.rename_img:
                rePasswordClick();
                break;
            case R.id.password_img:
                firstPasswordClick();
                break;

            case R.id.lg_chpass_password_btn:
                try {
                    // The JSONException comes from callProfileAPI building its request; it is
                    // logged, and in that case nothing is sent.
                    ChangeCurrentPassword();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;

            case R.id.lg_chpass_img_close:
                ((BaseFragmentActivity) getActivity()).OnSliderCloseListener();
                // oldPassEdt is passed to hideSoftKeyboard along with the activity.
                Utils.hideSoftKeyboard(getActivity(), oldPassEdt);
                break;

        }
    }

    /**
     * Flips the new-password field between input types 145 and 129 and swaps the eye icon to
     * match; any type other than 145 switches to 145. The cursor is then put back at the end of
     * the text.
     */
    public void firstPasswordClick() {

        if (newPassEdt.getInputType() == 145) {
            passwordImg.setImageDrawable(getResources().getDrawable(R.drawable.password_hide));
            newPassEdt.setInputType(129);
        } else {

            passwordImg.setImageDrawable(getResources().getDrawable(R.drawable.password_show));
            newPassEdt.setInputType(145);
        }
        newPassEdt.setSelection(newPassEdt.getText().length());
    }

    /**
     * Same toggle for the confirmation field. The selection is set only when there is text, and
     * any exception is logged instead of thrown.
     */
    public void rePasswordClick() {
        try {
            if (newPassAgainEdt.getInputType() == 145) {
                rePasswordImg.setImageDrawable(getResources().getDrawable(R.drawable.password_hide));
                newPassAgainEdt.setInputType(129);
            } else {
                rePasswordImg.setImageDrawable(getResources().getDrawable(R.drawable.password_show));
                newPassAgainEdt.setInputType(145);
            }

            if (newPassAgainEdt.getText().length() != 0)
                newPassAgainEdt.setSelection(newPassAgainEdt.getText().length());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Positions count the list header, so 1 and 2 are the two entities from prepareList and 3
        // is the footer.
        switch (position) {
            case 1:
                InitializeChangePassword();
                break;
            case 2:
                ((BaseFragmentActivity) getActivity()).UpdateProfileFragment();
                break;
            case 3:
                // Footer row: a user with a non-empty id opens bookings; otherwise the sign-in
                // screen starts.
                if (userInfo != null && !TextUtils.isEmpty(userInfo.getUser_ID())) {
                    ((BaseFragmentActivity) getActivity()).MYBookingFragmentFragment();
                } else {
                    startActivity(new Intent(getActivity(), SignInActivity.class));
                }
                break;
        }

    }


    /**
     * Opens the activity's sliding drawer, inflates the change-password layout into it and binds
     * every form field and listener. It must run before any drawer click or ChangeCurrentPassword,
     * which read these fields. Each call looks the views up again in the layout it gets back.
     */
    public void InitializeChangePassword() {
        ((BaseFragmentActivity) getActivity()).OnSliderOpenListener();
        LinearLayout linearLayout = (LinearLayout) ((BaseFragmentActivity) getActivity()).SlidingDrawerLayoutInflater(R.layout.change_password_layout);

        linearLayout.findViewById(R.id.lg_chpass_img_close).setOnClickListener(this);

        // Consumes clicks so they don't reach views behind the drawer
        RelativeLayout relativeLayout = (RelativeLayout) linearLayout.findViewById(R.id.rl_container);
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        passwordImg = (ImageView) linearLayout.findViewById(R.id.password_img);
        rePasswordImg = (ImageView) linearLayout.findViewById(R.id.rename_img);

        passwordImg.setOnClickListener(this);
        rePasswordImg.setOnClickListener(this);

        oldPassEdt = (EditText) linearLayout.findViewById(R.id.lg_chpass_old_password_edt);
        oldPasswordType = (TextInputLayout) linearLayout.findViewById(R.id.lg_chpass_old_password_inputtype);

        // The text watchers clear the error as soon as the field has any text; errors are set
        // again only when focus leaves the field or on save.
        oldPassEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    oldPasswordType.setErrorEnabled(false);
                    oldPasswordType.setError(null);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        oldPassEdt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                // Leaving the current-password field empty shows the enter-current-password
                // prompt.
                if (!hasFocus) {
                    if (TextUtils.isEmpty(oldPassEdt.getText().toString())) {
                        oldPasswordType.setErrorEnabled(true);
                        oldPasswordType.setError(getString(R.string.chpass_enter_your_current_password));
                    }
                }
            }
        });

        newPassEdt = (EditText) linearLayout.findViewById(R.id.lg_chpass_new_password_edt);
        newPasswordType = (TextInputLayout) linearLayout.findViewById(R.id.lg_chpass_new_password_inputtype);

        newPassEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    newPasswordType.setErrorEnabled(false);
                    newPasswordType.setError(null);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        newPassEdt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                // Checks run on trimmed text in this order: at least 8 characters, a letter, a
                // digit. Only the first failure is shown, so for abcdefgh the length and letter
                // checks pass and the digit error appears. An empty field gets the
                // enter-new-password prompt instead.
                if (!hasFocus) {
                    if (!TextUtils.isEmpty(newPassEdt.getText().toString())) {

                        if (newPassEdt.getText().toString().trim().length() < 8) {
                            newPasswordType.setErrorEnabled(true);
                            newPasswordType.setError(getString(R.string.chpass_enter_your_new_password_length_validation));
                        } else if (!isContainAlphabet(newPassEdt.getText().toString().trim())) {
                            newPasswordType.setErrorEnabled(true);
                            newPasswordType.setError(getString(R.string.chpass_enter_password_one_char_validation));
                        } else if (!isContainNumber(newPassEdt.getText().toString().trim())) {
                            newPasswordType.setErrorEnabled(true);
                            newPasswordType.setError(getString(R.string.chpass_enter_password_one_digit_validation));
                        }
                    } else {
                        newPasswordType.setErrorEnabled(true);
                        newPasswordType.setError(getString(R.string.chpass_enter_your_new_password));
                    }
                }
            }
        });

        newPassAgainEdt = (EditText) linearLayout.findViewById(R.id.lg_chpass_new_password_again_edt);
        newPasswordAgainType = (TextInputLayout) linearLayout.findViewById(R.id. lg_chpass_new_password_again_inputtype);

        newPassAgainEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    newPasswordAgainType.setErrorEnabled(false);
                    newPasswordAgainType.setError(null);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        newPassAgainEdt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    // The confirmation is checked for length first, then for equality with the
                    // trimmed new password; the letter and digit rules are applied only to the
                    // new-password field.
                    if (!TextUtils.isEmpty(newPassAgainEdt.getText().toString())) {

                        if (newPassAgainEdt.getText().toString().trim().length() < 8) {
                            newPasswordAgainType.setErrorEnabled(true);
                            newPasswordAgainType.setError(getString(R.string.chpass_enter_your_new_password_length_validation));
                        } else if (!newPassEdt.getText().toString().trim().equals(newPassAgainEdt.getText().toString().trim())) {
                            newPasswordAgainType.setErrorEnabled(true);
                            newPasswordAgainType.setError(getString(R.string.chpass_password_match_validation));
                        }
                    } else {
                        newPasswordAgainType.setErrorEnabled(true);
                        newPasswordAgainType.setError(getString(R.string.chpass_enter_your_new_password));
                    }
                }
            }
        });

        changePasswordSave = (CustomTextView) linearLayout.findViewById(R.id.lg_chpass_password_btn);
        changePasswordSave.setOnClickListener(this);

    }

    /**
     * Returns true at the first character Character.isLetter accepts, which includes letters
     * outside the Latin alphabet; an empty string gives false.
     */
    public boolean isContainAlphabet(String pas) {
        boolean status = false;
        char[] chars = pas.toCharArray();

        for (char c : chars) {
            if (Character.isLetter(c)) {
                status = true;
                break;
            }
        }
        return status;
    }

    /**
     * Same scan using Character.isDigit, which also accepts non-ASCII digit characters; an empty
     * string gives false.
     */
    public boolean isContainNumber(String pas) {
        boolean status = false;
        char[] chars = pas.toCharArray();

        for (char c : chars) {
            if (Character.isDigit(c)) {
                status = true;
                break;
            }
        }
        return status;
    }

    /**
     * Repeats the checks done when focus leaves each field, nested so that each else, read from
     * the innermost outward, reports the first rule that fails. The new password must be
     * non-empty, at least 8 characters, and contain a letter and a digit. The confirmation must be
     * non-empty, at least 8 characters and equal to it. Only then is the current password
     * compared, and callProfileAPI runs only when every check passes.
     */
    public void ChangeCurrentPassword() throws JSONException {

        if (!TextUtils.isEmpty(newPassEdt.getText().toString().trim())) {

        if (newPassEdt.getText().toString().trim().length() >= 8) {

        if (isContainAlphabet(newPassEdt.getText().toString().trim())) {

        if (isContainNumber(newPassEdt.getText().toString().trim())) {

        if (!TextUtils.isEmpty(newPassAgainEdt.getText().toString().trim())) {

        if (newPassAgainEdt.getText().toString().trim().length() >= 8) {

        // For abc12345 and abc12346 every earlier check passes, and the mismatch error lands on
        // the confirmation field.
        if (newPassEdt.getText().toString().trim()
                .equals(newPassAgainEdt.getText().toString().trim())) {

        // The current password is compared untrimmed with the Password preference value, so extra
        // spaces make it fail even though the new-password fields are trimmed.
        if (!TextUtils.isEmpty(oldPassEdt.getText().toString())
                && oldPassEdt.getText().toString().equals(PreHelper.getStoredString(getContext(), "Password"))) {

            callProfileAPI();

        } else {
            oldPasswordType.setErrorEnabled(true);
            oldPasswordType.setError(getString(R.string.chpass_enter_your_current_password));
        }

        } else {
            newPasswordAgainType.setErrorEnabled(true);
            newPasswordAgainType.setError(getString(R.string.chpass_password_match_validation));
        }

        } else {
            // A confirmation shorter than 8 characters gets the enter-correct-password message,
            // not the length message used when focus leaves the field.
            newPasswordAgainType.setErrorEnabled(true);
            newPasswordAgainType.setError(getString(R.string.chpass_enter_your_correct_password));
        }

        } else {
            newPasswordType.setErrorEnabled(true);
            newPasswordType.setError(getString(R.string.chpass_enter_your_new_password));
        }

        } else {
            newPasswordType.setErrorEnabled(true);
            newPasswordType.setError(getString(R.string.chpass_enter_password_one_digit_validation));
        }

        } else {
            newPasswordType.setErrorEnabled(true);
            newPasswordType.setError(getString(R.string.chpass_enter_password_one_char_validation));
        }

        } else {
            newPasswordType.setErrorEnabled(true);
            newPasswordType.setError(getString(R.string.chpass_enter_your_new_password_length_validation));
        }

        } else {
            newPasswordType.setErrorEnabled(true);
            newPasswordType.setError(getString(R.string.chpass_enter_your_new_password));
        }


    }

    /**
     * Builds a JSON object with a single ChangePassword member holding the user's company,
     * subagent and user ids, login name and the untrimmed new password. It shows a loading dialog
     * and sends the JSON string under the CHANGE_PASSWORD key; the reply reaches taskCompleted
     * with TYPE LoginService.svc/ChangePassword. getUserInfo() is read without a null check, so a
     * signed-in user is required.
     */
    public void callProfileAPI() throws JSONException {
        UserInfo userInfo = ApplicationController.getInstance().getUserInfo();
        JSONObject jobjPrimary = new JSONObject();
        JSONObject ChangePassword = new JSONObject();
        ChangePassword.put("CompanyId", userInfo.getCompanyId());
        ChangePassword.put("SubagentId", userInfo.getSubagent_ID());
        ChangePassword.put("User_ID", userInfo.getUser_ID());
        ChangePassword.put("Method", "POST");
        ChangePassword.put("LoginName", userInfo.getLogin_Name());
        ChangePassword.put("Password", newPassEdt.getText().toString());
        jobjPrimary.put("ChangePassword", ChangePassword);
        String changePasswordRequest = jobjPrimary.toString();
        progressDialog = new CustomLoadingDialog(getContext());
        progressDialog.show();
        AuthCommonTask authCommonTask = new AuthCommonTask(getContext(), ProfileFragment.this, "LoginService.svc/ChangePassword", progressDialog);
        Map<String, String> params = new HashMap<String, String>();
        params.put(StaticConstant.CHANGE_PASSWORD, changePasswordRequest);
        authCommonTask.execute(params);
    }


    /**
     * Offers gallery or camera through PPNoBtnHelper. Gallery picks use request code 101. Camera
     * captures use 102 and write to a new imageUri from PhotoHandling, and when no such URI can be
     * made the camera is not launched.
     */
    private void setCameraClkListener() {
        btnCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PPNoBtnHelper.show(getActivity(), new PPNoBtnHelper.PPCameraListener() {
                    @Override
                    public void OnGalleryClk() {
                        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        startActivityForResult(intent, 101);
                    }

                    @Override
                    public void OnCameraClk() {
                        if (!Utility.isDeviceSupportCamera(getActivity())) {
                            Toast.makeText(getActivity(), "Sorry! Your device doesn't support camera", Toast.LENGTH_LONG).show();
                        } else {
                            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            imageUri = PhotoHandling.getOutputMediaFileUri(1, getContext());
                            if (imageUri != null) {
                                intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                                startActivityForResult(intent, 102);
                            } else {
                                Toast.makeText(getContext(), "sd card not \navailable.", Toast.LENGTH_LONG).show();
                            }
                        }
                    }
                });
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The file path comes from the MediaStore DATA column. When that column is missing, the
        // cursor has no row or the value is empty, the URI's own path is used instead.
        if (requestCode == 101 && resultCode == Activity.RESULT_OK && null != data) {
            try {
                Uri selectedImage = data.getData();
                String[] filePathColumn = {MediaStore.Images.Media.DATA};
                Cursor cursor = getActivity().getContentResolver().query(selectedImage, filePathColumn, null, null, null);
                int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                picturePath = (columnIndex >= 0 && cursor.moveToFirst()) ? cursor.getString(columnIndex) : null;
                if (TextUtils.isEmpty(picturePath)) {
                    picturePath = selectedImage.getPath();
                }
                cursor.close();
                // The photo is decoded through Utility with a 400 by 400 target for the preview,
                // and only then is the path uploaded.
                image = Utility.decodeSampledBitmapFromFile(picturePath, 400, 400);
                pu_profile_img.setImageBitmap(image);
                postProfileImage(picturePath);
            } catch (NullPointerException e) {
                e.printStackTrace();
            }

        } else if (requestCode == 102 && resultCode == Activity.RESULT_OK) {
            try {

                picturePath = imageUri.getPath();
                Bitmap bmp = Utility.decodeSampledBitmapFromFile(picturePath, 400, 400);
                pu_profile_img.setImageBitmap(bmp);
                postProfileImage(picturePath);

            } catch (NullPointerException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Shows a loading dialog and runs the upload on AsyncTask's thread pool, not the default
     * serial executor, so it need not wait behind other tasks. The file path is the only
     * parameter, and the result returns to taskCompleted with TYPE
     * LoginService.svc/UpdateUserImage.
     */
    public void postProfileImage(String picturePath) {
        progressDialog = new CustomLoadingDialog(getActivity());
        progressDialog.show();
        AuthCommonTask authCommonTask = new AuthCommonTask(getActivity(), this, "LoginService.svc/UpdateUserImage", progressDialog);
        authCommonTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, picturePath);

    }



    /**
     * Zooms the header thumbnail to the stored URL when it is longer than two characters,
     * otherwise to the last local photo path; with neither, the click does nothing.
     */
    View.OnClickListener ZoomImageListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            String imageUrl = PreHelper.getStoredString(getActivity(), "UserProfileImage");
            if (imageUrl != null && imageUrl.length() > 2) {
                zoomableHelper.zoomImageFromThumb(pu_profile_img, imageUrl);
            } else if (!picturePath.equalsIgnoreCase("")) {
                zoomableHelper.zoomImageFromThumb(pu_profile_img, picturePath);
            }
        }
    };

    /**
     * The null check covers calls made before MapWidgetIDs has created the helper.
     */
    public void cancelZoomImage() {
        if (zoomableHelper != null) {
            zoomableHelper.performZoomImageCancel();
        }
    }

    /**
     * A non-null startBounds in the helper is taken to mean the image is currently zoomed.
     */
    public boolean checkIsImageZoomed() {
        return (zoomableHelper != null && zoomableHelper.startBounds != null);
    }
}
