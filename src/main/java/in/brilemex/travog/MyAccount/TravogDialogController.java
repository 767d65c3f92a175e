/*
 * Shows full-screen, untitled list dialogs for picking a merchant category, a currency or a trip,
 * and hands each choice back through the nested callback interfaces before closing the dialog. The
 * trip dialog can also add a trip. Its button sends the typed name to the SaveTrip service.
 * taskCompleted then answers that result with a login request, so the returned user info carries
 * the updated trip list. It stores that info and copies the trips into the list shown by the
 * still-open dialog. The fields editText, userInTrips and adapter are set by showTrip and read
 * back by taskCompleted for that refresh.
 */
package in.brilemex.travog.MyAccount;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import in.brilemex.travog.ApplicationController;
import in.brilemex.travog.AsyncTask.AuthCommonTask;
import in.brilemex.travog.Enitity.ResultMessage;
import in.brilemex.travog.Enitity.UserInfo;
import in.brilemex.travog.Enitity.UserTrip;
import in.brilemex.travog.Interfaces.IAsyncTaskRunner;
import in.brilemex.travog.R;
import in.brilemex.travog.SharedPreferences.PreHelper;
import in.brilemex.travog.Ui.CustomLoadingDialog;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

public class TravogDialogController implements IAsyncTaskRunner {

    /**
     * Used by taskCompleted and ShowDefaultTripDialog, while the show methods use the context
     * passed to them; taskCompleted does nothing while this is null.
     */
    private Context context;
    /**
     * Set by ShowMerchantCategory and read by its click listener at tap time, so opening a second
     * merchant dialog replaces the adapter the first dialog's listener reads.
     */
    ArrayAdapter arrayAdapter;
    /**
     * Set by showTrip so taskCompleted can clear the typed trip name once the trip is saved.
     */
    EditText editText;
    /**
     * The very list the trip dialog's adapter wraps; taskCompleted clears and refills it in place
     * so the open dialog shows new trips without a new adapter.
     */
    ArrayList<UserTrip> userInTrips;
    ArrayAdapter<UserTrip> adapter;

    public TravogDialogController(Context context) {
        this.context = context;
    }

    /**
     * Lists the entries of the category_arrays resource; tapping one passes its string to
     * callBackMerchant and dismisses the dialog.
     */
    public void ShowMerchantCategory(final Context context, final CallBackMerchant callBackMerchant) {
        final Dialog dialog = new Dialog(context);
        // Window features must be requested before setContentView adds content, so this order must
        // stay.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialog.setContentView(R.layout.merchant_fragment);
        ListView listViewMerchant = (ListView) dialog.findViewById(R.id.listViewMerchant);
        arrayAdapter = ArrayAdapter.createFromResource(context, R.array.category_arrays,
                android.R.layout.simple_list_item_1);
        listViewMerchant.setAdapter(arrayAdapter);
        arrayAdapter.notifyDataSetChanged();
        listViewMerchant.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                callBackMerchant.setMerchantCategory((String) arrayAdapter.getItem(position));
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    public void showCurrency(final Context context, final CallbackCurrency callbackCurrecny) {
        final Dialog dialog = new Dialog(context);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialog.setContentView(R.layout.merchant_fragment);
        ListView listViewMerchant = (ListView) dialog.findViewById(R.id.listViewMerchant);

        // A local final adapter, unlike ShowMerchantCategory, so each currency dialog's listener
        // keeps its own adapter.
        final ArrayAdapter arrayAdapter = ArrayAdapter.createFromResource(context, R.array.currency_array,
                android.R.layout.simple_list_item_1);
        listViewMerchant.setAdapter(arrayAdapter);
        arrayAdapter.notifyDataSetChanged();
        listViewMerchant.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                callbackCurrecny.setCurrency((String) arrayAdapter.getItem(position));
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Opens the trip picker with an add-trip field; picking a row returns that UserTrip through
     * callBackTrip, while adding goes through CallAddTripAPI and comes back in taskCompleted.
     */
    public void showTrip(final Context context, final CallBackTrip callBackTrip) {
        final Dialog dialog = new Dialog(context);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialog.setContentView(R.layout.addtrip_layout);
        Button buttonAdd = (Button) dialog.findViewById(R.id.Add_trip);
        editText = (EditText) dialog.findViewById(R.id.trip_edit_text);
        buttonAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only an empty field is refused; whitespace such as "  " has length 2 and is sent
                // as a trip name.
                if (editText.getText().toString().length() > 0) {
                    CallAddTripAPI(context, editText.getText().toString());
                } else {
                    Toast.makeText(context, "Please Add Trip", Toast.LENGTH_LONG).show();
                    editText.requestFocus();
                }
            }
        });

