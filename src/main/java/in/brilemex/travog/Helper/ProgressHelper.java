/*
 * Shows a non-cancelable progress dialog with a custom layout and dismisses it on request, holding
 * the dialog in one static field shared by all callers.
 */
package in.brilemex.travog.Helper;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.WindowManager;

import in.brilemex.travog.R;

public class ProgressHelper {
    static ProgressDialog dialog;

    public static void start(Context context) {
        if (context != null) {
            // Dismisses any earlier dialog first, because the field is overwritten next and the
            // old one could no longer be reached by stop.
            stop();
            dialog = new ProgressDialog(context);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            try {
                // A BadTokenException, thrown when the context's window can no longer host a
                // dialog, is swallowed rather than passed to the caller.
                if (!dialog.isShowing())
                    dialog.show();
            } catch (WindowManager.BadTokenException e) {
            }
            dialog.setCancelable(false);
            dialog.setContentView(R.layout.progressdialog);
        }
    }

    public static void stop() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

}
