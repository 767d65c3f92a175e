/*
 * Shows the checkout error page and registers itself through the host's Initial method. The host
 * must be a BaseFragmentActivity, or the cast throws.
 */
package in.brilemex.travog.PaymentProcess;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import in.brilemex.travog.BaseFragmentActivity;
import in.brilemex.travog.R;

public class ErrorFragment extends Fragment {
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.checkout_error_page, container, false);
        ((BaseFragmentActivity) getActivity()).Initial(this);
        return view;
    }
}
