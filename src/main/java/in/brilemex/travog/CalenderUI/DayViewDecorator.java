/*
 * DayViewAdapter whose makeCellView adds nothing, so the parent cell is left as it is.
 */
package in.brilemex.travog.CalenderUI;

public class DayViewDecorator implements DayViewAdapter{
    @Override
    public void makeCellView(CalendarCellView parent) {

    }
}
