/*
 * Runs a login-service call in the background and returns a ResultMessage through the inherited
 * task flow. doInBackground posts params[0] as a form map to the flight URL with the current
 * urlString, then chooses a LoginParser method by that path. params[1] must be the email string
 * for forgot-password and a LoginEntity for registration. The constructors only forward to
 * AsyncTaskRunner, choosing which progress indicator it gets.
 */
package in.brilemex.travog.Login;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ProgressBar;

import in.brilemex.travog.AsyncTask.AsyncTaskRunner;
import in.brilemex.travog.Connection.BaseNetwork;
import in.brilemex.travog.Enitity.ResultMessage;
import in.brilemex.travog.Interfaces.IAsyncTaskRunner;
import in.brilemex.travog.Ui.CustomLoadingDialog;
import in.brilemex.travog.Ui.CustomProgressDialog;
import in.brilemex.travog.Utils.Logger;

import java.util.HashMap;

public class LoginSectionTask extends AsyncTaskRunner {

    public String Access = "a";

    public LoginSectionTask(Context mContext, IAsyncTaskRunner parent) {
        super(mContext, parent);
    }

    public LoginSectionTask(Context mContext, String url, IAsyncTaskRunner parent) {
        super(mContext, url, parent);
    }

    public LoginSectionTask(Context context, String url, CustomProgressDialog pd, IAsyncTaskRunner parent) {
        super(context, url, pd, parent);
    }

    public LoginSectionTask(Context context, String url, CustomLoadingDialog pd, IAsyncTaskRunner parent) {
        super(context, url, pd, parent);
    }

    public LoginSectionTask(Context context, String url, ProgressBar pd, IAsyncTaskRunner parent) {
        super(context, url, pd, parent);
    }

    /**
     * Outcomes: offline leaves STATUS 0 and RESPONSE unset, and an empty reply gives STATUS 500. A
     * non-empty reply keeps the raw body in RESPONSE unless a parser overwrites it.
     */
    @Override
    protected Object doInBackground(Object[] params) {
        super.doInBackground(params);
        String response;
        LoginParser loginParser = new LoginParser();
        ResultMessage result = new ResultMessage();
        result.STATUS = 0;
        if (BaseNetwork.obj().checkConnOnline(context)) {

            // Progress is published before the blocking post, so the listener hears about the
            // request while it waits.
            publishProgress(new Integer[]{1});
            result.TYPE = urlString;
            response = BaseNetwork.obj().PostMethodWay(context, BaseNetwork.getFlightURL(context), urlString, (HashMap) params[0], BaseNetwork.obj().TimeOut);
            result.RESPONSE = response;
            Logger.d("AuthLoginTask", "::" + result.RESPONSE);
            if (!TextUtils.isEmpty(response)) {
                // Paths are matched ignoring case but otherwise exactly, so a path differing only
                // by a leading slash falls through unparsed.
                if (urlString.equalsIgnoreCase("/loginservice.svc/sendforgotpassword")) {
                    loginParser.parseForgotPasswordData(context, (String) params[1], response, result);
                } else if (!urlString.equalsIgnoreCase("LoginService.svc/ChangePassword")) {
                    if (urlString.equalsIgnoreCase("/UpdateClientProfile")) {
                        loginParser.parseUpdateProfile(response, result);
                    } else if (urlString.equalsIgnoreCase("/ClientRegistration")) {
                        loginParser.parseLoginData(context, response, result, (LoginEntity) params[1]);
                    }
                }
            } else {
                result.STATUS = 500;
            }
        }

        return result;
    }

    @Override
    protected void onProgressUpdate(Object[] values) {
        super.onProgressUpdate(values);
    }

    @Override
    protected void onPostExecute(Object result) {
        super.onPostExecute(result);
    }
}
