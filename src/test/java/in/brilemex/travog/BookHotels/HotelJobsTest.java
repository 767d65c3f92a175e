/*
 * Drives the hotel booking screens under Robolectric by clicking through search, result list,
 * hotel detail, guests and payment, then asserting on text read back from the views. Every test
 * signs in and opens the main screen first, and the helpers all reach the screen on show through
 * the shared activity and current(). searchDubai sets the destination directly on the search
 * params before pressing search, waitForHotels polls until the result list has rows, and
 * shownHotels lays the list out at a fixed size so its rows exist as children. Background
 * filtering is made step-by-step by capturing AsyncTask work with ShadowPausedAsyncTask and
 * running it only after idle() has drained the looper.
 */
package in.brilemex.travog.BookHotels;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import in.brilemex.travog.BaseFragmentActivity;
import in.brilemex.travog.BookHotels.HotelTravellers.HotelGuestDetailManually;
import in.brilemex.travog.BookHotels.HotelTravellers.HotelTravellersDetail;
import in.brilemex.travog.BookHotels.HotelsDetail.HotelsDetailFragment;
import in.brilemex.travog.BookHotels.HotelsList.HotelListFragment;
import in.brilemex.travog.BookHotels.HotelsList.HotelListRAdapter;
import in.brilemex.travog.Enitity.City;
import in.brilemex.travog.Enitity.HotelsSearchParam;
import in.brilemex.travog.Enitity.RDetail;
import in.brilemex.travog.JobTestSupport;
import in.brilemex.travog.PaymentProcess.PaymentModeFragment;
import in.brilemex.travog.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import static in.brilemex.travog.JobTestSupport.idle;
import static in.brilemex.travog.JobTestSupport.openMainScreen;
import static in.brilemex.travog.JobTestSupport.signInBehindLicence;
import static in.brilemex.travog.JobTestSupport.text;
import static in.brilemex.travog.JobTestSupport.waitFor;
import static in.brilemex.travog.JobTestSupport.waitForCompanyData;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The hotel jobs from their screens against the stand-in hotel service (stubs/data/hotels.json):
 * search set-up, result list, a hotel's rooms, guests and pre-booking. Prices are the data set's
 * USD rates for the asked nights, shown in the user's company currency (INR, ROE 83).
 */
@RunWith(RobolectricTestRunner.class)
public class HotelJobsTest {

    /**
     * Set anew before every test; the helpers read the current fragment and the search params
     * through it.
     */
    BaseFragmentActivity activity;

    @Before
    public void signedIn() throws Exception {
        // The result of signing in goes through waitForCompanyData, so the main screen is opened
        // only after that call returns.
        waitForCompanyData(signInBehindLicence(0));
        activity = openMainScreen();
    }

