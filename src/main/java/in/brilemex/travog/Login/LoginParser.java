/*
 * Turns login-service JSON replies into results by filling the caller's ResultMessage and setting
 * STATUS to 200 once a reply is accepted. The login and registration paths also publish a
 * ClientInfo to ApplicationController and save a JSON copy under the preference key
 * LoginResponseData. parseLoginValue reads an already parsed object, while the other three methods
 * parse raw response text. Every method catches all exceptions and prints them, so malformed JSON
 * or a missing required field leaves the message holding whatever was set before the failure.
 */
package in.brilemex.travog.Login;

import android.content.Context;
import android.text.TextUtils;

import in.brilemex.travog.ApplicationController;
import in.brilemex.travog.Enitity.ClientInfo;
import in.brilemex.travog.Enitity.ResultMessage;
import in.brilemex.travog.R;
import in.brilemex.travog.SharedPreferences.PreHelper;
import in.brilemex.travog.StaticData.StaticConstant;
import in.brilemex.travog.Utils.TextUtility;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class LoginParser {

    /**
     * Copies each client-info field present in the response onto a new ClientInfo; a missing key
     * leaves its setter uncalled. On this path RESPONSE becomes the request URL string, not the
     * reply body.
     */
    public void parseLoginValue(Context context, JSONObject response, ResultMessage message, String urlString) {
        try {
            ClientInfo info = new ClientInfo();
            // Without a client-info object, the ClientInfo published below is the empty one
            // created just above.
            if (response.has(StaticConstant.CL_RS_CLIENT_INFO)) {
                info = new ClientInfo();
                JSONObject mClientInfo = response.getJSONObject(StaticConstant.CL_RS_CLIENT_INFO);
                if (mClientInfo.has(StaticConstant.CL_RS_COMP_CODE))
                    info.setCompCode(mClientInfo.getString(StaticConstant.CL_RS_COMP_CODE));
                if (mClientInfo.has(StaticConstant.CL_RS_CLIENT_TYPE))
                    info.setClientType(mClientInfo.getString(StaticConstant.CL_RS_CLIENT_TYPE));
                if (mClientInfo.has(StaticConstant.CL_RS_CLIENT_ID))
                    info.setClientID(mClientInfo.getString(StaticConstant.CL_RS_CLIENT_ID));
                if (mClientInfo.has(StaticConstant.CL_RS_MOBILE_NO))
                    info.setMobileNo(mClientInfo.getString(StaticConstant.CL_RS_MOBILE_NO));
                if (mClientInfo.has(StaticConstant.CL_RS_EMAIL))
                    info.setEmail(mClientInfo.getString(StaticConstant.CL_RS_EMAIL));
                if (mClientInfo.has(StaticConstant.CL_RS_TITLE))
                    info.setTitle(mClientInfo.getString(StaticConstant.CL_RS_TITLE));
                if (mClientInfo.has(StaticConstant.CL_RS_F_NAME))
                    info.setFName(mClientInfo.getString(StaticConstant.CL_RS_F_NAME));
                if (mClientInfo.has(StaticConstant.CL_RS_M_NAME))
                    info.setMName(mClientInfo.getString(StaticConstant.CL_RS_M_NAME));
                if (mClientInfo.has(StaticConstant.CL_RS_L_NAME))
                    info.setLName(mClientInfo.getString(StaticConstant.CL_RS_L_NAME));
                if (mClientInfo.has(StaticConstant.CL_RS_CITY_CODE))
                    info.setCityCode(mClientInfo.getString(StaticConstant.CL_RS_CITY_CODE));
                if (mClientInfo.has(StaticConstant.CL_RS_CITY_NAME))
                    info.setCityName(mClientInfo.getString(StaticConstant.CL_RS_CITY_NAME));
                if (mClientInfo.has(StaticConstant.CL_RS_STATE_NAME))
                    info.setStateName(mClientInfo.getString(StaticConstant.CL_RS_STATE_NAME));
                if (mClientInfo.has(StaticConstant.CL_RS_COUNTRY_CODE))
                    info.setCountryCode(mClientInfo.getString(StaticConstant.CL_RS_COUNTRY_CODE));
                if (mClientInfo.has(StaticConstant.CL_RS_POST_CODE))
                    info.setPostCode(mClientInfo.getString(StaticConstant.CL_RS_POST_CODE));
                if (mClientInfo.has(StaticConstant.CL_RS_ADDRESS1))
                    info.setAddress1(mClientInfo.getString(StaticConstant.CL_RS_ADDRESS1));
                if (mClientInfo.has(StaticConstant.CL_RS_ADDRESS2))
                    info.setAddress2(mClientInfo.getString(StaticConstant.CL_RS_ADDRESS2));
                if (mClientInfo.has(StaticConstant.CL_RS_ADDRESS3))
                    info.setAddress3(mClientInfo.getString(StaticConstant.CL_RS_ADDRESS3));
                // Address4 may arrive as an array or as a single value, and either way it is
                // stored as a list. For example, ["A","B"] gives two entries and "A" gives one.
                if (mClientInfo.has(StaticConstant.CL_RS_ADDRESS4)) {
                    ArrayList<String> address4S = new ArrayList<>();
                    if (mClientInfo.get(StaticConstant.CL_RS_ADDRESS4) instanceof JSONArray) {
                        JSONArray address = mClientInfo.getJSONArray(StaticConstant.CL_RS_ADDRESS4);
                        for (int index = 0; index < address.length(); index++) {
                            address4S.add(address.getString(index));
                        }
                    } else {
                        address4S.add(mClientInfo.getString(StaticConstant.CL_RS_ADDRESS4));
                    }
                    info.setAddress4(address4S);
                }
                if (mClientInfo.has(StaticConstant.CL_RS_PHONE))
                    info.setPhone(mClientInfo.getString(StaticConstant.CL_RS_PHONE));
                if (mClientInfo.has(StaticConstant.CL_RS_DOB))
                    info.setDOB(mClientInfo.getString(StaticConstant.CL_RS_DOB));
                if (mClientInfo.has(StaticConstant.CL_RS_PRE_CONTACT_TIME))
                    info.setPrefContactTime(mClientInfo.getString(StaticConstant.CL_RS_PRE_CONTACT_TIME));
                if (mClientInfo.has(StaticConstant.CL_RS_PASSPORT_NO))
                    info.setPassportNo(mClientInfo.getString(StaticConstant.CL_RS_PASSPORT_NO));
                // Nationality gets the same array-or-single handling as Address4.
                if (mClientInfo.has(StaticConstant.CL_RS_NATIONALITY)) {
                    ArrayList<String> nationalities = new ArrayList<>();
                    if (mClientInfo.get(StaticConstant.CL_RS_NATIONALITY) instanceof JSONArray) {
                        JSONArray address = mClientInfo.getJSONArray(StaticConstant.CL_RS_NATIONALITY);
                        for (int index = 0; index < address.length(); index++) {
                            nationalities.add(address.getString(index));
                        }
                    } else {
                        nationalities.add(mClientInfo.getString(StaticConstant.CL_RS_NATIONALITY));
                    }
                    info.setNationality(nationalities);
                }
                if (mClientInfo.has(StaticConstant.CL_RS_PASSPORT_EXPIRY))
                    info.setPassportExpiry(mClientInfo.getString(StaticConstant.CL_RS_PASSPORT_EXPIRY));
                if (mClientInfo.has(StaticConstant.CL_RS_CPF_NO))
                    info.setCPFNo(mClientInfo.getString(StaticConstant.CL_RS_CPF_NO));
                if (mClientInfo.has(StaticConstant.CL_RS_ALT_CPF_NO))
                    info.setAltCPFNo(mClientInfo.getString(StaticConstant.CL_RS_ALT_CPF_NO));
                if (mClientInfo.has(StaticConstant.CL_RS_NEWS_LETTER))
                    info.setNewsLetter(mClientInfo.getString(StaticConstant.CL_RS_NEWS_LETTER));
                // Error code "0" marks a parsed client, and the check below relies on it before
                // saving the raw response.
                info.setErrorCode("0");
                info.setErrorDescription("successful");
            }
            // The client info is published before the error-code check, so the shared client info
            // is replaced even when nothing gets saved.
            ApplicationController.getInstance().setClientInfo(info);
            // Only a successful parse saves the full response text under LoginResponseData.
            if (info.getErrorCode().equalsIgnoreCase("0"))
                PreHelper.storeString(context, "LoginResponseData", response.toString());
            // RESPONSE carries the request URL here, and STATUS 200 is reached only if nothing
            // above threw.
            message.RESPONSE = urlString;
            message.STATUS = 200;

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles a registration reply. When the status is Success (exact case) or Fails (any case)
     * and a ClientID is present, the client becomes the current one, built from the entity's form
     * fields plus the returned ID.
     */
    public void parseLoginData(Context context, String response, ResultMessage message, LoginEntity entity) {
        try {
            JSONObject responseObject = new JSONObject(response);
            if (responseObject.has("ClientRegistrationRS")) {
                JSONObject clientRegistrationRS = responseObject.getJSONObject("ClientRegistrationRS");
                if (clientRegistrationRS.has("RegisterResponse")) {
                    JSONObject registerResponse = clientRegistrationRS.getJSONObject("RegisterResponse");
                    // getString throws if Status is missing, and the catch below then leaves the
                    // message untouched.
                    String status = registerResponse.getString("Status");
                    if ((status.equals("Success") || status.equalsIgnoreCase("Fails")) && registerResponse.has("ClientID")) {
                        message.RESPONSE = status;
                        // RESULT_OBJECT carries the new ClientID back to the caller.
                        message.RESULT_OBJECT = registerResponse.getString("ClientID");
                        message.RESPONSE = status;
                        message.STATUS = 200;
                        ClientInfo info = new ClientInfo();
                        // The company code is fixed to DT; every other field comes from the form
                        // entity, not from the reply.
                        info.setCompCode("DT");
                        info.setTitle(entity.Title);
                        info.setEmail(entity.EmailID);
                        info.setUserEmailID(entity.UserEmailAddress);
                        info.setFName(entity.FirstName);
                        info.setLName(entity.LastName);
                        info.setTokenId(TextUtility.checkIsStringEmpty(entity.Token));
                        info.setClientID(registerResponse.getString("ClientID"));
                        ApplicationController.getInstance().setClientInfo(info);
                        // Builds a small client-info JSON wrapped under the same client-info key
                        // that parseLoginValue looks for, so the saved copy has the shape of a
                        // login response.
                        JSONObject mObjRoot1 = new JSONObject();
                        JSONObject clientInfo = new JSONObject();
                        clientInfo.put(StaticConstant.CL_RS_COMP_CODE, info.getCompCode());
                        clientInfo.put(StaticConstant.CL_RS_TITLE, info.getTitle());
                        clientInfo.put(StaticConstant.CL_RS_EMAIL, info.getEmail());
                        clientInfo.put(StaticConstant.CL_RS_F_NAME, info.getFName());
                        clientInfo.put(StaticConstant.CL_RS_L_NAME, info.getLName());
                        clientInfo.put(StaticConstant.CL_RS_CLIENT_ID, info.getClientID());
                        clientInfo.put(StaticConstant.CL_RQ_TOKEN, info.getTokenId());
                        clientInfo.put(StaticConstant.CL_RQ_EMAIL_ADDRESS, info.getUserEmailID());
                        mObjRoot1.put(StaticConstant.CL_RS_CLIENT_INFO, clientInfo);
                        PreHelper.storeString(context, "LoginResponseData", mObjRoot1.toString());
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void parseForgotPasswordData(Context context, String email, String response, ResultMessage message) {
        try {
            JSONObject responseObject = new JSONObject(response);
            if (responseObject.has("ForgetPasswordReply")) {
                JSONObject forgetPasswordReply = responseObject.getJSONObject("ForgetPasswordReply");
                if (forgetPasswordReply.has("Status")) {
                    String status = forgetPasswordReply.getString("Status");
                    // MailSent is read with getString, so a reply that has Status but no MailSent
                    // throws, and the exception is swallowed below.
                    String mailSent = forgetPasswordReply.getString("MailSent");
                    // This guard passes unless both values are empty; the equality checks below
                    // still reject any other pair of values.
                    if (!(TextUtils.isEmpty(status) && TextUtils.isEmpty(mailSent))) {
                        if (status.equalsIgnoreCase("Success") && mailSent.equalsIgnoreCase("true")) {
                            message.STATUS = 200;
                            message.RESPONSE = context.getResources().getString(R.string.fp_your_password_generation_link_has_been_sent) + " " + email;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Any Status value counts as a reply. It is copied verbatim into RESPONSE with STATUS 200, so
     * success and failure differ only in the text.
     */
    public void parseUpdateProfile(String response, ResultMessage message) {
        try {
            JSONObject responseObject = new JSONObject(response);
            if (responseObject.has("UpdateClientProfileRS")) {
                JSONObject updateClientProfileRS = responseObject.getJSONObject("UpdateClientProfileRS");
                if (updateClientProfileRS.has("UpdateProfileReply")) {
                    JSONObject updateProfileReply = updateClientProfileRS.getJSONObject("UpdateProfileReply");
                    if (updateProfileReply.has("Status")) {
                        message.RESPONSE = updateProfileReply.getString("Status");
                        message.STATUS = 200;
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
