/*
 * Builds the registration request as one XML string inside InputXML, with one element per user
 * field. Each value passes through escapeXml, so markup characters become entities. Most fields
 * first go through TextUtility.checkIsStringEmpty; phone and password go straight to escapeXml.
 * The domain is read from PreHelper under the key DomainURL.
 */
package in.brilemex.travog.Utils;

import android.content.Context;

import in.brilemex.travog.Enitity.UserInfo;
import in.brilemex.travog.SharedPreferences.PreHelper;

public class JSONParser
{
    public String createRegisterJSON(Context context, UserInfo userInfo)
    {
        return "<InputXML>" +
                "<IsCorporate>" + escapeXml(TextUtility.checkIsStringEmpty(userInfo.emailinfo.getIsCorporateExist())) + "</IsCorporate>" +
                "<FirstName>" + escapeXml(TextUtility.checkIsStringEmpty(userInfo.getUser_FirstName())) + "</FirstName>" +
                "<LastName>" + escapeXml(TextUtility.checkIsStringEmpty(userInfo.getUser_LastName())) + "</LastName>" +
                "<Email>" + escapeXml(TextUtility.checkIsStringEmpty(userInfo.getLogin_Name())) + "</Email>" +
                "<CorporateID>" + escapeXml(TextUtility.checkIsStringEmpty(userInfo.emailinfo.getCorporateID())) + "</CorporateID>" +
                "<CorporateName>" + escapeXml(TextUtility.checkIsStringEmpty(userInfo.emailinfo.getCorporateName())) + "</CorporateName>" +
                "<Phone>" + escapeXml(userInfo.getPhoneNumber()) + "</Phone>" +
                "<Password>" + escapeXml(userInfo.getPasseword()) + "</Password>" +
                "<City>" + escapeXml(TextUtility.checkIsStringEmpty(userInfo.getCityName())) + "</City>" +
                "<CountryCode>" + escapeXml(TextUtility.checkIsStringEmpty(userInfo.getCountry_code())) + "</CountryCode>" +
                "<BranchID>" + escapeXml(TextUtility.checkIsStringEmpty(userInfo.getBranchId())) + "</BranchID>" +
                "<Domain>" + escapeXml(PreHelper.getDomain(context, "DomainURL"))+ "</Domain>" +
                "</InputXML>";
    }

    // Escapes XML special characters so field values cannot alter the document structure
    private static String escapeXml(Object value)
    {
        // String.valueOf turns a null value into the text "null" instead of throwing.
        String text = String.valueOf(value);
        // The ampersand is replaced first. Doing it later would escape the ampersands added by the
        // other replacements, so "<" would end up as "&amp;lt;".
        return text.replace("&", "&amp;")
                .replace("<", "&lt;")
                .replace(">", "&gt;")
                .replace("\"", "&quot;")
                .replace("'", "&apos;");
    }

}
