/*
 * Provides an SQLiteOpenHelper for the file "db_cities.ql" at schema version 9. createDataBase can
 * seed that file by copying a same-named asset when no database opens at the app's database
 * directory. onCreate only logs. Tables come from onUpgrade, where each "oldVersion < n" block
 * creates the tables of version n, so a device at any older version runs every later block in
 * order. It also offers a read-only open and a static copy of the file to external storage.
 */
package in.brilemex.travog.DB;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Build;
import android.os.Environment;
import android.util.Log;

import in.brilemex.travog.Utils.Logger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.channels.FileChannel;
import java.sql.SQLException;

import static in.brilemex.travog.StaticData.DbConstraints.*;

public class DatabaseManager extends SQLiteOpenHelper {

    public static int WAITING_TIME = 3000;
    /**
     * checkDataBase overwrites this path. copyDataBase and openDataBase build their file paths
     * from it, so createDataBase must call checkDataBase before it copies.
     */
    private static String DB_PATH = "/data/data/in.brilemex.travog/databases/";

    private static String DB_NAME = "db_cities.ql";

    private SQLiteDatabase myDataBase;

    private final Context myContext;

    /**
     * Constructor Takes and keeps a reference of the passed context in order to
     * access to the application assets and resources.
     *
     * @param context
     */
    public DatabaseManager(Context context) {

        // Version 9 matches the highest onUpgrade block. Raising it without adding a matching
        // block leaves the schema unchanged.
        super(context, DB_NAME, null, 9);
        this.myContext = context;
    }

    /**
     * Creates a empty database on the system and rewrites it with your own
     * database.
     */
    public void createDataBase() {

        boolean dbExist = checkDataBase();
        Log.e("db exist or not", dbExist + "");

        if (!dbExist) {
            // Opening through the helper creates the databases directory and an empty file, so the
            // FileOutputStream in copyDataBase has a place to write.
            this.getReadableDatabase();
            try {
                // Closes the helper's handle before the file is overwritten by the copy.
                this.getReadableDatabase().close();
                copyDataBase();

            } catch (IOException e) {
                e.printStackTrace();
                // Deletes the partly copied file, so a later createDataBase finds no database and
                // tries the copy again.
                myContext.deleteDatabase(DB_NAME);
                throw new RuntimeException("Error copying database", e);
            }
        }

    }

    /**
     * Check if the database already exist to avoid re-copying the file each
     * time you open the application.
     *
     * @return true if it exists, false if it doesn't
     */
    private boolean checkDataBase() {

        SQLiteDatabase checkDB = null;

        try {
            // SDK_INT is an int widened to double for this comparison, so API level 4 takes the
            // else branch and level 5 or above takes this one.
            if (Build.VERSION.SDK_INT >= 4.2) {
                DB_PATH = myContext.getApplicationInfo().dataDir + "/databases/";
            } else {
                DB_PATH = "/data/data/" + myContext.getPackageName() + "/databases/";
            }
            String myPath = DB_PATH + DB_NAME;
            // Tests for existence by opening the file read-only. Any exception is caught and
            // leaves checkDB null, so a missing file and a file that cannot be opened both count
            // as absent.
            checkDB = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READONLY);

        } catch (SQLiteException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (checkDB != null) {

            checkDB.close();

        }

        // Returns true only when the open succeeded; the test handle is closed just above.
        return checkDB != null ? true : false;
    }

    /**
     * Copies your database from your local assets-folder to the just created
     * empty database in the system folder, from where it can be accessed and
     * handled. This is done by transferring bytestream.
     */
    private void copyDataBase() throws IOException {

        // Open your local db as the input stream

        InputStream myInput = myContext.getAssets().open(DB_NAME);

        // Path to the just created empty db
        String outFileName = DB_PATH + DB_NAME;

        // Open the empty db as the output stream
        OutputStream myOutput = new FileOutputStream(outFileName);

        // transfer bytes from the inputfile to the outputfile
        byte[] buffer = new byte[1024];
        int length;
        // Copies in chunks of up to 1024 bytes until read returns -1 at end of stream, or 0.
        while ((length = myInput.read(buffer)) > 0) {
            myOutput.write(buffer, 0, length);
        }

        // Close the streams
        myOutput.flush();
        myOutput.close();
        myInput.close();

    }

