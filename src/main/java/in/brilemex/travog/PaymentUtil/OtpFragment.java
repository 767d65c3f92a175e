/*
 * Shows a 30-second countdown on a fragment's timer label. The countdown starts each time the view
 * is created.
 */
package in.brilemex.travog.PaymentUtil;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import in.brilemex.travog.R;

public class OtpFragment extends Fragment {

    TextView timerText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.otp_fragment, container, false);
         timerText = (TextView)view.findViewById(R.id.timerText);

        // The timer ticks every 1000 ms for 30000 ms, and integer division shows whole seconds
        // left, so 29400 ms shows as 29. onFinish does nothing, so the label keeps its last value.
        new CountDownTimer(30000, 1000) {

            public void onTick(long millisUntilFinished) {
                timerText.setText("Time remaining: " + millisUntilFinished / 1000);
            }

            public void onFinish() {
            }
        }.start();

        return view;

    }

}
