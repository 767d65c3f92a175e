package in.brilemex.travog.ExpenseReport.DBHelper;

/**
 * One cached row of the trip report table: the JSON list of one user's trips.
 */
public class TripReportDBModelHelper {
    private int rowId;
    private String userId;
    /**
     * The whole trip list is kept as one JSON string. Only this field has a getter; rowId and
     * userId are write-only.
     */
    private String jsonReportData;

    public void setRowId(int rowId) {
        this.rowId = rowId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setJsonReportData(String jsonReportData) {
        this.jsonReportData = jsonReportData;
    }

    public String getJsonReportData() {
        return jsonReportData;
    }
}
