/*
 * Presents travel policy rows in a list dialog, with one method for flight responses and one for
 * hotel responses. Both return the travel category id of the tapped row through a shared listener.
 * A tap marks the row, notifies the listener and closes the dialog in one step, with no confirm
 * button. The flight method shows nothing when its table is null or empty; the hotel method has no
 * such check.
 */
package in.brilemex.travog.AlertDialogPP;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import in.brilemex.travog.BookFlights.FlightAdapters.PolicyAdapt;
import in.brilemex.travog.BookFlights.FlightEntity.FlPolicyResponse;
import in.brilemex.travog.BookHotels.HHLPolicyAdapt;
import in.brilemex.travog.BookHotels.HotelEntity.HHLPolicyResponse;
import in.brilemex.travog.R;

public class PPPolicyListHelper {

    /**
     * If getTableArrayList() is null or has size 0, no dialog is built and the listener is never
     * called.
     */
    public static void show(final Activity activity, String travelCategoryId, final FlPolicyResponse flPolicyResponse, final OnPPSelectionListener onPPSelectionListener) {
        View dialogView = activity.getLayoutInflater().inflate(R.layout.pp_policy_list, null);

        ListView listView = dialogView.findViewById(R.id.lv_policy);

        if (flPolicyResponse.getTableArrayList() != null) {

            for (int i = 0; i < flPolicyResponse.getTableArrayList().size(); i++) {
                if (travelCategoryId.equalsIgnoreCase(flPolicyResponse.getTableArrayList().get(i).getTravelCategory_ID())) {

                }
            }
        }

        if (flPolicyResponse.getTableArrayList() != null && flPolicyResponse.getTableArrayList().size() > 0) {
            final PolicyAdapt policyAdapt = new PolicyAdapt(activity, R.layout.txtview_policy_list, flPolicyResponse.getTableArrayList());
            listView.setAdapter(policyAdapt);

            AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.AppCompatAlertDialogStyle);
            builder.setTitle("Choose your policy");
            builder.setView(dialogView);

            // The dialog reference is kept so the row handler can close it right after reporting
            // the choice.
            final AlertDialog mAlertDialog = builder.show();
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int posi, long l) {
                    // For example, tapping position 1 passes the travel category id of the second
                    // row in the response's table.
                    policyAdapt.setPositionSelect(posi);
                    onPPSelectionListener.onYesClick(flPolicyResponse.getTableArrayList().get(posi).getTravelCategory_ID());
                    mAlertDialog.dismiss();
                }
            });
        }
    }


    /**
     * Unlike show, this calls size() on the table directly, so the response must carry a non-null
     * list.
     */
    public static void showHotelPolicy(final Activity activity, String travelCategoryId, final HHLPolicyResponse flPolicyResponse, final OnPPSelectionListener onPPSelectionListener) {
        View dialogView = activity.getLayoutInflater().inflate(R.layout.pp_policy_list, null);

        ListView listView = dialogView.findViewById(R.id.lv_policy);

        for (int i = 0; i < flPolicyResponse.getTableArrayList().size(); i++) {
            if (travelCategoryId.equalsIgnoreCase(flPolicyResponse.getTableArrayList().get(i).getTravelCategory_ID())) {

            }
        }

        // The hotel adapter is built over the same row layout as the flight one.
        final HHLPolicyAdapt policyAdapt = new HHLPolicyAdapt(activity, R.layout.txtview_policy_list, flPolicyResponse.getTableArrayList());
        listView.setAdapter(policyAdapt);

        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.AppCompatAlertDialogStyle);
        builder.setTitle("Choose your policy");
        builder.setView(dialogView);

        final AlertDialog mAlertDialog = builder.show();
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int posi, long l) {
                // Tapping a row reports its category id and closes the dialog, with no separate
                // confirmation step.
                policyAdapt.setPositionSelect(posi);
                onPPSelectionListener.onYesClick(flPolicyResponse.getTableArrayList().get(posi).getTravelCategory_ID());
                mAlertDialog.dismiss();
            }
        });
    }


    /**
     * Both methods report only the chosen row's category id, not the row itself.
     */
    public interface OnPPSelectionListener {
        void onYesClick(String travelCategoryId);
    }
}
