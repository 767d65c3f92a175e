/*
 * Records a hotel search: dates, city and country details, nationality, currency, star rating and
 * a guest string NGuest. The full constructor parses NGuest as a JSON array into a list of
 * RoomOccupancy entries, one per array element, each holding placeholder adult and child Passenger
 * objects. The parsed list is built only in that constructor. A later setNGuest call stores the
 * new text without rebuilding getRoomOccupancyList.
 */
package in.brilemex.travog.Enitity;

import in.brilemex.travog.ApplicationController;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HHistory implements Serializable {
    long idd;
    String CheckIn;
    String CheckOut;
    String NGuest;
    int NRooms;
    long CityId;
    String cityName;
    String cityCode;
    String countryCode;
    String countryName;
    String Nationality;
    String CurrencyCode;
    int RatingStar;
    /**
     * Starts empty, so the no-argument constructor yields an empty room list rather than null.
     */
    ArrayList<RoomOccupancy> roomOccupancyList=new ArrayList<>();

    public HHistory()
    {

    }
    /**
     * Each NGuest element must hold the keys AdultNo, ChildNo and AGE. For example,
     * [{"AdultNo":2,"ChildNo":1,"AGE":[7]}] gives one RoomOccupancy numbered 1 with two adults and
     * one child whose age is set to 7. nRooms is stored as passed and is not derived from the
     * array length.
     */
    public HHistory(long idd, String checkIn, String checkOut, String NGuest, int nRooms, long cityId, String nationality, String currencyCode, int ratingStar, String cityCode, String cityName, String countryCode, String countryName) {
        setIdd(idd);
        setCheckIn(checkIn);
        setCheckOut(checkOut);
        setNGuest(NGuest);
        ArrayList<RoomOccupancy> roomOccupancyList1=new ArrayList<>();
        // A JSONException, such as one from a missing key or malformed text, is printed and
        // swallowed. Rooms parsed before the failure stay in the list, and the remaining fields
        // below are still set.
        try {
            JSONArray jsonArray = new JSONArray(NGuest);
            for (int i = 0; i < jsonArray.length(); i++) {
                ArrayList<Passenger> adults = new ArrayList<>();
                ArrayList<Passenger> childs = new ArrayList<>();
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                int AdultNo = jsonObject.getInt("AdultNo");
                for (int j = 0; j < AdultNo; j++) {
                    // Each placeholder passenger takes the ISD code from the company info in
                    // ApplicationController's data model, so that model must be loaded before this
                    // constructor runs.
                    adults.add(new Passenger(0, "Adult", "", "", "", "", "", ApplicationController.getInstance().getDataModel().getCompanyInfo().getISDCode(), ""));
                }
                int ChildNo = jsonObject.getInt("ChildNo");
                for (int j = 0; j < ChildNo; j++) {
                    childs.add(new Passenger(0, "Child", "", "", "", "", "", ApplicationController.getInstance().getDataModel().getCompanyInfo().getISDCode(), ""));
                }
                JSONArray ChildrenAgesArray = jsonObject.getJSONArray("AGE");
                // Ages are matched to children by position, AGE[j] to the j-th child, so AGE must
                // not list more entries than ChildNo. Children beyond the length of AGE get no
                // setAge call.
                for (int j = 0; j < ChildrenAgesArray.length(); j++) {
                    childs.get(j).setAge(ChildrenAgesArray.getInt(j));
                }
                // Room numbers run from 1 in array order.
                RoomOccupancy roomOccupancy = new RoomOccupancy(i + 1, adults, childs);
                roomOccupancyList1.add(roomOccupancy);


            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

            setRoomOccupancyList(roomOccupancyList1);
            setNRooms(nRooms);
            setCityId(cityId);
            setCityCode(cityCode);
           setCityName(cityName);
           setCountryCode(countryCode);
          setCountryName(countryName);
          setNationality(nationality);
          setCurrencyCode(currencyCode);
          setRatingStar(ratingStar);


    }

    public long getIdd() {
        return idd;
    }

    public void setIdd(long idd) {
        this.idd = idd;
    }

    public String getCheckIn() {
        return CheckIn;
    }

    public void setCheckIn(String checkIn) {
        CheckIn = checkIn;
    }

    public String getCheckOut() {
        return CheckOut;
    }

    public void setCheckOut(String checkOut) {
        CheckOut = checkOut;
    }

    public String getNGuest() {
        return NGuest;
    }

    public void setNGuest(String NGuest) {
        this.NGuest = NGuest;
    }

    public int getNRooms() {
        return NRooms;
    }

    public void setNRooms(int NRooms) {
        this.NRooms = NRooms;
    }

    public long getCityId() {
        return CityId;
    }

    public void setCityId(long cityId) {
        CityId = cityId;
    }

    public String getNationality() {
        return Nationality;
    }

    public void setNationality(String nationality) {
        Nationality = nationality;
    }

    public String getCurrencyCode() {
        return CurrencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        CurrencyCode = currencyCode;
    }

    public int getRatingStar() {
        return RatingStar;
    }

    public void setRatingStar(int ratingStar) {
        RatingStar = ratingStar;
    }

    public ArrayList<RoomOccupancy> getRoomOccupancyList() {
        return roomOccupancyList;
    }

    public void setRoomOccupancyList(ArrayList<RoomOccupancy> roomOccupancyList) {
        this.roomOccupancyList = roomOccupancyList;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }
}
