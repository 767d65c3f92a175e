/*
 * Stores and reads booking notifications for the logged-in user in a local SQLite table through
 * one shared instance. Saving goes through saveMyBookingData, which hands the entity to
 * insertData. Reading goes through fetchBookNotificationList, which returns the rows whose user id
 * column matches the current user, and UpdateNotificationTable marks rows as viewed. Each method
 * opens its own DatabaseManager and closes it before returning, so no connection is held between
 * calls. The user id is read from ApplicationController on every call, so rows follow whoever is
 * logged in when the call runs.
 */
package in.brilemex.travog.MyBooking.DBHelper;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import in.brilemex.travog.ApplicationController;
import in.brilemex.travog.DB.DatabaseManager;
import in.brilemex.travog.Enitity.BookingNotification;
import in.brilemex.travog.StaticData.DbConstraints;

import java.util.ArrayList;

public class MyBookingNotificationDBHelper {
    /**
     * Lazily created single instance that holds no database state of its own; sharing it puts the
     * synchronized instance methods on one lock.
     */
    private static MyBookingNotificationDBHelper obj;

    /**
     * Synchronized so that two threads calling at once cannot both see null and build separate
     * instances.
     */
    public static synchronized MyBookingNotificationDBHelper obj()
    {
        if(obj==null)
            obj = new MyBookingNotificationDBHelper();

        return obj;
    }

