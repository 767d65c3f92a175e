/*
 * Describes one availability period as eight strings: from and to values, a book-before value,
 * seats sold, fixed, available and tour-full values, and an availability date code. The class also
 * extends java.util.Date. Its implicit no-argument constructor therefore sets the inherited time
 * value to the moment of construction. The inherited equals, hashCode, compareTo and toString use
 * only that time value and ignore every string field here, so two periods with different strings
 * built in the same millisecond compare equal.
 */
package in.brilemex.travog.BookPackage.PackageEnitity;

import java.io.Serializable;
import java.util.Date;

public class PackageDateAndPricePeriod extends Date implements Serializable {

    /**
     * Kept as text rather than Date values; the class does not parse them or check that
     * period_from comes before period_to.
     */
    public String period_from;
    public String period_to;
    public String period_book_before;
    /**
     * Seats sold and the fixed, available and tour-full values are strings, so any count or yes/no
     * test on them needs parsing by the caller.
     */
    public String period_seat_sold;
    public String period_isFixed;
    public String period_IsAvail;
    public String period_TourFull;
    public String avail_date_code;

    public String getPeriod_from() {
        return period_from;
    }

    public void setPeriod_from(String period_from) {
        this.period_from = period_from;
    }

    /**
     * Getter and setter pass the string through unchanged, null included.
     */
    public String getAvail_date_code() {
        return avail_date_code;
    }

    public void setAvail_date_code(String avail_date_code) {
        this.avail_date_code = avail_date_code;
    }

    public String getPeriod_to() {
        return period_to;
    }

    public void setPeriod_to(String period_to) {
        this.period_to = period_to;
    }

    public String getPeriod_book_before() {
        return period_book_before;
    }

    public void setPeriod_book_before(String period_book_before) {
        this.period_book_before = period_book_before;
    }

    public String getPeriod_seat_sold() {
        return period_seat_sold;
    }

    public void setPeriod_seat_sold(String period_seat_sold) {
        this.period_seat_sold = period_seat_sold;
    }

    public String getPeriod_isFixed() {
        return period_isFixed;
    }

    public void setPeriod_isFixed(String period_isFixed) {
        this.period_isFixed = period_isFixed;
    }

    public String getPeriod_IsAvail() {
        return period_IsAvail;
    }

    public void setPeriod_IsAvail(String period_IsAvail) {
        this.period_IsAvail = period_IsAvail;
    }

    public String getPeriod_TourFull() {
        return period_TourFull;
    }

    public void setPeriod_TourFull(String period_TourFull) {
        this.period_TourFull = period_TourFull;
    }
}
