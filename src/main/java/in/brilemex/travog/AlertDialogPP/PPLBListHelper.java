/*
 * Lets the user pick one lounge availability entry from a list and reports it only when a separate
 * done view is tapped. The choice lives in a static index shared by every call of show. Row taps
 * set the index and highlight the row through the adapter, and the done tap reads it. Dismissing
 * the dialog resets the index to -1, so each new dialog starts with nothing selected.
 */
package in.brilemex.travog.AlertDialogPP;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import in.brilemex.travog.Helper.Utility;
import in.brilemex.travog.LoungeBuddy.Model.LBAvailabilityItem;
import in.brilemex.travog.LoungeBuddy.adapter.LoungePriceAdapt;
import in.brilemex.travog.R;
import in.brilemex.travog.Ui.CustomTextView;

import java.util.ArrayList;

public class PPLBListHelper {


    /**
     * -1 means no row chosen. Being static, the value is shared across calls and depends on the
     * dismiss listener to clear it.
     */
    private static int positionSelected = -1;

    public static void show(final Activity activity, final ArrayList<LBAvailabilityItem> loungesList, final OnPPAvailableLoungeListener onPPSelectionListener) {

        View dialogView = activity.getLayoutInflater().inflate(R.layout.pp_lounge_price_list, null);

        final ListView listView = dialogView.findViewById(R.id.lv_lounge_hour);
        CustomTextView txt_lounge_hour_done = dialogView.findViewById(R.id.txt_lounge_hour_done);

        final LoungePriceAdapt loungePriceAdapt = new LoungePriceAdapt(activity, R.layout.txtview_policy_list, loungesList);
        listView.setAdapter(loungePriceAdapt);

        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.AppCompatAlertDialogStyle);
        builder.setTitle("Book for hours");
        builder.setView(dialogView);


        // The dialog has no standard buttons, so its reference is kept for the done view to
        // dismiss it.
        final AlertDialog mAlertDialog = builder.show();

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int posi, long l) {

                // The adapter is told the position so it can mark the row, and the index is stored
                // for the done handler.
                loungePriceAdapt.setPositionSelect(posi);
                positionSelected = posi;
            }
        });

        txt_lounge_hour_done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For example, tapping the third row sets the index to 2, and done then passes
                // loungesList.get(2) and dismisses. With no tap, a toast appears and the dialog
                // stays open.
                if (positionSelected != -1) {
                    onPPSelectionListener.onYesClick(loungesList.get(positionSelected));
                    mAlertDialog.dismiss();
                } else {
                    Utility.showToast(activity, "Please select lounge access hours.");
                }
            }
        });

        // This runs on every dismissal, whether from done, back or an outside touch, so no earlier
        // selection carries into the next dialog.
        mAlertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                positionSelected = -1;
            }
        });
    }

    public interface OnPPAvailableLoungeListener {
        void onYesClick(LBAvailabilityItem lbAvailabilityItem);
    }
}
