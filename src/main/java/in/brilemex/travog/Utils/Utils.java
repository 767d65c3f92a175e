/*
 * Gathers stateless helpers that screens call directly; the only shared state is one Random used
 * by randInt, transactionID and randString, plus the date patterns. Formatting helpers fix
 * Locale.ENGLISH so digits and separators do not follow the device language. Lookup helpers read
 * the user and category lists held by ApplicationController and return "" or 0 when nothing
 * matches, and the list helpers set adapters on views the caller passes in.
 */
package in.brilemex.travog.Utils;

import android.content.Context;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import in.brilemex.travog.ApplicationController;
import in.brilemex.travog.AsyncTask.DialogController;
import in.brilemex.travog.BookFlights.FlightEntity.Fl_Cabin;
import in.brilemex.travog.Enitity.CancellationPolicy;
import in.brilemex.travog.Enitity.CategoryDetail;
import in.brilemex.travog.Enitity.CategoryList;
import in.brilemex.travog.Enitity.Tripinfo;
import in.brilemex.travog.Enitity.UserInfo;
import in.brilemex.travog.Enitity.UserTrip;
import in.brilemex.travog.MyBooking.BKAdapter.PassengerAdapter;
import in.brilemex.travog.MyBooking.BKAdapter.RoomDetailAdapter;
import in.brilemex.travog.MyBooking.MyBookingEntity.DefaultPassengerInfo;
import in.brilemex.travog.MyBooking.MyBookingEntity.HotelEntityPack.HotelRoom;
import in.brilemex.travog.PreQ.PreQEntity.PreQPassengerEntity;
import in.brilemex.travog.R;
import in.brilemex.travog.StaticData.StaticConstant;

import java.io.File;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Locale;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import javax.crypto.Cipher;

/**
 * Static helpers shared by every screen: number and date formatting, dialogs, the soft keyboard,
 * device details, expense lookups and the booking-detail lists.
 */
public class Utils {

    /**
     * Dates typed or picked on the expense screens, for example "03/05/2020".
     */
    private static final String EXPENSE_DATE_FORMAT = "MM/dd/yyyy";
    /**
     * Booking dates as the booking service sends them, for example "Mar 05 2020 2:00PM".
     */
    private static final String BOOKING_DATE_TIME_FORMAT = "MMM dd yyyy h:mma";
    /**
     * Hotel search dates, read by getNoOfNights.
     */
    private static final String SEARCH_DATE_FORMAT = "yyyy-MM-dd";

    /**
     * One instance shared by randInt, transactionID and randString rather than a new one per call.
     */
    private static final Random random = new Random();

    /**
     * Formats with exactly two decimals in the English locale, for example 12.5 gives "12.50" and
     * 3.456 gives "3.46".
     */
    public static String DoubleDigitDecimal(double value) {
        // The English locale keeps "." as the decimal separator on any device. DecimalFormat
        // rounds HALF_EVEN by default, so 0.125 gives "0.12" and 0.135 is decided by its binary
        // value.
        DecimalFormat decimalFormat = (DecimalFormat) NumberFormat.getNumberInstance(Locale.ENGLISH);
        decimalFormat.applyPattern("0.00");
        return decimalFormat.format(value);
    }

    /**
     * Pads a count to two digits, for example 3 gives "03" and 12 gives "12".
     */
    public static String IntegerTwoDigit(int value) {
        // Locale.ENGLISH keeps ASCII digits; a negative number counts its sign in the width, so -3
        // gives "-3".
        return String.format(Locale.ENGLISH, "%02d", value);
    }

