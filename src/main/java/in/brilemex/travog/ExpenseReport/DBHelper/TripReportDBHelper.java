/*
 * Stores and reads one JSON-encoded expense list per logged-in user in a SQLite table, keyed by
 * the user id taken from ApplicationController. saveExpenceTripData checks whether a row exists
 * and then updates or inserts it. fetchTripDetail reads the user's rows and decodes the JSON with
 * Gson, and deleteData removes the user's rows. Each public method opens its own DatabaseManager,
 * so no connection is held between calls. Callers reach the helper through the lazily created
 * instance from obj().
 */
package in.brilemex.travog.ExpenseReport.DBHelper;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import in.brilemex.travog.ApplicationController;
import in.brilemex.travog.DB.DatabaseManager;
import in.brilemex.travog.Enitity.Expenseinfo;
import in.brilemex.travog.Enitity.UserInfo;
import in.brilemex.travog.StaticData.DbConstraints;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class TripReportDBHelper {
    private static TripReportDBHelper obj;

    /**
     * Synchronized so that two threads making the first call cannot create two separate instances.
     */
    public static synchronized TripReportDBHelper obj() {
        if (obj == null) {
            obj = new TripReportDBHelper();
        }
        return obj;
    }

    /**
     * Returns an empty list when no row matches the user. If several rows match, each row's
     * decoded list replaces the previous one, so the last row read wins. If an exception is
     * caught, whatever the list held at that point is returned.
     */
    public ArrayList<Expenseinfo> fetchTripDetail(Context context) throws Exception {
        String MySQL = "";
        Cursor cursor = null;
        TripReportDBModelHelper tripReportDBModelHelper = null;
        ArrayList<Expenseinfo> tripReportHelpers = new ArrayList<>();
        Gson gson = new Gson();
        UserInfo userInfo = ApplicationController.getInstance().getUserInfo();

        MySQL = " Select * from " + DbConstraints.TRP_TABLE_REPORT_TripReportTable + " where " + DbConstraints.TRP_Table_REPORT_USER_ID
                + " = ?";

        DatabaseManager dbManager = new DatabaseManager(context);
        SQLiteDatabase sqLiteDatabase = dbManager.getWritableDatabase();
        sqLiteDatabase.beginTransaction();
        try {

            // A missing user makes getUser_ID throw here; the catch below swallows it and the
            // empty list is returned.
            cursor = sqLiteDatabase.rawQuery(MySQL, new String[]{String.valueOf(userInfo.getUser_ID())});
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    tripReportDBModelHelper = new TripReportDBModelHelper();
                    tripReportDBModelHelper.setRowId(cursor.getInt(cursor.getColumnIndex(DbConstraints.TRP_Table_REPORT_ID)));
                    tripReportDBModelHelper.setUserId(cursor.getString(cursor.getColumnIndex(DbConstraints.TRP_Table_REPORT_USER_ID)));
                    tripReportDBModelHelper.setJsonReportData(cursor.getString(cursor.getColumnIndex(DbConstraints.TRP_Table_REPORT_JsonData)));

                    // The TypeToken keeps the generic type so Gson builds Expenseinfo objects
                    // instead of generic maps.
                    Type type = new TypeToken<ArrayList<Expenseinfo>>() {
                    }.getType();
                    tripReportHelpers = gson.fromJson(tripReportDBModelHelper.getJsonReportData(), type);

                } while (cursor.moveToNext());
            }

            // Skipped when the loop throws; endTransaction then rolls back, which changes nothing
            // for this read-only query.
            sqLiteDatabase.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            sqLiteDatabase.endTransaction();
            dbManager.close();
        }


        return tripReportHelpers;
    }

    //save data into DB
    public void saveExpenceTripData(Context context, String tripReport) {
        // Upsert keyed by user id: an existing row gets its JSON replaced, otherwise a new row is
        // added. The report string is stored exactly as given, and any exception from either path
        // is logged here and not rethrown.
        UserInfo userInfo = ApplicationController.getInstance().getUserInfo();
        try {
            if (CheckIsDataAlreadyInDBorNot(context, userInfo)) {
                UpdateTable(context, userInfo, tripReport);
            }
            //insert fresh entry
            else {
                insertData(context, userInfo, tripReport);
            }
        } catch (Exception e) {
            Log.e("Expence Report", "***********************************************  Fetching Table  ******************************************************");
            e.printStackTrace();
        }
    }

    /**
     * Returns true when at least one row exists for the user's id; the cursor is closed on both
     * return paths.
     */
    private static boolean CheckIsDataAlreadyInDBorNot(Context context, UserInfo userInfo) {
        DatabaseManager dbManager = new DatabaseManager(context);
        SQLiteDatabase sqLiteDatabase = dbManager.getWritableDatabase();
        String sqlQuery = "Select * from " + DbConstraints.TRP_TABLE_REPORT_TripReportTable + " where " + DbConstraints.TRP_Table_REPORT_USER_ID
                + " = ?";
        Cursor c = sqLiteDatabase.rawQuery(sqlQuery, new String[]{String.valueOf(userInfo.getUser_ID())});

        if (c.getCount() <= 0) {
            c.close();
            return false;
        }
        c.close();
        return true;
    }

    /**
     * Adds one row holding the user id and the JSON text, leaving the row id column unset. It runs
     * inside a transaction that the finally block ends whether or not the insert threw.
     */
    private void insertData(Context context, UserInfo userInfo, String tripReport) throws Exception {
        DatabaseManager dbManager = new DatabaseManager(context);
        SQLiteDatabase sqLiteDatabase = dbManager.getWritableDatabase();
        sqLiteDatabase.beginTransaction();
        try {
            ContentValues userDetail = new ContentValues();
            userDetail.put(DbConstraints.TRP_Table_REPORT_USER_ID, userInfo.getUser_ID());
            userDetail.put(DbConstraints.TRP_Table_REPORT_JsonData, tripReport);

            sqLiteDatabase.insert(DbConstraints.TRP_TABLE_REPORT_TripReportTable, null, userDetail);
            sqLiteDatabase.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            sqLiteDatabase.endTransaction();
            dbManager.close();
        }
    }

    private void UpdateTable(Context context, UserInfo userInfo, String tripReport) throws Exception {
        DatabaseManager dbManager = new DatabaseManager(context);
        SQLiteDatabase sqLiteDatabase = dbManager.getWritableDatabase();

        ContentValues userData = new ContentValues();
        userData.put(DbConstraints.TRP_Table_REPORT_JsonData, tripReport);

        // The where clause matches every row with this user id, so all of them receive the same
        // JSON.
        sqLiteDatabase.update(DbConstraints.TRP_TABLE_REPORT_TripReportTable, userData, DbConstraints.TRP_Table_REPORT_USER_ID + " = ?",
                new String[]{String.valueOf(userInfo.getUser_ID())});
        dbManager.close();
    }

    //Delete Data
    public void deleteData(Context context) throws Exception {
        // Reads the matching rows first and runs the delete only when at least one exists. Both
        // steps share one transaction that is committed only if neither throws.
        String sqlQuery = "";
        String deletequery = "";

        UserInfo userInfo = ApplicationController.getInstance().getUserInfo();
        DatabaseManager dbManager = new DatabaseManager(context);
        SQLiteDatabase sqLiteDatabase = dbManager.getWritableDatabase();
        sqlQuery = "Select * from " + DbConstraints.TRP_TABLE_REPORT_TripReportTable + " where " + DbConstraints.TRP_Table_REPORT_USER_ID
                + "=?";

        deletequery = "Delete from " + DbConstraints.TRP_TABLE_REPORT_TripReportTable + " where " + DbConstraints.TRP_Table_REPORT_USER_ID
                + " =?";
        // Computed once so the select and the delete bind the same id text.
        String userId = String.valueOf(userInfo.getUser_ID());
        sqLiteDatabase.beginTransaction();
        try {
            Cursor c = sqLiteDatabase.rawQuery(sqlQuery, new String[]{userId});
            if (c != null) {
                if (c.getCount() > 0) {
                    sqLiteDatabase.execSQL(deletequery, new Object[]{userId});
                }
            }
            sqLiteDatabase.setTransactionSuccessful();
            c.close();

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            sqLiteDatabase.endTransaction();
            dbManager.close();
        }
    }
}
