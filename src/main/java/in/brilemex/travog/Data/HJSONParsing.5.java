package in.brilemex.travog.Data;

import android.content.Context;
import android.text.TextUtils;

import in.brilemex.travog.ApplicationController;
import in.brilemex.travog.Enitity.ApprovalInfo;
import in.brilemex.travog.Enitity.ClientInfo;
import in.brilemex.travog.Enitity.Expenseinfo;
import in.brilemex.travog.Enitity.ResultMessage;
import in.brilemex.travog.Enitity.Tripinfo;
import in.brilemex.travog.Enitity.UserInfo;
import in.brilemex.travog.Enitity.UserTrip;
import in.brilemex.travog.Utils.JsonUtil;
import in.brilemex.travog.Utils.Logger;
import in.brilemex.travog.Utils.TextUtility;
import in.brilemex.travog.Utils.UtilityBitmap;
import java.text.DecimalFormat;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HJSONParsing {

    /**
     * Parses the login response into a UserInfo and, as a side effect, stores a derived ClientInfo
     * on ApplicationController.
     */
    public UserInfo parseLoginDetail(String result) {
        UserInfo info = new UserInfo();
        Logger.d("resultMessage.RESPONSE", "::" + result);
        try {
            new ArrayList<>();
            JSONObject response = new JSONObject(result);
            if (response.has("Login")) {
                // Login and, below, Subagents hold JSON encoded as strings, so each is parsed a
                // second time.
                String str = response.getString("Login");
                response = new JSONObject(str);
                String CompanyId = JsonUtil.checkJsonIsNull(response, "CompanyId");
                info.setCompanyId(CompanyId);
                if (response.has("Subagents")) {
                    str = response.getString("Subagents");
                    response = new JSONObject(str);

                    if (response.has("Valid_Login"))
                        info.setValid_Login(response.getBoolean("Valid_Login"));
                    if (response.has("DocumentElement")) {
                        JSONObject document_element = response.getJSONObject("DocumentElement");
                        // A single trip row arrives as a JSONObject and several as a JSONArray, so
                        // both shapes are handled. Any other type adds no trips. get throws if the
                        // key is missing, which ends parsing of the whole login.
                        Object obj = document_element.get("UserTrips");
                        if (obj instanceof JSONObject) {
                            JSONObject jsonObject = (JSONObject) obj;
                            info.userTrips.add(new UserTrip(
                                            JsonUtil.checkJsonIsNull(jsonObject, "Trip_Id"),
                                            JsonUtil.checkJsonIsNull(jsonObject, "Trip_Name"))
                            );

                        } else if (obj instanceof JSONArray) {
                            JSONArray jsonArray = document_element.getJSONArray("UserTrips");
                            int tblUserTrips = jsonArray.length();

                            for (int i = 0; i < tblUserTrips; i++) {
                                JSONObject jsonObject = jsonArray.getJSONObject(i);
                                info.userTrips.add(new UserTrip(
                                            JsonUtil.checkJsonIsNull(jsonObject, "Trip_Id"),
                                            JsonUtil.checkJsonIsNull(jsonObject, "Trip_Name"))
                                );
                            }
                        }
                    }


                    //For Login info
                    if (response.has("LoginInfo")) {
                        JSONObject loginInfo = new JSONObject(response.getString("LoginInfo"));
                        info.setSubagent_ID(JsonUtil.checkJsonIsNull(loginInfo, "Subagent_ID"));
                        info.setWeb_id(JsonUtil.checkJsonIsNull(loginInfo, "Web_id"));
                        info.setSubagent_Company(JsonUtil.checkJsonIsNull(loginInfo, "Subagent_Company"));
                        info.setAccount_Number(JsonUtil.checkJsonIsNull(loginInfo, "Account_Number"));
                        info.setMain_Company(JsonUtil.checkJsonIsNull(loginInfo, "Main_Company"));
                        info.setDecimal_Pref(JsonUtil.checkJsonIsNull(loginInfo, "Decimal_Pref"));

                        info.setAllowLiveAccess(JsonUtil.checkJsonIsNull(loginInfo, "AllowLiveAccess"));
                        info.setManageBranches(JsonUtil.checkJsonIsNull(loginInfo, "ManageBranches"));
                        info.setManageUsers(JsonUtil.checkJsonIsNull(loginInfo, "ManageUsers"));
                        info.setManageRoles(JsonUtil.checkJsonIsNull(loginInfo, "ManageRoles"));
                        info.setManageMarkups(JsonUtil.checkJsonIsNull(loginInfo, "ManageMarkups"));
                        info.setManageCreditCards(JsonUtil.checkJsonIsNull(loginInfo, "ManageCreditCards"));

                        info.setNoLimit_Rem_Email(JsonUtil.checkJsonIsNull(loginInfo, "NoLimit_Rem_Email"));
                        info.setSA_Group_id(JsonUtil.checkJsonIsNull(loginInfo, "SA_Group_id"));
                        info.setBranchId(JsonUtil.checkJsonIsNull(loginInfo, "BranchId"));
                        info.setIsCorporateAgent(JsonUtil.checkJsonIsNull(loginInfo, "IsCorporateAgent"));
                        info.setIsCorpTravelArranger(JsonUtil.checkJsonIsNull(loginInfo, "IsCorpTravelArranger"));
                        info.setUser_ID(JsonUtil.checkJsonIsNull(loginInfo, "User_ID"));
                        info.setLogin_Name(JsonUtil.checkJsonIsNull(loginInfo, "Login_Name"));
                        info.setClient_ID(JsonUtil.checkJsonIsNull(loginInfo, "Client_ID"));
                        info.setCountry_code(JsonUtil.checkJsonIsNull(loginInfo, "Country_code"));
                        info.setUser_FirstName(JsonUtil.checkJsonIsNull(loginInfo, "User_FirstName"));
                        info.setUser_LastName(JsonUtil.checkJsonIsNull(loginInfo, "User_LastName"));
                        info.setlogo_url(JsonUtil.checkJsonIsNull(loginInfo, "logo_url"));
                        info.setSubagent_url(JsonUtil.checkJsonIsNull(loginInfo, "Subagent_url"));
                        info.setlanguage(JsonUtil.checkJsonIsNull(loginInfo, "language"));
                        info.setSessionCheck(JsonUtil.checkJsonIsNull(loginInfo, "SessionCheck"));
                        info.setAllow_B2B2B_Creation(JsonUtil.checkJsonIsNull(loginInfo, "Allow_B2B2B_Creation"));
                        info.setCountry_Name(JsonUtil.checkJsonIsNull(loginInfo, "Country_Name"));
                        info.setLanguageCode(JsonUtil.checkJsonIsNull(loginInfo, "LanguageCode"));
                        info.setCompCurr(JsonUtil.checkJsonIsNull(loginInfo, "CompCurr"));
                        info.setSABranchId(JsonUtil.checkJsonIsNull(loginInfo, "SABranchId"));
                        info.setUse_CommonPool(JsonUtil.checkJsonIsNull(loginInfo, "Use_CommonPool"));
                        info.setRightCode(JsonUtil.checkJsonIsNull(loginInfo, "RightCode"));
                        info.setlogin_id(JsonUtil.checkJsonIsNull(loginInfo, "login_id"));
                        info.setauto_ref_no(JsonUtil.checkJsonIsNull(loginInfo, "auto_ref_no"));
                        info.setShowCrLimitOnly(JsonUtil.checkJsonIsNull(loginInfo, "ShowCrLimitOnly"));
                        info.setPay_By_AcBalance(JsonUtil.checkJsonIsNull(loginInfo, "Pay_By_AcBalance"));
                        info.setB2B2C_Status(JsonUtil.checkJsonIsNull(loginInfo, "B2B2C_Status"));
                        info.setSubagent_Role_ID(JsonUtil.checkJsonIsNull(loginInfo, "Subagent_Role_ID"));
                        info.setSA_Product(JsonUtil.checkJsonIsNull(loginInfo, "SA_Product"));
                        info.setStatus(JsonUtil.checkJsonIsNull(loginInfo, "Status"));

                        info.setUserEmail(JsonUtil.checkJsonIsNull(loginInfo, "Email_Address"));
                        info.setSeating_pref(JsonUtil.checkJsonIsNull(loginInfo, "seating_pref"));
                        info.setMeal_pref(JsonUtil.checkJsonIsNull(loginInfo, "meal_pref"));
                        info.setPref_stopover(JsonUtil.checkJsonIsNull(loginInfo, "pref_stopover"));
                        info.setPref_max_layout(JsonUtil.checkJsonIsNull(loginInfo, "pref_max_layout"));
                        info.setPref_airline(JsonUtil.checkJsonIsNull(loginInfo, "pref_airline"));
                        info.setPhone_Number(JsonUtil.checkJsonIsNull(loginInfo, "Phone_Number"));
                        info.setPhone(JsonUtil.checkJsonIsNull(loginInfo, "Phone"));
                        info.setCompanyMobileNo(JsonUtil.checkJsonIsNull(loginInfo, "CompanyMobileNo"));
                        info.setTitle(JsonUtil.checkJsonIsNull(loginInfo, "Title"));

                        //Passport fields fall back to their alternate keys when empty
                        info.setPassport_Num(JsonUtil.checkJsonIsNull(loginInfo, "Passport_Num"));
                        // The alternate key is read only when the first value is non-null and
                        // empty. A null value is kept as null.
                        if (info.getPassport_Num() != null && TextUtils.isEmpty(info.getPassport_Num())) {
                            info.setPassport_Num(JsonUtil.checkJsonIsNull(loginInfo, "PassportNo"));
                        }

                        info.setPassport_Expiry(JsonUtil.checkJsonIsNull(loginInfo, "Passport_Expiry"));
                        if (info.getPassport_Expiry() != null && TextUtils.isEmpty(info.getPassport_Expiry())) {
                            info.setPassport_Expiry(JsonUtil.checkJsonIsNull(loginInfo, "PassportExpiry"));
                        }

                        info.setNationality(JsonUtil.checkJsonIsNull(loginInfo, "Nationality"));
                        if (info.getNationality() != null && TextUtils.isEmpty(info.getNationality())) {
                            info.setNationality(JsonUtil.checkJsonIsNull(loginInfo, "PassportNationality"));
                        }

                        info.setPassport_IssuingCountry(JsonUtil.checkJsonIsNull(loginInfo, "Passport_IssuingCountry"));
                        if (info.getPassport_IssuingCountry() != null && TextUtils.isEmpty(info.getPassport_IssuingCountry())) {
                            info.setPassport_IssuingCountry(JsonUtil.checkJsonIsNull(loginInfo, "IssuingCountryCode"));
                        }

                        info.setPassport_DOB(JsonUtil.checkJsonIsNull(loginInfo, "Passport_DOB"));
                        if (info.getPassport_DOB() != null && TextUtils.isEmpty(info.getPassport_DOB())) {
                            info.setPassport_DOB(JsonUtil.checkJsonIsNull(loginInfo, "PassportDOB"));
                        }

                        //Home Phone 
                        info.setHome_Phone(JsonUtil.checkJsonIsNull(loginInfo, "Home_Phone"));

                        //Split Number  
                        String number[] = null;
                        // A number such as "91-9876543210" splits into ISD "91" and phone
                        // "9876543210". Parts after the second are ignored.
                        if (info.getPhone_Number() != null && !info.getPhone_Number().isEmpty()) {
                            number = info.getPhone_Number().split("-");
                        }
                        ClientInfo clientInfo = new ClientInfo();
                        /*
                         *store in the client var 
                         */
                        clientInfo.setCompCode(info.getCompanyId());
                        // Concatenating with "" turns a null title into the text "null".
                        clientInfo.setTitle("" + info.getTitle());

                        clientInfo.setEmail(info.getLogin_Name());
                        clientInfo.setFName(info.getUser_FirstName());
                        clientInfo.setLName(info.getUser_LastName());
                        // The login name set above is kept only when the email address is empty.
                        // Otherwise the email address replaces it.
                        if (TextUtility.checkIsStringEmpty(info.getUserEmail()).equalsIgnoreCase("")) {
                            clientInfo.setEmail(info.getLogin_Name());
                        } else
                            clientInfo.setEmail(info.getUserEmail());

                        clientInfo.setPassport_Num(info.getPassport_Num());
                        clientInfo.setPassportNo(info.getPassport_Num());
                        clientInfo.setPassport_Expiry(info.getPassport_Expiry());
                        clientInfo.setNationality_(info.getNationality());
                        clientInfo.setPassport_IssuingCountry(info.getPassport_IssuingCountry());
                        clientInfo.setPassport_DOB(info.getPassport_DOB());
                        clientInfo.setDOB(info.getPassport_DOB());
                        clientInfo.setHome_Phone(info.getHome_Phone());
                        clientInfo.setCountryCode(info.getCountry_code());

                        if (number != null) {
                            // With no dash the whole value is the phone and the ISD code is left
                            // empty. If Phone_Number is null or empty, neither field is set.
                            if (number.length == 1) {
                                clientInfo.setISDCode("");
                                clientInfo.setPhone(number[0] == null ? "" : number[0]);
                            } else {
                                clientInfo.setISDCode(number[0] == null ? "" : number[0]);
                                clientInfo.setPhone(number[1] == null ? "" : number[1]);
                            }
                        }
                        clientInfo.setTokenId("");
                        clientInfo.setClientID(info.getSubagent_ID());
                        // Country code was already copied above. This repeat only applies a
                        // non-empty value.
                        if (!TextUtils.isEmpty(info.getCountry_code())) {
                            clientInfo.setCountryCode(info.getCountry_code());
                        }
                        // The shared ClientInfo is replaced only when LoginInfo is present. Other
                        // logins leave the previous one in place.
                        ApplicationController.getInstance().setClientInfo(clientInfo);
                    }
                }
            }
        } catch (JSONException ex) {
            // On a parse error the partly filled UserInfo is still returned, so fields set before
            // the failure survive.
            ex.printStackTrace();
        }
        return info;
    }


    public ResultMessage parseAddTrip(Context context, ResultMessage resultMessage) {
        // The body arrives as a JSON string literal: the outer quote characters are cut off and
        // every backslash is removed, so "{\"a\":1}" with its surrounding quotes becomes {"a":1}.
        // Any backslash inside a value is dropped as well.
        resultMessage.RESPONSE = resultMessage.RESPONSE.trim();
        resultMessage.RESPONSE = resultMessage.RESPONSE.substring(1, resultMessage.RESPONSE.length() - 1);
        resultMessage.RESPONSE = resultMessage.RESPONSE.replace("\\", "");
        Logger.d("resultMessage.RESPONSE", "::" + resultMessage.RESPONSE);
        try {
            JSONObject response = new JSONObject(resultMessage.RESPONSE);
            if (response.has("NewDataSet")) {
                JSONObject jsonDocumentElement = response.getJSONObject("NewDataSet");
                if (jsonDocumentElement.has("tblNewTrip")) {
                    String tblNewTrip = jsonDocumentElement.getString("tblNewTrip");
                    JSONObject jsonObjTblNewTrip = new JSONObject(tblNewTrip);

                    // Missing keys leave the id or name null in the stored UserTrip.
                    String Trip_Id = null;
                    String Trip_Name = null;
                    if (jsonObjTblNewTrip.has("Trip_Id")) {
                        Trip_Id = jsonObjTblNewTrip.getString("Trip_Id");
                    }
                    if (jsonObjTblNewTrip.has("Trip_Name")) {
                        Trip_Name = jsonObjTblNewTrip.getString("Trip_Name");
                    }
                    // Stored in a static field on ResultMessage, not on the instance that is
                    // returned.
                    ResultMessage.userTrip = new UserTrip(Trip_Id, Trip_Name);

                }
            }
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        return resultMessage;
    }


    public ResultMessage parseTripDetailFragment(Context context, ResultMessage resultMessage) {
        resultMessage.RESPONSE = resultMessage.RESPONSE.trim();
        // Same unwrapping as parseAddTrip: drop the surrounding quotes, then strip backslashes
        // before parsing.
        resultMessage.RESPONSE = resultMessage.RESPONSE.substring(1, resultMessage.RESPONSE.length() - 1);
        resultMessage.RESPONSE = resultMessage.RESPONSE.replace("\\", "");
        Logger.d("resultMessage.RESPONSE", "::" + resultMessage.RESPONSE);
        try {
            JSONObject response = new JSONObject(resultMessage.RESPONSE);
            // Holds Tripinfo items first and ApprovalInfo items after them, so callers must check
            // each element's type.
            ArrayList<Object> list = new ArrayList<>();
            if (response.has("NoResult")) {
                String noResult = response.getString("NoResult");
                // Stored in a static field on ResultMessage. Expense and approver parsing still
                // continue afterwards.
                ResultMessage.triperrorinfo = new Triperrorinfo(noResult);
            }
            if (response.has("TripExpences")) {
                String tripExpences = response.getString("TripExpences");
                JSONArray jsonTripExpences = new JSONArray(tripExpences);
                for (int i = 0; i < jsonTripExpences.length(); i++) {
                    JSONObject jsonObjTripExpences = jsonTripExpences.getJSONObject(i);
                    list.add(ParseTripExpenseReportDetail(context, jsonObjTripExpences));
                }
            }
            String approvarsList = "";
            if (response.has("ApprovarsList")) {
                approvarsList = response.getString("ApprovarsList");
            }
            // With no ApprovarsList key the empty string fails to parse and control jumps to the
            // catch. STATUS and objectArrayList then stay unchanged, even if expenses were parsed.
            JSONArray jsonApprovarsList = new JSONArray(approvarsList);
            for (int i = 0; i < jsonApprovarsList.length(); i++) {
                JSONObject jsonObjApprovarsList = jsonApprovarsList.getJSONObject(i);
                list.add(parseApprovalInfo(jsonObjApprovarsList));
            }
            // STATUS 200 is set only after both lists parse without a JSONException.
            resultMessage.STATUS = 200;
            resultMessage.objectArrayList = list;
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        return resultMessage;
    }

    private ApprovalInfo parseApprovalInfo(JSONObject jsonObjApprovarsList) {
        ApprovalInfo approvalInfo = new ApprovalInfo();
        approvalInfo.setApprovalID(JsonUtil.checkJsonIsNull(jsonObjApprovarsList, "ApprovarID"));
        approvalInfo.setApprovalName(JsonUtil.checkJsonIsNull(jsonObjApprovarsList, "ApprovarName"));
        approvalInfo.setApprovalLogin(JsonUtil.checkJsonIsNull(jsonObjApprovarsList, "ApprovarLogin"));
        return approvalInfo;
    }

    private Tripinfo ParseTripExpenseReportDetail(Context context, JSONObject response) {
        // Requires a logged-in UserInfo: the currency comes from the user's company currency, not
        // from the expense row.
        UserInfo userInfo = ApplicationController.getInstance().getUserInfo();
        Tripinfo tripinfo = new Tripinfo();
        tripinfo.setTrip_Id(JsonUtil.checkJsonIsNull(response, "Trip_Id"));
        tripinfo.setTrip_Name(JsonUtil.checkJsonIsNull(response, "Trip_Name"));
        tripinfo.setcreatedDate(JsonUtil.checkJsonIsNull(response, "createdDate"));
        tripinfo.setCategory(JsonUtil.checkJsonIsNull(response, "Category"));
        tripinfo.setExpense_Category(JsonUtil.checkJsonIsNull(response, "Expense_Category"));
        tripinfo.setCurrency(userInfo.getCompCurr());

        tripinfo.setExpense_Id(JsonUtil.checkJsonIsNull(response, "Expense_Id"));
        tripinfo.setExpenseDate(JsonUtil.checkJsonIsNull(response, "ExpenseDate"));
        tripinfo.setMerchant(JsonUtil.checkJsonIsNull(response, "Merchant"));
        tripinfo.setEmail_Address(JsonUtil.checkJsonIsNull(response, "Email_Address"));
        // Only the exact lowercase text "true" maps to "1". Any other value, including "True",
        // gives "0".
        tripinfo.setBillable(JsonUtil.checkJsonIsNull(response, "Billable").equals("true") ? "1" : "0");

        /*update the format of amount*/
        tripinfo.setAmount(spiltAmount(JsonUtil.checkJsonIsNull(response, "Amount")));
        tripinfo.setTripCost(JsonUtil.checkJsonIsNull(response, "TripCost"));

        tripinfo.setComments(JsonUtil.checkJsonIsNull(response, "Comments"));
        // Same mapping as Billable: exactly "true" gives "1", anything else gives "0".
        tripinfo.setReimbursable(JsonUtil.checkJsonIsNull(response, "Reimbursable").equals("true") ? "1" : "0");

        // The local thumbnail path is derived from the expense id, so the id must be set before
        // this call.
        tripinfo.setImageLocalURL(UtilityBitmap.getExpenseImageSmall(context, tripinfo.getExpense_Id()));
        tripinfo.setImagePath(JsonUtil.checkJsonIsNull(response, "ImagePath"));
        tripinfo.setIsImageUpload(JsonUtil.checkJsonIsNull(response, "IsImageUpload"));
        return tripinfo;
    }

    /**
     * The input must parse as a double. "20" gives "20.00", and "0.5" gives ".50" because the
     * pattern has no leading zero. Output uses the default locale's decimal separator.
     */
    private String spiltAmount(String rateOfConvertion) {
        //20.00
        DecimalFormat decimalFormat = new DecimalFormat("#.00");

        return decimalFormat.format(Double.valueOf(rateOfConvertion));
    }


    public ResultMessage parseExpanseInformation(Context context, ResultMessage resultMessage) {
        resultMessage.RESPONSE = resultMessage.RESPONSE.trim();
        // Same unwrapping as parseAddTrip: drop the surrounding quotes, then strip backslashes
        // before parsing.
        resultMessage.RESPONSE = resultMessage.RESPONSE.substring(1, resultMessage.RESPONSE.length() - 1);
        resultMessage.RESPONSE = resultMessage.RESPONSE.replace("\\", "");
        Logger.d("resultMessage.RESPONSE", "::" + resultMessage.RESPONSE);
        try {
            JSONObject response = new JSONObject(resultMessage.RESPONSE);
            if (response.has("DocumentElement")) {
                String str = response.getString("DocumentElement");
                response = new JSONObject(str);

                // One row comes as a JSONObject and several as a JSONArray. A missing tblUserTrips
                // key throws, and nothing is added.
                Object obj = response.get("tblUserTrips");
                if (obj instanceof JSONArray) {
                    JSONArray json = response.getJSONArray("tblUserTrips");
                    int tblUserTrips = json.length();
                    for (int i = 0; i < tblUserTrips; i++) {
                        JSONObject jsonObject = json.getJSONObject(i);
                        // Appends to the caller's existing list instead of replacing it.
                        resultMessage.objectArrayList.add(new Expenseinfo(JsonUtil.checkJsonIsNull(jsonObject, "Trip_Id")
                                , JsonUtil.checkJsonIsNull(jsonObject, "Trip_Name")
                                , JsonUtil.checkJsonIsNull(jsonObject, "createdDate")
                                , JsonUtil.checkJsonIsNull(jsonObject, "Login_Name")
                                , JsonUtil.checkJsonIsNull(jsonObject, "Status")
                                , JsonUtil.checkJsonIsNull(jsonObject, "SA_User_ID")));
                    }
                } else if (obj instanceof JSONObject) {
                    JSONObject json = (JSONObject) obj;
                    resultMessage.objectArrayList.add(new Expenseinfo(JsonUtil.checkJsonIsNull(json, "Trip_Id")
                            , JsonUtil.checkJsonIsNull(json, "Trip_Name")
                            , JsonUtil.checkJsonIsNull(json, "createdDate")
                            , JsonUtil.checkJsonIsNull(json, "Login_Name")
                            , JsonUtil.checkJsonIsNull(json, "Status")
                            , JsonUtil.checkJsonIsNull(json, "SA_User_ID")));
                }
            } else if (response.has("NoResult")) {
                // RESPONSE is overwritten with the no-result message text, so callers lose the raw
                // body.
                resultMessage.RESPONSE = JsonUtil.checkJsonIsNull(response, "NoResult");
            }
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        return resultMessage;
    }


    /**
     * Unlike the other parsers, RESPONSE is parsed as-is without stripping quotes or backslashes.
     * RESPONSE and STATUS change only when a result object is present.
     */
    public void parseAddExpenseResponse(Context context, ResultMessage resultMessage) {
        try {
            JSONObject response = new JSONObject(resultMessage.RESPONSE);
            if (JsonUtil.checkJsonObjectisNull(response, "result")) {
                JSONObject result = response.getJSONObject("result");
                String status = JsonUtil.checkJsonIsNull(result, "Status");
                resultMessage.RESPONSE = status;
                resultMessage.STATUS = 200;
            }
        } catch (JSONException je) {
            je.printStackTrace();
        }
    }

    /**
     * Parses the forgot-password reply. Status handling follows the branches below.
     */
    public void parseForgotPassword(Context context, ResultMessage resultMessage) {
        try {
            resultMessage.RESPONSE = resultMessage.RESPONSE.trim();
            JSONObject object = new JSONObject(resultMessage.RESPONSE);
            if (object.has("SendForgotPasswordResult")) {
                // STATUS is 200 whenever the result key exists, including when the server reports
                // a failure. Callers must also check ERRORMESSAGE.
                resultMessage.STATUS = 200;
                String str2 = object.getString("SendForgotPasswordResult");
                JSONObject object2 = new JSONObject(str2);
                if (object2.has("InputXML")) {
                    JSONObject jsonObject3 = object2.getJSONObject("InputXML");
                    String str3 = jsonObject3.getString("Email");
                    // On success RESPONSE becomes the email that was sent to.
                    resultMessage.RESPONSE = str3 + "";
                } else if (object2.has("OutputXML")) {
                    JSONObject jsonObject3 = object2.getJSONObject("OutputXML");
                    String str3 = jsonObject3.getString("result");
                    // Only a "failed" result, matched case-insensitively, sets ERRORMESSAGE. Any
                    // other result leaves both messages unchanged.
                    if (str3.equalsIgnoreCase("failed")) {
                        str3 = jsonObject3.getString("error");
                        resultMessage.ERRORMESSAGE = str3 + "";
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
