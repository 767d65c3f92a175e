package in.brilemex.travog.AddExpense;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

/**
 * Date picker dialog opened on the date given in the arguments ("year", "month", "day"); the
 * chosen date goes to the listener set with setCallBack.
 */
public class DatePickerFragment extends DialogFragment {

    private DatePickerDialog.OnDateSetListener ondateSet;
    private int year, month, day;

    public void setCallBack(DatePickerDialog.OnDateSetListener ondate) {
        ondateSet = ondate;
    }

    /**
     * The date is read here, so the arguments must be set before the dialog is created; a key that
     * is missing reads as 0.
     */
    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        // month is passed to DatePickerDialog as it is, which counts months from 0 (January = 0),
        // as Calendar does.
        year = args.getInt("year");
        month = args.getInt("month");
        day = args.getInt("day");
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Without a setCallBack call the listener is null and the chosen date is reported to no
        // one.
        return new DatePickerDialog(getActivity(), ondateSet, year, month, day);
    }
}
