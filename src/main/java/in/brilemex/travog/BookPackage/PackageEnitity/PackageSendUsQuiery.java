/*
 * Serializable form of a send-us-a-query request: contact name parts, email, mobile number,
 * holiday type, destination, home city, travel date, description and a tour type, all stored as
 * plain strings. Accessors only read or assign fields with no validation, so empty, null or
 * malformed email and phone values pass through unchanged. tour_type has no getter or setter and
 * is reached only as the public field.
 */
package in.brilemex.travog.BookPackage.PackageEnitity;

import java.io.Serializable;

public class PackageSendUsQuiery implements Serializable {

    /**
     * Field names start with a capital letter while the setter parameters start lower-case, so
     * each setter's bare assignment targets the field.
     */
    public String Send_us_a_query_first_name;

    /**
     * Nothing requires a middle name; it stays null unless set.
     */
    public String Send_us_a_query_middle_name;

    public String Send_us_a_query_last_name;

    public String Send_us_a_query_email;

    /**
     * Stored verbatim, including any spaces, country prefix or leading zero the caller supplies.
     */
    public String Send_us_a_query_mobile_number;

    public String Send_us_a_query_holiday_type;

    public String Send_us_a_query_destination;

    public String Send_us_a_query_your_city;

    /**
     * Kept as a string, so no date format or range is enforced here; callers decide how it is
     * written and parsed.
     */
    public String Send_us_a_query_travel_date;

    public String Send_us_a_query_description;

    /**
     * Public field only, set and read directly by callers.
     */
    public String tour_type;

    public String getSend_us_a_query_first_name() {
        return Send_us_a_query_first_name;
    }

    public void setSend_us_a_query_first_name(String send_us_a_query_first_name) {
        Send_us_a_query_first_name = send_us_a_query_first_name;
    }

    public String getSend_us_a_query_middle_name() {
        return Send_us_a_query_middle_name;
    }

    public void setSend_us_a_query_middle_name(String send_us_a_query_middle_name) {
        Send_us_a_query_middle_name = send_us_a_query_middle_name;
    }

    public String getSend_us_a_query_last_name() {
        return Send_us_a_query_last_name;
    }

    public void setSend_us_a_query_last_name(String send_us_a_query_last_name) {
        Send_us_a_query_last_name = send_us_a_query_last_name;
    }

    public String getSend_us_a_query_email() {
        return Send_us_a_query_email;
    }

    public void setSend_us_a_query_email(String send_us_a_query_email) {
        Send_us_a_query_email = send_us_a_query_email;
    }

    public String getSend_us_a_query_mobile_number() {
        return Send_us_a_query_mobile_number;
    }

    public void setSend_us_a_query_mobile_number(String send_us_a_query_mobile_number) {
        Send_us_a_query_mobile_number = send_us_a_query_mobile_number;
    }

    public String getSend_us_a_query_holiday_type() {
        return Send_us_a_query_holiday_type;
    }

    public void setSend_us_a_query_holiday_type(String send_us_a_query_holiday_type) {
        Send_us_a_query_holiday_type = send_us_a_query_holiday_type;
    }

    public String getSend_us_a_query_destination() {
        return Send_us_a_query_destination;
    }

    public void setSend_us_a_query_destination(String send_us_a_query_destination) {
        Send_us_a_query_destination = send_us_a_query_destination;
    }

    public String getSend_us_a_query_your_city() {
        return Send_us_a_query_your_city;
    }

    public void setSend_us_a_query_your_city(String send_us_a_query_your_city) {
        Send_us_a_query_your_city = send_us_a_query_your_city;
    }

    public String getSend_us_a_query_travel_date() {
        return Send_us_a_query_travel_date;
    }

    public void setSend_us_a_query_travel_date(String send_us_a_query_travel_date) {
        Send_us_a_query_travel_date = send_us_a_query_travel_date;
    }

    public String getSend_us_a_query_description() {
        return Send_us_a_query_description;
    }

    public void setSend_us_a_query_description(String send_us_a_query_description) {
        Send_us_a_query_description = send_us_a_query_description;
    }
}