    @Test
    public void searchSetUpListsOnlyTheAskedCity() throws Exception {
        // idle() runs the fragment transaction, so current() afterwards returns the search
        // fragment.
        activity.SearchHotelViewFragment(new Bundle());
        idle();
        View search = current().getView();
        search.findViewById(R.id.rl_search_city).performClick();
        ((EditText) activity.findViewById(R.id.search_city_text_current_location)).setText("dub");
        final ListView cities = (ListView) activity.findViewById(R.id.search_list_view_view);
        // Row 1 is the one clicked, so the wait needs at least two rows; the count only rises once
        // the lookup for the typed text answers.
        waitFor(() -> cities.getAdapter().getCount() > 1);
        // The row is built straight from the adapter, because the ListView is never measured or
        // laid out and so has no child views to click.
        View city = cities.getAdapter().getView(1, null, cities);
        city.findViewById(R.id.search_city_item_linear_view).performClick();
        idle();
        assertEquals("Dubai, United Arab Emirates", text(search, R.id.txt_search_city_name));
        // Two nights is the default stay; the test never touches the dates.
        assertEquals("2 Nights", text(search, R.id.txt_no_of_nights));

        // A second adult and a child of 5 in the room.
        search.findViewById(R.id.img_adult_plus).performClick();
        search.findViewById(R.id.img_child_plus).performClick();
        search.findViewById(R.id.txt_child_age).performClick();
        AlertDialog ages = ShadowAlertDialog.getLatestAlertDialog();
        // Item index 3 of the age list is the one asserted below to read "5 Years".
        shadowOf(ages).clickOnItem(3);
        idle();
        assertEquals("5 Years", text(search, R.id.txt_child_age));
        assertEquals("1 Room, 2 Adults, 1 Child", text(search, R.id.txt_guest_summary));

        // Advanced options: four stars, AED.
        search.findViewById(R.id.txt_star_rating).performClick();
        // Item index 4 of the rating list is the one asserted to read "4 Stars"; no wait is needed
        // because the choice is applied at once.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(4);
        assertEquals("4 Stars", text(search, R.id.txt_star_rating));
        search.findViewById(R.id.txt_currency).performClick();
        ListView currencies = (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.listViewTravellers);
        // Position 2 is clicked, so at least three currencies must be loaded before the click.
        waitFor(() -> currencies.getAdapter().getCount() > 2);
        // No row view exists, so null is passed and the id is set to the position.
        currencies.performItemClick(null, 2, 2);
        assertEquals("AED", text(search, R.id.txt_currency));

        search.findViewById(R.id.search_hotel_button).performClick();
        // The no-argument wait accepts any non-empty result, so the assertion below checks the
        // full order and contents.
        List<String> names = waitForHotels();
        // Dubai's hotels that take two adults and a child, cheapest first; no other city's.
        assertEquals(Arrays.asList("Downtown Residence Apartments", "Creek Palm Hotel", "Marina Sands Resort"), names);
    }

    @Test
    public void resultListFiltersAndLoadsMorePages() throws Exception {
        // One adult, so no plus clicks are made before searching.
        List<String> names = searchDubai(1);
        // Four a page, cheapest first: 2 nights x (rate + tax) x ROE 83.
        assertEquals(Arrays.asList("Al Fahidi Courtyard Inn", "Creek Palm Hotel", "Downtown Residence Apartments", "Marina Sands Resort"), names);
        // 10,043 / 83 = 121 USD for the two nights, rate and tax together, for the cheapest hotel.
        assertEquals("INR 10,043.00", firstPrice());

        HotelListFragment list = (HotelListFragment) current();
        // Loading more adds one hotel. It lands second rather than at the end, so the merged list
        // is kept in price order.
        list.getView().findViewById(R.id.load_more_result).performClick();
        names = waitForHotels(5);
        assertEquals("Airport Transit Lodge", names.get(1));
        // The name box, in any case; cleared, it shows all pages again.
        list.onOptionsItemSelected(new RoboMenuItem(R.id.action_search));
        EditText name = (EditText) list.getView().findViewById(R.id.hotel_list_edit_text_hotel_name);
        // The app filters the adapter's own list in the background and tells the adapter after; a
        // frame in between fails the list's layout (the app's race, rare on a phone). The filter
        // runs here once the frame the text asks for is done.
        List<Runnable> filter = new ArrayList<>();
        // Tasks are queued in the list instead of run, so setText's frame completes under idle()
        // before any filtering runs.
        ShadowPausedAsyncTask.overrideExecutor(filter::add);
        name.setText("Creek");
        idle();
        // Reset restores normal execution before the captured tasks run, so any work they start
        // runs as usual.
        ShadowPausedAsyncTask.reset();
        filter.forEach(Runnable::run);
        assertEquals(Arrays.asList("Creek Palm Hotel"), waitForHotels(1));
        name.setText("");
        // Five rows again confirms the cleared box brings back the second page as well as the
        // first.
        waitForHotels(5);

        // Filter drawer: only five-star hotels.
        list.onOptionsItemSelected(new RoboMenuItem(R.id.action_filter));
        idle();
        // Every rating the list has starts chosen; leave only five stars.
        ViewGroup stars = (ViewGroup) activity.findViewById(R.id.hotel_list_filter_linear_star_rating);
        // Each click turns a chosen rating off. After these four, only the chip for five stars is
        // still chosen, going by the result asserted below.
        for (int chip : new int[]{1, 2, 3, 5}) {
            stars.getChildAt(chip).performClick();
        }
        // Applying the drawer rebuilds the list, so the wait is for exactly one row.
        activity.findViewById(R.id.hotel_list_filter_linear_apply).performClick();
        names = waitForHotels(1);
        assertEquals(Arrays.asList("Marina Sands Resort"), names);
    }