    /**
     * A price converted with a rate of exchange: price times ROE. Empty text counts as 0.
     */
    public static double getPriceInDouble(String price, String roe) {
        // Example: price "100" and ROE "1.5" give 150.0.
        return Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(price))
                * Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(roe));
    }

    /**
     * The converted price as two-decimal text, for example "100" at ROE "1.5" gives "150.00".
     */
    public static String getPriceValue(String price, String roe) {
        return DoubleDigitDecimal(getPriceInDouble(price, roe));
    }

    public static void ShowErrorMessageDialog(Context context, String message) {
        // Only delegates, so screens can keep calling it through Utils.
        DialogController.ShowErrorMessageDialog(context, message);
    }

    /**
     * Shows every policy text one below the other under the given title.
     */
    public static void ShowCancellationDialog(Context context, String title, ArrayList<CancellationPolicy> policies) {
        StringBuilder message = new StringBuilder();
        for (CancellationPolicy policy : policies) {
            // The separator goes before every entry but the first, so the message has no trailing
            // blank line; an empty list gives an empty message under the title.
            if (message.length() > 0) {
                message.append(LineSeparator());
            }
            message.append(TextUtility.checkIsStringEmpty(policy.getText()));
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AppCompatAlertDialogStyle);
        builder.setTitle(title);
        builder.setMessage(message.toString());
        builder.setPositiveButton("OK", null);
        builder.show();
    }

    /**
     * One "key=value&" pair of a gateway request; the caller drops the last "&".
     */
    public static String addToPostParams(String key, String value) {
        // A null value drops the pair entirely, so a missing field is never sent as "key=null".
        if (value == null) {
            return "";
        }
        return key + "=" + value + "&";
    }

    public static Object chkNull(Object value) {
        // Returns the object itself when set, so callers get "" instead of null to put into text.
        return value == null ? "" : value;
    }

    /**
     * Encrypts the text with the gateway's RSA public key (Base64 X.509 text) and gives the result
     * as Base64 text.
     */
    public static String encrypt(String plainText, String key) {
        try {
            // The key text is Base64 decoded into an X.509 public key, then used with PKCS#1 v1.5
            // padding, which limits the text to the key size minus 11 bytes, for example 245 bytes
            // for a 2048-bit key.
            PublicKey publicKey = KeyFactory.getInstance("RSA")
                    .generatePublic(new X509EncodedKeySpec(Base64.decode(key, Base64.DEFAULT)));
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);
            // NO_WRAP keeps the Base64 output on one line so it fits in a single request value.
            return Base64.encodeToString(cipher.doFinal(plainText.getBytes("UTF-8")), Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Any failure, such as a key that does not decode or text too long for the key, is printed
        // and gives null, so callers must handle null.
        return null;
    }

    /**
     * A whole number from min to max, both included.
     */
    public static int randInt(int min, int max) {
        // Example: 0 and 999 give nextInt(1000), values 0 to 999; min above max gives a bound
        // below 1, which Random.nextInt rejects with IllegalArgumentException.
        return random.nextInt((max - min) + 1) + min;
    }

    /**
     * A merchant transaction id: the current time to the second followed by three random digits,
     * for example "20200305143015042".
     */
    public static String transactionID() {
        return new SimpleDateFormat("yyyyMMddHHmmss", Locale.ENGLISH).format(new Date())
                + String.format(Locale.ENGLISH, "%03d", randInt(0, 999));
    }

    /**
     * Eight random letters and digits.
     */
    public static String randString() {
        // The set leaves out characters that are easy to confuse, such as I, O, l, 0 and 1, giving
        // 55 characters and 55 to the 8th power possible strings.
        String chars = "ABCDEFGHJKLMNPQRSTUVWXYZabcdefghjkmnpqrstuvwxyz23456789";
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < 8; i++) {
            builder.append(chars.charAt(random.nextInt(chars.length())));
        }
        return builder.toString();
    }

    public static String LineSeparator() {
        // The platform line break, "\n" on Android.
        return System.getProperty("line.separator");
    }

    /**
     * Display name of a card code, for example "VI" gives "Visa"; an unknown code is returned as
     * it is.
     */
    public static String CardName(String code) {
        // null gives "", so the result can be shown directly; matching ignores case.
        if (code == null) {
            return "";
        }
        if (code.equalsIgnoreCase("VI")) {
            return "Visa";
        } else if (code.equalsIgnoreCase("MC") || code.equalsIgnoreCase("MI")) {
            return "Master Card";
        } else if (code.equalsIgnoreCase("AX")) {
            return "American Express";
        } else if (code.equalsIgnoreCase("DC")) {
            return "Diners Club";
        } else if (code.equalsIgnoreCase("JC")) {
            return "JCB";
        }
        return code;
    }

    /**
     * The cabin for a stored cabin code: "1" First, "2" Business, anything else Economy.
     */
    public static Fl_Cabin getCabinDetails(String cabinCode) {
        // "1".equals with a null code is false, so null falls through to Economy with code "3".
        if ("1".equals(cabinCode)) {
            return new Fl_Cabin("1", "First");
        } else if ("2".equals(cabinCode)) {
            return new Fl_Cabin("2", "Business");
        }
        return new Fl_Cabin("3", "Economy");
    }

    /**
     * Nights between two "yyyy-MM-dd" dates; 0 when either date cannot be read.
     */
    public static long getNoOfNights(String checkIn, String checkOut) {
        SimpleDateFormat format = new SimpleDateFormat(SEARCH_DATE_FORMAT, Locale.ENGLISH);
        try {
            long diff = format.parse(checkOut).getTime() - format.parse(checkIn).getTime();
            // Rounding, not truncation, keeps a day of 23 or 25 hours around a clock change at one
            // night, for example 23 hours gives 0.958, rounded to 1. Check-out before check-in
            // gives a negative count; a null or unreadable date is caught and gives 0.
            return Math.round(diff / (double) TimeUnit.DAYS.toMillis(1));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Today as an expense date, for example "03/05/2020".
     */
    public static String getCurrentDate() {
        // Uses the device's default time zone.
        return new SimpleDateFormat(EXPENSE_DATE_FORMAT, Locale.ENGLISH).format(new Date());
    }

    /**
     * Brings an expense date from the server to the "MM/dd/yyyy" form the expense screen uses,
     * whether it comes as "2020-03-05T00:00:00", "3/5/2020 12:00:00 AM" or already as "03/05/2020".
     * Text in none of these forms is returned unchanged.
     */
    public static String formatDate(String date) {
        if (TextUtils.isEmpty(date)) {
            return date;
        }
        // Patterns are tried longest first because SimpleDateFormat.parse reads from the start and
        // ignores trailing text, so "yyyy-MM-dd" alone would also accept the form with a time;
        // text already in "MM/dd/yyyy" fails the time pattern and matches "M/d/yyyy".
        String[] patterns = {"yyyy-MM-dd'T'HH:mm:ss", "M/d/yyyy h:mm:ss a", "M/d/yyyy", "yyyy-MM-dd"};
        for (String pattern : patterns) {
            try {
                Date parsed = new SimpleDateFormat(pattern, Locale.ENGLISH).parse(date.trim());
                return new SimpleDateFormat(EXPENSE_DATE_FORMAT, Locale.ENGLISH).format(parsed);
            } catch (ParseException ignored) {
            }
        }
        return date;
    }

    /**
     * The date part of a booking date, for example "Mar 05 2020 2:00PM" gives "05 Mar 2020".
     */
    public static String checkDate(String dateTime) {
        return changeBookingDate(dateTime, "dd MMM yyyy");
    }

    /**
     * The time part of a booking date, for example "Mar 05 2020 2:00PM" gives "02:00 PM".
     */
    public static String checkTime(String dateTime) {
        return changeBookingDate(dateTime, "hh:mm a");
    }

    private static String changeBookingDate(String dateTime, String outPattern) {
        if (TextUtils.isEmpty(dateTime)) {
            return "";
        }
        try {
            // Runs of spaces are collapsed first, so a day padded with an extra space still
            // parses; text that does not parse is returned unchanged.
            Date date = new SimpleDateFormat(BOOKING_DATE_TIME_FORMAT, Locale.ENGLISH).parse(dateTime.trim().replaceAll("\\s+", " "));
            return new SimpleDateFormat(outPattern, Locale.ENGLISH).format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateTime;
    }

    /**
     * Converts density-independent pixels to pixels for the screen.
     */
    public static int getPixel(int dp) {
        // Adding 0.5 before the cast rounds to the nearest pixel, for example 10 dp at density
        // 2.625 gives 26.25 + 0.5, cast to 26. The system resources need no Context.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        // getActiveNetworkInfo is null with no network at all, which counts as not connected.
        return networkInfo != null && networkInfo.isConnected();
    }

    public static boolean isValidEmail(String email) {
        // matches() requires the whole text to be an address, not just contain one.
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * The first IPv4 address of the device that is not a loopback address, or "".
     */
    public static String getIpAddress() {
        try {
            for (Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces(); interfaces.hasMoreElements(); ) {
                NetworkInterface networkInterface = interfaces.nextElement();
                for (Enumeration<InetAddress> addresses = networkInterface.getInetAddresses(); addresses.hasMoreElements(); ) {
                    InetAddress address = addresses.nextElement();
                    // IPv6 addresses contain ":", so only IPv4 ones pass; interfaces are checked
                    // in the order the system lists them.
                    if (!address.isLoopbackAddress() && address.getHostAddress().indexOf(':') < 0) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * The hardware address of the Wi-Fi interface, for example "AA:BB:CC:00:11:22"; Android hides
     * it from apps, so "02:00:00:00:00:00" is given when it cannot be read.
     */
    public static String getMacAddress(Context context) {
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                // Only the interface named "wlan0" is read.
                if (!networkInterface.getName().equalsIgnoreCase("wlan0")) {
                    continue;
                }
                byte[] mac = networkInterface.getHardwareAddress();
                if (mac == null) {
                    break;
                }
                StringBuilder builder = new StringBuilder();
                for (byte b : mac) {
                    if (builder.length() > 0) {
                        builder.append(':');
                    }
                    // Formatter treats a negative byte as unsigned, so -86 gives "AA" rather than
                    // a sign.
                    builder.append(String.format("%02X", b));
                }
                return builder.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "02:00:00:00:00:00";
    }

    public static void hideSoftKeyboard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Takes the window token from the view, so the view passed must belong to the window
        // showing the keyboard.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void showSoftKeyboard(Context context, EditText editText) {
        // Focus first, so the field asked for is the one the keyboard serves.
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * Opens the keyboard every time the field gains focus.
     */
    public static void showSoftKeyboardForceListener(final Context context, final EditText editText) {
        // A view holds one focus listener, so this replaces any the field already had.
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
                }
            }
        });
    }

    /**
     * Focuses the field and opens the keyboard once the field is laid out.
     */
    public static void showKeyboardFocfully(final EditText editText) {
        editText.requestFocus();
        // The 200 ms delay gives the field time to be attached and focused before the keyboard is
        // asked for.
        editText.postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
            }
        }, 200);
    }

    /**
     * The id of the signed-in user's trip with this name, or "" when there is none.
     */
    public static String getTripID(String tripName) {
        UserInfo userInfo = ApplicationController.getInstance().getUserInfo();
        if (userInfo != null && userInfo.getUserTrips() != null && tripName != null) {
            for (UserTrip userTrip : userInfo.getUserTrips()) {
                // Names match ignoring case and the first matching trip wins; a null user, trip
                // list or name gives "".
                if (tripName.equalsIgnoreCase(userTrip.getTrip_Name())) {
                    return userTrip.getTrip_Id();
                }
            }
        }
        return "";
    }

    /**
     * The id of the expense category with this name, or 0 when the name is not in the loaded
     * category list.
     */
    public static int checkCateogry(String categoryName) {
        CategoryList categoryList = ApplicationController.getInstance().getCategoryList();
        // Names match ignoring case; a list not loaded yet or a null name gives 0 like an unknown
        // name.
        if (categoryList != null && categoryList.getCategoryDetails() != null && categoryName != null) {
            for (CategoryDetail categoryDetail : categoryList.getCategoryDetails()) {
                if (categoryName.equalsIgnoreCase(categoryDetail.getCategoryName())) {
                    return categoryDetail.getCategoryID();
                }
            }
        }
        return 0;
    }

    /**
     * The name of the expense category with this id, or "" when the id is not in the loaded list.
     */
    public static String checkCateogryName(int categoryId) {
        CategoryList categoryList = ApplicationController.getInstance().getCategoryList();
        if (categoryList != null && categoryList.getCategoryDetails() != null) {
            for (CategoryDetail categoryDetail : categoryList.getCategoryDetails()) {
                if (categoryDetail.getCategoryID() == categoryId) {
                    return categoryDetail.getCategoryName();
                }
            }
        }
        return "";
    }

    /**
     * Merges a freshly loaded expense list with the one on screen: the server rows, a local row
     * still waiting to be sent (sync state "1") in place of the server's row of its expense, then
     * the waiting rows the server does not list yet.
     */
    public static ArrayList<Tripinfo> removeDuplicate(ArrayList<Tripinfo> localList, ArrayList<Tripinfo> serverList) {
        // Example: server rows A (id 1) and B (id 2), local rows B' (id 2, sync "1"), C (no id,
        // sync "1") and D (sync "0") give A, B', C. A waiting row without an expense id never
        // replaces a server row, and the server list itself is left unchanged.
        ArrayList<Tripinfo> merged = new ArrayList<>(serverList);
        if (localList == null) {
            return merged;
        }
        for (Tripinfo local : localList) {
            if (!"1".equals(local.getSyncProcess())) {
                continue;
            }
            boolean listed = false;
            for (Tripinfo server : serverList) {
                if (!TextUtils.isEmpty(local.getExpense_Id()) && local.getExpense_Id().equals(server.getExpense_Id())) {
                    // The position comes from serverList, which merged copies and never grows
                    // before this point, so the index is the same in both.
                    merged.set(serverList.indexOf(server), local);
                    listed = true;
                    break;
                }
            }
            if (!listed) {
                merged.add(local);
            }
        }
        return merged;
    }

    /**
     * Folder where the receipt photo of the expense being edited is kept.
     */
    static File getImageDirectory() {
        // A named folder inside the shared public Pictures directory.
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                StaticConstant.IMAGE_DIRECTORY_NAME);
    }

    /**
     * Deletes the receipt photo left by the last expense.
     */
    public static void removeExpenseImage() {
        File file = new File(getImageDirectory(), StaticConstant.IMAGE_NAME + StaticConstant.IMAGE_EXTENSION);
        if (file.exists()) {
            // The result of delete is not checked; a file that cannot be removed stays silently.
            file.delete();
        }
    }

    /**
     * The trip expense report shared with an approver.
     */
    public static String getPDfFilePath() {
        return new File(getImageDirectory(), "TripExpenseReport.pdf").getAbsolutePath();
    }

    /**
     * Fills the star row with five stars, as many of them filled as the rating, for example "3.5"
     * gives three filled stars.
     */
    public static void showRatingStar(LinearLayout container, String rating, LayoutInflater inflater) {
        // The cast drops the fraction, so "3.9" fills three stars; a rating above 5 fills all
        // five.
        int stars = (int) Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(rating));
        addStars(container, 5, stars, inflater);
    }

    /**
     * Fills the star row with one filled star per rating point only, for example "4" gives four.
     */
    public static void showRatingStarWithCount(LinearLayout container, String rating, LayoutInflater inflater) {
        int stars = (int) Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(rating));
        // Both counts are the rating, so no empty stars are drawn.
        addStars(container, stars, stars, inflater);
    }

    private static void addStars(LinearLayout container, int count, int filled, LayoutInflater inflater) {
        // Old stars are removed first, so calling again on the same row does not add a second set.
        container.removeAllViews();
        for (int i = 0; i < count; i++) {
            // Inflated with attachToRoot false so the layout parameters come from container, then
            // added explicitly below.
            ViewGroup starView = (ViewGroup) inflater.inflate(R.layout.item_hotel_list_star_rating, container, false);
            ImageView star = (ImageView) starView.findViewById(R.id.hotel_list_filter_star_rating_image);
            star.setBackgroundResource(i < filled ? R.drawable.icon_star_fill : R.drawable.icon_star_disable);
            container.addView(starView);
        }
    }

    public static void showRoomDetails(GridView gridView, ArrayList<HotelRoom> rooms, Context context) {
        gridView.setAdapter(new RoomDetailAdapter(context, rooms));
    }

    public static void showPassengers(ListView listView, ArrayList<DefaultPassengerInfo> passengers, Context context) {
        // Passes null trip-request passengers, so only booking passengers are listed.
        showPassengers(listView, passengers, null, context);
    }

    /**
     * Lists booking passengers, or trip-request passengers when no booking passengers are given.
     */
    public static void showPassengers(ListView listView, ArrayList<DefaultPassengerInfo> passengers, ArrayList<PreQPassengerEntity> entities, Context context) {
        // Both lists go to PassengerAdapter, which chooses which one to show.
        listView.setAdapter(new PassengerAdapter(context, R.layout.item_booking_passenger_row, passengers, entities));
    }
}
