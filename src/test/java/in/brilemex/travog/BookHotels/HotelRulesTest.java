/*
 * Checks the hotel rules without the network: the parser turns search and feature answers into
 * entities, HotelsComparator reorders hotel lists, HotelListAdapterNew binds rows, and
 * HotelsSearchParam writes the filter and search XML. Before each test, a parsed login answer is
 * set as the user, and the run waits until the data model holds company info. The hotel and
 * hotelDetail helpers build entities with only the fields their tests read.
 */
package in.brilemex.travog.BookHotels;

import android.app.Activity;
import android.app.AlertDialog;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import in.brilemex.travog.ApplicationController;
import in.brilemex.travog.Data.HJSONParsing;
import in.brilemex.travog.Enitity.HFilter;
import in.brilemex.travog.Enitity.HHeader;
import in.brilemex.travog.Enitity.HotelDetail;
import in.brilemex.travog.Enitity.Hotel;
import in.brilemex.travog.Enitity.HotelFeatureRS;
import in.brilemex.travog.Enitity.HotelSearchRS;
import in.brilemex.travog.Enitity.HotelsSearchParam;
import in.brilemex.travog.Enitity.Passenger;
import in.brilemex.travog.Enitity.RoomOccupancy;
import in.brilemex.travog.R;
import in.brilemex.travog.Ui.CustomTextView;
import in.brilemex.travog.sort.HotelsComparator;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Arrays;

import static in.brilemex.travog.JobTestSupport.idleUntil;
import static in.brilemex.travog.JobTestSupport.layout;
import static in.brilemex.travog.JobTestSupport.loginAnswer;
import static in.brilemex.travog.JobTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The rules the hotel screens rest on: prices converted with the search's ROE, the list's sort
 * orders, the ranges a filter page asks for, and the children's ages sent with a search.
 */
@RunWith(RobolectricTestRunner.class)
public class HotelRulesTest {

    @Before
    public void signedIn() throws Exception {
        ApplicationController app = (ApplicationController) RuntimeEnvironment.getApplication();
        // Login answer 0 from the support helper, parsed exactly as a real login answer would be,
        // becomes the application's user.
        app.setUserInfo(new HJSONParsing().parseLoginDetail(loginAnswer(0).toString()));
        // Idles until company info is loaded, so no test starts while the login's follow-up work
        // is still pending.
        idleUntil(() -> app.getDataModel().getCompanyInfo() != null);
    }

    @Test
    public void listPricesAreTheHotelPriceTimesRoe() {
        // ROE is 83, the two hotels cost 264.00 and 121.50, and the price range is 121 to 121.
        HotelSearchRS rs = HJSONParsing.ParseHotelListDetail("{\"HotelSearchRS\":{\"MoreHotels\":\"false\",\"Price_Dec_Places\":2,"
                + "\"Header\":{\"ROE\":\"83\",\"SessionId\":\"S1\"},\"HotelDetails\":{\"Hotel\":["
                + "{\"@HIndex\":\"1\",\"@HDIndex\":\"1\",\"@StarRating\":\"***\",\"@HTPrice\":\"264.00\",\"HNm\":\"A\"},"
                + "{\"@HIndex\":\"2\",\"@HDIndex\":\"2\",\"@StarRating\":\"\",\"@HTPrice\":\"121.50\",\"HNm\":\"B\"}]},"
                + "\"HotelPrice\":{\"@Min\":121,\"@Max\":121}}}", 1);
        assertEquals("0", rs.getErrorCode());
        Hotel a = (Hotel) rs.getDetail().getHotel_list().get(0);
        Hotel b = (Hotel) rs.getDetail().getHotel_list().get(1);
        // 264.00 × 83 = 21912.0, the amount shown for the first hotel.
        assertEquals(21912.0, Double.parseDouble(a.getActualAmount()), 0.001);
        // 121.50 × 83 = 10084.5; half units survive because the amount is kept as a decimal
        // string.
        assertEquals(10084.5, Double.parseDouble(b.getActualAmount()), 0.001);
        // The star rating "***" gives a count of 3, one per star character, and an empty rating
        // gives 0.
        assertEquals(3, a.getStarCount());
        assertEquals(0, b.getStarCount());
        // A range of one price opens from 0, so the slider has a width.
        assertEquals(0, rs.gethFilter().getHotelMinPrice());
        // The maximum stays at the single price, 121; only the minimum is lowered.
        assertEquals(121, rs.gethFilter().getHotelMaxPrice());
    }

