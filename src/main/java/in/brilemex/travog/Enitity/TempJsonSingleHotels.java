/*
 * Holds a saved hotel's int id with its JSON string and a feature string, built from values or
 * from a database cursor row. The cursor constructor reads all three columns. It stores an empty
 * string whenever the feature column is null or empty, so cursor-built instances never hold null
 * there.
 */
package in.brilemex.travog.Enitity;

import android.database.Cursor;
import android.text.TextUtils;

import in.brilemex.travog.DB.HotelSavedDBData;

public class TempJsonSingleHotels {
    private int hotel_id;
    private String jsonString;
    private String hotel_feature_string;

    /**
     * Leaves hotel_feature_string null, unlike the cursor constructor.
     */
    public TempJsonSingleHotels(int hotel_id, String jsonString) {
        this.setHotel_id(hotel_id);
        this.setJsonString(jsonString);
    }

    public TempJsonSingleHotels(int hotel_id, String hotel_feature_string, String hotel_FeatureString) {
        this.setHotel_id(hotel_id);
        this.setHotel_feature_string(hotel_FeatureString);
    }

    /**
     * Reads the cursor's current row, so the cursor must already be positioned on a row with all
     * three HotelSavedDBData columns.
     */
    public TempJsonSingleHotels(Cursor cursor) {
        this.setHotel_id(cursor.getInt(cursor.getColumnIndex(HotelSavedDBData.COLUMN_HOTEL_ID)));
        this.setJsonString(cursor.getString(cursor.getColumnIndex(HotelSavedDBData.COLUMN_JSON_STRING)));

        String hotel_feature_string = cursor.getString(cursor.getColumnIndex(HotelSavedDBData.COLUMN_HOTEL_FEATURE_STRING));
        // TextUtils.isEmpty returns true for both null and zero-length text, so either case stores
        // an empty string.
        if (!TextUtils.isEmpty(hotel_feature_string)) {
            this.setHotel_feature_string(hotel_feature_string);
        } else {
            this.setHotel_feature_string("");
        }


    }

    public String getHotel_feature_string() {
        return hotel_feature_string;
    }

    public void setHotel_feature_string(String hotel_feature_string) {
        this.hotel_feature_string = hotel_feature_string;
    }


    public String getJsonString() {
        return jsonString;
    }

    public void setJsonString(String jsonString) {
        this.jsonString = jsonString;
    }

    public int getHotel_id() {
        return hotel_id;
    }

    public void setHotel_id(int hotel_id) {
        this.hotel_id = hotel_id;
    }
}
