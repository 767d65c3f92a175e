/*
 * Runs the hotel check-in and check-out date picker as a fragment. It seeds its selection from the
 * host activity's HotelsSearchParam, shows a range calendar from now to one year ahead, and
 * rebuilds the selection on each tapped date. The selection lives in selectedDates, where index 0
 * is check-in and index 1 is check-out. Once a tap leaves two dates, setDatesOnSearchParam writes
 * them back as strings, marks the search as modified and leaves the screen. The options-menu done
 * action does the same write, or asks for a check-out date when only one date is held.
 */
package in.brilemex.travog.BookHotels;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import in.brilemex.travog.BaseFragmentActivity;
import in.brilemex.travog.CalenderUI.CalendarPickerView;
import in.brilemex.travog.Enitity.HotelsSearchParam;
import in.brilemex.travog.Helper.DateHelper;
import in.brilemex.travog.R;
import in.brilemex.travog.Ui.CustomTextView;
import in.brilemex.travog.Utils.Logger;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class HotelCalender extends Fragment {
    private Context context;
    ImageView check_imageview, crossicon;

    private CustomTextView departShowMsg, returnShowMsg;
    private CustomTextView oneWayTextHeader;
    private ImageView returnShowImg, departShowImg;
    private LinearLayout showHeaderForOneWay, showHeaderForRoundTrip;

    HotelsSearchParam searchParam;

    /**
     * Holds zero to two dates: check-in first, then check-out. Every tap handler reads its size to
     * choose a branch and then rewrites its contents.
     */
    List<Date> selectedDates = new ArrayList<>();
    /**
     * Handle returned by the latest calendar init. withSelectedDates is called on it to highlight
     * the current selection, so it is replaced whenever the calendar is initialized again.
     */
    CalendarPickerView.FluentInitializer reInitializer;

    /**
     * Returns true only when each held date lies strictly between startDate and endDate; a date
     * equal to either bound fails, because after and before are strict. An empty list or one with
     * more than two dates returns true without any check.
     */
    private boolean validateDate(Date startDate, Date endDate, List<Date> dateList) {

        if (dateList.size() == 1) {
            if (dateList.get(0).after(startDate) && dateList.get(0).before(endDate)) {
                return true;
            }
        } else if (dateList.size() == 2) {
            if (dateList.get(0).after(startDate) && dateList.get(0).before(endDate) &&
                    dateList.get(1).after(startDate) && dateList.get(1).before(endDate)) {
                return true;
            }
        } else {
            return true;
        }

        return false;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.flight_calender_view_new, container, false);

        ((BaseFragmentActivity) context).Initial(this);

        setHasOptionsMenu(true);

        // The dates picked on this screen are read from and written back to this object owned by
        // the activity.
        searchParam = ((BaseFragmentActivity) context).getHotelsSearchParam();

        MapWidgetIds(view);

        return view;
    }

    /**
     * A string longer than 3 characters is treated as a real date. The empty string passed at
     * start-up has length 0, so the header shows "Pick a Date" and the depart marker stays
     * visible.
     */
    private void showDepartHighlighted(String depart) {
        departShowMsg.setTextColor(getResources().getColor(R.color.header_background_blue));
        returnShowMsg.setTextColor(getResources().getColor(R.color.home_product_sub_txt_color));
        if (depart.length() > 3) {
            departShowMsg.setText("Check-In\n" + depart);
            returnShowImg.setVisibility(View.VISIBLE);
            departShowImg.setVisibility(View.INVISIBLE);
        } else {
            returnShowImg.setVisibility(View.INVISIBLE);
            departShowImg.setVisibility(View.VISIBLE);
            departShowMsg.setText("Check-In\n" + "Pick a Date");
        }
    }

    /**
     * Highlights the check-out side. Each of the two strings falls back to "Pick a Date" when its
     * length is 3 or less.
     */
    private void showReturnHighlighted(String depart, String destination) {
        returnShowMsg.setTextColor(getResources().getColor(R.color.header_background_blue));
        departShowImg.setVisibility(View.INVISIBLE);
        returnShowImg.setVisibility(View.VISIBLE);
        if (depart.length() > 3) {
            departShowMsg.setTextColor(getResources().getColor(R.color.home_product_sub_txt_color));
            departShowMsg.setText("Check-In\n" + depart);
        } else {
            departShowMsg.setText("Check-In\n" + "Pick a Date");
        }
        if (destination.length() > 3) {
            returnShowMsg.setTextColor(getResources().getColor(R.color.header_background_blue));
            returnShowMsg.setText("Check-Out" + "\n" + destination);
        } else {
            returnShowMsg.setTextColor(getResources().getColor(R.color.home_product_sub_txt_color));
            returnShowMsg.setText("Check-Out" + "\n" + "Pick a Date");
        }
    }

    private void MapWidgetIds(View view){
        check_imageview = (ImageView) view.findViewById(R.id.trip_end_date_check);
        crossicon = (ImageView) view.findViewById(R.id.crossicon);
        departShowMsg = (CustomTextView) view.findViewById(R.id.departShowMsg);
        returnShowMsg = (CustomTextView) view.findViewById(R.id.returnShowMsg);
        returnShowMsg.setText("Check-Out\nPick a Date");
        oneWayTextHeader = (CustomTextView) view.findViewById(R.id.oneWayTextHeader);
        returnShowImg = (ImageView) view.findViewById(R.id.returnShowImg);
        departShowImg = (ImageView) view.findViewById(R.id.departShowImg);
        showHeaderForOneWay = (LinearLayout) view.findViewById(R.id.showHeaderForOneWay);
        showHeaderForRoundTrip = (LinearLayout) view.findViewById(R.id.showHeaderForRoundTrip);

            /**end date calender*/
        final CalendarPickerView calendarPickerView = (CalendarPickerView) view.findViewById(R.id.trip_end_date_calender);
        // Upper bound of the selectable range: the same instant one year from now.
        Calendar nextYear = Calendar.getInstance();
        nextYear.add(Calendar.YEAR, 1);

        Calendar firstDay = Calendar.getInstance();
        firstDay.add(Calendar.YEAR, -1);

        showDepartHighlighted("");

        // Both stored dates are added, so the list starts with two entries and the first tap goes
        // through the size > 1 branch of the listener.
        selectedDates.add(DateHelper.ConvertStringTODate(searchParam.getHotelsSegment().getDepartureDate()));
        selectedDates.add(DateHelper.ConvertStringTODate(searchParam.getHotelsSegment().getDestinationDate()));
        reInitializer = calendarPickerView
                .init(Calendar.getInstance().getTime(), nextYear.getTime()).inMode(CalendarPickerView.SelectionMode.RANGE);
        // The stored dates are only highlighted if both fall strictly inside the range. A check-in
        // earlier than now leaves the calendar with nothing selected.
        if (validateDate(Calendar.getInstance().getTime(), nextYear.getTime(), selectedDates)) {
            reInitializer.withSelectedDates(selectedDates);
        }
        calendarPickerView.setTypeface(Typeface.createFromAsset(getResources().getAssets(), "Montserrat-Light.ttf"));
        calendarPickerView.setTitleTypeface(Typeface.createFromAsset(getResources().getAssets(), "Montserrat-SemiBold.ttf"));


        calendarPickerView.setOnDateSelectedListener(new CalendarPickerView.OnDateSelectedListener() {
            @Override
            public void onDateSelected(Date date) {
                Calendar cal = Calendar.getInstance();
                cal.setTime(date);
                Logger.i("date", ":" + DateHelper.Calender_yyyy_MM_dd_Format(cal));
                // Today is built by formatting the current calendar and parsing the result with
                // the same converter used for the seeded dates, so both sides of each comparison
                // come from the same conversion.
                Date today = DateHelper.ConvertStringTODate(DateHelper.Current_yyyy_MM_dd_Format(Calendar.getInstance()));

                if (selectedDates != null && selectedDates.size() > 1) {
                    // The outer branch runs when two dates are held. With fromTo == 1 and a tap
                    // after a check-in that is not in the past, the tap becomes the new check-out
                    // and setDatesOnSearchParam stores the pair. A past check-in is replaced.
                    if (selectedDates.get(0).before(date) && !selectedDates.get(0).before(today) && SearchHotelFragment.fromTo == 1) {
                        Date firstDate = selectedDates.get(0);
                        selectedDates.clear();
                        selectedDates.add(firstDate);
                        selectedDates.add(date);
                        showDepartHighlighted(DateHelper.Calender_yyyy_MM_dd_FormatNew(selectedDates.get(0)));
                        if (validateDate(Calendar.getInstance().getTime(), nextYear.getTime(), selectedDates)) {
                            reInitializer.withSelectedDates(selectedDates);
                        }

                        setDatesOnSearchParam();

                    } else if (SearchHotelFragment.fromTo == 0) {
                        reInitializer = calendarPickerView
                                .init(Calendar.getInstance().getTime(), nextYear.getTime()).inMode(CalendarPickerView.SelectionMode.RANGE);
                        Date firstDate = selectedDates.get(1);
                        selectedDates.clear();
                        selectedDates.add(date);
                        showDepartHighlighted(DateHelper.Calender_yyyy_MM_dd_FormatNew(selectedDates.get(0)));
                        if (validateDate(Calendar.getInstance().getTime(), nextYear.getTime(), selectedDates)) {
                            reInitializer.withSelectedDates(selectedDates);
                        }
                    } else if (selectedDates.get(0).after(date) || selectedDates.get(0).before(today)) {
                        Date firstDate = selectedDates.get(0);
                        selectedDates.clear();
                        selectedDates.add(date);
                        showDepartHighlighted(DateHelper.Calender_yyyy_MM_dd_FormatNew(selectedDates.get(0)));
                        if (validateDate(Calendar.getInstance().getTime(), nextYear.getTime(), selectedDates)) {
                            reInitializer.withSelectedDates(selectedDates);
                        }
                        // setDatesOnSearchParam writes only when two dates are held, so with the
                        // single date left here nothing is stored yet.
                        setDatesOnSearchParam();
                    } else if (selectedDates.get(1).before(date)) {
                        Date firstDate = selectedDates.get(1);
                        selectedDates.clear();
                        selectedDates.add(date);
                        showDepartHighlighted(DateHelper.Calender_yyyy_MM_dd_FormatNew(selectedDates.get(0)));
                        if (validateDate(Calendar.getInstance().getTime(), nextYear.getTime(), selectedDates)) {
                            reInitializer.withSelectedDates(selectedDates);
                        }
                        setDatesOnSearchParam();
                    }
                } else if (selectedDates != null && selectedDates.size() >= 2) {
                    selectedDates.clear();
                    selectedDates.add(cal.getTime());


                    if (selectedDates.size() == 1) {
                        showDepartHighlighted(DateHelper.Calender_yyyy_MM_dd_FormatNew(selectedDates.get(0)));
                        ((BaseFragmentActivity) context).displayToastUnderView(getActivity(), "Select CHECK-OUT Date");
                    }
                } else if (selectedDates != null && selectedDates.size() == 1) {
                    if (selectedDates.get(0).before(cal.getTime())) {
                        selectedDates.add(cal.getTime());
                        showReturnHighlighted(DateHelper.Calender_yyyy_MM_dd_FormatNew(selectedDates.get(0)), DateHelper.Calender_yyyy_MM_dd_FormatNew(selectedDates.get(1)));
                        // The calendar is initialized again before the two dates are applied, so
                        // the earlier single-date highlight is dropped from the view.
                        reInitializer = calendarPickerView
                                .init(Calendar.getInstance().getTime(), nextYear.getTime()).inMode(CalendarPickerView.SelectionMode.RANGE);
                        if (validateDate(Calendar.getInstance().getTime(), nextYear.getTime(), selectedDates)) {
                            reInitializer.withSelectedDates(selectedDates);
                        }
                        // Both dates are now held, so this stores them and closes the screen.
                        setDatesOnSearchParam();
                    } else {
                        Date firstDate = selectedDates.get(0);
                        selectedDates.clear();
                        selectedDates.add(date);
                        showDepartHighlighted(DateHelper.Calender_yyyy_MM_dd_FormatNew(selectedDates.get(0)));
                        if (validateDate(Calendar.getInstance().getTime(), nextYear.getTime(), selectedDates)) {
                            reInitializer.withSelectedDates(selectedDates);
                        }
                        setDatesOnSearchParam();
                    }
                } else if (selectedDates != null && selectedDates.size() < 1) {
                    selectedDates.clear();
                    selectedDates.add(cal.getTime());


                    if (selectedDates.size() == 1) {
                        ((BaseFragmentActivity) context).displayToastUnderView(getActivity(), getString(R.string.please_select_checkout_date_string));
                    }
                }
            }

            @Override
            public void onDateUnselected(Date date) {

            }
        });


        check_imageview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        crossicon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        calendarPickerView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Logs the calendar's own selected dates and shows them in a toast. This reports
                // what the view holds, which can differ from selectedDates.
                Logger.d("calendarPickerView", "Selected :" + calendarPickerView.getSelectedDates());
                ((BaseFragmentActivity) context).displayToastUnderView(getActivity(), "Selected : " + calendarPickerView.getSelectedDates());
            }
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Done action. It saves and closes only with exactly two dates, prompts with one, and does
        // nothing when the list is empty.
        if (item.getItemId() == R.id.action_done_calendar) {

            if (selectedDates != null && selectedDates.size() == 2) {
                ((BaseFragmentActivity) context).getHotelsSearchParam().getHotelsSegment().setDepartureDate(DateHelper.Current_yyyy_MM_dd_Format(selectedDates.get(0)));
                ((BaseFragmentActivity) context).getHotelsSearchParam().getHotelsSegment().setDestinationDate(DateHelper.Current_yyyy_MM_dd_Format(selectedDates.get(1)));
                ((BaseFragmentActivity) context).getHotelsSearchParam().setIsModified(true);
                ((BaseFragmentActivity) context).onBackPressed();
            } else if (selectedDates != null && selectedDates.size() == 1) {
                ((BaseFragmentActivity) context).displayToastUnderView(getActivity(), getString(R.string.please_select_checkout_date_string));
            }
        }
        // The superclass result is returned for every item, including the done action.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Same write as the done action. It is called after taps so that a completed range closes the
     * screen without pressing done. Dates are stored as the strings DateHelper produces from the
     * Date values.
     */
    public void setDatesOnSearchParam() {
        if (selectedDates != null && selectedDates.size() == 2) {
            ((BaseFragmentActivity) context).getHotelsSearchParam().getHotelsSegment().setDepartureDate(DateHelper.Current_yyyy_MM_dd_Format(selectedDates.get(0)));
            ((BaseFragmentActivity) context).getHotelsSearchParam().getHotelsSegment().setDestinationDate(DateHelper.Current_yyyy_MM_dd_Format(selectedDates.get(1)));
            ((BaseFragmentActivity) context).getHotelsSearchParam().setIsModified(true);
            ((BaseFragmentActivity) context).onBackPressed();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for the activity casts made throughout the fragment.
        this.context = context;
    }
}
