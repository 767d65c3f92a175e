/*
 * Drives the expense screens end to end through the main activity. Each test signs in, opens the
 * home screen, then works the UI by clicks, picker choices and toolbar actions, waiting on the
 * main looper until the expected fragment and rows appear. Store's expense list is read directly,
 * under its class lock, to check what a save actually reached. The helpers form a chain:
 * fillExpense uses choose for each picker, save taps the toolbar action, and trips and openTrip
 * navigate the report. rows then turns list entries into lowercase "merchant amount" strings for
 * the assertions. One test instead feeds the trip-detail parser a JSON reply.
 */
package in.brilemex.travog.ExpenseReport;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.Menu;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import in.brilemex.travog.AddExpense.AddExpenseFragment;
import in.brilemex.travog.AddExpense.AddTripFragment;
import in.brilemex.travog.ApplicationController;
import in.brilemex.travog.BaseFragmentActivity;
import in.brilemex.travog.Data.HJSONParsing;
import in.brilemex.travog.Enitity.Expenseinfo;
import in.brilemex.travog.Enitity.Tripinfo;
import in.brilemex.travog.Home.HomeScreenFrag;
import in.brilemex.travog.JobTestSupport;
import in.brilemex.travog.R;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import standin.backend.BackendServer;
import standin.backend.Store;

import static in.brilemex.travog.JobTestSupport.idle;
import static in.brilemex.travog.JobTestSupport.latestToast;
import static in.brilemex.travog.JobTestSupport.openMainScreen;
import static in.brilemex.travog.JobTestSupport.signInBehindLicence;
import static in.brilemex.travog.JobTestSupport.storePassword;
import static in.brilemex.travog.JobTestSupport.text;
import static in.brilemex.travog.JobTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Expenses from home against the stand-in expense service (stubs/data/expenses.json and what the
 * app saved): trips, a trip's expenses, adding an expense online and offline, adding a trip.
 */
@RunWith(RobolectricTestRunner.class)
public class ExpenseJobsTest {

    /**
     * The main activity opened before each test; every helper finds the current fragment through
     * it.
     */
    BaseFragmentActivity activity;
    ApplicationController app;

    @Before
    public void signedIn() throws Exception {
        // The same login index 0 is given to the sign-in and to storePassword.
        app = signInBehindLicence(0);
        storePassword(app, 0);
        activity = openMainScreen();
    }

    @Test
    public void tripsListOpensATripWithItsExpenses() throws Exception {
        List<String> trips = trips();
        assertTrue(trips.contains("Client visit Mumbai") && trips.contains("Dubai conference"));
        assertFalse(trips.contains("Sales review Delhi"));
        List<String> expenses = openTrip("Client visit Mumbai");
        assertTrue(expenses.toString(), expenses.contains("harbour view hotel 7100.00") && expenses.contains("city cabs 850.50"));
        // tapBox reads row 1 of the approvers, so the test waits until approvalInfo holds more
        // than one entry.
        waitFor(() -> ((TripDetailFragment) current()).approvalInfo.size() > 1);
        // The second approver's box tapped: the report goes to him.
        tapBox(share(), 1);
        // send is looked up on the latest dialog, the share dialog that share() opened.
        ShadowDialog.getLatestDialog().findViewById(R.id.send).performClick();
        // The toast is checked only by its ending, the address of the approver that was ticked.
        waitFor(() -> String.valueOf(latestToast()).endsWith("sent to travel.head@corp.example"));
        // Shared again: the dialog starts with the first approver alone ticked, and sends to him.
        ListView approvers = share();
        // Row 0 is ticked and row 1 is not, so the tick made in the earlier share is not carried
        // into the new dialog.
        for (int i = 0; i < 2; i++) {
            assertEquals(i == 0, ((CheckBox) approvers.getChildAt(i).findViewById(R.id.checkBox)).isChecked());
        }
        ShadowDialog.getLatestDialog().findViewById(R.id.send).performClick();
        waitFor(() -> String.valueOf(latestToast()).endsWith("sent to rahul.verma@corp.example"));
    }

