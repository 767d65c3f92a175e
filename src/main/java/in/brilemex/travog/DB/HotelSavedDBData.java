/*
 * Local SQLite access for hotel search and booking screens: city lookup, saved search history,
 * cached hotel JSON by page or hotel id, and temporary guest and address details. Each public
 * method first calls openDB, so it never depends on a connection left open by an earlier call.
 * Most reads and writes run inside a transaction whose exceptions are printed and swallowed, so
 * callers get an empty list, a default object, null or 0 rather than an error. The temp JSON
 * methods close the shared connection when they finish, and the next call reopens it through
 * openDB.
 */
package in.brilemex.travog.DB;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import in.brilemex.travog.Enitity.AddressDetail;
import in.brilemex.travog.Enitity.City;
import in.brilemex.travog.Enitity.ClientInfo;
import in.brilemex.travog.Enitity.HHistory;
import in.brilemex.travog.Enitity.Passenger;
import in.brilemex.travog.Enitity.TempJsonHotels;
import in.brilemex.travog.Enitity.TempJsonSingleHotels;
import in.brilemex.travog.Helper.DateHelper;
import in.brilemex.travog.StaticData.DbConstraints;
import in.brilemex.travog.StaticData.StaticConstant;
import in.brilemex.travog.Utils.Logger;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * Extends DbConstraints to inherit the table and column name constants used unqualified in the
 * queries below, such as TABLE_TEMP_JSON and COLUMN_GUEST_ID.
 */
public class HotelSavedDBData extends DbConstraints {
    /**
     * Created once in the constructor and used by openDB to hand out the connection.
     */
    DatabaseManager databaseManager;
    /**
     * Shared by all methods and reassigned on every openDB call; null until the first openDB, so
     * closeDB before any open throws.
     */
    SQLiteDatabase database;

    public HotelSavedDBData(Context context) {
        this.databaseManager = new DatabaseManager(context);
    }


    /**
     * Closes whatever connection openDB last stored; later methods still work because each calls
     * openDB again.
     */
    public void closeDB() {
        database.close();
    }

    /**
     * open database connection
     **/
    public void openDB() {
        database = databaseManager.getReadableDatabase();
    }

    /**
     * Matches cities whose name starts with the search text or whose code equals it, ignoring
     * case; for "del" the arguments become "del%" and "del". Rows come back in table order. On an
     * error the rows read so far are returned.
     */
    public ArrayList<Object> getCityListBySearchMatch(String searchString) {
        ArrayList<Object> cityList = new ArrayList<Object>();
        openDB();
        database.beginTransaction();
        try {
            String query = "SELECT * FROM st_city WHERE CityName LIKE ? COLLATE NOCASE ";
            query += " OR CityCode=? COLLATE NOCASE ";
            Logger.i("Query", ":" + query);
            Cursor cursor = database.rawQuery(query, new String[]{searchString + "%", searchString});
            if (cursor != null && cursor.moveToFirst()) {
                while (!cursor.isAfterLast()) {
                    City city = cursorToCity(cursor);
                    cityList.add(city);
                    cursor.moveToNext();
                }
            }

            database.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            database.endTransaction();
        }
        return cityList;
    }

    /**
     * Returns a new empty City when no row has this idd, so callers never receive null.
     */
    public City getCityInfoById(long cityId) {
        City city = new City();
        openDB();
        database.beginTransaction();
        try {
            String query = "SELECT * FROM st_city WHERE idd = " + cityId;
            Cursor cursor = database.rawQuery(query, null);
            if (cursor != null && cursor.moveToFirst()) {
                city = cursorToCity(cursor);
            }
            database.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            database.endTransaction();
        }
        return city;
    }

    /**
     * Reads the upcoming history first; that call opens and ends its own transaction before this
     * method opens again. Cities keep the history order, and history rows whose CityId has no
     * st_city row are skipped.
     */
    public ArrayList<City> getRecentSearchCity() {
        ArrayList<Object> historyList = GetAllRecentSearchCityHistory();
        ArrayList<City> cityList = new ArrayList<City>();
        openDB();
        database.beginTransaction();
        try {
            // The raw cast is needed because GetAllRecentSearchCityHistory returns
            // ArrayList<Object>; every element it adds is an HHistory.
            for (HHistory history : (ArrayList<HHistory>) (ArrayList) historyList) {
                String query = "SELECT * FROM st_city WHERE idd = " + history.getCityId();
                Cursor cursor = database.rawQuery(query, null);
                if (cursor != null && cursor.moveToFirst()) {
                    City city = new City();
                    city = cursorToCity(cursor);
                    cityList.add(city);
                }
            }
            database.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            database.endTransaction();
        }
        return cityList;
    }

