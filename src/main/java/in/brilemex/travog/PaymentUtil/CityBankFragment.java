package in.brilemex.travog.PaymentUtil;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import in.brilemex.travog.R;

/**
 * Offered on Citibank's authentication page: choosing to authenticate by OTP tells the host
 * activity ("cityBankAuthPage"), which then waits for the OTP.
 */
public class CityBankFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.citybank_fragment, container, false);
        ((Button) view.findViewById(R.id.btn_citibank_otp)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // respond is shared with the OTP approval, so the fixed text cityBankAuthPage is
                // what marks this choice. A host without Communicator ignores the tap.
                if (getActivity() instanceof Communicator) {
                    ((Communicator) getActivity()).respond("cityBankAuthPage");
                }
            }
        });
        return view;
    }
}
