package in.brilemex.travog.Enitity;

import android.util.Log;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Plain data holder for a signed-in user's account, company and profile fields. It is
 * Serializable, so every field type it holds must also be Serializable for a write to succeed.
 * ArrayList is, but the Emailinfo and UserTrip classes must be as well. UserTrip as shown does not
 * implement Serializable, so serializing an instance with a non-empty trip list fails.
 */
public class UserInfo implements Serializable {
    public String Login;
    public String Subagents;
    public String CompanyId;
    private String PhoneNumber;
    /**
     * Boxed Boolean, so it can be null when the constructor is given null. Unboxing it into a
     * boolean then throws NullPointerException.
     */
    public Boolean Valid_Login;
    public String LoginInfo;
    public String Status;
    public String Subagent_ID;
    public String Web_id;
    public String Subagent_Company;
    public String Account_Number;
    public String Main_Company;
    public String Decimal_Pref;
    public String AllowLiveAccess;
    public String ManageBranches;
    public String ManageUsers;
    public  String ManageRoles;
    public String ManageMarkups;
    public String ManageCreditCards;
    public String NoLimit_Rem_Email;
    public String SA_Group_id;
    public String BranchId;
    public String IsCorporateAgent;
    public String IsCorpTravelArranger;
    public String User_ID;
    public String Login_Name;
    public String Client_ID;
    public String Country_code;
    public String User_FirstName;
    public String User_LastName;
    public String logo_url;
    public String Subagent_url;
    public String language;
    public String SessionCheck;
    public String Allow_B2B2B_Creation;
    public String Country_Name;
    public String LanguageCode;
    public String CompCurr;
    public String SABranchId;
    public String Use_CommonPool;
    public String RightCode;
    public String login_id;
    public String auto_ref_no;
    public String ShowCrLimitOnly;
    public String Pay_By_AcBalance;
    public String B2B2C_Status;
    public String Subagent_Role_ID;
    public String SA_Product;
    private String Home_Phone;
    private String CompanyPhoneNo;
    private String CompanyMobileNo;
    private  String CompanyEmail;
    /**
     * Starts as an empty object rather than null, so getEmailinfo returns non-null until
     * setEmailinfo(null) is called.
     */
    public Emailinfo emailinfo = new Emailinfo();
    /**
     * Starts empty, but the full constructor replaces it with whatever list is passed in,
     * including null.
     */
    public ArrayList<UserTrip> userTrips=new ArrayList<UserTrip>();
    public String UserEmail;
    /**
     * The field name is spelled this way, and getPasseword and setPasseword follow it. Renaming it
     * changes the accessor names that callers use.
     */
    public String passeword;
    private String pref_max_layout;
    private String pref_airline;
    private String seating_pref;
    private String meal_pref;
    private String pref_stopover;
    private String cityName;
    /**
     * Primitive boolean, so it defaults to false and never holds null. It has two getters,
     * isDomestic_AS_International and getDomestic_AS_International, that return the same field.
     */
    public boolean Domestic_AS_International;
    /**
     * PassportDOB, PassportExpiry and PassportNo are separate fields from Passport_DOB,
     * Passport_Expiry and Passport_Num below. Setting one does not change the other, so readers
     * must use the same accessor pair that writers use.
     */
    public String PassportDOB;
    public String PassportExpiry;
    private String Passport_Expiry;
    public String PassportNationality;
    private String Nationality;
    public String PassportNo;
    /**
     * Phone, PhoneNumber and Phone_Number are three independent fields with separate accessors.
     * None of them is derived from another.
     */
    public String Phone;
    private String Passport_Num;
    private String Passport_IssuingCountry;
    private String Passport_DOB;
    public String Address;
    public String PostCode;
    private String Phone_Number;
    /**
     * CityName (public) and cityName (private) are two different fields. getCityName and
     * setCityName touch only the lowercase one.
     */
    public String CityName;
    public String StateName;

    public String getPassportNo() {
        return PassportNo;
    }

    public void setPassportNo(String passportNo) {
        PassportNo = passportNo;
    }

