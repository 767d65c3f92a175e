/*
 * Shows a date picker for a flight search and writes the chosen dates back into the search
 * parameters held by the hosting activity. On view creation the fragment reads the trip type from
 * those parameters. It seeds selectedDates with the stored departure date, plus the return date
 * for RoundTrip, and sets CalendarPickerView to single or range selection over a window from now
 * to one year ahead. Each tap goes through the date-selected listener, which rewrites
 * selectedDates, refreshes the header texts and the title, and calls setDateOnFlightModule. Once
 * the list holds as many dates as the trip type needs, the dates are saved and the fragment closes
 * itself through a delayed back press; the done menu item does the same save at once.
 */
package in.brilemex.travog.BookFlights;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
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
import in.brilemex.travog.Home.newhomedesign.NewSearchFlightsDesignFragment;
import in.brilemex.travog.CalenderUI.CalendarPickerView;
import in.brilemex.travog.Enitity.FlightsSearchParam;
import in.brilemex.travog.Helper.DateHelper;
import in.brilemex.travog.R;
import in.brilemex.travog.Ui.CustomTextView;
import in.brilemex.travog.Utils.Logger;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Requires its host to be a BaseFragmentActivity, because context and getActivity() are cast to it
 * for titles, toasts, the search parameters and back navigation.
 */
public class FlightCalender extends Fragment {