    public void openDataBase() throws SQLException {

        // Open the database
        String myPath = DB_PATH + DB_NAME;
        // Relies on DB_PATH as last set by checkDataBase, or on its initial value if checkDataBase
        // never ran.
        myDataBase = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READONLY);

    }

    @Override
    public synchronized void close() {

        // myDataBase is assigned only by openDataBase, so this closes that read-only handle and
        // then the helper's own database.
        if (myDataBase != null)
            myDataBase.close();

        super.close();

    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // A new install creates no tables here; every table statement runs from onUpgrade.
        Log.e("Database Manager", "OnCreate");
        Logger.i("Database Manager ", ":   OnCreate");
    }

    // You can add any new table creation query and check int newVersion and
    // oldVersion accordingly
    String createQuery = "CREATE TABLE IF NOT EXISTS " + TRP_TABLE_TripDetailTable + " (" + TRP_Table_ID
            + " Integer PRIMARY KEY  AUTOINCREMENT," + TRP_TABLE_QueryNo + " VARCHAR, "
            + TRP_TABLE_ExpenseID + " VARCHAR, " + TRP_TABLE_CompanyID + " VARCHAR,"
            + TRP_TABLE_Corporate_ID + " VARCHAR, " + TRP_TABLE_User_ID + " VARCHAR, "
            + TRP_TABLE_Category + " VARCHAR," + TRP_TABLE_Merchant + " VARCHAR, "
            + TRP_TABLE_ExpenseDate + " VARCHAR, " + TRP_TABLE_ExpenseAmount + " VARCHAR,"
            + TRP_TABLE_ExpenseCurrency + " VARCHAR, " + TRP_TABLE_ExpensReimbursableeCurrency + " VARCHAR,"
            + TRP_TABLE_billable + " VARCHAR, " + TRP_TABLE_ExpenseComment + " VARCHAR, "
            + TRP_TABLE_RefNo + " VARCHAR," + TRP_TABLE_TripId + " VARCHAR, " + TRP_TABLE_ImagePath
            + " VARCHAR, " + TRP_TABLE_ImageExt + " VARCHAR, " + TRP_TABLE_ImageSrc + " VARCHAR,"
            + TRP_TABLE_LocalImagePath + " VARCHAR, " + TRP_TABLE_TripName + " VARCHAR, "
            + TRP_TABLE_Email_Address + " VARCHAR,"
            + TRP_TABLE_TripCost + " VARCHAR, " + TRP_TABLE_CreatedDate + " VARCHAR, "
            + TRP_TABLE_SYNC_STATE + " VARCHAR )";

    /**
     * One row per record, with a user id and a JSON payload stored as text.
     */
    String createTripReportTable = "CREATE TABLE IF NOT EXISTS " + TRP_TABLE_REPORT_TripReportTable + " ("
            + TRP_Table_REPORT_ID + " Integer PRIMARY KEY  AUTOINCREMENT,"
            + TRP_Table_REPORT_USER_ID + " VARCHAR, " + TRP_Table_REPORT_JsonData + " VARCHAR )";


    /**
     * Keeps pages of booking JSON per user; the page number is the only Integer column besides the
     * id.
     */
    String createMyBooking = "CREATE TABLE IF NOT EXISTS " + MY_BOOKING_TABLE_MyBookingTable + " ("
            + MY_BOOKING_TABLE_ID + " Integer PRIMARY KEY  AUTOINCREMENT,"
            + MY_BOOKING_TABLE_USER_ID + " VARCHAR, "
            + MY_BOOKING_TABLE_JSONDATA + " VARCHAR, "
            + MY_BOOKING_TABLE_PAGENUMBER + " Integer, "
            + MY_BOOKING_TABLE_Page_TYPE
            + " VARCHAR )";

    String createMyBookingDetail = "CREATE TABLE IF NOT EXISTS " + MY_BOOKING_TABLE_MyBookingDETAILTable + " ("
            + MY_BOOKING_TABLE_DETAIL_ID + " Integer PRIMARY KEY  AUTOINCREMENT,"
            + MY_BOOKING_TABLE_DETAIL_USER_ID + " VARCHAR, "
            + MY_BOOKING_TABLE_DETAIL_JSONDATA + " VARCHAR, "
            + MY_BOOKING_TABLE_DETAIL_BOOKINGREF
            + " VARCHAR )";

    String createPreQ = "CREATE TABLE IF NOT EXISTS " + PreQ_TABLE_PreQTable + " ("
            + PreQ_TABLE_ID + " Integer PRIMARY KEY  AUTOINCREMENT,"
            + PreQ_TABLE_USER_ID + " VARCHAR, "
            + PreQ_TABLE_JSONDATA + " VARCHAR, "
            + PreQ_TABLE_PAGENUMBER + " Integer )";


    String createFlightPassengerGuest = "CREATE TABLE IF NOT EXISTS " + FL_temp_flight_guest_details + " ("
            + FL_id + " Integer PRIMARY KEY  AUTOINCREMENT," + FL_title + " VARCHAR, "
            + FL_first_name + " VARCHAR, " + FL_last_name + " VARCHAR, "
            + FL_dob + " VARCHAR, " + FL_phone_number + " VARCHAR, "
            + FL_emailAdress + " VARCHAR, " + FL_guest_type + " VARCHAR, "
            + FL_product_code + " VARCHAR, " + FL_client_id + " VARCHAR, "
            + FL_nationality + " VARCHAR, " + FL_passport_number + " VARCHAR, "
            + FL_passport_issuing_country + " VARCHAR, " + FL_fl_passport_expiry_date + " VARCHAR" + " )";

    /**
     * NOTIFY_BOOKING_ID is NOT NULL UNIQUE, so inserting a second row with the same booking id
     * fails with a constraint error. The viewed flag starts at 0.
     */
    String createBookedNotificationTable = "CREATE TABLE IF NOT EXISTS " + NOTIFY_BOOKING_NOTIFICATION + " ("
            + NOTIFY_ID + " Integer PRIMARY KEY  AUTOINCREMENT, "
            + NOTIFY_USER_ID + " VARCHAR, "
            + NOTIFY_BOOKING_ID + " VARCHAR NOT NULL UNIQUE, "
            + NOTIFY_BOOKING_DATE + " VARCHAR, "
            + NOTIFY_BOOKING_TYPE + " VARCHAR, "
            + NOTIFY_BOOKING_STATUS + " VARCHAR, "
            + NOTIFY_BOOKING_VIEWED + " INTEGER DEFAULT 0, "
            + NOTIFY_BOOKING_DETAILS + " VARCHAR, "
            + NOTIFY_LEADPAX_NAME + " VARCHAR" + " )";

    /**
     * Every data column is VARCHAR, which matches CareAtWorkDB writing and reading all values as
     * strings.
     */
    String createCareAtWorkTable = "CREATE TABLE IF NOT EXISTS " + CARE_AT_WORK_TABLE + " ("
            + CARE_AT_WORK_ID + " Integer PRIMARY KEY  AUTOINCREMENT, "
            + CARE_AT_WORK_TIME_STAMP + " VARCHAR, "
            + CARE_AT_WORK_MEDICAL_CODE + " VARCHAR, "
            + CARE_AT_WORK_READING_MIN + " VARCHAR, "
            + CARE_AT_WORK_READING_MAX + " VARCHAR, "
            + CARE_AT_WORK_LOC_LATITUDE + " VARCHAR, "
            + CARE_AT_WORK_LOC_LONGITUDE + " VARCHAR, "
            + CARE_AT_WORK_IS_SYNCED + " VARCHAR" + " )";

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        // The checks are separate ifs, not else-ifs. Upgrading from version 6 skips this block and
        // the next, then runs the blocks for 7, 8 and 9, creating the flight guest, notification
        // and care-at-work tables. Because each statement uses IF NOT EXISTS, running one again
        // leaves any existing table unchanged.
        if (oldVersion < 2) {
            //createOrUpdate TABLE in DB
            Logger.i("createQuery:>", ":" + createQuery);
            db.execSQL(createQuery);

        }

        if (oldVersion < 6) {
            Logger.i("createQuery:>", ":" + createTripReportTable);
            db.execSQL(createTripReportTable);
            db.execSQL(createMyBooking);
            db.execSQL(createMyBookingDetail);
            db.execSQL(createPreQ);

            Logger.i("createQuery:>", ":   created Successfully");
        }

        if (oldVersion < 7) {
            db.execSQL(createFlightPassengerGuest);
            Logger.i("createQuery:>", ":   created Successfully");
        }

        if (oldVersion < 8) {
            db.execSQL(createBookedNotificationTable);
            Logger.i("Book Notification:>", ":   created Successfully");
        }

        if (oldVersion < 9) {
            db.execSQL(createCareAtWorkTable);
            Logger.i("createCareAtWorkTable:>", ":   created Successfully");
        }
    }

    /**
     * Copies the database file byte for byte to a file of the same name at the root of external
     * storage. It copies only when that storage is writable and the source file exists.
     */
    public static void saveDbInInternalMemory() {
        // Every exception is caught and ignored, so a failed backup leaves no trace and the caller
        // is never told.
        try {
            File sd = Environment.getExternalStorageDirectory();
            File data = Environment.getDataDirectory();
            if (sd.canWrite()) {
                // Resolved against the system data directory; File collapses the doubled
                // separators.
                String currentDBPath ="//data//in.brilemex.travog//databases//db_cities.ql";
                String backupDBPath = "db_cities.ql";
                File currentDB = new File(data, currentDBPath);
                File backupDB = new File(sd, backupDBPath);

                if (currentDB.exists()) {
                    @SuppressWarnings("resource")
                    FileChannel src = new FileInputStream(currentDB).getChannel();
                    @SuppressWarnings("resource")
                    FileChannel dst = new FileOutputStream(backupDB).getChannel();
                    // Copies src.size() bytes into the destination starting at position 0.
                    dst.transferFrom(src, 0, src.size());
                    src.close();
                    dst.close();
                }
            }
        } catch (Exception e) {

        }

    }


}
