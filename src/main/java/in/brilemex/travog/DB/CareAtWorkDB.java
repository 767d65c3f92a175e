/*
 * Inserts and reads rows of a SQLite table through one shared instance. saveCareAtWork opens its
 * own writable database, inserts one row inside a transaction, then closes the manager.
 * getCareAtWorkDetail calls openDB, which reuses the manager field saveCareAtWork last set or
 * creates one on the application. It then reads every row matching a medical code into CawPojoDB
 * objects. The manager and the readable database sit in fields shared across calls.
 */
package in.brilemex.travog.DB;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import in.brilemex.travog.ApplicationController;
import in.brilemex.travog.CareAtWork.CawPojoDB;
import in.brilemex.travog.StaticData.DbConstraints;
import in.brilemex.travog.Utils.Logger;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class CareAtWorkDB extends DbConstraints {

    private SQLiteDatabase database;
    private DatabaseManager databaseManager;
    private static CareAtWorkDB obj;

    /**
     * Synchronized so that concurrent first calls still create only one instance.
     */
    public static synchronized CareAtWorkDB obj() {
        if (obj == null)
            obj = new CareAtWorkDB();
        return obj;
    }

    public synchronized void saveCareAtWork(Context ctx) {
        // Each call replaces the shared manager field, which openDB then reuses instead of
        // creating its own.
        databaseManager = new DatabaseManager(ctx);
        SQLiteDatabase db = databaseManager.getWritableDatabase();
        db.beginTransaction();
        try {
            ContentValues cv = new ContentValues();
            // Stores the time in whole seconds, so 12345 ms becomes "12".
            cv.put(CARE_AT_WORK_TIME_STAMP, String.valueOf(System.currentTimeMillis() / 1000));
            cv.put(CARE_AT_WORK_MEDICAL_CODE, "HR");

            // Math.random lies in [0, 1), so scaling by 51 and adding 20 gives a value in [20,
            // 71); for example, 0.5 gives 45.5. The same formula fills all five columns below.
            float value1 = 20 + (float) (Math.random() * 51);
            String reading = String.valueOf(value1);
            cv.put(CARE_AT_WORK_READING_MIN, reading);

            float value2 = 20 + (float) (Math.random() * 51);
            String reading2 = String.valueOf(value2);
            cv.put(CARE_AT_WORK_READING_MAX, reading2);

            float value3 = 20 + (float) (Math.random() * 51);
            String reading3 = String.valueOf(value3);
            cv.put(CARE_AT_WORK_LOC_LATITUDE, reading3);

            float value4 = 20 + (float) (Math.random() * 51);
            String reading4 = String.valueOf(value4);
            cv.put(CARE_AT_WORK_LOC_LONGITUDE, reading4);

            float value5 = 20 + (float) (Math.random() * 51);
            String reading5 = String.valueOf(value5);
            cv.put(CARE_AT_WORK_IS_SYNCED, reading5);
            Logger.d("DB_value", "" + System.currentTimeMillis() / 1000);
            // insert returns -1 on failure instead of throwing, so the transaction is still marked
            // successful in that case.
            db.insert(CARE_AT_WORK_TABLE, null, cv);
            db.setTransactionSuccessful();

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // If an exception skipped setTransactionSuccessful, ending the transaction here rolls
            // the insert back.
            db.endTransaction();
            databaseManager.close();
        }
    }

    /**
     * Formats the current local time as year, month and day, two spaces, then 24-hour hours and
     * minutes.
     */
    private String getTimeStamp() {
        Date dt = new Date();
        SimpleDateFormat s = new SimpleDateFormat("yyyy MM dd  HH:mm");
        return s.format(dt);
    }

    public void openDB() {
        // A read before any save has no manager yet, so it opens one on the application.
        if (databaseManager == null)
            databaseManager = new DatabaseManager(ApplicationController.getInstance());
        database = databaseManager.getReadableDatabase();
    }

    public ArrayList<Object> getCareAtWorkDetail(String medicalCode) {
        ArrayList<Object> careAtWorkList = new ArrayList<>();
        openDB();
        Cursor cur = null;
        // The transaction is marked successful only if the query and row mapping finish without
        // throwing.
        database.beginTransaction();
        try {
            String selectQuery = "SELECT * FROM "
                    + CARE_AT_WORK_TABLE;
            String userWhere = CARE_AT_WORK_MEDICAL_CODE + "=?";
            selectQuery = selectQuery + " WHERE " + userWhere;
            Logger.i("Query:", ">" + selectQuery);
            // The medical code is bound as a parameter rather than joined into the SQL text.
            cur = database.rawQuery(selectQuery, new String[]{medicalCode});
            // moveToFirst is false for an empty result, so the method returns an empty list, never
            // null.
            if (cur != null && cur.moveToFirst()) {
                for (; !cur.isAfterLast(); cur.moveToNext())
                    careAtWorkList.add(cawPojoDB(cur));
            }
            database.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cur != null)
                cur.close();
            // The cursor is closed first; the database itself stays open in the field for later
            // reads.
            database.endTransaction();
        }
        return careAtWorkList;
    }

    /**
     * Columns are found by name, so their order in the table does not matter; every value is read
     * as a string.
     */
    private CawPojoDB cawPojoDB(Cursor cur) {
        String timeStamp = cur.getString(cur.getColumnIndex(CARE_AT_WORK_TIME_STAMP));
        String medicalCode = cur.getString(cur.getColumnIndex(CARE_AT_WORK_MEDICAL_CODE));
        String readingMin = cur.getString(cur.getColumnIndex(CARE_AT_WORK_READING_MIN));
        String readingMax = cur.getString(cur.getColumnIndex(CARE_AT_WORK_READING_MAX));
        String locLatitude = cur.getString(cur.getColumnIndex(CARE_AT_WORK_LOC_LATITUDE));
        String locLongitude = cur.getString(cur.getColumnIndex(CARE_AT_WORK_LOC_LONGITUDE));
        String isSynced = cur.getString(cur.getColumnIndex(CARE_AT_WORK_IS_SYNCED));
        CawPojoDB cawPojoDB = new CawPojoDB(timeStamp, medicalCode, readingMin, readingMax, locLatitude, locLongitude, isSynced);
        return cawPojoDB;
    }

}
