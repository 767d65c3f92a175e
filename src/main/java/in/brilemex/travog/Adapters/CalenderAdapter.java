/*
 * Builds a month grid of date cells for choosing DepartureDate or DesignationDate. The constructor
 * turns the passed Calendar into a 1-based month and year, and printMonth fills the list with one
 * "day-COLOR-month-year" string per cell. Those cells are grey days from the previous month up to
 * the first weekday, then the month's own days coloured by Value, then grey padding to whole
 * weeks. getView parses each string into a cell and makes only non-grey cells clickable. onClick
 * rewrites one or both dates from the tapped cell's tag and passes them to the ICalendar callback.
 */
package in.brilemex.travog.Adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import in.brilemex.travog.Helper.DateHelper;
import in.brilemex.travog.Interfaces.ICalendar;
import in.brilemex.travog.R;
import in.brilemex.travog.Ui.CustomTextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;

public class CalenderAdapter extends BaseAdapter implements View.OnClickListener {
	private static final String tag = "CalenderAdapter";
	/**
	 * Makes the first leading cell daysInPrevMonth - trailingSpaces + 1: with 3 leading cells and
	 * a 30-day previous month, they read 28, 29, 30.
	 */
	private static final int DAY_OFFSET = 1;
	private final String[] weekdays = new String[]{"Sun", "Mon", "Tue", "Wed",
			"Thu", "Fri", "Sat"};
	private final String[] months = {"January", "February", "March",
			"April", "May", "June", "July", "August", "September",
			"October", "November", "December"};
	/**
	 * Indexed by 0-based month; February is 28 here and printMonth adds the leap day.
	 */
	private final int[] daysOfMonth = {31, 28, 31, 30, 31, 30, 31, 31, 30,
			31, 30, 31};
	private final Context _context;
	private final List<String> list;
	private final HashMap<String, Integer> eventsPerMonthMap;
	private int daysInMonth;
	private int currentDayOfMonth;
	private int currentWeekDay;
	ICalendar iCalendar;
	String DepartureDate;
	String DesignationDate;
	/**
	 * Selection mode read by printMonth and onClick: in onClick, 0 sets DepartureDate and any
	 * other value sets DesignationDate, while printMonth's DesignationDate colouring checks only
	 * for 1.
	 */
	int Value = 0;

	public CalenderAdapter(Context context, ICalendar iCalendar, String DepartureDate, String DesignationDate, Calendar calendar, int Value) {

		// Calendar.MONTH is 0-based, so 1 is added; printMonth expects 1 to 12 and subtracts 1
		// again for its table lookups.
		int month = calendar.get(Calendar.MONTH) + 1;
		int year = calendar.get(Calendar.YEAR);
		_context = context;
		list = new ArrayList<String>();
		// The dates and Value must be stored before printMonth runs, because it colours each day
		// by comparing against them.
		this.iCalendar = iCalendar;
		this.DepartureDate = DepartureDate;
		this.DesignationDate = DesignationDate;
		this.Value = Value;
		Log.d(tag, "==> Passed in Date FOR Month: " + month + " Year: " + year);
		Calendar mCal = Calendar.getInstance();
		setCurrentDayOfMonth(mCal.get(Calendar.DAY_OF_MONTH));
		setCurrentWeekDay(mCal.get(Calendar.DAY_OF_WEEK));
		printMonth(month, year);
		eventsPerMonthMap = findNumberOfEventsPerMonth(year, month);
	}

	public String getMonthAsString(int i) {
		return months[i];
	}

	private String getWeekDayAsString(int i) {
		return weekdays[i];
	}

	private int getNumberOfDaysOfMonth(int i) {
		return daysOfMonth[i];
	}

	public String getItem(int position) {
		return list.get(position);
	}

	@Override
	public int getCount() {
		return list.size();
	}

	private HashMap<String, Integer> findNumberOfEventsPerMonth(int year,
			int month) {
		HashMap<String, Integer> map = new HashMap<String, Integer>();

		return map;
	}

