package in.brilemex.travog.MyAccount;

import android.content.Context;
import android.text.TextUtils;

import in.brilemex.travog.Enitity.Tripinfo;
import in.brilemex.travog.Enitity.UserInfo;
import in.brilemex.travog.StaticData.StaticConstant;
import in.brilemex.travog.Utils.TextUtility;

/**
 * Builds the InputXML text sent to the login and expense services. Every value is escaped, so
 * markup characters typed by the user stay text.
 */
public class CreateExpenseParam {

    /**
     * Request for a password reset link:
     * {@code <InputXML><Email/><CompanyID/><Domain/></InputXML>}.
     */
    public static String createForgotParam(Context context, String email, String domain, String companyCode) {
        // The elements go in the order the class comment lists.
        return "<InputXML>" +
                element("Email", email) +
                element("CompanyID", companyCode) +
                element("Domain", domain) +
                "</InputXML>";
    }

    /**
     * An expense saved online by the signed-in user; the user's ids are taken from userInfo.
     */
    public static String createParam(UserInfo userInfo, Tripinfo tripinfo) {
        // Appending "" turns the user id into its string form, whatever its type.
        return createExpense(userInfo.getCompanyId(), userInfo.getSubagent_ID(), userInfo.getUser_ID() + "",
                tripinfo, hasImage(tripinfo));
    }

    /**
     * A queued expense that has a receipt photo; the ids were stored with the expense.
     */
    public static String createParamForSync(Tripinfo tripinfo) {
        // Always sent as carrying an image, whatever URI is stored; the one without a photo goes
        // through createParamForSyncWithoutUri.
        return createExpense(tripinfo.getCompanyID(), tripinfo.getSubAgentID(), tripinfo.getUserID(), tripinfo, true);
    }

    /**
     * A queued expense without a receipt photo.
     */
    public static String createParamForSyncWithoutUri(Tripinfo tripinfo) {
        return createExpense(tripinfo.getCompanyID(), tripinfo.getSubAgentID(), tripinfo.getUserID(), tripinfo, false);
    }

    /**
     * {@code <InputXML><CompanyID/><SubAgentID/><UserID/><Trip_Id/><Trip_Name/><Expense_Id/>
     * <Category/><ExpenseDate/><Merchant/><Amount/><Currency/><Reimbursable/><Billable/><Comments/>
     * <IsImageUpload/><ImageExtension/></InputXML>}; Expense_Id is empty for a new expense, and
     * IsImageUpload is "1" when the request carries the photo.
     */
    private static String createExpense(String companyId, String subAgentId, String userId, Tripinfo tripinfo, boolean withImage) {
        // IsImageUpload is "1" or "0", and ImageExtension stays empty when no photo is sent.
        return "<InputXML>" +
                element("CompanyID", companyId) +
                element("SubAgentID", subAgentId) +
                element("UserID", userId) +
                element("Trip_Id", tripinfo.getTrip_Id()) +
                element("Trip_Name", tripinfo.getTrip_Name()) +
                element("Expense_Id", tripinfo.getExpense_Id()) +
                element("Category", tripinfo.getCategory()) +
                element("ExpenseDate", tripinfo.getExpenseDate()) +
                element("Merchant", tripinfo.getMerchant()) +
                element("Amount", tripinfo.getAmount()) +
                element("Currency", tripinfo.getCurrency()) +
                element("Reimbursable", tripinfo.getReimbursable()) +
                element("Billable", tripinfo.getBillable()) +
                element("Comments", tripinfo.getComments()) +
                element("IsImageUpload", withImage ? "1" : "0") +
                element("ImageExtension", withImage ? StaticConstant.IMAGE_EXTENSION : "") +
                "</InputXML>";
    }

    private static boolean hasImage(Tripinfo tripinfo) {
        String uri = tripinfo.getImageFileURI();
        // Null, empty and the text "null" in any letter case all count as no image.
        return !TextUtils.isEmpty(uri) && !uri.equalsIgnoreCase("null");
    }

    private static String element(String name, String value) {
        // The ampersand is replaced first, otherwise the "&" of "&lt;" would become "&amp;lt;".
        // For example, "a<b & c" becomes "a&lt;b &amp; c".
        String text = TextUtility.checkIsStringEmpty(value)
                .replace("&", "&amp;")
                .replace("<", "&lt;")
                .replace(">", "&gt;")
                .replace("\"", "&quot;")
                .replace("'", "&apos;");
        // The tag name is not escaped; every caller in this class passes a fixed literal.
        return "<" + name + ">" + text + "</" + name + ">";
    }
}
