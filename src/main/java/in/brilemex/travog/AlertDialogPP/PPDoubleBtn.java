/*
 * Shows a modal confirmation for cancelling a trip and reports only the affirmative answer to the
 * caller through a one-method callback. The caller gets no callback for the negative answer. After
 * the dialog is shown, its message and both buttons are resized to 16sp.
 */
package in.brilemex.travog.AlertDialogPP;

import android.app.Activity;
import android.content.DialogInterface;
import android.util.TypedValue;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import in.brilemex.travog.R;

public class PPDoubleBtn {

    /**
     * The positive button calls the listener's onYes. The negative button has a null listener, so
     * tapping it only closes the dialog through AlertDialog's default button handling.
     */
    public static void show(Activity activity, final PPYesNoListener ppYesNoListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.AppCompatAlertDialogStyle);
        builder.setTitle("Cancel Trip");
        builder.setMessage("Are you sure, you want to cancel trip ?");

        builder.setPositiveButton(activity.getResources().getString(R.string.pp_yes), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                ppYesNoListener.onYes();
            }
        });

        builder.setNegativeButton(activity.getResources().getString(R.string.pp_no), null);


        // getButton and the message lookup return views only once the dialog has been shown, so
        // the resizing has to come after builder.show().
        AlertDialog dialog = builder.show();
        Button posBtn = dialog.getButton(dialog.BUTTON_POSITIVE);
        Button negBtn = dialog.getButton(dialog.BUTTON_NEGATIVE);
        TextView msgTv = dialog.findViewById(android.R.id.message);
        msgTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        posBtn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        negBtn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
    }

    /**
     * The callback has no method for "no", since declining needs no action from the caller.
     */
    public interface PPYesNoListener {
        void onYes();
    }
}
