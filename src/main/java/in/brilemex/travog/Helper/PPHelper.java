/*
 * Shows a remarks dialog for an approve-or-reject style action and reports the outcome through
 * OnPPClkListener. The builder gets do-nothing button listeners only so that the buttons exist;
 * after show(), both buttons get new click listeners, which keeps the dialog open until a handler
 * dismisses it. The confirm button passes the typed remark to onPPYesClk, and Cancel calls
 * onPPNoClk.
 */
package in.brilemex.travog.Helper;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import in.brilemex.travog.R;
import in.brilemex.travog.Utils.Utils;

public class PPHelper {
    public static void ShowApprovedDialog(final Context context, String type, final OnPPClkListener onPPClkListener) {
        AlertDialog.Builder builder;
        builder = new AlertDialog.Builder(context, R.style.AppCompatAlertDialogStyle);
            builder.setTitle("Remarks");
        View promptView = LayoutInflater.from(context).inflate(R.layout.pp_approval_dialog, null);
        final EditText edt_remark=promptView.findViewById(R.id.edt_remark);
        builder.setView(promptView);
            // When type is "Rejected" in any letter case the button reads "Reject"; any other type
            // string is used as the label itself.
            builder.setPositiveButton(type.equalsIgnoreCase("Rejected")?"Reject":type, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    //NA
                }
            });
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                //NA
            }
        });
        final AlertDialog alertDialog = builder.show();
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty remark shows a toast and leaves the dialog open; the check does not
                // trim, so a remark of only spaces is accepted.
                if(edt_remark.getText().toString().isEmpty()){
                    Toast.makeText(context, "Please enter remarks", Toast.LENGTH_SHORT).show();
                } else {
                    onPPClkListener.onPPYesClk(edt_remark.getText().toString());
                    alertDialog.dismiss();
                }
            }
        });
        alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPPClkListener.onPPNoClk();
                alertDialog.dismiss();
            }
        });
        Utils.showKeyboardFocfully(edt_remark);
    }

    public interface OnPPClkListener{
        void onPPYesClk(String remarks);
        void onPPNoClk();
    }
}
