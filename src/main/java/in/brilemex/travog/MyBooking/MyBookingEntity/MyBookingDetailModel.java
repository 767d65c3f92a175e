package in.brilemex.travog.MyBooking.MyBookingEntity;

/**
 * One cached row of the my-booking detail table: the reply JSON of one booking for one user.
 */
public class MyBookingDetailModel {
    /**
     * Only the reply JSON can be read back from this model; the row id, user id and booking ref
     * are only ever written.
     */
    private int rowId;
    private String userId;
    private String bookingRef;
    private String jsonReportData;

    public void setRowId(int rowId) {
        this.rowId = rowId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setBookingRef(String bookingRef) {
        this.bookingRef = bookingRef;
    }

    public void setJsonReportData(String jsonReportData) {
        this.jsonReportData = jsonReportData;
    }

    public String getJsonReportData() {
        return jsonReportData;
    }
}
