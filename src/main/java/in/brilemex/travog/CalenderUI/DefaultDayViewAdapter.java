/*
 * Builds a default day cell by adding one themed TextView to the parent and registering it as the
 * cell's day-of-month text.
 */
package in.brilemex.travog.CalenderUI;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.widget.TextView;

import in.brilemex.travog.R;

public class DefaultDayViewAdapter implements DayViewAdapter{
    @Override
    public void makeCellView(CalendarCellView parent) {
        // Wrapping the parent's context applies the CalendarCell_CalendarDate style to the
        // TextView created from it.
        Context context = new ContextThemeWrapper(parent.getContext(), R.style.CalendarCell_CalendarDate);
        TextView dayOfMonthTextView = new TextView(context);
        // The text view takes its drawable state from the parent, for example its pressed state.
        dayOfMonthTextView.setDuplicateParentStateEnabled(true);
        parent.addView(dayOfMonthTextView);
        parent.setDayOfMonthTextView(dayOfMonthTextView);
    }
}
