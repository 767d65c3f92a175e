/*
 * Caches booking-list JSON in SQLite as one row per current user, page number and page type.
 * saveMyBookingData first checks whether a row exists for that key, then either rewrites its JSON
 * or inserts a new row. fetchTripDetail reads the same key back and uses Gson to turn it into
 * BookingEntity objects. The user ID comes from ApplicationController's UserInfo on every call, so
 * each call targets the user who is current at that moment. Every method except
 * cleanMyBookingDetailTable opens its own DatabaseManager and closes it when done.
 */
package in.brilemex.travog.MyBooking.DBHelper;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import in.brilemex.travog.ApplicationController;
import in.brilemex.travog.DB.DatabaseManager;
import in.brilemex.travog.Enitity.UserInfo;
import in.brilemex.travog.MyBooking.MyBookingEntity.BookingEntity;
import in.brilemex.travog.MyBooking.MyBookingEntity.MyBookingModel;
import in.brilemex.travog.StaticData.DbConstraints;

import java.util.ArrayList;

public class MyBookingDBHelper {

    private static MyBookingDBHelper obj=null;

    public MyBookingDBHelper() {

    }


    /**
     * Returns the shared instance, creating it on first use under the class lock.
     */
    public static synchronized MyBookingDBHelper obj() {
        if (obj == null) {
            obj = new MyBookingDBHelper();
        }
        return obj;
    }

    /**
     * Returns the bookings for the current user, pageNum and pageType. The list is empty when no
     * row matches or when the read fails, since exceptions inside the try are printed and
     * swallowed. getUserInfo must return a non-null UserInfo, because it is used before the try.
     */
    public synchronized ArrayList<BookingEntity> fetchTripDetail(Context context,int pageNum,String pageType) throws Exception {
        Cursor cursor = null;

        UserInfo userInfo = ApplicationController.getInstance().getUserInfo();


        // pageNum is an int written straight into the SQL text. User ID and page type are bound,
        // in that order, to the two placeholders.
        String query = " Select * from " + DbConstraints.MY_BOOKING_TABLE_MyBookingTable
                + " Where (" + DbConstraints.MY_BOOKING_TABLE_USER_ID + " = ? AND "
                + DbConstraints.MY_BOOKING_TABLE_PAGENUMBER + " = " + pageNum +  " AND " +
                DbConstraints.MY_BOOKING_TABLE_Page_TYPE + " = ?) " ;
        String[] args = {String.valueOf(userInfo.getUser_ID()), String.valueOf(pageType)};

        MyBookingModel model;
        Gson gson = new Gson();
        ArrayList<BookingEntity> listBooking = new ArrayList<BookingEntity>();

        DatabaseManager manager = new DatabaseManager(context);

        SQLiteDatabase db = manager.getWritableDatabase();
        // The transaction is marked successful only after the cursor loop completes.
        db.beginTransaction();
        try {

            cursor = db.rawQuery(query, args);

            if (cursor != null && cursor.moveToFirst()) {
                do {
                    model = new MyBookingModel();
                    model.setRowId(cursor.getInt(cursor.getColumnIndex(DbConstraints.MY_BOOKING_TABLE_ID)));
                    model.setUserId(cursor.getString(cursor.getColumnIndex(DbConstraints.MY_BOOKING_TABLE_USER_ID)));
                    model.setPageNum(cursor.getInt(cursor.getColumnIndex(DbConstraints.MY_BOOKING_TABLE_PAGENUMBER)));
                    model.setJsonReportData(cursor.getString(cursor.getColumnIndex(DbConstraints.MY_BOOKING_TABLE_JSONDATA)));
                    model.setPageType(cursor.getString(cursor.getColumnIndex(DbConstraints.MY_BOOKING_TABLE_Page_TYPE)));
                    // Each matching row replaces listBooking, so when several rows share the key,
                    // only the last row's JSON is returned. For example, a stored JSON array of
                    // three bookings yields three BookingEntity objects.
                    listBooking = gson.fromJson(model.getJsonReportData(), new TypeToken<ArrayList<BookingEntity>>() {
                    }.getType());

                } while (cursor.moveToNext());
            }

            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Cleanup runs in this order: close the cursor, end the transaction, then close the
            // manager.
            if (null != cursor) {
                cursor.close();
            }
            db.endTransaction();
            manager.close();
        }
        return listBooking;

    }