    /**
     * Keeps only searches whose CheckIn is today or later, grouped so each CityId appears once. In
     * SQLite the other columns of a grouped row come from an arbitrary row of that group.
     */
    public ArrayList<Object> GetAllRecentSearchCityHistory() {
        ArrayList<Object> historyList = new ArrayList<Object>();
        // The date test is a text comparison. It orders correctly only when stored CheckIn values
        // use the same fixed-width year-month-day form as the string built here.
        String query = "Select rowid AS rowid, * From st_history Where CheckIn >= '" + DateHelper.Current_yyyy_MM_dd_Format(Calendar.getInstance()) + "' GROUP BY CityId";
        this.openDB();
        this.database.beginTransaction();
        try {
            Cursor cursor = this.database.rawQuery(query, null);
            if (cursor != null && cursor.moveToFirst()) {
                while (!cursor.isAfterLast()) {
                    HHistory history = cursorToHotelHistory(cursor);
                    historyList.add(history);
                    cursor.moveToNext();
                }
            }
            this.database.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            this.database.endTransaction();
        }
        return historyList;
    }

    /**
     * Maps the current st_city row to a City. Each column must exist in the result, because
     * getColumnIndex returns -1 for a missing name and the getter then throws.
     */
    private City cursorToCity(Cursor cursor) {
        long rowId = cursor.getLong(cursor.getColumnIndex("idd"));
        String cityName = cursor.getString(cursor.getColumnIndex("CityName"));
        String cityCode = cursor.getString(cursor.getColumnIndex("CityCode"));
        String countryName = cursor.getString(cursor.getColumnIndex("CountryName"));
        String countryCode = cursor.getString(cursor.getColumnIndex("CountryCode"));
        String altCityName = cursor.getString(cursor.getColumnIndex("AltCityName"));
        String priorityCode = cursor.getString(cursor.getColumnIndex("PriorityCode"));
        City city = new City(rowId, cityName, cityCode, countryName, countryCode, altCityName, priorityCode);
        return city;
    }

    /**
     * Maps the current st_history row to an HHistory; the query must include rowid, as both
     * history queries do.
     */
    private HHistory cursorToHotelHistory(Cursor cursor) {
        // rowid is SQLite's implicit row key. It is readable here because the query selects it by
        // name alongside "*".
        long rowId = cursor.getLong(cursor.getColumnIndex("rowid"));
        String checkIn = cursor.getString(cursor.getColumnIndex("CheckIn"));
        String checkOut = cursor.getString(cursor.getColumnIndex("CheckOut"));
        String nGuest = cursor.getString(cursor.getColumnIndex("NGuest"));
        int nRooms = cursor.getInt(cursor.getColumnIndex("NRooms"));
        long cityId = cursor.getLong(cursor.getColumnIndex("CityId"));
        String nationality = cursor.getString(cursor.getColumnIndex("Nationality"));
        String currencyCode = cursor.getString(cursor.getColumnIndex("CurrencyCode"));
        int ratingStar = cursor.getInt(cursor.getColumnIndex("RatingStar"));
        String cityCode = cursor.getString(cursor.getColumnIndex("CityCode"));
        String cityName = cursor.getString(cursor.getColumnIndex("CityName"));
        String countryCode = cursor.getString(cursor.getColumnIndex("countryCode"));
        String countryName = cursor.getString(cursor.getColumnIndex("countryName"));
        HHistory hHistory = new HHistory(rowId, checkIn, checkOut, nGuest, nRooms, cityId, nationality, currencyCode, ratingStar, cityCode, cityName, countryCode, countryName);
        return hHistory;
    }

    /**
     * Lists every search with CheckIn today or later, newest first. SQLite gives rising rowids to
     * new inserts, so descending rowid puts the latest insert on top.
     */
    public ArrayList<Object> GetAllSearchHistory() {
        ArrayList<Object> historyList = new ArrayList<Object>();
        String query = "Select rowid AS rowid, * From st_history Where CheckIn >= '" + DateHelper.Current_yyyy_MM_dd_Format(Calendar.getInstance()) + "' ORDER BY rowid DESC";
        this.openDB();
        this.database.beginTransaction();
        try {
            Cursor cursor = this.database.rawQuery(query, null);
            if (cursor != null && cursor.moveToFirst()) {
                while (!cursor.isAfterLast()) {
                    HHistory history = cursorToHotelHistory(cursor);
                    historyList.add(history);
                    cursor.moveToNext();
                }
            }
            this.database.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            this.database.endTransaction();
        }
        return historyList;
    }

