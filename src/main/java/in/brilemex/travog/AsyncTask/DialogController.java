/*
 * Static helpers that build and show dialogs on the given context.
 */
package in.brilemex.travog.AsyncTask;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import in.brilemex.travog.R;
import in.brilemex.travog.Ui.CustomDiscardDialog;

public class DialogController {
    public static void ShowErrorMessageDialog(Context context, String msg) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context, R.style.AppCompatAlertDialogStyle);
        // The title depends on a case-sensitive match of "network connection" in the message. msg
        // must not be null, because contains would throw.
        if (msg.contains("network connection")) {
            alertDialogBuilder.setTitle(context.getResources().getString(R.string.hotel_internet_message));
        } else {
            alertDialogBuilder.setTitle(context.getResources().getString(R.string.hotel_error_message));
        }
        alertDialogBuilder.setMessage(msg);
        // A null listener means OK just closes the dialog.
        alertDialogBuilder.setPositiveButton("OK", null);
        alertDialogBuilder.show();
    }

    public static void ShowDiscardDialog(Context context) {
        // CustomDiscardDialog is shown with its own default setup.
        new CustomDiscardDialog(context).show();
    }
}
