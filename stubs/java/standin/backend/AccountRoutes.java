/*
 * Stand-in for the company back end's account services (CorporateServices_Android/LoginService.svc
 * and the client profile method of XChangeFlightProxy/XchangeAirService.asmx): forgot password,
 * registration checks (e-mail, company, countries) and register, change password, the profile form's
 * choices, profile update and photo, device token and logout. Answers come from the users of
 * stubs/data/users.json, the corporates of stubs/data/account.json and what earlier requests stored
 * (Store: registered users, changed passwords, profiles and photos).
 */
package standin.backend;

import org.json.JSONArray;
import org.json.JSONObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class AccountRoutes {

    /** Device tokens sent by signed-in devices, by user id (cleared at logout). */
    static final Map<String, String> deviceTokens = new HashMap<>();
    /** The profile photos' bytes, by their path below BackOffice/images/: {company}/Original_{image name}. */
    static final Map<String, byte[]> images = new HashMap<>();
    /** E-mail addresses a password reset link was sent to. */
    static final List<String> resetLinksSent = new ArrayList<>();

    private AccountRoutes() {
    }

    static void install(BackendServer s) {
        s.on("loginservice.svc/sendforgotpassword", AccountRoutes::forgotPassword);
        s.on("LoginService.svc/CheckEmail", AccountRoutes::checkEmail);
        s.on("loginservice.svc/CheckCompany", AccountRoutes::checkCompany);
        s.on("loginservice.svc/getcountries", AccountRoutes::countries);
        s.on("loginservice.svc/register", AccountRoutes::register);
        s.on("LoginService.svc/ChangePassword", AccountRoutes::changePassword);
        s.on("LoginService.svc/UserProfileDropdownData", AccountRoutes::profileDropdown);
        s.on("LoginService.svc/UpdateUserImage", AccountRoutes::updateUserImage);
        s.on("BackOffice/images/", AccountRoutes::image);
        s.on("LoginService.svc/UpdateDeviceToken", AccountRoutes::updateDeviceToken);
        s.on("LoginService.svc/Logout", AccountRoutes::logout);
        s.on("XchangeAirService.asmx/UpdateClientProfile", AccountRoutes::updateClientProfile);
    }

    /* ---------------------------------------------------------------- forgot password */

    private static BackendServer.Reply forgotPassword(BackendServer.Request request) throws Exception {
        String xml = request.param("InputXML");
        String email = tag(xml, "Email");
        String company = tag(xml, "CompanyID");
        JSONObject user = findUser(email);
        JSONObject result = new JSONObject();
        boolean companyMatches = user == null || company.isEmpty() || user.optString("CompanyID", company).equalsIgnoreCase(company);
        if (user != null && companyMatches) {
            synchronized (resetLinksSent) {
                resetLinksSent.add(email);
            }
            result.put("InputXML", new JSONObject().put("Email", email));
        } else {
            result.put("OutputXML", new JSONObject().put("result", "failed")
                    .put("error", "No account is registered with " + email));
        }
        return BackendServer.Reply.json(new JSONObject().put("SendForgotPasswordResult", result).toString());
    }

    /* ---------------------------------------------------------------- registration */

    private static BackendServer.Reply checkEmail(BackendServer.Request request) throws Exception {
        String email = tag(request.param("InputXML"), "EmailAddress");
        JSONObject output = new JSONObject();
        output.put("IsMailIDExist", findUser(email) != null ? "1" : "0");
        String domain = email.contains("@") ? email.substring(email.indexOf('@') + 1) : "";
        JSONObject corporate = null;
        for (JSONObject c : corporates()) {
            if (c.getString("Domain").equalsIgnoreCase(domain)) {
                corporate = c;
            }
        }
        if (corporate != null) {
            output.put("IsCorporateExist", "1");
            output.put("Corporate", new JSONObject().put("CorporateID", corporate.getString("CorporateID"))
                    .put("CorporateName", corporate.getString("CorporateName")).put("Domain", corporate.getString("Domain")));
            output.put("CorporateBranches", new JSONObject().put("Branch", corporate.get("Branches")));
        } else {
            output.put("IsCorporateExist", "0");
            output.put("Corporate", new JSONObject().put("CorporateID", "0").put("CorporateName", "").put("Domain", "No Domain"));
        }
        output.put("result", "Success");
        return BackendServer.Reply.json(new JSONObject().put("CheckEmailResult", new JSONObject().put("OutputXML", output)).toString());
    }

    private static BackendServer.Reply checkCompany(BackendServer.Request request) throws Exception {
        String name = tag(request.param("InputXML"), "CompanyName");
        JSONObject output = new JSONObject().put("result", "Success");
        JSONObject corporate = null;
        for (JSONObject c : corporates()) {
            if (c.getString("CorporateName").equalsIgnoreCase(name.trim())) {
                corporate = c;
            }
        }
        if (corporate != null) {
            output.put("IsCorporateExist", "1");
            output.put("CorporateID", corporate.getString("CorporateID"));
            output.put("CorporateBranches", new JSONObject().put("Branch", corporate.get("Branches")));
        } else {
            output.put("IsCorporateExist", "0");
            output.put("CorporateID", "0");
        }
        return BackendServer.Reply.json(new JSONObject().put("CheckCompanyResult", new JSONObject().put("OutputXML", output)).toString());
    }

    private static BackendServer.Reply countries(BackendServer.Request request) throws Exception {
        JSONArray countries = data().getJSONArray("countries");
        JSONObject list = new JSONObject().put("CountryList", new JSONObject().put("Country", countries));
        return BackendServer.Reply.json(new JSONObject().put("GetCountriesResult", list).toString());
    }

    /** Registers a new user, who can then sign in with the e-mail address and password sent. */
    private static BackendServer.Reply register(BackendServer.Request request) throws Exception {
        String xml = request.param("InputXML");
        String email = tag(xml, "Email");
        String password = tag(xml, "Password");
        String success;
        String response;
        if (email.isEmpty() || !email.contains("@")) {
            success = "false";
            response = "A valid e-mail address is required";
        } else if (password.isEmpty() || password.equals("null")) {
            success = "false";
            response = "A password is required";
        } else if (findUser(email) != null) {
            success = "false";
            response = "The e-mail address " + email + " is already registered";
        } else {
            JSONObject user = new JSONObject();
            int number;
            synchronized (Store.class) {
                number = 7001 + Store.users.size();
            }
            String corporateId = tag(xml, "CorporateID");
            boolean corporate = "1".equals(tag(xml, "IsCorporate")) && !corporateId.isEmpty() && !corporateId.equals("0");
            user.put("User_ID", String.valueOf(number));
            user.put("login_id", String.valueOf(number));
            user.put("Login_Name", email);
            user.put("Email_Address", email);
            user.put("Password", password);
            user.put("User_FirstName", tag(xml, "FirstName"));
            user.put("User_LastName", tag(xml, "LastName"));
            user.put("Subagent_ID", corporate ? corporateId : String.valueOf(number + 1000));
            user.put("Subagent_Company", tag(xml, "CorporateName"));
            user.put("BranchId", tag(xml, "BranchID"));
            user.put("CityName", tag(xml, "City"));
            user.put("Country_code", tag(xml, "CountryCode"));
            user.put("Phone_Number", tag(xml, "Phone"));
            user.put("Phone", tag(xml, "Phone"));
            user.put("IsCorporateAgent", "1");
            user.put("LanguageCode", "EN");
            user.put("CompCurr", "INR");
            user.put("Domestic_AS_International", false);
            Store.addUser(user);
            success = "true";
            response = "Registration successful. Please sign in with " + email;
        }
        JSONObject output = new JSONObject().put("Success", success).put("Response", response);
        return BackendServer.Reply.json(new JSONObject().put("RegisterResult", new JSONObject().put("OutputJson", output)).toString());
    }

    /* ---------------------------------------------------------------- profile */

    /** Changes the password of the user; the new one is the one that works at the next login. */
    private static BackendServer.Reply changePassword(BackendServer.Request request) throws Exception {
        JSONObject change = new JSONObject(request.param("InputJson")).getJSONObject("ChangePassword");
        String login = change.optString("LoginName");
        String password = change.optString("Password");
        JSONObject user = findUser(login);
        String success;
        String response;
        if (user == null || !user.optString("User_ID").equals(change.optString("User_ID"))) {
            success = "false";
            response = "No user " + login + " with id " + change.optString("User_ID");
        } else if (password.length() < 8) {
            success = "false";
            response = "The password must have at least 8 characters";
        } else {
            Store.setPassword(login, password);
            success = "true";
            response = "Your password has been changed. Please sign in again.";
        }
        return outputJson(success, response);
    }

    private static BackendServer.Reply profileDropdown(BackendServer.Request request) throws Exception {
        JSONObject input = new JSONObject(request.param("InputJson")).getJSONObject("InputJson");
        boolean known = false;
        for (JSONObject c : corporates()) {
            if (c.getString("CorporateID").equals(input.optString("CorporateID"))
                    || c.getString("CompanyID").equalsIgnoreCase(input.optString("CompanyID"))) {
                known = true;
            }
        }
        if (!known) {
            return outputJson("false", "No profile data for company " + input.optString("CompanyID"));
        }
        JSONObject response = new JSONObject().put("UserDropDownData", data().getJSONObject("profileDropdown"));
        JSONObject output = new JSONObject().put("Success", "true").put("Response", response);
        return BackendServer.Reply.quotedJson(new JSONObject().put("OutputJson", output).toString());
    }

    /** Stores the user's profile photo and answers the name it is kept under. */
    private static BackendServer.Reply updateUserImage(BackendServer.Request request) throws Exception {
        JSONObject body = new JSONObject(request.body);
        String userId = body.optString("UserID");
        String imageName = "";
        if (!body.optString("stringArray").trim().isEmpty()) {
            synchronized (Store.userImages) {
                imageName = "User_" + userId + "_" + (Store.userImages.size() + 1) + body.optString("ImageExtension", ".jpg");
                Store.userImages.put(userId, imageName);
                images.put(body.optString("CompanyId") + "/Original_" + imageName, Base64.getMimeDecoder().decode(body.optString("stringArray")));
            }
        }
        return BackendServer.Reply.quotedJson(new JSONObject().put("ImageName", imageName).toString());
    }

    /** A stored photo at the URL the app builds: BackOffice/images/{company}/Original_{image name}. */
    private static BackendServer.Reply image(BackendServer.Request request) {
        byte[] bytes;
        synchronized (Store.userImages) {
            bytes = images.get(request.path.substring(request.path.indexOf("/images/") + 8));
        }
        return BackendServer.Reply.image(bytes, request.path);
    }

    /** Client profile changes (UpdateClientProfileRQ); the reply is JSON in the ASMX string. */
    private static BackendServer.Reply updateClientProfile(BackendServer.Request request) throws Exception {
        String xml = request.param("inputxml");
        String email = tag(xml, "Email");
        String status;
        if (email.isEmpty() || tag(xml, "FName").isEmpty()) {
            status = "Failed";
        } else {
            JSONObject profile = new JSONObject();
            for (String field : new String[]{"ClientID", "Title", "FName", "LName", "Email", "MobileNo", "DOB"}) {
                profile.put(field, tag(xml, field));
            }
            synchronized (Store.class) {
                Store.profiles.put(email.toLowerCase(), profile);
            }
            status = "Success";
        }
        JSONObject reply = new JSONObject().put("UpdateClientProfileRS",
                new JSONObject().put("UpdateProfileReply", new JSONObject().put("Status", status)));
        return BackendServer.Reply.asmx(reply.toString());
    }

    /* ---------------------------------------------------------------- device and session */

    private static BackendServer.Reply updateDeviceToken(BackendServer.Request request) throws Exception {
        JSONObject input = new JSONObject(request.param("InputJson")).getJSONObject("InputJson");
        synchronized (deviceTokens) {
            deviceTokens.put(input.optString("UserID"), input.optString("DeviceToken"));
        }
        return outputJson("true", "Device token updated");
    }

    private static BackendServer.Reply logout(BackendServer.Request request) throws Exception {
        String userId = request.param("UserID");
        if (userId == null || userId.isEmpty()) {
            return outputJson("false", "No user to log out");
        }
        synchronized (deviceTokens) {
            deviceTokens.remove(userId);
        }
        return outputJson("true", "Logged out");
    }

    /**
     * Puts what the user changed through the app (profile, photo) into a login answer's LoginInfo: the
     * mobile number ("ISD-number") as Phone_Number and its number as Phone, the date of birth
     * (yyyy-MM-dd in the update) as Passport_DOB in the data set's "dd MMM yyyy".
     */
    static void changes(JSONObject loginInfo) throws Exception {
        synchronized (Store.userImages) {
            loginInfo.put("UserImage", Store.userImages.getOrDefault(loginInfo.optString("User_ID"), loginInfo.optString("UserImage")));
        }
        JSONObject profile;
        synchronized (Store.class) {
            profile = Store.profiles.get(loginInfo.optString("Login_Name").toLowerCase());
        }
        if (profile != null) {
            loginInfo.put("Title", profile.getString("Title")).put("User_FirstName", profile.getString("FName"))
                    .put("User_LastName", profile.getString("LName"));
            String mobile = profile.getString("MobileNo");
            loginInfo.put("Phone_Number", mobile).put("Phone", mobile.substring(mobile.indexOf('-') + 1));
            loginInfo.put("Passport_DOB", LocalDate.parse(profile.getString("DOB")).format(DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH)));
        }
    }

    /* ---------------------------------------------------------------- helpers */

    private static BackendServer.Reply outputJson(String success, String response) throws Exception {
        JSONObject output = new JSONObject().put("Success", success).put("Response", response);
        return BackendServer.Reply.quotedJson(new JSONObject().put("OutputJson", output).toString());
    }

    /**
     * The user with this login name or e-mail address: the data set's LoginInfo (with its
     * "CompanyID") or a user registered at run time; null when there is none.
     */
    static JSONObject findUser(String loginOrEmail) throws Exception {
        if (loginOrEmail == null || loginOrEmail.trim().isEmpty()) {
            return null;
        }
        String name = loginOrEmail.trim();
        JSONArray users = new JSONObject(StartRoutes.readData("users.json")).getJSONArray("users");
        for (int i = 0; i < users.length(); i++) {
            JSONObject user = users.getJSONObject(i);
            JSONObject info = user.getJSONObject("LoginInfo");
            if (user.getString("UserName").equalsIgnoreCase(name) || info.optString("Login_Name").equalsIgnoreCase(name)
                    || info.optString("Email_Address").equalsIgnoreCase(name)) {
                return new JSONObject(info.toString()).put("CompanyID", user.getString("CompanyID"));
            }
        }
        return Store.user(name);
    }

    /** The user with this User_ID (data set or registered), or null. */
    static JSONObject findUserById(String userId) throws Exception {
        JSONArray users = new JSONObject(StartRoutes.readData("users.json")).getJSONArray("users");
        for (int i = 0; i < users.length(); i++) {
            JSONObject info = users.getJSONObject(i).getJSONObject("LoginInfo");
            if (info.optString("User_ID").equals(userId)) {
                return info;
            }
        }
        synchronized (Store.class) {
            for (JSONObject user : Store.users) {
                if (user.optString("User_ID").equals(userId)) {
                    return user;
                }
            }
        }
        return null;
    }

    private static JSONObject data() throws Exception {
        return new JSONObject(StartRoutes.readData("account.json"));
    }

    private static List<JSONObject> corporates() throws Exception {
        JSONArray array = data().getJSONArray("corporates");
        List<JSONObject> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            list.add(array.getJSONObject(i));
        }
        return list;
    }

    /** The text of the first element of this name in an XML request, unescaped; "" when absent. */
    static String tag(String xml, String name) {
        if (xml == null) {
            return "";
        }
        Matcher m = Pattern.compile("<" + name + ">([^<]*)</" + name + ">").matcher(xml);
        if (!m.find()) {
            return "";
        }
        return m.group(1).replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"")
                .replace("&apos;", "'").replace("&#39;", "'").replace("&amp;", "&").trim();
    }
}
