/*
 * Builds both pickers in onCreate around today's date, the month from 1 to 12 and the year from
 * the current one onward; Done reads the two values, calls getExpDate, and then dismisses.
 */
package in.brilemex.travog.Ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.NumberPicker;

import in.brilemex.travog.R;

import java.util.Calendar;

/**
 * Month and year picker for a card's expiry date. Done hands the month (1-12) and the four-digit
 * year to the caller and closes the dialog.
 */
public class CustomDateFragment extends Dialog implements View.OnClickListener {

    /** Years offered, counted from the current year. */
    static final int YEARS_AHEAD = 20;

    Context context;
    ICallBackExpDate iCallBackExpDate;
    NumberPicker monthPicker, yearPicker;

    public interface ICallBackExpDate {
        void getExpDate(int month, int year);
    }

    public CustomDateFragment(Context context, ICallBackExpDate iCallBackExpDate) {
        super(context);
        this.context = context;
        this.iCallBackExpDate = iCallBackExpDate;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView adds content.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.custom_date_dialog_ui);

        Calendar calendar = Calendar.getInstance();
        monthPicker = (NumberPicker) findViewById(R.id.exp_month_picker_ui);
        monthPicker.setMinValue(1);
        monthPicker.setMaxValue(12);
        // Calendar.MONTH is zero-based, so January, 0, shows as 1.
        monthPicker.setValue(calendar.get(Calendar.MONTH) + 1);

        int year = calendar.get(Calendar.YEAR);
        yearPicker = (NumberPicker) findViewById(R.id.exp_year_picker_ui);
        yearPicker.setMinValue(year);
        // Current year Y gives the range Y to Y + 20, which is 21 choices; past years cannot be
        // picked.
        yearPicker.setMaxValue(year + YEARS_AHEAD);
        yearPicker.setValue(year);

        findViewById(R.id.exp_date_done_ui).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The callback runs before dismiss, with the pickers' values at the moment of the click.
        iCallBackExpDate.getExpDate(monthPicker.getValue(), yearPicker.getValue());
        dismiss();
    }
}