        final ListView listViewAddTrip = (ListView) dialog.findViewById(R.id.listViewAddTrip);
        userInTrips = ApplicationController.getInstance().getUserInfo().userTrips;
        // A null trip list becomes an empty list, so the adapter always has a list that
        // taskCompleted can refill.
        if (userInTrips == null)
            userInTrips = new ArrayList<UserTrip>();
        adapter = new ArrayAdapter<UserTrip>(context, android.R.layout.simple_list_item_1, android.R.id.text1, userInTrips);
        listViewAddTrip.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        listViewAddTrip.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                callBackTrip.setTrip(adapter.getItem(position));
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Sends the company, user and subagent ids from the current user info, with the trip name, to
     * SaveTrip; this object is the runner, so the result arrives in taskCompleted.
     */
    public void CallAddTripAPI(Context context, String Trip) {

        UserInfo userInfo = ApplicationController.getInstance().getUserInfo();
        CustomLoadingDialog customLoadingDialog = new CustomLoadingDialog(context);

        AuthCommonTask authCommonTask = new AuthCommonTask(context, this, "ExpenseService.svc/SaveTrip", customLoadingDialog);
        HashMap<String, String> map = new HashMap<>();
        map.put("CompanyID", userInfo.getCompanyId());
        map.put("SA_UserId", userInfo.getUser_ID());
        map.put("SubagentID", userInfo.getSubagent_ID());
        map.put("TripName", Trip);
        authCommonTask.execute(map);
    }

    @Override
    public void taskCompleted(Object object) {
        if (context != null) {
            if (object instanceof ResultMessage) {
                ResultMessage resultMessage = (ResultMessage) object;
                // Any SaveTrip result starts the login, whatever its content.
                if (resultMessage.TYPE.equals("ExpenseService.svc/SaveTrip")) {
                    // Log in again so the refreshed user info carries the new trip list
                    UserInfo userInfo = ApplicationController.getInstance().getUserInfo();
                    CustomLoadingDialog customLoadingDialog = new CustomLoadingDialog(context);
                    // This endpoint string, with its leading slash, must match the one tested in
                    // the login branch below, or the login result is never handled.
                    AuthCommonTask authCommonTask = new AuthCommonTask(context, this, "/LoginService.svc/Login", customLoadingDialog);
                    try {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("UserName", userInfo.getLogin_Name());
                        // The password comes from stored preferences under "Password", not from
                        // the user info.
                        jsonObject.put("Password", PreHelper.getStoredString(context, "Password"));
                        jsonObject.put("CompanyID", ApplicationController.getInstance().getUserInfo().getCompanyId());
                        authCommonTask.execute(jsonObject);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (resultMessage.TYPE.equals("/LoginService.svc/Login") && resultMessage.userInfo != null && resultMessage.userInfo.getStatus().equals("Success")) {
                    // Replaces the global user info, so later readers, including the next
                    // showTrip, see the new trip list.
                    ApplicationController.getInstance().setUserInfo(resultMessage.userInfo);
                    if (resultMessage.userInfo != null || !TextUtils.isEmpty(resultMessage.userInfo.getClient_ID())) {
                        // Keeps the raw login response under "LoginResponseData".
                        PreHelper.storeString(context, "LoginResponseData", resultMessage.RESPONSE);

                        // Reads the trips from the user info just stored, falling back to an empty
                        // list when none came back.
                        ArrayList<UserTrip> userTripArrayLists = ApplicationController.getInstance().getUserInfo().userTrips;
                        if (userTripArrayLists == null)
                            userTripArrayLists = new ArrayList<UserTrip>();
                        if (userInTrips != null)
                            userInTrips.clear();
                        userInTrips.addAll(userTripArrayLists);
                        if (editText != null) {
                            editText.setText("");
                        }
                        if (adapter != null)
                            adapter.notifyDataSetChanged();
                        Toast.makeText(context, "Trip Added", Toast.LENGTH_LONG).show();
                    }
                }
            }
        }
    }

    @Override
    public void taskProgress(Object object) {

    }

    @Override
    public void taskErrorMessage(Object object) {

    }

    @Override
    public void taskStarting() {

    }

    @Override
    public void onCanceled() {

    }

    @Override
    public Context getContext() {
        return null;
    }

    public void ShowDefaultTripDialog() {
        final Dialog dialog = new Dialog(context);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * Receives the chosen category text.
     */
    interface CallBackMerchant {
        public void setMerchantCategory(String s);
    }

    interface CallbackCurrency {
        public void setCurrency(String s);
    }

    /**
     * Receives the UserTrip picked in the trip dialog.
     */
    interface CallBackTrip {
        public void setTrip(UserTrip userTrip);

        public void NoValue();
    }
}
