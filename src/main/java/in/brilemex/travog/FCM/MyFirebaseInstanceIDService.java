/*
 * Reacts to Firebase token refreshes. onTokenRefresh reads the new token, saves it in shared
 * preferences under a fixed key, and sends it to the server. It then broadcasts a local
 * "registrationComplete" intent carrying the token. The server call posts the body built by
 * JsonParser.createParamDeviceToken as the "InputJson" parameter to the UpdateDeviceToken endpoint
 * through AuthCommonTask. The IAsyncTaskRunner callbacks it reports to are empty, so the response
 * is not acted on. logoutTokenDelete deletes the instance id on a separate thread.
 */
package in.brilemex.travog.FCM;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

import in.brilemex.travog.AsyncTask.AuthCommonTask;
import in.brilemex.travog.Interfaces.IAsyncTaskRunner;
import in.brilemex.travog.Parser.JsonParser;
import in.brilemex.travog.SharedPreferences.PreHelper;

import java.io.IOException;
import java.util.HashMap;

public class MyFirebaseInstanceIDService extends FirebaseInstanceIdService implements IAsyncTaskRunner {
    private static final String TAG = MyFirebaseInstanceIDService.class.getSimpleName();
    /**
     * Static, and written only by the deletion thread in logoutTokenDelete; nothing resets it to
     * false.
     */
    static boolean flagReturn;

    @Override
    public void onTokenRefresh() {
        super.onTokenRefresh();

        String refreshedToken = FirebaseInstanceId.getInstance().getToken();

        Log.e(TAG, "OnTokenRefresh: " + refreshedToken);


        storeRegIdInPref(refreshedToken);

        sendRegistrationToServer(refreshedToken);

        Intent registrationComplete = new Intent("registrationComplete");
        registrationComplete.putExtra("token", refreshedToken);
        LocalBroadcastManager.getInstance(this).sendBroadcast(registrationComplete);
    }

    private void sendRegistrationToServer(String token) {

        Log.e(TAG, "sendRegistrationToServer: " + token);

        // The token argument is only logged; the request below uses the token fetched again here
        // and the body JsonParser builds from this service.
        String fCMToken = FCMTokenHelper.getFCMToken(this);

        if (fCMToken != null) {
            String paramJson = JsonParser.createParamDeviceToken(this);


            HashMap<String, String> params = new HashMap<String, String>();

            params.put("InputJson", paramJson);

            AuthCommonTask authCommonTask = new AuthCommonTask(getApplicationContext(), MyFirebaseInstanceIDService.this, "LoginService.svc/UpdateDeviceToken");
            // The thread pool executor lets this request run in parallel with other AsyncTasks
            // rather than queueing behind them on the default serial executor.
            authCommonTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
        }
    }

    private void storeRegIdInPref(String token) {
        PreHelper.storeString(getApplicationContext(), "travog_firebase_key", token);
    }

    /**
     * Returns without waiting for the thread, so the result is true only when a deletion from an
     * earlier call has already finished.
     */
    public static boolean logoutTokenDelete() {
        new Thread(new Runnable() {
            public void run() {
                try {
                    FirebaseInstanceId.getInstance().deleteInstanceId();
                    flagReturn = true;
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();
        Log.e("Token logout", "OnTokenRefresh: " + FirebaseInstanceId.getInstance().getToken());


        return flagReturn;
    }


    public MyFirebaseInstanceIDService() {
    }

    @Override
    public Context getContext() {
        return null;
    }


    @Override
    public void taskStarting() {

    }

    @Override
    public void taskCompleted(Object result) {

    }

    @Override
    public void taskProgress(Object result) {

    }

    @Override
    public void taskErrorMessage(Object result) {

    }

    @Override
    public void onCanceled() {

    }
}