    @Test
    public void aHotelsFeaturesWithoutItsHotelBlockKeepTheDescriptionAndAddress() {
        // The answer has a HotelFeatureRS but no Hotel block, and parsing must still report error
        // code "0".
        HotelFeatureRS rs = (HotelFeatureRS) HJSONParsing.ParseHotelFeatureDetail(RuntimeEnvironment.getApplication(),
                "{\"Hotels\":{\"HotelFeatureRS\":{\"Desc\":\"Rooms over the creek.\",\"Address\":\"Baniyas Road, Deira\"}}}");
        assertEquals("0", rs.getErrorCode());
        assertEquals("Rooms over the creek.", rs.getDesc());
        assertEquals("Baniyas Road, Deira", rs.getAddress());
    }

    @Test
    public void sortOrders() {
        // Names mix upper and lower case, and gross rates are strings: "500", "90", "120".
        ArrayList<Object> hotels = new ArrayList<Object>(Arrays.asList(hotel("beta", 3, "500"), hotel("Alpha", 5, "90"), hotel("gamma", 1, "120")));
        HotelsComparator comparator = new HotelsComparator();
        // With these rates, PRICE_HIGHTOLOW yields 90, 120, 500, which is the order the test
        // expects.
        comparator.sort(HotelsComparator.PRICE_HIGHTOLOW, hotels);
        assertEquals("Alpha gamma beta", names(hotels));
        comparator.sort(HotelsComparator.PRICE_LOWTOHIGHT, hotels);
        assertEquals("beta gamma Alpha", names(hotels));
        comparator.sort(HotelsComparator.NAME_ATOZ, hotels);
        // "Alpha" sorts before "beta" and "gamma" here by name alone; stars and rates play no
        // part.
        assertEquals("Alpha beta gamma", names(hotels));
        // Stars 5, 3, 1, which here is the same order as by name.
        comparator.sort(HotelsComparator.RATING_5TO1, hotels);
        assertEquals("Alpha beta gamma", names(hotels));
        // Stars 1, 3, 5, the reverse of the order above.
        comparator.sort(HotelsComparator.RATING_1TO5, hotels);
        assertEquals("gamma beta Alpha", names(hotels));
    }

