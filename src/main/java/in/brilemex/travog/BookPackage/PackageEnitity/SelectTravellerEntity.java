/*
 * Holds the state gathered while a traveller picks a package departure and moves to checkout. This
 * covers the chosen city and date, room type and per-room-type holders, plus child, infant and
 * extra-bed costs with their tax and discount values. It also keeps exchange-rate doubles, totals
 * as text, client and address details, and the passenger holder. Values sit in public fields, some
 * with plain accessors, and nothing here computes a total or links one field to another. The
 * static members, TourFull and the firstTimeAdult and contact fields, belong to the class, so
 * every instance in the same process shares one copy until it is overwritten.
 */
package in.brilemex.travog.BookPackage.PackageEnitity;

import android.widget.RadioButton;

import in.brilemex.travog.Enitity.AddressDetail;
import in.brilemex.travog.Enitity.ClientInfo;

import java.io.Serializable;
import java.util.ArrayList;

public class SelectTravellerEntity implements Serializable {


    /**
     * departurecity starts as an empty string while the other String fields start null, so calling
     * isEmpty on it never meets a null until a setter stores one.
     */
    public String departurecity = "";
    public String roomType;
    /**
     * totalBasicCost and totalTaxes are text while the per-type costs below are doubles, so moving
     * a figure between them needs explicit formatting or parsing.
     */
    public String totalBasicCost;
    public String totalTaxes;
    public double infant_basic_cost;
    public double child_with_bed_Basic_cost;
    public double Child_Without_Bed_Basic_Cost;
    public double extra_Bed_Basic_Cost;
    public String infantCategory_code;
    public String childwithBedCategory_code;
    public String childWithoutBedCategory_code;
    public String extraBedCategory_code;
    /**
     * Adult and child totals are doubles and the infant total is an int, so sums that mix them are
     * promoted to double; 2 adults plus 1 infant give 3.0.
     */
    public double totalNumberOfAdult;
    public double totalNumberOfChild;
    public int totalNumberOfInfant;
    //Admin Side Costings:
    public double Infant_Coast_curra_A;
    public double Infant_Coast_curra_B;
    public double Infant_Coast_curra_C;

    public double childWithBed_Coast_curra_A;
    public double childWithBed_Coast_curra_B;
    public double childWithBed_Coast_curra_C;

    public double childWithoutBed_Coast_curra_A;
    public double childWithoutBed_Coast_curra_B;
    public double childWithoutBed_Coast_curra_C;

    public double extraBed_Coast_curra_A;
    public double extraBed_Coast_curra_B;
    public double extraBed_Coast_curra_C;


    // Package Single Room Coasting:
    public double singleRoom_Coast_curra_A;
    public double singleRoom_Coast_curra_B;
    public double singleRoom_Coast_curra_C;

    // Package Double Room Coasting:
    public double double_Twin_Coast_curra_A;
    public double double_Twin_Coast_curra_B;
    public double double_Twin_Coast_curra_C;

    //Package Triple Room Coasting:
    public double triple_Coast_curra_A;
    public double triple_Coast_curra_B;
    public double triple_Coast_curra_C;


    // Selected City Position:
    public int selectedCityPosition;


    // Quad Room Coasting;
    public double quadRoom_Coast_curra_A;
    public double quadRoom_Coast_curra_B;
    public double quadRoom_Coast_curra_C;

    public String specialOnlineDiscount;
    public String CalenderPrice;

    public String getCalenderSelectedDate() {
        return calenderSelectedDate;
    }

    public void setCalenderSelectedDate(String calenderSelectedDate) {
        this.calenderSelectedDate = calenderSelectedDate;
    }

    public String calenderSelectedDate;

    public String getDepartureCode() {
        return departureCode;
    }

    public void setDepartureCode(String departureCode) {
        this.departureCode = departureCode;
    }

    public String departureCode;

    //Room Category In Serialized Format:
    public
    ArrayList<Object> roomTypeArraylist;

