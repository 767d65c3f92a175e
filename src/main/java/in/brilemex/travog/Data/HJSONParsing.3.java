package in.brilemex.travog.Data;

import android.content.Context;
import android.text.TextUtils;

import in.brilemex.travog.ApplicationController;
import in.brilemex.travog.Enitity.CancellationPolicy;
import in.brilemex.travog.Enitity.CancellationRule;
import in.brilemex.travog.Enitity.CategoryDetail;
import in.brilemex.travog.Enitity.CategoryList;
import in.brilemex.travog.Enitity.ClientInfo;
import in.brilemex.travog.Enitity.Country;
import in.brilemex.travog.Enitity.Currency;
import in.brilemex.travog.Enitity.Language;
import in.brilemex.travog.Enitity.Nationality;
import in.brilemex.travog.Enitity.ResultMessage;
import in.brilemex.travog.LoungeBuddy.Model.Airport;
import in.brilemex.travog.LoungeBuddy.Model.Location;
import in.brilemex.travog.StaticData.StaticConstant;
import in.brilemex.travog.Utils.Logger;
import in.brilemex.travog.Utils.Utils;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parses JSON responses into model objects.
 */
public class HJSONParsing {

    /**
     * Returns a CancellationRule carrying either the parsed policies or the server's error code
     * and description; returns null when the payload has neither the hotels key nor
     * "ErrorMessages", or when it is not valid JSON.
     */
    public static Object ParseCancellationPolicy(Context context, String s) {
        CancellationRule _cancellationRule = null;
        try {
            Logger.d("JSONResponse", "::" + s);

            JSONObject jsonObj = new JSONObject(s);

            // The hotels branch is checked first, so a payload containing both it and
            // "ErrorMessages" is treated as a success and the error block is ignored.
            if (jsonObj.has(StaticConstant.HF_RS_HOTELS)) {

                JSONObject hotelObject = jsonObj.getJSONObject(StaticConstant.HF_RS_HOTELS);

                if (hotelObject.has(StaticConstant.HR_CP_CANCELLATION_REPLY)) {

                    // The rule is created before the policy key is checked, so a reply without a
                    // policy still yields a rule with error code "0" and no policy list set.
                    _cancellationRule = new CancellationRule();

                    JSONObject CancellationRuleObject = hotelObject.getJSONObject(StaticConstant.HR_CP_CANCELLATION_REPLY);

                    if (CancellationRuleObject.has(StaticConstant.HR_CP_CANCELLATION_POLICY)) {
                        JSONObject CPObject = CancellationRuleObject.getJSONObject(StaticConstant.HR_CP_CANCELLATION_POLICY);
                        CancellationPolicy _cancellationPolicy;
                        ArrayList<CancellationPolicy> cancellationPolicyList = new ArrayList<>();

                        if (CPObject.has(StaticConstant.HR_CP_DESCRIPTION)) {
                            // The description may come as a single object or as an array of objects.
                            Object cpdescObject = CPObject.get(StaticConstant.HR_CP_DESCRIPTION);

                            // The array and object cases below build each CancellationPolicy the
                            // same way; a change to one must be mirrored in the other.
                            if (cpdescObject instanceof JSONArray) {
                                JSONArray cparr = CPObject.getJSONArray(StaticConstant.HR_CP_DESCRIPTION);

                                // An empty array leaves the list empty but still sets it on the
                                // rule, so callers see an empty list rather than null.
                                for (int i = 0; i < cparr.length(); i++) {
                                    _cancellationPolicy = new CancellationPolicy();

                                    // A non-object element throws JSONException, which abandons
                                    // the whole parse; the method then returns the rule in its
                                    // partial state.
                                    JSONObject cobj = cparr.getJSONObject(i);

                                    // Fields missing from an entry are simply not set, so each
                                    // policy keeps whatever defaults CancellationPolicy gives
                                    // them.
                                    if (cobj.has(StaticConstant.HR_CP_FROM_DATE)) {
                                        _cancellationPolicy.setFromDate(cobj.getString(StaticConstant.HR_CP_FROM_DATE));
                                    }
                                    if (cobj.has(StaticConstant.HR_CP_TO_DATE)) {
                                        _cancellationPolicy.setFromDate(cobj.getString(StaticConstant.HR_CP_TO_DATE));
                                    }
                                    if (cobj.has(StaticConstant.HR_CP_CHARGE_AMOUNT)) {
                                        _cancellationPolicy.setChargeAmount(cobj.getString(StaticConstant.HR_CP_CHARGE_AMOUNT));
                                    }
                                    if (cobj.has(StaticConstant.HR_CP_CURRENCY)) {
                                        _cancellationPolicy.setCurrency(cobj.getString(StaticConstant.HR_CP_CURRENCY));
                                    }

                                    if (cobj.has(StaticConstant.HR_CP_TO_TEXT)) {
                                        _cancellationPolicy.setText(cobj.getString(StaticConstant.HR_CP_TO_TEXT));

                                        // Both "<br />" and "\n" become the platform separator, so
                                        // text containing either form ends up with the same line
                                        // breaks; replaceAll takes a regex, but neither pattern
                                        // contains special characters.
                                        if (!TextUtils.isEmpty(_cancellationPolicy.getText())) {
                                            _cancellationPolicy.setText(_cancellationPolicy.getText().replaceAll("<br />", Utils.LineSeparator()));
                                            _cancellationPolicy.setText(_cancellationPolicy.getText().replaceAll("\n", Utils.LineSeparator()));
                                        }
                                    }

                                    cancellationPolicyList.add(_cancellationPolicy);
                                }
                            }

                            if (cpdescObject instanceof JSONObject) {
                                _cancellationPolicy = new CancellationPolicy();

                                JSONObject cobj = CPObject.getJSONObject(StaticConstant.HR_CP_DESCRIPTION);

                                if (cobj.has(StaticConstant.HR_CP_FROM_DATE)) {
                                    _cancellationPolicy.setFromDate(cobj.getString(StaticConstant.HR_CP_FROM_DATE));
                                }
                                if (cobj.has(StaticConstant.HR_CP_TO_DATE)) {
                                    _cancellationPolicy.setFromDate(cobj.getString(StaticConstant.HR_CP_TO_DATE));
                                }
                                if (cobj.has(StaticConstant.HR_CP_CHARGE_AMOUNT)) {
                                    _cancellationPolicy.setChargeAmount(cobj.getString(StaticConstant.HR_CP_CHARGE_AMOUNT));
                                }
                                if (cobj.has(StaticConstant.HR_CP_CURRENCY)) {
                                    _cancellationPolicy.setCurrency(cobj.getString(StaticConstant.HR_CP_CURRENCY));
                                }

                                if (cobj.has(StaticConstant.HR_CP_TO_TEXT)) {
                                    _cancellationPolicy.setText(cobj.getString(StaticConstant.HR_CP_TO_TEXT));

                                    if (!TextUtils.isEmpty(_cancellationPolicy.getText())) {
                                        _cancellationPolicy.setText(_cancellationPolicy.getText().replaceAll("<br />", Utils.LineSeparator()));
                                        _cancellationPolicy.setText(_cancellationPolicy.getText().replaceAll("\n", Utils.LineSeparator()));
                                    }
                                }

                                cancellationPolicyList.add(_cancellationPolicy);
                            }
                        }

                        _cancellationRule.setCancellationPolicy(cancellationPolicyList);
                    }

                    // Success is reported with the string "0" and "successful"; the error branch
                    // below passes through whatever ErrorCode string the server sends, so callers
                    // compare as strings.
                    _cancellationRule.setErrorCode("0");
                    _cancellationRule.setErrorDescription("successful");
                }
            } else if (jsonObj.has("ErrorMessages")) {

                _cancellationRule = new CancellationRule();

                JSONObject Errorjobj = jsonObj.getJSONObject("ErrorMessages");

                if (Errorjobj.has("ErrorCode")) {
                    _cancellationRule.setErrorCode(Errorjobj.getString("ErrorCode"));
                }

                if (Errorjobj.has("ErrorDescription"))
                    _cancellationRule.setErrorDescription(Errorjobj.getString("ErrorDescription"));
            }
            // Both returns give the same variable; on a JSONException it holds whatever was built
            // before the failure, possibly null.
            return _cancellationRule;

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return _cancellationRule;
    }

    /**
     * Expects RESPONSE to be a JSON array that was serialized as a quoted string; it mutates
     * RESPONSE in place and also stores the parsed categories on the same ResultMessage it
     * returns.
     */
    public static ResultMessage parseCategoryList(Context Activity, ResultMessage resultMessage) {
        // The response arrives as a quoted, escaped JSON string; strip the quotes and backslashes.
        resultMessage.RESPONSE = resultMessage.RESPONSE.trim();
        // Drops the first and last character unconditionally, so a RESPONSE shorter than two
        // characters after trimming throws StringIndexOutOfBoundsException, which the
        // JSONException handler below does not catch.
        resultMessage.RESPONSE = resultMessage.RESPONSE.substring(1, resultMessage.RESPONSE.length() - 1);
        // Removes every backslash, not only the ones escaping quotes, so a category field that
        // legitimately contains a backslash or an escaped sequence loses it before parsing.
        resultMessage.RESPONSE = resultMessage.RESPONSE.replace("\\", "");
        Logger.d("resultMessage.RESPONSE", "::" + resultMessage.RESPONSE);
        CategoryList categoryList;
        CategoryDetail categoryDetail;
        ArrayList<CategoryDetail> categoryDetails = new ArrayList<>();

        try {
            Logger.d("JSONResponse", "::" + resultMessage.RESPONSE);

            JSONArray jobj;
            categoryList = new CategoryList();
            JSONObject ValueObject;

            // A plain substring check on the whole payload: any response containing this text,
            // even inside a category name, takes the no-data branch and yields an empty list.
            if (!resultMessage.RESPONSE.contains("No Data Found")) {
                jobj = new JSONArray(resultMessage.RESPONSE);

                // This length guard is redundant with the loop bound; an empty array still reaches
                // the success path with an empty list.
                if (jobj.length() != 0) {
                    for (int i = 0; i < jobj.length(); i++) {
                        categoryDetail = new CategoryDetail();

                        ValueObject = jobj.getJSONObject(i);

                        if (ValueObject.has("CategoryID")) {
                            // getInt also accepts a numeric string such as "12", but any other
                            // value throws and ends the whole parse.
                            categoryDetail.setCategoryID(ValueObject.getInt("CategoryID"));
                        }

                        if (ValueObject.has("CategoryCode")) {
                            categoryDetail.setCategoryCode(ValueObject.getString("CategoryCode"));
                        }

                        if (ValueObject.has("CategoryName")) {
                            categoryDetail.setCategoryName(ValueObject.getString("CategoryName"));
                        }

                        categoryDetails.add(categoryDetail);
                    }
                }
                categoryList.setCategoryDetails(categoryDetails);
                categoryList.setErrorCode("0");
                categoryList.setErrorDescription("successfull");
                // The parsed list is published to the application-wide controller only on this
                // success path; the no-data branch and a parse failure leave whatever was stored
                // there before.
                ApplicationController.getInstance().setCategoryList(categoryList);
            } else {
                categoryList.setErrorCode("0");
                categoryList.setErrorDescription("No Record found");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Runs even when parsing failed part way, so the caller receives every category added
        // before the failing element rather than an empty list or an error.
        resultMessage.categoryArrayList = categoryDetails;
        return resultMessage;
    }

    /**
     * Returns a ClientInfo filled from the client-info object, or one holding only the server's
     * error fields, or null when neither key is present or the JSON is malformed.
     */
    public static Object ParseLoginDetail(Context Activity, String s) {
        ClientInfo _clientInfo = null;

        try {
            Logger.d("JSONResponse", "::" + s);

            JSONObject jsonObj = new JSONObject(s);

            if (jsonObj.has(StaticConstant.CL_RS_CLIENT_INFO)) {
                _clientInfo = new ClientInfo();

                JSONObject jobj = jsonObj.getJSONObject(StaticConstant.CL_RS_CLIENT_INFO);

                if (jobj.has(StaticConstant.CL_RS_COMP_CODE)) {
                    _clientInfo.setCompCode(jobj.getString(StaticConstant.CL_RS_COMP_CODE));
                }

                if (jobj.has(StaticConstant.CL_RS_CLIENT_TYPE)) {
                    _clientInfo.setClientType(jobj.getString(StaticConstant.CL_RS_CLIENT_TYPE));
                }

                if (jobj.has(StaticConstant.CL_RS_CLIENT_ID)) {
                    _clientInfo.setClientID(jobj.getString(StaticConstant.CL_RS_CLIENT_ID));
                }

                if (jobj.has(StaticConstant.CL_RS_MOBILE_NO)) {
                    _clientInfo.setMobileNo(jobj.getString(StaticConstant.CL_RS_MOBILE_NO));
                }

                if (jobj.has(StaticConstant.CL_RS_EMAIL)) {
                    _clientInfo.setEmail(jobj.getString(StaticConstant.CL_RS_EMAIL));
                }

                if (jobj.has(StaticConstant.CL_RS_TITLE)) {
                    _clientInfo.setTitle(jobj.getString(StaticConstant.CL_RS_TITLE));
                }

                if (jobj.has(StaticConstant.CL_RS_F_NAME)) {
                    _clientInfo.setFName(jobj.getString(StaticConstant.CL_RS_F_NAME));
                }

                if (jobj.has(StaticConstant.CL_RS_M_NAME)) {
                    _clientInfo.setMName(jobj.getString(StaticConstant.CL_RS_M_NAME));
                }

                if (jobj.has(StaticConstant.CL_RS_L_NAME)) {
                    _clientInfo.setLName(jobj.getString(StaticConstant.CL_RS_L_NAME));
                }

                if (jobj.has(StaticConstant.CL_RS_CITY_CODE)) {
                    _clientInfo.setCityCode(jobj.getString(StaticConstant.CL_RS_CITY_CODE));
                }

                if (jobj.has(StaticConstant.CL_RS_CITY_NAME)) {
                    _clientInfo.setCityName(jobj.getString(StaticConstant.CL_RS_CITY_NAME));
                }

                if (jobj.has(StaticConstant.CL_RS_STATE_NAME)) {
                    _clientInfo.setStateName(jobj.getString(StaticConstant.CL_RS_STATE_NAME));
                }

                if (jobj.has(StaticConstant.CL_RS_COUNTRY_CODE)) {
                    _clientInfo.setCountryCode(jobj.getString(StaticConstant.CL_RS_COUNTRY_CODE));
                }

                if (jobj.has(StaticConstant.CL_RS_POST_CODE)) {
                    _clientInfo.setPostCode(jobj.getString(StaticConstant.CL_RS_POST_CODE));
                }

                if (jobj.has(StaticConstant.CL_RS_ADDRESS1)) {
                    _clientInfo.setAddress1(jobj.getString(StaticConstant.CL_RS_ADDRESS1));
                }

                if (jobj.has(StaticConstant.CL_RS_ADDRESS2)) {
                    _clientInfo.setAddress2(jobj.getString(StaticConstant.CL_RS_ADDRESS2));
                }

                if (jobj.has(StaticConstant.CL_RS_ADDRESS3)) {
                    _clientInfo.setAddress3(jobj.getString(StaticConstant.CL_RS_ADDRESS3));
                }

                // The server may send this field as one string or as an array; either way it is
                // stored as a list, for example "Flat 2" becomes ["Flat 2"].
                if (jobj.has(StaticConstant.CL_RS_ADDRESS4)) {
                    ArrayList<String> AddressList = new ArrayList();
                    Object AddressObject = jobj.get(StaticConstant.CL_RS_ADDRESS4);

                    if (AddressObject instanceof JSONArray) {
                        JSONArray AddressArr = jobj.getJSONArray(StaticConstant.CL_RS_ADDRESS4);

                        for (int i = 0; i < AddressArr.length(); i++) {
                            // getString coerces numbers and booleans to their text, so non-string
                            // array elements are kept rather than rejected.
                            AddressList.add(AddressArr.getString(i));
                        }
                    } else {
                        AddressList.add(jobj.getString(StaticConstant.CL_RS_ADDRESS4));
                    }

                    _clientInfo.setAddress4(AddressList);
                }

                if (jobj.has(StaticConstant.CL_RS_PHONE)) {
                    _clientInfo.setPhone(jobj.getString(StaticConstant.CL_RS_PHONE));
                }

                // These three fields write through setPhone, so whichever of phone, date of birth
                // and contact time appears last in this order is the value left in the phone
                // field.
                if (jobj.has(StaticConstant.CL_RS_DOB)) {
                    _clientInfo.setPhone(jobj.getString(StaticConstant.CL_RS_DOB));
                }

                if (jobj.has(StaticConstant.CL_RS_PRE_CONTACT_TIME)) {
                    _clientInfo.setPhone(jobj.getString(StaticConstant.CL_RS_PRE_CONTACT_TIME));
                }

                if (jobj.has(StaticConstant.CL_RS_PASSPORT_NO)) {
                    _clientInfo.setPassportNo(jobj.getString(StaticConstant.CL_RS_PASSPORT_NO));
                }

                // Handled the same way as the fourth address line: a single value becomes a
                // one-element list.
                if (jobj.has(StaticConstant.CL_RS_NATIONALITY)) {
                    ArrayList<String> NatinalityList = new ArrayList();
                    Object NationalityObject = jobj.get(StaticConstant.CL_RS_NATIONALITY);

                    if (NationalityObject instanceof JSONArray) {
                        JSONArray NationalityArr = jobj.getJSONArray(StaticConstant.CL_RS_NATIONALITY);

                        for (int i = 0; i < NationalityArr.length(); i++) {
                            NatinalityList.add(NationalityArr.getString(i));
                        }
                    } else {
                        NatinalityList.add(jobj.getString(StaticConstant.CL_RS_NATIONALITY));
                    }
                    _clientInfo.setNationality(NatinalityList);
                }

                if (jobj.has(StaticConstant.CL_RS_PASSPORT_EXPIRY)) {
                    _clientInfo.setPassportExpiry(jobj.getString(StaticConstant.CL_RS_PASSPORT_EXPIRY));
                }

                if (jobj.has(StaticConstant.CL_RS_CPF_NO)) {
                    _clientInfo.setCPFNo(jobj.getString(StaticConstant.CL_RS_CPF_NO));
                }

                if (jobj.has(StaticConstant.CL_RS_ALT_CPF_NO)) {
                    _clientInfo.setAltCPFNo(jobj.getString(StaticConstant.CL_RS_ALT_CPF_NO));
                }

                if (jobj.has(StaticConstant.CL_RS_NEWS_LETTER)) {
                    _clientInfo.setNewsLetter(jobj.getString(StaticConstant.CL_RS_NEWS_LETTER));
                }

                _clientInfo.setErrorCode("0");
                _clientInfo.setErrorDescription("successful");
            } else if (jsonObj.has("ErrorMessages")) {

                _clientInfo = new ClientInfo();
                JSONObject Errorjobj = jsonObj.getJSONObject("ErrorMessages");

                if (Errorjobj.has("ErrorCode")) {
                    _clientInfo.setErrorCode(Errorjobj.getString("ErrorCode"));
                }

                if (Errorjobj.has("ErrorDescription"))
                    _clientInfo.setErrorDescription(Errorjobj.getString("ErrorDescription"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return _clientInfo;
    }

    /**
     * Unlike the static parsers, this one needs an instance and creates the ClientInfo before
     * checking any key, so valid JSON without the registration key returns an empty ClientInfo
     * rather than null.
     */
    public Object ParseRegisterDetail(Context Activity, String s) {

        ClientInfo _clientInfo = null;

        try {
            JSONObject jsonObj = new JSONObject(s);

            _clientInfo = new ClientInfo();

            if (jsonObj.has("ClientRegistrationRS")) {
                JSONObject registerBodyObject = jsonObj.getJSONObject("ClientRegistrationRS");

                if (registerBodyObject.has("RegisterResponse")) {
                    JSONObject registerResponseObject = registerBodyObject.getJSONObject("RegisterResponse");

                    // getString throws when Status is absent, which skips the success codes below
                    // and returns the ClientInfo with no error code set.
                    String registerStatus = registerResponseObject.getString("Status");

                    // The first comparison is case-sensitive and the second is not; in both cases
                    // only the client ID is copied, and success codes are set regardless of the
                    // status.
                    if (registerStatus.equals("Success") || registerStatus.equalsIgnoreCase("Fails")) {
                        if (registerResponseObject.has("ClientID")) {
                            _clientInfo.setClientID(registerResponseObject.getString("ClientID"));
                        }
                    }
                }

                _clientInfo.setErrorCode("0");
                _clientInfo.setErrorDescription("successful");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return _clientInfo;
    }

    /**
     * Builds a map keyed by language code; a repeated code keeps the entry that appears last in
     * the array.
     */
    public HashMap<Object, Object> parseLanguageData(String s) {

        HashMap<Object, Object> langDetailMap = new HashMap<Object, Object>();

        Language langDetail;

        try {
            JSONArray jarr = new JSONArray(s);

            for (int i = 0; i < jarr.length(); i++) {
                langDetail = new Language();

                JSONObject jobj = jarr.getJSONObject(i);

                // All three fields are required: a missing one throws and stops the loop, and the
                // map keeps only the entries parsed before it.
                langDetail.setLanguageCode(jobj.getString("LanguageCode"));
                langDetail.setLanguageName(jobj.getString("LanguageName"));
                langDetail.setDisplayName(jobj.getString("DisplayName"));

                langDetailMap.put(langDetail.getLanguageCode(), langDetail);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return langDetailMap;
    }

    public HashMap<Object, Object> parseNationalityData(String s) {

        HashMap<Object, Object> nationalityDetailMap = new HashMap<Object, Object>();

        Nationality nationalityDetail;

        try {
            JSONArray jarr = new JSONArray(s);

            for (int i = 0; i < jarr.length(); i++) {
                nationalityDetail = new Nationality();

                JSONObject jobj = jarr.getJSONObject(i);

                nationalityDetail.setCountryCode(jobj.getString("countryCode"));
                nationalityDetail.setNationality(jobj.getString("nationality"));

                // Keyed by country code, so duplicates overwrite earlier entries; a parse error
                // returns the map as filled so far.
                nationalityDetailMap.put(nationalityDetail.getCountryCode(), nationalityDetail);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return nationalityDetailMap;
    }

    public HashMap<Object, Object> parseCountryData(String s) {

        HashMap<Object, Object> countryDetailMap = new HashMap<Object, Object>();

        Country countryDetail;

        try {
            JSONArray jarr = new JSONArray(s);

            for (int i = 0; i < jarr.length(); i++) {
                JSONObject jobj = jarr.getJSONObject(i);

                String code = jobj.getString("countryCode");
                String name = jobj.getString("countryName");
                // The ISO code is optional and defaults to an empty string, unlike name and code,
                // which are required.
                String isoCode = "";

                if (jobj.has("ISOcountry_Code")) {
                    isoCode = jobj.getString("ISOcountry_Code");
                }

                countryDetail = new Country(code, name, isoCode);

                countryDetailMap.put(countryDetail.getCountryCode(), countryDetail);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return countryDetailMap;
    }

    /**
     * Keyed by currency code; a missing code, name or symbol ends parsing and returns the entries
     * read before it.
     */
    public HashMap<Object, Object> parseCurrencyData(String s) {
        HashMap<Object, Object> currencyDetailMap = new HashMap<Object, Object>();
        Currency currencyDetail;

        try {
            JSONArray jarr = new JSONArray(s);

            for (int i = 0; i < jarr.length(); i++) {
                currencyDetail = new Currency();

                JSONObject jobj = jarr.getJSONObject(i);
                currencyDetail.setCurrencyCode(jobj.getString("code"));
                currencyDetail.setCurrencyName(jobj.getString("currency"));
                currencyDetail.setCurrencySymbol(jobj.getString("symbol"));

                currencyDetailMap.put(currencyDetail.getCurrencyCode(), currencyDetail);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return currencyDetailMap;
    }

    /**
     * Returns a list in array order despite the variable name; one bad element ends parsing and
     * keeps only the airports before it.
     */
    public ArrayList<Airport> parseAirportData(String s) {
        ArrayList<Airport> currencyDetailMap = new ArrayList<>();

        Airport airport;

        try {
            JSONArray jarr = new JSONArray(s);

            for (int i = 0; i < jarr.length(); i++) {
                airport = new Airport();
                Location location;

                location = new Location();

                JSONObject jsonObject = jarr.getJSONObject(i);
                airport.setId(jsonObject.getString(StaticConstant.LB_AIRPORT_ID));
                airport.setIATA(jsonObject.getString(StaticConstant.LB_AIRPORT_IATA));
                airport.setName(jsonObject.getString(StaticConstant.LB_AIRPORT_NAME));
                airport.setTimeZone(jsonObject.getString(StaticConstant.LB_AIRPORT_TIMEZONE));
                // The image URL is always set to an empty string here, never read from the
                // response.
                airport.setImageURL("");
                JSONObject locationObject = jsonObject.getJSONObject("location");

                // Coordinates and radius arrive as strings; a non-numeric value throws
                // NumberFormatException, which the JSONException handler does not catch, so it
                // propagates to the caller.
                location.setLatitude(Double.parseDouble(locationObject.getString("latitude")));
                location.setLongitude(Double.parseDouble(locationObject.getString("longitude")));
                location.setDescription(locationObject.getString("description"));
                // The radius must be a whole number: a value such as "1.5" throws
                // NumberFormatException instead of being truncated.
                location.setRadius(Integer.parseInt(locationObject.getString("radius")));
                location.setStreet1(locationObject.getString("street1"));
                location.setStreet2(locationObject.getString("street2"));
                location.setCity(locationObject.getString("city"));
                location.setDistrict(locationObject.getString("district"));
                location.setStateCode(locationObject.getString("stateCode"));
                location.setCountryCode(locationObject.getString("countryCode"));
                location.setCountryName(locationObject.getString("countryName"));
                location.setPostalCode(locationObject.getString("postalCode"));

                airport.setLocation(location);
                currencyDetailMap.add(airport);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return currencyDetailMap;
    }

}
