/*
 * Part of the stand-in back end (see BackendServer): what the company back end stores at run time,
 * shared by every area's routes. Users registered through the app (and changed passwords), bookings
 * made through the app (payment screen), trips and expenses saved through the app. Values are
 * plain org.json objects keyed as the back end's replies key them.
 */
package standin.backend;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Store {

    private Store() {
    }

    /** Users registered at run time: LoginInfo keys (Login_Name, Email_Address, User_ID, ...) plus "Password". */
    public static final List<JSONObject> users = new ArrayList<>();
    /** Passwords changed at run time, by login name (lower case). */
    public static final Map<String, String> passwords = new HashMap<>();
    /** Bookings made at run time: tblUserBookings keys (Booking_Ref, Booked_Product, User_ID, ...). */
    public static final List<JSONObject> bookings = new ArrayList<>();
    /** Trips saved at run time: Trip_Id, Trip_Name, createdDate, Login_Name, Status, SA_User_ID. */
    public static final List<JSONObject> trips = new ArrayList<>();
    /** Expenses saved at run time: TripExpences keys (Expense_Id, Trip_Id, Amount, ...). */
    public static final List<JSONObject> expenses = new ArrayList<>();
    /** Client profiles updated at run time, by e-mail (lower case): Title, FName, LName, MobileNo, ... */
    public static final Map<String, JSONObject> profiles = new HashMap<>();
    /** Profile photos stored at run time, by user id: the image name the back end gave it. */
    public static final Map<String, String> userImages = new HashMap<>();

    /** A user registered at run time, by login name or e-mail (case-insensitive), else null. */
    public static synchronized JSONObject user(String loginOrEmail) {
        for (JSONObject user : users) {
            if (user.optString("Login_Name").equalsIgnoreCase(loginOrEmail)
                    || user.optString("Email_Address").equalsIgnoreCase(loginOrEmail)) {
                return user;
            }
        }
        return null;
    }

    public static synchronized void addUser(JSONObject user) {
        users.add(user);
    }

    /** The password that now works for this login: a changed one, else the given (data set) one. */
    public static synchronized String password(String login, String dataSetPassword) {
        String changed = passwords.get(String.valueOf(login).toLowerCase());
        return changed != null ? changed : dataSetPassword;
    }

    public static synchronized void setPassword(String login, String password) {
        passwords.put(String.valueOf(login).toLowerCase(), password);
        JSONObject user = user(login);
        if (user != null) {
            try {
                user.put("Password", password);
            } catch (org.json.JSONException ignored) {
            }
        }
    }

    /**
     * Adds a booking made in the app, listed by the my-bookings routes (BookingRoutes). The row
     * holds the owner "User_ID" (the LoginInfo User_ID of the booker), Booking_Ref, Booked_Product
     * ("Flight"/"Hotel"), Pass_name, Total_Amount and the trip: either the tblUserBookings keys the
     * app reads (Tripdate "dd MMM yyyy", check_in_date/check_out_date "MMM dd yyyy hh:mma",
     * origin, destination, property_name, flight_Currency ...) or dd-MM-yyyy dates with Sector
     * "DEL-BOM", Hotel_Name, City, Currency and PNR, which BookingRoutes turns into those keys.
     */
    public static synchronized void addBooking(JSONObject booking) {
        bookings.add(booking);
    }

    public static synchronized void addTrip(JSONObject trip) {
        trips.add(trip);
    }

    public static synchronized void addExpense(JSONObject expense) {
        expenses.add(expense);
    }
}
