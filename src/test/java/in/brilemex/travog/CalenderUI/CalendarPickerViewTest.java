package in.brilemex.travog.CalenderUI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

/**
 * The flight and hotel calendars open the picker on today up to a year ahead and preselect the
 * stored dates only when they fall in that window.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CalendarPickerViewTest {

    private static Date daysFromToday(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, days);
        return calendar.getTime();
    }

    @Test
    public void rangeSelectionCoversTheDaysBetweenAndRejectsDatesOutsideTheWindow() {
        Calendar nextYear = Calendar.getInstance();
        nextYear.add(Calendar.YEAR, 1);
        CalendarPickerView picker = new CalendarPickerView(RuntimeEnvironment.getApplication(), null);

        picker.init(Calendar.getInstance().getTime(), nextYear.getTime())
                .inMode(CalendarPickerView.SelectionMode.RANGE)
                .withSelectedDates(Arrays.asList(daysFromToday(3), daysFromToday(5)));
        List<Date> selected = picker.getSelectedDates();
        assertEquals(3, selected.size());

        try {
            picker.init(Calendar.getInstance().getTime(), nextYear.getTime())
                    .inMode(CalendarPickerView.SelectionMode.SINGLE)
                    .withSelectedDate(daysFromToday(-2));
            fail("a date before today must be refused");
        } catch (IllegalArgumentException expected) {
        }
    }
}
