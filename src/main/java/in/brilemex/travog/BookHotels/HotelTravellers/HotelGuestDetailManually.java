/*
 * Fills a form from the Serializable arguments, routes taps to a title list, a date picker or
 * save, and on save writes the trimmed values onto the Passenger object read from the arguments
 * before popping back through the activity's onBackPressed. Whether the guest is a child is
 * decided once from the passenger's symbol. That single flag picks the title array, shows or hides
 * the date row, and decides whether a date of birth is required and stored.
 */
package in.brilemex.travog.BookHotels.HotelTravellers;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import in.brilemex.travog.BaseFragmentActivity;
import in.brilemex.travog.Enitity.Passenger;
import in.brilemex.travog.Enitity.RDetail;
import in.brilemex.travog.R;
import in.brilemex.travog.StaticData.StaticConstant;
import in.brilemex.travog.Ui.CustomTextView;
import in.brilemex.travog.Ui.RippleLinearView;
import in.brilemex.travog.Utils.Utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * The guest editor that BaseFragmentActivity.HotelGuestDetailManuallyFragment opens from the
 * travellers screen (arguments "Passenger", "RDetail", "Title", "OnBack"). It edits the given guest
 * in place: title, first and last name, and a child's date of birth (dd/MM/yyyy, the form the
 * booking requests convert). Save goes back only when every field is filled.
 */
public class HotelGuestDetailManually extends Fragment implements View.OnClickListener {

    /**
     * The guest from the "Passenger" argument; SaveGuest writes the edited values onto this
     * object.
     */
    Passenger passenger;
    RDetail rDetail;
    /**
     * True when the guest's symbol equals StaticConstant.CHILD_CODE, ignoring case.
     */
    boolean isChild;
    EditText edt_guest_title, edt_guest_first_name, edt_guest_last_name, edt_guest_dob;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.hotel_guest_detail_manually, container, false);
        ((BaseFragmentActivity) getActivity()).Initial(this);
        // The arguments must hold a Passenger; without one, the getSymbol call below throws.
        passenger = (Passenger) getArguments().getSerializable("Passenger");
        rDetail = (RDetail) getArguments().getSerializable("RDetail");
        isChild = StaticConstant.CHILD_CODE.equalsIgnoreCase(passenger.getSymbol());

        ((CustomTextView) view.findViewById(R.id.txt_guest_detail_header)).setText(getArguments().getString("Title"));
        edt_guest_title = (EditText) view.findViewById(R.id.edt_guest_title);
        edt_guest_first_name = (EditText) view.findViewById(R.id.edt_guest_first_name);
        edt_guest_last_name = (EditText) view.findViewById(R.id.edt_guest_last_name);
        edt_guest_dob = (EditText) view.findViewById(R.id.edt_guest_dob);
        LinearLayout ll_guest_dob = (LinearLayout) view.findViewById(R.id.ll_guest_dob);
        // GONE rather than INVISIBLE, so an adult's form leaves no gap where the date row would
        // be.
        ll_guest_dob.setVisibility(isChild ? View.VISIBLE : View.GONE);

        // The fields start from the guest's current values, so reopening the form shows what was
        // saved before.
        edt_guest_title.setText(passenger.getTitle());
        edt_guest_first_name.setText(passenger.getFirstName());
        edt_guest_last_name.setText(passenger.getLastName());
        edt_guest_dob.setText(passenger.getDob());

        // The title and the date are chosen in dialogs opened from these taps.
        edt_guest_title.setOnClickListener(this);
        edt_guest_dob.setOnClickListener(this);
        ((RippleLinearView) view.findViewById(R.id.guest_detail_save)).setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.edt_guest_title:
                ShowTitleAlert();
                break;
            case R.id.edt_guest_dob:
                ShowDateOfBirthPicker();
                break;
            case R.id.guest_detail_save:
                SaveGuest();
                break;
        }
    }

    private void ShowTitleAlert() {
        // Children and adults get different title arrays; the chosen string is copied into the
        // field as is.
        final String[] titles = getResources().getStringArray(isChild ? R.array.child_title : R.array.adults_title);
        new AlertDialog.Builder(getActivity())
                .setTitle(getString(R.string.room_occupancy_select_title))
                .setItems(titles, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        edt_guest_title.setText(titles[which]);
                        // Clears the error mark SaveGuest may have left when the title was empty.
                        edt_guest_title.setError(null);
                    }
                }).show();
    }

    /**
     * Opens on the birthday the child's age gives, and allows no date after today.
     */
    private void ShowDateOfBirthPicker() {
        Calendar calendar = Calendar.getInstance();
        // Steps back from today by the child's age in whole years; for example, age 5 opens the
        // picker on the same day and month five years ago.
        calendar.add(Calendar.YEAR, -passenger.getAge());
        DatePickerDialog dialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                Calendar dob = Calendar.getInstance();
                // DatePicker months are zero-based, as Calendar expects, so no adjustment is
                // needed; the time of day is left as now but the format drops it.
                dob.set(year, month, dayOfMonth);
                // Locale.ENGLISH keeps Western digits whatever the device locale; for example, 3
                // March 2019 is written as 03/03/2019.
                edt_guest_dob.setText(new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH).format(dob.getTime()));
                edt_guest_dob.setError(null);
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        dialog.show();
    }

    /**
     * A guest without a title, a first or a last name (a child also without a date of birth) is
     * refused with the field marked; otherwise the guest takes the values and the screen closes.
     */
    private void SaveGuest() {
        // Every value is trimmed, so a field holding only spaces counts as empty.
        String title = edt_guest_title.getText().toString().trim();
        String firstName = edt_guest_first_name.getText().toString().trim();
        String lastName = edt_guest_last_name.getText().toString().trim();
        String dob = edt_guest_dob.getText().toString().trim();
        // The checks stop at the first empty field, so each save marks at most one error.
        if (TextUtils.isEmpty(title)) {
            edt_guest_title.setError(getString(R.string.hotel_checkout_step_1_error_title));
            return;
        }
        if (TextUtils.isEmpty(firstName)) {
            edt_guest_first_name.setError(getString(R.string.hotel_checkout_step_1_error_first_name));
            return;
        }
        if (TextUtils.isEmpty(lastName)) {
            edt_guest_last_name.setError(getString(R.string.hotel_checkout_step_1_error_last_name));
            return;
        }
        if (isChild && TextUtils.isEmpty(dob)) {
            edt_guest_dob.setError(getString(R.string.hotel_guest_error_date_of_birth));
            return;
        }
        // Reached only when every required field is filled. An adult's dob is never written, even
        // if the hidden field holds text.
        passenger.setTitle(title);
        passenger.setFirstName(firstName);
        passenger.setLastName(lastName);
        if (isChild) {
            passenger.setDob(dob);
        }
        // The keyboard is hidden before leaving, while this screen's field still exists.
        Utils.hideSoftKeyboard(getActivity(), edt_guest_last_name);
        ((BaseFragmentActivity) getActivity()).onBackPressed();
    }
}