    @Test
    public void savedExpenseAppearsInItsTripWithItsAmount() throws Exception {
        fillExpense("Metro Cabs", "640.50", "Dubai conference");
        save();
        waitFor(() -> "Successfully Saved".equals(latestToast()));
        // rows lowercases the merchant and strips the amount to digits and dots, so "Metro Cabs"
        // with 640.50 reads "metro cabs 640.50".
        waitFor(() -> current() instanceof TripDetailFragment && rows(expenseList()).contains("metro cabs 640.50"));
        activity.onBackPressed();
        assertTrue(current() instanceof HomeScreenFrag);
        // The Store size is taken after the first save. The edit below must leave it unchanged,
        // which shows the edit updates the stored expense instead of adding one.
        int saved = Store.expenses.size();
        trips();
        openTrip("Dubai conference");
        // The amount typed as "700" is listed as "700.00".
        edit("metro cabs 640.50", "700");
        waitFor(() -> current() instanceof TripDetailFragment && rows(expenseList()).contains("metro cabs 700.00"));
        assertEquals(saved, Store.expenses.size());
    }

    @Test
    public void receiptFromTheGalleryShowsInTheTripOpensAndShowsOnTheEditForm() throws Exception {
        // The app opened again on the stored login (its http url empty).
        AddExpenseFragment form = fillExpense("Souk Taxi", "48", "Dubai conference");
        // Storage and camera permissions and overlay drawing are granted before the image area is
        // tapped, so that tapping the image area shows the source dialog.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        ShadowSettings.setCanDrawOverlays(true);
        form.getView().findViewById(R.id.ll_imageview).performClick();
        // Idling lets the source dialog show, so its item 0 can be clicked. The activity it starts
        // is answered below with the gallery photo's uri.
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        // The gallery's photo: a media store row and its file.
        Uri photo = app.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
        // The inserted row's DATA column gives the file path for the photo. A 90 by 60 JPEG is
        // written there after its folders are created.
        Cursor row = app.getContentResolver().query(photo, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        row.moveToFirst();
        File file = new File(row.getString(0));
        file.getParentFile().mkdirs();
        Bitmap.createBitmap(90, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, new FileOutputStream(file));
        // The result answers the activity the app just started, with the media uri as its data.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(photo));
        save();
        waitFor(() -> current() instanceof TripDetailFragment && rows(expenseList()).contains("souk taxi 48.00"));
        ListView list = expenseList();
        int i = rows(list).indexOf("souk taxi 48.00");
        // setSelection scrolls the row into view. getChildAt takes an index relative to the first
        // visible position, so adapter row 7 with first visible 5 is child 2.
        list.setSelection(i);
        idle();
        ImageView thumbnail = (ImageView) list.getChildAt(i - list.getFirstVisiblePosition()).findViewById(R.id.imageView10);
        // The thumbnail must reach width 200, and the expanded image and the edit form 400.
        shows(thumbnail, 200);
        thumbnail.performClick();
        shows((ImageView) current().getView().findViewById(R.id.expanded_image), 400);
        // A fresh row view is passed as the clicked view; the click opens the expense in the edit
        // form.
        list.performItemClick(list.getAdapter().getView(i, null, list), i, 0);
        waitFor(() -> current() instanceof AddExpenseFragment && current().getView() != null);
        shows((ImageView) current().getView().findViewById(R.id.imageView), 400);
    }

    @Test
    public void receiptPhotoFromTheCameraIsSavedWithTheExpense() throws Exception {
        AddExpenseFragment form = fillExpense("Marina Taxi", "62", "Dubai conference");
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        ShadowSettings.setCanDrawOverlays(true);
        // The camera feature is declared so that clicking the dialog's item 1 leads to a started
        // camera activity.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
        form.getView().findViewById(R.id.ll_imageview).performClick();
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        idle();
        // The camera writes the photo to the file it was given and answers without extras.
        Intent camera = shadowOf(activity).getNextStartedActivity();
        // EXTRA_OUTPUT carries the file uri the app gave the camera; a 120 by 90 JPEG is written
        // to its path.
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        Bitmap.createBitmap(120, 90, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, new FileOutputStream(output.getPath()));
        // The app files the photo in the media store too (its stream as a phone's, not the JVM's file descriptor).
        shadowOf(app.getContentResolver()).registerOutputStream(Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1"), new java.io.ByteArrayOutputStream());
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, new Intent());
        // The form already shows the photo at 400 wide before it is saved.
        shows((ImageView) form.getView().findViewById(R.id.imageView), 400);
        save();
        waitFor(() -> current() instanceof TripDetailFragment && rows(expenseList()).contains("marina taxi 62.00"));
        ListView list = expenseList();
        int i = rows(list).indexOf("marina taxi 62.00");
        list.setSelection(i);
        idle();
        // The same relative-child lookup as in the gallery test, here checking the saved row's
        // thumbnail.
        shows((ImageView) list.getChildAt(i - list.getFirstVisiblePosition()).findViewById(R.id.imageView10), 200);
    }

    @Test
    public void expenseWithoutAmountIsRefused() throws Exception {
        int saved = Store.expenses.size();
        fillExpense("Airport Cafe", "", "Dubai conference");
        save();
        // The refusal toast is already shown when save returns, before any idling.
        assertEquals("Add Amount", latestToast());
        idle();
        // After the looper has run, Store still holds the same number of expenses.
        assertEquals(saved, Store.expenses.size());
    }

    @Test
    public void offlineExpenseIsStoredThenSyncedInItsTrip() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network info is kept so it can be restored after the app is taken offline by
        // setting it to null.
        android.net.NetworkInfo online = connectivity.getActiveNetworkInfo();
        fillExpense("Highway Dhaba", "310", "Client visit Mumbai");
        shadowOf(connectivity).setActiveNetworkInfo(null);
        save();
        // Offline, the save still answers "Expense Created", yet Store stays without the expense
        // after idling.
        assertEquals("Expense Created", latestToast());
        idle();
        // stored keeps the merchant's own case, unlike rows.
        assertFalse(stored().contains("Highway Dhaba 310.00"));

        shadowOf(connectivity).setActiveNetworkInfo(online);
        // Reopening the trips and the trip with the network back is when the stored expense
        // reaches Store.
        trips();
        openTrip("Client visit Mumbai");
        waitFor(() -> stored().contains("Highway Dhaba 310.00"));
        // The edit is made offline again; edit still waits for the row to be marked synced before
        // opening it.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        edit("highway dhaba 310.00", "345");
        shadowOf(connectivity).setActiveNetworkInfo(online);
        trips();
        openTrip("Client visit Mumbai");
        // Both conditions together show the synced edit replaced the 310 entry rather than adding
        // a second one.
        waitFor(() -> stored().contains("Highway Dhaba 345.00") && !stored().contains("Highway Dhaba 310.00"));
    }

