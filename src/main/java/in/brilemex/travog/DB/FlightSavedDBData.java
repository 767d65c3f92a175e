/*
 * Reads and writes the app's flight tables in SQLite through a DatabaseManager. It covers airport
 * and city lookup, a flight search history that is trimmed to ten rows, preferred airlines, a
 * temporary guest table and a page-keyed temporary JSON table. Methods that touch storage first
 * call openDB, which replaces the shared database field. Most of them then run inside a
 * transaction that is marked successful only when no exception is thrown. On an exception the
 * stack trace is printed and the method returns whatever it had built so far. Private cursorTo
 * helpers turn the current cursor row into an entity.
 */
package in.brilemex.travog.DB;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import in.brilemex.travog.ApplicationController;
import in.brilemex.travog.BookFlights.FlightEntity.Fl_CityEntity;
import in.brilemex.travog.BookFlights.FlightEntity.FlightHistory;
import in.brilemex.travog.BookFlights.FlightEntity.PreferredAirline;
import in.brilemex.travog.Enitity.Nationality;
import in.brilemex.travog.Enitity.Passenger;
import in.brilemex.travog.Enitity.TempJsonHotels;
import in.brilemex.travog.Helper.DateHelper;
import in.brilemex.travog.StaticData.DbConstraints;
import in.brilemex.travog.Utils.Logger;

import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("ALL")
public class FlightSavedDBData extends DbConstraints {

    /**
     * Shared handle that each openDB call replaces. It stays null until openDB has run at least
     * once, so closeDB called before any open throws a NullPointerException.
     */
    SQLiteDatabase database;
    DatabaseManager databaseManager;

    public FlightSavedDBData(Context mContext) {
        databaseManager = new DatabaseManager(mContext);
    }

    /**
     * Closes whichever handle the most recent openDB stored. The data methods do not call this
     * themselves, except getTempJsonHotelsByPage, which closes the handle directly.
     */
    public void closeDB() {
        database.close();
    }

    public void openDB() {
        database = databaseManager.getReadableDatabase();
    }

    /**
     * Returns Fl_CityEntity rows, typed as Object, that match the search text as a prefix within
     * one language. Short input of three characters or fewer is treated as a possible code and
     * also checked against the airport and city code columns. Longer input is checked against
     * airport, city and country names instead. For example "DEL" takes the code branch, while
     * "Delhi" matches only names. No matches, or a failure, gives an empty list.
     */
    public ArrayList<Object> getCityListBySearchMatch(String FL_CountryName, String LanguageCode) {
        ArrayList<Object> occupancyObjList = new ArrayList<>();
        openDB();
        database.beginTransaction();
        try {
            // quotes are doubled so the values stay inside the SQL string literals
            String searchText = FL_CountryName.replace("'", "''");
            // A null language code stays null here and is then concatenated into the query as
            // text.
            String languageText = LanguageCode == null ? null : LanguageCode.replace("'", "''");
            StringBuilder query = new StringBuilder();
            query.append("SELECT * FROM " + FL_ST_AIRPORTCITIES_DETAIL);
            // Three characters is the split point between the code search and the name search.
            // Only the first branch looks at the code columns, and only the second looks at the
            // country name.
            if (FL_CountryName.length() <= 3) {
                query.append(" WHERE ");
                query.append(FL_COLUMN_LANGUAGECODE + "='" + languageText + "'");
                query.append(" AND  (");
                query.append(FL_COLUMN_AIRPORTCODE + " LIKE '");
                query.append(searchText);
                // The trailing % makes every condition a prefix match, so "DE" finds "DEL" but not
                // "ADE".
                query.append("%' ");
                query.append(" OR " + FL_COLUMN_AIRPORTNAME + " LIKE '");
                query.append(searchText);
                query.append("%' ");
                query.append(" OR " + FL_COLUMN_CITYCODE + " LIKE '");
                query.append(searchText);
                query.append("%' ");
                query.append(" OR " + FL_COLUMN_CITYNAME + " LIKE '");
                query.append(searchText);
                query.append("%') ");
            } else {
                query.append(" WHERE ");
                query.append(FL_COLUMN_LANGUAGECODE + "='" + languageText + "'");
                query.append(" AND  (");
                query.append(FL_COLUMN_AIRPORTNAME + " LIKE '");
                query.append(searchText);
                query.append("%' ");
                query.append(" OR " + FL_COLUMN_CITYNAME + " LIKE '");
                query.append(searchText);
                query.append("%' ");
                query.append(" OR " + FL_COLUMN_COUNTRYNAME + " LIKE '");
                query.append(searchText);
                query.append("%') ");
            }

            String selectQuery = query.toString();
            Logger.i("Query:", ">" + selectQuery);
            Cursor cursor = database.rawQuery(selectQuery, null);

            // moveToFirst returns false on an empty result, which skips the loop and leaves the
            // list empty.
            if (cursor != null && cursor.moveToFirst()) {
                while (!cursor.isAfterLast()) {
                    Object occupancy = cursorToCity(cursor);
                    occupancyObjList.add(occupancy);
                    cursor.moveToNext();
                }
            }
            if (cursor != null) {
                cursor.close();
            }
            database.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            database.endTransaction();
        }
        return occupancyObjList;
    }

