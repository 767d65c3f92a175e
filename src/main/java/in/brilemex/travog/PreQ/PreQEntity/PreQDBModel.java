package in.brilemex.travog.PreQ.PreQEntity;

/**
 * One cached row of the trip request (PreQ) table: the JSON of one page for one user.
 */
public class PreQDBModel {
    private int rowId;
    private String userId;
    /**
     * Pages are stored one per row, so each page of a user's list is cached separately.
     */
    private int pageNum;
    /**
     * The page's JSON, kept as text and returned as stored.
     */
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

    public void setJsonReportData(String jsonReportData) {
        this.jsonReportData = jsonReportData;
    }

    public String getJsonReportData() {
        return jsonReportData;
    }
}