    @Test
    public void theNameBoxOpenedAgainFiltersOnceForEachKey() throws Exception {
        searchDubai(1);
        HotelListFragment list = (HotelListFragment) current();
        // The app's tasks are run here one at a time, after the frame that asks for them (as above).
        List<Runnable> tasks = new ArrayList<>();
        // Tasks that each toggle queues are run and then cleared inside the loop, so afterwards
        // the list holds only what the key press asked for.
        ShadowPausedAsyncTask.overrideExecutor(tasks::add);
        // Open, close and open the name box.
        for (int i = 0; i < 3; i++) {
            list.onOptionsItemSelected(new RoboMenuItem(R.id.action_search));
            idle();
            tasks.forEach(Runnable::run);
            tasks.clear();
        }
        ((EditText) list.getView().findViewById(R.id.hotel_list_edit_text_hotel_name)).setText("marina");
        idle();
        // Reset comes before the count is checked, so nothing started later is added to the list
        // being counted.
        ShadowPausedAsyncTask.reset();
        // One filter for the key: a second one would sort the same list at the same time.
        assertEquals(1, tasks.size());
        tasks.forEach(Runnable::run);
        assertEquals(Arrays.asList("Marina Sands Resort"), waitForHotels(1));
    }

    @Test
    public void hotelShowsTheDataSetRatesAndCancellationRules() throws Exception {
        // Two adults, so the room shown first is priced for a double.
        openHotel(searchDubai(2), "Creek Palm Hotel");
        HotelsDetailFragment detail = (HotelsDetailFragment) current();
        ExpandableListView rooms = (ExpandableListView) detail.getView().findViewById(android.R.id.list);
        // Rooms of room 1 (two adults), rate + tax for 2 nights in INR.
        assertEquals(3, rooms.getExpandableListAdapter().getChildrenCount(0));
        View suite = rooms.getExpandableListAdapter().getChildView(0, 2, false, null, rooms);
        assertEquals("Creek View Suite", text(suite, R.id.hotel_detail_room_child_name));
        // 286 USD a night × 2 nights × 83 = 47,476.
        assertEquals("INR 47,476.00", text(suite, R.id.hotel_detail_room_child_price));
        // The default choice is the first room: Deluxe Double room only, 2 x 132 USD.
        assertTrue(text(detail.getView(), R.id.hotel_details_hotel_total_price_text).contains("21,912"));

        // Choosing the suite replaces the default choice. The total moves from 21,912 (132 × 2 ×
        // 83) to 47,476.
        suite.findViewById(R.id.hotel_detail_room_child_linear).performClick();
        idle();
        assertTrue(text(detail.getView(), R.id.hotel_details_hotel_total_price_text).contains("47,476"));

        // The policy is fetched on demand, so the wait skips the loading dialog and waits for one
        // with a message view.
        suite.findViewById(R.id.hotel_detail_room_child_cancellation).performClick();
        // The loading dialog shows first; the policy dialog follows the answer.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(android.R.id.message) != null);
        TextView policy = (TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        // The policy text shows the amount with two decimals and no grouping separators, unlike
        // the price labels.
        assertTrue(policy.getText().toString().contains("charge INR 47476.00"));

        // Amenities are loaded into the same expandable list as extra groups, giving three groups,
        // with the room amenities at index 1.
        detail.getView().findViewById(R.id.rl_amenities).performClick();
        waitFor(() -> rooms.getExpandableListAdapter().getGroupCount() == 3);
        assertEquals("Room amenities", rooms.getExpandableListAdapter().getGroup(1));
    }

    @Test
    public void theAmenitiesAreShownAgainOnComingBackFromTheGuests() throws Exception {
        openHotel(searchDubai(2), "Creek Palm Hotel");
        View detail = current().getView();
        ExpandableListView rooms = (ExpandableListView) detail.findViewById(android.R.id.list);
        detail.findViewById(R.id.rl_amenities).performClick();
        waitFor(() -> rooms.getExpandableListAdapter().getGroupCount() == 3);
        // This opens the guest screen on top of the detail, and the back press below returns to
        // the detail.
        detail.findViewById(R.id.hotel_search_linear).performClick();
        idle();
        assertTrue(current() instanceof HotelTravellersDetail);
        activity.onBackPressed();
        idle();
        // The view is looked up again after the round trip instead of reusing the one held from
        // before.
        View again = current().getView();
        again.findViewById(R.id.rl_amenities).performClick();
        // Only idle() is allowed here, with no polling, so the amenities must show without another
        // wait for an answer.
        idle();
        ExpandableListView amenities = (ExpandableListView) again.findViewById(android.R.id.list);
        assertEquals(3, amenities.getExpandableListAdapter().getGroupCount());
        assertEquals("Room amenities", amenities.getExpandableListAdapter().getGroup(1));
    }

    @Test
    public void aRefundableRoomIsRefundableUntilTheLastFreeDayOfItsPolicy() throws Exception {
        openHotel(searchDubai(2), "Creek Palm Hotel");
        ExpandableListView rooms = (ExpandableListView) current().getView().findViewById(android.R.id.list);
        // Deluxe Double: free from 7 days before check-in up to the day before the 50% rule (2 days before).
        Calendar lastFreeDay = Calendar.getInstance();
        // The check-in date is stored as yyyy-MM-dd in the search params, and the expected date is
        // worked out from it rather than fixed.
        lastFreeDay.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
                .parse(activity.getHotelsSearchParam().getHotelsSegment().getDepartureDate()));
        // The 50% rule starts 2 days before check-in, so the last free day is 3 days before it: a
        // check-in on the 10th gives "Refundable until" the 7th.
        lastFreeDay.add(Calendar.DATE, -3);
        // The row shows the date as dd MMM yyyy in English, for example "07 Jan 2025".
        assertEquals("Refundable until " + new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(lastFreeDay.getTime()),
                text(rooms.getExpandableListAdapter().getChildView(0, 0, false, null, rooms), R.id.hotel_detail_room_child_refundable));
    }

