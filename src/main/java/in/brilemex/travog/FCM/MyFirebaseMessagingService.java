/*
 * Handles incoming FCM messages and turns data payloads into local notifications.
 * onMessageReceived drops a message when a user is loaded but has an empty id. Otherwise it passes
 * any notification body to handleNotification and any data payload to handleDataMessage.
 * handleDataMessage reads title, body and EnquiryNo from the data map, builds an intent for
 * BaseFragmentActivity carrying them, and shows it through NotificationUtils. The
 * notificationUtils field is replaced on every show call.
 */
package in.brilemex.travog.FCM;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import in.brilemex.travog.ApplicationController;
import in.brilemex.travog.BaseFragmentActivity;
import in.brilemex.travog.Enitity.UserInfo;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = MyFirebaseMessagingService.class.getSimpleName();

    private NotificationUtils notificationUtils;

    public MyFirebaseMessagingService() {
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {

        System.out.println("************************************************* Message *************************************************************");
        Log.e(TAG, "From: " + message.getFrom());

        if (message == null)
            return;

        // Only a loaded user with an empty id stops the message; when ApplicationController or its
        // user info is null, handling continues. For example, a user whose id is empty returns
        // here, while no user at all goes on to the payload checks.
        if (ApplicationController.getInstance() != null) {
            UserInfo userInfo = ApplicationController.getInstance().getUserInfo();
            if (userInfo != null) {
                if (TextUtils.isEmpty(userInfo.getUser_ID())) {
                    return;
                }
            }
        }

        // Check if message contains a notification payload.
        if (message.getNotification() != null) {
            Log.e(TAG, "Notification Body: " + message.getNotification().getBody());
            handleNotification(message.getNotification().getBody());
        }

        // Check if message contains a data payload.
        if (message.getData().size() > 0) {
            Log.e(TAG, "Data Payload: " + message.getData().toString());

            // Data handling errors are logged so a bad payload does not escape onMessageReceived.
            try {
                handleDataMessage(message);
            } catch (Exception e) {
                Log.e(TAG, "Exception: " + e.getMessage());
            }
        }
    }

    private void handleNotification(String message) {
        if (!NotificationUtils.isAppIsInBackground(getApplicationContext())) {
            NotificationUtils notificationUtils = new NotificationUtils(getApplicationContext());
        }
    }

    public void handleDataMessage(RemoteMessage message) {

        try {

        // A missing key makes the map return null, which String.valueOf turns into the text null,
        // so the extras and notification text are never null references.
        String title = String.valueOf(message.getData().get("title"));
        String messages = String.valueOf(message.getData().get("body"));
        String Enquiryno = String.valueOf(message.getData().get("EnquiryNo"));

        Log.e(TAG, "title: " + title);
        Log.e(TAG, "message: " + messages);
        Log.e(TAG, "EnquiryNo: " + Enquiryno);

        // Built from the application's base context; a null ApplicationController here throws and
        // lands in the catch below.
        Context context = ApplicationController.getInstance().getBaseContext();
        if (!(NotificationUtils.isAppIsInBackground(context))) {
            NotificationUtils notificationUtils = new NotificationUtils(context);

            // The enquiry number and body travel as extras named EnquiryNo and message for
            // BaseFragmentActivity.
            Intent resultIntent = new Intent(context, BaseFragmentActivity.class);
            resultIntent.putExtra("EnquiryNo", Enquiryno);
            resultIntent.putExtra("message", messages);

            if (TextUtils.isEmpty("")) {
                showNotificationMessage(context, title, messages, "", resultIntent);
            } else {
                showNotificationMessageWithBigImage(context, title, messages, "", resultIntent, null);
            }
        } else {
            // app is in background, show the notification in notification tray
            Intent resultIntent = new Intent(context, BaseFragmentActivity.class);
            // Same intent and extras as the foreground branch.
            resultIntent.putExtra("EnquiryNo", Enquiryno);
            resultIntent.putExtra("message", messages);

            if (TextUtils.isEmpty("")) {
                showNotificationMessage(context, title, messages, "", resultIntent);
            } else {
                showNotificationMessageWithBigImage(context, title, messages, "", resultIntent, "");
            }
        }

        } catch (Exception e) {
            Log.e(TAG, "Exception: " + e.getMessage());
        }
    }

    /**
     * Showing notification with text only
     */
    private void showNotificationMessage(Context context, String title, String message, String timeStamp, Intent intent) {
        // setFlags replaces any flags already on the intent. NEW_TASK is needed to start an
        // activity from a non-activity context, and CLEAR_TASK clears any existing task for it
        // first.
        notificationUtils = new NotificationUtils(context);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        notificationUtils.showNotificationMessage(title, message, timeStamp, intent);
    }

    /**
     * Showing notification with text and image
     */
    private void showNotificationMessageWithBigImage(Context context, String title, String message, String timeStamp, Intent intent, String imageUrl) {
        // Same flags as the text-only path, with the image URL passed on to NotificationUtils.
        notificationUtils = new NotificationUtils(context);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        notificationUtils.showNotificationMessage(title, message, timeStamp, intent, imageUrl);
    }

}