	@Override
	public View getView(int position, View row, ViewGroup parent) {
		ViewHolder holder = new ViewHolder();
		if (row == null) {
			LayoutInflater inflater = (LayoutInflater) _context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// A recycled row keeps the colour, listener and marker visibility it last had, so the
			// steps below reset each of them.
			row = inflater.inflate(R.layout.controller_item_calender_view,
					parent, false);
		}

		holder.calender_linear_item_view = (RelativeLayout) row
				.findViewById(R.id.calender_linear_item_view);
		holder.calender_view_txt_day = (CustomTextView) row
				.findViewById(R.id.calender_view_txt_day);
		holder.calender_view_select = (LinearLayout) row
				.findViewById(R.id.calender_view_select);

		int day = getCurrentDayOfMonth();
		Log.d(tag, "Current Day: " + day);
		// Each entry is "day-COLOR-month-year"
		String[] day_color = list.get(position).split("-");
		String theday = day_color[0];
		String color = day_color[1];
		String month = day_color[2];
		String year = day_color[3];

		// set the eventMap
		if ((!eventsPerMonthMap.isEmpty()) && eventsPerMonthMap != null) {
			if (eventsPerMonthMap.containsKey(theday)) {
				Integer numEvents = (Integer) eventsPerMonthMap.get(theday);
				holder.calender_view_txt_day.setText(numEvents.toString());
			}
		}

		holder.calender_view_txt_day.setText(theday);
		// Hidden first so a recycled row that showed a BLUE cell loses its marker; only the BLUE
		// branch shows it again.
		holder.calender_view_select.setVisibility(View.INVISIBLE);
		// The parts are reordered for onClick, so the entry for day 7 of month 3 gets the tag
		// year-3-7.
		holder.calender_view_txt_day.setTag(year + "-" + month + "-" + theday);

		if (color.equals("GREY")) {
			holder.calender_view_txt_day.setTextColor(_context.getResources()
					.getColor(R.color.calender_day_disable_text_color));
			// Cleared explicitly so a recycled row that was clickable stops reacting once it shows
			// a grey day.
			holder.calender_view_txt_day.setOnClickListener(null);
		}
		if (color.equals("WHITE")) {
			holder.calender_view_txt_day.setTextColor(_context.getResources()
					.getColor(R.color.white));
			holder.calender_view_txt_day.setOnClickListener(this);
		}
		if (color.equals("BLUE")) {
			holder.calender_view_txt_day.setTextColor(_context.getResources()
					.getColor(R.color.white));
			holder.calender_view_select.setVisibility(View.VISIBLE);
			holder.calender_view_txt_day.setOnClickListener(this);
		}

		return row;
	}

	@Override
	public void onClick(View v) {
		String date_month_year = (String) v.getTag();
		Log.d(tag, "Parsed Date: " + date_month_year);

		if (Value == 0) {
			this.DepartureDate = date_month_year;
			if (DateHelper.CompareTwoDate(DesignationDate, DepartureDate) <= 0) {
				// If CompareTwoDate(DesignationDate, new DepartureDate) is zero or below,
				// DesignationDate is replaced by Next_yyyy_MM_dd_Format of the tapped date with
				// offset 1.
				this.DesignationDate = DateHelper.Next_yyyy_MM_dd_Format(date_month_year, 1);
			}
		} else {
			// Any other mode rewrites only DesignationDate, passed through
			// Current_yyyy_MM_dd_Format; DepartureDate stays as given.
			this.DesignationDate = DateHelper.Current_yyyy_MM_dd_Format(date_month_year);
		}
		iCalendar.CheckOnCalendarView(DepartureDate, DesignationDate);
	}

	public int getCurrentDayOfMonth() {
		return currentDayOfMonth;
	}

	private void setCurrentDayOfMonth(int currentDayOfMonth) {
		this.currentDayOfMonth = currentDayOfMonth;
	}

	public void setCurrentWeekDay(int currentWeekDay) {
		this.currentWeekDay = currentWeekDay;
	}

	public int getCurrentWeekDay() {
		return currentWeekDay;
	}

