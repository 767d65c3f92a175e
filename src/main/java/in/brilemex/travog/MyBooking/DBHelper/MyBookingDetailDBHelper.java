/*
 * Caches one booking-detail JSON string per current user and booking reference in SQLite.
 * saveMyBookingData checks whether that pair already has a row, then updates its JSON or inserts a
 * new row. fetchMyBookingDetail returns the stored string for the pair, or null. The user ID comes
 * from ApplicationController's UserInfo on every call. Every method except
 * cleanMyBookingDetailTable opens a DatabaseManager and closes it when finished.
 */
package in.brilemex.travog.MyBooking.DBHelper;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import in.brilemex.travog.ApplicationController;
import in.brilemex.travog.DB.DatabaseManager;
import in.brilemex.travog.Enitity.UserInfo;
import in.brilemex.travog.MyBooking.MyBookingEntity.MyBookingDetailModel;
import in.brilemex.travog.StaticData.DbConstraints;

public class MyBookingDetailDBHelper {

    private static MyBookingDetailDBHelper obj=null;

    public MyBookingDetailDBHelper() {

    }

    /**
     * Returns the shared instance, creating it on first use under the class lock.
     */
    public static synchronized MyBookingDetailDBHelper obj() {
        if (obj == null) {
            obj = new MyBookingDetailDBHelper();
        }
        return obj;
    }

    /**
     * Returns the JSON stored for the current user and bookingRef. It returns null when no row
     * matches or when the read throws, because exceptions inside the try are printed and
     * swallowed. getUserInfo must return non-null, since it is used before the try.
     */
    public synchronized String fetchMyBookingDetail(Context context,String bookingRef) throws Exception {
        Cursor cursor = null;

        String bookingDetailJsonData = null;

        UserInfo userInfo = ApplicationController.getInstance().getUserInfo();


        String query = " Select * from " + DbConstraints.MY_BOOKING_TABLE_MyBookingDETAILTable
                + " Where (" + DbConstraints.MY_BOOKING_TABLE_DETAIL_USER_ID + " = ? AND "
                + DbConstraints.MY_BOOKING_TABLE_DETAIL_BOOKINGREF + " = ?) " ;
        // Both values are bound to the placeholders, user ID first and then bookingRef.
        // String.valueOf turns a null bookingRef into the text "null".
        String[] args = {String.valueOf(userInfo.getUser_ID()), String.valueOf(bookingRef)};

        MyBookingDetailModel model;

        DatabaseManager manager = new DatabaseManager(context);

        SQLiteDatabase db = manager.getWritableDatabase();
        db.beginTransaction();
        try {

            cursor = db.rawQuery(query, args);

            // When several rows match, the loop keeps overwriting bookingDetailJsonData, so the
            // last row's JSON is returned.
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    model = new MyBookingDetailModel();
                    model.setRowId(cursor.getInt(cursor.getColumnIndex(DbConstraints.MY_BOOKING_TABLE_DETAIL_ID)));
                    model.setUserId(cursor.getString(cursor.getColumnIndex(DbConstraints.MY_BOOKING_TABLE_DETAIL_USER_ID)));
                    model.setJsonReportData(cursor.getString(cursor.getColumnIndex(DbConstraints.MY_BOOKING_TABLE_DETAIL_JSONDATA)));
                    model.setBookingRef(cursor.getString(cursor.getColumnIndex(DbConstraints.MY_BOOKING_TABLE_DETAIL_BOOKINGREF)));
                    bookingDetailJsonData = model.getJsonReportData();

                } while (cursor.moveToNext());
            }

