/*
 * Caches the raw JSON text of each pre-booking list page in a SQLite table, keyed by the logged-in
 * user's ID and the page number, so the lists can be shown offline. savePreQData first checks
 * whether a row exists for that user and page, then either updates its JSON column or inserts a
 * new row, so a later save for the same page overwrites the stored text instead of adding a row.
 * fetchPreQTripList reads the JSON back for the current user and page. Each method opens and
 * closes its own DatabaseManager, and the user comes from ApplicationController at the moment of
 * each call.
 */
package in.brilemex.travog.PreQ.PreQDBHelper;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import in.brilemex.travog.ApplicationController;
import in.brilemex.travog.DB.DatabaseManager;
import in.brilemex.travog.Enitity.UserInfo;
import in.brilemex.travog.PreQ.PreQEntity.PreQDBModel;
import in.brilemex.travog.StaticData.DbConstraints;

import java.util.ArrayList;

public class PreQDBHelper {

    /**
     * Created lazily; the class lock in obj() stops two threads from each building an instance.
     */
    private static PreQDBHelper obj;

    public static PreQDBHelper obj() {
        synchronized (PreQDBHelper.class) {
            if (obj == null) {
                obj = new PreQDBHelper();
            }
        }
        return obj;
    }

    // Check If PAge Data is already in DB Or Not.
    private static synchronized boolean CheckIsDataAlreadyInDBorNot(Context context, UserInfo objUserInfo, int currentPageNumner) {
        boolean isReady = false;
        String query;
        query = "Select * from " + DbConstraints.PreQ_TABLE_PreQTable + " Where "
                + DbConstraints.PreQ_TABLE_USER_ID + " = ? AND " + DbConstraints.PreQ_TABLE_PAGENUMBER + " = " + currentPageNumner;
        // create cursor
        DatabaseManager objDBManager = new DatabaseManager(context);
        SQLiteDatabase objDatabase = objDBManager.getWritableDatabase();
        Cursor cursor = objDatabase.rawQuery(query, new String[]{String.valueOf(objUserInfo.getUser_ID())});
        int count = cursor.getCount();
        if (count > 0) {
            isReady = true;
        }
        cursor.close();
        objDBManager.close();
        return isReady;
    }

    public void savePreQData(Context context, int currentPageNumber, String dataToSave) {
        // The user is read once here and passed down, so the existence check and the write both
        // use the same user ID.
        UserInfo objUserInfo = ApplicationController.getInstance().getUserInfo();
        try {
            boolean isAlreadyInDB = CheckIsDataAlreadyInDBorNot(context, objUserInfo, currentPageNumber);
            if (isAlreadyInDB) {
                UpdateTable(context, objUserInfo, currentPageNumber, dataToSave);
            } else {
                insertData(context, objUserInfo, currentPageNumber, dataToSave);
            }
        } catch (Exception e) {
            Log.e("Expence Report", "***********************************************  Saving PreQ Exception Table  ******************************************************");
            e.printStackTrace();
        }
    }

    // Update Report Data.
    private synchronized void UpdateTable(Context context, UserInfo objUserInfo, int currentPageNumber, String dataToUpdate) throws Exception {
        DatabaseManager objDBManager = new DatabaseManager(context);
        SQLiteDatabase objDatabase = objDBManager.getWritableDatabase();
        ContentValues values = new ContentValues();
        /*---- Set"- Values "----*/
        values.put(DbConstraints.PreQ_TABLE_JSONDATA, dataToUpdate);
        // Only the JSON column changes; the user ID and page number stay as they are and select
        // the row to overwrite.
        objDatabase.update(DbConstraints.PreQ_TABLE_PreQTable, values, DbConstraints.PreQ_TABLE_USER_ID + " = ?"
                        + " AND " + DbConstraints.PreQ_TABLE_PAGENUMBER + " = " + currentPageNumber
                , new String[]{String.valueOf(objUserInfo.getUser_ID())});
        objDBManager.close();
    } // End function updateTable

    // Insert Data to Table
    private synchronized void insertData(Context context, UserInfo objUserInfo, int currentPageNumber, String dataToInsert) throws Exception {
        DatabaseManager objDBManager = new DatabaseManager(context);
        SQLiteDatabase objDatabase = objDBManager.getWritableDatabase();
        // If an exception occurs before setTransactionSuccessful, endTransaction in finally rolls
        // the insert back, and the exception is printed rather than rethrown.
        objDatabase.beginTransaction();
        try {
            ContentValues values = new ContentValues();
            /*---- Set " Values "----*/
            values.put(DbConstraints.PreQ_TABLE_USER_ID, objUserInfo.getUser_ID());
            values.put(DbConstraints.PreQ_TABLE_PAGENUMBER, currentPageNumber);
            values.put(DbConstraints.PreQ_TABLE_JSONDATA, dataToInsert);
            // insert user Record.
            objDatabase.insert(DbConstraints.PreQ_TABLE_PreQTable, null, values);
            objDatabase.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            objDatabase.endTransaction();
            objDBManager.close();
        }
    }

    // Fetch PreQ Trip Data.
    public synchronized String fetchPreQTripList(Context context, int currentPageNumber) throws Exception {
        // Stays null when no row matches, which FetchPreQListlAsync treats as nothing to parse.
        String jsonStringData = null;
        UserInfo objUserInfo = ApplicationController.getInstance().getUserInfo();
        String query = " Select * from " + DbConstraints.PreQ_TABLE_PreQTable + " Where (" + DbConstraints.PreQ_TABLE_USER_ID
                + " = ? AND " + DbConstraints.PreQ_TABLE_PAGENUMBER + " = " + currentPageNumber + ")";
        ArrayList<PreQDBModel> arrayRecord = new ArrayList<PreQDBModel>();
        // create cursor
        DatabaseManager objDBManager = new DatabaseManager(context);
        SQLiteDatabase objDatabase = objDBManager.getWritableDatabase();
        objDatabase.beginTransaction();
        Cursor cursor = null;
        try {
            // Cursor point to a location in your results
            cursor = objDatabase.rawQuery(query, new String[]{String.valueOf(objUserInfo.getUser_ID())});
            // Move to the first row in your results
            if (cursor != null && cursor.moveToFirst()) {
                // If several rows match, each one overwrites jsonStringData, so the last row the
                // cursor returns wins.
                do {
                    PreQDBModel model = new PreQDBModel();
                    model.setRowId(cursor.getInt(cursor.getColumnIndex(DbConstraints.PreQ_TABLE_ID)));
                    model.setUserId(cursor.getString(cursor.getColumnIndex(DbConstraints.PreQ_TABLE_USER_ID)));
                    model.setPageNum(cursor.getInt(cursor.getColumnIndex(DbConstraints.PreQ_TABLE_PAGENUMBER)));
                    model.setJsonReportData(cursor.getString(cursor.getColumnIndex(DbConstraints.PreQ_TABLE_JSONDATA)));

                    jsonStringData = model.getJsonReportData();
                } while (cursor.moveToNext());
            } // END IF
            objDatabase.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The cursor, transaction and helper are closed even when reading fails; a read error
            // leaves the result null.
            if (cursor != null) {
                cursor.close();
            }
            objDatabase.endTransaction();
            objDBManager.close();
        }
        return jsonStringData;
    }
}
