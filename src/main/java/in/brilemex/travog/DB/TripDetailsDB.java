/*
 * Stores trip expense rows in one SQLite table and inserts, reads, updates and deletes them
 * through one lazily created shared instance. Each public method opens its own DatabaseManager and
 * wraps its work in a transaction. Any exception is printed and swallowed, and the manager is
 * closed in a finally block, so callers get no error signal and may get an empty or partial
 * result. updateTripDBOffline and updateTripDBFirstTime first look for an existing row by trip id,
 * user id and either row id or expense id. They then call updateTripDetail or saveTripDetail.
 * fetchTripDetail turns one trip's rows for the signed-in user back into Tripinfo objects, and
 * UpdateSyncState rewrites the sync column for one row or for all rows.
 */
package in.brilemex.travog.DB;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.util.Log;

import in.brilemex.travog.ApplicationController;
import in.brilemex.travog.Enitity.Tripinfo;
import in.brilemex.travog.Enitity.UserInfo;
import in.brilemex.travog.StaticData.DbConstraints;
import in.brilemex.travog.Utils.Logger;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * This Table insert,update the Trip Detail data & make object and Fetching the Data From the Table
 */
public class TripDetailsDB extends DbConstraints {

    /**
     * Single shared instance, created on the first call to obj() and reused for the rest of the
     * process.
     */
    private static TripDetailsDB obj;

    /**
     * Synchronized so two threads calling at the same moment cannot each create an instance; the
     * synchronized instance methods then lock on the object returned here.
     */
    public static synchronized TripDetailsDB obj() {

        if (obj == null)
            obj = new TripDetailsDB();

        return obj;
    }


    /**
     * Save Trip Details to DB
     *
     * @param context  - Current Activity
     * @param userinfo - Userinfo Entity
     * @param tripinfo - Tripinfo Entity
     */
    public synchronized void saveTripDetail(Context context, UserInfo userinfo, Tripinfo tripinfo) {

        // A new manager is opened for every call and closed in the finally block, so no connection
        // outlives the method.
        DatabaseManager dbManager = new DatabaseManager(context);

        SQLiteDatabase objDb = dbManager.getWritableDatabase();

        // If anything in the try throws, setTransactionSuccessful is never reached, endTransaction
        // rolls the insert back, and the exception is only printed.
        objDb.beginTransaction();
        try {

            ContentValues objValue = new ContentValues();

            // The QueryNo column holds the entity's isUpdate flag; fetchTripDetail reads it back
            // into isUpdate, the value updateTripDetail branches on.
            objValue.put(DbConstraints.TRP_TABLE_QueryNo, tripinfo.getIsUpdate());
            objValue.put(DbConstraints.TRP_TABLE_ExpenseID, tripinfo.getExpense_Id());
            // Company, corporate and user ids come from the userinfo argument, not from the trip
            // entity, so fetchTripDetail returns the row only when that user id matches the
            // signed-in user.
            objValue.put(DbConstraints.TRP_TABLE_CompanyID, userinfo.getCompanyId());
            objValue.put(DbConstraints.TRP_TABLE_Corporate_ID, userinfo.getSubagent_ID());
            objValue.put(DbConstraints.TRP_TABLE_User_ID, userinfo.getUser_ID());
            objValue.put(DbConstraints.TRP_TABLE_Category, tripinfo.getCategory());
            objValue.put(DbConstraints.TRP_TABLE_Merchant, tripinfo.getMerchant());
            objValue.put(DbConstraints.TRP_TABLE_ExpenseDate, tripinfo.getExpenseDate());
            objValue.put(DbConstraints.TRP_TABLE_ExpenseAmount, tripinfo.getAmount());
            objValue.put(DbConstraints.TRP_TABLE_ExpenseCurrency, tripinfo.getCurrency());
            // Concatenating with "" turns a null value into the text "null" and any other value
            // into its string form, so these columns always receive a string.
            objValue.put(DbConstraints.TRP_TABLE_ExpensReimbursableeCurrency, "" + tripinfo.getReimbursable());
            objValue.put(DbConstraints.TRP_TABLE_billable, "" + tripinfo.getBillable());
            objValue.put(DbConstraints.TRP_TABLE_ExpenseComment, tripinfo.getComments());
            objValue.put(DbConstraints.TRP_TABLE_RefNo, "" + tripinfo.getRefNo());
            objValue.put(DbConstraints.TRP_TABLE_TripId, "" + tripinfo.getTrip_Id());
            objValue.put(DbConstraints.TRP_TABLE_TripName, "" + tripinfo.getTrip_Name());


            // Only paths containing "jpg" are kept; a null path or one such as "receipt.png" is
            // stored as "". fetchTripDetail applies the same filter on read.
            if (tripinfo.getImagePath() != null && tripinfo.getImagePath().contains("jpg"))
                objValue.put(DbConstraints.TRP_TABLE_ImagePath, "" + tripinfo.getImagePath());
            else
                objValue.put(DbConstraints.TRP_TABLE_ImagePath, "");

            // Extension and source are fixed for every insert; updateTripDetail writes the same
            // '.jpg' and '' values.
            objValue.put(DbConstraints.TRP_TABLE_ImageExt, ".jpg");
            objValue.put(DbConstraints.TRP_TABLE_ImageSrc, "");
            objValue.put(DbConstraints.TRP_TABLE_LocalImagePath, tripinfo.getImageFileURI());

            // The sync state is stored as the entity gives it; UpdateSyncState or updateTripDetail
            // can overwrite it later.
            objValue.put(TRP_TABLE_SYNC_STATE, tripinfo.getSyncProcess());

            Log.e("Trip Dtail insert 1", tripinfo.getSyncProcess() + "");

            // SQLiteDatabase.insert returns -1 on failure instead of throwing, so a rejected row
            // still reaches setTransactionSuccessful and the method returns normally.
            objDb.insert(DbConstraints.TRP_TABLE_TripDetailTable, null, objValue);

            objDb.setTransactionSuccessful();

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            objDb.endTransaction();
            dbManager.close();
        }
    }