    @Test
    public void newTripIsListedAndCanBeChosen() throws Exception {
        Bundle bundle = new Bundle();
        // An empty Tripinfo is passed under "infoLoop" to open the add-trip screen.
        bundle.putSerializable("infoLoop", new Tripinfo());
        activity.SelectAddTripFragment(bundle);
        waitFor(() -> current() instanceof AddTripFragment && current().getView() != null);
        ((EditText) current().getView().findViewById(R.id.trip_edit_text)).setText("Chennai summit");
        current().getView().findViewById(R.id.Add_trip).performClick();
        final ListView list = (ListView) current().getView().findViewById(R.id.listViewAddTrip);
        // list is the add-trip screen's own list. The new trip must appear there first and then
        // among the report's trips.
        waitFor(() -> texts(list).contains("Chennai summit"));
        assertTrue(trips().contains("Chennai summit"));
    }

    /* ---------------------------------------------------------------- rules */

    @Test
    public void tripExpensesAreReadWithoutApproversAndAmountsGetTwoDecimals() throws Exception {
        in.brilemex.travog.Enitity.ResultMessage reply = new in.brilemex.travog.Enitity.ResultMessage();
        // quote wraps the JSON as RESPONSE. parseTripDetailFragment reads it and sets STATUS and
        // objectArrayList on the same object.
        reply.RESPONSE = BackendServer.quote("{\"TripExpences\":[{\"Expense_Id\":\"1\",\"Trip_Id\":\"3501\",\"Merchant\":\"Kiosk\","
                + "\"Amount\":\"20\",\"Currency\":\"USD\",\"Billable\":\"true\",\"Reimbursable\":\"false\"}]}");
        new HJSONParsing().parseTripDetailFragment(app, reply);
        assertEquals(200, reply.STATUS);
        assertEquals(1, reply.objectArrayList.size());
        Tripinfo expense = (Tripinfo) reply.objectArrayList.get(0);
        // "20" gains two decimals, Billable "true" becomes "1", Reimbursable "false" becomes "0",
        // and the currency passes through unchanged.
        assertEquals("20.00", expense.getAmount());
        assertEquals("USD", expense.getCurrency());
        assertEquals("1", expense.getBillable());
        assertEquals("0", expense.getReimbursable());
    }

