/*
 * Lets the user pick an existing trip or create a new one, and writes the choice into the Tripinfo
 * passed in as the "infoLoop" argument. On creation it shows the trips cached on the current
 * UserInfo and, when online, runs the login call again to refresh them. Saving a trip posts it to
 * SaveTrip, and a success starts another login. The login result replaces the app-wide UserInfo
 * and refills the list. Both requests report back through the IAsyncTaskRunner callbacks, and the
 * callbacks tell them apart by the TYPE of the ResultMessage.
 */
package in.brilemex.travog.AddExpense;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import in.brilemex.travog.ApplicationController;
import in.brilemex.travog.AsyncTask.AuthCommonTask;
import in.brilemex.travog.AsyncTask.DialogController;
import in.brilemex.travog.BaseFragmentActivity;
import in.brilemex.travog.Connection.BaseNetwork;
import in.brilemex.travog.Enitity.ResultMessage;
import in.brilemex.travog.Enitity.Tripinfo;
import in.brilemex.travog.Enitity.UserInfo;
import in.brilemex.travog.Enitity.UserTrip;
import in.brilemex.travog.FCM.FCMTokenHelper;
import in.brilemex.travog.Interfaces.IAsyncTaskRunner;
import in.brilemex.travog.R;
import in.brilemex.travog.SharedPreferences.PreHelper;
import in.brilemex.travog.Ui.CustomLoadingDialog;
import in.brilemex.travog.Utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

public class AddTripFragment extends Fragment implements IAsyncTaskRunner {

    ArrayAdapter<UserTrip> adapter;
    EditText editText;
    /**
     * Backs the adapter, so it is cleared and refilled in place; assigning a new list would leave
     * the adapter showing the old one.
     */
    ArrayList<UserTrip> userInTrips = new ArrayList<>();
    /**
     * Replaced by the "infoLoop" argument when one is given, so picking a trip sets fields on the
     * caller's object before going back.
     */
    Tripinfo infoLoop = new Tripinfo();

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {
        if (getArguments() != null)
            infoLoop = (Tripinfo) getArguments().getSerializable("infoLoop");
        View _rootView = inflater.inflate(R.layout.addtrip_layout, container, false);
        MapWidgetIDs(_rootView);
        ((BaseFragmentActivity) getActivity()).Initial(this);
        ((BaseFragmentActivity) getActivity()).HideSoftKeyboardInput();
        return _rootView;
    }

