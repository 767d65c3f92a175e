package in.brilemex.travog.PaymentUtil;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/**
 * Asked when the bank's OTP has not arrived within the waiting time: the chosen action is passed to
 * the host activity through Communicator.actionSelected.
 */
public class ActionDialog extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final String[] actions = {"Resend OTP", "Enter OTP manually"};
        return new AlertDialog.Builder(getActivity())
                .setTitle("OTP not received yet?")
                .setItems(actions, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // which indexes actions, so the host receives the label text itself. Only
                        // a Communicator host hears the choice, and the dialog closes either way.
                        if (getActivity() instanceof Communicator) {
                            ((Communicator) getActivity()).actionSelected(actions[which]);
                        }
                    }
                })
                .create();
    }
}
