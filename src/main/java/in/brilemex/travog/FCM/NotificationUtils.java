/*
 * Builds and posts a tray notification for a push message, and reports whether the app is in the
 * foreground. The four-argument call forwards to the five-argument one with a null image URL.
 * Every message is posted under one fixed notification ID, so a new message replaces the one
 * before it instead of stacking. On Android O and later the channel is created before posting,
 * since a notification whose channel was never registered is not shown.
 */
package in.brilemex.travog.FCM;

import android.app.ActivityManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import in.brilemex.travog.R;

import java.util.List;

/**
 * Shows push messages in the notification tray; tapping one opens the given intent. The image
 * variant is shown as text too (the service never passes an image).
 */
public class NotificationUtils {

    /**
     * The channel registration and the builder both use this ID, and the two must match for the
     * notification to reach its channel.
     */
    private static final String CHANNEL_ID = "travog_push";
    private static final int NOTIFICATION_ID = 100;

    private final Context mContext;

    public NotificationUtils(Context mContext) {
        this.mContext = mContext;
    }

    public void showNotificationMessage(String title, String message, String timeStamp, Intent intent) {
        showNotificationMessage(title, message, timeStamp, intent, null);
    }

    public void showNotificationMessage(String title, String message, String timeStamp, Intent intent, String imageUrl) {
        // Check for empty push message
        if (TextUtils.isEmpty(message))
            return;

        // FLAG_CANCEL_CURRENT drops any earlier pending intent with request code 0, so a tap
        // carries the newest intent's extras; FLAG_IMMUTABLE is required when targeting Android 12
        // and later.
        PendingIntent resultPendingIntent = PendingIntent.getActivity(mContext, 0, intent,
                PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        NotificationManager notificationManager =
                (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel that already exists does not reset its settings, so this can run
            // on every message.
            notificationManager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    mContext.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
        }

        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(mContext, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_push_notification)
                .setTicker(title)
                .setWhen(System.currentTimeMillis())
                .setAutoCancel(true)
                .setContentTitle(title)
                .setContentText(message)
                .setContentIntent(resultPendingIntent);

        // BigTextStyle lets the expanded notification show the whole message, not one cut-off
        // line.
        mBuilder.setStyle(new NotificationCompat.BigTextStyle().bigText(message));

        notificationManager.notify(NOTIFICATION_ID, mBuilder.build());
    }

    /**
     * True when none of this app's processes is in the foreground.
     */
    public static boolean isAppIsInBackground(Context context) {
        // Starts true and turns false only when a foreground process lists this package, so a null
        // process list counts as background.
        boolean isInBackground = true;
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> runningProcesses = am.getRunningAppProcesses();
        if (runningProcesses != null) {
            for (ActivityManager.RunningAppProcessInfo processInfo : runningProcesses) {
                if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    for (String activeProcess : processInfo.pkgList) {
                        if (activeProcess.equals(context.getPackageName())) {
                            isInBackground = false;
                        }
                    }
                }
            }
        }
        return isInBackground;
    }
}
