package in.brilemex.travog.Enitity;

import android.text.TextUtils;
import android.util.Xml;

import in.brilemex.travog.ApplicationController;
import in.brilemex.travog.BookPackage.PackageEnitity.PackageDetailOverview;
import in.brilemex.travog.BookPackage.PackageEnitity.PackageList;
import in.brilemex.travog.BookPackage.PackageEnitity.PackageSendUsQuiery;
import in.brilemex.travog.BookPackage.PackageEnitity.SelectTravellerEntity;

import java.io.IOException;
import java.io.StringWriter;
import java.util.UUID;

import org.xmlpull.v1.XmlSerializer;

/**
 * Builds the SOAP and XML request bodies for the package screens. Every builder reads credentials
 * and settings from the company info held by ApplicationController when it is called, so that info
 * must be loaded first.
 */
public class PackageSearchParam {

    /**
     * One random session id per instance. Every request built by the same object carries it, so
     * the detail, enquiry, filter and payment calls from one instance share a session. The slider
     * request is the exception and sends an empty SessionId.
     */
    UUID sessionID = UUID.randomUUID();
    /**
     * Page index for the filtered search. It starts at 1 and only
     * WriteGetMorePackageSearchFilterApply moves it forward. It is never reset, so keep the same
     * instance for one filter paging run and use a new one to start again at page 1.
     */
    int nextindexfilter = 1;
    /**
     * Builds a CANCELLATION detail query for one package. It uses the package's code, validity
     * dates and currency, and wraps the result in the fnPackageDetailForMobile SOAP envelope. It
     * returns null if the serializer fails.
     */
    public String WriteGetPackageDetailCancellation(PackageList packageList) {
        String mpackageCode = packageList.getCode();
        String mvalidForm = packageList.getValidForm();
        String mvalidTo = packageList.getValidTo();
        String mcustCurrency = packageList.getCurrency();
        XmlSerializer xmlSerializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();
        String soapreq = "";

        try {
            // No startDocument is written here, so the fragment has no XML declaration. That
            // matters because it is pasted inside a CDATA block of an envelope that already has
            // one.
            xmlSerializer.setOutput(writer);

            xmlSerializer.startTag("", "Header");
            xmlSerializer.startTag("", "CompCode");
            xmlSerializer.text(ApplicationController.getInstance().getDataModel().getCompanyInfo().getCompId());
            xmlSerializer.endTag("", "CompCode");

            xmlSerializer.startTag("", "Username");
            xmlSerializer.text(ApplicationController.getInstance().getDataModel().getCompanyInfo().getUserId());
            xmlSerializer.endTag("", "Username");

            xmlSerializer.startTag("", "Password");
            xmlSerializer.text(ApplicationController.getInstance().getDataModel().getCompanyInfo().getPassword());
            xmlSerializer.endTag("", "Password");

            xmlSerializer.startTag("", "Channel");
            xmlSerializer.text(ApplicationController.getInstance().getDataModel().getCompanyInfo().getChannel());
            xmlSerializer.endTag("", "Channel");

            xmlSerializer.startTag("", "UserType");
            xmlSerializer.text(ApplicationController.getInstance().getDataModel().getCompanyInfo().getUserType());
            xmlSerializer.endTag("", "UserType");

            xmlSerializer.startTag("", "SessionId");
            xmlSerializer.text(String.valueOf(this.sessionID));
            xmlSerializer.endTag("", "SessionId");

            xmlSerializer.startTag("", "BranchID");
            xmlSerializer.text(ApplicationController.getInstance().getDataModel().getCompanyInfo().getBranchID());
            xmlSerializer.endTag("", "BranchID");

            xmlSerializer.startTag("", "Domain");
            xmlSerializer.text(ApplicationController.getInstance().getDataModel().getCompanyInfo().getCorporate_Domain());
            xmlSerializer.endTag("", "Domain");

            // The subagent fields are always sent empty and IsB2B2B is always false, so this
            // request goes out as a direct, non-subagent call.
            xmlSerializer.startTag("", "SubagentDetails");

            xmlSerializer.startTag("", "SubagentId");
            xmlSerializer.text("");
            xmlSerializer.endTag("", "SubagentId");

            xmlSerializer.startTag("", "B2BBranchId");
            xmlSerializer.text("");
            xmlSerializer.endTag("", "B2BBranchId");

            xmlSerializer.startTag("", "AccountNo");
            xmlSerializer.text("");
            xmlSerializer.endTag("", "AccountNo");

            xmlSerializer.startTag("", "IsB2B2B");
            xmlSerializer.text("false");
            xmlSerializer.endTag("", "IsB2B2B");

            xmlSerializer.endTag("", "SubagentDetails");

            xmlSerializer.endTag("", "Header");

            xmlSerializer.startTag("", "PackageDetails");

            xmlSerializer.startTag("", "PackageCode");
            xmlSerializer.text(mpackageCode);
            xmlSerializer.endTag("", "PackageCode");

            xmlSerializer.startTag("", "FromDate");
            xmlSerializer.text(mvalidForm);
            xmlSerializer.endTag("", "FromDate");

            xmlSerializer.startTag("", "ToDate");
            xmlSerializer.text(mvalidTo);
            xmlSerializer.endTag("", "ToDate");

            xmlSerializer.startTag("", "CustCurrency");
            xmlSerializer.text(mcustCurrency);
            xmlSerializer.endTag("", "CustCurrency");

            xmlSerializer.startTag("", "LanguageCode");
            xmlSerializer.text(ApplicationController.getInstance().getDataModel().getCompanyInfo().getLanguage());
            xmlSerializer.endTag("", "LanguageCode");

            xmlSerializer.endTag("", "PackageDetails");

            xmlSerializer.startTag("", "ResponseFormat");
            xmlSerializer.text("JSON");
            xmlSerializer.endTag("", "ResponseFormat");

            xmlSerializer.startTag("", "CompressedResult");
            xmlSerializer.text("false");
            xmlSerializer.endTag("", "CompressedResult");

            xmlSerializer.startTag("", "DetailType");
            xmlSerializer.text("CANCELLATION");
            xmlSerializer.endTag("", "DetailType");

            // endDocument flushes the open output into the StringWriter. Reading writer.toString()
            // before this call could miss buffered text.
            xmlSerializer.endDocument();

            // The serialized fragment has several top-level elements: Header, PackageDetails and
            // the flags. It only becomes one document once wrapped in PackageDetailQuery. Text
            // inside it was already escaped by the serializer and is placed in CDATA as is.
            soapreq = "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n" +
                    "<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\" xmlns:tem=\"http://tempuri.org/\">\n" +
                    "<soapenv:Header/>\n" +
                    "<soapenv:Body>\n" +
                    "<tem:fnPackageDetailForMobile>\n" +
                    "<tem:_searchInput>\n" +
                    " <![CDATA[<PackageDetailQuery>" + writer.toString()+ " </PackageDetailQuery>]]>\n" +
                    "</tem:_searchInput>\n" +
                    " <tem:_requestType>XML</tem:_requestType>\n" +
                    "</tem:fnPackageDetailForMobile>\n" +
                    "</soapenv:Body>\n" +
                    "</soapenv:Envelope>";

        } catch (IOException e) {
            e.printStackTrace();
            // A null return means serialization failed, so callers must check for null before
            // sending.
            return null;
        }
        return soapreq;
    }
    /**
     * Builds a bare getPaymentModeDetailsRQ document with no SOAP envelope. Since it stands alone,
     * it starts with its own XML declaration. ProductCode is fixed at PKG.
     */
    public String WritePaymentXml( SelectTravellerEntity mselectTravellerEntity) {

        XmlSerializer xmlSerializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();
        try {
            xmlSerializer.setOutput(writer);

            // UTF-8 is declared here because this document is returned as a whole, not embedded in
            // another.
            xmlSerializer.startDocument("UTF-8", null);
            xmlSerializer.startTag("", "getPaymentModeDetailsRQ");

            xmlSerializer.startTag("", "Credentials");

            xmlSerializer.startTag("", "CompanyId");
            xmlSerializer.text(ApplicationController.getInstance().getDataModel().getCompanyInfo().getCompId());
            xmlSerializer.endTag("", "CompanyId");

            xmlSerializer.startTag("", "UserName");
            xmlSerializer.text(ApplicationController.getInstance().getDataModel().getCompanyInfo().getUserId());
            xmlSerializer.endTag("", "UserName");

            xmlSerializer.startTag("", "Password");
            xmlSerializer.text(ApplicationController.getInstance().getDataModel().getCompanyInfo().getPassword());
            xmlSerializer.endTag("", "Password");

            xmlSerializer.endTag("", "Credentials");

            xmlSerializer.startTag("", "SearchCurrency");
            xmlSerializer.text(mselectTravellerEntity.currencyCode);
            xmlSerializer.endTag("", "SearchCurrency");

            xmlSerializer.startTag("", "Session");
            xmlSerializer.text(String.valueOf(sessionID));
            xmlSerializer.endTag("", "Session");

            xmlSerializer.startTag("", "WebsiteID");
            xmlSerializer.text(ApplicationController.getInstance().getDataModel().getCompanyInfo().getWebsiteID());
            xmlSerializer.endTag("", "WebsiteID");

            xmlSerializer.startTag("", "XHostBranchId");
            xmlSerializer.text(ApplicationController.getInstance().getDataModel().getCompanyInfo().getBranchID());
            xmlSerializer.endTag("", "XHostBranchId");

            xmlSerializer.startTag("", "ProductCode");
            xmlSerializer.text("PKG");
            xmlSerializer.endTag("", "ProductCode");

            xmlSerializer.startTag("", "Language");
            xmlSerializer.text(ApplicationController.getInstance().getDataModel().getCompanyInfo().getLanguage());
            xmlSerializer.endTag("", "Language");

            xmlSerializer.endTag("", "getPaymentModeDetailsRQ");

            xmlSerializer.endDocument();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return writer.toString();
    }

    /**
     * Builds a package enquiry from the "send us a query" form and the package being viewed. The
     * date is sent as given in TravelDate, with no reformatting. It returns null if the serializer
     * fails.
     */
    public String WriteGetPackageEnquiry(PackageSendUsQuiery packageSendUsQuiery, PackageDetailOverview packageDetailOverview, String date) {
        XmlSerializer xmlSerializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();
        String soapreq ="";
        try {
            xmlSerializer.setOutput(writer);
            xmlSerializer.startTag("", "Header");
            xmlSerializer.startTag("", "CompId");
            xmlSerializer.text(ApplicationController.getInstance().getDataModel().getCompanyInfo().getCompId());
            xmlSerializer.endTag("", "CompId");

            xmlSerializer.startTag("", "Username");
            xmlSerializer.text(ApplicationController.getInstance().getDataModel().getCompanyInfo().getUserId());
            xmlSerializer.endTag("", "Username");

            xmlSerializer.startTag("", "Password");
            xmlSerializer.text(ApplicationController.getInstance().getDataModel().getCompanyInfo().getPassword());
            xmlSerializer.endTag("", "Password");

            xmlSerializer.startTag("", "Channel");
            xmlSerializer.text(ApplicationController.getInstance().getDataModel().getCompanyInfo().getChannel());
            xmlSerializer.endTag("", "Channel");

            xmlSerializer.startTag("", "UserType");
            xmlSerializer.text(ApplicationController.getInstance().getDataModel().getCompanyInfo().getUserType());
            xmlSerializer.endTag("", "UserType");

            // CustLocation and CustCurrency are sent empty for enquiries, even though the company
            // info is available to the other builders.
            xmlSerializer.startTag("", "CustLocation");
            xmlSerializer.text("");
            xmlSerializer.endTag("", "CustLocation");

            xmlSerializer.startTag("", "CustCurrency");
            xmlSerializer.text("");
            xmlSerializer.endTag("", "CustCurrency");

            xmlSerializer.startTag("", "Language");
            xmlSerializer.text(ApplicationController.getInstance().getDataModel().getCompanyInfo().getLanguage());
            xmlSerializer.endTag("", "Language");

            xmlSerializer.startTag("", "SessionId");
            xmlSerializer.text(String.valueOf(sessionID));
            xmlSerializer.endTag("", "SessionId");

            xmlSerializer.startTag("", "BranchID");
            xmlSerializer.text(ApplicationController.getInstance().getDataModel().getCompanyInfo().getBranchID());
            xmlSerializer.endTag("", "BranchID");

            xmlSerializer.startTag("", "SubagentDetails");

            xmlSerializer.startTag("", "SubagentId");
            xmlSerializer.text("");
            xmlSerializer.endTag("", "SubagentId");

            xmlSerializer.startTag("", "B2BBranchId");
            xmlSerializer.text("");
            xmlSerializer.endTag("", "B2BBranchId");

            xmlSerializer.startTag("", "AccountNo");
            xmlSerializer.text("");
            xmlSerializer.endTag("", "AccountNo");

            xmlSerializer.startTag("", "IsB2B2B");
            xmlSerializer.text("false");
            xmlSerializer.endTag("", "IsB2B2B");

            xmlSerializer.endTag("", "SubagentDetails");

            xmlSerializer.endTag("", "Header");


            xmlSerializer.startTag("", "Criteria");

            xmlSerializer.startTag("", "FName");
            xmlSerializer.text(packageSendUsQuiery.getSend_us_a_query_first_name());
            xmlSerializer.endTag("", "FName");

            xmlSerializer.startTag("", "MName");
            xmlSerializer.text("");
            xmlSerializer.endTag("", "MName");

            xmlSerializer.startTag("", "LName");
            xmlSerializer.text(packageSendUsQuiery.getSend_us_a_query_last_name());
            xmlSerializer.endTag("", "LName");

            xmlSerializer.startTag("", "ContactNumber");
            xmlSerializer.text(packageSendUsQuiery.getSend_us_a_query_mobile_number());
            xmlSerializer.endTag("", "ContactNumber");

            xmlSerializer.startTag("", "Email");
            xmlSerializer.text(packageSendUsQuiery.getSend_us_a_query_email());
            xmlSerializer.endTag("", "Email");

            xmlSerializer.startTag("", "Destination");
            // A null or empty destination becomes an empty Destination element. That way the tag
            // is always present.
            if (packageSendUsQuiery.getSend_us_a_query_destination()!= null && !TextUtils.isEmpty(packageSendUsQuiery.getSend_us_a_query_destination())) {
                xmlSerializer.text(packageSendUsQuiery.getSend_us_a_query_destination());
            } else
                xmlSerializer.text("");
            xmlSerializer.endTag("", "Destination");

            xmlSerializer.startTag("", "TourType");
            // TourType follows the same rule: it is read straight from the public field, and null
            // or empty gives an empty element.
            if (packageSendUsQuiery.tour_type!= null && !TextUtils.isEmpty(packageSendUsQuiery.tour_type)) {
                xmlSerializer.text(packageSendUsQuiery.tour_type);
            } else
                xmlSerializer.text("");
            xmlSerializer.endTag("", "TourType");

            xmlSerializer.startTag("", "MoreDetail");
            // The name, contact, email and description fields have no null guard, unlike
            // Destination, TourType and CityLike. The form must supply them.
            xmlSerializer.text(packageSendUsQuiery.getSend_us_a_query_description());
            xmlSerializer.endTag("", "MoreDetail");

            xmlSerializer.startTag("", "Country");
            xmlSerializer.text("");
            xmlSerializer.endTag("", "Country");

            xmlSerializer.startTag("", "PkgCode");
            xmlSerializer.text(packageDetailOverview.getDetailPackageCode());
            xmlSerializer.endTag("", "PkgCode");

            xmlSerializer.startTag("", "CityLike");
            // Only null is replaced here. An empty city string is passed through unchanged, which
            // produces the same empty element anyway.
            if (packageSendUsQuiery.getSend_us_a_query_your_city() != null) {
                xmlSerializer.text(packageSendUsQuiery.getSend_us_a_query_your_city());
            } else
                xmlSerializer.text("");
            xmlSerializer.endTag("", "CityLike");

            xmlSerializer.startTag("", "TravelDate");
            xmlSerializer.text(date);
            xmlSerializer.endTag("", "TravelDate");

            xmlSerializer.startTag("", "PkgType");
            xmlSerializer.text(packageDetailOverview.getDt_packageType());
            xmlSerializer.endTag("", "PkgType");

            xmlSerializer.startTag("", "PkgMarket");
            xmlSerializer.text(packageDetailOverview.getDt_detailMarket());
            xmlSerializer.endTag("", "PkgMarket");

            xmlSerializer.startTag("", "PkgName");
            xmlSerializer.text(packageDetailOverview.getDt_packageName());
            xmlSerializer.endTag("", "PkgName");

            xmlSerializer.endTag("", "Criteria");

            xmlSerializer.startTag("", "ResponseFormat");
            xmlSerializer.text("JSON");
            xmlSerializer.endTag("", "ResponseFormat");

            xmlSerializer.endDocument();

            soapreq = "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n" +
                    "<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\" xmlns:tem=\"http://tempuri.org/\">\n" +
                    "<soapenv:Header/>\n" +
                    "<soapenv:Body>\n" +
                    "<tem:fnPackageEnquiryFormobile>\n" +
                    "<tem:_searchInput>\n" +
                    " <![CDATA[<PackageEnquiry>" + writer.toString()+ " </PackageEnquiry>]]>\n" +
                    "</tem:_searchInput>\n" +
                    " <tem:_requestType>XML</tem:_requestType>\n" +
                    "</tem:fnPackageEnquiryFormobile>\n" +
                    "</soapenv:Body>\n" +
                    "</soapenv:Envelope>";

        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return soapreq;
    }

    /**
     * Builds a filtered package search page. The price and duration bounds become min and max
     * attributes, and selectedMap supplies the category code. When b is true, the stored page
     * index is advanced before the request is built. b must not be null, because it is unboxed.
     */
    public String WriteGetMorePackageSearchFilterApply(Boolean b, String minprice, String maxprice, String minduration, String maxduration, String selectedMap) {

        // The increment happens before serialization. With the index starting at 1, the first call
        // with true requests page 2, and a call with false repeats the current page.
        if (b)
            nextindexfilter = nextindexfilter + 1;
        // drop the first and last character (surrounding brackets)
        String selectedMap1 = selectedMap.substring(1, selectedMap.length() - 1);
        XmlSerializer xmlSerializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();
        String soapreq = "";
        try {
            xmlSerializer.setOutput(writer);
            xmlSerializer.startTag("", "Header");

            xmlSerializer.startTag("", "CompId");
            xmlSerializer.text(ApplicationController.getInstance().getDataModel().getCompanyInfo().getCompId());
            xmlSerializer.endTag("", "CompId");

            xmlSerializer.startTag("", "Username");
            xmlSerializer.text(ApplicationController.getInstance().getDataModel().getCompanyInfo().getUserId());
            xmlSerializer.endTag("", "Username");

            xmlSerializer.startTag("", "Password");
            xmlSerializer.text(ApplicationController.getInstance().getDataModel().getCompanyInfo().getPassword());
            xmlSerializer.endTag("", "Password");

            xmlSerializer.startTag("", "Channel");
            xmlSerializer.text(ApplicationController.getInstance().getDataModel().getCompanyInfo().getChannel());
            xmlSerializer.endTag("", "Channel");

            xmlSerializer.startTag("", "UserType");
            xmlSerializer.text(ApplicationController.getInstance().getDataModel().getCompanyInfo().getUserType());
            xmlSerializer.endTag("", "UserType");

            xmlSerializer.startTag("", "SessionId");
            xmlSerializer.text(String.valueOf(sessionID));
            xmlSerializer.endTag("", "SessionId");

            xmlSerializer.startTag("", "BranchID");
            xmlSerializer.text(ApplicationController.getInstance().getDataModel().getCompanyInfo().getBranchID());
            xmlSerializer.endTag("", "BranchID");

            xmlSerializer.startTag("", "Domain");
            xmlSerializer.text(ApplicationController.getInstance().getDataModel().getCompanyInfo().getCorporate_Domain());
            xmlSerializer.endTag("", "Domain");

            xmlSerializer.startTag("", "SubagentDetails");

            xmlSerializer.startTag("", "SubagentId");
            xmlSerializer.text("");
            xmlSerializer.endTag("", "SubagentId");

            xmlSerializer.startTag("", "B2BBranchId");
            xmlSerializer.text("");
            xmlSerializer.endTag("", "B2BBranchId");

            xmlSerializer.startTag("", "AccountNo");
            xmlSerializer.text("");
            xmlSerializer.endTag("", "AccountNo");

            xmlSerializer.startTag("", "IsB2B2B");
            xmlSerializer.text("false");
            xmlSerializer.endTag("", "IsB2B2B");

            xmlSerializer.endTag("", "SubagentDetails");

            xmlSerializer.endTag("", "Header");

            xmlSerializer.startTag("", "SearchCriteria");

            xmlSerializer.startTag("", "Price");
            // Attribute values go out exactly as passed in, so the bounds must already be in the
            // form the service expects.
            xmlSerializer.attribute("", "min", minprice);
            xmlSerializer.attribute("", "max", maxprice);
            xmlSerializer.endTag("", "Price");

            xmlSerializer.startTag("", "Duration");
            xmlSerializer.attribute("", "min", minduration);
            xmlSerializer.attribute("", "max", maxduration);
            xmlSerializer.endTag("", "Duration");

            // The element name Cateogry is spelled as shown. Whatever receives it must use the
            // same name, so it cannot be renamed on this side alone.
            xmlSerializer.startTag("", "Cateogry");
            xmlSerializer.attribute("", "Code", selectedMap1);
            xmlSerializer.endTag("", "Cateogry");

            xmlSerializer.startTag("", "Language");
            xmlSerializer.text(ApplicationController.getInstance().getDataModel().getCompanyInfo().getLanguage());
            xmlSerializer.endTag("", "Language");

            xmlSerializer.startTag("", "PageIndex");
            xmlSerializer.text(String.valueOf(nextindexfilter));
            xmlSerializer.endTag("", "PageIndex");


            // Page size is fixed at 10. The service's paging and the index above both depend on
            // it.
            xmlSerializer.startTag("", "PageSize");
            xmlSerializer.text("10");
            xmlSerializer.endTag("", "PageSize");

            xmlSerializer.endTag("", "SearchCriteria");

            xmlSerializer.startTag("", "ResponseFormat");
            xmlSerializer.text("JSON");
            xmlSerializer.endTag("", "ResponseFormat");

            xmlSerializer.startTag("", "CompressedResult");
            xmlSerializer.text("False");
            xmlSerializer.endTag("", "CompressedResult");

            xmlSerializer.endDocument();

            soapreq = "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n" +
                    "<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\" xmlns:tem=\"http://tempuri.org/\">\n" +
                    "<soapenv:Header/>\n" +
                    "<soapenv:Body>\n" +
                    "<tem:fnSearchPackageForMobileOnFilterrange>\n" +
                    "<tem:_searchInput>\n" +
                    " <![CDATA[<PackageSearchQuery>" + writer.toString() + " </PackageSearchQuery>]]>\n" +
                    "</tem:_searchInput>\n" +
                    " <tem:_requestType>XML</tem:_requestType>\n" +
                    "</tem:fnSearchPackageForMobileOnFilterrange>\n" +
                    "</soapenv:Body>\n" +
                    "</soapenv:Envelope>";

        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return soapreq;
    }
    // strips escaped markup and stray entities from overview html before it is shown
    public String WriteGetPackageOverviewWebView(String packageOverview) {
        // replaceAll treats its first argument as a regular expression. These patterns contain no
        // special characters except the dot on the later ".amp;" line.
        packageOverview = packageOverview.replaceAll("&amp;lt;", "<");
        packageOverview = packageOverview.replaceAll("&amp;gt;&amp;lt;", ">");
        packageOverview = packageOverview.replaceAll("&amp;gt;", ">");
        packageOverview = packageOverview.replaceAll("&amp;gt;", ">");
        // "&nbsp;" is removed whole first. The next line then removes any leftover bare "nbsp"
        // text, including inside ordinary words.
        packageOverview = packageOverview.replaceAll("&nbsp;", "");
        packageOverview = packageOverview.replaceAll("nbsp", "");
        // This runs after the "&amp;gt;" and "&amp;lt;" forms are handled, so it only strips
        // "&amp" that was not part of those.
        packageOverview = packageOverview.replaceAll("&amp", "");
        // The right single quote is deleted rather than replaced. For example, "it’s" becomes
        // "its", while the curly double quotes below become straight single quotes.
        packageOverview = packageOverview.replaceAll("\u2019", "");
        // The dot matches any one character, so "xamp;" is removed as well as ".amp;".
        packageOverview = packageOverview.replaceAll(".amp;", "");
        packageOverview = packageOverview.replaceAll("\u201C", "'");
        packageOverview = packageOverview.replaceAll("\u201D", "'");
        // Runs last, so it also removes doubled semicolons left behind by the earlier deletions.
        packageOverview = packageOverview.replaceAll(";;", "");

        return packageOverview;
    }

    /**
     * Builds the request for the package heads shown on the slider. Unlike the other builders, it
     * sends an empty SessionId and no search criteria, and it adds the customer currency inside
     * SubagentDetails. It returns null if the serializer fails.
     */
    public String WriteGetPackageAutoGeneratedSliderScreen() {
        XmlSerializer xmlSerializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();
        String soapreq = "";
        try {
            xmlSerializer.setOutput(writer);

            xmlSerializer.startTag("", "Header");

            xmlSerializer.startTag("", "CompId");
            xmlSerializer.text(ApplicationController.getInstance().getDataModel().getCompanyInfo().getCompId());
            xmlSerializer.endTag("", "CompId");

            xmlSerializer.startTag("", "Username");
            xmlSerializer.text(ApplicationController.getInstance().getDataModel().getCompanyInfo().getUserId());
            xmlSerializer.endTag("", "Username");

            xmlSerializer.startTag("", "Password");
            xmlSerializer.text(ApplicationController.getInstance().getDataModel().getCompanyInfo().getPassword());
            xmlSerializer.endTag("", "Password");

            xmlSerializer.startTag("", "Channel");
            xmlSerializer.text(ApplicationController.getInstance().getDataModel().getCompanyInfo().getChannel());
            xmlSerializer.endTag("", "Channel");

            xmlSerializer.startTag("", "UserType");
            xmlSerializer.text(ApplicationController.getInstance().getDataModel().getCompanyInfo().getUserType());
            xmlSerializer.endTag("", "UserType");

            xmlSerializer.startTag("", "SessionId");
            xmlSerializer.text("");
            xmlSerializer.endTag("", "SessionId");

            xmlSerializer.startTag("", "BranchID");
            xmlSerializer.text(ApplicationController.getInstance().getDataModel().getCompanyInfo().getBranchID());
            xmlSerializer.endTag("", "BranchID");

            xmlSerializer.startTag("", "Domain");
            xmlSerializer.text(ApplicationController.getInstance().getDataModel().getCompanyInfo().getCorporate_Domain());
            xmlSerializer.endTag("", "Domain");

            xmlSerializer.startTag("", "SubagentDetails");

            // Currency comes from the company info here, not from a package. It is placed first
            // within SubagentDetails.
            xmlSerializer.startTag("", "Currency");
            xmlSerializer.text(ApplicationController.getInstance().getDataModel().getCompanyInfo().getCustCurrency());
            xmlSerializer.endTag("", "Currency");

            xmlSerializer.startTag("", "SubagentId");
            xmlSerializer.text("");
            xmlSerializer.endTag("", "SubagentId");

            xmlSerializer.startTag("", "B2BBranchId");
            xmlSerializer.text("");
            xmlSerializer.endTag("", "B2BBranchId");

            xmlSerializer.startTag("", "AccountNo");
            xmlSerializer.text("");
            xmlSerializer.endTag("", "AccountNo");

            xmlSerializer.startTag("", "IsB2B2B");
            xmlSerializer.text("false");
            xmlSerializer.endTag("", "IsB2B2B");

            xmlSerializer.endTag("", "SubagentDetails");

            xmlSerializer.endTag("", "Header");


            xmlSerializer.startTag("", "ResponseFormat");
            xmlSerializer.text("JSON");
            xmlSerializer.endTag("", "ResponseFormat");

            xmlSerializer.endDocument();

            // The fragment is wrapped in PackageHeadQuery. The request-type element in this
            // envelope is named requestType, and the service must accept that name.
            soapreq = "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n" +
                    "<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\" xmlns:tem=\"http://tempuri.org/\">\n" +
                    "<soapenv:Header/>\n" +
                    "<soapenv:Body>\n" +
                    "<tem:fnGetPackageHeadForMobile>\n" +
                    "<tem:_searchInput>\n" +
                    " <![CDATA[<PackageHeadQuery>" + writer.toString() + " </PackageHeadQuery>]]>\n" +
                    "</tem:_searchInput>\n" +
                    " <tem:requestType>XML</tem:requestType>\n" +
                    "</tem:fnGetPackageHeadForMobile>\n" +
                    "</soapenv:Body>\n" +
                    "</soapenv:Envelope>";

        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return soapreq;
    }

}
