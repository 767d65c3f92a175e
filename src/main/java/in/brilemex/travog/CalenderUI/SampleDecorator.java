package in.brilemex.travog.CalenderUI;

import java.util.Calendar;
import java.util.Date;

/**
 * Decorator that writes the date's day of the month into the cell's day text, when the cell has
 * one.
 */
public class SampleDecorator implements CalendarCellDecorator {
    @Override
    public void decorate(CalendarCellView cellView, Date date) {
        // Cells without a day text view are left as they are.
        if (cellView.getDayOfMonthTextView() != null) {
            // Calendar.getInstance uses the device's default time zone, which decides the day
            // number shown for the date.
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            cellView.getDayOfMonthTextView().setText(String.valueOf(calendar.get(Calendar.DAY_OF_MONTH)));
        }
    }
}
