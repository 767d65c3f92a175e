/*
 * Represents a postal address with a person's title and name, built either from explicit values or
 * from the current row of a database cursor. The cursor path reads columns named by
 * HotelSavedDBData constants and turns the city and country into full objects. The city comes from
 * the application's saved-hotel database helper and the country from the data model's country map.
 * Being Serializable, an instance carries its City and Country objects with it, so those classes
 * must be serializable too for serialization to succeed.
 */
package in.brilemex.travog.Enitity;

import android.database.Cursor;

import in.brilemex.travog.ApplicationController;
import in.brilemex.travog.DB.HotelSavedDBData;

import java.io.Serializable;

public class AddressDetail implements Serializable {
    String Title;
    String FName;
    String LName;
    City City;
    Country country;
    String StateCode;
    String PostalCode;
    String Address1;
    String Address2;
    String Address3;

    /**
     * Stays 0 when the no-argument constructor is used and no id is set.
     */
    int Id=0;

    public AddressDetail(){}

    public AddressDetail(int id,String title, String fname, String lname,City city,
                         Country country,String statecode,String postalcode,
                         String address1,String address2,String address3){
        setId(id);
        setTitle(title);
        setFName(fname);
        setLName(lname);
        setCity(city);
        setCountry(country);
        setStateCode(statecode);
        setPostalCode(postalcode);
        setAddress1(address1);
        setAddress2(address2);
        setAddress3(address3);
    }
    /**
     * Reads only the row the cursor currently points at, so the caller must have moved it onto a
     * valid row first; nothing here advances or closes it.
     */
    public AddressDetail(Cursor res){
        setId(res.getInt(res.getColumnIndex(HotelSavedDBData.COLUMN_ADDRESS_ID)));
        setTitle(res.getString(res.getColumnIndex(HotelSavedDBData.COLUMN_ADDRESS_TITLE)));
        setFName(res.getString(res.getColumnIndex(HotelSavedDBData.COLUMN_ADDRESS_F_NAME)));
        setLName(res.getString(res.getColumnIndex(HotelSavedDBData.COLUMN_ADDRESS_L_NAME)));
        // The city column holds an integer id, which a second database lookup exchanges for a City
        // object.
        setCity(ApplicationController.getInstance().getHotelSavedDBData()
                .getCityInfoById(res.getInt(res.getColumnIndex(HotelSavedDBData.COLUMN_ADDRESS_CITY))));
        // The country column holds a code string used as the key into the country map. If the map
        // has not been filled yet or lacks the code, get returns null and the address ends up with
        // no country.
        setCountry((Country) ApplicationController.getInstance().getDataModel().GetCountryList().get(res.getString(res.getColumnIndex(HotelSavedDBData.COLUMN_ADDRESS_COUNTRY_CODE))));
        setStateCode(res.getString(res.getColumnIndex(HotelSavedDBData.COLUMN_ADDRESS_STATE_CODE)));
        setPostalCode(res.getString(res.getColumnIndex(HotelSavedDBData.COLUMN_ADDRESS_POSTAL_CODE)));
        setAddress1(res.getString(res.getColumnIndex(HotelSavedDBData.COLUMN_ADDRESS_ADDRESS1)));
        setAddress2(res.getString(res.getColumnIndex(HotelSavedDBData.COLUMN_ADDRESS_ADDRESS2)));
        setAddress3(res.getString(res.getColumnIndex(HotelSavedDBData.COLUMN_ADDRESS_ADDRESS3)));
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getFName() {
        return FName;
    }

    public void setFName(String FName) {
        this.FName = FName;
    }

    public String getLName() {
        return LName;
    }

    public void setLName(String LName) {
        this.LName = LName;
    }

    public City getCity() {
        return City;
    }

    public void setCity(City city) {
        City = city;
    }

    public Country getCountry() {
        return country;
    }

    public void setCountry(Country country) {
        this.country = country;
    }

    public String getStateCode() {
        return StateCode;
    }

    public void setStateCode(String stateCode) {
        StateCode = stateCode;
    }

    public String getPostalCode() {
        return PostalCode;
    }

    public void setPostalCode(String postalCode) {
        PostalCode = postalCode;
    }

    public String getAddress1() {
        return Address1;
    }

    public void setAddress1(String address1) {
        Address1 = address1;
    }

    public String getAddress2() {
        return Address2;
    }

    public void setAddress2(String address2) {
        Address2 = address2;
    }

    public String getAddress3() {
        return Address3;
    }

    public void setAddress3(String address3) {
        Address3 = address3;
    }

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }
}
