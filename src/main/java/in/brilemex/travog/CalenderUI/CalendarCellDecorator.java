/*
 * Callback contract that takes a calendar cell view and its date so an implementation can restyle
 * that cell.
 */
package in.brilemex.travog.CalenderUI;

import java.util.Date;

public interface CalendarCellDecorator {
    void decorate(CalendarCellView cellview, Date date);
}
