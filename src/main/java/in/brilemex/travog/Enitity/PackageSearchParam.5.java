package in.brilemex.travog.Enitity;

import android.util.Xml;

import in.brilemex.travog.ApplicationController;
import in.brilemex.travog.BookPackage.PackageEnitity.SelectTravellerEntity;
import in.brilemex.travog.Login.LoginEntity;
import in.brilemex.travog.Utils.TextUtility;

import java.io.IOException;
import java.io.StringWriter;
import java.util.UUID;

import org.xmlpull.v1.XmlSerializer;

public class PackageSearchParam {

    /**
     * Generated once per instance, not per request. Callers that reuse one PackageSearchParam
     * share a single session id across all enquiries.
     */
    UUID sessionID = UUID.randomUUID();

    private void setCosting(XmlSerializer serializer, String amount, int pax) throws IOException {
        // XmlSerializer only accepts attributes right after startTag, before any text or child.
        // Keep attribute calls between startTag and endTag with nothing in between.
        serializer.startTag("", "Cost");
        // String concatenation turns a null amount into the literal text "null" rather than
        // failing.
        serializer.attribute("", "Category", amount + "");
        // The pax count goes through the same double-empty check as the other costing helper, so
        // both Cost forms format Pax the same way.
        serializer.attribute("", "Pax", TextUtility.checkIsStringDoubleEmpty(String.valueOf(pax)));
        serializer.endTag("", "Cost");
    }

    private void setLevelCategoryCost(XmlSerializer serializer, String category, double cost, int numberOfPax) throws IOException {
        serializer.startTag("", "Cost");
        serializer.attribute("", "Code", category + "");
        // A double is rendered by Java's default conversion, so 1500 becomes "1500.0" and 12.5
        // stays "12.5".
        serializer.attribute("", "Amount", cost + "");
        serializer.attribute("", "Pax", TextUtility.checkIsStringDoubleEmpty(String.valueOf(numberOfPax)));
        serializer.endTag("", "Cost");
    }

    /**
     * Writes one Costing element for up to three currencies. Each currency, rate and amount triple
     * is positional, so slot 1, 2 and 3 must be passed in matching order.
     */
    private void setCategory_detail(XmlSerializer serializer, int hotelType , String categoryCode,
                                    String categoryName,String categoryType, String numberOfPax,
                                    String currencyCode1, double convertedRate1, double amount1,
                                    String currencyCode2, double convertedRate2, double amount2,
                                    String currencyCode3, double convertedRate3, double amount3) throws IOException {
        serializer.startTag("", "Costing");
        serializer.attribute("", "HotelType", hotelType+"");
        serializer.attribute("", "CategoryCode", categoryCode + "");
        serializer.attribute("", "CategoryName", categoryName + "");
        serializer.attribute("", "CategoryType", categoryType + "");
        serializer.attribute("", "NoOfPax", numberOfPax + "");
        serializer.attribute("", "Currencycode1", currencyCode1 + "");
        // The leading unary plus has no effect on the value; the rate is still rendered as, for
        // example, "0.75".
        serializer.attribute("", "ConvertRate1", +convertedRate1 + "");
        serializer.attribute("", "Amount1", amount1 + "");
        serializer.attribute("", "Currencycode2", currencyCode2 + "");
        serializer.attribute("", "ConvertRate2", +convertedRate2 + "");
        serializer.attribute("", "Amount2", amount2 + "");
        serializer.attribute("", "Currencycode3", currencyCode3 + "");
        serializer.attribute("", "ConvertRate3", +convertedRate3 + "");
        serializer.attribute("", "Amount3", amount3 + "");
        serializer.endTag("", "Costing");
    }