    /**
     * Returns every row for the current user, mapped column by column into BookingNotification
     * objects; an empty result gives an empty list, never null. If reading throws partway through,
     * the error is printed and the rows mapped so far are still returned.
     */
    public synchronized ArrayList<BookingNotification> fetchBookNotificationList(Context ctx) throws Exception {
        ArrayList<BookingNotification> PageArray;
        // Concatenating with an empty string turns the user id into a String for the query
        // argument.
        String userId = ""+ApplicationController.getInstance().getUserInfo().getUser_ID();
        String strQuery =
                " Select * from "+DbConstraints.NOTIFY_BOOKING_NOTIFICATION+
                " Where ("+DbConstraints.NOTIFY_USER_ID+" = ?) ";

        PageArray= new ArrayList<BookingNotification>();
        DatabaseManager d = new DatabaseManager(ctx);
        SQLiteDatabase db = d.getWritableDatabase();
        db.beginTransaction();
        Cursor c = null;
        try{
            // The user id is bound as a ? argument rather than spliced into the SQL text.
            c = db.rawQuery(strQuery, new String[]{userId});
            // moveToFirst returns false on an empty result, so the do-while body runs only when at
            // least one row exists.
            if(c!=null && c.moveToFirst()) {
                do {
                    BookingNotification bookNotifyObj =new BookingNotification();
                    bookNotifyObj.setBooking_ID(c.getString(c.getColumnIndex(DbConstraints.NOTIFY_BOOKING_ID)));
                    bookNotifyObj.setBooking_Date(c.getString(c.getColumnIndex(DbConstraints.NOTIFY_BOOKING_DATE)));
                    bookNotifyObj.setBooking_Details(c.getString(c.getColumnIndex(DbConstraints.NOTIFY_BOOKING_DETAILS)));
                    bookNotifyObj.setBooking_Status(c.getString(c.getColumnIndex(DbConstraints.NOTIFY_BOOKING_STATUS)));
                    // The viewed flag is stored as an integer, and UpdateNotificationTable sets it
                    // to 1.
                    bookNotifyObj.setBooking_Viewed(c.getInt(c.getColumnIndex(DbConstraints.NOTIFY_BOOKING_VIEWED)));
                    bookNotifyObj.setBooking_Type(c.getString(c.getColumnIndex(DbConstraints.NOTIFY_BOOKING_TYPE)));
                    bookNotifyObj.setLeadPax_Name(c.getString(c.getColumnIndex(DbConstraints.NOTIFY_LEADPAX_NAME)));
                    PageArray.add(bookNotifyObj);
                }
                while (c.moveToNext());
            }
            // Reached only when every row mapped without throwing; otherwise endTransaction rolls
            // back, which changes nothing here because only reads ran.
            db.setTransactionSuccessful();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        finally {
            // Runs on both success and failure, closing the cursor before the transaction ends and
            // the helper closes.
            if (c != null) {
                c.close();
            }
            db.endTransaction();
            d.close();
        }
        return PageArray;
    }

    /**
     * Public entry for storing one notification. Exceptions thrown while opening the database are
     * logged here and not rethrown, so the caller gets no failure signal.
     */
    public void saveMyBookingData(Context ctx,BookingNotification bookNotifyObj) {
        try {
            insertData(ctx,bookNotifyObj);
        }
        catch (Exception e) {
            Log.e("Notification Report","***********************************************  Fetching Table  ******************************************************");
            e.printStackTrace();
        }
    }

    /**
     * Returns true when at least one row matches both the current user id and the given booking
     * id, and false otherwise. Because it is static synchronized, it locks on the class rather
     * than on the shared instance.
     */
    private synchronized static boolean CheckIsDataAlreadyInDBorNot(Context ctx, BookingNotification bookNotifyObj) {
        DatabaseManager d = new DatabaseManager(ctx);
        SQLiteDatabase db = d.getWritableDatabase();
        Cursor cursor    = db.rawQuery("Select * from "+DbConstraints.NOTIFY_BOOKING_NOTIFICATION+" Where "+DbConstraints.NOTIFY_USER_ID+" = ? AND "+DbConstraints.NOTIFY_BOOKING_ID+" = ?",
                new String[]{""+ApplicationController.getInstance().getUserInfo().getUser_ID(), ""+bookNotifyObj.getBooking_ID()});
        if(cursor.getCount() <= 0){
            cursor.close();
            Log.e("Notification Affected Rows",""+cursor.getCount());
            d.close();
            return false;
        }
        cursor.close();
        d.close();
        return true;
    }

    /**
     * Sets the viewed flag to 1 on every row of the notification table, because the null where
     * clause applies no user filter. Failures are printed and not rethrown.
     */
    public synchronized void UpdateNotificationTable(Context ctx) {
        try {
            DatabaseManager d = new DatabaseManager(ctx);
            SQLiteDatabase db = d.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put(DbConstraints.NOTIFY_BOOKING_VIEWED, 1);
            db.update(DbConstraints.NOTIFY_BOOKING_NOTIFICATION,values,  null, null);
            d.close();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Inserts one row holding the current user id and the entity's fields. The string fields go
     * through concatenation, so a null field is stored as the text "null" rather than SQL NULL.
     */
    private synchronized void insertData(Context ctx,BookingNotification bookNotifyObj) throws Exception {
        DatabaseManager d = new DatabaseManager(ctx);
        SQLiteDatabase db = d.getWritableDatabase();
        db.beginTransaction();
        try{
            ContentValues Val = new ContentValues();

            Val.put(DbConstraints.NOTIFY_USER_ID,(""+ApplicationController.getInstance().getUserInfo().getUser_ID()));
            Val.put(DbConstraints.NOTIFY_BOOKING_ID,(""+bookNotifyObj.getBooking_ID()));

            Val.put(DbConstraints.NOTIFY_BOOKING_DATE,(""+bookNotifyObj.getBooking_Date()));
            Val.put(DbConstraints.NOTIFY_BOOKING_TYPE,(""+bookNotifyObj.getBooking_Type()));
            Val.put(DbConstraints.NOTIFY_BOOKING_STATUS,(""+bookNotifyObj.getBooking_Status()));
            Val.put(DbConstraints.NOTIFY_BOOKING_VIEWED,(bookNotifyObj.getBooking_Viewed()));
            Val.put(DbConstraints.NOTIFY_BOOKING_DETAILS,(""+bookNotifyObj.getBooking_Details()));
            Val.put(DbConstraints.NOTIFY_LEADPAX_NAME,(""+bookNotifyObj.getLeadPax_Name()));
            // SQLiteDatabase.insert reports a rejected row by returning -1 instead of throwing, so
            // that case still reaches setTransactionSuccessful.
            db.insert(DbConstraints.NOTIFY_BOOKING_NOTIFICATION, null, Val);
            db.setTransactionSuccessful();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        finally {
            // Always ends the transaction, committing only if setTransactionSuccessful was
            // reached, and then closes the helper.
            db.endTransaction();
            d.close();
        }
    }


}