            // The transaction is marked successful only if the whole cursor walk finishes. The
            // finally block then closes the cursor, ends the transaction and closes the manager,
            // in that order.
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (null != cursor) {
                cursor.close();
            }
            db.endTransaction();
            manager.close();
        }
        return bookingDetailJsonData;

    }

    /**
     * Upserts the detail JSON for (current user, bookingRef), using the lookup to choose between
     * UpdateTable and insertData. Exceptions from either path are logged and swallowed, so a
     * failed save is silent to the caller.
     */
    public void saveMyBookingData(Context context,String bookingDetailJsonData,String bookingRef){

        UserInfo userInfo = ApplicationController.getInstance().getUserInfo();

        try {

            boolean isDataAvailableInDB = CheckIsDataAlreadyInDBorNot(context, userInfo,bookingRef);

            if (isDataAvailableInDB) {
                UpdateTable(context, userInfo, bookingDetailJsonData, bookingRef);
            } else {
                insertData(context, userInfo, bookingDetailJsonData, bookingRef);
            }

        } catch (Exception e) {

            Log.e("Expence Report", "***********************************************  Fetching Table  ******************************************************");
            e.printStackTrace();
        }

    }

    /**
     * Returns true when the query finds at least one matching row. As a static synchronized method
     * it takes the class lock, not the instance lock held by the other synchronized methods.
     */
    private static synchronized boolean CheckIsDataAlreadyInDBorNot(Context context,UserInfo userInfo,String bookingRef) {
        boolean status = false;
        Cursor cursor = null;
        String query = "";
        DatabaseManager manager = new DatabaseManager(context);

        SQLiteDatabase db = manager.getWritableDatabase();
        query = "Select * from " + DbConstraints.MY_BOOKING_TABLE_MyBookingDETAILTable + " Where "
                + DbConstraints.MY_BOOKING_TABLE_DETAIL_USER_ID + " = ? AND "
                + DbConstraints.MY_BOOKING_TABLE_DETAIL_BOOKINGREF + " = ?";
        cursor = db.rawQuery(query, new String[]{String.valueOf(userInfo.getUser_ID()), String.valueOf(bookingRef)});

        if (cursor.getCount() > 0) {
            status = true;
        }

        if (null != cursor) {
            cursor.close();
        }
        manager.close();

        return status;
    }


    private synchronized void UpdateTable(Context context,UserInfo userInfo,String bookingDetailJsonData,String bookingRef)
            throws Exception {

        ContentValues values = null;
        DatabaseManager manager = new DatabaseManager(context);

        SQLiteDatabase db = manager.getWritableDatabase();
        values = new ContentValues();
        values.put(DbConstraints.MY_BOOKING_TABLE_DETAIL_JSONDATA, bookingDetailJsonData);

        String whereClause = DbConstraints.MY_BOOKING_TABLE_DETAIL_USER_ID + " = ? AND "
                + DbConstraints.MY_BOOKING_TABLE_DETAIL_BOOKINGREF + " = ?";

        // Only the JSON column is rewritten. The manager is closed afterwards.
        db.update(DbConstraints.MY_BOOKING_TABLE_MyBookingDETAILTable, values, whereClause,
                new String[]{String.valueOf(userInfo.getUser_ID()), String.valueOf(bookingRef)});
        manager.close();

    }

    /**
     * Inserts user ID, JSON and bookingRef as one row inside a transaction. An exception is
     * printed, not rethrown.
     */
    private synchronized void insertData(Context context,UserInfo userInfo,String bookingDetailJsonData,String bookingRef)
            throws Exception {

        DatabaseManager manager  = new DatabaseManager(context);
        SQLiteDatabase db = manager.getWritableDatabase();
        ContentValues value = null ;
        db.beginTransaction();
        try {
            value = new ContentValues();
            value.put(DbConstraints.MY_BOOKING_TABLE_DETAIL_USER_ID, userInfo.getUser_ID());
            value.put(DbConstraints.MY_BOOKING_TABLE_DETAIL_JSONDATA, bookingDetailJsonData);
            value.put(DbConstraints.MY_BOOKING_TABLE_DETAIL_BOOKINGREF, bookingRef);

            db.insert(DbConstraints.MY_BOOKING_TABLE_MyBookingDETAILTable, null, value);
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
            manager.close();
        }
    }

    /**
     * Runs DROP TABLE IF EXISTS on the detail table through rawQuery inside a transaction. It
     * returns true when the returned cursor reports rows and false when it reports none. It also
     * returns true if the statement throws. The user info is fetched but not used.
     */
    public static boolean cleanMyBookingDetailTable(Context context) {
        DatabaseManager manager = new DatabaseManager(context);
        Cursor cursor = null;
        ApplicationController.getInstance().getUserInfo();

        String query = " DROP TABLE IF EXISTS " + DbConstraints.MY_BOOKING_TABLE_MyBookingDETAILTable;

        SQLiteDatabase db = manager.getWritableDatabase();
        try {

            db.beginTransaction();
            cursor = db.rawQuery(query, null);

            if (cursor.getCount() > 0) {
                if (null != cursor) {
                    cursor.close();
                }
                return true;
            } else {
                cursor.close();
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return true;
        } finally {
            db.endTransaction();
        }

    }
}
