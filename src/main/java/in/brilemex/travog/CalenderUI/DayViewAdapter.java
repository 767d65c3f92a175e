/*
 * Contract for filling a CalendarCellView parent with its child views.
 */
package in.brilemex.travog.CalenderUI;

public interface DayViewAdapter {
    void makeCellView(CalendarCellView parent);
}
