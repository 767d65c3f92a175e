/*
 * Converts dates and times between the string patterns used by the flight, hotel and profile code,
 * and turns minute counts and amounts into display text. Every method is static and builds its own
 * SimpleDateFormat or DecimalFormat per call, so no formatter state is shared between calls or
 * threads. Most parsing methods catch the parse failure and fall back to the input, an empty
 * string, null, zero or the current time, so a caller must check which fallback its method uses.
 * Formatters built without a Locale use the device's default locale for month and day names.
 */
package in.brilemex.travog.Helper;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import in.brilemex.travog.R;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateHelper {

    private static String FlightList_Header_Date_Format = "EEE dd MMM";
    private static String CRT_FlightFormat_String = "dd/MM/yyyy";
    private static String DateFormat_YYYY_ = "yyyy/MM/dd";
    private static String MV_FlightFormat_String = "ddMMMyyyy";
    /**
     * Public and non-final, so assigning a new pattern here changes the parsing and formatting of
     * every method that reads it.
     */
    public static String DateFormat = "yyyy-MM-dd";
    public static String CALENDER_DATE_FORMAT = "E, dd MMM yyyy ";
    public static String CALENDER_HEAD_DATE_FORMAT = "E, dd MMM";
    public static String Search_Date_Format = "E, dd MMM";

    public static String HS_RQ_DateFormat = "dd MMM yyyy";
    /**
     * HH is the 24-hour clock, but a still appends the AM/PM marker, so 14:05 renders as 1405PM.
     */
    public static String HS_RQ_DateTimeFormat = "dd MMM yyyy HHmma";

    public static String ddMMMYYYY = "ddMMMyyyy";
    /**
     * Despite the name, this is day, month name and year followed by a four-digit 24-hour time;
     * getCurrentTime joins a date and a time with a space to match it.
     */
    public static String yyyy_MM_ddsHHmm = "dd MMM yyyy HHmm";

    //Current Format as yyyy-MM-dd
    public static String Current_yyyy_MM_dd_Format(Calendar cal) {
        // Formats the calendar's current instant in the default time zone without changing the
        // calendar.
        SimpleDateFormat sdf = new SimpleDateFormat(DateFormat);
        String formattedDate = sdf.format(cal.getTime());
        return formattedDate;
    }

    //Current Format as yyyy-MM-dd
    public static String Current_yyyy_MM_dd_Format(Date input) {
        SimpleDateFormat sdf = new SimpleDateFormat(DateFormat);
        String formattedDate = sdf.format(input);
        return formattedDate;
    }

    //Current Date in the given pattern
    public static String CurrentDateFormat(Calendar cal, String input) {
        // input is the output pattern, not a date; an invalid pattern makes the SimpleDateFormat
        // constructor throw IllegalArgumentException.
        SimpleDateFormat sdf = new SimpleDateFormat(input);
        String formattedDate = sdf.format(cal.getTime());
        return formattedDate;
    }

    //Date after the given number of days, in the given pattern
    public static String NextDateFormat(Calendar cal, int day, String input) {
        // Mutates the caller's Calendar and leaves it moved, so calling twice with day 1 advances
        // it by two days in total; a negative day moves it backwards.
        cal.add(Calendar.DATE, day);
        SimpleDateFormat sdf = new SimpleDateFormat(input);
        String formattedDate = sdf.format(cal.getTime());
        return formattedDate;
    }

    //Current Calender Format as E, dd MMM yyyy
    public static String Calender_yyyy_MM_dd_Format(Calendar cal) {
        // Locale.ENGLISH keeps weekday and month names in English whatever the device language;
        // the pattern's trailing space is part of the output.
        SimpleDateFormat sdf = new SimpleDateFormat(CALENDER_DATE_FORMAT, Locale.ENGLISH);
        String formattedDate = sdf.format(cal.getTime());
        return formattedDate;
    }

    //Current Head Calender Format as E, dd MMM
    public static String Calender_yyyy_MM_dd_Format(Date date) {
        // Unlike the Calendar overload, this one uses the shorter head pattern, with no year and
        // no trailing space.
        SimpleDateFormat sdf = new SimpleDateFormat(CALENDER_HEAD_DATE_FORMAT, Locale.ENGLISH);
        String formattedDate = sdf.format(date);
        return formattedDate;
    }

    // Convert HHmm time to minutes
    public static double getTimeInMinute(String durationISO) {
        // Expects HHmm-style text with exactly two hour digits first: "0130" gives 1 * 60 + 30 =
        // 90. Input shorter than two characters throws StringIndexOutOfBoundsException, and a
        // two-character input leaves an empty minutes part that parseDouble rejects with
        // NumberFormatException.
        double minutes, hours, totalMinutes = 0;
        hours = Double.parseDouble(durationISO.substring(0, 2));
        minutes = Double.parseDouble(durationISO.substring(2, durationISO.length()));
        totalMinutes = hours * 60 + minutes;
        return totalMinutes;
    }

    // Get Current Duration Time
    public static String getCurrentRange__(String dist) {
        String cH_time = "", cM_time = "";
        // The int cast binds before the division, so this is integer division of the truncated
        // minutes: "90" gives 1, padded to "01". Hours of 100 or more give three digits.
        cH_time = "" + (int) Double.valueOf(dist).doubleValue() / 60;  //Hour
        if (cH_time.length() < 2) {
            cH_time = "0" + cH_time;
        }

        // "90" gives 30, so the result is "0130", the reverse of getTimeInMinute; a fractional
        // input such as "125.7" is truncated to 125 and gives "0205".
        cM_time = "" + (int) Double.valueOf(dist).doubleValue() % 60;  //Minute
        if (cM_time.length() < 2) {
            cM_time = "0" + cM_time;
        }

        return cH_time + cM_time;
    }

    public static String getCurrentMinRange(Object dist) {
        String cH_time = "", cM_time = "";
        // dist must be a Double: any other type throws ClassCastException, and null throws
        // NullPointerException when unboxed.
        Double val = (Double) dist;
        cH_time = "" + (int) val.doubleValue() / 60;
        if (cH_time.length() < 2) {
            cH_time = "0" + cH_time;
        }
        cH_time += "h ";
        // Here the modulo is taken on the double before truncating, which gives the same whole
        // minutes for positive input: 90.0 becomes "01h 30m".
        cM_time = "" + (int) (val % 60);
        if (cM_time.length() < 2) {
            cM_time = "0" + cM_time;
        }

        cM_time += "m";
        return cH_time + cM_time;
    }

    public static String getCurrentMinRange_(Object dist) {
        String cH_time = "", cM_time = "";
        Double val = (Double) dist;
        cH_time = "" + (int) val.doubleValue() / 60;
        if (cH_time.length() < 2) {
            cH_time = "0" + cH_time;
        }
        cH_time += ":";
        // Same arithmetic as getCurrentMinRange but with a colon and a spaced suffix, so 90.0
        // becomes "01:30 hrs".
        cM_time = "" + (int) (val % 60);
        if (cM_time.length() < 2) {
            cM_time = "0" + cM_time;
        }

        cM_time += " hrs";
        return cH_time + cM_time;
    }

    public static String getCurrentMinRange_(String dist) {
        String cH_time = "", cM_time = "", sval = "";
        // Null or empty input returns an empty string; non-numeric text throws
        // NumberFormatException from Double.valueOf.
        if (!TextUtils.isEmpty(dist)) {
            cH_time = "" + (int) Double.valueOf(dist).doubleValue() / 60;
            if (cH_time.length() < 2) {
                cH_time = "0" + cH_time;
            }
            cH_time += ":";
            cM_time = "" + (int) Double.valueOf(dist).doubleValue() % 60;
            if (cM_time.length() < 2) {
                cM_time = "0" + cM_time;
            }
            // No space before the suffix here, so "90" becomes "01:30hrs", unlike the Object
            // overload's "01:30 hrs".
            cM_time += "hrs";
            sval = cH_time + cM_time;
            return sval;
        } else {
            return sval;
        }
    }

    public static String formatTime(Context context, String time) {
        if (!TextUtils.isEmpty(time)) {
            // Left-padding with four zeros and taking the last four characters normalises short
            // HHmm values: "930" becomes "0000930", giving hours "09" and minutes "30". Input
            // longer than four characters keeps only its last four.
            String CA = "0000" + time;
            String hours = CA.substring(CA.length() - 4, CA.length() - 2);
            String minutes = CA.substring(CA.length() - 2, CA.length());
            String blockMsg = context.getResources().getString(R.string.time_interval_string);
            // The resource string is a format template that receives the hours, then the minutes,
            // as its two arguments; null or empty time returns an empty string without reading
            // resources.
            String msg = String.format(blockMsg, hours, minutes);
            return msg;
        } else {
            return "";
        }
    }


    //FlightList Header date
    public static String FlightList_Header_EEE_dd_MMM(String expectedDate) {
        // Parses yyyy-MM-dd in English but formats the weekday and month in the default locale; on
        // a parse failure the input string is returned unchanged.
        SimpleDateFormat inputFormat = new SimpleDateFormat(DateFormat, Locale.ENGLISH);
        try {
            Date oneWayTripDate = inputFormat.parse(expectedDate);
            Calendar cal = Calendar.getInstance();
            cal.setTime(oneWayTripDate);
            SimpleDateFormat dateFormat = new SimpleDateFormat(FlightList_Header_Date_Format);
            expectedDate = dateFormat.format(cal.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return expectedDate;
    }

    //Recent Flight Search History Date
    public static String Rcnt_Fl_HistoryDateFormat(String expectedDate) {
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM", Locale.ENGLISH);
        String _recentDate = "";
        try {
            // Any exception, including a parse failure or null input, is caught and leaves the
            // empty string, not the input, as the result.
            _recentDate = dateFormat.format(inputFormat.parse(expectedDate));

        } catch (Exception e) {
            e.printStackTrace();
        }
        return _recentDate;
    }


    //Reformat as yyyy-MM-dd
    public static String Current_yyyy_MM_dd_Format(String input) {
        // Parsing and formatting with the same pattern normalises the text: single-digit months or
        // days come back zero-padded, and because SimpleDateFormat is lenient by default an
        // out-of-range day or month rolls into the next month or year. Unparseable input is
        // returned as given.
        SimpleDateFormat inputFormat = new SimpleDateFormat(DateFormat);
        try {
            Date oneWayTripDate = inputFormat.parse(input);
            Calendar cal = Calendar.getInstance();
            cal.setTime(oneWayTripDate);
            SimpleDateFormat dateFormat = new SimpleDateFormat(DateFormat);
            return dateFormat.format(cal.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return input;
    }

    //Date after the given number of days, as yyyy-MM-dd
    public static String Next_yyyy_MM_dd_Format(Calendar cal, int day) {
        // Like NextDateFormat, this moves the caller's Calendar by day days and leaves it moved.
        cal.add(Calendar.DATE, day);
        SimpleDateFormat sdf = new SimpleDateFormat(DateFormat);
        String formattedDate = sdf.format(cal.getTime());
        return formattedDate;
    }

    //Date after the given number of days, as yyyy-MM-dd
    public static String Next_yyyy_MM_dd_Format(String input, int day) {
        // Unlike the Calendar overload, this works on a fresh Calendar, so nothing the caller
        // holds changes; on a parse failure the input is returned without the day offset.
        SimpleDateFormat inputFormat = new SimpleDateFormat(DateFormat);
        try {
            Date oneWayTripDate = inputFormat.parse(input);
            Calendar cal = Calendar.getInstance();
            cal.setTime(oneWayTripDate);
            cal.add(Calendar.DATE, day);
            SimpleDateFormat dateFormat = new SimpleDateFormat(DateFormat);
            return dateFormat.format(cal.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return input;
    }

    public static Date ConvertStringTODate(String expectedDate) {
        Date oneWayTripDate = null;
        SimpleDateFormat inputFormat = new SimpleDateFormat(DateFormat);
        try {
            oneWayTripDate = inputFormat.parse(expectedDate);

        } catch (ParseException e) {
            e.printStackTrace();
            // On a parse failure the current date and time is returned instead of null, so the
            // result alone does not show that the string was bad.
            oneWayTripDate = new Date();

        }
        return oneWayTripDate;
    }

    public static String ConvertDateFormat(Date nextdate) {
        // Default-locale pattern with weekday, month name and day, but no year.
        SimpleDateFormat inputFormat = new SimpleDateFormat("EEE MMM dd");
        String oldDate = null;
        try {
            oldDate = inputFormat.format(nextdate);
        } catch (Exception e) {
            e.printStackTrace();
        }
        System.out.println(oldDate);
        return oldDate;
    }

    //Recent Flight Search Form Next Search ShowDPT Date
    public static String Search_E_MMM_d_yyyy(String year) {
        // The year parameter carries a full yyyy-MM-dd date, which is reformatted to the short
        // weekday, day and month search pattern in the default locale; unparseable input is
        // returned unchanged.
        SimpleDateFormat inputFormat = new SimpleDateFormat(DateFormat);
        try {
            Date oneWayTripDate = inputFormat.parse(year);
            Calendar cal = Calendar.getInstance();
            cal.setTime(oneWayTripDate);
            SimpleDateFormat dateFormat = new SimpleDateFormat(Search_Date_Format);
            year = dateFormat.format(cal.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return year;
    }

    //HotelSearch Request Format as dd MMM yyyy
    public static String HS_RQ_d_MMM_yyyy(String day) {
        // Parses and formats with the same dd MMM yyyy pattern in the default locale, so the text
        // only changes through zero-padding or lenient roll-over; a month name the default locale
        // does not recognise fails, and the input is returned.
        SimpleDateFormat inputFormat = new SimpleDateFormat(HS_RQ_DateFormat);
        try {
            Date oneWayTripDate = inputFormat.parse(day);
            Calendar cal = Calendar.getInstance();
            cal.setTime(oneWayTripDate);
            SimpleDateFormat dateFormat = new SimpleDateFormat(HS_RQ_DateFormat);
            day = dateFormat.format(cal.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return day;
    }

    //HotelSearch Request Format as dd MMM yyyy
    public static String HS_RQ_d_MMM_yyyy_new(String day) {
        // Converts yyyy-MM-dd to dd MMM yyyy with English month names; unparseable input is
        // returned unchanged.
        SimpleDateFormat inputFormat = new SimpleDateFormat(DateFormat, Locale.ENGLISH);
        try {
            Date oneWayTripDate = inputFormat.parse(day);
            Calendar cal = Calendar.getInstance();
            cal.setTime(oneWayTripDate);
            SimpleDateFormat dateFormat = new SimpleDateFormat(HS_RQ_DateFormat, Locale.ENGLISH);
            day = dateFormat.format(cal.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return day;
    }

    //Change Format from dd MMM yyyy to dd/MM/yyyy
    public static String convert_HS_RQ_d_MMM_yyyy(String day) {
        // Month names are parsed in the default locale, so English abbreviations only parse when
        // that locale accepts them; the dd/MM/yyyy output is all digits.
        SimpleDateFormat inputFormat = new SimpleDateFormat(HS_RQ_DateFormat);
        try {
            Date oneWayTripDate = inputFormat.parse(day);
            Calendar cal = Calendar.getInstance();
            cal.setTime(oneWayTripDate);
            SimpleDateFormat dateFormat = new SimpleDateFormat(CRT_FlightFormat_String);
            day = dateFormat.format(oneWayTripDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return day;
    }

    //To Compare Two Date Its Return True Or False
    public static Boolean CompareDepartureDate(String DepartureDate, String ArrivalDate) {
        // The pattern has no time part, so both dates are midnight and equality means the same
        // calendar day.
        SimpleDateFormat sdf = new SimpleDateFormat(DateFormat);
        try {
            Date date1 = sdf.parse(DepartureDate);
            Date date2 = sdf.parse(ArrivalDate);
            date1.compareTo(date2);
            // Returns true only when both strings parse to the same day; any parse failure falls
            // through to false.
            if (date1.compareTo(date2) == 0) { //if (date1 = date2)
                return true;
            } else { //if (date1 ! = date2)
                return false;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return false;
    }


    public static int CompareTwoDate(String str1, String str2) {
        int isdate1 = 0;
        SimpleDateFormat sdf = new SimpleDateFormat(DateFormat);
        try {
            Date date1 = sdf.parse(str1);
            Date date2 = sdf.parse(str2);
            date1.compareTo(date2);
            // Date.compareTo gives a negative value when str1 is earlier, zero when equal and
            // positive when later; a parse failure leaves 0, the same value as for equal dates.
            isdate1 = date1.compareTo(date2);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return isdate1;

    }

    public static String CONVERT_DD_MMM_YYYY_Format(String input) {
        // Turns dd/MM/yyyy into ddMMMyyyy with a default-locale month name; changeDateFormat does
        // the same conversion with English month names. Unparseable input is returned as given.
        SimpleDateFormat inputFormat = new SimpleDateFormat("dd/MM/yyyy");
        try {
            Date oneWayTripDate = inputFormat.parse(input);
            Calendar cal = Calendar.getInstance();
            cal.setTime(oneWayTripDate);
            SimpleDateFormat dateFormat = new SimpleDateFormat(ddMMMYYYY);
            return dateFormat.format(cal.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return input;
    }

    public static int getDiffYears(String day) {
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        int diff = 0;

        try {

            // day is a dd/MM/yyyy date; the count is completed years from it to now.
            Calendar a = getCalendar(sdf.parse(day));
            Calendar b = Calendar.getInstance();
            diff = b.get(Calendar.YEAR) - a.get(Calendar.YEAR);
            // Subtract one when this year's anniversary has not yet come. A date on the 10th of a
            // month, checked on the 9th of the same month thirty years later, gives 30 - 1 = 29. A
            // parse failure returns 0, and a future date gives a negative count.
            if (a.get(Calendar.MONTH) > b.get(Calendar.MONTH) ||
                    (a.get(Calendar.MONTH) == b.get(Calendar.MONTH) && a.get(Calendar.DATE) > b.get(Calendar.DATE))) {
                diff--;
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }

        return diff;
    }

    public static Calendar getCalendar(Date date) {
        // Locale.US selects a Gregorian calendar in the device's default time zone.
        Calendar cal = Calendar.getInstance(Locale.US);
        cal.setTime(date);
        return cal;
    }


    public static Date getCurrentTime(String pre_date, String pre_time) {
        Date date = null;
        SimpleDateFormat sdf = new SimpleDateFormat(yyyy_MM_ddsHHmm, Locale.ENGLISH);
        try {
            // Joins a dd MMM yyyy date and an HHmm time with one space to match the
            // yyyy_MM_ddsHHmm pattern; a parse failure returns null, which callers must check.
            String pre_date_ = pre_date + " " + pre_time;
            date = sdf.parse(pre_date_);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    // CurrentDay of Week
    public static String getCurrentDayofWeek() {
        // Locale.US gives the full English weekday name.
        SimpleDateFormat sdf = new SimpleDateFormat("EEEE", Locale.US);
        Date currentDate = Calendar.getInstance().getTime();
        return sdf.format(currentDate);
    }

    //Date Format dd MMM yyyy
    public static String Calender_yyyy_MM_dd_FormatNew(Date dateVal) {
        // Formats any given date, not only today, as dd MMM yyyy with English month names.
        SimpleDateFormat sdf = new SimpleDateFormat(HS_RQ_DateFormat, Locale.ENGLISH);
        String formattedDate = sdf.format(dateVal);
        return formattedDate;
    }

    //Current Date Format dd MMM yyyy
    public static String getCurrentDate() {
        Calendar cal = Calendar.getInstance();
        Date currentLocalTime = cal.getTime();
        SimpleDateFormat sdf = new SimpleDateFormat(HS_RQ_DateFormat, Locale.ENGLISH);
        String formattedDate = sdf.format(cal.getTime());
        return formattedDate;
    }

    //Current DateTime Format dd MMM yyyy HHmma
    public static String getCurrentDateTime() {
        Calendar cal = Calendar.getInstance();
        Date currentLocalTime = cal.getTime();
        // The result can be read back by getCurrentDateTimeFormat, which parses with the same
        // pattern and locale.
        SimpleDateFormat sdf = new SimpleDateFormat(HS_RQ_DateTimeFormat, Locale.ENGLISH);
        String formattedDate = sdf.format(cal.getTime());
        return formattedDate;
    }

    public static Date getCurrentDateTimeFormat(String _dateTime) {
        SimpleDateFormat sdf = new SimpleDateFormat(HS_RQ_DateTimeFormat, Locale.ENGLISH);
        Date date = null;
        try {
            // Returns null when the text is null or does not match the dd MMM yyyy HHmma pattern.
            date = sdf.parse(_dateTime);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return date;
    }

    public static String changeDateFormat(String _date) {
        SimpleDateFormat inputFormat = new SimpleDateFormat(CRT_FlightFormat_String, Locale.ENGLISH);
        SimpleDateFormat outputFormat = new SimpleDateFormat(MV_FlightFormat_String, Locale.ENGLISH);
        // Starts as the input, so a failed parse returns the input unchanged; dd/MM/yyyy becomes
        // ddMMMyyyy with English month names.
        String _recentDate = _date;
        try {
            Date date = inputFormat.parse(_date);
            _recentDate = outputFormat.format(date);

        } catch (ParseException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return _recentDate;
    }

    public static String changeddMMyyy(String _date) {
        SimpleDateFormat inputFormat = new SimpleDateFormat(CRT_FlightFormat_String, Locale.ENGLISH);
        SimpleDateFormat outputFormat = new SimpleDateFormat(MV_FlightFormat_String, Locale.ENGLISH);
        String _recentDate = _date;
        try {
            // The reverse of changeDateFormat: the parse uses the ddMMMyyyy pattern held in
            // outputFormat, and the result uses the dd/MM/yyyy pattern held in inputFormat.
            Date date = outputFormat.parse(_date);
            _recentDate = inputFormat.format(date);

        } catch (ParseException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return _recentDate;
    }

    public static String convertUserDOM(String _date) {
        SimpleDateFormat inputFormat = new SimpleDateFormat(CRT_FlightFormat_String, Locale.ENGLISH);
        SimpleDateFormat outputFormat = new SimpleDateFormat(DateFormat, Locale.ENGLISH);
        String _recentDate = _date;
        try {

            // Converts dd/MM/yyyy to yyyy-MM-dd; any failure returns the input unchanged.
            Date date = inputFormat.parse(_date);
            _recentDate = outputFormat.format(date);

        } catch (ParseException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return _recentDate;
    }

    public static String getDate(String currentDate, String ondate) {

        SimpleDateFormat formatInput = new SimpleDateFormat(DateFormat, Locale.ENGLISH);
        String fomrmattedDate = "";
        try {
            Date parsedDate = formatInput.parse(currentDate);
            // ondate is the output pattern; an invalid pattern throws IllegalArgumentException,
            // which is not caught here, while an unparseable currentDate returns an empty string.
            SimpleDateFormat formatOutput = new SimpleDateFormat(ondate, Locale.ENGLISH);
            fomrmattedDate = formatOutput.format(parsedDate);


        } catch (ParseException e) {
            e.printStackTrace();
        }

        return fomrmattedDate;
    }

    public static String getCurrentDateYYYY_MM_DD() {
        Calendar cal = Calendar.getInstance();
        Date currentLocalTime = cal.getTime();
        // The pattern uses slashes, so the result is yyyy/MM/dd, not dash-separated.
        SimpleDateFormat sdf = new SimpleDateFormat(DateFormat_YYYY_, Locale.ENGLISH);
        String formattedDate = sdf.format(cal.getTime());
        return formattedDate;
    }


    public static int getTotalAge(String dateOfBirth) {

        SimpleDateFormat sdf = new SimpleDateFormat(CRT_FlightFormat_String);

        int age = 0;
        try {

            // Takes a dd/MM/yyyy birth date; a parse failure prints the stack trace and returns 0.
            Date birthDate = sdf.parse(dateOfBirth);
            Calendar now = Calendar.getInstance();
            Calendar dob = Calendar.getInstance();
            dob.setTime(birthDate);
            if (dob.after(now)) {
                // This exception is not caught by the ParseException handler, so a future birth
                // date propagates to the caller.
                throw new IllegalArgumentException("Can't be born in the future");
            }

            int year1 = now.get(Calendar.YEAR);
            int year2 = dob.get(Calendar.YEAR);
            age = year1 - year2;
            int month1 = now.get(Calendar.MONTH);
            int month2 = dob.get(Calendar.MONTH);
            // Same completed-years rule as getDiffYears, with the month and day comparisons split
            // into two steps.
            if (month2 > month1) {
                age--;
            } else if (month1 == month2) {
                int day1 = now.get(Calendar.DAY_OF_MONTH);
                int day2 = dob.get(Calendar.DAY_OF_MONTH);
                if (day2 > day1) {
                    age--;
                }
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }
        Log.e("Age Calculator", "" + age);
        return age;

    }

    public static String getRoundOffValue(double value) {
        // DecimalFormat uses only the interval between the last grouping separator and the end of
        // the integer part, so digits are grouped in threes: 1234567.5 becomes "1,234,568". No
        // fraction digits are shown and rounding is half-even, so 2.5 gives "2". Separators follow
        // the default locale.
        DecimalFormat df = new DecimalFormat("##,##,##,##,###,##0");
        return df.format(value);
    }

    public static String getRoundOff(double value, int digit) {
        StringBuilder builder = new StringBuilder();
        // digit 0 appends "0", so the pattern ends in "##0" with no decimals; digit 2 appends
        // "0.00", so 1234.5 becomes "1,234.50".
        if (digit == 0) {
            builder.append(digit);
        } else {
            builder.append("0.");
            for (int i = 1; i <= digit; i++) {
                builder.append("0");

            }
        }
        DecimalFormat df = new DecimalFormat("##,##,##,##,###,##" + builder.toString());
        return df.format(value);
    }


    public static int getMonthNumber(String month) {
        int monthnumber = 0;
        // Parses a month name in the default locale, so "Mar" gives 3 only where that locale uses
        // English abbreviations. Calendar.MONTH is zero-based, hence the added one; any failure
        // returns 0, outside the 1 to 12 range.
        SimpleDateFormat sdf = new SimpleDateFormat("MMM");
        Date date;
        try {
            date = sdf.parse(month);
            Calendar cal = Calendar.getInstance();
            cal.setTime(date);
            monthnumber = cal.get(Calendar.MONTH) + 1;
            System.out.println(monthnumber);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return monthnumber;
    }
}
