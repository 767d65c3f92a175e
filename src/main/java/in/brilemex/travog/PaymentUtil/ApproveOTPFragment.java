/*
 * Reads the OTP from the arguments once, shows it, and lets the click handler capture that same
 * value, so the button sends exactly the text that was displayed.
 */
package in.brilemex.travog.PaymentUtil;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import in.brilemex.travog.R;

/**
 * Shows the OTP read for the bank's page (argument "OTP") and, on approval, hands it to the host
 * activity through Communicator.respond.
 */
public class ApproveOTPFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.approve_otp_fragment, container, false);
        // With no arguments or no "OTP" key, both the shown text and the value sent are empty
        // strings.
        final String otp = getArguments() != null ? getArguments().getString("OTP", "") : "";
        ((TextView) view.findViewById(R.id.txt_otp)).setText(otp);
        ((Button) view.findViewById(R.id.btn_approve_otp)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null activity, as on a detached fragment, also fails instanceof, so the click
                // is then ignored.
                if (getActivity() instanceof Communicator) {
                    ((Communicator) getActivity()).respond(otp);
                }
            }
        });
        return view;
    }
}