    /**
     * Working selection, ordered departure first and return second; OneWay keeps one entry and
     * RoundTrip up to two, and the listener rebuilds it on each tap so index 0 and index 1 keep
     * that meaning.
     */
    List<Date> selectedDates = new ArrayList<>();
    private Context context;
    /**
     * Builder returned by the latest calendarPickerView.init call; it is replaced whenever the
     * picker is re-initialised and is used to push selectedDates back into the picker.
     */
    CalendarPickerView.FluentInitializer reInitializer;
    /**
     * Read from the activity in onCreateView; its flight type, compared ignoring case with OneWay
     * and RoundTrip, picks every branch below, and any other value leaves init uncalled and
     * nothing saved.
     */
    FlightsSearchParam searchParam;
    ImageView check_imageview;
    ImageView crossicon;
    private ImageView departShowImg, returnShowImg;
    private CustomTextView departShowMsg, returnShowMsg, oneWayTextHeader;
    private LinearLayout showHeaderForRoundTrip, showHeaderForOneWay, ll_calender_container;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.flight_calender_view_new, container, false);
        ((BaseFragmentActivity) context).Initial(this);
        // Without this the fragment does not receive onOptionsItemSelected for the done item.
        setHasOptionsMenu(true);
        // Must be assigned before MapWidgetIds, which branches on the flight type and reads the
        // stored dates.
        searchParam = ((BaseFragmentActivity) context).getFlightsSearchParam();
        MapWidgetIds(rootView);
        return rootView;
    }


    /**
     * Round-trip header for choosing the departure: departure text in the theme colour, return
     * reset to a gray placeholder. A string longer than three characters counts as a chosen date.
     * An empty string, as passed during setup, shows the departure placeholder with the departure
     * image. A real date is printed and the image moves to the return side.
     */
    private void showDepartHighlighted(String departDate) {
        departShowMsg.setTextColor(getResources().getColor(R.color.theme_header_background_color));
        returnShowMsg.setTextColor(getResources().getColor(R.color.faint_gray));
        returnShowMsg.setText("Return\n" + "Pick a Date");
        if (departDate.length() > 3) {
            departShowMsg.setText("Departure\n" + departDate);
            returnShowImg.setVisibility(View.VISIBLE);
            departShowImg.setVisibility(View.INVISIBLE);
        } else {
            returnShowImg.setVisibility(View.INVISIBLE);
            departShowImg.setVisibility(View.VISIBLE);
            departShowMsg.setText("Departure\n" + "Pick a Date");
        }
    }

    /**
     * One-way header: a string longer than three characters is printed after Departure in the
     * theme colour, and anything shorter, including empty, shows the placeholder in gray.
     */
    public void showDepartHighlightedOneWay(String departDate) {
        oneWayTextHeader.setTextColor(getResources().getColor(R.color.theme_header_background_color));
        if (departDate.length() > 3) {
            oneWayTextHeader.setTextColor(getResources().getColor(R.color.theme_header_background_color));
            oneWayTextHeader.setText("Departure\n" + departDate);
        } else {
            oneWayTextHeader.setTextColor(getResources().getColor(R.color.faint_gray));
            oneWayTextHeader.setText("Departure\n" + "Pick a Date");
        }
    }


    /**
     * Header once a return date is in play: the return image is shown and the departure image
     * hidden. Each side uses the same longer-than-three-characters test. A chosen departure turns
     * gray while a chosen return takes the theme colour, and a missing side gets the placeholder
     * text. A missing departure keeps whatever colour it already had.
     */
    private void showReturnHighlighted(String departDate, String returnDate) {
        returnShowMsg.setTextColor(getResources().getColor(R.color.theme_header_background_color));
        departShowImg.setVisibility(View.INVISIBLE);
        returnShowImg.setVisibility(View.VISIBLE);
        if (departDate.length() > 3) {
            departShowMsg.setTextColor(getResources().getColor(R.color.faint_gray));
            departShowMsg.setText("Departure\n" + departDate);
        } else {
            departShowMsg.setText("Departure\n" + "Pick a Date");
        }

        if (returnDate.length() > 3) {
            returnShowMsg.setTextColor(getResources().getColor(R.color.theme_header_background_color));
            returnShowMsg.setText("Return\n" + returnDate);
        } else {
            returnShowMsg.setTextColor(getResources().getColor(R.color.faint_gray));
            returnShowMsg.setText("Return\n" + "Pick a Date");
        }
    }


    /**
     * Binds the views and then configures the picker, so it must run after searchParam is set.
     * Stored dates are pushed into the picker only if validateDate accepts them, while the title
     * is set from selectedDates either way.
     */
    private void MapWidgetIds(View rootView) {
        check_imageview = (ImageView) rootView.findViewById(R.id.trip_end_date_check);
        crossicon = (ImageView) rootView.findViewById(R.id.crossicon);
        departShowMsg = (CustomTextView) rootView.findViewById(R.id.departShowMsg);
        returnShowMsg = (CustomTextView) rootView.findViewById(R.id.returnShowMsg);
        oneWayTextHeader = (CustomTextView) rootView.findViewById(R.id.oneWayTextHeader);

        returnShowImg = (ImageView) rootView.findViewById(R.id.returnShowImg);
        departShowImg = (ImageView) rootView.findViewById(R.id.departShowImg);

        showHeaderForOneWay = (LinearLayout) rootView.findViewById(R.id.showHeaderForOneWay);
        showHeaderForRoundTrip = (LinearLayout) rootView.findViewById(R.id.showHeaderForRoundTrip);
        ll_calender_container = (LinearLayout) rootView.findViewById(R.id.ll_calender_container);

        // Starts the round-trip header with both placeholders; it runs for one-way trips too,
        // where that header is hidden below.
        showDepartHighlighted("");

        final CalendarPickerView calendarPickerView =
                (CalendarPickerView) rootView.findViewById(R.id.trip_end_date_calender);

        // Upper bound of the selectable window, captured once; the listener reuses this instance
        // for every later validation while the lower bound is re-read as the current time.
        Calendar nextYearCal = Calendar.getInstance();
        nextYearCal.add(Calendar.YEAR, 1);
        Calendar lastYear = Calendar.getInstance();

        lastYear.add(Calendar.YEAR, -1);

        if (searchParam.getFlightType().equalsIgnoreCase("OneWay")) {
            showHeaderForOneWay.setVisibility(View.VISIBLE);
            showHeaderForRoundTrip.setVisibility(View.GONE);
            // Seeds the single entry from the stored departure string; the title below reads index
            // 0 whether or not validation passes.
            selectedDates.add(DateHelper.ConvertStringTODate(searchParam.getFlightSegment().getDepartureDate()));
            reInitializer = calendarPickerView.init(Calendar.getInstance().getTime(), nextYearCal.getTime())
                    .inMode(CalendarPickerView.SelectionMode.SINGLE);
            if (validateDate(Calendar.getInstance().getTime(), nextYearCal.getTime(), selectedDates)) {
                // Skipped when the stored departure is before the current time or past the
                // one-year window, so the picker opens without it.
                reInitializer.withSelectedDate((selectedDates.get(0)));
            }
            ((BaseFragmentActivity) context).setTitle(DateHelper.Calender_yyyy_MM_dd_Format(selectedDates.get(0)));
        } else if (searchParam.getFlightType().equalsIgnoreCase("RoundTrip")) {
            showHeaderForOneWay.setVisibility(View.GONE);
            showHeaderForRoundTrip.setVisibility(View.VISIBLE);
            selectedDates.add(DateHelper.ConvertStringTODate(searchParam.getFlightSegment().getDepartureDate()));
            selectedDates.add(DateHelper.ConvertStringTODate(searchParam.getFlightSegment().getDestinationDate()));
            // Departure and return are validated together, so one out-of-window date keeps both
            // from being preselected.
            reInitializer = calendarPickerView.init(Calendar.getInstance().getTime(), nextYearCal.getTime())
                    .inMode(CalendarPickerView.SelectionMode.RANGE);
            if (validateDate(Calendar.getInstance().getTime(), nextYearCal.getTime(), selectedDates)) {
                reInitializer.withSelectedDates(selectedDates);
                // Always true here after the two adds; puts the stored return date into the
                // header.
                if (selectedDates.size() > 1) {
                    departShowImg.setVisibility(View.INVISIBLE);
                    returnShowMsg.setTextColor(getResources().getColor(R.color.theme_header_background_color));
                    returnShowMsg.setText("Return \n" + DateHelper.Calender_yyyy_MM_dd_FormatNew(selectedDates.get(1)));
                }
            }
            ((BaseFragmentActivity) context).setTitle(DateHelper.Calender_yyyy_MM_dd_Format(selectedDates.get(0))
                    + " - " + DateHelper.Calender_yyyy_MM_dd_Format(selectedDates.get(1)));
        }
        // Body and title fonts are loaded from the app's assets folder by file name.
        calendarPickerView.setTypeface(Typeface.createFromAsset(getResources().getAssets(), "Roboto-Light.ttf"));
        calendarPickerView.setTitleTypeface(Typeface.createFromAsset(getResources().getAssets(), "Roboto-Bold.ttf"));
        calendarPickerView.setOnDateSelectedListener(new CalendarPickerView.OnDateSelectedListener() {
                                                         @Override
                                                         public void onDateSelected(Date date) {
                                                             // Calendar copy of the tapped date, used for logging
                                                             // and as the value added in the one-way, single-date
                                                             // and empty-list branches.
                                                             Calendar calendar = Calendar.getInstance();
                                                             calendar.setTime(date);
                                                             Logger.i("date", ":" + DateHelper.Calender_yyyy_MM_dd_Format(calendar));
                                                             // The one-way list starts with one entry and each
                                                             // tap replaces it, so this branch always runs:
                                                             // header and title update, then the date is saved
                                                             // and the fragment closes.
                                                             if (searchParam.getFlightType().equalsIgnoreCase("OneWay")) {
                                                                 if (selectedDates != null && selectedDates.size() <= 1) {
                                                                     selectedDates.clear();
                                                                     selectedDates.add(calendar.getTime());

                                                                     showDepartHighlightedOneWay(DateHelper.Calender_yyyy_MM_dd_FormatNew(selectedDates.get(0)));
                                                                     if (selectedDates.size() == 1) {
                                                                         ((BaseFragmentActivity) context).setTitle(DateHelper.Calender_yyyy_MM_dd_Format(selectedDates.get(0)));
                                                                     }
                                                                     setDateOnFlightModule();
                                                                 }
                                                             } else if (searchParam.getFlightType().equalsIgnoreCase("RoundTrip")) {
                                                                 // Round trip with both dates held; the outcome
                                                                 // depends on the static
                                                                 // NewSearchFlightsDesignFragment.fromTo value and on
                                                                 // where the tap falls relative to the held dates.
                                                                 if (selectedDates != null && selectedDates.size() > 1) {
                                                                     // With fromTo at 1 and a tap after the departure,
                                                                     // the departure stays and the tap becomes the
                                                                     // return, e.g. held day 10 and day 15, tap day 12,
                                                                     // gives day 10 and day 12, then save and close.
                                                                     if (selectedDates.get(0).before(date) && NewSearchFlightsDesignFragment.fromTo == 1) {
                                                                         Date selectedDate = selectedDates.get(0);
                                                                         selectedDates.clear();
                                                                         selectedDates.add(selectedDate);
                                                                         selectedDates.add(date);
                                                                         showReturnHighlighted(DateHelper.Calender_yyyy_MM_dd_FormatNew(selectedDates.get(0)),
                                                                                 DateHelper.Calender_yyyy_MM_dd_FormatNew(selectedDates.get(1)));
                                                                         // The new pair is checked again before being pushed
                                                                         // into the picker, but the save below runs whether
                                                                         // or not the check passes.
                                                                         if (validateDate(Calendar.getInstance().getTime(), nextYearCal.getTime(), selectedDates)) {
                                                                             reInitializer.withSelectedDates(selectedDates);

                                                                         }

                                                                         ((BaseFragmentActivity) context).setTitle(DateHelper.Calender_yyyy_MM_dd_Format(selectedDates.get(0)) + " - " + DateHelper.Calender_yyyy_MM_dd_Format(selectedDates.get(1)));
                                                                         setDateOnFlightModule();
                                                                     } else {
                                                                         // With fromTo at 0 any tap restarts the range. The
                                                                         // picker is re-initialised, the tap becomes the only
                                                                         // date and the title asks for a return.
                                                                         // setDateOnFlightModule then writes nothing because
                                                                         // a round trip needs two dates, so the fragment
                                                                         // stays open for the next tap.
                                                                         if (NewSearchFlightsDesignFragment.fromTo == 0) {
                                                                             reInitializer = calendarPickerView.init(Calendar.getInstance().getTime(), nextYearCal.getTime())
                                                                                     .inMode(CalendarPickerView.SelectionMode.RANGE);
                                                                             Date selectedDate = selectedDates.get(1);
                                                                             selectedDates.clear();
                                                                             selectedDates.add(date);
                                                                             showDepartHighlighted(DateHelper.Calender_yyyy_MM_dd_FormatNew(selectedDates.get(0)));
                                                                             if (validateDate(Calendar.getInstance().getTime(), nextYearCal.getTime(), selectedDates)) {
                                                                                 reInitializer.withSelectedDates(selectedDates);
                                                                             }
                                                                             ((BaseFragmentActivity) context).setTitle("Select Return Date");
                                                                             setDateOnFlightModule();
                                                                         } else {
                                                                             // Other cases: a tap before the departure becomes
                                                                             // the new departure and the old departure becomes
                                                                             // the return, e.g. day 10 and day 15 with a tap on
                                                                             // day 8 gives day 8 and day 10, dropping the old
                                                                             // return.
                                                                             if (selectedDates.get(0).after(date)) {
                                                                                 Date selectedDate = selectedDates.get(0);
                                                                                 selectedDates.clear();
                                                                                 selectedDates.add(date);
                                                                                 selectedDates.add(selectedDate);
                                                                                 showReturnHighlighted(DateHelper.Calender_yyyy_MM_dd_FormatNew(selectedDates.get(0)),
                                                                                         DateHelper.Calender_yyyy_MM_dd_FormatNew(selectedDates.get(1)));
                                                                                 if (validateDate(Calendar.getInstance().getTime(), nextYearCal.getTime(), selectedDates)) {
                                                                                     reInitializer.withSelectedDates(selectedDates);

                                                                                 }

                                                                                 setDateOnFlightModule();
                                                                             } else if (selectedDates.get(1).before(date)) {
                                                                                 // A tap after the return makes the old return the
                                                                                 // departure and the tap the return, e.g. day 10 and
                                                                                 // day 15 with a tap on day 20 gives day 15 and day
                                                                                 // 20. A tap between the held dates, or on either
                                                                                 // one, matches neither test and changes nothing.
                                                                                 Date selectedDate = selectedDates.get(1);
                                                                                 selectedDates.clear();
                                                                                 selectedDates.add(selectedDate);
                                                                                 selectedDates.add(date);
                                                                                 showReturnHighlighted(DateHelper.Calender_yyyy_MM_dd_FormatNew(selectedDates.get(0)),
                                                                                         DateHelper.Calender_yyyy_MM_dd_FormatNew(selectedDates.get(1)));
                                                                                 if (validateDate(Calendar.getInstance().getTime(), nextYearCal.getTime(), selectedDates)) {
                                                                                     reInitializer.withSelectedDates(selectedDates);
                                                                                 }
                                                                                 setDateOnFlightModule();
                                                                             }
                                                                         }
                                                                     }
                                                                 } else if (selectedDates != null && selectedDates.size() >= 2) {
                                                                     selectedDates.clear();
                                                                     selectedDates.add(calendar.getTime());
                                                                     showDepartHighlighted(DateHelper.Calender_yyyy_MM_dd_FormatNew(selectedDates.get(0)));

                                                                     if (selectedDates.size() == 1) {
                                                                         ((BaseFragmentActivity) context).setTitle(DateHelper.Calender_yyyy_MM_dd_Format(selectedDates.get(0)));
                                                                     }

                                                                     showToast();
                                                                 } else if (selectedDates != null && selectedDates.size() == 1) {
                                                                     // One date held: a later tap completes the range and
                                                                     // saves, e.g. held day 10 with a tap on day 14 gives
                                                                     // day 10 and day 14.
                                                                     if (selectedDates.get(0).before(calendar.getTime())) {
                                                                         selectedDates.add(calendar.getTime());
                                                                         showReturnHighlighted(DateHelper.Calender_yyyy_MM_dd_FormatNew(selectedDates.get(0)),
                                                                                 DateHelper.Calender_yyyy_MM_dd_FormatNew(selectedDates.get(1)));
                                                                         reInitializer = calendarPickerView.init(Calendar.getInstance().getTime(), nextYearCal.getTime())
                                                                                 .inMode(CalendarPickerView.SelectionMode.RANGE);
                                                                         if (validateDate(Calendar.getInstance().getTime(), nextYearCal.getTime(), selectedDates)) {
                                                                             reInitializer.withSelectedDates(selectedDates);

                                                                         }
                                                                         ((BaseFragmentActivity) context).setTitle(DateHelper.Calender_yyyy_MM_dd_Format(selectedDates.get(0)) + " - " + DateHelper.Calender_yyyy_MM_dd_Format(selectedDates.get(1)));
                                                                         setDateOnFlightModule();
                                                                     } else {
                                                                         // A tap on or before the held date goes first and
                                                                         // the held date becomes the return, e.g. held day 10
                                                                         // with a tap on day 7 gives day 7 and day 10, which
                                                                         // is then saved.
                                                                         Date selectedDate = selectedDates.get(0);
                                                                         selectedDates.clear();
                                                                         selectedDates.add(date);
                                                                         showDepartHighlighted(DateHelper.Calender_yyyy_MM_dd_FormatNew(selectedDates.get(0)));
                                                                         selectedDates.add(selectedDate);
                                                                         reInitializer = calendarPickerView.init(Calendar.getInstance().getTime(), nextYearCal.getTime())
                                                                                 .inMode(CalendarPickerView.SelectionMode.RANGE);
                                                                         if (validateDate(Calendar.getInstance().getTime(), nextYearCal.getTime(), selectedDates)) {
                                                                             reInitializer.withSelectedDates(selectedDates);

                                                                         }
                                                                         setDateOnFlightModule();
                                                                     }
                                                                 } else if (selectedDates != null && selectedDates.size() < 1) {
                                                                     // An empty list takes the tap as the departure and
                                                                     // asks for the arrival date through showToast;
                                                                     // nothing is saved until a second date arrives.
                                                                     selectedDates.clear();
                                                                     selectedDates.add(calendar.getTime());
                                                                     showDepartHighlighted(DateHelper.Calender_yyyy_MM_dd_FormatNew(selectedDates.get(0)));
                                                                     if (selectedDates.size() == 1) {
                                                                         ((BaseFragmentActivity) context).setTitle(DateHelper.Calender_yyyy_MM_dd_Format(selectedDates.get(0)));
                                                                     }

                                                                     showToast();
                                                                 }
                                                             }
                                                         }

                                                         @Override
                                                         public void onDateUnselected(Date date) {

                                                         }
                                                     }

        );

        check_imageview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        crossicon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        calendarPickerView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
                // Logs the picker's current selection and shows it under the view for any item
                // click on the picker.
                Logger.d("calendarPickerView", "Selected :" + calendarPickerView.getSelectedDates());
                ((BaseFragmentActivity) getActivity()).displayToastUnderView(getActivity(), "Selected : " + calendarPickerView.getSelectedDates());
            }
        });

        // Registering a listener makes the container clickable, so taps that land on it are
        // consumed here and only logged.
        ll_calender_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.e("Flight Calender", "Don't do anything");
            }
        });

    }

    /**
     * Checks that a selection lies inside the picker window. One date passes when
     * DateHelper.CompareTwoDate returns 0 against fromDate, or when it is strictly after fromDate
     * and before toDate. Two dates pass only when each meets the same test, and any other size
     * returns true. Index 0 is logged before the size check, so callers pass a non-empty list. A
     * date one year and one day ahead fails, so nothing is pushed into the picker.
     */
    private boolean validateDate(Date fromDate, Date toDate, List<Date> selectedDate) {
        Log.e("Start Date", "" + DateHelper.ConvertDateFormat(fromDate));
        Log.e("Date To Compare", "" + DateHelper.ConvertDateFormat(selectedDate.get(0)));
        if (selectedDate.size() == 1) {
            if (DateHelper.CompareTwoDate(selectedDate.get(0).toString(), fromDate.toString()) == 0) {
                return true;
            } else if (selectedDate.get(0).after(fromDate) && selectedDate.get(0).before(toDate)) {
                return true;
            } else {
                return false;
            }
        } else if (selectedDate.size() == 2) {
            if ((selectedDate.get(0).after(fromDate) || DateHelper.CompareTwoDate(selectedDate.get(0).toString(), fromDate.toString()) == 0) && selectedDate.get(0).before(toDate)) {
                if ((selectedDate.get(1).after(fromDate) || DateHelper.CompareTwoDate(selectedDate.get(1).toString(), fromDate.toString()) == 0) && selectedDate.get(1).before(toDate)) {
                    return true;
                } else return false;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    /**
     * Prompts for the arrival date through the activity's toast helper; used when a round-trip tap
     * leaves only a departure.
     */
    private void showToast() {
        ((BaseFragmentActivity) getActivity()).displayToastUnderView(
                getActivity(), getString(R.string.please_select_arrrival_date_string)
        );
    }

    /**
     * Writes a complete selection into the activity's search parameters, marks them modified and
     * leaves the screen. One way needs exactly one date, and the destination date is filled with
     * departure plus two days, e.g. day 10 gives day 12. Round trip needs exactly two dates,
     * written as departure and destination in list order. Any other count writes nothing and keeps
     * the fragment open.
     */
    private void setDateOnFlightModule() {
        if (searchParam.getFlightType().equalsIgnoreCase("OneWay")) {
            if (selectedDates != null && selectedDates.size() == 1) {
                ((BaseFragmentActivity) context).getFlightsSearchParam().getFlightSegment().setDepartureDate(DateHelper.Current_yyyy_MM_dd_Format
                        (selectedDates.get(0)));
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(selectedDates.get(0));
                // Calendar.add carries over month and year ends, so two days after a month's last
                // day lands in the next month.
                calendar.add(Calendar.DATE, 2);
                ((BaseFragmentActivity) context).getFlightsSearchParam().getFlightSegment().setDestinationDate(DateHelper.Current_yyyy_MM_dd_Format
                        (calendar));
                ((BaseFragmentActivity) context).getFlightsSearchParam().setIsModified(true);
                setOnBackPressed();
            }
        } else if (searchParam.getFlightType().equalsIgnoreCase("RoundTrip")) {
            if (selectedDates != null && selectedDates.size() == 2) {
                ((BaseFragmentActivity) context).getFlightsSearchParam().getFlightSegment().setDepartureDate(DateHelper.Current_yyyy_MM_dd_Format
                        (selectedDates.get(0)));
                ((BaseFragmentActivity) context).getFlightsSearchParam().getFlightSegment().setDestinationDate(DateHelper.Current_yyyy_MM_dd_Format
                        (selectedDates.get(1)));
                ((BaseFragmentActivity) context).getFlightsSearchParam().setIsModified(true);
                setOnBackPressed();
            }
        }
    }

    /**
     * Posts the back press 300 ms later on a Handler bound to the calling thread's looper, so the
     * listener call in progress finishes before the screen is left.
     */
    private void setOnBackPressed() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ((BaseFragmentActivity) context).onBackPressed();
            }
        }, 300);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for the BaseFragmentActivity casts used throughout; onCreateView depends on it
        // being set here first.
        this.context = context;

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Done item: the same save as setDateOnFlightModule, but the back press runs at once
        // instead of after a delay.
        if (item.getItemId() == R.id.action_done_calendar) {

            if (searchParam.getFlightType().equalsIgnoreCase("OneWay")) {
                if (selectedDates != null && selectedDates.size() == 1) {
                    ((BaseFragmentActivity) context).getFlightsSearchParam().getFlightSegment().setDepartureDate(DateHelper.Current_yyyy_MM_dd_Format
                            (selectedDates.get(0)));
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(selectedDates.get(0));
                    calendar.add(Calendar.DATE, 2);
                    ((BaseFragmentActivity) context).getFlightsSearchParam().getFlightSegment().setDestinationDate(DateHelper.Current_yyyy_MM_dd_Format
                            (calendar));
                    ((BaseFragmentActivity) context).getFlightsSearchParam().setIsModified(true);
                    ((BaseFragmentActivity) context).onBackPressed();
                }
            } else if (searchParam.getFlightType().equalsIgnoreCase("RoundTrip")) {
                if (selectedDates != null && selectedDates.size() == 2) {
                    ((BaseFragmentActivity) context).getFlightsSearchParam().getFlightSegment().setDepartureDate(DateHelper.Current_yyyy_MM_dd_Format
                            (selectedDates.get(0)));
                    ((BaseFragmentActivity) context).getFlightsSearchParam().getFlightSegment().setDestinationDate(DateHelper.Current_yyyy_MM_dd_Format
                            (selectedDates.get(1)));
                    ((BaseFragmentActivity) context).getFlightsSearchParam().setIsModified(true);
                    ((BaseFragmentActivity) context).onBackPressed();


                } else if (selectedDates != null && selectedDates.size() == 1) {
                    ((BaseFragmentActivity) getActivity()).displayToastUnderView(getActivity(), getString(R.string.please_select_arrrival_date_string));
                }
            }
        }

        // The superclass result is returned even when the done item was handled above.
        return super.onOptionsItemSelected(item);
    }
}
