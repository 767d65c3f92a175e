/*
 * Holds the descriptive record for one hotel: identifiers, name and address, city and country
 * codes, class values, coordinates, check-in and check-out text, rates, review data and several
 * image fields, nearly all as strings. Apart from a first-view flag and a Double GrossRate, every
 * member is a plain String field. Each has a getter and setter that store the value unchanged.
 */
package in.brilemex.travog.Enitity;

import java.io.Serializable;

public class HotelDetail  implements Serializable{
    /**
     * Hotel_Id and Hotel_Id1 are separate fields; setting one does not affect the other.
     */
    String Hotel_Id;
    String Hotel_Name;
    String Address;
    /**
     * City and City_Id sit beside MappedCityCode, MappedCityName and MappedCountryCode, and
     * nothing in this class keeps the two sets in agreement.
     */
    String City;
    String City_Id;
    String Country_Code;
    String PostalCode;
    /**
     * Classs and exact_class are separate strings; neither is derived from the other.
     */
    String Classs;
    String exact_class;
    String hoteltype_id;
    /**
     * Coordinates are strings, so map or distance code must parse them. They stay null until a
     * setter runs.
     */
    String latitude;
    String longitude;
    String Url;
    String languagecode;
    /**
     * CheckIn and CheckOut are stored as given, with no format or ordering check.
     */
    String CheckIn;
    String CheckOut;
    /**
     * Ranking and review_score are also strings, so comparing them needs parsing first.
     */
    String Ranking;
    String review_score;
    /**
     * is_closed is a String, not a boolean, so callers compare its text.
     */
    String is_closed;
    /**
     * maxrate and minrate are strings, with no check that minrate is at or below maxrate.
     * CurrencyCode is held separately and is not applied to them here.
     */
    String maxrate;
    String minrate;
    String CurrencyCode;
    String ContractChain_Id;
    /**
     * distance is text, so ordering hotels by it needs parsing first.
     */
    String distance;
    /**
     * ImageCode and the three Image_ fields are independent strings; none is built from another
     * here.
     */
    String ImageCode;
    String Image_300;
    String Image_Origional;
    String Image_60;
    /**
     * Defaults to false. Its accessors are isFirstTimeView and setFirstTimeView, the JavaBeans
     * pattern for a boolean property named firstTimeView.
     */
    boolean isFirstTimeView=false;
    String MappedCityCode;
    String MappedCityName;
    String MappedCountryCode;
    String Hotel_Id1;
    /**
     * A boxed Double that starts at 0.0, so getGrossRate returns 0.0 rather than null until a
     * caller sets otherwise. setGrossRate accepts null, and unboxing that result into a double
     * throws NullPointerException.
     */
    Double GrossRate=0.0;

    public String getHotel_Id()
    {
        return Hotel_Id;
    }

    public void setHotel_Id(String hotel_Id) {
        Hotel_Id = hotel_Id;
    }

    public String getHotel_Name() {
        return Hotel_Name;
    }

    public void setHotel_Name(String hotel_Name) {
        Hotel_Name = hotel_Name;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getCity() {
        return City;
    }

    public void setCity(String city) {
        City = city;
    }

    public String getCity_Id() {
        return City_Id;
    }

    public void setCity_Id(String city_Id) {
        City_Id = city_Id;
    }

    public String getCountry_Code() {
        return Country_Code;
    }

    public void setCountry_Code(String country_Code) {
        Country_Code = country_Code;
    }

    public String getPostalCode() {
        return PostalCode;
    }

    public void setPostalCode(String postalCode) {
        PostalCode = postalCode;
    }

    public String getClasss() {
        return Classs;
    }

    public void setClasss(String classs) {
        Classs = classs;
    }

    public String getExact_class() {
        return exact_class;
    }

    public void setExact_class(String exact_class) {
        this.exact_class = exact_class;
    }

    public String getHoteltype_id() {
        return hoteltype_id;
    }

    public void setHoteltype_id(String hoteltype_id) {
        this.hoteltype_id = hoteltype_id;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getUrl() {
        return Url;
    }

    public void setUrl(String url) {
        Url = url;
    }

    public String getLanguagecode() {
        return languagecode;
    }

    public void setLanguagecode(String languagecode) {
        this.languagecode = languagecode;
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

    public String getRanking() {
        return Ranking;
    }

    public void setRanking(String ranking) {
        Ranking = ranking;
    }

    public String getReview_score() {
        return review_score;
    }

    public void setReview_score(String review_score) {
        this.review_score = review_score;
    }

    public String getIs_closed() {
        return is_closed;
    }

    public void setIs_closed(String is_closed) {
        this.is_closed = is_closed;
    }

    public String getMaxrate() {
        return maxrate;
    }

    public void setMaxrate(String maxrate) {
        this.maxrate = maxrate;
    }

    public String getMinrate() {
        return minrate;
    }

    public void setMinrate(String minrate) {
        this.minrate = minrate;
    }

    public String getCurrencyCode() {
        return CurrencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        CurrencyCode = currencyCode;
    }

    public String getContractChain_Id() {
        return ContractChain_Id;
    }

    public void setContractChain_Id(String contractChain_Id) {
        ContractChain_Id = contractChain_Id;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getImageCode() {
        return ImageCode;
    }

    public void setImageCode(String imageCode) {
        ImageCode = imageCode;
    }

    public String getImage_300() {
        return Image_300;
    }

    public void setImage_300(String image_300) {
        Image_300 = image_300;
    }

    public String getImage_Origional() {
        return Image_Origional;
    }

    public void setImage_Origional(String image_Origional) {
        Image_Origional = image_Origional;
    }

    public String getImage_60() {
        return Image_60;
    }

    public void setImage_60(String image_60) {
        Image_60 = image_60;
    }

    public boolean isFirstTimeView() {
        return isFirstTimeView;
    }

    public void setFirstTimeView(boolean firstTimeView) {
        isFirstTimeView = firstTimeView;
    }

    public String getMappedCityCode() {
        return MappedCityCode;
    }

    public void setMappedCityCode(String mappedCityCode) {
        MappedCityCode = mappedCityCode;
    }

    public String getMappedCityName() {
        return MappedCityName;
    }

    public void setMappedCityName(String mappedCityName) {
        MappedCityName = mappedCityName;
    }

    public String getHotel_Id1() {
        return Hotel_Id1;
    }

    public void setHotel_Id1(String hotel_Id1) {
        Hotel_Id1 = hotel_Id1;
    }

    public String getMappedCountryCode() {
        return MappedCountryCode;
    }

    public void setMappedCountryCode(String mappedCountryCode) {
        MappedCountryCode = mappedCountryCode;
    }

    public Double getGrossRate() {
        return GrossRate;
    }

    public void setGrossRate(Double grossRate) {
        GrossRate = grossRate;
    }
}
