package in.brilemex.travog.Data;

import android.content.Context;
import android.text.TextUtils;

import in.brilemex.travog.ApplicationController;
import in.brilemex.travog.Enitity.ClientInfo;
import in.brilemex.travog.Enitity.CompInfo;
import in.brilemex.travog.Enitity.ResultMessage;
import in.brilemex.travog.Enitity.UserInfo;
import in.brilemex.travog.Enitity.UserTrip;
import in.brilemex.travog.SharedPreferences.PreHelper;
import in.brilemex.travog.Utils.JsonUtil;
import in.brilemex.travog.Utils.Logger;
import in.brilemex.travog.Utils.TextUtility;
import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HJSONParsing {

    //UserInformation Parsing
    public ResultMessage parseUserInformation(Context context, ResultMessage resultMessage) {

        resultMessage.RESPONSE = resultMessage.RESPONSE.trim();
        // The body arrives wrapped in one outer pair of quote characters, so the first and last
        // characters are dropped. This runs outside the try, so an empty response throws
        // StringIndexOutOfBoundsException to the caller instead of being caught.
        resultMessage.RESPONSE = resultMessage.RESPONSE.substring(1, resultMessage.RESPONSE.length() - 1);
        // Stripping every backslash unescapes the embedded JSON, for example {\"Login\":...}
        // becomes {"Login":...}. Any backslash that is part of a real value is also lost.
        resultMessage.RESPONSE = resultMessage.RESPONSE.replace("\\", "");
        Logger.d("resultMessage.RESPONSE", "::" + resultMessage.RESPONSE);
        JSONObject mJSONObject;
        try {
            String _Login_info = null, company_Id = null, _SubAgents = null, expenseID = null, ExpenseName = null, loginInfo = null, subAgentID = null, webID = null, subAgentCompany = null, accNum = null, mainComp = null, decimal = null, allowLive = null, manageBranches = null, manageUsers = null, manageRoles = null, manageMarkup = null, manageCards = null, noLimitRem = null, saGroupId = null, branchID = null, isCorpAgent = null, isCorpTravArranger = null, userId = null, loginName = null, userEmail = null, clientId = null, countryCode = null, firstName = null, lastName = null, logoUrl = null, subAgentUrl = null, language = null, sessionCheck = null, alowB2B2Bcreation = null, countryName = null, langCode = null, compCurrency = null, SABranchID = null, commonPool = null, rightCode = null,
                    loginId = null, autoRefNo = null, crLimitShow = null, payByAcBalance = null, B2B_status = null, subAgentRole = null, saProduct = null, status = null;
            Boolean valid_login = null;
            ArrayList<UserTrip> userTrips = new ArrayList<UserTrip>();
            JSONArray mJSONArray;

            mJSONObject = new JSONObject(resultMessage.RESPONSE);
            if (mJSONObject.has("Login")) {

                _Login_info = mJSONObject.getString("Login");

                mJSONObject = new JSONObject(_Login_info);

                // CompanyId is upper-cased here. parseUserInfo stores it unchanged.
                if (mJSONObject.has("CompanyId")) company_Id = mJSONObject.getString("CompanyId").toUpperCase();

                if (mJSONObject.has("Subagents")) {
                    _SubAgents = mJSONObject.getString("Subagents");
                    JSONObject subAgentsObject = new JSONObject(_SubAgents);

                    // valid_login stays null, not false, when Valid_Login is absent. getBoolean
                    // throws if the value is neither a boolean nor "true"/"false".
                    if (subAgentsObject.has("Valid_Login")) valid_login = Boolean.valueOf(subAgentsObject.getBoolean("Valid_Login"));


                    if (subAgentsObject.has("DocumentElement")) {

                        String _DocumentElement = subAgentsObject.getString("DocumentElement");
                        JSONObject documentElement = new JSONObject(_DocumentElement);

                        // get throws JSONException when UserTrips is absent. That aborts the whole
                        // parse, and resultMessage.userInfo is left as it was.
                        Object userTripsObject = documentElement.get("UserTrips");

                        if (userTripsObject instanceof JSONObject) {
                            // It's an object
                            String _UserTrip = documentElement.getString("UserTrips");
                            JSONObject userTrip = new JSONObject(_UserTrip);

                            if (userTrip.has("Trip_Id")) {
                                expenseID = userTrip.optString("Trip_Id");
                            }
                            Logger.d("Expense", "::::" + expenseID);

                            if (userTrip.has("Trip_Name")) {
                                ExpenseName = userTrip.optString("Trip_Name");
                            }
                            Logger.d("Expense", "::::" + ExpenseName);

                        } else if (userTripsObject instanceof JSONArray) {
                            // It's an array; only the last trip is kept

                            String _UserTrip = documentElement.getString("UserTrips");
                            mJSONArray = new JSONArray(_UserTrip);

                            for (int i = 0; i < mJSONArray.length(); i++) {
                                JSONObject innerArry = mJSONArray.getJSONObject(i);
                                if (innerArry.has("Trip_Id")) {
                                    // A JSON null comes back from optString as the text "null", so
                                    // it is mapped to an empty string. The single-object branch
                                    // above does not do this mapping.
                                    expenseID = innerArry.optString("Trip_Id").equals("null") ? "" : innerArry.optString("Trip_Id");
                                    Logger.d("Expense", "::::" + expenseID);
                                }
                                if (innerArry.has("Trip_Name")) {
                                    ExpenseName = innerArry.optString("Trip_Name").equals("null") ? "" : innerArry.optString("Trip_Name");
                                    Logger.d("Expense", "::::" + ExpenseName);
                                }

                            }

                        }
                    }

                    // Exactly one UserTrip is always added, even when DocumentElement is absent.
                    // In that case both of its fields are null.
                    userTrips.add(new UserTrip(expenseID, ExpenseName));

                    if (subAgentsObject.has("LoginInfo")) {
                        loginInfo = subAgentsObject.getString("LoginInfo");
                        mJSONObject = new JSONObject(loginInfo);

                        if (mJSONObject.has("Subagent_ID"))
                            subAgentID = mJSONObject.getString("Subagent_ID");
                        if (mJSONObject.has("Web_id")) webID = mJSONObject.getString("Web_id");
                        if (mJSONObject.has("Subagent_Company"))
                            subAgentCompany = mJSONObject.getString("Subagent_Company");
                        if (mJSONObject.has("Account_Number"))
                            accNum = mJSONObject.getString("Account_Number");
                        if (mJSONObject.has("Main_Company"))
                            mainComp = mJSONObject.getString("Main_Company");
                        if (mJSONObject.has("Decimal_Pref"))
                            decimal = mJSONObject.getString("Decimal_Pref");
                        if (mJSONObject.has("AllowLiveAccess"))
                            allowLive = mJSONObject.getString("AllowLiveAccess");
                        if (mJSONObject.has("ManageBranches"))
                            manageBranches = mJSONObject.getString("ManageBranches");
                        if (mJSONObject.has("ManageUsers"))
                            manageUsers = mJSONObject.getString("ManageUsers");
                        if (mJSONObject.has("ManageRoles"))
                            manageRoles = mJSONObject.getString("ManageRoles");
                        if (mJSONObject.has("ManageMarkups"))
                            manageMarkup = mJSONObject.getString("ManageMarkups");
                        if (mJSONObject.has("ManageCreditCards"))
                            manageCards = mJSONObject.getString("ManageCreditCards");
                        if (mJSONObject.has("NoLimit_Rem_Email"))
                            noLimitRem = mJSONObject.getString("NoLimit_Rem_Email");
                        if (mJSONObject.has("SA_Group_id"))
                            saGroupId = mJSONObject.getString("SA_Group_id");
                        if (mJSONObject.has("BranchId"))
                            branchID = mJSONObject.getString("BranchId");
                        if (mJSONObject.has("IsCorporateAgent"))
                            isCorpAgent = mJSONObject.getString("IsCorporateAgent");
                        if (mJSONObject.has("IsCorpTravelArranger"))
                            isCorpTravArranger = mJSONObject.getString("IsCorpTravelArranger");
                        if (mJSONObject.has("User_ID")) userId = mJSONObject.getString("User_ID");
                        if (mJSONObject.has("Login_Name"))
                            loginName = mJSONObject.getString("Login_Name");
                        if (mJSONObject.has("Email_Address"))
                            userEmail = mJSONObject.getString("Email_Address");
                        if (mJSONObject.has("Client_ID"))
                            clientId = mJSONObject.getString("Client_ID");
                        if (mJSONObject.has("Country_code"))
                            countryCode = mJSONObject.getString("Country_code");
                        if (mJSONObject.has("User_FirstName"))
                            firstName = mJSONObject.getString("User_FirstName");
                        if (mJSONObject.has("User_LastName"))
                            lastName = mJSONObject.getString("User_LastName");
                        if (mJSONObject.has("logo_url"))
                            logoUrl = mJSONObject.getString("logo_url");
                        if (mJSONObject.has("Subagent_url"))
                            subAgentUrl = mJSONObject.getString("Subagent_url");
                        if (mJSONObject.has("language"))
                            language = mJSONObject.getString("language");
                        if (mJSONObject.has("SessionCheck"))
                            sessionCheck = mJSONObject.getString("SessionCheck");
                        if (mJSONObject.has("Allow_B2B2B_Creation"))
                            alowB2B2Bcreation = mJSONObject.getString("Allow_B2B2B_Creation");
                        if (mJSONObject.has("Country_Name"))
                            countryName = mJSONObject.getString("Country_Name");
                        if (mJSONObject.has("LanguageCode"))
                            langCode = mJSONObject.getString("LanguageCode");
                        if (mJSONObject.has("CompCurr"))
                            compCurrency = mJSONObject.getString("CompCurr");
                        if (mJSONObject.has("SABranchId"))
                            SABranchID = mJSONObject.getString("SABranchId");
                        if (mJSONObject.has("Use_CommonPool"))
                            commonPool = mJSONObject.getString("Use_CommonPool");
                        if (mJSONObject.has("RightCode"))
                            rightCode = mJSONObject.getString("RightCode");
                        if (mJSONObject.has("login_id"))
                            loginId = mJSONObject.getString("login_id");
                        if (mJSONObject.has("auto_ref_no"))
                            autoRefNo = mJSONObject.getString("auto_ref_no");
                        if (mJSONObject.has("ShowCrLimitOnly"))
                            crLimitShow = mJSONObject.getString("ShowCrLimitOnly");
                        if (mJSONObject.has("Pay_By_AcBalance"))
                            payByAcBalance = mJSONObject.getString("Pay_By_AcBalance");
                        if (mJSONObject.has("B2B2C_Status"))
                            B2B_status = mJSONObject.getString("B2B2C_Status");
                        if (mJSONObject.has("Subagent_Role_ID"))
                            subAgentRole = mJSONObject.getString("Subagent_Role_ID");
                        if (mJSONObject.has("SA_Product"))
                            saProduct = mJSONObject.getString("SA_Product");
                        if (mJSONObject.has("Status")) {
                            status = mJSONObject.getString("Status");
                            Logger.d("Status", "::::" + mJSONObject.getString("Status"));
                        }

                        // UserInfo is built only when LoginInfo is present. Otherwise
                        // resultMessage.userInfo is left untouched and the method still returns
                        // normally. Argument order must match the constructor; userEmail is passed
                        // last, after userTrips.
                        resultMessage.userInfo = new UserInfo(_Login_info,
                                _SubAgents,
                                company_Id,
                                valid_login,
                                expenseID,
                                ExpenseName,
                                loginInfo,
                                subAgentID,
                                webID,
                                subAgentCompany,
                                accNum,
                                mainComp,
                                decimal,
                                allowLive,
                                manageBranches,
                                manageUsers,
                                manageRoles,
                                manageMarkup,
                                manageCards,
                                noLimitRem,
                                saGroupId,
                                branchID,
                                isCorpAgent,
                                isCorpTravArranger,
                                userId,
                                loginName,
                                clientId,
                                countryCode,
                                firstName,
                                lastName,
                                logoUrl,
                                subAgentUrl,
                                language,
                                sessionCheck,
                                alowB2B2Bcreation,
                                countryName,
                                langCode,
                                compCurrency,
                                SABranchID,
                                commonPool,
                                rightCode,
                                loginId,
                                autoRefNo,
                                crLimitShow,
                                payByAcBalance,
                                B2B_status,
                                subAgentRole,
                                saProduct,
                                status,
                                userTrips, userEmail);
                    }
                }
            }
        } catch (
                JSONException e) {
            // Parse errors are only logged. The caller gets back the same resultMessage with
            // RESPONSE already unwrapped and userInfo possibly unset.
            e.printStackTrace();
        }

        return resultMessage;
    }

    /**
     * Returns null when CompanyInfo is missing or the JSON fails to parse. Otherwise it returns a
     * CompInfo with only the present keys set. Callers must cast the Object result.
     */
    public Object parseCompanyInfoData(String RESPONSE) {

        CompInfo compInfo = null;
        try {
            JSONObject jsonObject = new JSONObject(RESPONSE);

            if (jsonObject.has("CompanyInfo")) {
                // CompInfo is created only once CompanyInfo is known to exist, so a null result
                // means the block was absent or unparseable.
                compInfo = new CompInfo();
                jsonObject = jsonObject.getJSONObject("CompanyInfo");

                if (jsonObject.has("UserId"))
                    compInfo.setUserId(jsonObject.getString("UserId"));

                if (jsonObject.has("Password"))
                    compInfo.setPassword(jsonObject.getString("Password"));

                if (jsonObject.has("CompId"))
                    compInfo.setCompId(jsonObject.getString("CompId"));

                if (jsonObject.has("Channel"))
                    compInfo.setChannel(jsonObject.getString("Channel"));

                if (jsonObject.has("CustLocation"))
                    compInfo.setCustLocation(jsonObject.getString("CustLocation"));

                if (jsonObject.has("CustCurrency"))
                    compInfo.setCustCurrency(jsonObject.getString("CustCurrency"));

                if (jsonObject.has("UserType"))
                    compInfo.setUserType(jsonObject.getString("UserType"));

                if (jsonObject.has("Language"))
                    compInfo.setLanguage(jsonObject.getString("Language"));

                if (jsonObject.has("BranchID"))
                    compInfo.setBranchID(jsonObject.getString("BranchID"));

                if (jsonObject.has("ISDCode"))
                    compInfo.setISDCode(jsonObject.getString("ISDCode"));

                if (jsonObject.has("WebsiteID"))
                    compInfo.setWebsiteID(jsonObject.getString("WebsiteID"));

                if (jsonObject.has("Afflilate"))
                    compInfo.setAfflilate(jsonObject.getString("Afflilate"));

                if (jsonObject.has("MobileNo"))
                    compInfo.setMobileNo(jsonObject.getString("MobileNo"));

                if (jsonObject.has("Email"))
                    compInfo.setEmail(jsonObject.getString("Email"));

                if (jsonObject.has("Corporate_Domain"))
                    compInfo.setCorporate_Domain(jsonObject.getString("Corporate_Domain"));

            }


        } catch (JSONException e) {
            e.printStackTrace();
        }
        return compInfo;
    }

    /**
     * Parses a login response into a fresh UserInfo, derives a ClientInfo from it, and publishes
     * both on the ApplicationController singleton. It also writes address details to preferences
     * as a side effect.
     */
    public ResultMessage parseUserInfo(Context context, ResultMessage resultMessage) {
        String _Login_info, _SubAgents, loginInfo;

        // This object is published only when LoginInfo is present (see below). If that key is
        // missing, the fields filled so far are discarded.
        UserInfo userInfo = new UserInfo();
        resultMessage.RESPONSE = resultMessage.RESPONSE.trim();
        // The same unwrapping as parseUserInformation runs here, outside the try. An empty
        // RESPONSE throws to the caller.
        resultMessage.RESPONSE = resultMessage.RESPONSE.substring(1, resultMessage.RESPONSE.length() - 1);
        resultMessage.RESPONSE = resultMessage.RESPONSE.replace("\\", "");
        Logger.d("resultMessage.RESPONSE", "::" + resultMessage.RESPONSE);
        JSONObject mJSONObject;
        try {

            mJSONObject = new JSONObject(resultMessage.RESPONSE);
            if (mJSONObject.has("Login")) {

                _Login_info = mJSONObject.getString("Login");
                mJSONObject = new JSONObject(_Login_info);

                userInfo.setCompanyId(JsonUtil.checkJsonIsNull(mJSONObject, "CompanyId"));

            // Subagents is looked up on the Login object, because mJSONObject was reassigned just
            // above. After this block mJSONObject points at the Subagents object.
            if (mJSONObject.has("Subagents")) {
                _SubAgents = mJSONObject.getString("Subagents");
                mJSONObject = new JSONObject(_SubAgents);

                // getBoolean throws when the value is not boolean-like, which skips all remaining
                // parsing.
                if (mJSONObject.has("Valid_Login")) userInfo.setValid_Login(mJSONObject.getBoolean("Valid_Login"));


                if (mJSONObject.has("DocumentElement")) {

                    ArrayList<UserTrip> splitList = new ArrayList<>();
                    JSONObject trip = mJSONObject.getJSONObject("DocumentElement");

                    // get throws JSONException when DocumentElement has no UserTrips key. That
                    // exception jumps to the catch, so no userInfo is set and STATUS stays
                    // unchanged.
                    Object userTripsObject = trip.get("UserTrips");

                    if (userTripsObject instanceof JSONObject) {
                        // It's an object
                        JSONObject obj = (JSONObject) userTripsObject;
                        splitList.add(new UserTrip(JsonUtil.checkJsonIsNull(obj, "Trip_Id"), JsonUtil.checkJsonIsNull(obj, "Trip_Name")));

                    } else if (userTripsObject instanceof JSONArray) {
                        // It's an array

                        JSONArray dataObject = (JSONArray) userTripsObject;
                        for (int i = 0, count = dataObject.length(); i < count; i++) {
                            JSONObject obj = dataObject.getJSONObject(i);
                            splitList.add(new UserTrip(JsonUtil.checkJsonIsNull(obj, "Trip_Id"), JsonUtil.checkJsonIsNull(obj, "Trip_Name")));
                        }

                    }

                    // Trips are stored in reverse server order, so the last trip in the array
                    // comes first. A single-object UserTrips gives a one-element list, so
                    // reversing it changes nothing.
                    Collections.reverse(splitList);
                    userInfo.userTrips.addAll(splitList);
                }

                    if (mJSONObject.has("LoginInfo")) {
                        loginInfo = mJSONObject.getString("LoginInfo");
                        // From here on, every field is read from LoginInfo, not from Subagents.
                        mJSONObject = new JSONObject(loginInfo);



                        userInfo.setPassportNo(JsonUtil.checkJsonIsNull(mJSONObject, "PassportNo"));
                        userInfo.setPassportExpiry(JsonUtil.checkJsonIsNull(mJSONObject, "PassportExpiry"));
                        userInfo.setPassportNationality(JsonUtil.checkJsonIsNull(mJSONObject, "PassportNationality"));
                        userInfo.setPassportDOB(JsonUtil.checkJsonIsNull(mJSONObject, "PassportDOB"));
                        userInfo.setAddress(JsonUtil.checkJsonIsNull(mJSONObject, "Address"));
                        userInfo.setPostCode(JsonUtil.checkJsonIsNull(mJSONObject, "PostCode"));
                        userInfo.setCityName(JsonUtil.checkJsonIsNull(mJSONObject, "CityName"));
                        userInfo.setStateName(JsonUtil.checkJsonIsNull(mJSONObject, "StateName"));
                        userInfo.setPhone(JsonUtil.checkJsonIsNull(mJSONObject, "Phone"));

                        // Address details are persisted before the rest of the parsing, so they
                        // are saved even if a later step throws.
                        PreHelper.saveLoginDetails(context,userInfo.getAddress(),
                                userInfo.getPostCode(),userInfo.getCityName(),userInfo.getStateName() ,userInfo.getPhone());

                        userInfo.setSubagent_ID(JsonUtil.checkJsonIsNull(mJSONObject, "Subagent_ID"));
                        userInfo.setWeb_id(JsonUtil.checkJsonIsNull(mJSONObject, "Web_id"));
                        userInfo.setSubagent_Company(JsonUtil.checkJsonIsNull(mJSONObject, "Subagent_Company"));
                        userInfo.setAccount_Number(JsonUtil.checkJsonIsNull(mJSONObject, "Account_Number"));
                        userInfo.setMain_Company(JsonUtil.checkJsonIsNull(mJSONObject, "Main_Company"));

                        userInfo.setDecimal_Pref(JsonUtil.checkJsonIsNull(mJSONObject, "Decimal_Pref"));

                        userInfo.setAllowLiveAccess(JsonUtil.checkJsonIsNull(mJSONObject, "AllowLiveAccess"));
                        userInfo.setManageBranches(JsonUtil.checkJsonIsNull(mJSONObject, "ManageBranches"));
                        userInfo.setManageUsers(JsonUtil.checkJsonIsNull(mJSONObject, "ManageUsers"));
                        userInfo.setManageRoles(JsonUtil.checkJsonIsNull(mJSONObject, "ManageRoles"));
                        userInfo.setManageMarkups(JsonUtil.checkJsonIsNull(mJSONObject, "ManageMarkups"));
                        userInfo.setManageCreditCards(JsonUtil.checkJsonIsNull(mJSONObject, "ManageCreditCards"));
                        userInfo.setNoLimit_Rem_Email(JsonUtil.checkJsonIsNull(mJSONObject, "NoLimit_Rem_Email"));
                        userInfo.setSA_Group_id(JsonUtil.checkJsonIsNull(mJSONObject, "SA_Group_id"));
                        userInfo.setBranchId(JsonUtil.checkJsonIsNull(mJSONObject, "BranchId"));
                        userInfo.setIsCorporateAgent(JsonUtil.checkJsonIsNull(mJSONObject, "IsCorporateAgent"));

                        userInfo.setIsCorpTravelArranger(JsonUtil.checkJsonIsNull(mJSONObject, "IsCorpTravelArranger"));
                        userInfo.setUser_ID(JsonUtil.checkJsonIsNull(mJSONObject, "User_ID"));
                        userInfo.setLogin_Name(JsonUtil.checkJsonIsNull(mJSONObject, "Login_Name"));

                        // The has check means an absent key leaves the UserInfo default untouched
                        // rather than whatever checkJsonIsNull returns.
                        if (mJSONObject.has("Email_Address"))
                            userInfo.setUserEmail(JsonUtil.checkJsonIsNull(mJSONObject, "Email_Address"));

                        userInfo.setClient_ID(JsonUtil.checkJsonIsNull(mJSONObject, "Client_ID"));
                        userInfo.setCountry_code(JsonUtil.checkJsonIsNull(mJSONObject, "Country_code"));
                        userInfo.setUser_FirstName(JsonUtil.checkJsonIsNull(mJSONObject, "User_FirstName"));
                        userInfo.setUser_LastName(JsonUtil.checkJsonIsNull(mJSONObject, "User_LastName"));
                        userInfo.setlogo_url(JsonUtil.checkJsonIsNull(mJSONObject, "logo_url"));
                        userInfo.setSubagent_url(JsonUtil.checkJsonIsNull(mJSONObject, "Subagent_url"));
                        userInfo.setlanguage(JsonUtil.checkJsonIsNull(mJSONObject, "language"));
                        userInfo.setSessionCheck(JsonUtil.checkJsonIsNull(mJSONObject, "SessionCheck"));
                        userInfo.setAllow_B2B2B_Creation(JsonUtil.checkJsonIsNull(mJSONObject, "Allow_B2B2B_Creation"));
                        userInfo.setCountry_Name(JsonUtil.checkJsonIsNull(mJSONObject, "Country_Name"));
                        userInfo.setLanguageCode(JsonUtil.checkJsonIsNull(mJSONObject, "LanguageCode"));

                        userInfo.setCompCurr(JsonUtil.checkJsonIsNull(mJSONObject, "CompCurr"));
                        userInfo.setSABranchId(JsonUtil.checkJsonIsNull(mJSONObject, "SABranchId"));
                        userInfo.setUse_CommonPool(JsonUtil.checkJsonIsNull(mJSONObject, "Use_CommonPool"));
                        userInfo.setRightCode(JsonUtil.checkJsonIsNull(mJSONObject, "RightCode"));
                        userInfo.setlogin_id(JsonUtil.checkJsonIsNull(mJSONObject, "login_id"));
                        userInfo.setauto_ref_no(JsonUtil.checkJsonIsNull(mJSONObject, "auto_ref_no"));
                        userInfo.setShowCrLimitOnly(JsonUtil.checkJsonIsNull(mJSONObject, "ShowCrLimitOnly"));
                        userInfo.setPay_By_AcBalance(JsonUtil.checkJsonIsNull(mJSONObject, "Pay_By_AcBalance"));

                        // getBoolean throws when the value is not boolean-like. That aborts before
                        // the result and singletons are set.
                        if (mJSONObject.has("Domestic_AS_International"))
                            userInfo.setDomestic_AS_International(mJSONObject.getBoolean
                            ("Domestic_AS_International"));
                        userInfo.setB2B2C_Status(JsonUtil.checkJsonIsNull(mJSONObject, "B2B2C_Status"));
                        userInfo.setSubagent_Role_ID(JsonUtil.checkJsonIsNull(mJSONObject, "Subagent_Role_ID"));
                        userInfo.setSA_Product(JsonUtil.checkJsonIsNull(mJSONObject, "SA_Product"));
                       userInfo.setStatus(JsonUtil.checkJsonIsNull(mJSONObject, "Status"));

                        userInfo.setUserProfileUrl(JsonUtil.checkJsonIsNull(mJSONObject, "UserImage"));

                        userInfo.setSeating_pref(JsonUtil.checkJsonIsNull(mJSONObject, "seating_pref"));
                        userInfo.setMeal_pref(JsonUtil.checkJsonIsNull(mJSONObject, "meal_pref"));
                        userInfo.setPref_stopover(JsonUtil.checkJsonIsNull(mJSONObject, "pref_stopover"));
                        userInfo.setPref_max_layout(JsonUtil.checkJsonIsNull(mJSONObject, "pref_max_layout"));
                        userInfo.setPref_airline(JsonUtil.checkJsonIsNull(mJSONObject, "pref_airline"));

                        userInfo.setPhone_Number(JsonUtil.checkJsonIsNull(mJSONObject, "Phone_Number"));

                        userInfo.setCompanyPhoneNo(JsonUtil.checkJsonIsNull(mJSONObject, "company_phone"));
                        userInfo.setCompanyMobileNo(JsonUtil.checkJsonIsNull(mJSONObject, "company_phone"));

                        userInfo.setCompanyEmail(JsonUtil.checkJsonIsNull(mJSONObject, "company_emailaddress"));

                        userInfo.setTitle(JsonUtil.checkJsonIsNull(mJSONObject, "Title"));
                        userInfo.setPassport_Num(JsonUtil.checkJsonIsNull(mJSONObject, "Passport_Num"));
                        userInfo.setPassport_Expiry(JsonUtil.checkJsonIsNull(mJSONObject, "Passport_Expiry"));
                        userInfo.setNationality(JsonUtil.checkJsonIsNull(mJSONObject, "Nationality"));
                        userInfo.setPassport_IssuingCountry(JsonUtil.checkJsonIsNull(mJSONObject, "Passport_IssuingCountry"));
                        userInfo.setPassport_DOB(JsonUtil.checkJsonIsNull(mJSONObject, "Passport_DOB"));

                        userInfo.setHome_Phone(JsonUtil.checkJsonIsNull(mJSONObject, "Home_Phone"));

                        // The result is assigned before the ClientInfo is built, so a later
                        // failure still leaves userInfo on resultMessage.
                        resultMessage.userInfo = userInfo;

                        // Phone number comes as "ISD-number" or just "number"
                        String[] companyphone = null;

                        // The split happens only for a non-empty number; companyphone stays null
                        // otherwise, and ISDCode and Phone are then left unset.
                        if (userInfo.getPhone_Number() != null && !userInfo.getPhone_Number().isEmpty()) {

                            // "91-12345" splits into ["91", "12345"]. A value without a dash gives
                            // one element, and any parts after the second are ignored.
                            companyphone = userInfo.getPhone_Number().split("-");

                        }
                        ClientInfo clientInfo = new ClientInfo();
                        clientInfo.setCompCode(userInfo.getCompanyId());
                        clientInfo.setTitle("" + userInfo.getTitle());


                        // Login_Name is used as the email when Email_Address is empty.
                        if (TextUtility.checkIsStringEmpty(userInfo.getUserEmail()).equalsIgnoreCase("")) {
                            clientInfo.setEmail(userInfo.getLogin_Name());
                        } else {
                            clientInfo.setEmail(userInfo.getUserEmail());
                        }




                        clientInfo.setFName(userInfo.getUser_FirstName());
                        clientInfo.setLName(userInfo.getUser_LastName());
                        clientInfo.setUserEmailID(userInfo.getUserEmail());
                        clientInfo.setPassport_Num(userInfo.getPassport_Num());
                        clientInfo.setPassportNo(userInfo.getPassport_Num());
                        clientInfo.setPassport_Expiry(userInfo.getPassport_Expiry());
                        clientInfo.setNationality_(userInfo.getNationality());
                        clientInfo.setPassport_IssuingCountry(userInfo.getPassport_IssuingCountry());
                        clientInfo.setPassport_DOB(userInfo.getPassport_DOB());
                        clientInfo.setDOB(userInfo.getPassport_DOB());
                        clientInfo.setHome_Phone(userInfo.getHome_Phone());
                        clientInfo.setCountryCode(userInfo.getCountry_code());
                        try{

                            if (companyphone !=null) {
                                // With one part there is no ISD prefix, so the whole value is the
                                // phone number.
                                if (companyphone.length == 1) {
                                    clientInfo.setISDCode("");
                                    clientInfo.setPhone((companyphone[0] == null) ? "" : companyphone[0]);
                                } else {
                                    clientInfo.setISDCode((companyphone[0] == null) ? "" : companyphone[0]);
                                    clientInfo.setPhone((companyphone[1] == null) ? "" : companyphone[1]);
                                }
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }


                        clientInfo.setTokenId("");
                        clientInfo.setClientID(userInfo.getSubagent_ID());
                        if(!TextUtils.isEmpty(userInfo.getCountry_code())){
                            clientInfo.setCountryCode(userInfo.getCountry_code());
                        }

                        // Both objects replace app-wide state, so any later reader sees this
                        // login's values.
                        ApplicationController.getInstance().setClientInfo(clientInfo);
                        ApplicationController.getInstance().setUserInfo(userInfo);

                    }

                }
            } else {
                // No Login key is treated as a failed login. The same unwrapped body is parsed
                // again.
                JSONObject jsonOuterObj = new JSONObject(resultMessage.RESPONSE);
                if (jsonOuterObj.has("OutputJson")) {
                    // Failed login: {"OutputJson":{"Response":"..."}}
                    JSONObject jsonObject = jsonOuterObj.getJSONObject("OutputJson");

                    // A new UserInfo replaces the partially filled one, so only Status, taken from
                    // Response, is set.
                    userInfo = new UserInfo();
                    userInfo.setStatus(JsonUtil.checkJsonIsNull(jsonObject, "Response"));
                    resultMessage.userInfo = userInfo;

                }
            }
            // STATUS becomes 200 whenever parsing finishes without an exception, even if neither
            // Login nor OutputJson was found. On an exception STATUS is left unchanged.
            resultMessage.STATUS = 200;

        } catch (
                JSONException e) {
            // Both JSON and other exceptions are only logged. The caller must check STATUS or
            // userInfo to detect failure.
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return resultMessage;
    }
}
