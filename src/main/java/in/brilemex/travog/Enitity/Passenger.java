/*
 * Traveller record used for both hotel guests and flight passengers. It is built either from a row
 * of a saved-guest cursor, or field by field. The cursor constructors read named columns from
 * HotelSavedDBData or FlightSavedDBData. They split a stored phone value into ISD code and number,
 * and for flights they parse nationality and passport issuing country from JSON text. The
 * remaining state holds the traveller's choices per leg: outbound and inbound lists of meals,
 * baggage, seats and special requests. Beside them sit single strings for the chosen meal, seat
 * and request.
 */
package in.brilemex.travog.Enitity;

import android.database.Cursor;
import android.text.TextUtils;

import in.brilemex.travog.ApplicationController;
import in.brilemex.travog.BookFlights.FlightEntity.Baggage;
import in.brilemex.travog.BookFlights.FlightEntity.Meal;
import in.brilemex.travog.BookFlights.FlightEntity.Seat;
import in.brilemex.travog.BookFlights.FlightEntity.SpecialRequest;
import in.brilemex.travog.DB.FlightSavedDBData;
import in.brilemex.travog.DB.HotelSavedDBData;
import in.brilemex.travog.Utils.JsonUtil;
import in.brilemex.travog.Utils.Logger;
import in.brilemex.travog.Utils.TextUtility;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class Passenger implements Serializable {
	/**
	 * Both are 0 unless set; only the nine-argument constructor sets Age, and no constructor sets
	 * Lead.
	 */
	int Age,Lead;
	String Symbol, FirstName, LastName, EmailAddress, PhoneNumber, dob, title, ISDCode;
	int id;
	int numberValue;
	int virtualid;
	String Meal,MealName,Seat,SeatName,SpecialRequest,SpecreqName,FrequentFlierno,fflierNo,ffno,Aircode;
	Nationality nationality;
	Country passengerCountry;
	/**
	 * These five underscored fields start as "" and are separate from PassportNumber and
	 * PassportExpiryDate further down. No constructor here writes them; they change only through
	 * their own setters.
	 */
	private String Passport_Num = "";
	private String Passport_Expiry = "";
	private String Passport_IssuingCountry = "";
	private String Passport_DOB = "";
	private String Home_Phone = "";

	/**
	 * Each per-leg list starts empty rather than null, so callers can add to it at once. The
	 * setters replace the list reference instead of copying into it.
	 */
	List<Meal> mealOutBound = new ArrayList<Meal>();
	List<Baggage> baggageOutBound = new ArrayList<Baggage>();
	List<Seat> seatOutBound = new ArrayList<Seat>();
	List<Meal> mealInbound = new ArrayList<Meal>();
	List<Baggage> baggageInbound = new ArrayList<Baggage>();
	List<Seat> seatInbound = new ArrayList<Seat>();
	List<SpecialRequest> specialRequestInbound=new ArrayList<SpecialRequest>();
	List<SpecialRequest> specialRequestOutBound=new ArrayList<SpecialRequest>();

	/**
	 * Defaults to 0; it is read and written only through its getter and setter.
	 */
	private int sepicalRequestPosition;
	public String getSpecialRequest() {
		return SpecialRequest;
	}

	public void setSepicalRequestPositon(int sepicalRequest) {
		this.sepicalRequestPosition=sepicalRequest;
	}
	public int getSepicalRequestPosition() {
		return sepicalRequestPosition;
	}

	public void setSpecialRequest(String specialRequest) {
		this.SpecialRequest = specialRequest;
	}
	public List<SpecialRequest> getSpecialRequestOutBound() {
		return specialRequestOutBound;
	}

	public void setSpecialRequestOutBound(List<SpecialRequest> specialRequestOutBound) {
		this.specialRequestOutBound = specialRequestOutBound;
	}

	public List<SpecialRequest> getSpecialRequestInbound() {
		return specialRequestInbound;
	}

	public void setSpecialRequestInbound(List<SpecialRequest> specialRequestInbound) {
		this.specialRequestInbound = specialRequestInbound;
	}
	public List<Meal> getMealOutBound() {
		return mealOutBound;
	}

	public void setMealOutBound(List<Meal> mealOutBound) {
		this.mealOutBound = mealOutBound;
	}

	public List<Baggage> getBaggageOutBound() {
		return baggageOutBound;
	}

	public void setBaggageOutBound(List<Baggage> baggageOutBound) {
		this.baggageOutBound = baggageOutBound;
	}

	public List<Seat> getSeatOutBound() {
		return seatOutBound;
	}

	public void setSeatOutBound(List<Seat> seatOutBound) {
		this.seatOutBound = seatOutBound;
	}

	public List<Meal> getMealInbound() {
		return mealInbound;
	}

	public void setMealInbound(List<Meal> mealInbound) {
		this.mealInbound = mealInbound;
	}

	public List<Baggage> getBaggageInbound() {
		return baggageInbound;
	}

	public void setBaggageInbound(List<Baggage> baggageInbound) {
		this.baggageInbound = baggageInbound;
	}

	public List<Seat> getSeatInbound() {
		return seatInbound;
	}

	public void setSeatInbound(List<Seat> seatInbound) {
		this.seatInbound = seatInbound;
	}
	/**
	 * Names for the return leg, kept apart from MealName and SeatName.
	 */
	String mealNameInbound,seatNameInbound;

	public String getMealNameInbound() {
		return mealNameInbound;
	}

	public void setMealNameInbound(String mealNameInbound) {
		this.mealNameInbound = mealNameInbound;
	}

	public String getSeatNameInbound() {
		return seatNameInbound;
	}

	public void setSeatNameInbound(String seatNameInbound) {
		this.seatNameInbound = seatNameInbound;
	}

	/**
	 * Reads the current row of a hotel saved-guest cursor, so the cursor must already be on a row
	 * that has these columns.
	 */
	public Passenger(Cursor cursor){
		setId(cursor.getInt(cursor.getColumnIndex(HotelSavedDBData.COLUMN_GUEST_ID)));
		setTitle(cursor.getString(cursor.getColumnIndex(HotelSavedDBData.COLUMN_GUEST_TITLE)));
		setFirstName(cursor.getString(cursor.getColumnIndex(HotelSavedDBData.COLUMN_GUEST_FIRST_NAME)));
		setLastName(cursor.getString(cursor.getColumnIndex(HotelSavedDBData.COLUMN_GUEST_LAST_NAME)));
		setEmailAddress(cursor.getString(cursor.getColumnIndex(HotelSavedDBData.COLUMN_GUEST_EMAIL_ADDRESS)));
		setDob(cursor.getString(cursor.getColumnIndex(HotelSavedDBData.COLUMN_GUEST_DOB)));
		setSymbol(cursor.getString(cursor.getColumnIndex(HotelSavedDBData.COLUMN_GUEST_GUEST_TYPE)));
		setDob(cursor.getString(cursor.getColumnIndex(HotelSavedDBData.COLUMN_GUEST_DOB)));
		// The phone column holds "ISD_number"; for example "1_5550100" gives ISDCode "1" and
		// PhoneNumber "5550100". A value with no underscore sets ISDCode to the whole string, then
		// indexing [1] throws. That exception is caught, so PhoneNumber stays null. An empty or
		// null value leaves both unset.
		String phoneNumber = cursor.getString(cursor.getColumnIndex(HotelSavedDBData.COLUMN_GUEST_PHONE_NO));
		try {
			if (!TextUtils.isEmpty(phoneNumber)) {
				setISDCode(phoneNumber.split("_")[0]);
				setPhoneNumber(phoneNumber.split("_")[1]);
			}
		}catch (Exception e){

		}
	}

	/**
	 * isFlights picks which table's column names are read; guestType is used only on the flight
	 * path.
	 */
	public Passenger(Cursor cursor, boolean isFlights,String guestType){
		if(isFlights) {
			setId(cursor.getInt(cursor.getColumnIndex(FlightSavedDBData.FL_id)));
			// Symbol is guestType, a space, then the stored guest type; for example "A" and "B"
			// give "A B".
			setSymbol(guestType + " "+cursor.getString(cursor.getColumnIndex(FlightSavedDBData.FL_guest_type)));
			setTitle(cursor.getString(cursor.getColumnIndex(FlightSavedDBData.FL_title)));
			setFirstName(cursor.getString(cursor.getColumnIndex(FlightSavedDBData.FL_first_name)));
			setLastName(cursor.getString(cursor.getColumnIndex(FlightSavedDBData.FL_last_name)));
			setEmailAddress(cursor.getString(cursor.getColumnIndex(FlightSavedDBData.FL_emailAdress)));
			setDob(cursor.getString(cursor.getColumnIndex(FlightSavedDBData.FL_dob)));
			String phoneNumber = cursor.getString(cursor.getColumnIndex(FlightSavedDBData.FL_phone_number));
			try {
				if (!TextUtils.isEmpty(phoneNumber)) {
					Logger.i("phoneNumber","::"+phoneNumber);
					setISDCode(phoneNumber.split("_")[0]);
					setPhoneNumber(phoneNumber.split("_")[1]);
				}
			}catch (Exception e){
				e.printStackTrace();
			}
			// Flight passport data goes into PassportExpiryDate and PassportNumber, not into the
			// underscored passport fields.
			this.setPassportExpiryDate(TextUtility.checkIsStringEmpty(cursor.getString(cursor.getColumnIndex(FlightSavedDBData.FL_fl_passport_expiry_date))));
			this.setPassportNumber(TextUtility.checkIsStringEmpty(cursor.getString(cursor.getColumnIndex(FlightSavedDBData.FL_passport_number))));
			try{
				// The column holds JSON text with CountryCode and Nationality keys. A Nationality
				// is set only when the CountryCode check passes. If the column is null, the check
				// fails or parsing throws, nationality stays null.
				if(cursor.getString(cursor.getColumnIndex(FlightSavedDBData.FL_nationality))!=null){
					JSONObject nationality = new JSONObject(cursor.getString(cursor.getColumnIndex(FlightSavedDBData.FL_nationality)));
					if(JsonUtil.checkJsonObjectisNull(nationality,"CountryCode")){
						this.setNationality(new Nationality(JsonUtil.checkJsonIsNull(nationality,"CountryCode"),JsonUtil.checkJsonIsNull(nationality,"Nationality")));
					}
				}
			}catch (JSONException e) {
				e.printStackTrace();
			}
			catch (Exception e){
				e.printStackTrace();
			}

			//Passport Issue Country
			try{
				// Issuing country is JSON as well. Its CountryCode is looked up in the app data
				// model's country list to get an ISO code, which stays "" when the lookup returns
				// nothing or a non-Country.
				String passportIssuingCountry = cursor.getString(cursor.getColumnIndex(FlightSavedDBData.FL_passport_issuing_country));
				if(!TextUtils.isEmpty(passportIssuingCountry)){
					JSONObject countryJson = new JSONObject(passportIssuingCountry);
					if(JsonUtil.checkJsonObjectisNull(countryJson,"CountryCode")){
						Object passengerTravellingCountry = ApplicationController.getInstance().getDataModel().GetCountryList().get(JsonUtil.checkJsonIsNull(countryJson,"CountryCode"));
						String isoCountry = "";
						if(passengerTravellingCountry!=null && passengerTravellingCountry instanceof Country){
							Country country =(Country)passengerTravellingCountry;
							isoCountry = country.getISOcountry_Code();
						}
						// The Country is built from the JSON's own CountryCode and Nationality;
						// only the ISO code comes from the lookup.
						this.setPassengerCountry(new Country(JsonUtil.checkJsonIsNull(countryJson,"CountryCode"),JsonUtil.checkJsonIsNull(countryJson,"Nationality"),isoCountry));
					}else{
						// A failed CountryCode check, or an empty column, yields a Country of
						// three empty strings. A JSON parse error leaves passengerCountry null
						// instead, because the exception skips every setter.
						this.setPassengerCountry(new Country("","",""));
					}
				}else{
					this.setPassengerCountry(new Country("","",""));
				}

			} catch (JSONException e) {
				e.printStackTrace();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		else{
			// Same column reads and phone split as the single-argument cursor constructor.
			setId(cursor.getInt(cursor.getColumnIndex(HotelSavedDBData.COLUMN_GUEST_ID)));
			setTitle(cursor.getString(cursor.getColumnIndex(HotelSavedDBData.COLUMN_GUEST_TITLE)));
			setFirstName(cursor.getString(cursor.getColumnIndex(HotelSavedDBData.COLUMN_GUEST_FIRST_NAME)));
			setLastName(cursor.getString(cursor.getColumnIndex(HotelSavedDBData.COLUMN_GUEST_LAST_NAME)));
			setEmailAddress(cursor.getString(cursor.getColumnIndex(HotelSavedDBData.COLUMN_GUEST_EMAIL_ADDRESS)));
			setDob(cursor.getString(cursor.getColumnIndex(HotelSavedDBData.COLUMN_GUEST_DOB)));
			setSymbol(cursor.getString(cursor.getColumnIndex(HotelSavedDBData.COLUMN_GUEST_GUEST_TYPE)));
			setDob(cursor.getString(cursor.getColumnIndex(HotelSavedDBData.COLUMN_GUEST_DOB)));
			String phoneNumber = cursor.getString(cursor.getColumnIndex(HotelSavedDBData.COLUMN_GUEST_PHONE_NO));
			try {
				if (!TextUtils.isEmpty(phoneNumber)) {
					setISDCode(phoneNumber.split("_")[0]);
					setPhoneNumber(phoneNumber.split("_")[1]);

				}
			}catch (Exception e){

			}
		}
	}
	/**
	 * Leaves names, contact and choice strings null and ints 0; the lists start empty and the
	 * passport strings "".
	 */
	public Passenger(){

	}
	/**
	 * Sets phone number and ISD code as separate values; nothing is split here, unlike the cursor
	 * constructors.
	 */
	public Passenger(int age, String symbol, String title, String firstName, String lastName, String emailAdress, String phoneNumber, String ISDCode, String dob){
		setAge(age);
		setSymbol(symbol);
		setTitle(title);
		setFirstName(firstName);
		setLastName(lastName);
		setEmailAddress(emailAdress);
		setPhoneNumber(phoneNumber);
		setISDCode(ISDCode);
		setDob(dob);

	}

	public int getAge() {
		return Age;
	}

	public void setAge(int age) {
		Age = age;
	}

	public String getSymbol() {
		return Symbol;
	}

	public void setSymbol(String symbol) {
		Symbol = symbol;
	}

	public String getFirstName() {
		return FirstName;
	}

	public void setFirstName(String firstName) {
		FirstName = firstName;
	}

	public String getLastName() {
		return LastName;
	}

	public void setLastName(String lastName) {
		LastName = lastName;
	}

	public String getEmailAddress() {
		return EmailAddress;
	}

	public void setEmailAddress(String emailAddress) {
		EmailAddress = emailAddress;
	}

	public String getPhoneNumber() {
		return PhoneNumber;
	}

	public void setPhoneNumber(String phoneNumber) {
		PhoneNumber = phoneNumber;
	}

	public String getDob() {
		return dob;
	}

	public void setDob(String dob) {
		this.dob = dob;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getISDCode() {
		return ISDCode;
	}

	public void setISDCode(String ISDCode) {
		this.ISDCode = ISDCode;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getLead(){
		return Lead;
	}
	public void setLead(int lead){
		Lead=lead;
	}

	public int getVirtualid() {
		return virtualid;
	}

	public void setVirtualid(int virtualid) {
		this.virtualid = virtualid;
	}

	public Nationality getNationality() {
		return nationality;
	}

	public void setNationality(Nationality nationality) {
		this.nationality = nationality;
	}

	public String getMeal() {
		return Meal;
	}

	public void setMeal(String meal) {
		Meal = meal;
	}

	public String getMealName() {
		return MealName;
	}

	public void setMealName(String mealName) {
		MealName = mealName;
	}

	public String getSeat() {
		return Seat;
	}

	public void setSeat(String seat) {
		Seat = seat;
	}

	public String getSeatName() {
		return SeatName;
	}

	public void setSeatName(String seatName) {
		SeatName = seatName;
	}

	public String getSpecreqName() {
		return SpecreqName;
	}

	public void setSpecreqName(String specreqName) {
		SpecreqName = specreqName;
	}
/**
 * FrequentFlierno, fflierNo and ffno are three independent fields; setting one does not change the
 * others.
 */
public String getFrequentFlierno() {
		return FrequentFlierno;
	}

	public void setFrequentFlierno(String FrequentFlierno) {
		this.FrequentFlierno = FrequentFlierno;
	}

	public String getFflierNo(){
		return fflierNo;
	}
	public void setFflierNo(String fflierno){
		this.fflierNo=fflierno;
	}
	public String getAircode() {
		return Aircode;
	}

	public void setAircode(String aircode) {
		Aircode = aircode;
	}

	public String getFfno() {
		return ffno;
	}

	public void setFfno(String ffno) {
		this.ffno = ffno;
	}
	public void setPassengerCountry(Country passengerCountry) {
		this.passengerCountry = passengerCountry;
	}
	public Country getPassengerCountry() {
		return passengerCountry;
	}
	/**
	 * Both start as "" and are the pair the flight cursor constructor fills.
	 */
	String PassportExpiryDate = "";
	String PassportNumber = "";
	public String getPassportExpiryDate() {
		return PassportExpiryDate;
	}

	public void setPassportExpiryDate(String passportExpiryDate) {
		PassportExpiryDate = passportExpiryDate;
	}

	public String getPassportNumber() {
		return PassportNumber;
	}

	public void setPassportNumber(String passportNumber) {
		PassportNumber = passportNumber;
	}

	public String getPassport_Num() {
		return Passport_Num;
	}

	public void setPassport_Num(String passport_Num) {
		Passport_Num = passport_Num;
	}

	public String getPassport_Expiry() {
		return Passport_Expiry;
	}

	public void setPassport_Expiry(String passport_Expiry) {
		Passport_Expiry = passport_Expiry;
	}

	public String getPassport_IssuingCountry() {
		return Passport_IssuingCountry;
	}

	public void setPassport_IssuingCountry(String passport_IssuingCountry) {
		Passport_IssuingCountry = passport_IssuingCountry;
	}

	public String getPassport_DOB() {
		return Passport_DOB;
	}

	public void setPassport_DOB(String passport_DOB) {
		Passport_DOB = passport_DOB;
	}

	public String getHome_Phone() {
		return Home_Phone;
	}

	public void setHome_Phone(String home_Phone) {
		Home_Phone = home_Phone;
	}
}