     public String WriteGetPackageEnquiry(LoginEntity oLoginEntity, SelectTravellerEntity oTravelerDetailEntity) {
        // The session id is copied onto the traveller entity before any XML is written, so the
        // entity carries it even if serialization fails later. Every call on the same instance
        // hands out the same id.
        oTravelerDetailEntity.sessionID = String.valueOf(sessionID);
        XmlSerializer serializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();
        try {
            serializer.setOutput(writer);
            // The null standalone argument leaves the standalone attribute out of the XML
            // declaration.
            serializer.startDocument("UTF-8", null);
            serializer.startTag("", "ClientRegistrationRQ");

            //Credentials
            serializer.startTag("", "Credentials");
            serializer.startTag("", "CompanyId");
            // Company id is read from the shared data model. Empty-string handling here applies
            // only to the text; a missing company info object would still throw and end in the
            // catch below.
            serializer.text(TextUtility.checkIsStringEmpty((ApplicationController.getInstance().getDataModel().getCompanyInfo().getCompId())));
            serializer.endTag("", "CompanyId");

            serializer.startTag("", "UserName");
            serializer.text(TextUtility.checkIsStringEmpty((ApplicationController.getInstance().getDataModel().getCompanyInfo().getUserId())));
            serializer.endTag("", "UserName");


            serializer.startTag("", "Password");
            serializer.text(TextUtility.checkIsStringEmpty((ApplicationController.getInstance().getDataModel().getCompanyInfo().getPassword())));
            serializer.endTag("", "Password");
            serializer.endTag("", "Credentials");

            //Client registration details
            serializer.startTag("", "RegisterQuery");

            serializer.startTag("", "ClientInfo");
            serializer.startTag("", "CompCode");
            // The same company id is written again as CompCode, so CompanyId and CompCode always
            // carry equal values.
            serializer.text(TextUtility.checkIsStringEmpty((ApplicationController.getInstance().getDataModel().getCompanyInfo().getCompId())));
            serializer.endTag("", "CompCode");

            serializer.startTag("", "ClientType");
            // Fields with no source are still emitted as empty elements rather than left out,
            // keeping every expected tag present in the request.
            serializer.text("");
            serializer.endTag("", "ClientType");

            serializer.startTag("", "Title");
            // Login fields go through checkIsStringEmpty so that a null value does not reach
            // serializer.text.
            serializer.text(TextUtility.checkIsStringEmpty(oLoginEntity.Title));
            serializer.endTag("", "Title");

            serializer.startTag("", "FName");
            serializer.text(TextUtility.checkIsStringEmpty(oLoginEntity.FirstName));
            serializer.endTag("", "FName");

            serializer.startTag("", "LName");
            serializer.text(TextUtility.checkIsStringEmpty(oLoginEntity.LastName));
            serializer.endTag("", "LName");

            serializer.startTag("", "MName");
            serializer.text("");
            serializer.endTag("", "MName");

            serializer.startTag("", "Email");
            serializer.text(TextUtility.checkIsStringEmpty(oLoginEntity.EmailID));
            serializer.endTag("", "Email");

            serializer.startTag("", "CityCode");
            serializer.text("");
            serializer.endTag("", "CityCode");

            serializer.startTag("", "CityName");
            serializer.text("");
            serializer.endTag("", "CityName");

            serializer.startTag("", "StateName");
            serializer.text("");
            serializer.endTag("", "StateName");

            serializer.startTag("", "CountryCode");
            serializer.text(TextUtility.checkIsStringEmpty(oLoginEntity.CountryCode));
            serializer.endTag("", "CountryCode");

            serializer.startTag("", "PostCode");
            serializer.text("");
            serializer.endTag("", "PostCode");

            serializer.startTag("", "Address1");
            serializer.text("");
            serializer.endTag("", "Address1");

            serializer.startTag("", "Address2");
            serializer.text("");
            serializer.endTag("", "Address2");

            serializer.startTag("", "Address3");
            serializer.text("");
            serializer.endTag("", "Address3");

            serializer.startTag("", "Address4");
            serializer.text("");
            serializer.endTag("", "Address4");

            serializer.startTag("", "MobileNo");
            serializer.text("");
            serializer.endTag("", "MobileNo");

            serializer.startTag("", "Phone");
            serializer.text(TextUtility.checkIsStringEmpty(oLoginEntity.PhoneNumber));
            serializer.endTag("", "Phone");

            serializer.startTag("", "Fax");
            serializer.text("");
            serializer.endTag("", "Fax");

            serializer.startTag("", "DOB");
            serializer.text("");
            serializer.endTag("", "DOB");

            serializer.startTag("", "PrefContactTime");
            serializer.text("");
            serializer.endTag("", "PrefContactTime");

            serializer.startTag("", "PassportNo");
            serializer.text("");
            serializer.endTag("", "PassportNo");

            serializer.startTag("", "Nationality");
            serializer.text("");
            serializer.endTag("", "Nationality");

            serializer.startTag("", "PassportExpiry");
            serializer.text("");
            serializer.endTag("", "PassportExpiry");

            serializer.startTag("", "PassportIssueCountry");
            serializer.text("");
            serializer.endTag("", "PassportIssueCountry");

            serializer.startTag("", "CPFNo");
            serializer.text("");
            serializer.endTag("", "CPFNo");

            serializer.startTag("", "AltCPFNo");
            serializer.text("");
            serializer.endTag("", "AltCPFNo");

            serializer.startTag("", "NewsLetter");
            serializer.text("");
            serializer.endTag("", "NewsLetter");


            serializer.startTag("", "password");
            serializer.text("12345678");
            serializer.endTag("", "password");

            serializer.endTag("", "ClientInfo");

            // Session is sent empty here, even though a session id was assigned to the traveller
            // entity above.
            serializer.startTag("", "Session");
            serializer.text("");
            serializer.endTag("", "Session");

            serializer.startTag("", "WebsiteId");
            serializer.text("");
            serializer.endTag("", "WebsiteId");

            serializer.startTag("", "XHostBranchId");
            serializer.text("");
            serializer.endTag("", "XHostBranchId");

            serializer.startTag("", "Domain");
            serializer.text("");
            serializer.endTag("", "Domain");

            serializer.startTag("", "Language");
            serializer.text("");
            serializer.endTag("", "Language");

            serializer.endTag("", "RegisterQuery");
            // Closing tags must mirror the opening order exactly: RegisterQuery closes before the
            // ClientRegistrationRQ root.
            serializer.endTag("", "ClientRegistrationRQ");
            // endDocument closes anything still open and flushes to the StringWriter; without it
            // the returned string can be incomplete.
            serializer.endDocument();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return writer.toString();
    }

    /**
     * Returns a fixed SOAP envelope built as a literal string, not through the serializer. It
     * takes no input, and the language and company codes are constant. Any value added here would
     * not be escaped automatically.
     */
    public String WriteGetPackageCategorySearchXml() {
        return "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n" +
                "<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\" xmlns:tem=\"http://tempuri.org/\">\n" +
                "<soapenv:Header/>\n" +
                "<soapenv:Body>\n" +
                "<tem:fnLoadCateogryForMobile>\n" +
                "<tem:_langCode>GB</tem:_langCode>\n" +
                "<tem:_compCode>SB</tem:_compCode>\n" +
                "</tem:fnLoadCateogryForMobile>\n" +
                "</soapenv:Body>\n" +
                "</soapenv:Envelope>";
    }

}
