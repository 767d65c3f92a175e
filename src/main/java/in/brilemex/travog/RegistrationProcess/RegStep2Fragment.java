/*
 * The second registration step collects company name, phone number, city, country and branch, and
 * it needs its host activity to be a RegistrationApp, since every drawer and close call casts to
 * it. Country choices are loaded from the getcountries service into a sliding drawer with a prefix
 * search. Leaving the company field posts a CheckCompany request, and its reply decides whether
 * the company is new ("0") or existing ("1") and whether the branch picker shows. All server
 * replies come back through taskCompleted and are routed by their TYPE string. checkValidation
 * copies the fields into userInfo and opens a terms dialog; accepting it posts the register
 * request, and success moves to sign-in.
 */
package in.brilemex.travog.RegistrationProcess;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.shahroz.svlibrary.utils.Util;

import in.brilemex.travog.AsyncTask.AuthCommonTask;
import in.brilemex.travog.AsyncTask.DialogController;
import in.brilemex.travog.Enitity.Branchinfo;
import in.brilemex.travog.Enitity.CheckCompanynfo;
import in.brilemex.travog.Enitity.Countryinfo;
import in.brilemex.travog.Enitity.ResultMessage;
import in.brilemex.travog.Enitity.SignUpInfo;
import in.brilemex.travog.Enitity.UserInfo;
import in.brilemex.travog.Interfaces.IAsyncTaskRunner;
import in.brilemex.travog.R;
import in.brilemex.travog.SignIn.SignInActivity;
import in.brilemex.travog.Ui.CustomLoadingDialog;
import in.brilemex.travog.Ui.CustomTextView;
import in.brilemex.travog.Utils.JSONParser;
import in.brilemex.travog.Utils.Logger;
import in.brilemex.travog.Utils.TextUtility;
import in.brilemex.travog.Utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Acts as the click listener for the country and branch pickers and as the IAsyncTaskRunner that
 * receives every AuthCommonTask reply started here.
 */
public class RegStep2Fragment extends Fragment implements View.OnClickListener, IAsyncTaskRunner {


    /**
     * Rebuilt each time the branch drawer opens, over the branch list held in userInfo.emailinfo.
     */
    private ArrayAdapter arrayAdapterBranch;
    ListView mylist;

    TermsDialog termsDialog;
    CustomLoadingDialog loadingDialog;
    CustomTextView edtBranch, edtCountry;
    CustomTextView txtCompanyNameMessage;
    public EditText edtCompany;
    EditText edtPhoneNumber, edtCity;
    /**
     * countryinfos holds the full server list and countryinfosList is the filtered copy that backs
     * adapter; each search rebuilds the second from the first.
     */
    ArrayList<Countryinfo> countryinfos = new ArrayList<>();
    ArrayList<Countryinfo> countryinfosList = new ArrayList<>();
    ScrollView scrollViewRegStep;
    // Error message
    CustomTextView txtBranchError;
    CustomTextView txtCompanyNameError,txtPhoneNumberError,txtCityError,txtCountryError;
    //hold the current company name
    private String corporateNameValue;

    /**
     * Filled in by the validation methods and serialized by CallSubmitAPI; it is supplied through
     * setCompanyName or setCompanyNameMessage.
     */
    public UserInfo userInfo;

    ArrayAdapter<Countryinfo> adapter;

    /**
     * Root of whatever layout was last inflated into the activity's sliding drawer; the country
     * and branch pickers both overwrite it.
     */
    LinearLayout LinearContent;

    private ListView myListViewBranch;