	private void printMonth(int mm, int yy) {
		int trailingSpaces = 0;
		int daysInPrevMonth = 0;
		int prevMonth = 0;
		int prevYear = 0;
		// currentMonth is 0-based for the tables and GregorianCalendar, while mm stays 1-based for
		// the leap check and the date strings.
		int currentMonth = mm - 1;
		String currentMonthName = getMonthAsString(currentMonth);
		daysInMonth = getNumberOfDaysOfMonth(currentMonth);

		GregorianCalendar cal = new GregorianCalendar(yy, currentMonth, 1);
		if (currentMonth == 11) {
			prevMonth = currentMonth - 1;
			daysInPrevMonth = getNumberOfDaysOfMonth(prevMonth);
			prevYear = yy;
		} else if (currentMonth == 0) {
			prevMonth = 11;
			prevYear = yy - 1;
			daysInPrevMonth = getNumberOfDaysOfMonth(prevMonth);
		} else {
			prevMonth = currentMonth - 1;
			prevYear = yy;
			daysInPrevMonth = getNumberOfDaysOfMonth(prevMonth);
		}

		// DAY_OF_WEEK is 1 for Sunday, so subtracting 1 gives the number of leading cells: a month
		// starting on Wednesday (4) gets 3.
		int currentWeekDay = cal.get(Calendar.DAY_OF_WEEK) - 1;
		trailingSpaces = currentWeekDay;

		// The leap year is that of the shown month: February gains its 29th day, and for March the
		// previous month gains it, so the leading cells count back from 29.
		if (cal.isLeapYear(cal.get(Calendar.YEAR))) {
			if (mm == 2)
				++daysInMonth;
			else if (mm == 3)
				++daysInPrevMonth;
		}

		for (int i = 0; i < trailingSpaces; i++) {
			list.add(String
					.valueOf((daysInPrevMonth - trailingSpaces + DAY_OFFSET)
							+ i) + "-GREY-" + prevMonth + "-" + prevYear);
		}
		for (int i = 1; i <= daysInMonth; i++) {
			String date = yy + "-" + mm + "-" + String.valueOf(i);
			// Each day takes the first matching colour. A negative CompareTwoDate result against
			// today's formatted date gives GREY. In mode 0, a CompareDepartureDate match with
			// DepartureDate gives BLUE. In mode 1, a result of zero or below against DepartureDate
			// gives GREY, and otherwise a match with DesignationDate gives BLUE. Every other day
			// is WHITE.
			if (DateHelper.CompareTwoDate(date, DateHelper.Current_yyyy_MM_dd_Format(Calendar.getInstance())) < 0) {
				list.add(String.valueOf(i) + "-GREY-" + (currentMonth + 1) + "-" + yy);
			}
			else if (Value == 0 && DateHelper.CompareDepartureDate(date,DepartureDate)) {
				list.add(String.valueOf(i) + "-BLUE-" + (currentMonth + 1)
						+ "-" + yy);
			}
			else if (Value == 1 && DateHelper.CompareTwoDate(date, DepartureDate) <= 0) {
				list.add(String.valueOf(i) + "-GREY-" + (currentMonth + 1)
						+ "-" + yy);
			} else if (Value == 1 && DateHelper.CompareDepartureDate(date, DesignationDate)) {
				list.add(String.valueOf(i) + "-BLUE-" + (currentMonth + 1)
						+ "-" + yy);
			} else {
				list.add(String.valueOf(i) + "-WHITE-" + (currentMonth + 1)
						+ "-" + yy);
			}
		}
		// Pad the grid to a full week; the bound is re-read as entries are added
		for (int i = 0; i < list.size()%7; i++) {
			// Each pass adds a cell and so raises the bound until the size is a multiple of 7.
			// From 30 cells, i runs 0 to 4 and the grid ends at 35; from 28, nothing is added.
			list.add(String.valueOf(i + 1) + "-GREY-" + (currentMonth + 1) + "-" + yy);
		}
	}

	class ViewHolder {
		RelativeLayout calender_linear_item_view;
		LinearLayout calender_view_select;
		CustomTextView calender_view_txt_day;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

}
