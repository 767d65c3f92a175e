package in.brilemex.travog.Data;

import android.content.Context;
import android.text.TextUtils;
import in.brilemex.travog.BookFlights.FlightEntity.PGCredentials;
import in.brilemex.travog.BookFlights.FlightEntity.PaymentModeDetailsRS;
import in.brilemex.travog.Enitity.Card;
import in.brilemex.travog.Enitity.CostCenter;
import in.brilemex.travog.Enitity.Currency;
import in.brilemex.travog.Enitity.Nationality;
import in.brilemex.travog.Enitity.PayModes;
import in.brilemex.travog.Enitity.Project;
import in.brilemex.travog.Enitity.ResultMessage;
import in.brilemex.travog.Enitity.TravelCategory;
import in.brilemex.travog.Enitity.TravelPolicy;
import in.brilemex.travog.Enitity.UserProfileDetail;
import in.brilemex.travog.Enitity.User_Grade_Category;
import in.brilemex.travog.StaticData.StaticConstant;
import in.brilemex.travog.Utils.JsonUtil;
import in.brilemex.travog.Utils.Logger;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import static in.brilemex.travog.StaticData.StaticConstant.*;

public class HJSONParsing {
    public void parseUserProfile(Context mContext, ResultMessage resultMessage) {

        resultMessage.RESPONSE = resultMessage.RESPONSE.trim();
        // Cuts off the first and last character, so the body is expected to arrive wrapped in one
        // pair of outer quotes. This runs before the try block, so an input shorter than two
        // characters throws StringIndexOutOfBoundsException straight to the caller.
        resultMessage.RESPONSE = resultMessage.RESPONSE.substring(1, resultMessage.RESPONSE.length() - 1);
        // Removes every backslash, not only the ones escaping quotes. A value that really contains
        // a backslash loses it here, before parsing.
        resultMessage.RESPONSE = resultMessage.RESPONSE.replace("\\", "");
        Logger.d("resultMessage.RESPONSE", "::" + resultMessage.RESPONSE);
        // Created before parsing so a profile object is always returned, even an empty one when
        // the JSON is malformed or reports failure.
        UserProfileDetail userProfileDetail = new UserProfileDetail();

        try {
            JSONObject jsObjMain = new JSONObject(resultMessage.RESPONSE);
            // Everything below runs only when OutputJson exists and is not null. Otherwise the
            // profile stays empty and ERRORMESSAGE is left unchanged.
            if (JsonUtil.checkJsonObjectisNull(jsObjMain, "OutputJson")) {
                JSONObject outputJsonObject = jsObjMain.getJSONObject("OutputJson");
                String status = outputJsonObject.getString("Success");
                // Success is compared as text, case-insensitively, so "true" and "True" both
                // count. Any value other than true or false is ignored silently.
                if (!TextUtils.isEmpty(status) && status.equalsIgnoreCase("true")) {

                    if (JsonUtil.checkJsonObjectisNull(outputJsonObject, "Response")) {
                        JSONObject jsonObjectResponse = outputJsonObject.getJSONObject("Response");
                        if (JsonUtil.checkJsonObjectisNull(jsonObjectResponse, "UserDropDownData")) {
                            JSONObject jsonObjectUserDropDownData = jsonObjectResponse.getJSONObject("UserDropDownData");
                            // Only Project is checked for presence. All the other dropdown lists
                            // are read only inside this block, so they stay empty whenever Project
                            // is absent or null.
                            if (jsonObjectUserDropDownData.has("Project") && !jsonObjectUserDropDownData.isNull("Project")) {
                                JSONArray Projects = jsonObjectUserDropDownData.getJSONArray("Project");
                                int project = Projects.length();
                                for (int i = 0; i < project; i++) {
                                    JSONObject jsonObject = Projects.getJSONObject(i);
                                    userProfileDetail.projects.add(new Project(JsonUtil.checkJsonIsNull(jsonObject, "Project_Code"), JsonUtil.checkJsonIsNull(jsonObject, "Project_Name")));
                                }

                                // getJSONArray throws if this key is missing or null. The catch
                                // below then swallows it, and the lists filled so far are kept.
                                // The lists after the failing one stay empty, so the fixed order
                                // of these blocks decides what survives a partial response.
                                JSONArray CostCenter = jsonObjectUserDropDownData.getJSONArray("CostCenter");
                                int costCenters = CostCenter.length();
                                for (int i = 0; i < costCenters; i++) {
                                    JSONObject jsonObject = CostCenter.getJSONObject(i);
                                    userProfileDetail.costCenters.add(new CostCenter(JsonUtil.checkJsonIsNull(jsonObject, "CostCenter_Code"), JsonUtil.checkJsonIsNull(jsonObject, "CostCenter_Name")));

                                }

                                JSONArray User_Grade_Category = jsonObjectUserDropDownData.getJSONArray("User_Grade_Category");
                                int user_Grade_Category = User_Grade_Category.length();
                                for (int i = 0; i < user_Grade_Category; i++) {
                                    JSONObject jsonObject = User_Grade_Category.getJSONObject(i);
                                    userProfileDetail.user_grade_categories.add(new User_Grade_Category(JsonUtil.checkJsonIsNull(jsonObject, "Category_Code"), JsonUtil.checkJsonIsNull(jsonObject, "Category_Name")));

                                }

                                JSONArray TravelPolicy = jsonObjectUserDropDownData.getJSONArray("TravelPolicy");
                                int travelPolicy = TravelPolicy.length();
                                for (int i = 0; i < travelPolicy; i++) {
                                    JSONObject jsonObject = TravelPolicy.getJSONObject(i);
                                    userProfileDetail.travelPolicies.add(new TravelPolicy(JsonUtil.checkJsonIsNull(jsonObject, "TravelPolicy_Id"), JsonUtil.checkJsonIsNull(jsonObject, "TravelPolicy_Title")));

                                }

                                JSONArray Nationality = jsonObjectUserDropDownData.getJSONArray("Nationality");
                                int nationality = Nationality.length();
                                for (int i = 0; i < nationality; i++) {
                                    JSONObject jsonObject = Nationality.getJSONObject(i);
                                    userProfileDetail.nationalities.add(new Nationality(JsonUtil.checkJsonIsNull(jsonObject, "CountryCode"), JsonUtil.checkJsonIsNull(jsonObject, "CountryName")));

                                }

                                JSONArray TravelCategory = jsonObjectUserDropDownData.getJSONArray("TravelCategory");
                                int travelCategory = TravelCategory.length();
                                for (int i = 0; i < travelCategory; i++) {
                                    JSONObject jsonObject = TravelCategory.getJSONObject(i);
                                    userProfileDetail.travelCategories.add(new TravelCategory(JsonUtil.checkJsonIsNull(jsonObject, "TravellCatCode"), JsonUtil.checkJsonIsNull(jsonObject, "TravellCatName")));

                                }

                            }

                        }
                    }
                } else if (!TextUtils.isEmpty(status) && status.equalsIgnoreCase("false")) {
                    // getString throws if "error" is missing. The catch leaves ERRORMESSAGE
                    // unchanged in that case.
                    resultMessage.ERRORMESSAGE = outputJsonObject.getString("error");
                }
            }
        } catch (Exception e) {

        }
        // Assigned after the try, so the caller gets a possibly partial profile whatever happened
        // while parsing.
        resultMessage.RESPONSE_OBJECT = userProfileDetail;
    }

