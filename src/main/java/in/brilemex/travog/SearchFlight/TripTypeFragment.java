/*
 * Supplies the trip-type section of the flight search by inflating its layout, passing
 * attachToRoot false so the fragment framework, not this method, attaches the returned view.
 */
package in.brilemex.travog.SearchFlight;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import in.brilemex.travog.R;

public class TripTypeFragment extends Fragment {
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_triptype, container, false);
    }
}