    @Test
    public void aNonRefundableRoomIsChargedInFullFromTheBooking() throws Exception {
        openHotel(searchDubai(2), "Creek Palm Hotel");
        ExpandableListView rooms = (ExpandableListView) current().getView().findViewById(android.R.id.list);
        // Creek View Suite, "Half Board, Non Refundable": 2 nights x 286 USD x 83, no free period.
        rooms.getExpandableListAdapter().getChildView(0, 2, false, null, rooms)
                .findViewById(R.id.hotel_detail_room_child_cancellation).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(android.R.id.message) != null);
        // The charge period runs from today to check-in, both formatted the same way as in the
        // dialog.
        SimpleDateFormat shown = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);
        String checkIn = shown.format(new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
                .parse(activity.getHotelsSearchParam().getHotelsSegment().getDepartureDate()));
        // 2 nights × 286 USD × 83 = 47476.00, the whole stay, charged from the booking day onward.
        assertEquals("Cancelled from " + shown.format(new Date()) + " to " + checkIn + ": charge INR 47476.00",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void guestsArePreBookedBeforePayment() throws Exception {
        openHotel(searchDubai(2), "Creek Palm Hotel");
        current().getView().findViewById(R.id.hotel_search_linear).performClick();
        idle();
        HotelTravellersDetail travellers = (HotelTravellersDetail) current();
        // The lead guest is the signed-in user; the second adult has no name yet.
        List<TextView> guests = guestRows(travellers.getView());
        // The lead row is filled from the signed-in user's profile without any input.
        assertEquals("Ms Asha Menon", guests.get(0).getText().toString());
        travellers.getView().findViewById(R.id.hotel_traveller_details_continue).performClick();
        idle();
        TextView message = (TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        // Continuing with a nameless adult shows an error dialog and stays on this screen.
        assertEquals(activity.getString(R.string.hotel_error_message_please_provide_adult_details), message.getText().toString());
        // Dismissing the dialog keeps getLatestDialog from returning it later in the test.
        ShadowDialog.getLatestDialog().dismiss();

        ((View) guests.get(1).getParent()).performClick();
        idle();
        View editor = current().getView();
        assertTrue(current() instanceof HotelGuestDetailManually);
        editor.findViewById(R.id.guest_detail_save).performClick();
        idle();
        // Refused: the guest has no title.
        assertNotNull(((EditText) editor.findViewById(R.id.edt_guest_title)).getError());
        editor.findViewById(R.id.edt_guest_title).performClick();
        // Item 0 of the title list is the one shown later as "Mr".
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        editor.findViewById(R.id.guest_detail_save).performClick();
        idle();
        // With a title set, the first name is the next field refused.
        assertNotNull(((EditText) editor.findViewById(R.id.edt_guest_first_name)).getError());
        ((EditText) editor.findViewById(R.id.edt_guest_first_name)).setText("Ravi");
        ((EditText) editor.findViewById(R.id.edt_guest_last_name)).setText("Kumar");
        editor.findViewById(R.id.guest_detail_save).performClick();
        idle();

        // Saving returns to the guest screen, so the fragment is fetched again before reading its
        // rows.
        travellers = (HotelTravellersDetail) current();
        assertEquals("Mr Ravi Kumar", guestRows(travellers.getView()).get(1).getText().toString());
        travellers.getView().findViewById(R.id.hotel_traveller_details_continue).performClick();
        // Continuing pre-books the guests, and the payment screen appears only after that answer.
        waitFor(() -> current() instanceof PaymentModeFragment);
    }

    @Test
    public void aRateChangeAtPreBookingGoesToPaymentWithTheNewTotal() throws Exception {
        searchDubai(1);
        // The lodge is on the second page, so the list must be extended before it can be opened.
        current().getView().findViewById(R.id.load_more_result).performClick();
        openHotel(waitForHotels(5), "Airport Transit Lodge");
        current().getView().findViewById(R.id.hotel_search_linear).performClick();
        idle();
        // Pre-booking answers with a changed rate, and a dialog with buttons asks before going on.
        current().getView().findViewById(R.id.hotel_traveller_details_continue).performClick();
        // button2 is the dialog's negative-button slot; clicking it is what moves on to payment
        // here.
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(android.R.id.button2) != null);
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button2).performClick();
        // (70 + 7) × 2 = 154 USD was quoted; (70 + 8 + 7) × 2 = 170 USD is the new total handed to
        // payment.
        waitFor(() -> current() instanceof PaymentModeFragment);
        // Single Cabin, 2 nights: (70 + 7) x 2 USD quoted, (70 + 8 + 7) x 2 now.
        assertEquals(170.0, ((RDetail) current().getArguments().getSerializable("RDetail")).getTotalPrice(), 0.001);
    }

    // ---------------------------------------------------------------- helpers

    /** Searches Dubai for one room with the given adults and returns the hotels listed. */
    List<String> searchDubai(int adults) throws Exception {
        activity.SearchHotelViewFragment(new Bundle());
        idle();
        HotelsSearchParam param = activity.getHotelsSearchParam();
        // The city is set directly on the params, which skips the city lookup that the first test
        // goes through.
        param.getHotelsSegment().setDestinationCity(new City(0L, "Dubai", "DXB", "United Arab Emirates", "AE", "", "1"));
        View search = current().getView();
        // One adult is the default, so adults − 1 clicks are made: searchDubai(2) clicks once.
        for (int i = 1; i < adults; i++) {
            search.findViewById(R.id.img_adult_plus).performClick();
        }
        search.findViewById(R.id.search_hotel_button).performClick();
        return waitForHotels();
    }

    /**
     * The row is found by the name's index among the laid-out children, so names must come from
     * shownHotels on the same list.
     */
    void openHotel(List<String> names, String name) throws Exception {
        RecyclerView list = (RecyclerView) current().getView().findViewById(R.id.listviewrefresh);
        // An unknown name gives index −1, and getChildAt then returns null.
        View row = list.getChildAt(names.indexOf(name));
        long now = android.os.SystemClock.uptimeMillis();
        // The tap lands 10 px inside the row's top-left corner. The coordinates are relative to
        // the list, like the row's own position.
        float x = row.getLeft() + 10, y = row.getTop() + 10;
        // A down and then an up event 50 ms later go through the list's own touch handling, as a
        // real tap would, rather than calling performClick on the row.
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        waitFor(() -> current() instanceof HotelsDetailFragment);
        idle();
    }

    List<TextView> guestRows(View travellers) {
        List<TextView> rows = new ArrayList<>();
        collect(travellers.findViewById(R.id.ll_room_detail_with_passenger), rows);
        return rows;
    }

    void collect(View view, List<TextView> rows) {
        // A view with the passenger-symbol id is collected, and the search does not go into its
        // children.
        if (view.getId() == R.id.hotel_checkout_room_passenger_symbol_text) {
            rows.add((TextView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), rows);
            }
        }
    }

    List<String> waitForHotels() throws Exception {
        // A one-element array lets the lambda hand the list it found back out of the wait.
        final RecyclerView[] list = new RecyclerView[1];
        waitFor(() -> current() instanceof HotelListFragment && current().getView() != null
                && (list[0] = (RecyclerView) current().getView().findViewById(R.id.listviewrefresh)).getAdapter().getItemCount() > 0);
        return shownHotels(list[0]);
    }

    List<String> waitForHotels(final int count) throws Exception {
        // The list is taken once, so the list fragment must already be on screen when this is
        // called.
        final RecyclerView list = (RecyclerView) current().getView().findViewById(R.id.listviewrefresh);
        // The name filter changes the list in the background; the adapter is told once the shown list is set too.
        waitFor(() -> list.getAdapter().getItemCount() == count && ((HotelListRAdapter) list.getAdapter()).getHotelFilteredList().size() == count);
        return shownHotels(list);
    }

    List<String> shownHotels(RecyclerView list) {
        idle();
        // An exact 1080 × 4000 px measure and layout makes the RecyclerView create its row
        // children; only rows that fit in 4000 px are returned.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(text(list.getChildAt(i), R.id.hotel_list_item_text_name));
        }
        return names;
    }

    /**
     * Reads child 0, so the list must already be laid out, as it is after waitForHotels.
     */
    String firstPrice() {
        RecyclerView list = (RecyclerView) current().getView().findViewById(R.id.listviewrefresh);
        return text(list.getChildAt(0), R.id.hotel_list_item_text_price);
    }

    Fragment current() {
        // JobTestSupport.current decides which fragment counts as on screen; every check here goes
        // through it.
        return JobTestSupport.current(activity);
    }
}