    /**
     * Upserts the JSON for the current user's page. A row that already exists for (user,
     * pageNumber, pageType) has its JSON replaced; otherwise a new row is inserted. Exceptions
     * from the lookup or the write are logged and not rethrown, so a failed save is silent to the
     * caller.
     */
    public void saveMyBookingData(Context context,int pageNumber,String tripJsonData,String pageType) {

        UserInfo userInfo = ApplicationController.getInstance().getUserInfo();

        try {

            boolean isDataAvailableInDB = CheckIsDataAlreadyInDBorNot(context, userInfo,pageNumber,pageType);

            if (isDataAvailableInDB) {
                UpdateTable(context, userInfo,pageNumber,tripJsonData,pageType);
            } else {
                insertData(context, userInfo,pageNumber,tripJsonData,pageType);
            }

        } catch (Exception e) {

            Log.e("Expence Report", "***********************************************  Fetching Table  ******************************************************");
            e.printStackTrace();
        }

    }

    /**
     * Returns true when at least one row matches the key. It uses the same query shape as
     * fetchTripDetail. As a static synchronized method it locks the class, not the instance that
     * the other synchronized methods lock.
     */
    private static synchronized boolean CheckIsDataAlreadyInDBorNot(Context context,UserInfo userInfo,int pageNumber,String pageType) {
        boolean status = false;
        Cursor cursor = null;
        String query = "";
        DatabaseManager manager = new DatabaseManager(context);

        SQLiteDatabase db = manager.getWritableDatabase();
        query = "Select * from " + DbConstraints.MY_BOOKING_TABLE_MyBookingTable + " Where "
                + DbConstraints.MY_BOOKING_TABLE_USER_ID + " = ? AND "
                + DbConstraints.MY_BOOKING_TABLE_PAGENUMBER + " = " + pageNumber + " AND " +
                DbConstraints.MY_BOOKING_TABLE_Page_TYPE + " = ?";
        cursor = db.rawQuery(query, new String[]{String.valueOf(userInfo.getUser_ID()), String.valueOf(pageType)});

        if (cursor.getCount() > 0) {
            status = true;
        }

        if (null != cursor) {
            cursor.close();
        }

        manager.close();

        return status;
    }


    /**
     * Rewrites only the JSON column of every row matching the key. User ID, page number and page
     * type stay unchanged.
     */
    private synchronized void UpdateTable(Context context,UserInfo userInfo,int pageNumber,String tripJsonData,String pageType)
            throws Exception {

        ContentValues values = null;
        DatabaseManager manager = new DatabaseManager(context);

        SQLiteDatabase db = manager.getWritableDatabase();
        values = new ContentValues();
        values.put(DbConstraints.MY_BOOKING_TABLE_JSONDATA, tripJsonData);

        String whereClause = DbConstraints.MY_BOOKING_TABLE_USER_ID + " = ? AND "
                + DbConstraints.MY_BOOKING_TABLE_PAGENUMBER + " = " + pageNumber + " AND " +
                DbConstraints.MY_BOOKING_TABLE_Page_TYPE + " = ?";
        db.update(DbConstraints.MY_BOOKING_TABLE_MyBookingTable, values, whereClause,
                new String[]{String.valueOf(userInfo.getUser_ID()), String.valueOf(pageType)});
        manager.close();

    }

    /**
     * Writes user ID, page number, JSON and page type as one row inside a transaction. An
     * exception is printed, not rethrown.
     */
    private synchronized void insertData(Context context,UserInfo userInfo,int pageNumber,String tripJsonData,String pageType) throws Exception {

        DatabaseManager manager  = new DatabaseManager(context);
        SQLiteDatabase db = manager.getWritableDatabase();
        ContentValues value = null ;
        db.beginTransaction();
        try {
            value = new ContentValues();
            value.put(DbConstraints.MY_BOOKING_TABLE_USER_ID, userInfo.getUser_ID());
            value.put(DbConstraints.MY_BOOKING_TABLE_PAGENUMBER,pageNumber);
            value.put(DbConstraints.MY_BOOKING_TABLE_JSONDATA, tripJsonData);
            value.put(DbConstraints.MY_BOOKING_TABLE_Page_TYPE, pageType);

            db.insert(DbConstraints.MY_BOOKING_TABLE_MyBookingTable, null, value);
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
            manager.close();
        }
    }

    /**
     * Drops the booking table, if it exists, by running DROP TABLE IF EXISTS through rawQuery and
     * closing the returned cursor at once. It returns true whenever no exception escapes. The user
     * info is fetched but its result is discarded.
     */
    public static boolean cleanMyBookingDetailTable(Context context) {
        DatabaseManager manager = new DatabaseManager(context);
        ApplicationController.getInstance().getUserInfo();

        String query = " DROP TABLE IF EXISTS " + DbConstraints.MY_BOOKING_TABLE_MyBookingTable;

        SQLiteDatabase db = manager.getWritableDatabase();
        try {

            db.beginTransaction();
            db.rawQuery(query, null).close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
        }
        return true;
    }
}
