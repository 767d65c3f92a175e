/*
 * Carries the result of a hotel booking: booking reference, PNR number, an RDetail object, error
 * code and description, and the RateChange and Successful values. There is no constructor, so
 * every field starts null.
 */
package in.brilemex.travog.Enitity;

import java.io.Serializable;

public class HotelReservationDetails implements Serializable {
    String BookingRef;
    String PNRNo;
    RDetail rDetail;
    String ErrorCode;
    String ErrorDescription;
    /**
     * RateChange and Successful are strings rather than booleans, so callers test their text.
     */
    String RateChange;
    String Successful;

    public String getBookingRef() {
        return BookingRef;
    }

    public void setBookingRef(String bookingRef) {
        BookingRef = bookingRef;
    }

    public String getPNRNo() {
        return PNRNo;
    }

    public void setPNRNo(String PNRNo) {
        this.PNRNo = PNRNo;
    }

    /**
     * The accessor names use a lowercase r, getrDetail and setrDetail, matching the field name
     * rDetail.
     */
    public RDetail getrDetail() {
        return rDetail;
    }

    public void setrDetail(RDetail rDetail) {
        this.rDetail = rDetail;
    }

    public String getErrorCode() {
        return ErrorCode;
    }

    public void setErrorCode(String errorCode) {
        ErrorCode = errorCode;
    }

    public String getErrorDescription() {
        return ErrorDescription;
    }

    public void setErrorDescription(String errorDescription) {
        ErrorDescription = errorDescription;
    }

    public String getRateChange() {
        return RateChange;
    }

    public void setRateChange(String rateChange) {
        RateChange = rateChange;
    }

    public String getSuccessful() {
        return Successful;
    }

    public void setSuccessful(String successful) {
        Successful = successful;
    }
}
