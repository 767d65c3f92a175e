/*
 * A fragment with no layout of its own. onCreateView defers to the base Fragment, which returns
 * null when no layout id was given to its constructor, so this tab creates no view.
 */
package in.brilemex.travog.BookFlights.FlightDetail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public class FlightDetailTabFragment extends Fragment {

    public FlightDetailTabFragment() {
        // Required empty public constructor
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
