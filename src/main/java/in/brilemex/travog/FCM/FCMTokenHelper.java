/*
 * Wraps FirebaseInstanceId token calls. getFCMToken reads and logs the current registration token,
 * and removeToken reads it, asks Firebase to delete a token, and logs the value read beforehand.
 * Exceptions are printed and swallowed, and neither method uses its Context.
 */
package in.brilemex.travog.FCM;

import android.content.Context;
import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;

public class FCMTokenHelper {
    public static String getFCMToken(Context context) {
        String token = "";

        FirebaseInstanceId instanceId = FirebaseInstanceId.getInstance();
        try {
            token = instanceId.getToken();
            Log.d("FCMTokenHelper", "FCM Registration Token: " + token);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Empty only when getToken threw; a null from Firebase passes through unchanged.
        return token;
    }

    public static void removeToken(final Context context) {
        String token = "";
        FirebaseInstanceId instanceId = FirebaseInstanceId.getInstance();
        try {
            token = instanceId.getToken();
            instanceId.deleteToken("", "");

            Log.d("FCMTokenHelper", "FCM Registration Token: " + token);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
