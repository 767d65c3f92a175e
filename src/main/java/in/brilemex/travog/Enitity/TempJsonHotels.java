/*
 * Pairs a page number with a JSON string, built either from values or from the current row of a
 * database cursor.
 */
package in.brilemex.travog.Enitity;

import android.database.Cursor;

import in.brilemex.travog.DB.HotelSavedDBData;

public class TempJsonHotels {
    private int page;
    private String jsonString;

    public TempJsonHotels(int page, String jsonString) {
        this.setPage(page);
        this.setJsonString(jsonString);
    }

    /**
     * Reads only the cursor's current row, so the cursor must already be positioned on a row that
     * has both HotelSavedDBData columns.
     */
    public TempJsonHotels(Cursor cursor) {
        this.setPage(cursor.getInt(cursor.getColumnIndex(HotelSavedDBData.COLUMN_PAGE)));
        this.setJsonString(cursor.getString(cursor.getColumnIndex(HotelSavedDBData.COLUMN_JSON_STRING)));
    }

    public String getJsonString() {
        return jsonString;
    }

    public void setJsonString(String jsonString) {
        this.jsonString = jsonString;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