    /**
     * Reads each column by name through getColumnIndex, so the result does not depend on column
     * order in SELECT *. The alternate city name is passed to the constructor before the country
     * fields, which differs from the order in which the columns are read.
     */
    private Fl_CityEntity cursorToCity(Cursor cursor) {
        long locationID = cursor.getLong(cursor.getColumnIndex(FL_COLUMN_ST_LOC_ID));
        String airportCode = cursor.getString(cursor.getColumnIndex(FL_COLUMN_AIRPORTCODE));
        String airportName = cursor.getString(cursor.getColumnIndex(FL_COLUMN_AIRPORTNAME));
        String cityCode = cursor.getString(cursor.getColumnIndex(FL_COLUMN_CITYCODE));
        String cityName = cursor.getString(cursor.getColumnIndex(FL_COLUMN_CITYNAME));
        String countryCode = cursor.getString(cursor.getColumnIndex(FL_COLUMN_COUNTRYCODE));
        String countryName = cursor.getString(cursor.getColumnIndex(FL_COLUMN_COUNTRYNAME));
        String altCityName = cursor.getString(cursor.getColumnIndex(FL_COLUMN_ALTCITYNAME));
        String priority = cursor.getString(cursor.getColumnIndex(FL_COLUMN_PRIORITY));
        String languageCode = cursor.getString(cursor.getColumnIndex(FL_COLUMN_LANGUAGECODE));

        return new Fl_CityEntity(locationID, airportCode, airportName, cityCode, cityName, altCityName, countryCode, countryName, priority, languageCode);
    }