    private void MapWidgetIDs(View _rootView) {

        Button button = (Button) _rootView.findViewById(R.id.Add_trip);
        editText = (EditText) _rootView.findViewById(R.id.trip_edit_text);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // An empty field shows a toast and moves focus to the field instead of calling the
                // API.
                if (editText.getText().toString().length() > 0)
                    CallAddTripAPI(getActivity(), editText.getText().toString().trim());
                else {
                    Toast.makeText(getActivity(), "Please Add Trip", Toast.LENGTH_LONG).show();
                    editText.requestFocus();
                }

            }

        });
        final ListView listView = (ListView) _rootView.findViewById(R.id.listViewAddTrip);
        adapter = new ArrayAdapter<>(getActivity(),
                android.R.layout.simple_list_item_1,
                android.R.id.text1,
                userInTrips);
        listView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> arg0, View view, int position, long id) {
                infoLoop.setTrip_Name(adapter.getItem(position).getTrip_Name());

                // The id comes from Utils.getTripID applied to the name, not from the tapped list
                // item.
                infoLoop.setTrip_Id(Utils.getTripID(adapter.getItem(position).getTrip_Name()));
                ((BaseFragmentActivity) getActivity()).onBackPressed();

            }
        });
        // Runs after the adapter exists, so the cached trips appear at once.
        loadDataFromDB();
    }


    // API CALL for add New Trip
    public void CallAddTripAPI(Context context, String tripName) {
        UserInfo userInfo = ApplicationController.getInstance().getUserInfo();
        CustomLoadingDialog customProgressDialog = new CustomLoadingDialog(context);
        // The endpoint string passed here is the same string taskCompleted and taskErrorMessage
        // compare TYPE against.
        AuthCommonTask authCommonTask = new AuthCommonTask(getActivity(), AddTripFragment.this, "ExpenseService.svc/SaveTrip", customProgressDialog);
        HashMap<String, String> params = new HashMap<String, String>();
        // Assumes a logged-in UserInfo; if getUserInfo() returns null, these calls throw before
        // the request is built.
        params.put("CompanyID", userInfo.getCompanyId());
        params.put("SA_UserId", userInfo.getUser_ID());
        params.put("SubagentID", userInfo.getSubagent_ID());
        params.put("TripName", tripName);
        authCommonTask.execute(params);
    }


    @Override
    public void taskStarting() {

    }

    @Override
    public void taskCompleted(Object successData) {

        // A result can arrive after the fragment is detached; the toasts and preference writes
        // below need an activity.
        if (getActivity() == null) return;

        if (successData instanceof ResultMessage) {
            ResultMessage resultmessage = (ResultMessage) successData;
            if (resultmessage.TYPE.equals("ExpenseService.svc/SaveTrip")) {
                // The new trip is not added locally; the list is refreshed by logging in again,
                // which returns the user's trips.
                callLoginAPI();
                Toast.makeText(getActivity(), "Trip Added", Toast.LENGTH_LONG).show();
            } else if (resultmessage.TYPE.equals("/LoginService.svc/Login")) {
                // userInfo is checked for null before getStatus(); the later check below also
                // guards the Client_ID test.
                if (resultmessage.userInfo != null && resultmessage.userInfo.getStatus().equals("Success")) {

                    // Stored before the Client_ID check, so a success without a client id still
                    // replaces the app-wide user but leaves the saved response and the list
                    // untouched.
                    ApplicationController.getInstance().setUserInfo(resultmessage.userInfo);
                    if (resultmessage.userInfo == null || TextUtils.isEmpty(resultmessage.userInfo.getClient_ID())) {
                        return;
                    }
                    // The raw login response is kept in preferences under "LoginResponseData".
                    PreHelper.storeString(getActivity(), "LoginResponseData", resultmessage.RESPONSE);

                    ArrayList<UserTrip> userTrips = ApplicationController.getInstance().getUserInfo().userTrips;
                    if (userTrips == null) {
                        userTrips = new ArrayList<>();
                    }

                    // userInTrips is set at declaration and never reassigned in this class, so the
                    // clear always runs.
                    if (userInTrips != null)
                        userInTrips.clear();
                    userInTrips.addAll(userTrips);
                    if (editText != null)
                        editText.setText("");
                    if (adapter != null)
                        adapter.notifyDataSetChanged();
                }
            }
        }


    }

    /**
     * Logs in again with the stored login name, the password saved in preferences, the current FCM
     * token and the company id. If building the JSON throws, the error is printed and no request
     * is sent.
     */
    public void callLoginAPI() {

        UserInfo userInfo = ApplicationController.getInstance().getUserInfo();
        CustomLoadingDialog customProgressDialog = new CustomLoadingDialog(getActivity());
        AuthCommonTask authCommonTask = new AuthCommonTask(getActivity(), AddTripFragment.this,
                "/LoginService.svc/Login", customProgressDialog);
        try {
            JSONObject object = new JSONObject();
            object.put("UserName", userInfo.getLogin_Name());
            object.put("Password",
                    PreHelper.getStoredString(getActivity(), "Password"));
            object.put("DeviceTokenID", FCMTokenHelper.getFCMToken(getActivity()));
            object.put("CompanyID", userInfo.getCompanyId());
            authCommonTask.execute(object);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void taskProgress(Object processData) {

    }

    @Override
    public void taskErrorMessage(Object errorData) {
        if (errorData instanceof ResultMessage) {
            ResultMessage resultmessage = (ResultMessage) errorData;
            // Errors from other request types are ignored, and a null TYPE is guarded before the
            // comparison.
            if (resultmessage.TYPE != null && (resultmessage.TYPE.equals("ExpenseService.svc/SaveTrip") || resultmessage.TYPE.equals("/LoginService.svc/Login")))
                DialogController.ShowErrorMessageDialog((BaseFragmentActivity) getActivity(), resultmessage.ERRORMESSAGE);
        }

    }

    @Override
    public void onCanceled() {

    }

    /**
     * Shows the cached trips straight away, then refreshes them from the server only when a
     * connection is available; offline, the cached list stays as shown.
     */
    public void loadDataFromDB() {

        ArrayList<UserTrip> userTrips = ApplicationController.getInstance().getUserInfo().userTrips;
        if (userTrips == null) {
            userTrips = new ArrayList<>();
        }

        userInTrips.clear();
        userInTrips.addAll(userTrips);
        if (adapter != null)
            adapter.notifyDataSetChanged();

        if (BaseNetwork.obj().checkConnOnline(getActivity())) {
            callLoginAPI();
        }

    }
}