    public String getPassportExpiry() {
        return PassportExpiry;
    }

    public void setPassportExpiry(String passportExpiry) {
        PassportExpiry = passportExpiry;
    }

    public String getPassportNationality() {
        return PassportNationality;
    }

    public void setPassportNationality(String passportNationality) {
        PassportNationality = passportNationality;
    }

    public String getPassportDOB() {
        return PassportDOB;
    }

    public void setPassportDOB(String passportDOB) {
        PassportDOB = passportDOB;
    }

    public String getStateName() {
        return StateName;
    }

    public void setStateName(String stateName) {
        StateName = stateName;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    public boolean isDomestic_AS_International() {
        return Domestic_AS_International;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getPostCode() {
        return PostCode;
    }

    public void setPostCode(String postCode) {
        PostCode = postCode;
    }

    public boolean getDomestic_AS_International() {
        return Domestic_AS_International;
    }

    public void setDomestic_AS_International(boolean domestic_AS_International) {
        Domestic_AS_International = domestic_AS_International;
    }

    public String getUserEmail() {
        return UserEmail;
    }

    public void setUserEmail(String userEmail) {
        UserEmail = userEmail;
    }

    public String getCompanyPhoneNo() {
        return CompanyPhoneNo;
    }

    public void setCompanyPhoneNo(String companyPhoneNo) {
        CompanyPhoneNo = companyPhoneNo;
    }

    public String getCompanyMobileNo() {
        return CompanyMobileNo;
    }

    public void setCompanyMobileNo(String companyMobileNo) {
        CompanyMobileNo = companyMobileNo;
    }

    public String getCompanyEmail() {
        return CompanyEmail;
    }

    public void setCompanyEmail(String companyEmail) {
        CompanyEmail = companyEmail;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public UserInfo(){}


    /**
     * Token and Login_TimeStamp are accepted but never stored; no field receives them. CompanyId
     * must be non-null, because toUpperCase is called on it and throws NullPointerException
     * otherwise. It is stored upper-cased, for example "ab12" becomes "AB12". All other values are
     * stored as given, with no null checks.
     */
    public UserInfo(String Login, String Subagents, String CompanyId, Boolean Valid_Login, String Token, String Login_TimeStamp,
                    String LoginInfo, String Subagent_ID, String Web_id, String Subagent_Company, String Account_Number,
                    String Main_Company, String Decimal_Pref, String AllowLiveAccess, String ManageBranches, String ManageUsers,
                    String ManageRoles, String ManageMarkups, String ManageCreditCards, String NoLimit_Rem_Email, String SA_Group_id,
                    String BranchId, String IsCorporateAgent, String IsCorpTravelArranger, String User_ID, String Login_Name,
                    String Client_ID, String Country_code, String User_FirstName, String User_LastName, String logo_url, String Subagent_url,
                    String language, String SessionCheck, String Allow_B2B2B_Creation, String Country_Name,
                    String LanguageCode, String CompCurr, String SABranchId, String Use_CommonPool, String RightCode,
                    String login_id, String auto_ref_no, String ShowCrLimitOnly, String Pay_By_AcBalance, String B2B2C_Status,
                    String Subagent_Role_ID, String SA_Product, String Status,ArrayList<UserTrip> user_trips,String UserEmail
                    ) {
        // The list is stored by reference rather than copied. Later changes made by the caller to
        // that list show up in this object.
        setUserTrips(user_trips);
        this.setLogin(Login);
        this.setSubagents(Subagents);
        this.setValid_Login(Valid_Login);
        // This is the only field normalised by the constructor. setCompanyId itself stores values
        // unchanged, so ids set later keep their case.
        this.setCompanyId(CompanyId.toUpperCase());
        this.setLoginInfo(LoginInfo);
        this.setSubagent_ID(Subagent_ID);
        this.setWeb_id(Web_id);
        this.setSubagent_Company(Subagent_Company);
        this.setAccount_Number(Account_Number);
        this.setMain_Company(Main_Company);
        this.setDecimal_Pref(Decimal_Pref);
        this.setAllowLiveAccess(AllowLiveAccess);
        this.setManageBranches(ManageBranches);
        this.setManageUsers(ManageUsers);
        this.setManageRoles(ManageRoles);
        this.setManageMarkups(ManageMarkups);
        this.setManageCreditCards(ManageCreditCards);
        this.setNoLimit_Rem_Email(NoLimit_Rem_Email);
        this.setSA_Group_id(SA_Group_id);
        this.setBranchId(BranchId);
        this.setIsCorporateAgent(IsCorporateAgent);
        this.setIsCorpTravelArranger(IsCorpTravelArranger);
        this.setUser_ID(User_ID);
        this.setLogin_Name(Login_Name);
        this.setClient_ID(Client_ID);
        this.setCountry_code(Country_code);
        this.setUser_FirstName(User_FirstName);
        this.setUser_LastName(User_LastName);
        this.setlogo_url(logo_url);
        this.setSubagent_url(Subagent_url);
        this.setlanguage(language);
        this.setSessionCheck(SessionCheck);
        this.setAllow_B2B2B_Creation(Allow_B2B2B_Creation);
        this.setCountry_Name(Country_Name);
        this.setLanguageCode(LanguageCode);
        this.setCompCurr(CompCurr);
        this.setSABranchId(SABranchId);
        this.setUse_CommonPool(Use_CommonPool);
        this.setRightCode(RightCode);
        this.setlogin_id(login_id);
        this.setauto_ref_no(auto_ref_no);
        this.setShowCrLimitOnly(ShowCrLimitOnly);
        this.setPay_By_AcBalance(Pay_By_AcBalance);
        this.setB2B2C_Status(B2B2C_Status);
        this.setSubagent_Role_ID(Subagent_Role_ID);
        this.setSA_Product(SA_Product);
        this.setUserEmail(UserEmail);
        // Writes a fixed debug log entry on every construction, before Status is assigned.
        Log.d("setstatus",".....");
        this.setStatus(Status);

    }

    public String getPasseword() {
        return passeword;
    }

    public void setPasseword(String passeword) {
        this.passeword = passeword;
    }

    public String getSeating_pref() {
        return seating_pref;
    }

    /**
     * Returns the live list, not a copy. Callers that add to it modify this object.
     */
    public ArrayList<UserTrip> getUserTrips() {
        return userTrips;
    }

    public void setUserTrips(ArrayList<UserTrip> userTrips) {
        this.userTrips = userTrips;
    }

    public String getCompanyId() {
        return CompanyId;
    }

    /**
     * Sets the value of the companyId property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setCompanyId(String value) {
        this.CompanyId = value;
    }

    /**
     * Gets the value of the subagentID property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getSubagent_ID() {
        return Subagent_ID;
    }

    /**
     * Sets the value of the subagentID property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setSubagent_ID(String value) {
        this.Subagent_ID = value;
    }

    /**
     * Gets the value of the webID property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getWeb_id() {
        return Web_id;
    }

    /**
     * Sets the value of the webID property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setWeb_id(String value) {
        this.Web_id = value;
    }

    /**
     * Gets the value of the subagentcompany property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getSubagent_Company() {
        return Subagent_Company;
    }

    /**
     * Sets the value of the subagentcompany property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setSubagent_Company(String value) {
        this.Subagent_Company = value;
    }

    /**
     * Gets the value of the accountNumber property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getAccount_Number() {
        return Account_Number;
    }

    /**
     * Sets the value of the accountNumber property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setAccount_Number(String value) {
        this.Account_Number = value;
    }

    /**
     * Gets the value of the mainCompany property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getMain_Company() {
        return Main_Company;
    }

    /**
     * Sets the value of the mainCompany property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setMain_Company(String value) {
        this.Main_Company = value;
    }

    /**
     * Gets the value of the decimalPref property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getDecimal_Pref() {
        return Decimal_Pref;
    }

    /**
     * Sets the value of the decimalPref property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setDecimal_Pref(String value) {
        this.Decimal_Pref = value;
    }

    /**
     * Gets the value of the allowLiveAccess property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getAllowLiveAccess() {
        return AllowLiveAccess;
    }

    /**
     * Sets the value of the allowLiveAccess property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setAllowLiveAccess(String value) {
        this.AllowLiveAccess = value;
    }

    /**
     * Gets the value of the manageBranches property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getManageBranches() {
        return ManageBranches;
    }

    /**
     * Sets the value of the manageBranches property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setManageBranches(String value) {
        this.ManageBranches = value;
    }

    /**
     * Gets the value of the manageUsers property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getManageUsers() {
        return ManageUsers;
    }

    /**
     * Sets the value of the manageUsers property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setManageUsers(String value) {
        this.ManageUsers = value;
    }

    /**
     * Gets the value of the manageRoles property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getManageRoles() {
        return ManageRoles;
    }

    /**
     * Sets the value of the manageRoles property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setManageRoles(String value) {
        this.ManageRoles = value;
    }

    /**
     * Gets the value of the manageMarkups property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getManageMarkups() {
        return ManageMarkups;
    }

    /**
     * Sets the value of the manageMarkups property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setManageMarkups(String value) {
        this.ManageMarkups = value;
    }

    /**
     * Gets the value of the manageCreditCards property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getManageCreditCards() {
        return ManageCreditCards;
    }

    /**
     * Sets the value of the manageCreditCards property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setManageCreditCards(String value) {
        this.ManageCreditCards = value;
    }

    /**
     * Gets the value of the noLimitRemEmail property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getNoLimit_Rem_Email() {
        return NoLimit_Rem_Email;
    }

    /**
     * Sets the value of the noLimitRemEmail property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setNoLimit_Rem_Email(String value) {
        this.NoLimit_Rem_Email = value;
    }

    /**
     * Gets the value of the saGroupId property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getSA_Group_id() {
        return SA_Group_id;
    }

    /**
     * Sets the value of the saGroupId property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setSA_Group_id(String value) {
        this.SA_Group_id = value;
    }

    /**
     * Gets the value of the branchId property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getBranchId() {
        return BranchId;
    }

    /**
     * Sets the value of the branchId property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setBranchId(String value) {
        this.BranchId = value;
    }

    /**
     * Gets the value of the isCorporateAgent property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getIsCorporateAgent() {
        return IsCorporateAgent;
    }

    /**
     * Sets the value of the isCorporateAgent property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setIsCorporateAgent(String value) {
        this.IsCorporateAgent = value;
    }

    /**
     * Gets the value of the isCorpTravelArranger property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getIsCorpTravelArranger() {
        return IsCorpTravelArranger;
    }

    /**
     * Sets the value of the isCorpTravelArranger property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setIsCorpTravelArranger(String value) {
        this.IsCorpTravelArranger = value;
    }

    /**
     * Gets the value of the userID property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getUser_ID() {
        return User_ID;
    }

    /**
     * Sets the value of the userID property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setUser_ID(String value) {
        this.User_ID = value;
    }

    /**
     * Gets the value of the loginName property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getLogin_Name() {
        return Login_Name;
    }

    /**
     * Sets the value of the loginName property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setLogin_Name(String value) {
        this.Login_Name = value;
    }

    /**
     * Gets the value of the clientID property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getClient_ID() {
        return Client_ID;
    }

    /**
     * Sets the value of the clientID property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setClient_ID(String value) {
        this.Client_ID = value;
    }

    /**
     * Gets the value of the countrycode property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getCountry_code() {
        return Country_code;
    }

    /**
     * Sets the value of the countrycode property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setCountry_code(String value) {
        this.Country_code = value;
    }

    /**
     * Gets the value of the userFirstName property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getUser_FirstName() {
        return User_FirstName;
    }

    /**
     * Sets the value of the userFirstName property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setUser_FirstName(String value) {
        this.User_FirstName = value;
    }

    /**
     * Gets the value of the userLastName property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getUser_LastName() {
        return User_LastName;
    }

    /**
     * Sets the value of the userLastName property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setUser_LastName(String value) {
        this.User_LastName = value;
    }

    /**
     * Gets the value of the logoUrl property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getLogo_url() {
        return logo_url;
    }

    /**
     * Sets the value of the logoUrl property.
     *
     */
    public void setLogo_url(String value) {
        this.logo_url = value;
    }

    /**
     * Gets the value of the subagentUrl property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getSubagent_url() {
        return Subagent_url;
    }

    /**
     * Sets the value of the subagentUrl property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setSubagent_url(String value) {
        this.Subagent_url = value;
    }

    /**
     * Gets the value of the language property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getlanguage() {
        return language;
    }

    /**
     * Sets the value of the language property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setlanguage(String value) {
        this.language = value;
    }

    /**
     * Gets the value of the sessionCheck property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getSessionCheck() {
        return SessionCheck;
    }

    /**
     * Sets the value of the sessionCheck property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setSessionCheck(String value) {
        this.SessionCheck = value;
    }

    /**
     * Gets the value of the allowB2B2BCreation property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getAllow_B2B2B_Creation() {
        return Allow_B2B2B_Creation;
    }

    /**
     * Sets the value of the allowB2B2BCreation property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setAllow_B2B2B_Creation(String value) {
        this.Allow_B2B2B_Creation = value;
    }

    /**
     * Gets the value of the countryname property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getCountry_Name() {
        return Country_Name;
    }

    /**
     * Sets the value of the countryname property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setCountry_Name(String value) {
        this.Country_Name = value;
    }

    /**
     * Gets the value of the languageCode property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getLanguageCode() {
        return LanguageCode;
    }

    /**
     * Sets the value of the languageCode property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setLanguageCode(String value) {
        this.LanguageCode = value;
    }

    /**
     * Gets the value of the compCurr property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getCompCurr() {
        return CompCurr;
    }

    /**
     * Sets the value of the compCurr property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setCompCurr(String value) {
        this.CompCurr = value;
    }

    /**
     * Gets the value of the saBranchId property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getSABranchId() {
        return SABranchId;
    }

    /**
     * Sets the value of the saBranchId property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setSABranchId(String value) {
        this.SABranchId = value;
    }

    /**
     * Gets the value of the useCommonPool property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getUse_CommonPool() {
        return Use_CommonPool;
    }

    /**
     * Sets the value of the useCommonPool property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setUse_CommonPool(String value) {
        this.Use_CommonPool = value;
    }

    /**
     * Gets the value of the rightCode property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getRightCode() {
        return RightCode;
    }

    /**
     * Sets the value of the rightCode property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setRightCode(String value) {
        this.RightCode = value;
    }

    /**
     * Gets the value of the loginId property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getlogin_id() {
        return login_id;
    }

    /**
     * Sets the value of the loginId property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setlogin_id(String value) {
        this.login_id = value;
    }

    /**
     * Gets the value of the autoRefNo property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getauto_ref_no() {
        return auto_ref_no;
    }

    /**
     * Sets the value of the autoRefNo property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setauto_ref_no(String value) {
        this.auto_ref_no = value;
    }

    /**
     * Gets the value of the showCrLimitOnly property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getShowCrLimitOnly() {
        return ShowCrLimitOnly;
    }

    /**
     * Sets the value of the showCrLimitOnly property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setShowCrLimitOnly(String value) {
        this.ShowCrLimitOnly = value;
    }

    /**
     * Gets the value of the payByAcBalance property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getPay_By_AcBalance() {
        return Pay_By_AcBalance;
    }

    /**
     * Sets the value of the payByAcBalance property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setPay_By_AcBalance(String value) {
        this.Pay_By_AcBalance = value;
    }

    /**
     * Gets the value of the b2B2CStatus property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getB2B2C_Status() {
        return B2B2C_Status;
    }

    /**
     * Sets the value of the b2B2CStatus property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setB2B2C_Status(String value) {
        this.B2B2C_Status = value;
    }

    /**
     * Gets the value of the subagentRoleID property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getSubagent_Role_ID() {
        return Subagent_Role_ID;
    }

    /**
     * Sets the value of the subagentRoleID property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setSubagent_Role_ID(String value) {
        this.Subagent_Role_ID = value;
    }

    /**
     * Gets the value of the sAProduct property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getSA_Product() {
        return SA_Product;
    }

    /**
     * Sets the value of the sAProduct property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setSA_Product(String value) {
        this.SA_Product = value;
    }

    /**
     * Gets the value of the login property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getLogin() {
        return Login;
    }

    /**
     * Sets the value of the login property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setLogin(String value) {
        this.Login = value;
    }

    /**
     * Gets the value of the subagents property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getSubagents() {
        return Subagents;
    }

    /**
     * Sets the value of the subagents property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setSubagents(String value) {
        this.Subagents = value;
    }

    /**
     * Gets the value of the validLogin property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public Boolean getValid_Login() {
        return Valid_Login;
    }

    /**
     * Sets the value of the validLogin property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setValid_Login(Boolean value) {
        this.Valid_Login = value;
    }

    /**
     * Gets the value of the loginInfo property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getLoginInfo() {
        return LoginInfo;
    }

    /**
     * Sets the value of the loginInfo property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setLoginInfo(String value) {
        this.LoginInfo = value;
    }

    /**
     * User Status.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getStatus() {
        return Status;
    }

    /**
     * Sets the value of the status property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setStatus(String value) {
        this.Status = value;
    }

    /**
     * Same effect as setLogo_url; both names write logo_url.
     */
    public void setlogo_url(String logo_url) {
        this.logo_url = logo_url;
    }

    /**
     * Phone Number.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getPhoneNumber() {
        return PhoneNumber;
    }

    /**
     * Sets the value of the phoneNumber property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setPhoneNumber(String value) {
        PhoneNumber = value;
    }
    public  String userProfileUrl;
    public String getUserProfileUrl() {
        return userProfileUrl;
    }

    public void setUserProfileUrl(String userProfileUrl) {
        this.userProfileUrl = userProfileUrl;
    }
    public void setSeating_pref(String seating_pref) {
        this.seating_pref = seating_pref;
    }

    public String getMeal_pref() {
        return meal_pref;
    }

    public void setMeal_pref(String meal_pref) {
        this.meal_pref = meal_pref;
    }

    public String getPref_stopover() {
        return pref_stopover;
    }

    public void setPref_stopover(String pref_stopover) {
        this.pref_stopover = pref_stopover;
    }

    public String getPref_max_layout() {
        return pref_max_layout;
    }

    public void setPref_max_layout(String pref_max_layout) {
        this.pref_max_layout = pref_max_layout;
    }

    public String getPref_airline() {
        return pref_airline;
    }

    public void setPref_airline(String pref_airline) {
        this.pref_airline = pref_airline;
    }

    public  String getPhone_Number()
    {
        return Phone_Number;
    }
    public void setPhone_Number(String phone)
    {
        this.Phone_Number=phone;
    }
    /**
     * getLanguage and getlanguage read the same field, and setLanguage and setlanguage write it.
     * This is also true of the login_id and auto_ref_no accessor pairs below.
     */
    public  String getLanguage()
    {
        return language;
    }
    public void setLanguage(String language)
    {
        this.language=language;
    }

    public String getLogin_id() {
        return login_id;
    }

    public void setLogin_id(String login_id) {
        this.login_id = login_id;
    }

    public String getAuto_ref_no() {
        return auto_ref_no;
    }

    public void setAuto_ref_no(String auto_ref_no) {
        this.auto_ref_no = auto_ref_no;
    }

    private String Title;

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        this.Title = title;
    }

    public String getPassport_Num() {
        return Passport_Num;
    }

    public void setPassport_Num(String passport_Num) {
        this.Passport_Num = passport_Num;
    }

    public String getPassport_Expiry() {
        return Passport_Expiry;
    }

    public void setPassport_Expiry(String passport_Expiry) {
        this.Passport_Expiry = passport_Expiry;
    }

    public String getNationality() {
        return Nationality;
    }

    public void setNationality(String nationality) {
        Nationality = nationality;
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

    public Emailinfo getEmailinfo() {
        return emailinfo;
    }

    public void setEmailinfo(Emailinfo emailinfo) {
        this.emailinfo = emailinfo;
    }
}