    /**
     * Fetch the Trip Detail From the Trip table based on the TripId and the current user
     *
     * @param context - Current Activity
     * @param tripId  - Trip Id in which the trip want to view.
     * @return - Arraylist Of Expenses
     */
    public synchronized ArrayList<Tripinfo> fetchTripDetail(Context context, String tripId) {

        // If getUserInfo returns null, the getUser_ID call inside the try throws, and the method
        // returns an empty list.
        UserInfo userInfo = ApplicationController.getInstance().getUserInfo();

        // Selects only rows of the given trip that belong to the signed-in user. Both values are
        // bound as arguments, and String.valueOf turns a null tripId into the text "null".
        String query = " Select * from " + DbConstraints.TRP_TABLE_TripDetailTable
                + " where "
                + DbConstraints.TRP_TABLE_TripId + "= ? AND " + TRP_TABLE_User_ID + " = ? ";

        ArrayList<Tripinfo> tripDetailList = new ArrayList<>();

        DatabaseManager dbManager = new DatabaseManager(context);

        SQLiteDatabase objDb = dbManager.getWritableDatabase();

        Cursor cursor = null;

        // Two fixed decimals with no forced integer digit: "12.5" becomes "12.50", "100" becomes
        // "100.00", and "0.5" becomes ".50".
        DecimalFormat df = new DecimalFormat("#.00");

        // The work inside this transaction is read-only. The finally block closes the cursor and
        // ends the transaction even after an exception.
        objDb.beginTransaction();

        try {
            cursor = objDb.rawQuery(query, new String[]{String.valueOf(tripId), String.valueOf(userInfo.getUser_ID())});

            // moveToFirst is false for an empty result, so a trip with no rows gives an empty list
            // rather than an error.
            if (cursor != null && cursor.moveToFirst()) {
                do {

                    Tripinfo objTripInfo = new Tripinfo();

                    // The primary id is kept as text; DeleteTripExpense, UpdateSyncState and
                    // updateTripDetail find the row again by this value.
                    objTripInfo.setRowID("" + cursor.getInt(cursor.getColumnIndex(TRP_Table_ID)));
                    objTripInfo.setTrip_Id(cursor.getString(cursor.getColumnIndex(TRP_TABLE_TripId)));
                    objTripInfo.setTrip_Name(cursor.getString(cursor.getColumnIndex(TRP_TABLE_TripName)));

                    objTripInfo.setcreatedDate(cursor.getString(cursor.getColumnIndex(TRP_TABLE_CreatedDate)));

                    // A null category makes equalsIgnoreCase throw. The outer catch then ends the
                    // loop, and only the rows read before it are returned.
                    if (!cursor.getString(cursor.getColumnIndex(TRP_TABLE_Category)).equalsIgnoreCase("")) {
                        objTripInfo.setCategory(cursor.getString(cursor.getColumnIndex(TRP_TABLE_Category)));
                    } else {
                        objTripInfo.setCategory(cursor.getString(cursor.getColumnIndex(TRP_TABLE_Category)));
                    }

                    objTripInfo.setComments(cursor.getString(cursor.getColumnIndex(TRP_TABLE_ExpenseComment)));
                    objTripInfo.setCurrency(cursor.getString(cursor.getColumnIndex(TRP_TABLE_ExpenseCurrency)));
                    objTripInfo.setExpense_Id(cursor.getString(cursor.getColumnIndex(TRP_TABLE_ExpenseID)));
                    objTripInfo.setMerchant(cursor.getString(cursor.getColumnIndex(TRP_TABLE_Merchant)));
                    objTripInfo.setEmail_Address(cursor.getString(cursor.getColumnIndex(TRP_TABLE_Email_Address)));
                    objTripInfo.setReimbursable(cursor.getString(cursor.getColumnIndex(TRP_TABLE_ExpensReimbursableeCurrency)));
                    objTripInfo.setBillable(cursor.getString(cursor.getColumnIndex(TRP_TABLE_billable)));

                    // The stored amount text is parsed and reformatted with df. A null or
                    // non-numeric amount throws, which stops the loop like any other exception
                    // here.
                    objTripInfo.setAmount(df.format(Double.parseDouble(cursor.getString(cursor.getColumnIndex(TRP_TABLE_ExpenseAmount)))));

                    objTripInfo.setTripCost(cursor.getString(cursor.getColumnIndex(TRP_TABLE_TripCost)));

                    objTripInfo.setRefNo(cursor.getString(cursor.getColumnIndex(TRP_TABLE_RefNo)));

                    // These values are reset on every row read: the local image URL is cleared,
                    // and fromTripDetail and needSync are set to false regardless of what the
                    // table holds.
                    objTripInfo.setImageLocalURL("");

                    // Restoring isUpdate from QueryNo means a fetched entity passed to
                    // updateTripDetail takes the branch for the value it was saved with.
                    objTripInfo.setIsUpdate(cursor.getString(cursor.getColumnIndex(TRP_TABLE_QueryNo)));

                    objTripInfo.setFromTripDetail(false);

                    objTripInfo.setNeedSync(false);

                    // Same "jpg" filter as saveTripDetail: any other stored path, or null, is
                    // returned as "".
                    String imagepath = cursor.getString(cursor.getColumnIndex(TRP_TABLE_ImagePath));

                    if (imagepath != null && imagepath.contains("jpg")) {
                        objTripInfo.setImagePath(imagepath);
                    } else {
                        objTripInfo.setImagePath("");
                    }


                    // Company, corporate and user ids are copied from the row, so updateTripDetail
                    // mode "1" writes these same values back.
                    objTripInfo.setCompanyID(cursor.getString(cursor.getColumnIndex(TRP_TABLE_CompanyID)));

                    objTripInfo.setSubAgentID(cursor.getString(cursor.getColumnIndex(TRP_TABLE_Corporate_ID)));

                    objTripInfo.setUserID(cursor.getString(cursor.getColumnIndex(TRP_TABLE_User_ID)));

                    objTripInfo.setImageFileURI(cursor.getString(cursor.getColumnIndex(TRP_TABLE_LocalImagePath)));

                    objTripInfo.setSyncProcess(cursor.getString(cursor.getColumnIndex(TRP_TABLE_SYNC_STATE)));

                    // A failure while setting the expense date is caught here, so the row is still
                    // added to the list.
                    try {
                        objTripInfo.setExpenseDate(cursor.getString(cursor.getColumnIndex(TRP_TABLE_ExpenseDate)));
                    } catch (Exception e) {

                        e.printStackTrace();
                    }


                    tripDetailList.add(objTripInfo);

                } while (cursor.moveToNext());

            }
            objDb.setTransactionSuccessful();

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }

            objDb.endTransaction();
            dbManager.close();
        }
        // The list is returned even when the query failed, so to a caller an error looks the same
        // as a trip with no rows.
        return tripDetailList;
    }


    /**
     * Delete Particular Trip Detail From the table
     *
     * @param context    - Current Activity
     * @param tripinfo - Trip Info Entity orject
     */
    public synchronized void DeleteTripExpense(Context context, Tripinfo tripinfo) {
        ApplicationController.getInstance().getUserInfo();
        DatabaseManager dbManager = new DatabaseManager(context);
        SQLiteDatabase objDb = dbManager.getWritableDatabase();
        // Deletes by primary id alone, without checking trip or user. The select checks that a
        // matching row exists, and the delete runs only when its count is above zero.
        String selectTripQuery = "Select * from " + TRP_TABLE_TripDetailTable + " where " + TRP_Table_ID + "=?";
        String deleteTripQuery = "Delete from " + TRP_TABLE_TripDetailTable + " where " + TRP_Table_ID + "=?";
        // The row id is bound as text through String.valueOf, so a null row id becomes the text
        // "null".
        String[] rowArgs = new String[]{String.valueOf(tripinfo.getRowID())};
        objDb.beginTransaction();
        try {
            Cursor c = objDb.rawQuery(selectTripQuery, rowArgs);
            if (c != null && c.getCount() > 0) {
                objDb.execSQL(deleteTripQuery, rowArgs);
            }
            objDb.setTransactionSuccessful();
            c.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            objDb.endTransaction();
            dbManager.close();
        }

    }


    /**
     * Delete the Trip Details Completely From the table
     *
     * @param context - Current Activity
     */
    public synchronized void DeleteTripExpenseAll(Context context) {
        // Removes every row in the table, for all users, not only the signed-in one.
        String deleteTripQuery = "Delete from " + TRP_TABLE_TripDetailTable;
        Logger.i("deleteQuery", "::" + deleteTripQuery);
        DatabaseManager dbManager = new DatabaseManager(context);
        SQLiteDatabase objDb = dbManager.getWritableDatabase();
        objDb.beginTransaction();
        try {
            objDb.execSQL(deleteTripQuery);
            objDb.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            objDb.endTransaction();
            dbManager.close();
        }
    }


    /**
     * Update the Sync_Status of a particular trip row
     *
     * @param context      - Current Activity
     * @param sync_state   - Sync_Status
     * @param pareticularaTripRows - Entity Object
     */
    public synchronized void UpdateSyncState(Context context, String sync_state, Tripinfo pareticularaTripRows) {

        // Only the sync column of the row whose primary id equals the entity's row id changes; all
        // other columns keep their values.
        String updateQuery = " UPDATE " + TRP_TABLE_TripDetailTable + " SET " + TRP_TABLE_SYNC_STATE + "=? where " + TRP_Table_ID + " = ?";

        Logger.i("status updated updateQuery", "::" + updateQuery + " ****************  " + sync_state);

        DatabaseManager dbManager = new DatabaseManager(context);

        SQLiteDatabase objDb = dbManager.getWritableDatabase();

        objDb.beginTransaction();

        try {

            // Both values are bound as text, so a null sync_state is written as the string "null".
            objDb.execSQL(updateQuery, new Object[]{String.valueOf(sync_state), String.valueOf(pareticularaTripRows.getRowID())});

            objDb.setTransactionSuccessful();

        } catch (Exception e) {
            e.printStackTrace();

        } finally {

            objDb.endTransaction();
            dbManager.close();
        }
    }


    /**
     * Update the Sync_Status of all trip rows
     *
     * @param context    - Current Activity
     * @param sync_state - Sync_Status
     */
    public synchronized void UpdateSyncState(Context context, String sync_state) {

        // There is no where clause, so every row of every user gets the same sync state.
        String updateQuery = " UPDATE " + TRP_TABLE_TripDetailTable + " SET " + TRP_TABLE_SYNC_STATE + "=?";

        Logger.i("updateQuery", "::" + updateQuery);

        DatabaseManager dbManager = new DatabaseManager(context);

        SQLiteDatabase objDb = dbManager.getWritableDatabase();

        objDb.beginTransaction();

        try {

            objDb.execSQL(updateQuery, new Object[]{String.valueOf(sync_state)});

            objDb.setTransactionSuccessful();

        } catch (Exception e) {
            e.printStackTrace();

        } finally {

            objDb.endTransaction();
            dbManager.close();
        }
    }


    /**
     * Checking the Data is already in DB or not based on the unique key Properties
     *
     * @param activity - Current Activity
     * @param userinfo - User Entity Object
     * @param tripinfo - TripInfo Entity Object
     * @return - return the boolean format
     */
    private synchronized static boolean CheckIsDataAlreadyInDBorNot(Context activity, UserInfo userinfo, Tripinfo tripinfo) {
        // new_Trip ends true when at least one row matches and false when none does.
        // updateTripDBOffline updates on true and inserts on false.
        boolean new_Trip = false;
        ArrayList<String> invoiceString = new ArrayList<String>();
        // A row matches only when both its trip id and user id equal the arguments, and either its
        // primary id equals the entity row id or its expense id equals the entity expense id. For
        // example, a row with the same expense id under another trip does not count.
        String selectQuery = "Select * from " + TRP_TABLE_TripDetailTable + " where " +
                TRP_TABLE_TripId + "= ? AND " +
                TRP_TABLE_User_ID + " = ? AND " +
                "((" + TRP_Table_ID + " = ? OR " + TRP_TABLE_ExpenseID + " = ?)" + ")";
        DatabaseManager dbManager = new DatabaseManager(activity);
        SQLiteDatabase objDb = dbManager.getWritableDatabase();
        // Being static synchronized, this method locks on the class rather than the shared
        // instance. Unlike the other methods it catches nothing, so a failing query reaches the
        // caller. The transaction is ended without being marked successful, which changes nothing
        // because only a select runs.
        objDb.beginTransaction();
        Cursor cursor = objDb.rawQuery(selectQuery, new String[]{
                String.valueOf(tripinfo.getTrip_Id()),
                String.valueOf(userinfo.getUser_ID()),
                String.valueOf(tripinfo.getRowID()),
                String.valueOf(tripinfo.getExpense_Id())});

        // Both paths close the cursor, end the transaction and close the manager before returning.
        if (cursor.getCount() <= 0) {
            new_Trip = false;
            cursor.close();
            objDb.endTransaction();
            dbManager.close();
            return new_Trip;
        }
        cursor.close();

        new_Trip = true;

        objDb.endTransaction();
        dbManager.close();
        return new_Trip;
    }


    /**
     * Updating the Saving Expense to the DB
     *
     * @param activity          - Current Activity
     * @param userinfo          - User Entity object
     * @param newinsertedTripRow - TripINfo Entity Object
     */
    public void updateTripDBOffline(Context activity, UserInfo userinfo, Tripinfo newinsertedTripRow) {

        // Existing rows are updated and new rows are inserted. The update matches rows by expense
        // id or row id, the same keys this check uses.
        if (CheckIsDataAlreadyInDBorNot(activity, userinfo, newinsertedTripRow)) {
            updateTripDetail(activity, userinfo, newinsertedTripRow);
        } else
            saveTripDetail(activity, userinfo, newinsertedTripRow);

    }


    /**
     * Saving into the DB only if the row is not already there
     *
     * @param activity          - Current Activity
     * @param userinfo          - User Entity Object
     * @param newinsertedTripRow - TripInfo Entity Object
     */
    public void updateTripDBFirstTime(Context activity, UserInfo userinfo, Tripinfo newinsertedTripRow) {

        // A row that already matches is left as it is. Only an entity with no match on trip, user
        // and row or expense id is inserted.
        if (CheckIsDataAlreadyInDBorNot(activity, userinfo, newinsertedTripRow))
            return;
        else
            saveTripDetail(activity, userinfo, newinsertedTripRow);
    }


    /**
     * Updating the Trip Attributes based on the isUpdate Property (1 or 2) for the row with the same expense id or row id
     *
     * @param context           - Current Activity
     * @param userinfo          - User Entity Object
     * @param newinsertedTripRow - TripINfo Entity Object
     */
    public void updateTripDetail(Context context, UserInfo userinfo, Tripinfo newinsertedTripRow) {

        // Unlike saveTripDetail, this method is not synchronized on the shared instance.
        DatabaseManager dbManager = new DatabaseManager(context);
        SQLiteDatabase objDb = dbManager.getWritableDatabase();
        objDb.beginTransaction();

        String selectTripQuery, updateTripQuery = "";
        Object[] updateArgs = new Object[0];

        // The existence check matches by expense id or row id alone, without trip or user, and
        // both update statements use the same condition. So every row with either id is changed.
        selectTripQuery = "Select * from " + TRP_TABLE_TripDetailTable + " where " + TRP_TABLE_ExpenseID + "=? OR " + TRP_Table_ID + "=?";

        // Mode "1" (case-insensitive) writes the company, corporate and user ids carried by the
        // trip entity. In both modes the sync state is written as the literal '1', whatever the
        // entity's syncProcess holds.
        if (!TextUtils.isEmpty(newinsertedTripRow.getIsUpdate()) && newinsertedTripRow.getIsUpdate().equalsIgnoreCase("1")) {

            /**
             * Update the expense using the ids stored in the trip row
             */
            updateTripQuery = " UPDATE " + TRP_TABLE_TripDetailTable + " SET "

                    + TRP_TABLE_QueryNo + "=?, "
                    + TRP_TABLE_ExpenseID + "=?, "
                    + TRP_TABLE_CompanyID + "=?,"
                    + TRP_TABLE_Corporate_ID + "=?,"
                    + TRP_TABLE_User_ID + "=?,"
                    + TRP_TABLE_Category + "=?,"
                    + TRP_TABLE_Merchant + "=?,"
                    + TRP_TABLE_ExpenseDate + "=?,"
                    + TRP_TABLE_ExpenseAmount + "=?,"
                    + TRP_TABLE_ExpenseCurrency + "=?,"
                    + TRP_TABLE_ExpensReimbursableeCurrency + "=?,"
                    + TRP_TABLE_billable + "=?,"
                    + TRP_TABLE_billable + "=?,"
                    + TRP_TABLE_ExpenseComment + "=?,"
                    + TRP_TABLE_RefNo + "=?,"
                    + TRP_TABLE_TripId + "=?,"
                    + TRP_TABLE_TripName + "=?,"
                    + TRP_TABLE_ImagePath + "=?,"
                    + TRP_TABLE_ImageExt + "='.jpg',"
                    + TRP_TABLE_SYNC_STATE + " = '1', "
                    + TRP_TABLE_ImageSrc + "=''," + TRP_TABLE_LocalImagePath + "=? where (" + TRP_TABLE_ExpenseID + "=? OR " + TRP_Table_ID + "=?)";

            // These values must follow the SET list in order, including billable bound twice. That
            // gives 20 values for 21 placeholders, and the row id for the last placeholder is
            // appended before execSQL.
            updateArgs = new Object[]{
                    String.valueOf(newinsertedTripRow.getIsUpdate()),
                    String.valueOf(newinsertedTripRow.getExpense_Id()),
                    String.valueOf(newinsertedTripRow.getCompanyID()),
                    String.valueOf(newinsertedTripRow.getSubAgentID()),
                    String.valueOf(newinsertedTripRow.getUserID()),
                    String.valueOf(newinsertedTripRow.getCategory()),
                    String.valueOf(newinsertedTripRow.getMerchant()),
                    String.valueOf(newinsertedTripRow.getExpenseDate()),
                    String.valueOf(newinsertedTripRow.getAmount()),
                    String.valueOf(newinsertedTripRow.getCurrency()),
                    String.valueOf(newinsertedTripRow.getReimbursable()),
                    String.valueOf(newinsertedTripRow.getBillable()),
                    String.valueOf(newinsertedTripRow.getBillable()),
                    String.valueOf(newinsertedTripRow.getComments()),
                    String.valueOf(newinsertedTripRow.getRefNo()),
                    String.valueOf(newinsertedTripRow.getTrip_Id()),
                    String.valueOf(newinsertedTripRow.getTrip_Name()),
                    String.valueOf(newinsertedTripRow.getImagePath()),
                    String.valueOf(newinsertedTripRow.getImageFileURI()),
                    String.valueOf(newinsertedTripRow.getExpense_Id())};

        } else if (!TextUtils.isEmpty(newinsertedTripRow.getIsUpdate()) && newinsertedTripRow.getIsUpdate().equalsIgnoreCase("2")) {

            /**
             * Update the expense using the ids of the given user
             */
            updateTripQuery = " UPDATE " + TRP_TABLE_TripDetailTable + " SET "

                    + TRP_TABLE_QueryNo + "=?, "
                    + TRP_TABLE_ExpenseID + "=?, "
                    + TRP_TABLE_CompanyID + "=?,"
                    + TRP_TABLE_Corporate_ID + "=?,"
                    + TRP_TABLE_User_ID + "=?,"
                    + TRP_TABLE_Category + "=?,"
                    + TRP_TABLE_Merchant + "=?,"
                    + TRP_TABLE_ExpenseDate + "=?,"
                    + TRP_TABLE_ExpenseAmount + "=?,"
                    + TRP_TABLE_ExpenseCurrency + "=?,"
                    + TRP_TABLE_ExpensReimbursableeCurrency + "=?,"
                    + TRP_TABLE_billable + "=?,"
                    + TRP_TABLE_billable + "=?,"
                    + TRP_TABLE_ExpenseComment + "=?,"
                    + TRP_TABLE_RefNo + "=?,"
                    + TRP_TABLE_TripId + "=?,"
                    + TRP_TABLE_TripName + "=?,"
                    + TRP_TABLE_ImagePath + "=?,"
                    + TRP_TABLE_ImageExt + "='.jpg',"
                    + TRP_TABLE_SYNC_STATE + " = '1',"
                    + TRP_TABLE_ImageSrc + "=''," + TRP_TABLE_LocalImagePath + "=?"
                    + " where (" + TRP_TABLE_ExpenseID + "=? OR " + TRP_Table_ID + "=?)";

            // Mode "2" takes company, corporate and user ids from the userinfo argument instead of
            // the entity; every other value is bound as in mode "1".
            updateArgs = new Object[]{
                    String.valueOf(newinsertedTripRow.getIsUpdate()),
                    String.valueOf(newinsertedTripRow.getExpense_Id()),
                    String.valueOf(userinfo.getCompanyId()),
                    String.valueOf(userinfo.getSubagent_ID()),
                    String.valueOf(userinfo.getUser_ID()),
                    String.valueOf(newinsertedTripRow.getCategory()),
                    String.valueOf(newinsertedTripRow.getMerchant()),
                    String.valueOf(newinsertedTripRow.getExpenseDate()),
                    String.valueOf(newinsertedTripRow.getAmount()),
                    String.valueOf(newinsertedTripRow.getCurrency()),
                    String.valueOf(newinsertedTripRow.getReimbursable()),
                    String.valueOf(newinsertedTripRow.getBillable()),
                    String.valueOf(newinsertedTripRow.getBillable()),
                    String.valueOf(newinsertedTripRow.getComments()),
                    String.valueOf(newinsertedTripRow.getRefNo()),
                    String.valueOf(newinsertedTripRow.getTrip_Id()),
                    String.valueOf(newinsertedTripRow.getTrip_Name()),
                    String.valueOf(newinsertedTripRow.getImagePath()),
                    String.valueOf(newinsertedTripRow.getImageFileURI()),
                    String.valueOf(newinsertedTripRow.getExpense_Id())};

        }


        // The update runs only when a row with this expense id or row id already exists. If isUpdate is
        // empty or neither "1" nor "2", updateTripQuery stays "" and updateArgs is empty, so
        // execSQL throws; the catch logs it, the transaction ends without being marked successful,
        // and nothing is written.
        try {
            // Both ids are bound as text. For example, expense id "E7" and row id "12" select any
            // row with expense id E7 or primary id 12.
            Cursor c = objDb.rawQuery(selectTripQuery, new String[]{String.valueOf(newinsertedTripRow.getExpense_Id()), String.valueOf(newinsertedTripRow.getRowID())});

            if (c != null && c.getCount() > 0) {
                // Copies updateArgs into an array one slot longer and puts the row id in the last
                // slot: 20 values from updateArgs plus this one fill the 21 placeholders.
                Object[] rowArgs = Arrays.copyOf(updateArgs, updateArgs.length + 1);
                rowArgs[updateArgs.length] = String.valueOf(newinsertedTripRow.getRowID());
                objDb.execSQL(updateTripQuery, rowArgs);
            }

            // The transaction is committed even when no row matched, in which case nothing
            // changed.
            objDb.setTransactionSuccessful();
            c.close();

        } catch (Exception e) {
            e.printStackTrace();

        } finally {
            objDb.endTransaction();
            dbManager.close();
        }
    }

}
