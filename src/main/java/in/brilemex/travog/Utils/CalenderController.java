/*
 * Shows date-picker dialogs built from the calender_date_picker layout. Each method creates its
 * own untitled AppCompatDialog and sets the DatePicker's allowed range for its case: a trip date,
 * a passenger age band, a month and year, or a past date. A label is updated through DateHelper as
 * the picked date changes, and Cancel and Done buttons close the dialog. On Done,
 * showDefaultCalender hands year, zero-based month and day to an ICallBackCalender, while the
 * other methods write text into the EditText they are given using the dob_split_string resource.
 * Nothing is stored between calls.
 */
package in.brilemex.travog.Utils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.DatePicker;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatDialog;

import in.brilemex.travog.BaseFragmentActivity;
import in.brilemex.travog.Enitity.Passenger;
import in.brilemex.travog.Helper.DateHelper;
import in.brilemex.travog.R;
import in.brilemex.travog.Ui.CustomTextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class CalenderController {

    /**
     * Opens a trip-date picker that starts at strePickerDefault, parsed with
     * DateHelper.DateFormat, or at today when that text is empty or can't be parsed. A setDateFrom
     * of 0 labels the date with from_string and allows today onward; any other value uses
     * to_string and allows tomorrow onward.
     */
    public static void showDefaultCalender(final Activity activity, String strePickerDefault, final int setDateFrom, final ICallBackCalender iCallBackCalender) {
        final AppCompatDialog dialog = new AppCompatDialog(activity);
        ViewGroup.LayoutParams param = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Window features must be requested before content is added, so this call comes before
        // addContentView.
        dialog.supportRequestWindowFeature(Window.FEATURE_NO_TITLE);

        LayoutInflater inf = LayoutInflater.from(activity);
        // Inflated with a null parent, so the WRAP_CONTENT params passed to addContentView decide
        // the view's size.
        final View popView = inf.inflate(R.layout.calender_date_picker, null);

        final CustomTextView txt_calender_date_picker = (CustomTextView) popView.findViewById(R.id.txt_calender_date_picker);
        final DatePicker datePicker = (DatePicker) popView.findViewById(R.id.datePicker_calender);

        Calendar calBooking = Calendar.getInstance();

        try {
            if (!TextUtils.isEmpty(strePickerDefault)) {
                SimpleDateFormat oneFormat = new SimpleDateFormat(DateHelper.DateFormat, Locale.ENGLISH);
                // Only non-empty text is parsed. On a ParseException or any other exception, the
                // stack trace is printed and calBooking keeps the current date and time.
                calBooking.setTime(oneFormat.parse(strePickerDefault));
            }
        } catch (ParseException e) {
            e.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // These three parts seed both the picker's starting date and its upper limit below.
        final int year = calBooking.get(Calendar.YEAR);
        final int month = calBooking.get(Calendar.MONTH);
        final int date = calBooking.get(Calendar.DATE);


        if (setDateFrom == 0) {
            txt_calender_date_picker.setText(String.format(activity.getString(R.string.from_string), DateHelper.Calender_yyyy_MM_dd_Format(calBooking)));
            Calendar minDate = Calendar.getInstance();
            // The minimum is one second before now, which leaves the current day as the earliest
            // selectable day.
            datePicker.setMinDate(minDate.getTimeInMillis() - 1000);
        } else {
            txt_calender_date_picker.setText(String.format(activity.getString(R.string.to_string), DateHelper.Calender_yyyy_MM_dd_Format(calBooking)));
            Calendar minDate = Calendar.getInstance();
            // Moving the minimum forward one day makes tomorrow the earliest selectable day in
            // this branch.
            minDate.add(Calendar.DATE, 1);
            datePicker.setMinDate(minDate.getTimeInMillis() - 1000);
        }

        Calendar maxDate = Calendar.getInstance();
        // The upper limit is twelve months after the default date, not after today. For example, a
        // default of day 15 of month 3 allows dates up to day 15 of month 3 one year later. The
        // time of day comes from now, since set replaces only year, month and date.
        maxDate.set(year, month, date);
        maxDate.add(Calendar.MONTH, 12);
        datePicker.setMaxDate(maxDate.getTimeInMillis());
        datePicker.init(year, month, date, new DatePicker.OnDateChangedListener() {
            @Override
            public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

                // Rebuilds a Calendar from the picked parts so DateHelper can format the label,
                // using the same from/to choice as the initial label.
                Calendar calendarPickUp = Calendar.getInstance();
                calendarPickUp.set(year, monthOfYear,
                        dayOfMonth);

                if (setDateFrom == 0) {
                    txt_calender_date_picker.setText(String.format(activity.getString(R.string.from_string), DateHelper.Calender_yyyy_MM_dd_Format(calendarPickUp)));
                } else {
                    txt_calender_date_picker.setText(String.format(activity.getString(R.string.to_string), DateHelper.Calender_yyyy_MM_dd_Format(calendarPickUp)));
                }
            }
        });


        popView.findViewById(R.id.txtTravellersCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        popView.findViewById(R.id.txtTravellersDone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog closes before the callback runs. The month passed on is the
                // DatePicker's zero-based month, so January arrives as 0.
                dialog.dismiss();
                iCallBackCalender.setCalenderDate(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
            }
        });

        dialog.addContentView(popView, param);
        dialog.show();
    }

    /**
     * Opens a birth-date or travel-date picker that writes the chosen date back into
     * txt_profile_dob. A setSelectedDate of 2 limits the range by the passenger's symbol, 1 allows
     * today onward, and other values set no limits. Both buttons cast the context to
     * BaseFragmentActivity to hide the keyboard, so it must be one.
     */
    public static void showCalenderController(final Context activity, final int setSelectedDate, final EditText txt_profile_dob, Passenger passenger) {
        final AppCompatDialog dialog = new AppCompatDialog(activity);
        ViewGroup.LayoutParams param = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.supportRequestWindowFeature(Window.FEATURE_NO_TITLE);

        LayoutInflater inf = LayoutInflater.from(activity);
        final View popView = inf.inflate(R.layout.calender_date_picker, null);

        final CustomTextView txt_calender_date_picker = (CustomTextView) popView.findViewById(R.id.txt_calender_date_picker);
        final DatePicker datePicker = (DatePicker) popView.findViewById(R.id.datePicker_calender);

        Calendar calPackCheckInDate = Calendar.getInstance();
        Calendar calBooking = Calendar.getInstance();

        int calYear = calBooking.get(Calendar.YEAR);
        int calMonth = calBooking.get(Calendar.MONTH);
        int calDate = calBooking.get(Calendar.DATE);

        // Existing text is read as day/month/year split on "/", with the month made zero-based;
        // for example, parts 05, 11 and Y give day 5, month index 10 and year Y. Text with fewer
        // parts or non-numeric parts throws before the dialog is shown.
        if (!TextUtils.isEmpty(txt_profile_dob.getText()))
        {
            calDate=Integer.parseInt(txt_profile_dob.getText().toString().split("/")[0]);
            calMonth=Integer.parseInt(txt_profile_dob.getText().toString().split("/")[1])-1;
            calYear=Integer.parseInt(txt_profile_dob.getText().toString().split("/")[2]);

        }

        // Only this mode reads passenger. The symbol checks run in order, so a symbol containing
        // both "Adult" and "Child" gets the adult range.
        if (setSelectedDate == 2)
        {
            if (!TextUtils.isEmpty(passenger.getSymbol()) && passenger.getSymbol().contains("Adult"))
            {

                Calendar calendar = Calendar.getInstance();
                calendar.add(Calendar.YEAR, -12);

                // For adults, the latest selectable date is today minus 12 years, and no lower
                // limit is set.
                datePicker.setMaxDate(calendar.getTimeInMillis());

                txt_calender_date_picker.setText(DateHelper.Calender_yyyy_MM_dd_Format(calendar));

            }
            else if (!TextUtils.isEmpty(passenger.getSymbol()) && passenger.getSymbol().contains("Child"))
            {

                Calendar calendar = Calendar.getInstance();
                calendar.add(Calendar.YEAR, -2);
                calendar.add(Calendar.DATE, 1);
                // For children, the window runs from 12 years ago plus one day up to 2 years ago
                // plus one day.
                datePicker.setMaxDate(calendar.getTimeInMillis());

                Calendar calendarNew = Calendar.getInstance();
                calendarNew.add(Calendar.YEAR, -12);
                calendarNew.add(Calendar.DATE, 1);
                datePicker.setMinDate(calendarNew.getTimeInMillis());

                txt_calender_date_picker.setText(DateHelper.Calender_yyyy_MM_dd_Format(calendar));

            }
            else if (!TextUtils.isEmpty(passenger.getSymbol()) && passenger.getSymbol().contains("Infant"))
            {

                // For infants, the window runs from 2 years ago plus one day up to today; its
                // start equals the child window's upper limit.
                datePicker.setMaxDate(Calendar.getInstance().getTimeInMillis());

                Calendar calendar = Calendar.getInstance();
                calendar.add(Calendar.YEAR, -2);
                calendar.add(Calendar.DATE, 1);
                datePicker.setMinDate(calendar.getTimeInMillis());

                // In this branch the label starts at the earliest allowed date, while the adult
                // and child branches show their latest.
                txt_calender_date_picker.setText(DateHelper.Calender_yyyy_MM_dd_Format(calendar));

            }
        }
        else if (setSelectedDate == 1)
        {
            // Mode 1 allows today onward, using the one-second margin, and labels the dialog with
            // today's date.
            datePicker.setMinDate(System.currentTimeMillis() - 1000);
            txt_calender_date_picker.setText(DateHelper.Calender_yyyy_MM_dd_Format(calPackCheckInDate));
        }

        // The picker starts at the parsed field value, or at today when the field is empty.
        datePicker.init(calYear, calMonth, calDate, new DatePicker.OnDateChangedListener() {
            @Override
            public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

                Calendar calendarPickUp = Calendar.getInstance();
                calendarPickUp.set(year, monthOfYear,
                        dayOfMonth);

                if (setSelectedDate == 2) {

                    txt_calender_date_picker.setText(DateHelper.Calender_yyyy_MM_dd_Format(calendarPickUp));

                } else if (setSelectedDate == 1) {

                    txt_calender_date_picker.setText(DateHelper.Calender_yyyy_MM_dd_Format(calendarPickUp));

                }
            }
        });

        popView.findViewById(R.id.txtTravellersCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                ((BaseFragmentActivity) activity).HideSoftKeyboardInput();

            }
        });
        popView.findViewById(R.id.txtTravellersDone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();

                // DatePicker months are zero-based, so 1 is added before padding. For example,
                // month index 2 becomes "3" and then "03", and day 7 becomes "07".
                String month = (datePicker.getMonth() + 1) + "";
                String date = datePicker.getDayOfMonth() + "";
                if (month.length() == 1) {
                    month = "0" + month;
                }

                if (date.length() == 1) {
                    date = "0" + date;
                }

                // The padded day, month and year fill dob_split_string's three arguments. The
                // parse above reads this same field back by splitting on "/", so the two must stay
                // in step.
                txt_profile_dob.setText(String.format(activity.getString(R.string.dob_split_string), date, month, datePicker.getYear() + ""));
                ((BaseFragmentActivity) activity).HideSoftKeyboardInput();
            }
        });

        dialog.addContentView(popView, param);
        dialog.show();
    }

    /**
     * Opens a month-and-year picker whose Done writes into txt_profile_dob with an empty day part.
     * Existing text supplies the month (part 1, made zero-based) and the year (part 2), while the
     * starting day is always today's. The range runs from 12 years ago plus one month up to 2
     * years ago plus one month. The context must be a BaseFragmentActivity.
     */
    public static void showCalenderCvvController(final Context activity, final EditText txt_profile_dob) {
        final AppCompatDialog dialog = new AppCompatDialog(activity);
        ViewGroup.LayoutParams param = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.supportRequestWindowFeature(Window.FEATURE_NO_TITLE);

        LayoutInflater inf = LayoutInflater.from(activity);
        final View popView = inf.inflate(R.layout.calender_date_picker, null);

        final CustomTextView txt_calender_date_picker = (CustomTextView) popView.findViewById(R.id.txt_calender_date_picker);
        final DatePicker datePicker = (DatePicker) popView.findViewById(R.id.datePicker_calender);

        Calendar calendar = Calendar.getInstance();

        int calYear = calendar.get(Calendar.YEAR);
        int calMonth = calendar.get(Calendar.MONTH);
        int calDate = calendar.get(Calendar.DATE);

        if (!TextUtils.isEmpty(txt_profile_dob.getText()))
        {
            calMonth=Integer.parseInt(txt_profile_dob.getText().toString().split("/")[1])-1;
            calYear=Integer.parseInt(txt_profile_dob.getText().toString().split("/")[2]);

        }


        Calendar calendar_maxDate = Calendar.getInstance();
        calendar_maxDate.add(calendar_maxDate.YEAR, -2);
        calendar_maxDate.add(calendar_maxDate.MONTH, 1);
        datePicker.setMaxDate(calendar_maxDate.getTimeInMillis());


        Calendar calendar_minDate = Calendar.getInstance();
        calendar_minDate.add(calendar_minDate.YEAR, -12);
        calendar_minDate.add(calendar_minDate.MONTH, 1);
        datePicker.setMinDate(calendar_minDate.getTimeInMillis());


        // The label starts at the upper limit rather than at the picker's starting date.
        txt_calender_date_picker.setText(DateHelper.Calender_yyyy_MM_dd_Format(calendar_maxDate));


        datePicker.init(calYear, calMonth, calDate, new DatePicker.OnDateChangedListener() {
            @Override
            public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

                Calendar calendarPickUp = Calendar.getInstance();
                // Only year and month come from the picker; the day stays today's. Picking day 3
                // or day 20 of the same month therefore gives the same label.
                calendarPickUp.set(year, monthOfYear, calendarPickUp.get(Calendar.DATE));

                txt_calender_date_picker.setText(DateHelper.Calender_yyyy_MM_dd_Format(calendarPickUp));



            }
        });

        popView.findViewById(R.id.txtTravellersCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                ((BaseFragmentActivity) activity).HideSoftKeyboardInput();

            }
        });
        popView.findViewById(R.id.txtTravellersDone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();

                String month = (datePicker.getMonth() + 1) + "";
                if (month.length() == 1) {
                    month = "0" + month;
                }

                // The day argument is empty, so only month and year reach the field. The month
                // padding keeps part 1 two digits long for the parse above.
                txt_profile_dob.setText(String.format(activity.getString(R.string.dob_split_string), "", month, datePicker.getYear() + ""));
                ((BaseFragmentActivity) activity).HideSoftKeyboardInput();
            }
        });

        dialog.addContentView(popView, param);
        dialog.show();
    }

    /**
     * Opens a picker for today or an earlier date, with no lower limit. Done writes the
     * zero-padded day, month and year into txt_profile_dob. This variant ignores the field's
     * current text and never casts the context.
     */
    public static void showPackageCalenderController(final Context activity, final EditText txt_profile_dob) {
        final AppCompatDialog dialog = new AppCompatDialog(activity);
        ViewGroup.LayoutParams param = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.supportRequestWindowFeature(Window.FEATURE_NO_TITLE);

        LayoutInflater inf = LayoutInflater.from(activity);
        final View popView = inf.inflate(R.layout.calender_date_picker, null);

        final CustomTextView txt_calender_date_picker = (CustomTextView) popView.findViewById(R.id.txt_calender_date_picker);
        final DatePicker datePicker = (DatePicker) popView.findViewById(R.id.datePicker_calender);

        Calendar calendar = Calendar.getInstance();

        Calendar calBooking = Calendar.getInstance();

        int calYear = calBooking.get(Calendar.YEAR);
        int calMonth = calBooking.get(Calendar.MONTH);
        int calDate = calBooking.get(Calendar.DATE);


        // The upper limit is now, so future days can't be picked.
        datePicker.setMaxDate(Calendar.getInstance().getTimeInMillis());
        Calendar calendar_minDate = Calendar.getInstance();
        txt_calender_date_picker.setText(DateHelper.Calender_yyyy_MM_dd_Format(calendar));


        datePicker.init(calYear, calMonth, calDate, new DatePicker.OnDateChangedListener() {
            @Override
            public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

                Calendar calendarPickUp = Calendar.getInstance();
                calendarPickUp.set(year, monthOfYear,
                        dayOfMonth);

                txt_calender_date_picker.setText(DateHelper.Calender_yyyy_MM_dd_Format(calendarPickUp));


            }
        });

        popView.findViewById(R.id.txtTravellersCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        popView.findViewById(R.id.txtTravellersDone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();

                String month = (datePicker.getMonth() + 1) + "";
                String date = datePicker.getDayOfMonth() + "";

                if (month.length() == 1) {
                    month = "0" + month;
                }

                if (date.length() == 1) {
                    date = "0" + date;
                }

                txt_profile_dob.setText(String.format(activity.getString(R.string.dob_split_string), date, month, datePicker.getYear() + ""));

            }
        });

        dialog.addContentView(popView, param);
        dialog.show();
    }

    /**
     * Opens a past-date picker seeded from txt_profile_dob when the field has text. Done writes
     * the chosen date back in the same three-part form. The context must be a
     * BaseFragmentActivity.
     */
    public static void showProfileDOB(final Context activity, final EditText txt_profile_dob) {
        final AppCompatDialog dialog = new AppCompatDialog(activity);
        ViewGroup.LayoutParams param = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.supportRequestWindowFeature(Window.FEATURE_NO_TITLE);

        LayoutInflater inf = LayoutInflater.from(activity);
        final View popView = inf.inflate(R.layout.calender_date_picker, null);

        final CustomTextView txt_calender_date_picker = (CustomTextView) popView.findViewById(R.id.txt_calender_date_picker);
        final DatePicker datePicker = (DatePicker) popView.findViewById(R.id.datePicker_calender);

        Calendar calendar = Calendar.getInstance();

        Calendar calBooking = Calendar.getInstance();

        int calYear = calBooking.get(Calendar.YEAR);
        int calMonth = calBooking.get(Calendar.MONTH);
        int calDate = calBooking.get(Calendar.DATE);

        if (!TextUtils.isEmpty(txt_profile_dob.getText().toString()))
        {
            calDate=Integer.parseInt(txt_profile_dob.getText().toString().split("/")[0]);
            // Here the month stays one-based and is reduced only at init; for example, part 11
            // becomes picker index 10.
            calMonth=Integer.parseInt(txt_profile_dob.getText().toString().split("/")[1]);
            calYear=Integer.parseInt(txt_profile_dob.getText().toString().split("/")[2]);

        }


        datePicker.setMaxDate(Calendar.getInstance().getTimeInMillis());
        // The label shows today no matter which date the picker was seeded with.
        txt_calender_date_picker.setText(DateHelper.Calender_yyyy_MM_dd_Format(calendar));

        datePicker.init(calYear, calMonth-1, calDate, new DatePicker.OnDateChangedListener() {
            @Override
            public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

                Calendar calendarPickUp = Calendar.getInstance();
                calendarPickUp.set(year, monthOfYear,
                        dayOfMonth);

                txt_calender_date_picker.setText(DateHelper.Calender_yyyy_MM_dd_Format(calendarPickUp));

            }
        });

        popView.findViewById(R.id.txtTravellersCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                ((BaseFragmentActivity) activity).HideSoftKeyboardInput();
            }
        });
        popView.findViewById(R.id.txtTravellersDone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();

                String month = (datePicker.getMonth() + 1) + "";
                String date = datePicker.getDayOfMonth() + "";
                if (month.length() == 1) {
                    month = "0" + month;
                }

                if (date.length() == 1) {
                    date = "0" + date;
                }

                txt_profile_dob.setText(String.format(activity.getString(R.string.dob_split_string), date, month, datePicker.getYear() + ""));
                ((BaseFragmentActivity) activity).HideSoftKeyboardInput();
            }
        });

        dialog.addContentView(popView, param);
        dialog.show();
    }

    /**
     * Receives the date chosen in showDefaultCalender after its dialog closes. monthNumber is
     * zero-based, as DatePicker returns it.
     */
    public interface ICallBackCalender {
        void setCalenderDate(int yearNumber, int monthNumber, int dayOfMonth);

    }
}
