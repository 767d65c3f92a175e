/*
 * Reads a Passenger from the arguments and fills four fields from it. One click handler serves the
 * title field, the date-of-birth field and the save label. Tapping the title field calls an
 * FSearchControl chooser picked by the word Child or Infant in the passenger's symbol; tapping the
 * date field calls CalenderController with SELECTED_DOB. Both get the passenger and the field.
 * SavePassenger checks the fields in order, writes all four into the Passenger only when none is
 * empty, then leaves through the activity's back action.
 */
package in.brilemex.travog.BookFlights.FlghtCheckOut;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import in.brilemex.travog.BaseFragmentActivity;
import in.brilemex.travog.BookFlights.FlightSearch.FSearchControl;
import in.brilemex.travog.Enitity.Passenger;
import in.brilemex.travog.R;
import in.brilemex.travog.Ui.CustomTextView;
import in.brilemex.travog.Utils.CalenderController;
import in.brilemex.travog.Utils.Utils;

/**
 * The traveller form that BaseFragmentActivity.createFlightGuestManual opens from a traveller row
 * of the flight checkout (arguments "passenger", "RDetail", "LeadPassenger"). It edits the given
 * passenger in place: title, first and last name and date of birth (and the search's nationality
 * when it has none). Save goes back to the checkout, which then shows the name on the row; a
 * passenger with a field left empty is refused with the field marked.
 */
public class FlightGuestDetailManually extends Fragment implements View.OnClickListener {

    /**
     * Passed to CalenderController.showCalenderController together with the date-of-birth field,
     * so that call knows which date this pick is for.
     */
    private static final int SELECTED_DOB = 2;

    Passenger passenger;
    EditText edt_fl_guest_title, edt_fl_guest_first_name, edt_fl_guest_last_name, edt_fl_guest_dob;
    /**
     * One FSearchControl per screen, used here only for the three title choosers.
     */
    FSearchControl fSearchControl = new FSearchControl();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.flight_guest_detail_manually, container, false);
        ((BaseFragmentActivity) getActivity()).Initial(this);
        // The "passenger" argument must be set; without it passenger is null and the next line
        // throws.
        passenger = (Passenger) getArguments().getSerializable("passenger");

        ((CustomTextView) view.findViewById(R.id.txt_fl_guest_header)).setText(passenger.getSymbol());
        edt_fl_guest_title = (EditText) view.findViewById(R.id.edt_fl_guest_title);
        edt_fl_guest_first_name = (EditText) view.findViewById(R.id.edt_fl_guest_first_name);
        edt_fl_guest_last_name = (EditText) view.findViewById(R.id.edt_fl_guest_last_name);
        edt_fl_guest_dob = (EditText) view.findViewById(R.id.edt_fl_guest_dob);

        // The fields start from the passenger's current values, so reopening a traveller already
        // filled in shows what was saved.
        edt_fl_guest_title.setText(passenger.getTitle());
        edt_fl_guest_first_name.setText(passenger.getFirstName());
        edt_fl_guest_last_name.setText(passenger.getLastName());
        edt_fl_guest_dob.setText(passenger.getDob());

        // Only the title and date-of-birth fields get click handlers; the two name fields are
        // plain text input.
        edt_fl_guest_title.setOnClickListener(this);
        edt_fl_guest_dob.setOnClickListener(this);
        view.findViewById(R.id.txt_fl_guest_save).setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.edt_fl_guest_title:
                // The order matters: a symbol containing "Child" gets child titles even if it also
                // contains "Infant", and a symbol with neither word, for example "Adult 1", gets
                // adult titles.
                if (passenger.getSymbol().contains("Child")) {
                    fSearchControl.ChooseTitleOFChild(getActivity(), passenger, edt_fl_guest_title);
                } else if (passenger.getSymbol().contains("Infant")) {
                    fSearchControl.ChooseTitleOFInfant(getActivity(), passenger, edt_fl_guest_title);
                } else {
                    fSearchControl.ChooseTitleOFAdult(getActivity(), passenger, edt_fl_guest_title);
                }
                break;
            case R.id.edt_fl_guest_dob:
                CalenderController.showCalenderController(getActivity(), SELECTED_DOB, edt_fl_guest_dob, passenger);
                break;
            case R.id.txt_fl_guest_save:
                SavePassenger();
                break;
        }
    }

    private void SavePassenger() {
        String title = edt_fl_guest_title.getText().toString().trim();
        String firstName = edt_fl_guest_first_name.getText().toString().trim();
        String lastName = edt_fl_guest_last_name.getText().toString().trim();
        String dob = edt_fl_guest_dob.getText().toString().trim();
        // The checks run through title, first name, last name and date of birth, and stop at the
        // first empty one, so only one field is marked at a time; input of only spaces counts as
        // empty after trim.
        if (TextUtils.isEmpty(title)) {
            edt_fl_guest_title.setError(getString(R.string.hotel_checkout_step_1_error_title));
            return;
        }
        if (TextUtils.isEmpty(firstName)) {
            edt_fl_guest_first_name.setError(getString(R.string.hotel_checkout_step_1_error_first_name));
            return;
        }
        if (TextUtils.isEmpty(lastName)) {
            edt_fl_guest_last_name.setError(getString(R.string.hotel_checkout_step_1_error_last_name));
            return;
        }
        if (TextUtils.isEmpty(dob)) {
            edt_fl_guest_dob.setError(getString(R.string.hotel_checkout_step_1_error_dob));
            return;
        }
        // Values are written only after all four checks pass, so a refused save leaves the
        // passenger as it was.
        passenger.setTitle(title);
        passenger.setFirstName(firstName);
        passenger.setLastName(lastName);
        passenger.setDob(dob);
        // A traveller with no nationality of its own takes the search's, as the checkout gives a guest the user's.
        if (passenger.getNationality() == null) {
            // This needs the host to be a BaseFragmentActivity whose flight search parameters are
            // set. Only a null nationality is replaced; an empty string is kept as it is.
            passenger.setNationality(((BaseFragmentActivity) getActivity()).getFlightsSearchParam().getNationality());
        }
        // The keyboard is hidden through the last-name field before the screen is left.
        Utils.hideSoftKeyboard(getActivity(), edt_fl_guest_last_name);
        ((BaseFragmentActivity) getActivity()).onBackPressed();
    }
}