    /* ---------------------------------------------------------------- helpers */

    /** Taps Share on the trip shown; the approvers' list of the dialog, laid out. */
    ListView share() {
        // The share item is handed straight to onOptionsItemSelected instead of being tapped.
        // Idling lets the dialog show and lay out its rows, so that getChildAt finds them.
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_share_trip));
        idle();
        return (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.listView);
    }

    /** A finger's tap on the box of a row. */
    static void tapBox(ListView list, int row) {
        View box = list.getChildAt(row).findViewById(R.id.checkBox);
        // x takes the box's left within its row, with the row taken to start at the list's left
        // edge. y adds the row's top to the box's top, so a row at top 100 with its box at 10 and
        // height 40 gives y = 130.
        float x = box.getLeft() + box.getWidth() / 2f, y = list.getChildAt(row).getTop() + box.getTop() + box.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // A down and an up event 50 ms apart at one point go through the list's own touch handling
        // to the box, which performClick would skip.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Advancing the main looper one second runs the delayed callbacks the tap posts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The expense form filled as a user does: category and trip from their pickers, date from the picker. */
    AddExpenseFragment fillExpense(String merchant, String amount, String trip) throws Exception {
        Tripinfo tripinfo = new Tripinfo();
        // The trip starts in INR and is set to USD later through the currency picker.
        tripinfo.setCurrency("INR");
        tripinfo.setIsUpdate("1");
        Bundle bundle = new Bundle();
        bundle.putSerializable("tripinfo", tripinfo);
        activity.AddExpenses(bundle);
        // The category list is waited for too, since the category picker shows it.
        waitFor(() -> current() instanceof AddExpenseFragment && app.getCategoryList() != null);
        final AddExpenseFragment form = (AddExpenseFragment) current();
        choose(R.id.ll_category, R.id.listViewMerchant, "Taxi");
        // After each choice the picker closes, and the form must be current again before the next
        // field is clicked.
        waitFor(() -> current() == form);
        choose(R.id.ll_trip, R.id.listViewAddTrip, trip);
        waitFor(() -> current() == form);
        // The trip shown on the form is compared with the chosen name, ignoring case.
        assertTrue(trip.equalsIgnoreCase(text(form.getView(), R.id.tripLoc)));
        choose(R.id.ll_currency, R.id.listViewMerchant, "USD");
        waitFor(() -> current() == form && form.getView() != null);
        assertEquals("USD", text(form.getView(), R.id.currency));
        ((EditText) form.getView().findViewById(R.id.merchant_name)).setText(merchant);
        ((EditText) form.getView().findViewById(R.id.Amount)).setText(amount);
        form.getView().findViewById(R.id.ll_date).performClick();
        idle();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The month is zero-based, so 11 shows as 12; the field reads month/day/year.
        date.updateDate(2029, 11, 3);
        date.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("12/03/2029", ((TextView) form.getView().findViewById(R.id.date)).getText().toString());
        return form;
    }

    /** Taps Save, the toolbar action the expense form shows. */
    void save() {
        // Idling first lets the toolbar build the form's menu; the Save item must be visible
        // before it is triggered.
        idle();
        Menu menu = ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu();
        assertTrue(menu.findItem(R.id.action_save_expense).isVisible());
        menu.performIdentifierAction(R.id.action_save_expense, 0);
    }

    /** Waits for the image the stand-in kept, as the app resizes it (the placeholders are smaller). */
    static void shows(ImageView image, int width) throws Exception {
        // Each wait step advances the main looper 50 ms so image callbacks run. The wait passes
        // only once there is a BitmapDrawable of exactly the given width.
        waitFor(() -> image.getDrawable() instanceof BitmapDrawable && ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth() == width,
                800, () -> shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)));
    }

    /** Opens this row of the trip shown, once synced, and saves it with another amount. */
    void edit(String row, String amount) throws Exception {
        ListView list = expenseList();
        int i = rows(list).indexOf(row);
        // The expense object is taken once from the adapter and polled until its sync process
        // reads "2", so the wait sees changes made to that same object.
        Tripinfo expense = (Tripinfo) list.getAdapter().getItem(i);
        waitFor(() -> "2".equals(expense.getSyncProcess()));
        // The row then opens in the edit form, whose amount is replaced and saved.
        list.performItemClick(list.getAdapter().getView(i, null, list), i, 0);
        waitFor(() -> current() instanceof AddExpenseFragment && current().getView() != null);
        ((EditText) current().getView().findViewById(R.id.Amount)).setText(amount);
        save();
    }

    void choose(int field, int listId, String item) throws Exception {
        current().getView().findViewById(field).performClick();
        // picker is read right after the click. If the new fragment is already current, the wait
        // looks for item in its list; otherwise it ends as soon as another fragment becomes
        // current.
        final Fragment picker = current();
        waitFor(() -> current() != picker || (current().getView() != null && current().getView().findViewById(listId) != null
                && texts((ListView) current().getView().findViewById(listId)).contains(item)));
        ListView list = (ListView) current().getView().findViewById(listId);
        // texts holds each adapter item's string form, so item must match it exactly.
        int row = texts(list).indexOf(item);
        list.performItemClick(list.getAdapter().getView(row, null, list), row, 0);
        // Idling lets the choice reach the form before the caller checks it.
        idle();
    }

    List<String> trips() throws Exception {
        // Expenses_Report opens the trips report again on every call.
        activity.Expenses_Report();
        waitFor(() -> current() instanceof ExpenseReportFragment && current().getView() != null
                && ((ListView) current().getView().findViewById(R.id.listView)).getAdapter().getCount() > 0);
        // The sleep gives background work real time, and the idle then runs whatever that work
        // posted, before the names are read.
        Thread.sleep(200);
        idle();
        List<String> names = new ArrayList<>();
        ListAdapter adapter = ((ListView) current().getView().findViewById(R.id.listView)).getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Each adapter item is an Expenseinfo; names are collected in adapter order, so an
            // index here is a row position.
            names.add(((Expenseinfo) adapter.getItem(i)).getTrip_Name());
        }
        return names;
    }

    List<String> openTrip(String name) throws Exception {
        ListView list = (ListView) current().getView().findViewById(R.id.listView);
        int row = trips().indexOf(name);
        // trips() reopens the report, so the list is looked up again; the one found before is no
        // longer the one shown.
        list = (ListView) current().getView().findViewById(R.id.listView);
        list.performItemClick(list.getAdapter().getView(row, null, list), row, 0);
        // Waits until the trip detail is shown with at least one row.
        waitFor(() -> current() instanceof TripDetailFragment && current().getView() != null
                && !rows(expenseList()).isEmpty());
        return rows(expenseList());
    }

    ListView expenseList() {
        // Gives null while the current fragment has no view; rows treats a null list as empty.
        return current().getView() == null ? null : (ListView) current().getView().findViewById(R.id.listView);
    }

    /** "merchant amount" of each expense row shown. */
    static List<String> rows(ListView list) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; list != null && list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            // Each row view is built from the adapter, so rows off screen are counted too.
            android.view.View row = list.getAdapter().getView(i, null, list);
            TextView merchant = (TextView) row.findViewById(R.id.item_expense_trip_merchant);
            TextView amount = (TextView) row.findViewById(R.id.item_expense_trip_Amount);
            if (merchant != null && amount != null) {
                // Characters other than digits and dots are removed from the amount, so "USD
                // 1,250.00" becomes "1250.00"; the whole entry is then lowercased. Rows lacking
                // either text view are left out.
                rows.add((merchant.getText() + " " + amount.getText().toString().replaceAll("[^0-9.]", "")).toLowerCase());
            }
        }
        return rows;
    }

    static List<String> texts(ListView list) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            // String.valueOf turns a null item into "null" rather than failing.
            texts.add(String.valueOf(list.getAdapter().getItem(i)));
        }
        return texts;
    }

    static List<String> stored() {
        List<String> merchants = new ArrayList<>();
        // Store's expense list is copied while holding Store.class's lock, so other code holding
        // that lock cannot change it mid-read.
        synchronized (Store.class) {
            for (JSONObject expense : Store.expenses) {
                // optString gives an empty string for a missing field, so every stored expense
                // yields an entry.
                merchants.add(expense.optString("Merchant") + " " + expense.optString("Amount"));
            }
        }
        return merchants;
    }

    Fragment current() {
        // Delegates to JobTestSupport.current with this test's activity.
        return JobTestSupport.current(activity);
    }
}