    /**
     * Saves a search only when no st_history row already has all twelve identical values. On a
     * duplicate the transaction ends without being marked successful; nothing was written, so
     * nothing is lost.
     */
    public void insertHotelSaved(HHistory history) {
        this.openDB();
        this.database.beginTransaction();
        try {
            ContentValues cv = new ContentValues();
            cv.put("CheckIn", history.getCheckIn());
            cv.put("CheckOut", history.getCheckOut());
            cv.put("NGuest", history.getNGuest());
            cv.put("NRooms", history.getNRooms());
            cv.put("CityId", history.getCityId());
            cv.put("Nationality", history.getNationality());
            cv.put("CurrencyCode", history.getCurrencyCode());
            cv.put("RatingStar", history.getRatingStar());
            cv.put("CityCode", history.getCityCode());
            cv.put("CityName", history.getCityName());
            cv.put("countryCode", history.getCountryCode());
            cv.put("countryName", history.getCountryName());
            String query = "SELECT * FROM st_history WHERE CheckIn = ?" +
                    " AND CheckOut = ?" +
                    " AND NGuest = ?" +
                    " AND NRooms = ?" +
                    " AND CityId = ?" +
                    " AND Nationality = ?" +
                    " AND CurrencyCode = ?" +
                    " AND RatingStar = ?" +
                    " AND CityCode = ?" +
                    " AND CityName = ?" +
                    " AND countryCode = ?" +
                    " AND countryName = ? ";
            // Numbers are bound as text. A null getter value makes the lookup throw; the inner
            // catch prints it and the row is not inserted.
            String[] selectionArgs1 = new String[]{history.getCheckIn(),
                    history.getCheckOut(),
                    history.getNGuest(),
                    history.getNRooms() + "",
                    history.getCityId() + "",
                    history.getNationality(),
                    history.getCurrencyCode(),
                    history.getRatingStar() + "",
                    history.getCityCode() + "",
                    history.getCityName(),
                    history.getCountryCode(),
                    history.getCountryName()};
            try {
                Cursor cr = database.rawQuery(query, selectionArgs1);
                if (cr != null && cr.moveToFirst()) {
                    if (!cr.isAfterLast()) {
                        cursorToHotelHistory(cr);
                    }
                } else {
                    // Marked successful only on this branch, so the insert commits only when the
                    // duplicate check found nothing.
                    this.database.insert("st_history", null, cv);
                    this.database.setTransactionSuccessful();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Deletes every st_history row at once, so both history lists return empty afterwards.
     */
    public void ClearHotelHistory() {
        this.openDB();
        this.database.beginTransaction();
        try {
            this.database.delete("st_history", null, null);
            database.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Returns the cached hotel JSON for one page. If several rows share the page, the loop keeps
     * the last one; with no match it returns null. The connection is closed before returning.
     */
    public TempJsonHotels getTempJsonHotelsByPage(int page) {
        this.openDB();
        TempJsonHotels data = null;
        String query = "SELECT * FROM " + TABLE_TEMP_JSON + " WHERE " + COLUMN_PAGE + " = " + page;
        Cursor c = this.database.rawQuery(query, null);
        c.moveToFirst();
        while (!c.isAfterLast()) {
            data = new TempJsonHotels(c);
            c.moveToNext();
        }
        this.database.close();
        return data;
    }

    /**
     * Appends a cache row for a page without checking for an existing one. It returns the new row
     * id, or -1 when SQLite rejects the insert. The getter above then returns the last matching
     * row.
     */
    public long insertTempJsonRestaurant(TempJsonHotels temp_json) {
        this.openDB();
        ContentValues values = new ContentValues();
        values.put(COLUMN_PAGE, temp_json.getPage());
        values.put(COLUMN_JSON_STRING, temp_json.getJsonString());
        long rowID = this.database.insert(TABLE_TEMP_JSON, null, values);
        Logger.d("rowID", "::" + rowID);
        this.database.close(); // Closing database connection
        return rowID;
    }


    /**
     * Upserts the single-hotel cache keyed by hotel id. An existing row has only its feature
     * string replaced and keeps its stored JSON, and the method returns 0. A new row stores id,
     * JSON and features and returns the new row id.
     */
    public long insertTempJsonSingleRestaurant(TempJsonSingleHotels temp_json) {
        this.openDB();
        long rowID = 0;
        try {
            String selectQueryForCountry = "SELECT * FROM " + TABLE_TEMP_SINGLE_HOTEL_JSON + " WHERE " + COLUMN_HOTEL_ID + " = " + temp_json.getHotel_id();
            Cursor cursor = this.database.rawQuery(selectQueryForCountry, null);
            ContentValues cv = new ContentValues();
            if (cursor != null && cursor.moveToFirst()) {
                cv.put(COLUMN_HOTEL_FEATURE_STRING, temp_json.getHotel_feature_string());
                database.update(TABLE_TEMP_SINGLE_HOTEL_JSON, cv, COLUMN_HOTEL_ID + " = ?", new String[]{String.valueOf(temp_json.getHotel_id())});
            } else {
                cv.put(COLUMN_HOTEL_ID, temp_json.getHotel_id());
                cv.put(COLUMN_JSON_STRING, temp_json.getJsonString());
                cv.put(COLUMN_HOTEL_FEATURE_STRING, temp_json.getHotel_feature_string());
                rowID = this.database.insert(TABLE_TEMP_SINGLE_HOTEL_JSON, null, cv);
                Logger.d("rowID", "::" + rowID);
            }
            this.database.close(); // Closing database connection
        } catch (Exception e) {
            e.printStackTrace();
        }

        return rowID;
    }

    public TempJsonSingleHotels getTempJsonSingleHotelsByHotelID(int hotel_id) {
        this.openDB();
        TempJsonSingleHotels data = null;
        // Same last-row-wins loop as the page lookup; null when the hotel id has no cached row.
        String query = "SELECT * FROM " + TABLE_TEMP_SINGLE_HOTEL_JSON + " WHERE " + COLUMN_HOTEL_ID + " =" + hotel_id;
        Cursor c = this.database.rawQuery(query, null);
        c.moveToFirst();
        while (!c.isAfterLast()) {
            data = new TempJsonSingleHotels(c);
            c.moveToNext();
        }
        this.database.close();

        return data;
    }

    /**
     * Clears both JSON caches in one transaction, so either both tables are emptied or neither is.
     */
    public void resetTempJsonTable() {
        openDB();
        database.beginTransaction();
        try {
            this.database.delete(TABLE_TEMP_JSON, null, null);
            this.database.delete(TABLE_TEMP_SINGLE_HOTEL_JSON, null, null);
            database.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Upserts a guest keyed by guest id and returns the affected row count on update (normally 1)
     * or the new row id on insert, so the value means different things on each path.
     */
    public long insertTempGuestDetail(Passenger guest, String product_code) {
        this.openDB();
        ContentValues values = new ContentValues();
        values.put(COLUMN_GUEST_TITLE, guest.getTitle());
        values.put(COLUMN_GUEST_FIRST_NAME, guest.getFirstName());
        values.put(COLUMN_GUEST_LAST_NAME, guest.getLastName());
        // Stores an empty string rather than leaving the column unset; GetGuestDetail's lead
        // filter compares the phone column against ''.
        if (!TextUtils.isEmpty(guest.getEmailAddress()))
            values.put(COLUMN_GUEST_EMAIL_ADDRESS, guest.getEmailAddress());
        else values.put(COLUMN_GUEST_EMAIL_ADDRESS, "");

        values.put(COLUMN_GUEST_DOB, guest.getDob());

        // A phone number with a dash is kept as is. Otherwise the ISD code is joined with an
        // underscore, so ISD "91" and phone "9876543210" become "91_9876543210". An empty phone
        // sets no value, so an update keeps the stored number.
        if (!TextUtils.isEmpty(guest.getPhoneNumber()) && guest.getPhoneNumber().contains("-"))
            values.put(COLUMN_GUEST_PHONE_NO, guest.getPhoneNumber());
        else if (!TextUtils.isEmpty(guest.getPhoneNumber()) && !guest.getPhoneNumber().contains("-"))
            values.put(COLUMN_GUEST_PHONE_NO, guest.getISDCode() + "_" + guest.getPhoneNumber());
        else if (!TextUtils.isEmpty(guest.getPhoneNumber()))
            values.put(COLUMN_GUEST_PHONE_NO, guest.getPhoneNumber());

        values.put(COLUMN_GUEST_GUEST_TYPE, guest.getSymbol());
        values.put(COLUMN_GUEST_PRODUCT_CODE, product_code);
        // The id is written into a quoted literal for the lookup, while the update below binds it
        // as a parameter.
        String query = "Select * From " + TABLE_TEMP_GUEST_DETAIL + " Where " + COLUMN_GUEST_ID + "='" + guest.getId() + "'";
        long rowID = 0;

        this.database.beginTransaction();
        try {
            Cursor cursor = this.database.rawQuery(query, null);
            if (cursor != null && cursor.moveToFirst()) {
                rowID = this.database.update(TABLE_TEMP_GUEST_DETAIL, values, COLUMN_GUEST_ID + " =?", new String[]{guest.getId() + ""});
                Logger.d("update", "::" + rowID);
            } else {
                rowID = this.database.insert(TABLE_TEMP_GUEST_DETAIL, null, values);
                Logger.d("insert", "::" + rowID);
            }
            this.database.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            this.database.endTransaction();
        }
        return rowID;
    }

    /**
     * Seeds the guest table from client info only when a first name is present and the table is
     * empty. It returns 0 when skipped or when a row already exists, and the new row id otherwise.
     */
    public long insertTempGuestDetail(ClientInfo guest) {
        long rowID = 0;
        if (guest != null && !TextUtils.isEmpty(guest.getFName())) {
            this.openDB();
            ContentValues values = new ContentValues();
            values.put(COLUMN_GUEST_TITLE, guest.getTitle());
            values.put(COLUMN_GUEST_FIRST_NAME, guest.getFName());
            values.put(COLUMN_GUEST_LAST_NAME, guest.getLName());
            values.put(COLUMN_GUEST_EMAIL_ADDRESS, guest.getEmail());
            values.put(COLUMN_GUEST_DOB, guest.getDOB());

            // Without a dash the ISD code is always prefixed, so an empty phone still becomes the
            // ISD code followed by "_".
            if (!TextUtils.isEmpty(guest.getPhone()) && guest.getPhone().contains("-"))
                values.put(COLUMN_GUEST_PHONE_NO, guest.getPhone());
            else
                values.put(COLUMN_GUEST_PHONE_NO, guest.getISDCode() + "_" + guest.getPhone());

            // Both the guest type and product code are set to the adult code, and the client id is
            // an empty string.
            values.put(COLUMN_GUEST_GUEST_TYPE, StaticConstant.ADULT_CODE);
            values.put(COLUMN_GUEST_PRODUCT_CODE, StaticConstant.ADULT_CODE);
            values.put(COLUMN_GUEST_CLIENT_ID, "");
            String query = "Select * From " + TABLE_TEMP_GUEST_DETAIL;

            this.database.beginTransaction();
            try {
                Cursor cursor = this.database.rawQuery(query, null);

                // Any existing row, whoever it belongs to, blocks this insert.
                if (cursor == null || !cursor.moveToFirst()) {
                    rowID = this.database.insert(TABLE_TEMP_GUEST_DETAIL, null, values);
                }

                this.database.setTransactionSuccessful();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                this.database.endTransaction();
            }
        }

        return rowID;
    }

    /**
     * Returns stored guests of the same type symbol as the given passenger. A lead guest (lead ==
     * 1) is matched only against rows with a non-empty phone.
     */
    public ArrayList<Object> GetGuestDetail(Passenger guest) {
        ArrayList<Object> guestDetailList = new ArrayList<Object>();
        String query;

        if (guest.getLead() == 1) {
            query = "Select * From " + TABLE_TEMP_GUEST_DETAIL + " Where " + COLUMN_GUEST_PHONE_NO + " !='' AND " + COLUMN_GUEST_GUEST_TYPE + "='" + guest.getSymbol() + "'";
        } else {
            query = "Select * From " + TABLE_TEMP_GUEST_DETAIL + " Where " + COLUMN_GUEST_GUEST_TYPE + "='" + guest.getSymbol() + "'";
        }

        this.openDB();
        this.database.beginTransaction();
        try {
            // The statement names for deletion every guest row whose id is not among the three
            // highest.
            String deleteQuery = "DELETE FROM " + TABLE_TEMP_GUEST_DETAIL +
                    " where " + COLUMN_GUEST_ID + " not in " +
                    "(SELECT " + COLUMN_GUEST_ID + " FROM " + TABLE_TEMP_GUEST_DETAIL +
                    " ORDER BY " + COLUMN_GUEST_ID + " DESC LIMIT 3);";
            this.database.rawQuery(deleteQuery, null);
            Cursor cursor = this.database.rawQuery(query, null);
            if (cursor != null && cursor.moveToFirst()) {
                while (!cursor.isAfterLast()) {
                    Passenger storedGuest = new Passenger(cursor);
                    // Each returned passenger takes the caller's lead flag rather than anything
                    // read from the row.
                    storedGuest.setLead(guest.getLead());
                    guestDetailList.add(storedGuest);
                    cursor.moveToNext();
                }
            }

            this.database.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            this.database.endTransaction();
        }
        return guestDetailList;
    }

    /**
     * Returns a new empty Passenger when the table has no rows.
     */
    public Passenger GetGuestDetailSingle(ClientInfo guest) {
        Passenger guests = new Passenger();
        String query = "Select * From " + TABLE_TEMP_GUEST_DETAIL;

        this.openDB();
        this.database.beginTransaction();
        try {
            Cursor cursor = this.database.rawQuery(query, null);
            if (cursor != null && cursor.moveToFirst()) {
                while (!cursor.isAfterLast()) {
                    // The cursor advances two rows per pass, so only rows at positions 0, 2, 4 and
                    // so on are read, and the last of those is returned. With three rows it
                    // returns the third; with two it returns the first.
                    guests = new Passenger(cursor);
                    cursor.moveToNext();
                    cursor.moveToNext();
                }
            }
            this.database.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            this.database.endTransaction();
        }
        return guests;
    }

    /**
     * Upserts an address keyed by address id. It stores the city code and country code taken from
     * the nested City and country objects, so both must be set. Like the guest upsert, it returns
     * a row count on update and a row id on insert.
     */
    public long insertTempAddressDetail(AddressDetail address) {
        this.openDB();
        ContentValues values = new ContentValues();
        values.put(COLUMN_ADDRESS_TITLE, address.getTitle());
        values.put(COLUMN_ADDRESS_F_NAME, address.getFName());
        values.put(COLUMN_ADDRESS_L_NAME, address.getLName());
        values.put(COLUMN_ADDRESS_CITY, address.getCity().getCityCode());
        values.put(COLUMN_ADDRESS_COUNTRY_CODE, address.getCountry().getCountryCode());
        values.put(COLUMN_ADDRESS_STATE_CODE, address.getStateCode());
        values.put(COLUMN_ADDRESS_POSTAL_CODE, address.getPostalCode());
        values.put(COLUMN_ADDRESS_ADDRESS1, address.getAddress1());
        values.put(COLUMN_ADDRESS_ADDRESS2, address.getAddress2());
        values.put(COLUMN_ADDRESS_ADDRESS3, address.getAddress3());
        String query = "Select * From " + TABLE_TEMP_ADDRESS_DETAIL + " Where " + COLUMN_ADDRESS_ID + "='" + address.getId() + "'";
        long rowID = 0;

        this.database.beginTransaction();
        try {
            Cursor cursor = this.database.rawQuery(query, null);
            if (cursor != null && cursor.moveToFirst()) {
                rowID = this.database.update(TABLE_TEMP_ADDRESS_DETAIL, values, COLUMN_ADDRESS_ID + " =?", new String[]{address.getId() + ""});
                Logger.d("update", "::" + rowID);
            } else {
                rowID = this.database.insert(TABLE_TEMP_ADDRESS_DETAIL, null, values);
                Logger.d("insert", "::" + rowID);
            }
            this.database.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            this.database.endTransaction();
        }
        return rowID;
    }

    /**
     * Returns every stored address in table order, or the rows read so far if an error occurs.
     */
    public ArrayList<Object> GetAddressDetail() {
        ArrayList<Object> addressList = new ArrayList<Object>();
        String query = "Select * From " + TABLE_TEMP_ADDRESS_DETAIL;

        this.openDB();
        this.database.beginTransaction();
        try {
            Cursor cursor = this.database.rawQuery(query, null);
            if (cursor != null && cursor.moveToFirst()) {
                while (!cursor.isAfterLast()) {
                    AddressDetail address = new AddressDetail(cursor);
                    addressList.add(address);
                    cursor.moveToNext();
                }
            }

            this.database.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            this.database.endTransaction();
        }
        return addressList;
    }
}