    /**
     * Builds the pay-mode list and the payment-gateway credential list from one response. Any
     * JSONException stops parsing at that point, and whatever was collected up to then is still
     * returned. Other runtime exceptions are not caught here.
     */
    public PaymentModeDetailsRS ParsePaymentMode(Context context, String result) {
        PaymentModeDetailsRS entity = new PaymentModeDetailsRS();
        PayModes payMode = null;
        ArrayList<PayModes> list_PayModes = new ArrayList<>();
        ArrayList<PGCredentials> pgCredentialses = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(result);
            if (jsonObject.has(PM_GET_PAYMENTMODEDETAILRS)) {
                JSONObject j_RS = jsonObject.getJSONObject(PM_GET_PAYMENTMODEDETAILRS);
                // PayModes must be a JSON object. Any other type, such as an array or a string,
                // yields empty results.
                if (j_RS.has(PM_PAYMODES) && j_RS.get(PM_PAYMODES) instanceof JSONObject) {
                    JSONObject jsonObject_PayModes = j_RS.getJSONObject(PM_PAYMODES);
                    if (jsonObject_PayModes.has(PM_PAYMODE)) {
                        list_PayModes = new ArrayList<>();
                        // PayMode may be a single object or an array. A single object is always
                        // treated as an ordinary pay mode, even when its mode equals the
                        // credentials code.
                        Object o = jsonObject_PayModes.get(PM_PAYMODE);
                        if (o instanceof JSONObject) {
                            payMode = ParsePayMode(jsonObject_PayModes.getJSONObject(PM_PAYMODE));
                            list_PayModes.add(payMode);
                        } else if (o instanceof JSONArray) {
                            JSONArray j_PayModes = jsonObject_PayModes.getJSONArray(PM_PAYMODE);
                            for (int i = 0; i < j_PayModes.length(); i++) {
                                JSONObject jsonObject_PayMode = j_PayModes.getJSONObject(i);
                                String payModeCode = JsonUtil.checkJsonIsNull(jsonObject_PayMode, PM_MODE);
                                // Rows whose mode matches PM_PGCredentials hold gateway key/value
                                // pairs, not a pay mode. They feed pgCredentialses and are never
                                // added to list_PayModes.
                                if (!TextUtils.isEmpty(payModeCode) && payModeCode.equalsIgnoreCase(PM_PGCredentials)) {
                                    // Credentials are read only from the valid-option form. A
                                    // credentials row that has valid cards contributes nothing.
                                    // get(PM_CARD) throws if the option has no card entry.
                                    if (!jsonObject_PayMode.has(PM_VALID_CARDS) && jsonObject_PayMode.has(PM_VALID_OPTION)) {
                                        JSONObject jsonObject_ValidOptions = jsonObject_PayMode.getJSONObject(PM_VALID_OPTION);
                                        Object oCard = jsonObject_ValidOptions.get(PM_CARD);
                                        PGCredentials pgCredentials = new PGCredentials();
                                        // A single card object here is ignored. Only an array of
                                        // key/value rows is read.
                                        if (oCard instanceof JSONArray) {
                                            JSONArray jArray = (JSONArray) oCard;
                                            for (int k = 0; k < jArray.length(); k++) {
                                                JSONObject jsonObject_Merchant = jArray.getJSONObject(k);
                                                // Rows are grouped by consecutive
                                                // Merchant_Detail_Id. Each row carries one key/value
                                                // pair. Example: rows with ids 5, 5, 5, 7 fill one
                                                // credential object for id 5, then start a fresh one
                                                // for id 7. If the same id appears again after a
                                                // different id, it starts a new object.
                                                if (!TextUtils.isEmpty(pgCredentials.Merchant_Detail_Id)) {
                                                    if (JsonUtil.checkJsonIsNull(jsonObject_Merchant, PM_Merchant_Detail_Id).equalsIgnoreCase(pgCredentials.Merchant_Detail_Id)) {
                                                        // Each field is filled only while still empty, so
                                                        // the first value seen for a key within a group
                                                        // wins. Key names are compared case-insensitively.
                                                        if (TextUtils.isEmpty(pgCredentials.access_code) && jsonObject_Merchant.has(PM_KeyName) && JsonUtil.checkJsonIsNull(jsonObject_Merchant, PM_KeyName).equalsIgnoreCase(PM_access_code)) {
                                                            pgCredentials.access_code = JsonUtil.checkJsonIsNull(jsonObject_Merchant, PM_KeyValue);
                                                        }
                                                        if (TextUtils.isEmpty(pgCredentials.Base_URL) && jsonObject_Merchant.has(PM_KeyName) && JsonUtil.checkJsonIsNull(jsonObject_Merchant, PM_KeyName).equalsIgnoreCase(PM_Base_URL)) {
                                                            pgCredentials.Base_URL = JsonUtil.checkJsonIsNull(jsonObject_Merchant, PM_KeyValue);
                                                        }
                                                        if (TextUtils.isEmpty(pgCredentials.Currency) && jsonObject_Merchant.has(PM_KeyName) && JsonUtil.checkJsonIsNull(jsonObject_Merchant, PM_KeyName).equalsIgnoreCase(PM_Currency)) {
                                                            pgCredentials.Currency = JsonUtil.checkJsonIsNull(jsonObject_Merchant, PM_KeyValue);
                                                        }
                                                        if (TextUtils.isEmpty(pgCredentials.merchant_id) && jsonObject_Merchant.has(PM_KeyName) && JsonUtil.checkJsonIsNull(jsonObject_Merchant, PM_KeyName).equalsIgnoreCase(PM_merchant_id)) {
                                                            pgCredentials.merchant_id = JsonUtil.checkJsonIsNull(jsonObject_Merchant, PM_KeyValue);
                                                        }
                                                        if (TextUtils.isEmpty(pgCredentials.Working_key) && jsonObject_Merchant.has(PM_KeyName) && JsonUtil.checkJsonIsNull(jsonObject_Merchant, PM_KeyName).equalsIgnoreCase(PM_Working_key)) {
                                                            pgCredentials.Working_key = JsonUtil.checkJsonIsNull(jsonObject_Merchant, PM_KeyValue);
                                                            // A credential object joins the result when its
                                                            // Working_key row is read. Fields from later rows of
                                                            // the same group are still written into that same
                                                            // object, because it is held by reference.
                                                            pgCredentialses.add(pgCredentials);
                                                        }
                                                        if (TextUtils.isEmpty(pgCredentials.ACCESS_KEY) && jsonObject_Merchant.has(PM_KeyName) && JsonUtil.checkJsonIsNull(jsonObject_Merchant, PM_KeyName).equalsIgnoreCase("ACCESS_KEY")) {
                                                            pgCredentials.ACCESS_KEY = JsonUtil.checkJsonIsNull(jsonObject_Merchant, PM_KeyValue);
                                                        }
                                                        if (TextUtils.isEmpty(pgCredentials.FRMURL) && jsonObject_Merchant.has(PM_KeyName) && JsonUtil.checkJsonIsNull(jsonObject_Merchant, PM_KeyName).equalsIgnoreCase("FRMURL")) {
                                                            pgCredentials.FRMURL = JsonUtil.checkJsonIsNull(jsonObject_Merchant, PM_KeyValue);
                                                        }
                                                        if (TextUtils.isEmpty(pgCredentials.LANG_CODE) && jsonObject_Merchant.has(PM_KeyName) && JsonUtil.checkJsonIsNull(jsonObject_Merchant, PM_KeyName).equalsIgnoreCase("LANG_CODE")) {
                                                            pgCredentials.LANG_CODE = JsonUtil.checkJsonIsNull(jsonObject_Merchant, PM_KeyValue);
                                                        }
                                                        if (TextUtils.isEmpty(pgCredentials.PAYMENT) && jsonObject_Merchant.has(PM_KeyName) && JsonUtil.checkJsonIsNull(jsonObject_Merchant, PM_KeyName).equalsIgnoreCase("PAYMENT")) {
                                                            pgCredentials.PAYMENT = JsonUtil.checkJsonIsNull(jsonObject_Merchant, PM_KeyValue);
                                                        }
                                                        if (TextUtils.isEmpty(pgCredentials.PROFILE_ID) && jsonObject_Merchant.has(PM_KeyName) && JsonUtil.checkJsonIsNull(jsonObject_Merchant, PM_KeyName).equalsIgnoreCase("PROFILE_ID")) {
                                                            pgCredentials.PROFILE_ID = JsonUtil.checkJsonIsNull(jsonObject_Merchant, PM_KeyValue);
                                                        }
                                                        if (TextUtils.isEmpty(pgCredentials.SECRET_KEY) && jsonObject_Merchant.has(PM_KeyName) && JsonUtil.checkJsonIsNull(jsonObject_Merchant, PM_KeyName).equalsIgnoreCase("SECRET_KEY")) {
                                                            pgCredentials.SECRET_KEY = JsonUtil.checkJsonIsNull(jsonObject_Merchant, PM_KeyValue);
                                                        }
                                                        if (TextUtils.isEmpty(pgCredentials.URL) && jsonObject_Merchant.has(PM_KeyName) && JsonUtil.checkJsonIsNull(jsonObject_Merchant, PM_KeyName).equalsIgnoreCase("URL")) {
                                                            pgCredentials.URL = JsonUtil.checkJsonIsNull(jsonObject_Merchant, PM_KeyValue);
                                                            // A URL row also adds the current object. A group
                                                            // that has both a Working_key row and a URL row is
                                                            // therefore listed twice.
                                                            pgCredentialses.add(pgCredentials);
                                                        }
                                                    } else {
                                                        // A different Merchant_Detail_Id begins a new group.
                                                        // The first row of a group can set only access_code
                                                        // or ACCESS_KEY besides the id. Any other key on
                                                        // that first row is not stored.
                                                        pgCredentials = new PGCredentials();
                                                        if (TextUtils.isEmpty(pgCredentials.Merchant_Detail_Id)) {
                                                            pgCredentials.Merchant_Detail_Id = JsonUtil.checkJsonIsNull(jsonObject_Merchant, PM_Merchant_Detail_Id);
                                                        }
                                                        if (TextUtils.isEmpty(pgCredentials.access_code) && jsonObject_Merchant.has(PM_KeyName) && JsonUtil.checkJsonIsNull(jsonObject_Merchant, PM_KeyName).equalsIgnoreCase(PM_access_code)) {
                                                            pgCredentials.access_code = JsonUtil.checkJsonIsNull(jsonObject_Merchant, PM_KeyValue);
                                                        }
                                                        if (TextUtils.isEmpty(pgCredentials.ACCESS_KEY) && jsonObject_Merchant.has(PM_KeyName) && JsonUtil.checkJsonIsNull(jsonObject_Merchant, PM_KeyName).equalsIgnoreCase("ACCESS_KEY")) {
                                                            pgCredentials.ACCESS_KEY = JsonUtil.checkJsonIsNull(jsonObject_Merchant, PM_KeyValue);
                                                        }

                                                    }
                                                } else {
                                                    // The first row overall always opens a group. It
                                                    // also starts one when the current id is empty, so
                                                    // every row with an empty id opens its own group.
                                                    pgCredentials = new PGCredentials();
                                                    if (TextUtils.isEmpty(pgCredentials.Merchant_Detail_Id)) {
                                                        pgCredentials.Merchant_Detail_Id = JsonUtil.checkJsonIsNull(jsonObject_Merchant, PM_Merchant_Detail_Id);
                                                    }
                                                    if (TextUtils.isEmpty(pgCredentials.access_code) && jsonObject_Merchant.has(PM_KeyName) && JsonUtil.checkJsonIsNull(jsonObject_Merchant, PM_KeyName).equalsIgnoreCase(PM_access_code)) {
                                                        pgCredentials.access_code = JsonUtil.checkJsonIsNull(jsonObject_Merchant, PM_KeyValue);
                                                    }
                                                    if (TextUtils.isEmpty(pgCredentials.ACCESS_KEY) && jsonObject_Merchant.has(PM_KeyName) && JsonUtil.checkJsonIsNull(jsonObject_Merchant, PM_KeyName).equalsIgnoreCase("ACCESS_KEY")) {
                                                        pgCredentials.ACCESS_KEY = JsonUtil.checkJsonIsNull(jsonObject_Merchant, PM_KeyValue);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    // Every non-credential row becomes a pay mode. ParsePayMode
                                    // throws if the row has no mode key, which ends all further
                                    // parsing.
                                    payMode = ParsePayMode(jsonObject_PayMode);
                                    list_PayModes.add(payMode);
                                }

                            }
                        }
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Copied in even after a failure, so callers may receive partial lists but never null
        // ones.
        entity.payModes.addAll(list_PayModes);
        entity.pgCredentialses.addAll(pgCredentialses);
        return entity;
    }

    /**
     * Maps one pay-mode object. Cards come from valid cards when that key is present, and from
     * valid options only when it is absent. The two sources are never merged.
     */
    private PayModes ParsePayMode(JSONObject jsonObject) throws JSONException {
        PayModes payModes = new PayModes();
        // getString throws when the mode is missing, so a pay mode without a mode is never built.
        payModes.setMode(jsonObject.getString(PM_MODE));
        if (jsonObject.has(PM_VALID_CARDS)) {
            JSONObject jsonObject_Cards = jsonObject.getJSONObject(PM_VALID_CARDS);
            if (jsonObject_Cards.has(PM_CARD)) {
                // The card entry may be a single object or an array. Any other type yields an
                // empty card list.
                Object oCard = jsonObject_Cards.get(PM_CARD);
                ArrayList<Card> cards = new ArrayList<>();
                if (oCard instanceof JSONObject) {
                    Card card = ParseCardObject(jsonObject_Cards.getJSONObject(PM_CARD));
                    cards.add(card);
                } else if (oCard instanceof JSONArray) {
                    JSONArray j_Cards = jsonObject_Cards.getJSONArray(PM_CARD);
                    for (int i = 0; i < j_Cards.length(); i++) {
                        JSONObject jsonObject_Card = j_Cards.getJSONObject(i);
                        Card card = ParseCardObject(jsonObject_Card);
                        cards.add(card);
                    }
                }
                // Cards are set only when a card entry exists, so a pay mode without one keeps the
                // Card list default from PayModes.
                payModes.setCards(cards);
            }

        } else if (jsonObject.has(PM_VALID_OPTION)) {
            JSONObject jsonObject_ValidOptions = jsonObject.getJSONObject(PM_VALID_OPTION);
            if (jsonObject_ValidOptions.has(PM_CARD)) {
                Object oCard = jsonObject_ValidOptions.get(PM_CARD);
                ArrayList<Card> cards = new ArrayList<>();
                if (oCard instanceof JSONObject) {
                    Card card = ParseCardObject(jsonObject_ValidOptions.getJSONObject(PM_CARD));
                    cards.add(card);
                } else if (oCard instanceof JSONArray) {
                    JSONArray j_Cards = jsonObject_ValidOptions.getJSONArray(PM_CARD);
                    for (int i = 0; i < j_Cards.length(); i++) {
                        JSONObject jsonObject_Card = j_Cards.getJSONObject(i);
                        Card card = ParseCardObject(jsonObject_Card);
                        cards.add(card);
                    }
                }
                // Valid-option cards use the same Card mapping as valid cards, so callers cannot
                // tell which source they came from.
                payModes.setCards(cards);// maped for option also
            }
        }

        return payModes;
    }

    /**
     * Copies each known field only when its key is present. Absent keys leave the Card default
     * untouched. getString turns numbers and booleans into text, and throws only if the value is
     * JSON null.
     */
    private Card ParseCardObject(JSONObject jsonObject) throws JSONException {
        Card card = new Card();
        if (jsonObject.has(PM_CARDCODE)) {
            card.setCardCode(jsonObject.getString(PM_CARDCODE));
        }
        if (jsonObject.has(PM_PAYMENYCODE)) {
            card.setPaymentCode(jsonObject.getString(PM_PAYMENYCODE));
        }
        if (jsonObject.has(PM_MERCHANTDETAILS)) {
            card.setMerchantDetails(jsonObject.getString(PM_MERCHANTDETAILS));
        }
        if (jsonObject.has(PM_PGNAME)) {
            card.setPGName(jsonObject.getString(PM_PGNAME));
        }
        if (jsonObject.has(PM_ALLOWINSTALLMENT)) {
            card.setAllowInstallment(jsonObject.getString(PM_ALLOWINSTALLMENT));
        }
        if (jsonObject.has(PM_NOOFINSTALLMENT)) {
            card.setNoOfInstallment(jsonObject.getString(PM_NOOFINSTALLMENT));
        }
        if (jsonObject.has(PM_MININSTALLMENTAMOUNT)) {
            card.setMinInstallmentAmount(jsonObject.getString(PM_MININSTALLMENTAMOUNT));
        }
        if (jsonObject.has(PM_PGTYPE)) {
            card.setPGType(jsonObject.getString(PM_PGTYPE));
        }
        if (jsonObject.has(PM_SAVECARDDETAILS)) {
            card.setSaveCardDetails(jsonObject.getString(PM_SAVECARDDETAILS));
        }
        if (jsonObject.has(PM_MECODE)) {
            card.setMECode(jsonObject.getString(PM_MECODE));
        }
        if (jsonObject.has(PM_MANDATORY_BILLADDRESS)) {
            card.setMandatory_BillingAddress(jsonObject.getString(PM_MANDATORY_BILLADDRESS));
        }
        if (jsonObject.has(PM_ISVBB)) {
            card.setISVBB(jsonObject.getString(PM_ISVBB));
        }
        if (jsonObject.has(PM_AUTOREFUND)) {
            card.setAutoRefund(jsonObject.getString(PM_AUTOREFUND));
        }
        if (jsonObject.has(PM_COMPANYCORRENCY)) {
            card.setCompanyCurrency(jsonObject.getString(PM_COMPANYCORRENCY));
        }
        if (jsonObject.has(PM_PGCURRENCY)) {
            card.setPGCurrency(jsonObject.getString(PM_PGCURRENCY));
        }
        if (jsonObject.has(PM_BOOKROK)) {
            card.setBookROE(jsonObject.getString(PM_BOOKROK));
        }
        if (jsonObject.has(PM_ACCESS_CODE)) {
            card.setAccessCode(jsonObject.getString(PM_ACCESS_CODE));
        }
        // Runs after the company currency key, so when both keys are present CurrencyCode decides
        // the company currency.
        if (jsonObject.has("CurrencyCode")) {
            card.setCompanyCurrency(jsonObject.getString("CurrencyCode"));
        }

        return card;
    }
}
