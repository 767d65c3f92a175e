/*
 * Stand-in for the company back end's expense services (CorporateServices_Android/ExpenseService.svc):
 * the user's trips, a trip's expenses and the approvers its report can go to, the company's expense
 * categories, saving an expense (multipart, with the receipt photo), saving a trip and sharing a
 * trip's report as PDF with approvers, and the receipts saved, below the company's domain.
 * Answers come from stubs/data/expenses.json and what earlier requests stored (Store.trips,
 * Store.expenses; shared reports in pdfShares; receipts in receipts).
 */
package standin.backend;

import org.json.JSONArray;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class ExpenseRoutes {

    private static JSONObject dataSet;
    /** Report shares asked for: the InputJson of each ExpensePDFSharing request. */
    static final List<JSONObject> pdfShares = new ArrayList<>();
    /** The receipts' bytes, by their file name below the folder RECEIPTS. */
    static final Map<String, byte[]> receipts = new HashMap<>();
    /** Where the back end keeps receipts, below the company's domain (BaseNetwork.getExpenseImage). */
    private static final String RECEIPTS = "Corporate/Call_Center/Images/Expense/";

    private ExpenseRoutes() {
    }

    static void install(BackendServer s) {
        s.on("ExpenseService.svc/GetTripDetail", ExpenseRoutes::trips);
        s.on("ExpenseService.svc/GteTripExpenses", ExpenseRoutes::tripExpenses);
        s.on("ExpenseService.svc/GetExpenseCategory", ExpenseRoutes::categories);
        s.on("ExpenseService.svc/SaveExpense", ExpenseRoutes::saveExpense);
        s.on("ExpenseService.svc/SaveTrip", ExpenseRoutes::saveTrip);
        s.on("ExpenseService.svc/ExpensePDFSharing", ExpenseRoutes::sharePdf);
        s.on(RECEIPTS, ExpenseRoutes::receipt);
    }

    /** The user's trips: the data set's and those he saved. */
    private static BackendServer.Reply trips(BackendServer.Request request) throws Exception {
        String userId = request.param("SA_UserID");
        JSONArray trips = new JSONArray();
        synchronized (Store.class) {
            for (JSONObject trip : allTrips()) {
                if (trip.optString("SA_User_ID").equals(userId)) {
                    trips.put(trip);
                }
            }
        }
        if (trips.length() == 0) {
            return BackendServer.Reply.quotedJson(new JSONObject().put("NoResult", "No Data Found").toString());
        }
        JSONObject element = new JSONObject().put("tblUserTrips", trips);
        return BackendServer.Reply.quotedJson(new JSONObject().put("DocumentElement", element).toString());
    }

    /**
     * The expenses of one of the user's trips and the approvers of his company (himself left out;
     * a company without approvers gets no ApprovarsList).
     */
    private static BackendServer.Reply tripExpenses(BackendServer.Request request) throws Exception {
        String userId = request.param("UserID");
        String tripId = request.param("TripID");
        JSONObject reply = new JSONObject();
        JSONArray expenses = new JSONArray();
        synchronized (Store.class) {
            JSONObject trip = trip(tripId);
            if (trip == null || !trip.optString("SA_User_ID").equals(userId)) {
                return BackendServer.Reply.quotedJson(new JSONObject().put("NoResult", "No Data Found").toString());
            }
            double total = 0;
            for (JSONObject expense : allExpenses()) {
                if (expense.optString("Trip_Id").equals(tripId)) {
                    total += Double.parseDouble(expense.optString("Amount", "0"));
                }
            }
            for (JSONObject expense : allExpenses()) {
                if (expense.optString("Trip_Id").equals(tripId)) {
                    expenses.put(new JSONObject(expense.toString()).put("Trip_Name", trip.optString("Trip_Name"))
                            .put("createdDate", trip.optString("createdDate"))
                            .put("TripCost", String.format(Locale.ENGLISH, "%.2f", total)));
                }
            }
        }
        if (expenses.length() == 0) {
            reply.put("NoResult", "No expenses in this trip");
        }
        reply.put("TripExpences", expenses);
        JSONArray approvers = new JSONArray();
        JSONArray company = data().getJSONObject("approvers").optJSONArray(request.param("SubAgentID"));
        for (int i = 0; company != null && i < company.length(); i++) {
            if (!company.getJSONObject(i).optString("ApprovarID").equals(userId)) {
                approvers.put(company.getJSONObject(i));
            }
        }
        if (approvers.length() > 0) {
            reply.put("ApprovarsList", approvers);
        }
        return BackendServer.Reply.quotedJson(reply.toString());
    }

    private static BackendServer.Reply categories(BackendServer.Request request) throws Exception {
        JSONArray list = data().getJSONObject("categories").optJSONArray(request.param("SubagentID"));
        if (list == null || list.length() == 0) {
            return BackendServer.Reply.json(BackendServer.quote("No Data Found"));
        }
        return BackendServer.Reply.quotedJson(list.toString());
    }

    /**
     * Saves a new expense (empty Expense_Id) or changes one of the user's; the multipart part
     * "stream" is the receipt photo, kept as Expense_{id}.jpg and answered as its path below the
     * domain (the app puts the domain before it). Refused without trip, category, date or a
     * positive amount.
     */
    private static BackendServer.Reply saveExpense(BackendServer.Request request) throws Exception {
        String xml = request.param("ExpenseXML");
        String userId = AccountRoutes.tag(xml, "UserID");
        String tripId = AccountRoutes.tag(xml, "Trip_Id");
        String expenseId = AccountRoutes.tag(xml, "Expense_Id");
        JSONObject result = new JSONObject();
        synchronized (Store.class) {
            JSONObject trip = trip(tripId);
            double amount = -1;
            try {
                amount = Double.parseDouble(AccountRoutes.tag(xml, "Amount"));
            } catch (NumberFormatException ignored) {
            }
            String refusal = null;
            if (trip == null || !trip.optString("SA_User_ID").equals(userId)) {
                refusal = "No trip " + tripId + " of this user";
            } else if (AccountRoutes.tag(xml, "Category").isEmpty()) {
                refusal = "The category is required";
            } else if (AccountRoutes.tag(xml, "ExpenseDate").isEmpty()) {
                refusal = "The date is required";
            } else if (amount <= 0) {
                refusal = "The amount must be a positive number";
            }
            if (refusal != null) {
                result.put("Status", "false").put("Message", refusal);
            } else {
                JSONObject expense = null;
                if (!expenseId.isEmpty()) {
                    for (JSONObject e : allExpenses()) {
                        if (e.optString("Expense_Id").equals(expenseId) && e.optString("SA_User_ID").equals(userId)) {
                            expense = e;
                        }
                    }
                }
                if (expense == null) {
                    expenseId = String.valueOf(9501 + Store.expenses.size());
                    expense = new JSONObject().put("Expense_Id", expenseId).put("SA_User_ID", userId);
                    Store.addExpense(expense);
                }
                String category = AccountRoutes.tag(xml, "Category");
                byte[] photo = photo(request);
                expense.put("Trip_Id", tripId).put("Category", category).put("Expense_Category", categoryName(category))
                        .put("ExpenseDate", AccountRoutes.tag(xml, "ExpenseDate")).put("Merchant", AccountRoutes.tag(xml, "Merchant"))
                        .put("Amount", AccountRoutes.tag(xml, "Amount")).put("Currency", AccountRoutes.tag(xml, "Currency"))
                        .put("Billable", truth(AccountRoutes.tag(xml, "Billable"))).put("Reimbursable", truth(AccountRoutes.tag(xml, "Reimbursable")))
                        .put("Comments", AccountRoutes.tag(xml, "Comments"))
                        .put("IsImageUpload", photo != null ? "1" : expense.optString("IsImageUpload", "0"))
                        .put("ImagePath", photo != null ? "/" + RECEIPTS + "Expense_" + expenseId + ".jpg" : expense.optString("ImagePath"));
                if (photo != null) {
                    receipts.put("Expense_" + expenseId + ".jpg", photo);
                }
                result.put("Status", "true").put("ExpenseID", expenseId);
            }
        }
        return BackendServer.Reply.asmx(new JSONObject().put("result", result).toString());
    }

    /** Saves a trip of the user; it is listed with his trips and at his next login. */
    private static BackendServer.Reply saveTrip(BackendServer.Request request) throws Exception {
        String name = request.param("TripName") == null ? "" : request.param("TripName").trim();
        String userId = request.param("SA_UserId");
        if (name.isEmpty() || userId == null || userId.isEmpty()) {
            return BackendServer.Reply.quotedJson(new JSONObject().put("NoResult", "A trip name is required").toString());
        }
        JSONObject trip;
        synchronized (Store.class) {
            JSONObject user = AccountRoutes.findUserById(userId);
            trip = new JSONObject().put("Trip_Id", String.valueOf(3501 + Store.trips.size())).put("Trip_Name", name)
                    .put("createdDate", new SimpleDateFormat("MM/dd/yyyy", Locale.ENGLISH).format(new Date()))
                    .put("Login_Name", user == null ? "" : user.optString("Login_Name")).put("Status", "Open")
                    .put("SA_User_ID", userId);
            Store.addTrip(trip);
        }
        JSONObject newTrip = new JSONObject().put("Trip_Id", trip.getString("Trip_Id")).put("Trip_Name", name);
        return BackendServer.Reply.quotedJson(new JSONObject().put("NewDataSet", new JSONObject().put("tblNewTrip", newTrip)).toString());
    }

    /** Records the request to send the trip's report to the chosen approvers. */
    private static BackendServer.Reply sharePdf(BackendServer.Request request) throws Exception {
        JSONObject input = new JSONObject(request.param("InputJson")).getJSONObject("InputJson");
        String tripId = input.optString("TripID");
        String success = "false";
        String response;
        synchronized (Store.class) {
            JSONObject trip = trip(tripId);
            int expenses = 0;
            for (JSONObject expense : allExpenses()) {
                if (expense.optString("Trip_Id").equals(tripId)) {
                    expenses++;
                }
            }
            if (trip == null || !trip.optString("SA_User_ID").equals(input.optString("UserID"))) {
                response = "No trip " + tripId + " of this user";
            } else if (input.optString("ApprovarsID").trim().isEmpty()) {
                response = "Please choose an approver";
            } else if (expenses == 0) {
                response = "The trip has no expenses to report";
            } else {
                synchronized (pdfShares) {
                    pdfShares.add(input);
                }
                success = "true";
                response = "The expense report of " + trip.optString("Trip_Name") + " was sent to " + input.optString("Approvars");
            }
        }
        JSONObject output = new JSONObject().put("Success", success).put("Response", response);
        return BackendServer.Reply.quotedJson(new JSONObject().put("OutputJson", output).toString());
    }

    /** A saved receipt at the path answered as its ImagePath. */
    private static BackendServer.Reply receipt(BackendServer.Request request) {
        byte[] bytes;
        synchronized (Store.class) {
            bytes = receipts.get(request.path.substring(request.path.lastIndexOf('/') + 1));
        }
        return BackendServer.Reply.image(bytes, request.path);
    }

    /* ---------------------------------------------------------------- helpers */

    /** The bytes of the multipart part "stream" (the receipt photo), else null. */
    private static byte[] photo(BackendServer.Request request) {
        String type = String.valueOf(request.headers.get("content-type"));
        String body = new String(request.bytes, StandardCharsets.ISO_8859_1);
        int part = body.indexOf("name=\"stream\"");
        if (!type.contains("boundary=") || part < 0) {
            return null;
        }
        int start = body.indexOf("\r\n\r\n", part) + 4;
        int end = body.indexOf("\r\n--" + type.substring(type.indexOf("boundary=") + 9).split(";")[0], start);
        return body.substring(start, end).getBytes(StandardCharsets.ISO_8859_1);
    }

    private static JSONObject data() throws Exception {
        if (dataSet == null) {
            dataSet = new JSONObject(StartRoutes.readData("expenses.json"));
        }
        return dataSet;
    }

    private static List<JSONObject> allTrips() throws Exception {
        List<JSONObject> list = new ArrayList<>();
        JSONArray trips = data().getJSONArray("trips");
        for (int i = 0; i < trips.length(); i++) {
            list.add(trips.getJSONObject(i));
        }
        list.addAll(Store.trips);
        return list;
    }

    private static List<JSONObject> allExpenses() throws Exception {
        List<JSONObject> list = new ArrayList<>();
        JSONArray expenses = data().getJSONArray("expenses");
        for (int i = 0; i < expenses.length(); i++) {
            list.add(expenses.getJSONObject(i));
        }
        list.addAll(Store.expenses);
        return list;
    }

    private static JSONObject trip(String tripId) throws Exception {
        for (JSONObject trip : allTrips()) {
            if (trip.optString("Trip_Id").equals(tripId)) {
                return trip;
            }
        }
        return null;
    }

    /** The name of a category sent by id (any company's list), else the text sent. */
    private static String categoryName(String category) throws Exception {
        JSONObject companies = data().getJSONObject("categories");
        for (java.util.Iterator<String> keys = companies.keys(); keys.hasNext(); ) {
            JSONArray list = companies.getJSONArray(keys.next());
            for (int i = 0; i < list.length(); i++) {
                JSONObject c = list.getJSONObject(i);
                if (String.valueOf(c.opt("CategoryID")).equals(category) || c.optString("CategoryName").equalsIgnoreCase(category)) {
                    return c.optString("CategoryName");
                }
            }
        }
        return category;
    }

    private static String truth(String flag) {
        return "1".equals(flag) || "true".equalsIgnoreCase(flag) ? "true" : "false";
    }
}