    ImageView img_search;
    RelativeLayout rl_edt_search;
    EditText edt_search;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View root = inflater.inflate(R.layout.reg_step_2_fragment, container, false);
        MapWidgetIds(root);
        return root;
    }


    /**
     * Binds the form views, installs watchers that hide each error label once its field has text,
     * and builds the country drawer at once, which also starts the country request so the list can
     * be ready before the user taps the field.
     */
    private void MapWidgetIds(View root) {

        scrollViewRegStep= (ScrollView) root.findViewById(R.id.scrollViewRegStep);
        loadingDialog = new CustomLoadingDialog(getActivity());
        edtCompany = (EditText) root.findViewById(R.id.edtCompany);
        edtPhoneNumber = (EditText) root.findViewById(R.id.edtPhoneNumber);
        edtCity = (EditText) root.findViewById(R.id.edtCity);
        edtCountry=(CustomTextView) root.findViewById(R.id.edtCountry);
        edtCountry.setOnClickListener(this);
        edtBranch = (CustomTextView) root.findViewById(R.id.edtBranch);
        edtBranch.setOnClickListener(this);
        txtCompanyNameMessage = (CustomTextView) root.findViewById(R.id.txtCompanyNameMessage);
        txtCompanyNameError = (CustomTextView) root.findViewById(R.id.txtCompanyNameError);
        txtPhoneNumberError = (CustomTextView) root.findViewById(R.id.txtPhoneNumberError);
        txtCityError = (CustomTextView) root.findViewById(R.id.txtCityError);
        txtCountryError=(CustomTextView) root.findViewById(R.id.txtCountryError);
        txtBranchError = (CustomTextView) root.findViewById(R.id.txtBranchError);
        txtBranchError.setVisibility(View.GONE);

        edtCompany.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


                // Both company labels are hidden only while edtCountry is enabled and the company
                // field holds text.
                if (edtCountry.isEnabled()) {
                    if (s.length() > 0) {

                        txtCompanyNameError.setVisibility(View.GONE);
                        txtCompanyNameMessage.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        edtCompany.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The company check runs when the field loses focus rather than on each keystroke.
                // It is skipped when the fragment is detached, since the request needs the
                // activity, and when the name is blank or only whitespace.
                if (!hasFocus) {

                    if (getActivity() == null) {

                        return;
                    }
                    if (edtCompany.getText().toString().trim().length() > 0) {
                        CallCompanyCheckAPI();

                    }
                }
            }
        });

        edtPhoneNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (s.length() > 0) {
                    txtPhoneNumberError.setVisibility(View.GONE);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // edtCountry is filled by the picker rather than by typing, so this watcher fires when
        // onItemClick sets the chosen name.
        edtCountry.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if(s.length()>0)
                {
                    txtCountryError.setVisibility(View.GONE);
                }


            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        edtBranch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (s.length() > 0) {
                    txtBranchError.setVisibility(View.GONE);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        edtCity.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if(s.length()>0)
                {
                    txtCityError.setVisibility(View.GONE);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });



        // Order matters: rl_edt_search is assigned inside CallCountrySlideUp, so hiding the search
        // bar before that call would reach a null view.
        CallCountrySlideUp();
        hideCustomSearchView();


    }

    /**
     * A non-empty name locks the company field to that corporate, stores the name and userInfo,
     * shows the employee message, clears phone, branch and city, and shows the branch picker. An
     * empty name unlocks and clears the form and hides the branch picker. Both setText calls on
     * edtCompany also run its TextWatcher.
     */
    public void setCompanyName(UserInfo userInfo, String Name) {

        if (!TextUtils.isEmpty(Name)) {
            corporateNameValue = Name;
            this.userInfo = userInfo;
            edtCompany.setText(Name);
            // A disabled field cannot take focus, so the focus listener never sends a CheckCompany
            // request for a name set here.
            edtCompany.setEnabled(false);
            txtCompanyNameError.setVisibility(View.GONE);
            txtCompanyNameMessage.setText("You are the Employee of this corporate ");
            txtCompanyNameMessage.setTextColor(getResources().getColor(R.color.fp_green_color));
            txtCompanyNameMessage.setVisibility(View.VISIBLE);
            edtPhoneNumber.setText("");
            edtPhoneNumber.requestFocus();

            edtBranch.setText("");
            edtCity.setText("");
            edtBranch.setVisibility(View.VISIBLE);

        } else {
            edtCompany.setEnabled(true);
            edtCompany.setText("");
            edtPhoneNumber.setText("");
            edtBranch.setText("");
            edtCity.setText("");
            edtBranch.setVisibility(View.GONE);
        }
    }

    /**
     * Acts only on non-empty text: it shows that text as a green message, re-enables and empties
     * the company field, and focuses it, so leaving the field afterwards triggers the company
     * check. It also hides the branch picker. Empty text changes nothing.
     */
    public void setCompanyNameMessage(UserInfo userInfo, String Name) {
        if (!TextUtils.isEmpty(Name)) {
            this.userInfo = userInfo;
            edtCompany.setEnabled(true);
            edtCompany.setText("");
            txtCompanyNameError.setVisibility(View.GONE);
            txtCompanyNameMessage.setText(Name);
            txtCompanyNameMessage.setTextColor(getResources().getColor(R.color.fp_green_color));
            txtCompanyNameMessage.setVisibility(View.VISIBLE);
            edtCompany.requestFocus();
            edtCompany.setText("");
            edtPhoneNumber.setText("");
            edtCompany.setText("");
            edtBranch.setText("");
            edtCity.setText("");
            edtBranch.setVisibility(View.GONE);
        }

    }

    @Override
    public void onClick(View v) {
        // Both cases notify the host through OnSliderOpenListener before they fill the drawer.
        switch (v.getId()) {
            case R.id.edtCountry:
                ((RegistrationApp) getActivity()).OnSliderOpenListener();
                // Reopening the picker inflates the drawer again, clears both lists and fetches
                // the countries again, so the list stays empty until the new reply arrives.
                CallCountrySlideUp();

                break;

            case R.id.edtBranch: {

                ((RegistrationApp) getActivity()).OnSliderOpenListener();
                // The branch drawer opens only when a branch list with at least one entry has been
                // stored; otherwise the tap only notifies the host.
                if (userInfo.emailinfo != null) {
                    if (userInfo.emailinfo.getBranchinfos().size() > 0) {
                        CallBranchSlideUp();
                    }
                }
            }

            break;

        }

    }


    /**
     * Inflates the country layout into the shared drawer, binds a list adapter over the filtered
     * list, wires the prefix search and item selection, and then requests the countries.
     */
    private void CallCountrySlideUp() {

        countryinfos.clear();
        countryinfosList.clear();

        // The cast assumes country_fragment's root view is a LinearLayout.
        LinearContent = (LinearLayout) ((RegistrationApp) getActivity()).SlidingDrawerLayoutInflater(R.layout.country_fragment);
        mylist = (ListView) LinearContent.findViewById(android.R.id.list);
        RelativeLayout rl_country_title = (RelativeLayout) LinearContent.findViewById(R.id.rl_country_title);
        img_search = (ImageView) LinearContent.findViewById(R.id.img_search);
        img_search.setImageResource(R.drawable.vector_ic_magnify);
        rl_edt_search = (RelativeLayout) LinearContent.findViewById(R.id.rl_edt_search);
        edt_search = (EditText) LinearContent.findViewById(R.id.edt_search);
        // The adapter holds countryinfosList itself, so filtering changes that list in place and
        // calls notifyDataSetChanged instead of building a new adapter.
        adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, countryinfosList);
        mylist.setAdapter(adapter);
        edt_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The filter is a case-insensitive prefix match: typing "in" keeps "India" and
                // "Indonesia" but drops "Spain". An empty query restores the full list.
                countryinfosList.clear();
                if (s.length() == 0) {
                    countryinfosList.addAll(countryinfos);

                } else {
                    for (Countryinfo str : countryinfos) {

                        if (str.getName().toUpperCase().startsWith(s.toString().toUpperCase()))
                            countryinfosList.add(str);
                    }
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }


        });

        img_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCustomSearchView();
                edt_search.requestFocus();
            }
        });

        mylist.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // getItem reads the filtered list, so the position maps to the country that was
                // shown. The tag keeps the whole Countryinfo so ValidationCountry can read its
                // code.
                edtCountry.setText(adapter.getItem(position).getName());
                edtCountry.setTag(adapter.getItem(position));
                ((RegistrationApp) getActivity()).OnSliderCloseListener();
                hideCustomSearchView();
                Utils.hideSoftKeyboard(getActivity(), edtCountry);
            }
        });
        // The request goes out after the adapter is bound, so the notifyDataSetChanged call in
        // taskCompleted updates this adapter.
        callCountryAP();

    }

    private void CallBranchSlideUp() {

        LinearContent = (LinearLayout) ((RegistrationApp) getActivity()).SlidingDrawerLayoutInflater(R.layout.branch_fragment);
        myListViewBranch = (ListView) LinearContent.findViewById(android.R.id.list);
        // ArrayAdapter shows each Branchinfo through its toString and wraps the stored branch list
        // directly.
        arrayAdapterBranch = new ArrayAdapter<Branchinfo>(getActivity(), android.R.layout.simple_list_item_1, android.R.id.text1, userInfo.emailinfo.getBranchinfos());
        myListViewBranch.setAdapter(arrayAdapterBranch);
        myListViewBranch.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The tag keeps the Branchinfo so ValidationBranch can read its branch ID later.
                Branchinfo item = (Branchinfo) arrayAdapterBranch.getItem(position);
                edtBranch.setText(item.getBranchName());
                edtBranch.setTag(item);
                ((RegistrationApp) getActivity()).OnSliderCloseListener();
            }
        });

    }


    /**
     * A null dialog means the country fetch shows no loader. The endpoint string is the same value
     * taskCompleted compares against TYPE to route the reply.
     */
    public void callCountryAP() {
        HashMap<String, String> params = new HashMap<>();
        AuthCommonTask mAuthCommon = new AuthCommonTask(getActivity(), this, "loginservice.svc/getcountries", (CustomLoadingDialog) null);
        mAuthCommon.execute(params);

    }

    @Override
    public void taskStarting() {

    }

    /**
     * Routes each reply by TYPE: the country list, the register outcome, or the company check.
     * Replies with any other TYPE are ignored.
     */
    @Override
    public void taskCompleted(Object result) {

        ResultMessage resultMessage = (ResultMessage) result;
        if (resultMessage.TYPE.equals("loginservice.svc/getcountries")) {
            // Each reply appends to both lists; CallCountrySlideUp cleared them before the
            // request, so each fetch starts from empty.
            for (int i = 0; i < resultMessage.objectArrayList.size(); i++) {
                countryinfos.add((Countryinfo) resultMessage.objectArrayList.get(i));
                countryinfosList.add((Countryinfo) resultMessage.objectArrayList.get(i));
                Logger.d("coauntry", "" + countryinfos);
            }
            adapter.notifyDataSetChanged();

        } else if (resultMessage.TYPE.equals("/loginservice.svc/register")) {

            // The terms dialog is dismissed before the outcome is examined, whatever that outcome
            // is.
            if (termsDialog != null)
                termsDialog.dismiss();

            Object resultObject = resultMessage.RESPONSE_OBJECT;
            if (resultObject instanceof SignUpInfo) {

                SignUpInfo signUpInfo = (SignUpInfo) resultObject;

                // "true" shows the server text, opens SignInActivity and finishes the registration
                // activity, so Back does not return to it. "false" shows the message and leaves
                // the form open. Any other value, or a response that is not a SignUpInfo, shows
                // nothing.
                if (signUpInfo != null && (signUpInfo.getSuccess() != null) && (signUpInfo.getSuccess().equalsIgnoreCase("true"))) {

                    Toast.makeText(getActivity(), "" + signUpInfo.getResult(), Toast.LENGTH_LONG).show();
                    startActivity(new Intent(getActivity(), SignInActivity.class));
                    ((RegistrationApp) getActivity()).finish();

                } else if (signUpInfo != null && (signUpInfo.getSuccess() != null) && (signUpInfo.getSuccess().equalsIgnoreCase("false"))) {
                    Toast.makeText(getActivity(), "" + TextUtility.checkIsStringEmpty(signUpInfo.getResult()), Toast.LENGTH_LONG).show();

                }


            }

        }
        else if(resultMessage.TYPE.equals("loginservice.svc/CheckCompany"))
        {
            Object resultObject = resultMessage.RESPONSE_OBJECT;
            if (resultObject instanceof CheckCompanynfo) {
                CheckCompanynfo checkCompanynfo = (CheckCompanynfo) resultObject;
                // Only a "Success" result changes state; an IsCorporateExist of "1" stores the
                // corporate ID and branches and shows the branch picker, and any other value records
                // the typed name as a new corporate ("0") and hides the picker.
                if (checkCompanynfo.getResultstr().equals("Success"))
                {
                    if(checkCompanynfo.getIsCorporateExist().equals("1"))
                    {
                        // The reply updates state only when userInfo and emailinfo exist;
                        // otherwise it is dropped, including the message.
                        if (userInfo!=null && userInfo.emailinfo!=null) {

                            userInfo.emailinfo.setCorporateName(edtCompany.getText().toString());
                            userInfo.emailinfo.setCorporateID(checkCompanynfo.getCorporateID());
                            userInfo.emailinfo.setIsCorporateExist(checkCompanynfo.getIsCorporateExist());
                            userInfo.emailinfo.setBranchinfos(checkCompanynfo.branchinfos);
                            Logger.d("resultstr",""+checkCompanynfo.getResultstr());
                            txtCompanyNameMessage.setText("you are the Employee of this corporate ");
                            txtCompanyNameMessage.setVisibility(View.VISIBLE);
                            edtBranch.setVisibility(View.VISIBLE);
                            // Remembers the company name that the server accepted.
                            corporateNameValue = edtCompany.getText().toString();
                            edtPhoneNumber.requestFocus();
                        }

                    }
                    else {
                        // The message shows even without userInfo, but the new-company flag is
                        // recorded and the branch picker hidden only when emailinfo exists.
                        txtCompanyNameMessage.setText("Looks good : Go Ahead");
                        txtCompanyNameMessage.setVisibility(View.VISIBLE);
                        if (userInfo!=null && userInfo.emailinfo!=null) {
                            userInfo.emailinfo.setCorporateName(edtCompany.getText().toString());
                            userInfo.emailinfo.setCorporateID(checkCompanynfo.getCorporateID());
                            userInfo.emailinfo.setIsCorporateExist("0");
                            edtBranch.setVisibility(View.GONE);
                        }

                    }
                }
            }
        }

    }

    //show terms and Condition dialog
    private void TermsAndCondition() {
        // Submission happens only when the dialog reports acceptance; declining leaves the form as
        // it is.
        termsDialog = new TermsDialog(getActivity(), new TermsDialog.ICallSubmit() {
            @Override
            public void callSubmit(boolean state) {
                if (state) {
                    CallSubmitAPI();
                }
            }
        });
        termsDialog.show();
    }


    @Override
    public void taskProgress(Object result) {

    }

    /**
     * Errors are shown only for the register and company-check requests; a failed country fetch
     * shows nothing.
     */
    @Override
    public void taskErrorMessage(Object result) {
        if (result instanceof ResultMessage) {
            ResultMessage errorMessage = (ResultMessage) result;
            if (errorMessage.TYPE != null && (errorMessage.TYPE.equals("/loginservice.svc/register") || errorMessage.TYPE.equals("loginservice.svc/CheckCompany"))) {
                DialogController.ShowErrorMessageDialog(getActivity(), errorMessage.ERRORMESSAGE);

            }


        }

    }

    @Override
    public void onCanceled() {

    }

    /**
     * With IsCorporateExist "0" it checks company, phone, city and country; with "1" and a stored
     * corporate name it also checks branch. Any other state, including a null userInfo, does
     * nothing and shows no error. The && chain stops at the first failure, so with an empty phone
     * the city and country are neither checked nor copied into userInfo.
     */
    public void checkValidation() {
        if (userInfo != null && userInfo.emailinfo != null && (!TextUtils.isEmpty(userInfo.emailinfo.getIsCorporateExist())) && userInfo.emailinfo.getIsCorporateExist().equals("0")) {
            if (ValidationCompanyName() == true && ValidationPhoneNumber() == true && ValidationCity() == true && ValidationCountry() == true) {
                TermsAndCondition();
            }
        } else if (userInfo != null && userInfo.emailinfo != null && (!TextUtils.isEmpty(userInfo.emailinfo.getIsCorporateExist())) && userInfo.emailinfo.getIsCorporateExist().equals("1") && (!TextUtils.isEmpty(userInfo.emailinfo.getCorporateName()))) {
            if (ValidationCompanyName() == true && ValidationPhoneNumber() == true && ValidationCity() == true && ValidationCountry() == true && ValidationBranch() == true) {
                TermsAndCondition();
            }

        }
    }

    /**
     * Only checks that the field is not empty; the corporate name itself is stored by the company
     * check or by setCompanyName.
     */
    public boolean ValidationCompanyName() {
        if (!TextUtils.isEmpty(edtCompany.getText().toString())) {
            return true;
        } else {
            edtCompany.requestFocus();
            txtCompanyNameError.setVisibility(View.VISIBLE);
            txtCompanyNameError.setText(getString(R.string.error_msg_Company_Name));
            txtCompanyNameError.setTextColor(getResources().getColor(R.color.lg_fg_red_color));
            txtCompanyNameMessage.setVisibility(View.GONE);

            return false;
        }
    }

    /**
     * Also copies the phone into userInfo, which checkValidation has already checked for null.
     */
    public boolean ValidationPhoneNumber() {
        if (!TextUtils.isEmpty(edtPhoneNumber.getText().toString())) {
           userInfo.setPhoneNumber(edtPhoneNumber.getText().toString());
            return true;

        } else {
            edtPhoneNumber.requestFocus();
            txtPhoneNumberError.setVisibility(View.VISIBLE);
            txtPhoneNumberError.setTextColor(getResources().getColor(R.color.lg_fg_red_color));
            return false;

        }
    }

    public boolean ValidationCity() {
        if (!TextUtils.isEmpty(edtCity.getText().toString())) {
            userInfo.setCityName(edtCity.getText().toString());

            return true;

        } else {
            edtCity.requestFocus();
            txtCityError.setVisibility(View.VISIBLE);
            txtCityError.setTextColor(getResources().getColor(R.color.lg_fg_red_color));
            return false;

        }
    }

    /**
     * Passes on any non-empty text, but writes the country code and name into userInfo only when
     * the tag holds a Countryinfo, which the picker's item click sets.
     */
    public boolean ValidationCountry() {
       if (!TextUtils.isEmpty(edtCountry.getText().toString())) {
            Countryinfo countryinfo;
           if(edtCountry.getTag() instanceof Countryinfo) {
               countryinfo = (Countryinfo) edtCountry.getTag();
               userInfo.setCountry_code(countryinfo.getCode());
               userInfo.setCountry_Name(countryinfo.getName());
           }
            return true;

        } else {

            // Scrolls the form to its end rather than requesting focus.
            scrollViewRegStep.fullScroll(ScrollView.FOCUS_DOWN);
            txtCountryError.setVisibility(View.VISIBLE);
            txtCountryError.setTextColor(getResources().getColor(R.color.lg_fg_red_color));
            return false;

        }
    }

    /**
     * Same pattern as the country check: the branch ID is copied only when the tag holds a
     * Branchinfo set by the branch picker.
     */
    public boolean ValidationBranch() {
        if (!TextUtils.isEmpty(edtBranch.getText().toString())) {
            Branchinfo branchinfo;
            if(edtBranch.getTag() instanceof Branchinfo) {
                branchinfo = (Branchinfo) edtBranch.getTag();
                userInfo.setBranchId(branchinfo.getBranchID());
            }
            return true;
        } else {
            scrollViewRegStep.fullScroll(ScrollView.FOCUS_DOWN);
            txtBranchError.setVisibility(View.VISIBLE);
            txtBranchError.setTextColor(getResources().getColor(R.color.lg_fg_red_color));
            return false;

        }
    }

    /**
     * Serializes the userInfo that validation has filled into the InputXML parameter and posts it
     * with a fresh loading dialog, which replaces the one held in loadingDialog. It is reached
     * only through the terms dialog's accept callback.
     */
    public void CallSubmitAPI() {

        String POSTRequest = new JSONParser().createRegisterJSON(getActivity(), userInfo);
        loadingDialog = new CustomLoadingDialog(getActivity());
        loadingDialog.show();
        AuthCommonTask mAuthCommon = new AuthCommonTask(getActivity(), this, "/loginservice.svc/register", loadingDialog);
        HashMap<String, String> params = new HashMap<>();
        params.put("InputXML", POSTRequest);
        mAuthCommon.execute(params);
    }

    private void CallCompanyCheckAPI() {
        // the company name is escaped so it cannot alter the request XML
        String POSTRequest = "<InputXML><CompanyName>" + TextUtils.htmlEncode(edtCompany.getText().toString()) + "</CompanyName></InputXML>";
        // Uses the shared loadingDialog, which is the one created in MapWidgetIds until
        // CallSubmitAPI replaces it.
        AuthCommonTask mAuthCommontask = new AuthCommonTask(getActivity(), this, "loginservice.svc/CheckCompany", loadingDialog);
        HashMap<String, String> params = new HashMap<>();
        params.put("InputXML", POSTRequest);
        mAuthCommontask.execute(params);
    }

    private void showCustomSearchView() {
        // Slides the bar back to its resting position and forces the keyboard onto the search
        // field.
        rl_edt_search.animate().translationY(0).setInterpolator(new DecelerateInterpolator(2)).start();
        rl_edt_search.setVisibility(View.VISIBLE);
        Utils.showKeyboardFocfully(edt_search);
    }

    private void hideCustomSearchView() {
        // On the first call from MapWidgetIds the bar may not be laid out yet, so getHeight() can
        // return 0 and the offset becomes minus 50dp in pixels.
        rl_edt_search.animate().translationY(rl_edt_search.getHeight() - (Util.dpToPx(getActivity(), 50))).setInterpolator(new AccelerateInterpolator(2)).start();
        rl_edt_search.setVisibility(View.GONE);
    }
}
