/*
 * Shows a dialog with a bundled HTML terms page and a checkbox, and reports the checkbox state to
 * the caller's listener when the user agrees.
 */
package in.brilemex.travog.RegistrationProcess;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import in.brilemex.travog.R;

public class PPTermsCondition {

    public static void showTermCondPP(Activity activity, OnTermsPPClkListener onTermsPPClkListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.MyAlertDialogStyle);

        LayoutInflater inflater = activity.getLayoutInflater();

        View dialogView = inflater.inflate(R.layout.terms_layout, null);
        builder.setView(dialogView);
        WebView webView = dialogView.findViewById(R.id.webView);
        // The page is loaded from the app's assets folder, so it works offline and ships with the
        // APK.
        webView.loadUrl("file:///android_asset/TermsAndCondition.html");
        final CheckBox termsCheckbox = dialogView.findViewById(R.id.checkBox);
        ImageView imageViewRemove = dialogView.findViewById(R.id.imageViewRemove);
        TextView denyButton = dialogView.findViewById(R.id.Denybutton);
        TextView agreeButton = dialogView.findViewById(R.id.agreebutton);


        builder.setPositiveButton("I Agree", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The listener gets the checkbox state at the moment of the tap and is called even
                // when the box is unchecked, so the caller decides what an unchecked agree means.
                onTermsPPClkListener.OnAllowClk(termsCheckbox.isChecked());
            }
        });

        // Deny has no action of its own; the dialog's button handling dismisses it and the
        // listener is never called.
        builder.setNegativeButton("Deny", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });

        // Back press or an outside tap also dismisses the dialog without calling the listener.
        builder.setCancelable(true);
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    public interface OnTermsPPClkListener {

        void OnAllowClk(boolean isChecked);
    }
}