    //Package Date and City ArrayList
    public ArrayList<PackageAvailabilityDeptCity> packageDateAndCityList = new ArrayList<>();

    /**
     * Created with the instance, as are the room holders, the passenger holder, the client and the
     * address, so their getters return non-null unless a setter was given null.
     */
    public PackageCheckoutEntity packageCheckoutEntity = new PackageCheckoutEntity();

    //Hotel Information:
    public PackageDetailOverview packageDetailOverview;
    /**
     * packageImage, dateAndPriceList, packageDetailOverview and roomTypeArraylist start null,
     * unlike packageDateAndCityList, which starts empty, so code reading them must handle null.
     */
    public ArrayList<PackageOverviewImage> packageImage;
    public ArrayList<PackageDateAndPricePeriod> dateAndPriceList;
    public int hotelType;

    //Radio Buttons
    public RadioButton radio_button_date_price;

    //SessionID
    public String sessionID;

    //BookingRef
    public String BookingReff;

    //Return Response to Normal Booking
    public String BookingStatus;

    /**
     * Static accessors over the static TourFull; a value set during one booking stays visible to
     * every instance until it is set again.
     */
    public static String getTourFull() {
        return TourFull;
    }

    public static void setTourFull(String tourFull) {
        TourFull = tourFull;
    }

    /**
     * Static fields are excluded from an instance's serialized form, so a deserialized copy sees
     * whatever value the class holds at that moment.
     */
    public static String TourFull;





    public PackageDoubleRoom getPackageDoubleRoom() {
        return packageDoubleRoom;
    }

    public void setPackageDoubleRoom(PackageDoubleRoom packageDoubleRoom) {
        this.packageDoubleRoom = packageDoubleRoom;
    }

    /**
     * The getter returns the held object itself, so edits made through it change this instance's
     * state, while the setter replaces the holder whole.
     */
    public PackageDoubleRoom packageDoubleRoom = new PackageDoubleRoom();

    public TwinRoomEntity getTwinRoomEntity() {
        return twinRoomEntity;
    }

    public void setTwinRoomEntity(TwinRoomEntity twinRoomEntity) {
        this.twinRoomEntity = twinRoomEntity;
    }

    public TwinRoomEntity twinRoomEntity = new TwinRoomEntity();

    public TripleRoomEntity getTripleRoomEntity() {
        return tripleRoomEntity;
    }

    public void setTripleRoomEntity(TripleRoomEntity tripleRoomEntity) {
        this.tripleRoomEntity = tripleRoomEntity;
    }

    public TripleRoomEntity tripleRoomEntity =  new TripleRoomEntity();


    public SingleRoomEntity getSingleRoomEntity() {
        return singleRoomEntity;
    }

    public void setSingleRoomEntity(SingleRoomEntity singleRoomEntity) {
        this.singleRoomEntity = singleRoomEntity;
    }

    public SingleRoomEntity singleRoomEntity = new SingleRoomEntity();


    public QuadRoomEntity getQuadRoomEntity() {
        return quadRoomEntity;
    }

    public void setQuadRoomEntity(QuadRoomEntity quadRoomEntity) {
        this.quadRoomEntity = quadRoomEntity;
    }

    public QuadRoomEntity quadRoomEntity =  new QuadRoomEntity();

    /**
     * Child, infant and extra-bed tax and discount figures are doubles that start at 0.0; none of
     * these getters rounds, unlike the basic-cost getters of the room holders.
     */
    public double getChildWithoutBedDiscountCommision() {
        return childWithoutBedDiscountCommision;
    }

    public void setChildWithoutBedDiscountCommision(double childWithoutBedDiscountCommision) {
        this.childWithoutBedDiscountCommision = childWithoutBedDiscountCommision;
    }

    public double childWithoutBedDiscountCommision;

    public double getChildWithBedDiscountCommision() {
        return childWithBedDiscountCommision;
    }