    /**
     * Trims the history table to at most ten rows. It counts the rows and deletes the surplus in
     * one transaction. For example, with 14 rows deleteCount is 14 − 10 = 4, so the subquery's
     * LIMIT 4 selects four ids to remove. With ten or fewer rows nothing is deleted.
     */
    public void initializeFlightDB() {
        openDB();
        database.beginTransaction();
        try {
            int recordCount = 0, deleteCount = 0;
            String selectQuery = "SELECT Count(_id) FROM " + FL_HISTORY_TABLE;
            Cursor cursor = database.rawQuery(selectQuery, null);
            if (cursor != null && cursor.moveToFirst()) {
                // The count arrives as a string and is parsed. A parse failure jumps to the catch,
                // so the transaction is not marked successful.
                recordCount = Integer.parseInt(cursor.getString(0));
                if (recordCount > 10) {
                    deleteCount = recordCount - 10;
                }
            }

            // keep only the latest 10 history rows
            if (deleteCount > 0) {
                String delQuery = "Delete from fl_history where _id in (SELECT _id FROM fl_history limit "
                        + deleteCount + ")";
                database.execSQL(delQuery);
            }

            database.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Returns the row for the given page, or null when no row matches, because moveToFirst on an
     * empty cursor leaves isAfterLast true and the loop never runs. If several rows share the
     * page, each one overwrites the last, so the final row wins. Unlike the other methods this one
     * uses no transaction and closes the database before returning.
     */
    public TempJsonHotels getTempJsonHotelsByPage(int page) {
        openDB();
        String selectQuery = "SELECT * FROM " + TABLE_TEMP_JSON + " WHERE " + COLUMN_PAGE + " = " + page;
        Cursor cursor = database.rawQuery(selectQuery, null);

        TempJsonHotels tempJsonHotels = null;
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            tempJsonHotels = new TempJsonHotels(cursor);
            cursor.moveToNext();
        }
        database.close();
        return tempJsonHotels;
    }


    /**
     * Saves one search into the history table as an upsert keyed by the entity's id. An id of 0
     * means the search has not been stored yet, so a new row is inserted. Any other id updates the
     * row with that id. For example, id 5 rewrites only the row whose id column equals 5.
     */
    public void insertFlightSaved(FlightHistory objFlightHistory) {
        openDB();
        database.beginTransaction();
        try {

            ContentValues values = new ContentValues();
            values.put(FL_HT_COLUMN_flightType, objFlightHistory.getFlightType());
            values.put(FL_HT_COLUMN_CabinCode, objFlightHistory.getCabinCode());
            values.put(FL_HT_COLUMN_FLOriginCode, objFlightHistory.getFLOriginCode());
            values.put(FL_HT_COLUMN_FLDestinationCode, objFlightHistory.getFLDestinationCode());
            values.put(FL_HT_COLUMN_PassengerDetails, objFlightHistory.getPassengerDetails());
            values.put(FL_HT_COLUMN_Nationality, objFlightHistory.getNationality());
            values.put(FL_HT_COLUMN_CurrencyCode, objFlightHistory.getCurrencyCode());
            values.put(FL_HT_COLUMN_DepartureDate, objFlightHistory.getDepartureDate());
            values.put(FL_HT_COLUMN_ArrivalDate, objFlightHistory.getArrivalDate());
            if (objFlightHistory.get_id() == 0) {
                database.insert(FL_HISTORY_TABLE, null, values);

            } else {
                database.update(FL_HISTORY_TABLE, values,
                        FL_HT_COLUMN_ID + "=" + objFlightHistory.get_id(), null);
            }

            database.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            database.endTransaction();
        }
    }


    /**
     * Lists saved searches whose departure date is today or later, newest id first. The SQL
     * compares dates as strings, so it follows date order only when stored dates use the same
     * fixed-width format as the value produced here. Rows are built by cursorToFlightHistory, and
     * an empty or failing query yields an empty list.
     */
    public ArrayList<Object> GetAllFlightSearchHistory() {
        ArrayList<Object> occupancyObjList = new ArrayList<>();
        Calendar myCalendar = Calendar.getInstance();
        String query = "Select * From " + FL_HISTORY_TABLE + " Where " + FL_HT_COLUMN_DepartureDate
                + " >= '" + DateHelper.Current_yyyy_MM_dd_Format(myCalendar) + "'" + " ORDER BY "
                + FL_HT_COLUMN_ID + " DESC";

        openDB();
        database.beginTransaction();
        try {

            Cursor cursor = database.rawQuery(query, null);

            if (cursor != null && cursor.moveToFirst()) {
                while (!cursor.isAfterLast()) {
                    Object occupancy = cursorToFlightHistory(cursor);
                    occupancyObjList.add(occupancy);
                    cursor.moveToNext();
                }
            }

            database.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            database.endTransaction();
        }
        return occupancyObjList;
    }

    /**
     * The origin and destination columns hold JSON text, which is parsed into Fl_CityEntity
     * objects. The code fields on the returned object are then set to the parsed airport code, so
     * the object no longer carries the raw JSON. If parsing throws JSONException, that side gets a
     * default entity and an empty code, and the rest of the row is still read.
     */
    private Object cursorToFlightHistory(Cursor cursor) {
        FlightHistory objFlightHistory = new FlightHistory();
        objFlightHistory.set_id(cursor.getLong(cursor.getColumnIndex(FL_HT_COLUMN_ID)));
        objFlightHistory.setFlightType(cursor.getString(cursor.getColumnIndex(FL_HT_COLUMN_flightType)));
        objFlightHistory.setCabinCode(cursor.getString(cursor.getColumnIndex(FL_HT_COLUMN_CabinCode)));

        String FLOriginCode = cursor.getString(cursor.getColumnIndex(FL_HT_COLUMN_FLOriginCode));

        try {
            Fl_CityEntity fl_cityEntityOrigin = new Fl_CityEntity(FLOriginCode);
            objFlightHistory.setFl_cityOrigin(fl_cityEntityOrigin);
            objFlightHistory.setFLOriginCode(fl_cityEntityOrigin.getAirportCode());
        } catch (JSONException e) {
            e.printStackTrace();
            objFlightHistory.setFl_cityOrigin(new Fl_CityEntity());
            objFlightHistory.setFLOriginCode("");
        }
        String FLDestinationCode = cursor.getString(cursor.getColumnIndex(FL_HT_COLUMN_FLDestinationCode));
        try {
            Fl_CityEntity fl_cityEntityDestination = new Fl_CityEntity(FLDestinationCode);
            objFlightHistory.setFl_cityDestination(fl_cityEntityDestination);
            objFlightHistory.setFLDestinationCode(fl_cityEntityDestination.getAirportCode());
        } catch (JSONException e) {
            e.printStackTrace();
            objFlightHistory.setFl_cityDestination(new Fl_CityEntity());
            objFlightHistory.setFLDestinationCode("");
        }
        objFlightHistory.setPassengerDetails(cursor.getString(cursor.getColumnIndex(FL_HT_COLUMN_PassengerDetails)));
        objFlightHistory.setNationality(cursor.getString(cursor.getColumnIndex(FL_HT_COLUMN_Nationality)));
        objFlightHistory.setCurrencyCode(cursor.getString(cursor.getColumnIndex(FL_HT_COLUMN_CurrencyCode)));
        objFlightHistory.setDepartureDate(cursor.getString(cursor.getColumnIndex(FL_HT_COLUMN_DepartureDate)));
        objFlightHistory.setArrivalDate(cursor.getString(cursor.getColumnIndex(FL_HT_COLUMN_ArrivalDate)));

        return objFlightHistory;
    }


    /**
     * Parses a stored city JSON string without touching the database. A JSONException gives a
     * default entity instead of null, so callers always receive an object.
     */
    public Fl_CityEntity getAirportCodeInfoByJSON(String json) {
        Fl_CityEntity fl_cityEntity;
        try {
            fl_cityEntity = new Fl_CityEntity(json);

        } catch (JSONException e) {
            e.printStackTrace();
            fl_cityEntity = new Fl_CityEntity();
        }
        return fl_cityEntity;
    }

    /**
     * Despite its parameter name, this matches on the location id column, not the airport code
     * column. Only the first matching row is used. If no row matches, or the query fails, the
     * default entity created first is returned.
     */
    public Fl_CityEntity getAirportCodeInfoById(String airportCode) {
        Fl_CityEntity fl_cityEntity = new Fl_CityEntity();
        openDB();
        database.beginTransaction();
        try {
            StringBuilder query = new StringBuilder();
            query.append("SELECT * FROM " + FL_ST_AIRPORTCITIES_DETAIL + " WHERE " + FL_COLUMN_ST_LOC_ID + " ='" + airportCode + "'");
            String selectQuery = query.toString();
            Cursor cursor = database.rawQuery(selectQuery, null);

            if (cursor != null && cursor.moveToFirst()) {
                fl_cityEntity = cursorToCity(cursor);
            }
            database.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            database.endTransaction();
        }
        return fl_cityEntity;
    }


    /**
     * Passing a null where clause to delete removes every row in the history table inside one
     * transaction.
     */
    public void ClearAirportHistory() {
        openDB();
        database.beginTransaction();
        try {
            database.delete(FL_HISTORY_TABLE, null, null);
            database.setTransactionSuccessful();

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            database.endTransaction();
        }
    }


    /**
     * The do/while loop runs only after moveToFirst succeeds, so the first row is included and an
     * empty table returns an empty list.
     */
    public ArrayList<PreferredAirline> getPreferredAirline() {
        ArrayList<PreferredAirline> preferredAirlines = new ArrayList<>();
        String selectQuery = "Select * from " + FL_PRFD_AIRLINE_TABLE;
        openDB();
        database.beginTransaction();
        try {
            Cursor cursor = database.rawQuery(selectQuery, null);
            if (cursor != null && cursor.moveToFirst()) {

                do {
                    preferredAirlines.add(cursorToPreferredAirline(cursor));
                } while (cursor.moveToNext());
            }

            database.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            database.endTransaction();
        }
        return preferredAirlines;
    }

    private PreferredAirline cursorToPreferredAirline(Cursor cursor) {
        PreferredAirline preferredAirline = new PreferredAirline();
        preferredAirline.setAirlineCode(cursor.getString
                (cursor.getColumnIndex(FL_PRFD_AirlineCode)));
        preferredAirline.setAirlineName(cursor.getString
                (cursor.getColumnIndex(FL_PRFD_AirlineName)));
        return preferredAirline;
    }

    /**
     * Finds stored guests of the same type as the given passenger. A symbol containing a space is
     * split on whitespace into a title (first token) and a guest type (second token). For example
     * "Mr Adult" gives title "Mr" and type "Adult", and " Adult" gives title "" and type "Adult".
     * A symbol without a space is used whole as the type.
     */
    public ArrayList<Object> GetGuestDetail(Passenger passenger) {
        ArrayList<Object> passengerList = new ArrayList<>();
        String searchGuestType = "", selectQuery = "", searchTitle = "";
        if (passenger.getSymbol().contains(" ")) {
            String symbol = passenger.getSymbol();
            searchTitle = symbol.split("\\s+")[0];
            searchGuestType = symbol.split("\\s+")[1];
        } else {
            searchGuestType = passenger.getSymbol();
        }
        // For the lead passenger (lead value 1), only stored guests with a non-empty phone number
        // are returned. The guest type is matched as a substring via LIKE '%type%' in both
        // branches.
        if (passenger.getLead() == 1) {
            selectQuery = "Select * From " + FL_temp_flight_guest_details
                    + " Where " + FL_phone_number + " !=''"
                    + " AND " + FL_guest_type + " LIKE '%" + searchGuestType + "%'";
        } else {
            selectQuery = "Select * From " + FL_temp_flight_guest_details
                    + " Where " + FL_guest_type + " LIKE '%" + searchGuestType + "%'";
        }
        openDB();
        database.beginTransaction();
        try {
            String query = "DELETE FROM "+FL_temp_flight_guest_details
                    +" where "+COLUMN_GUEST_ID+" not in "
                    +"(SELECT "+FL_id+" FROM "+FL_temp_flight_guest_details+" ORDER BY "+FL_id+" DESC LIMIT 3);";
            Logger.i("deleteQuery", "::" + query);
            database.rawQuery(query, null);
            Logger.i("Query", "::" + selectQuery);
            Cursor cursor = database.rawQuery(selectQuery, null);

            if (cursor != null && cursor.moveToFirst()) {
                do {
                    // The title taken from the symbol is passed into each Passenger built from a
                    // row. When the symbol had no space, that title is the empty string.
                    passengerList.add(new Passenger(cursor, true, searchTitle));
                } while (cursor.moveToNext());
            }
            database.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            database.endTransaction();
        }
        return passengerList;
    }

    /**
     * Builds the column values first, then inserts or updates inside a transaction, depending on
     * whether a row with the passenger's id already exists. It returns the passenger's id after an
     * update, or the row id from insert otherwise, where SQLite's insert gives -1 on failure. If
     * the transaction throws, the result stays 0.
     */
    public long insertTempGuestDetail(Passenger passenger, String productCode) {
        long id = 0;
        openDB();
        ContentValues values = new ContentValues();
        values.put(FL_title, passenger.getTitle());
        values.put(FL_first_name, passenger.getFirstName());
        values.put(FL_last_name, passenger.getLastName());
        // A null or empty email is stored as an empty string instead of null.
        if (!TextUtils.isEmpty(passenger.getEmailAddress())) {
            values.put(FL_emailAdress, passenger.getEmailAddress());
        } else {
            values.put(FL_emailAdress, "");
        }

        values.put(FL_dob, passenger.getDob());
        if (!TextUtils.isEmpty(passenger.getPhoneNumber())) {
            // The phone is stored as ISD code and number joined by an underscore, for example "91"
            // and "98765" become "91_98765".
            values.put(FL_phone_number, passenger.getISDCode() + "_" + passenger.getPhoneNumber());
        } else {
            values.put(FL_phone_number, passenger.getISDCode() + "_" + passenger.getPhoneNumber());
        }

        // The guest type saved here is the token GetGuestDetail later searches on. It is the
        // second whitespace token when the symbol has a space, and the whole symbol otherwise.
        String searchTitle = passenger.getSymbol();
        if (passenger.getSymbol().contains(" ")) {
            String symbol = passenger.getSymbol();
            searchTitle = symbol.split("\\s+")[1];
        }
        values.put(FL_guest_type, searchTitle);
        values.put(FL_product_code, productCode);
        values.put(FL_passport_number, "" + passenger.getPassportNumber());
        values.put(FL_fl_passport_expiry_date, passenger.getPassportExpiryDate());
        JSONObject natiJson = new JSONObject();
        try {
            // When the passenger has no nationality, a default is built and assigned to the
            // passed-in object itself, so the caller's Passenger is changed by this call.
            if (passenger.getNationality() == null) {
                passenger.setNationality(new Nationality("" + ApplicationController.getInstance().getUserInfo().getCompCurr(), ""));
            }
            // Nationality is stored as a small JSON object with CountryCode and Nationality keys.
            // Any exception, including a missing user info, stores an empty string instead.
            natiJson.put("CountryCode", "" + passenger.getNationality().getCountryCode());
            natiJson.put("Nationality", "" + passenger.getNationality().getNationality());
            values.put(FL_nationality, natiJson.toString());
        } catch (JSONException e) {
            e.printStackTrace();
            values.put(FL_nationality, "");
        } catch (Exception e) {
            e.printStackTrace();
            values.put(FL_nationality, "");
        }

        try {
            // Issuing country is saved as JSON only when both the country and its code are
            // present, and an empty string otherwise. The country name is stored under the key
            // Nationality, matching the nationality column's JSON layout.
            if (passenger.getPassengerCountry() != null && passenger.getPassengerCountry().getCountryCode() != null) {
                JSONObject countryJson = new JSONObject();
                countryJson.put("CountryCode", "" + passenger.getPassengerCountry().getCountryCode());
                countryJson.put("Nationality", "" + passenger.getPassengerCountry().getCountryName());
                values.put(FL_passport_issuing_country, countryJson.toString());
            } else {
                values.put(FL_passport_issuing_country, "");
            }
        } catch (JSONException e) {
            e.printStackTrace();
            values.put(FL_passport_issuing_country, "");
        } catch (Exception e) {
            e.printStackTrace();
            values.put(FL_passport_issuing_country, "");
        }

        // This existence check decides between update and insert, so an id with no stored row,
        // such as a new passenger's, leads to an insert.
        String selectquery = "Select * From " + FL_temp_flight_guest_details + " Where " + FL_id + "='" + passenger.getId() + "'";
        database.beginTransaction();
        try {
            Cursor cursor = database.rawQuery(selectquery, null);
            if (cursor != null && cursor.moveToFirst()) {
                database.update(FL_temp_flight_guest_details, values, FL_id + " =?", new String[]{"" + passenger.getId()});
                id = passenger.getId();
                Logger.d("update", "::" + id);
            } else {
                id = database.insert(FL_temp_flight_guest_details, null, values);
                Logger.d("insert", "::" + id);
            }
            database.setTransactionSuccessful();
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            database.endTransaction();
        }

        return id;
    }
}
