/*
 * Serializable holder for the result of confirming a booking: three identifiers, the booker's
 * title, names, phone, email and country code, a company id, a status string, a booking date, a
 * payment detail, an amount map and a list of codes. Every field is private and reached only
 * through its getter and setter, which store and return references as given. A list or map
 * obtained from a getter is therefore the live object, and changes made by the caller show up
 * here.
 */
package in.brilemex.travog.LoungeBuddy.Model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class LBConfirmBookingResponse implements Serializable {

    /**
     * The three identifiers start as the four-letter text "Null", not a Java null, so code
     * checking for a missing id must compare against that string; the getters return it until a
     * setter runs.
     */
    private String confirmationId = "Null";
    private String bookingId      = "Null";

    private String bookingOrderId = "Null";
    private String Title;
    private String User_FirstName;
    private String User_LastName;
    private LBPaymentDetail payment;
    /**
     * Starts as an empty map, so getAmount returns a usable map before setAmount is called;
     * passing null to setAmount removes that guarantee.
     */
    private Map<String, String> amount = new HashMap<>();
    private String Phone_Number;
    private String Email_ID;
    private String CompanyId;
    private String LB_BookingStatus;

    private String Booking_Date;
    private String Country_code;
    /**
     * Unlike amount, this stays null until setCodes is called, so callers must check before
     * iterating.
     */
    private ArrayList<LBCode> codes;


    public String getConfirmationId() {
        return confirmationId;
    }

    public void setConfirmationId(String confirmationId) {
        this.confirmationId = confirmationId;
    }

    public String getBookingId() {
        return bookingId;
    }

    public void setBookingId(String bookingId) {
        this.bookingId = bookingId;
    }



    public String getBookingOrderId() {
        return bookingOrderId;
    }

    public void setBookingOrderId(String bookingOrderId) {
        this.bookingOrderId = bookingOrderId;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public ArrayList<LBCode> getCodes() {
        return codes;
    }

    public void setCodes(ArrayList<LBCode> codes) {
        this.codes = codes;
    }

    public Map<String, String> getAmount() {
        return amount;
    }

    public void setAmount(Map<String, String> amount) {
        this.amount = amount;
    }

    public LBPaymentDetail getPayment() {
        return payment;
    }

    public void setPayment(LBPaymentDetail payment) {
        this.payment = payment;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getEmail_ID() {
        return Email_ID;
    }

    public void setEmail_ID(String email_ID) {
        Email_ID = email_ID;
    }

    public String getCountry_code() {
        return Country_code;
    }

    public void setCountry_code(String country_code) {
        Country_code = country_code;
    }

    public String getUser_FirstName() {
        return User_FirstName;
    }

    public void setUser_FirstName(String user_FirstName) {
        User_FirstName = user_FirstName;
    }

    public String getUser_LastName() {
        return User_LastName;
    }

    public void setUser_LastName(String user_LastName) {
        User_LastName = user_LastName;
    }

    public String getPhone_Number() {
        return Phone_Number;
    }

    public void setPhone_Number(String phone_Number) {
        Phone_Number = phone_Number;
    }

    public String getCompanyId() {
        return CompanyId;
    }

    public void setCompanyId(String companyId) {
        CompanyId = companyId;
    }

    public String getLB_BookingStatus() {
        return LB_BookingStatus;
    }

    public void setLB_BookingStatus(String LB_BookingStatus) {
        this.LB_BookingStatus = LB_BookingStatus;
    }

    public String getBooking_Date() {
        return Booking_Date;
    }

    public void setBooking_Date(String booking_Date) {
        Booking_Date = booking_Date;
    }
}
