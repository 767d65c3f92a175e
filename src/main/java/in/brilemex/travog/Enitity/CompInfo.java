/*
 * Carries the company, user and channel settings for a session or request as plain strings,
 * wrapped in a serializable holder. Values go in through the setters after the no-argument
 * constructor and are read back unchanged. No field is checked or derived, and any field not set
 * stays null.
 */
package in.brilemex.travog.Enitity;

import java.io.Serializable;

public class CompInfo implements Serializable {
    /**
     * These fields have package access, so code in the same package can bypass the accessors.
     * ISDCode, MobileNo and Email here are stored apart from the fields of the same name in
     * ClientInfo.
     */
    String UserId,Password,CompId,Channel,CustLocation,
	  CustCurrency,UserType,Language,BranchID,
	  ISDCode,WebsiteID,MobileNo,Email,Corporate_Domain,CustCurrencyName;
    
    /**
     * Declared on its own line. Its getter and setter use the same spelling, so callers must match
     * it exactly.
     */
    String Afflilate;
    
  public String getAfflilate() {
		return Afflilate;
	}
	public void setAfflilate(String afflilate) {
		Afflilate = afflilate;
	}
/**
 * Leaves every field null. Callers are expected to fill in values through the setters.
 */
public CompInfo(){
	}
public String getUserId() {
	return UserId;
}
public void setUserId(String userId) {
	UserId = userId;
}
/**
 * The password is stored and returned as given, with no transformation.
 */
public String getPassword() {
	return Password;
}
public void setPassword(String password) {
	Password = password;
}
public String getCompId() {
	return CompId;
}
public void setCompId(String compId) {
	CompId = compId;
}
public String getChannel() {
	return Channel;
}
public void setChannel(String channel) {
	Channel = channel;
}
public String getCustLocation() {
	return CustLocation;
}
public void setCustLocation(String custLocation) {
	CustLocation = custLocation;
}
public String getCustCurrency() {
	return CustCurrency;
}
public void setCustCurrency(String custCurrency) {
	CustCurrency = custCurrency;
}
public String getUserType() {
	return UserType;
}
public void setUserType(String userType) {
	UserType = userType;
}
public String getLanguage() {
	return Language;
}
public void setLanguage(String language) {
	Language = language;
}
public String getBranchID() {
	return BranchID;
}
public void setBranchID(String branchID) {
	BranchID = branchID;
}
public String getISDCode() {
	return ISDCode;
}
public void setISDCode(String iSDCode) {
	ISDCode = iSDCode;
}
public String getWebsiteID() {
	return WebsiteID;
}
public void setWebsiteID(String websiteID) {
	WebsiteID = websiteID;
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
public String getCorporate_Domain() {
	return Corporate_Domain;
}
public void setCorporate_Domain(String corporate_Domain) {
	Corporate_Domain = corporate_Domain;
}
public String getCustCurrencyName() {
	return CustCurrencyName;
}
public void setCustCurrencyName(String custCurrencyName) {
	CustCurrencyName = custCurrencyName;
}
    

}