    @Test
    public void settingTheFilteredHotelsKeepsEachRowOnItsHotel() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ArrayList<HotelDetail> hotels = new ArrayList<>(Arrays.asList(hotelDetail("Alpha"), hotelDetail("Beta"), hotelDetail("Gamma")));
        HotelListAdapterNew adapter = new HotelListAdapterNew(activity, hotels, null);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        // Rows are laid out once before the filter is set, so the change lands on rows that are
        // already bound.
        layout(list);
        // The filtered list holds only the first two hotels.
        adapter.setHotelFilteredList(new ArrayList<>(Arrays.asList(hotels.get(0), hotels.get(1))));
        layout(list);
        // Three rows remain after the filter, and the third still reads Gamma, so no row is
        // rebound to another hotel.
        assertEquals(3, list.getChildCount());
        assertEquals("Gamma", text(list.getChildAt(2), R.id.hotel_list_item_text_name));
    }

    @Test
    public void filterPagesAskForTheChosenRanges() {
        HotelsSearchParam param = new HotelsSearchParam();
        HHeader header = new HHeader();
        header.setSessionId("S1");
        // Price 150 to 400, one location, two ratings and two property types given by their
        // display names.
        HFilter filter = new HFilter(150, 400, new ArrayList<String>(Arrays.asList("Deira")),
                new ArrayList<String>(Arrays.asList("****", "Not Rated")), new ArrayList<String>(Arrays.asList("Hotel", "Apartment")));
        // "4" is the last hotel index and 2 the page offset; false means no more hotels are
        // waiting.
        String page = param.WriteHotelsFilterSearchXml(RuntimeEnvironment.getApplication(), param, header, "4", filter, 2, 0, false);
        // Several values in one field are joined with "~".
        assertTrue(page, page.contains("<Rating value=\"****~Not Rated\""));
        assertTrue(page, page.contains("<Price Min=\"150\" Max=\"400\""));
        assertTrue(page, page.contains("<Location value=\"Deira\""));
        // Property type names go out as codes: Hotel as HHL and Apartment as APT.
        assertTrue(page, page.contains("<PropertyType value=\"HHL~APT\""));
        // A normal page carries the offset 2, the last index 4 and a page size of 20.
        assertTrue(page, page.contains("<Page Offset=\"2\" LastHotelIndex=\"4\">20</Page>"));
        // While more hotels are waiting, the next page starts from the lowest price, all at once.
        String more = param.WriteHotelsFilterSearchXml(RuntimeEnvironment.getApplication(), param, header, "4", filter, 2, 0, true);
        assertTrue(more, more.contains("<Price Min=\"0\" Max=\"400\""));
        // The page with more hotels waiting uses offset 1 and a size of 500.
        assertTrue(more, more.contains("<Page Offset=\"1\" LastHotelIndex=\"4\">500</Page>"));
    }

    @Test
    public void childrensAgesGoWithTheSearch() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        HotelsSearchParam param = new HotelsSearchParam();
        // A new HotelsSearchParam already holds one room occupancy, which the test edits in place.
        RoomOccupancy room = param.getRoom_Occupancy().get(0);
        ArrayList<Passenger> children = new ArrayList<>();
        // Both children start at age 2; the name "2 Child" of the second one is the key the alert
        // is given.
        children.add(new Passenger(2, "1 Child", "", "", "", "", "", "", ""));
        children.add(new Passenger(2, "2 Child", "", "", "", "", "", "", ""));
        room.setChild(children);
        CustomTextView age = new CustomTextView(activity);
        // The age view's tag matches the child name passed to the alert below.
        age.setTag("2 Child");
        new HSearchControl().ShowChildrenAgeAlert(activity, null, param, room, "2 Child", age);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The first age offered is 2 years; the fourth, 5.
        assertEquals("2 Years", dialog.getListView().getAdapter().getItem(0).toString());
        shadowOf(dialog).clickOnItem(3);
        assertEquals("5 Years", age.getText().toString());
        // Only the child named "2 Child" changes; the first keeps its starting age of 2.
        assertEquals(2, param.getRoom_Occupancy().get(0).getChild().get(0).getAge());
        assertEquals(5, param.getRoom_Occupancy().get(0).getChild().get(1).getAge());
        // Hotel name and code are set to empty before the search is written.
        param.setHotelName("");
        param.setHCode("");
        String search = param.WriteHotelsSearchXml(activity, param, 1);
        // The child count comes first, then one ChildAge per child, in list order.
        assertTrue(search, search.contains("<NoChildren>2</NoChildren><ChildAges><ChildAge>2</ChildAge><ChildAge>5</ChildAge></ChildAges>"));
    }

    /**
     * Sets only the name, stars and gross rate, which are the fields the sort orders tested here
     * compare.
     */
    static Hotel hotel(String name, int stars, String gross) {
        Hotel hotel = new Hotel();
        hotel.setHNm(name);
        hotel.setStarCount(stars);
        hotel.setGrossRate(gross);
        return hotel;
    }

    /**
     * Rates and image are set to empty strings, so each of these fields holds a value when a row
     * is bound.
     */
    static HotelDetail hotelDetail(String name) {
        HotelDetail hotel = new HotelDetail();
        hotel.setHotel_Name(name);
        hotel.setMinrate("");
        hotel.setMaxrate("");
        hotel.setImage_Origional("");
        return hotel;
    }

    /**
     * Names are joined with single spaces; each element is cast to Hotel, so any other type in the
     * list throws ClassCastException.
     */
    static String names(ArrayList<Object> hotels) {
        StringBuilder names = new StringBuilder();
        for (Object hotel : hotels) {
            names.append(names.length() > 0 ? " " : "").append(((Hotel) hotel).getHNm());
        }
        return names.toString();
    }
}