    public void setChildWithBedDiscountCommision(double childWithBedDiscountCommision) {
        this.childWithBedDiscountCommision = childWithBedDiscountCommision;
    }

    public double childWithBedDiscountCommision;

    public double getInfantDiscountCommision() {
        return InfantDiscountCommision;
    }

    public void setInfantDiscountCommision(double infantDiscountCommision) {
        InfantDiscountCommision = infantDiscountCommision;
    }

    public double InfantDiscountCommision;

    public double getChildWithBedTax() {
        return childWithBedTax;
    }

    public void setChildWithBedTax(double childWithBedTax) {
        this.childWithBedTax = childWithBedTax;
    }

    public double childWithBedTax;

    public double getChildWithOutBedTax() {
        return childWithOutBedTax;
    }

    public void setChildWithOutBedTax(double childWithOutBedTax) {
        this.childWithOutBedTax = childWithOutBedTax;
    }

    public double childWithOutBedTax;

    public double getInfantTax() {
        return InfantTax;
    }

    public void setInfantTax(double infantTax) {
        InfantTax = infantTax;
    }

    public double InfantTax;

    public double getExtraBedDiscountCommision() {
        return extraBedDiscountCommision;
    }

    public void setExtraBedDiscountCommision(double extraBedDiscountCommision) {
        this.extraBedDiscountCommision = extraBedDiscountCommision;
    }

    public double extraBedDiscountCommision;

    public double getExtraBedTax() {
        return extraBedTax;
    }

    public void setExtraBedTax(double extraBedTax) {
        this.extraBedTax = extraBedTax;
    }

    public double extraBedTax;

    public String getDeparturecity() {
        return departurecity;
    }

    public void setDeparturecity(String departurecity) {
        this.departurecity = departurecity;
    }

    public String getRoomType() {
        return roomType;
    }

    public void setRoomType(String roomType) {
        this.roomType = roomType;
    }



    public String categoryDetail;

    /**
     * Package-private, like clientInfo, so code outside this package reaches it only through
     * getAddressDetail and setAddressDetail.
     */
    AddressDetail addressDetail = new AddressDetail();

    public AddressDetail getAddressDetail() {
        return addressDetail;
    }

    public void setAddressDetail(AddressDetail addressDetail) {
        this.addressDetail = addressDetail;
    }

    //Check Out

    public String getReflectedAmount() {
        return ReflectedAmount;
    }

    public void setReflectedAmount(String reflectedAmount) {
        ReflectedAmount = reflectedAmount;
    }

    //To traveller:-

    // Step-3:
    public String ReflectedAmount;
    /**
     * Created eagerly and package-private; getClientInfo returns this same object, so changes made
     * through it stay in this entity.
     */
    ClientInfo clientInfo = new ClientInfo();
    /**
     * ROE_A to ROE_C are doubles starting at 0.0, while currencyCode, the Category_curr fields,
     * package_total_cost and grandTotal are text and start null.
     */
    public double ROE_A;
    public double ROE_B;
    public double ROE_C;
    public String currencyCode;
    public String Category_curr_A;
    public String Category_curr_B;
    public String Category_curr_C;
    public String package_total_cost;

    public String grandTotal;


    public ClientInfo getClientInfo() {
        return clientInfo;
    }

    public void setClientInfo(ClientInfo clientInfo) {
        this.clientInfo = clientInfo;
    }

    //Package Passenger Entity
    public PackagePassengerEntity packagePassengerEntity = new PackagePassengerEntity();

    public String DeptCity_Avail_dept_code;

    /**
     * These static contact values are shared by all instances and are not serialized with any of
     * them; each assignment overwrites the value for every reader.
     */
    public static String firstTimeAdultHeader;

    public static String firstTimeAdultTitle;

    public static String firstTimeAdultfirstName;

    public static String firstTimeAdultLastName;

    public static String mobileCode;

    public static String mobileNumber;

    public static String emailAddress;

}
