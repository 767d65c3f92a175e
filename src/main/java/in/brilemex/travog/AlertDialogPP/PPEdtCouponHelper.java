/*
 * Prompts for a coupon code in a dialog that holds one text field inflated from a layout. A
 * non-empty entry is passed to the caller's listener, and an empty one only produces a toast.
 * Because AlertDialog closes after any of its standard buttons is clicked, the dialog closes in
 * both cases. The user must reopen it to try again.
 */
package in.brilemex.travog.AlertDialogPP;

import android.app.Activity;
import android.content.DialogInterface;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import in.brilemex.travog.Helper.Utility;
import in.brilemex.travog.R;

public class PPEdtCouponHelper {

    public static void show(final Activity activity, final OnPPCouponListener onPPCouponListener) {

        View dialogView = activity.getLayoutInflater().inflate(R.layout.pp_dimension, null);
        // The field is final so the Apply handler can read its text when the button is pressed,
        // after show has returned.
        final EditText edt_reason = dialogView.findViewById(R.id.edt_reason);

        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.AppCompatAlertDialogStyle);
        builder.setTitle("Have any uber promo code?\nApply here.");
        builder.setView(dialogView);

        builder.setPositiveButton(activity.getResources().getString(R.string.pp_apply), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The check uses the raw text. A single space counts as non-empty and reaches the
                // listener unchanged, while "" gives the toast.
                if (edt_reason.getText().toString().isEmpty()) {
                    Utility.showToast(activity, "Please enter coupon code");
                } else {
                    onPPCouponListener.onYesClick(edt_reason.getText().toString());
                }
            }
        });

        builder.setNegativeButton(activity.getResources().getString(R.string.pp_cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });


        // Buttons exist only after show, so they are resized here rather than on the builder.
        AlertDialog dialog = builder.show();
        Button posBtn = dialog.getButton(dialog.BUTTON_POSITIVE);
        Button negBtn = dialog.getButton(dialog.BUTTON_NEGATIVE);
        posBtn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        negBtn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
    }

    /**
     * The listener receives the entered text exactly as typed.
     */
    public interface OnPPCouponListener {
        void onYesClick(String couponCode);
    }
}
