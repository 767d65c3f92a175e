/*
 * Holds one client's profile as a serializable bag of strings: identity, login, contact, address,
 * passport and error fields. It has no logic beyond paired getters and setters, and each setter
 * just stores what it is given. Callers fill an instance field by field and read it back later.
 * Nothing is checked or derived, so any field can stay null. Two passport groups coexist:
 * PassportNo, PassportExpiry and the Nationality list, and the private Passport_Num,
 * Passport_Expiry, Nationality_, Passport_IssuingCountry, Passport_DOB and Home_Phone. Writing one
 * group never changes the other.
 */
package in.brilemex.travog.Enitity;

import java.io.Serializable;
import java.util.ArrayList;

public class ClientInfo implements Serializable{
    /**
     * These fields have package access, so classes in the same package can read or write them
     * without the setters. All start as null.
     */
    String ClientType,ClientID,MobileNo,Email,Title, FName,CompCode,password,
	ImageURL,MName,LName,CityCode,CityName,StateName,CountryCode,PostCode,NewsLetter,
	Address1,Address2,Address3;
    
    
    /**
     * Private, so these can be reached only through their own accessors. They are stored apart
     * from PassportNo, PassportExpiry and the Nationality list.
     */
    private String Passport_Num,Passport_Expiry,Nationality_,Passport_IssuingCountry,Passport_DOB,Home_Phone;
    
    
    /**
     * Starts as an empty list rather than null, so getAddress4 returns a usable list until
     * setAddress4 is given null.
     */
    ArrayList<String> Address4=new ArrayList<String>();
    String Phone,DOB,PrefContactTime,PassportNo;
    /**
     * Starts empty, like Address4. It is a list and is separate from the single-string
     * Nationality_ field.
     */
    ArrayList<String> Nationality=new ArrayList<String>();;
    /**
     * ErrorCode and ErrorDescription sit beside the profile data and are stored like any other
     * field, with no link between them.
     */
    String PassportExpiry,CPFNo,AltCPFNo,ErrorCode,ErrorDescription,TokenId,UserEmailID,ISDCode;
    

	public String getUserEmailID() {
		return UserEmailID;
	}
	public void setUserEmailID(String userEmailID) {
		UserEmailID = userEmailID;
	}
	public String getTokenId() {
		return TokenId;
	}
	public void setTokenId(String tokenId) {
		TokenId = tokenId;
	}
	public String getImageURL() {
		return ImageURL;
	}
	public void setImageURL(String imageURL) {
		ImageURL = imageURL;
	}
	
	/**
	 * The password is kept and returned exactly as it was set.
	 */
	public String getPassword() {
		return password;
	}
	public void setPassword(String password) {
		this.password = password;
	}
	public String getCompCode() {
		return CompCode;
	}
	public void setCompCode(String compCode) {
		CompCode = compCode;
	}
	public String getClientType() {
		return ClientType;
	}
	public void setClientType(String clientType) {
		ClientType = clientType;
	}
	public String getClientID() {
		return ClientID;
	}
	public void setClientID(String clientID) {
		ClientID = clientID;
	}
	public String getMobileNo() {
		return MobileNo;
	}
	public void setMobileNo(String mobileNo) {
		MobileNo = mobileNo;
	}
	public String getEmail() {
		return Email;
	}
	public void setEmail(String email) {
		Email = email;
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
	public void setFName(String fName) {
		FName = fName;
	}
	public String getMName() {
		return MName;
	}
	public void setMName(String mName) {
		MName = mName;
	}
	public String getLName() {
		return LName;
	}
	public void setLName(String lName) {
		LName = lName;
	}
	public String getCityCode() {
		return CityCode;
	}
	public void setCityCode(String cityCode) {
		CityCode = cityCode;
	}
	public String getCityName() {
		return CityName;
	}
	public void setCityName(String cityName) {
		CityName = cityName;
	}
	public String getStateName() {
		return StateName;
	}
	public void setStateName(String stateName) {
		StateName = stateName;
	}
	public String getCountryCode() {
		return CountryCode;
	}
	public void setCountryCode(String countryCode) {
		CountryCode = countryCode;
	}
	public String getPostCode() {
		return PostCode;
	}
	public void setPostCode(String postCode) {
		PostCode = postCode;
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
	/**
	 * Returns the stored list itself, not a copy, so adding to the result changes this object's
	 * Address4.
	 */
	public ArrayList<String> getAddress4() {
		return Address4;
	}
	/**
	 * Replaces the list reference outright. Passing null makes getAddress4 return null afterwards.
	 */
	public void setAddress4(ArrayList<String> address4) {
		Address4 = address4;
	}
	public String getPhone() {
		return Phone;
	}
	public void setPhone(String phone) {
		Phone = phone;
	}
	public String getDOB() {
		return DOB;
	}
	public void setDOB(String dOB) {
		DOB = dOB;
	}
	public String getPrefContactTime() {
		return PrefContactTime;
	}
	public void setPrefContactTime(String prefContactTime) {
		PrefContactTime = prefContactTime;
	}
	public String getPassportNo() {
		return PassportNo;
	}
	public void setPassportNo(String passportNo) {
		PassportNo = passportNo;
	}
	/**
	 * Returns the live list, so changes to it show up in this object.
	 */
	public ArrayList<String> getNationality() {
		return Nationality;
	}
	/**
	 * Swaps in the caller's list. Later changes the caller makes to that list are seen here too.
	 */
	public void setNationality(ArrayList<String> nationality) {
		Nationality = nationality;
	}
	public String getPassportExpiry() {
		return PassportExpiry;
	}
	public void setPassportExpiry(String passportExpiry) {
		PassportExpiry = passportExpiry;
	}
	public String getCPFNo() {
		return CPFNo;
	}
	public void setCPFNo(String cPFNo) {
		CPFNo = cPFNo;
	}
	public String getAltCPFNo() {
		return AltCPFNo;
	}
	public void setAltCPFNo(String altCPFNo) {
		AltCPFNo = altCPFNo;
	}
	public String getNewsLetter() {
		return NewsLetter;
	}
	public void setNewsLetter(String newsLetter) {
		NewsLetter = newsLetter;
	}
	public String getErrorCode() {
		return ErrorCode;
	}
	public void setErrorCode(String errorCode) {
		ErrorCode = errorCode;
	}
	public String getErrorDescription() {
		return ErrorDescription;
	}
	public void setErrorDescription(String errorDescription) {
		ErrorDescription = errorDescription;
	}
	public String getISDCode() {
		return ISDCode;
	}
	public void setISDCode(String iSDCode) {
		ISDCode = iSDCode;
	}
	/**
	 * Reads the private Passport_Num. The value set through setPassportNo is stored elsewhere and
	 * is not returned here.
	 */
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
	/**
	 * Returns the single nationality string, independent of the list returned by getNationality.
	 */
	public String getNationality_() {
		return Nationality_;
	}
	public void setNationality_(String nationality_) {
		Nationality_ = nationality_;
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
