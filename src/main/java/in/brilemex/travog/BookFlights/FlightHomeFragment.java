/*
 * Shows the flight home layout and registers itself with the host activity through Initial. Its
 * home button acts like the Back key.
 */
package in.brilemex.travog.BookFlights;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import in.brilemex.travog.BaseFragmentActivity;
import in.brilemex.travog.R;
import in.brilemex.travog.Ui.CustomTextView;

public class FlightHomeFragment extends Fragment {

    CustomTextView txtHomeButton;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.flight_home_fragment, container, false);
        // Wires the button before the activity's Initial call. Both this cast and the one in the
        // click handler require the host to be a BaseFragmentActivity.
        MapWidgetIds(view);
        ((BaseFragmentActivity) getActivity()).Initial(this);

        return view;
    }

    private void MapWidgetIds(View view) {
        txtHomeButton = view.findViewById(R.id.txtHomeButton);
        // Delegates to the activity's back handling, so the button behaves exactly like the system
        // Back key.
        txtHomeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((BaseFragmentActivity) getActivity()).onBackPressed();
            }
        });

    }
}
