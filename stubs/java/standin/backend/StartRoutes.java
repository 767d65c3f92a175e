/*
 * Stand-in for the servers the app calls while it starts and signs a user in:
 *  - the licence host (LicenceDomain/api/Service/GetDomain), which always refuses;
 *  - the company's mobile service version check (xMobileService/MobileService.asmx/GetMobileAppVersion),
 *    answered from stubs/data/start_version.json;
 *  - the corporate login (CorporateServices_Android/LoginService.svc/Login), answered from the
 *    users in stubs/data/users.json and those registered through the app.
 */
package standin.backend;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class StartRoutes {

    private StartRoutes() {
    }

    static void install(BackendServer s) {
        s.on("api/Service/GetDomain", StartRoutes::getDomain);
        s.on("GetMobileAppVersion", StartRoutes::version);
        s.on("LoginService.svc/Login", StartRoutes::login);
    }

    /** The licence check: every company code is refused, with the reason in Message. */
    private static BackendServer.Reply getDomain(BackendServer.Request request) throws Exception {
        String company = request.headers.get("companyid");
        JSONObject reply = new JSONObject();
        reply.put("Status", "Failed");
        if (company == null || company.trim().isEmpty()) {
            reply.put("Message", "Company code is required.");
        } else {
            reply.put("Message", "Company code " + company.trim() + " has no active licence for this app.");
        }
        return BackendServer.Reply.json(reply.toString());
    }

    /** The latest release for the operating system named in the request's inputxml. */
    private static BackendServer.Reply version(BackendServer.Request request) throws Exception {
        String os = tag(request.param("inputxml"), "OperatingSystem");
        JSONObject releases = new JSONObject(readData("start_version.json"));
        JSONObject reply = new JSONObject();
        if (releases.has(os)) {
            reply.put("MoblieAppVersionRS", new JSONObject().put("MoblieAppVersion", releases.getJSONObject(os)));
        } else {
            reply.put("ErrorMessages", new JSONObject().put("ErrorCode", "101")
                    .put("ErrorDescription", "No release for operating system '" + os + "'."));
        }
        return BackendServer.Reply.asmx(reply.toString());
    }

    /**
     * Signs in the user whose company code, user name and password match the request body: a user
     * of stubs/data/users.json (with a password changed through the app, if any) or one registered
     * through the app. The trips listed are the data set's plus those the user saved since.
     */
    private static BackendServer.Reply login(BackendServer.Request request) throws Exception {
        JSONObject body = new JSONObject(request.body);
        String company = body.optString("CompanyID").trim();
        String userName = body.optString("UserName").trim();
        String password = body.optString("Password");
        boolean companyKnown = false;
        JSONArray all = new JSONObject(readData("users.json")).getJSONArray("users");
        for (int i = 0; i < all.length(); i++) {
            JSONObject user = all.getJSONObject(i);
            if (!user.getString("CompanyID").equalsIgnoreCase(company)) {
                continue;
            }
            companyKnown = true;
            if (user.getString("UserName").equalsIgnoreCase(userName)
                    && Store.password(userName, user.getString("Password")).equals(password)) {
                return loginReply(user.getString("CompanyID"), user.getJSONObject("LoginInfo"), user.getJSONArray("UserTrips"));
            }
        }
        JSONObject registered = Store.user(userName);
        if (registered != null && registered.optString("Password").equals(password)) {
            return loginReply(company, registered, new JSONArray());
        }
        String message = companyKnown ? "Invalid Username or Password" : "Invalid Company ID " + company;
        JSONObject reply = new JSONObject().put("OutputJson", new JSONObject().put("Response", message));
        return BackendServer.Reply.quotedJson(reply.toString());
    }

    private static BackendServer.Reply loginReply(String company, JSONObject info, JSONArray dataSetTrips) throws Exception {
        JSONObject loginInfo = new JSONObject(info.toString());
        loginInfo.remove("Password");
        loginInfo.put("Status", "Success");
        AccountRoutes.changes(loginInfo);
        JSONArray trips = new JSONArray(dataSetTrips.toString());
        synchronized (Store.class) {
            for (JSONObject trip : Store.trips) {
                if (trip.optString("SA_User_ID").equals(loginInfo.optString("User_ID"))) {
                    trips.put(new JSONObject().put("Trip_Id", trip.optString("Trip_Id")).put("Trip_Name", trip.optString("Trip_Name")));
                }
            }
        }
        JSONObject subagents = new JSONObject();
        subagents.put("Valid_Login", true);
        subagents.put("DocumentElement", new JSONObject().put("UserTrips", trips));
        subagents.put("LoginInfo", loginInfo);
        JSONObject login = new JSONObject().put("CompanyId", company).put("Subagents", subagents);
        return BackendServer.Reply.quotedJson(new JSONObject().put("Login", login).toString());
    }

    /** A file of the stand-in data sets (stubs/data, or the directory in travog.stub.data). */
    static String readData(String name) throws IOException {
        String dir = System.getProperty("travog.stub.data", "stubs/data");
        return new String(Files.readAllBytes(Paths.get(dir, name)), StandardCharsets.UTF_8);
    }

    private static String tag(String xml, String name) {
        if (xml == null) {
            return "";
        }
        Matcher m = Pattern.compile("<" + name + ">([^<]*)</" + name + ">").matcher(xml);
        return m.find() ? m.group(1).trim() : "";
    }
}
