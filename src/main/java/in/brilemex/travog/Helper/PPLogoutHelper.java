/*
 * Asks the user to confirm logout in a dialog and calls onPPYesClk only when Yes is pressed. Both
 * button listeners are replaced after show(), so the dialog closes from these handlers; No just
 * dismisses it without any callback, and the listener interface has no method for that case.
 */
package in.brilemex.travog.Helper;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import in.brilemex.travog.R;

public class PPLogoutHelper {
    public static void ShowLogoutDialog(final Context context, final OnPPLogoutClkListener onPPClkListener) {
        AlertDialog.Builder builder;
        builder = new AlertDialog.Builder(context, R.style.AppCompatAlertDialogStyle);
        builder.setTitle(context.getString(R.string.pu_profile_logout_btn));
        builder.setMessage(context.getString(R.string.pu_profile_logout_txt));
        builder.setPositiveButton(context.getString(R.string.yes_string), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                //NA
            }
        });
        builder.setNegativeButton(context.getString(R.string.no_string), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                //NA
            }
        });
        // The title, message and button texts come from string resources; getButton returns the
        // buttons only once the dialog has been shown, so the overrides must follow this call.
        final AlertDialog alertDialog = builder.show();
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onPPClkListener.onPPYesClk();
                alertDialog.dismiss();
            }
        });
        alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();

            }
        });
    }

    public interface OnPPLogoutClkListener{
        void onPPYesClk();
    }
}
