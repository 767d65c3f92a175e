package in.brilemex.travog.MyBooking.MyBookingEntity;

/**
 * One cached row of the my-booking list table: the JSON of one page of one type for one user.
 */
public class MyBookingModel {
    private int rowId;
    private String userId;
    private int pageNum;
    private String pageType;
    private String jsonReportData;

    public void setRowId(int rowId) {
        this.rowId = rowId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageType(String pageType) {
        this.pageType = pageType;
    }

    public void setJsonReportData(String jsonReportData) {
        this.jsonReportData = jsonReportData;
    }

    public String getJsonReportData() {
        return jsonReportData;
    }
}
