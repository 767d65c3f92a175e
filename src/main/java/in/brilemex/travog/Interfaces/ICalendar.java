/*
 * Callback that delivers a chosen start date and end date, both as strings, to a calendar view.
 */
package in.brilemex.travog.Interfaces;

public interface ICalendar {
    void CheckOnCalendarView(String startDate, String endDate);
}
