/*
 * Builds the request strings that the app sends to a package booking service: searches, filtered
 * searches, detail sections, enquiries, payment-mode lookup, client registration and two booking
 * variants. Most builders open an XmlSerializer over a StringWriter, write a Header filled from
 * ApplicationController's company info, then a criteria or details section, and paste the
 * serialized fragment into a SOAP envelope inside a CDATA block. One instance holds the state that
 * several calls share: a random session id, written into most requests, and two page counters that
 * the first-page and next-page builders reset and advance. WriteGetPackageOverviewWebView is the
 * one method that builds no XML; it rewrites escaped HTML text for display. The two booking
 * builders also write passenger totals and a hotel type back onto the SelectTravellerEntity they
 * are given, before serializing it.
 */
package in.brilemex.travog.Enitity;

import android.text.TextUtils;
import android.util.Xml;

import in.brilemex.travog.ApplicationController;
import in.brilemex.travog.Utils.TextUtility;
import in.brilemex.travog.Utils.Utils;

import java.io.IOException;
import java.io.StringWriter;
import java.util.UUID;

import org.xmlpull.v1.XmlSerializer;
import in.brilemex.travog.BookPackage.PackageEnitity.PackageList;
import java.text.SimpleDateFormat;
import java.util.Date;
import in.brilemex.travog.BookPackage.PackageEnitity.PackageDetailOverview;
import in.brilemex.travog.BookPackage.PackageEnitity.PackageSendUsQuiery;
import in.brilemex.travog.BookPackage.PackageEnitity.SelectTravellerEntity;
import in.brilemex.travog.BookFlights.FlightEntity.PGCardCredentials;
import in.brilemex.travog.BookPackage.PackageEnitity.CategoryDetails;
import in.brilemex.travog.BookPackage.PackageEnitity.DestinationDetailOverview;
import in.brilemex.travog.BookPackage.PackageEnitity.TravellerDetailEntity;
import in.brilemex.travog.PaymentProcess.PaymentEntity.VerificationCheckEntity;
import in.brilemex.travog.Utils.Logger;
import java.util.ArrayList;
import in.brilemex.travog.Login.LoginEntity;
import static in.brilemex.travog.Utils.TextUtility.checkIsStringDoubleEmpty;
import static in.brilemex.travog.Utils.TextUtility.checkIsStringEmpty;
import static in.brilemex.travog.Utils.TextUtility.checkROE;
import static in.brilemex.travog.Utils.TextUtility.parseStringToIntegerWithNullCheck;

/**
 * Builds the XML and SOAP request bodies for package searches.
 */
/*
 * Builds the SOAP XML request bodies used to search for packages and to
 * fetch package details. It holds the session identifier and the page
 * counter, and a helper that formats today's date.
 */
public class PackageSearchParam {
    /**
     * Created once, when the instance is constructed. Every request built by the same instance
     * carries this same value, and a new PackageSearchParam gets a fresh random one. Code that
     * pages through results, or goes from search to booking, therefore has to keep using a single
     * instance if the requests are to share one session id.
     */
    UUID sessionID = UUID.randomUUID();

    /**
     * Writes a complete standalone document with an XML declaration and the root
     * PackageSearchQuery, and returns it without a SOAP envelope. Apart from the fixed CompanyID
     * text and the instance's session id, every element and attribute is empty. On IOException it
     * prints the stack trace and returns null, so callers must check for null before sending.
     */
    public String WriteGetPackageSearchXml() {
        XmlSerializer serializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();
        try {
            serializer.setOutput(writer);
            // Only the builders that return plain XML call startDocument. The SOAP builders leave
            // it out, because their fragment goes inside CDATA after the envelope's own
            // declaration, and a second declaration would end up inside the payload.
            serializer.startDocument("UTF-8", null);
            serializer.startTag("", "PackageSearchQuery");

            serializer.startTag("", "Header");
            // The XmlSerializer contract requires attribute() to follow startTag directly, before
            // any text or child tag. Moving this call after the CompanyID child would make the
            // serializer throw IllegalStateException.
            serializer.attribute("", "isAuthAllowed", "");

            serializer.startTag("", "CompanyID");
            serializer.text("sample user ");
            serializer.endTag("", "CompanyID");

            serializer.startTag("", "AccountNumber");
            serializer.text("");
            serializer.endTag("", "AccountNumber");

            serializer.startTag("", "AccountName");
            serializer.text("");
            serializer.endTag("", "AccountName");

            serializer.startTag("", "AccountPassword");
            serializer.text("");
            serializer.endTag("", "AccountPassword");

            serializer.startTag("", "branchCode");
            serializer.text("");
            serializer.endTag("", "branchCode");

            serializer.startTag("", "IsB2B2B");
            serializer.text("");
            serializer.endTag("", "IsB2B2B");

            serializer.endTag("", "Header");

            // All sixteen PackageData values are written as attributes on one empty element, not
            // as child elements, so they must stay between this startTag and the matching endTag
            // with nothing written in between.
            serializer.startTag("", "PackageData");
            serializer.attribute("", "Code", "");
            serializer.attribute("", "Name", "");
            serializer.attribute("", "Category", "");
            serializer.attribute("", "SearchParamCode", "");
            serializer.attribute("", "AdvanceSearchParamCode", "");
            serializer.attribute("", "Country", "");
            serializer.attribute("", "City", "");
            serializer.attribute("", "State", "");
            serializer.attribute("", "FromDate", "");
            serializer.attribute("", "ToDate", "");
            serializer.attribute("", "Duration", "");
            serializer.attribute("", "MinDur", "");
            serializer.attribute("", "MaxDur", "");
            serializer.attribute("", "MarketType", "");
            serializer.attribute("", "PType", "");
            serializer.attribute("", "depMonth", "");
            serializer.endTag("", "PackageData");

            serializer.startTag("", "CommonInfo");

            serializer.startTag("", "Suppliers");
            serializer.attribute("", "SuppCode", "");
            serializer.endTag("", "Suppliers");

            serializer.startTag("", "CompCode");
            serializer.text("");
            serializer.endTag("", "CompCode");

            serializer.startTag("", "Domain");
            serializer.text("");
            serializer.endTag("", "Domain");

            serializer.startTag("", "SessionId");
            // String.valueOf on a UUID gives the standard 36-character hyphenated text. The other
            // builders use the same conversion, or "" + sessionID, which yields the identical
            // string.
            serializer.text(String.valueOf(sessionID));
            serializer.endTag("", "SessionId");

            serializer.startTag("", "RequestedCurrency");
            serializer.attribute("", "currCode", "");
            serializer.attribute("", "ROE", "");
            serializer.attribute("", "decimalPref", "");
            serializer.endTag("", "RequestedCurrency");

            serializer.startTag("", "PageIndex");
            serializer.text("");
            serializer.endTag("", "PageIndex");

            serializer.startTag("", "PageSize");
            serializer.text("");
            serializer.endTag("", "PageSize");

            serializer.startTag("", "Channel");
            serializer.text("");
            serializer.endTag("", "Channel");

            serializer.startTag("", "SubAgentID");
            serializer.text("");
            serializer.endTag("", "SubAgentID");

            serializer.startTag("", "SABranchId");
            serializer.text("");
            serializer.endTag("", "SABranchId");

            serializer.startTag("", "SAGroupId");
            serializer.text("");
            serializer.endTag("", "SAGroupId");

            serializer.startTag("", "LangCode");
            serializer.text("");
            serializer.endTag("", "LangCode");

            serializer.endTag("", "CommonInfo");

            serializer.endTag("", "PackageSearchQuery");
            serializer.endDocument();

            // endDocument closes any tags still open and flushes the output. Only after that call
            // does the writer hold the whole document, so toString must stay after it.
            return writer.toString();

        } catch (IOException e) {
            // The exception is printed but not rethrown, and null is returned in its place.
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Page counter for the plain package search. WriteGetPackageSearchDetail resets it to 1 when
     * isNextPage is false. WriteGetPackageSearchMoreDetail resets it when moreFlag is false,
     * increments it when moreFlag is true, and is the only builder that writes it into PageIndex.
     */
    int nextindex = 1;

    /**
     * Sends a Header and a Criteria/Params element holding the caller's value, wrapped as
     * GetPackageList inside the fnGetPackageList SOAP call. Unlike the search builders,
     * CustLocation and CustCurrency go out empty here and there is no Domain element. On
     * IOException it returns null.
     */
    public String WriteGetPackageCountrySearchXml(String value) {
        XmlSerializer serializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();
        try {
            serializer.setOutput(writer);

            // No startDocument and no root tag are written. The serializer emits Header and
            // Criteria as sibling top-level elements, and the string concatenation below supplies
            // the GetPackageList element that encloses them.
            serializer.startTag("", "Header");

            serializer.startTag("", "CompId");
            // Each credential is read fresh from ApplicationController's company info at call
            // time, so a change to that data between calls shows up in the next request built. Any
            // exception from this chain other than IOException, such as a NullPointerException, is
            // not caught here.
            serializer.text(ApplicationController.getInstance().getDataModel().getCompanyInfo().getCompId());
            serializer.endTag("", "CompId");

            serializer.startTag("", "Username");
            serializer.text(ApplicationController.getInstance().getDataModel().getCompanyInfo().getUserId());
            serializer.endTag("", "Username");

            serializer.startTag("", "Password");
            serializer.text(ApplicationController.getInstance().getDataModel().getCompanyInfo().getPassword());
            serializer.endTag("", "Password");

            serializer.startTag("", "Channel");
            serializer.text(ApplicationController.getInstance().getDataModel().getCompanyInfo().getChannel());
            serializer.endTag("", "Channel");

            serializer.startTag("", "UserType");
            serializer.text(ApplicationController.getInstance().getDataModel().getCompanyInfo().getUserType());
            serializer.endTag("", "UserType");

            serializer.startTag("", "CustLocation");
            serializer.text("");
            serializer.endTag("", "CustLocation");

            serializer.startTag("", "CustCurrency");
            serializer.text("");
            serializer.endTag("", "CustCurrency");

            serializer.startTag("", "Language");
            serializer.text(ApplicationController.getInstance().getDataModel().getCompanyInfo().getLanguage());
            serializer.endTag("", "Language");

            // The session id sits in the Header between Language and BranchID. The service
            // receives these as named elements, but their order still follows the serializer calls
            // exactly.
            serializer.startTag("", "SessionId");
            serializer.text(String.valueOf(sessionID));
            serializer.endTag("", "SessionId");

            serializer.startTag("", "BranchID");
            serializer.text(ApplicationController.getInstance().getDataModel().getCompanyInfo().getBranchID());
            serializer.endTag("", "BranchID");

            // SubagentDetails groups the sub-agent fields. Apart from the IsB2B2B literal, they
            // are all written as empty text.
            serializer.startTag("", "SubagentDetails");
            serializer.startTag("", "SubagentId");
            serializer.text("");
            serializer.endTag("", "SubagentId");

            serializer.startTag("", "B2BBranchId");
            serializer.text("");
            serializer.endTag("", "B2BBranchId");

            serializer.startTag("", "AccountNo");
            serializer.text("");
            serializer.endTag("", "AccountNo");

            serializer.startTag("", "IsB2B2B");
            serializer.text("True/False");
            serializer.endTag("", "IsB2B2B");
            serializer.endTag("", "SubagentDetails");
            serializer.endTag("", "Header");

            // The caller's value is written as escaped text, so any markup characters in it reach
            // the service as character entities rather than as nested elements.
            serializer.startTag("", "Criteria");
            serializer.startTag("", "Params");
            serializer.text(value);
            serializer.endTag("", "Params");
            serializer.endTag("", "Criteria");

            serializer.endDocument();
            // The serialized fragment is concatenated inside a CDATA section, so the service
            // receives the whole inner document as the text of the _searchInput argument rather
            // than as SOAP child elements.
            String value2 = "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n" +
                    "<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\" xmlns:tem=\"http://tempuri.org/\">\n" +
                    "<soapenv:Header/>\n" +
                    "<soapenv:Body>\n" +
                    "<tem:fnGetPackageList>\n" +
                    "<tem:_searchInput>\n" +
                    " <![CDATA[<GetPackageList>" + writer.toString() + " </GetPackageList>]]>\n" +
                    "</tem:_searchInput>\n" +
                    " <tem:requestType>XML</tem:requestType>\n" +
                    "</tem:fnGetPackageList>\n" +
                    "</soapenv:Body>\n" +
                    "</soapenv:Envelope>";

            // Prefixing an empty string does not change the result. The method returns the same
            // envelope text that was built above.
            return "" + value2;

        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Page counter for filtered searches. WriteGetPackageSearchFilterApply resets it to 1 when
     * isNextPage is false. WriteGetMorePackageSearchFilterApply adds one when its flag is true and
     * is the only builder that writes it into PageIndex.
     */
    int nextindexfilter = 1;

    /**
     * Builds the first page of a package search for fnSearchPackageForMobile. FullSearch 0 routes
     * searchValue into one destination field chosen by searchCodeType. FullSearch 1 leaves the
     * destination fields empty and adds PackageHeadTitle and PackageHeadType from Title and tag.
     * The page index is always 1 and the page size is always 10. A Boolean isNextPage of null
     * makes the unboxing below throw NullPointerException.
     */
    public String WriteGetPackageSearchDetail(Boolean isNextPage, String searchValue,
                                              String searchCode, String searchCodeType, String Title, String tag,
                                              int FullSearch, String FromDate, String MinDur, String MaxDur, String checkCategory) {
        String City = "";
        String Country = "";
        String Region = "";
        // Example: FullSearch 0, searchCodeType "city", searchValue "Paris" gives City "Paris"
        // while Country and Region stay empty. The comparison is case-sensitive, so "City" matches
        // none of the three. Any other type, such as "tours", leaves all three empty.
        if (FullSearch == 0) {
            if (searchCodeType != null && !TextUtils.isEmpty(searchCodeType)) {
                City = searchCodeType.equals("city") ? searchValue : "";
                Country = searchCodeType.equals("country") ? searchValue : "";
                Region = searchCodeType.equals("region") ? searchValue : "";
            }
        }

        // The counter is only reset here, never advanced. A fresh search sets it back to 1, so the
        // next WriteGetPackageSearchMoreDetail call with moreFlag true asks for page 2. When
        // isNextPage is true, the counter keeps whatever value earlier calls left in it.
        if (!isNextPage) {
            nextindex = 1;
        }
        // Computed once, up front, and used only as the FromDate fallback when the caller passes
        // no start date.
        String current_Date = currentDate();

        XmlSerializer serializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();
        try {
            serializer.setOutput(writer);

            serializer.startTag("", "Header");
            serializer.startTag("", "CompId");
            serializer.text(ApplicationController.getInstance().getDataModel().getCompanyInfo().getCompId());
            serializer.endTag("", "CompId");

            serializer.startTag("", "Username");
            serializer.text(ApplicationController.getInstance().getDataModel().getCompanyInfo().getUserId());
            serializer.endTag("", "Username");

            serializer.startTag("", "Password");
            serializer.text(ApplicationController.getInstance().getDataModel().getCompanyInfo().getPassword());
            serializer.endTag("", "Password");

            serializer.startTag("", "Channel");
            serializer.text(ApplicationController.getInstance().getDataModel().getCompanyInfo().getChannel());
            serializer.endTag("", "Channel");

            serializer.startTag("", "UserType");
            serializer.text(ApplicationController.getInstance().getDataModel().getCompanyInfo().getUserType());
            serializer.endTag("", "UserType");


            serializer.startTag("", "SessionId");
            serializer.text(String.valueOf(sessionID));
            serializer.endTag("", "SessionId");

            serializer.startTag("", "BranchID");
            serializer.text(ApplicationController.getInstance().getDataModel().getCompanyInfo().getBranchID());
            serializer.endTag("", "BranchID");

            // This header adds Domain from the company info. WriteGetPackageCountrySearchXml does
            // not send it and writes CustLocation and CustCurrency here instead, so the two header
            // layouts are not interchangeable.
            serializer.startTag("", "Domain");
            serializer.text(ApplicationController.getInstance().getDataModel().getCompanyInfo().getCorporate_Domain());
            serializer.endTag("", "Domain");

            serializer.startTag("", "SubagentDetails");
            serializer.startTag("", "SubagentId");
            serializer.text("");
            serializer.endTag("", "SubagentId");

            serializer.startTag("", "B2BBranchId");
            serializer.text("");
            serializer.endTag("", "B2BBranchId");

            serializer.startTag("", "AccountNo");
            serializer.text("");
            serializer.endTag("", "AccountNo");

            serializer.startTag("", "IsB2B2B");
            serializer.text("false");
            serializer.endTag("", "IsB2B2B");
            serializer.endTag("", "SubagentDetails");

            serializer.endTag("", "Header");

            serializer.startTag("", "SearchCriteria");
            serializer.startTag("", "PackageCode");

            // The package code is sent only when searchCodeType is exactly "tours". Calling equals
            // on the literal means a null searchCodeType does not throw. For city, country or
            // region searches the element is left empty.
            if (searchCode != null && !TextUtils.isEmpty(searchCode) && "tours".equals(searchCodeType)) {
                serializer.text(searchCode);
            } else {
                serializer.text("");
            }
            serializer.endTag("", "PackageCode");

            serializer.startTag("", "PackageName");
            serializer.text("");
            serializer.endTag("", "PackageName");

            serializer.startTag("", "PackageType");
            serializer.text("");
            serializer.endTag("", "PackageType");

            serializer.startTag("", "PackageCategory");
            // A category that is null or an empty string is written as empty text. Otherwise the
            // caller's category code is sent unchanged.
            if (checkCategory != null && !TextUtils.isEmpty(checkCategory)) {
                serializer.text("" + checkCategory);
            } else {
                serializer.text("");
            }
            serializer.endTag("", "PackageCategory");

            serializer.startTag("", "DestCountry");
            serializer.text(Country);
            serializer.endTag("", "DestCountry");

            serializer.startTag("", "DestCity");
            serializer.text(City);
            serializer.endTag("", "DestCity");

            serializer.startTag("", "DestRegion");
            serializer.text(Region);
            serializer.endTag("", "DestRegion");

            serializer.startTag("", "FromDate");
            // With no start date the search starts from today, formatted by currentDate as a
            // two-digit day, an abbreviated month name and a four-digit year.
            if (FromDate != null && !TextUtils.isEmpty(FromDate)) {
                serializer.text("" + FromDate);
            } else {
                serializer.text(current_Date);
            }
            serializer.endTag("", "FromDate");

            serializer.startTag("", "ToDate");
            serializer.text("");
            serializer.endTag("", "ToDate");

            serializer.startTag("", "MinDur");
            // Null is written as empty text, and any other value, including an empty string, is
            // written as it stands. MaxDur below follows the same rule.
            if (MinDur == null) {
                serializer.text("");
            } else {
                serializer.text("" + MinDur);
            }
            serializer.endTag("", "MinDur");

            serializer.startTag("", "MaxDur");
            if (MaxDur == null) {
                serializer.text("");
            } else {
                serializer.text("" + MaxDur);
            }
            serializer.endTag("", "MaxDur");

            serializer.startTag("", "MarketType");
            serializer.text("");
            serializer.endTag("", "MarketType");

            serializer.startTag("", "CustLocation");
            serializer.text("");
            serializer.endTag("", "CustLocation");

            // CustCurrency and Language come from the company info here, not from the caller, so
            // results are priced in the configured currency.
            serializer.startTag("", "CustCurrency");
            serializer.text(ApplicationController.getInstance().getDataModel().getCompanyInfo().getCustCurrency());
            serializer.endTag("", "CustCurrency");

            serializer.startTag("", "Language");
            serializer.text(ApplicationController.getInstance().getDataModel().getCompanyInfo().getLanguage());
            serializer.endTag("", "Language");

            serializer.startTag("", "Suppliers");
            serializer.text("");
            serializer.endTag("", "Suppliers");

            // Any FullSearch value other than 1 leaves both PackageHeadTitle and PackageHeadType
            // out of the request entirely, not merely empty.
            if (FullSearch == 1) {
                serializer.startTag("", "PackageHeadTitle");
                // Only the part before the first comma is sent as the title
                if (Title != null && !TextUtils.isEmpty(Title) && Title.contains(",")) {
                    // Example: Title "Summer Escapes, Kerala" becomes "Summer Escapes". The split
                    // keeps only the first element, so a title that begins with a comma becomes
                    // the empty string.
                    String[] array = Title.split(",");
                    Title = array[0];
                }
                serializer.text(Title);
                serializer.endTag("", "PackageHeadTitle");

                serializer.startTag("", "PackageHeadType");
                serializer.text(tag);
                serializer.endTag("", "PackageHeadType");
            }

            // This builder always asks for page 1, whatever value nextindex holds. Later pages are
            // requested through WriteGetPackageSearchMoreDetail, which writes the counter instead.
            serializer.startTag("", "PageIndex");
            serializer.text("1");
            serializer.endTag("", "PageIndex");

            serializer.startTag("", "PageSize");
            serializer.text("10");
            serializer.endTag("", "PageSize");

            serializer.endTag("", "SearchCriteria");

            // The request itself is XML, but ResponseFormat asks for a JSON reply.
            // CompressedResult False asks for it uncompressed.
            serializer.startTag("", "ResponseFormat");
            serializer.text("JSON");
            serializer.endTag("", "ResponseFormat");

            serializer.startTag("", "CompressedResult");
            serializer.text("False");
            serializer.endTag("", "CompressedResult");
            serializer.endDocument();

            // The fragment becomes the body of a PackageSearchQuery element inside the
            // fnSearchPackageForMobile call. WriteGetPackageSearchMoreDetail uses the same
            // operation and the same root element.
            String value = "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n" +
                    "<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\" xmlns:tem=\"http://tempuri.org/\">\n" +
                    "<soapenv:Header/>\n" +
                    "<soapenv:Body>\n" +
                    "<tem:fnSearchPackageForMobile>\n" +
                    "<tem:_searchInput>\n" +
                    " <![CDATA[<PackageSearchQuery>" + writer.toString() + " </PackageSearchQuery>]]>\n" +
                    "</tem:_searchInput>\n" +
                    " <tem:_requestType>XML</tem:_requestType>\n" +
                    "</tem:fnSearchPackageForMobile>\n" +
                    "</soapenv:Body>\n" +
                    "</soapenv:Envelope>";

            return "" + value;

        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Builds the first page of a filtered search for fnSearchPackageForMobileOnFilterrange.
     * selectedCategory is expected as a bracketed list, such as the text "[A, B]", and its first
     * and last characters are cut off to give "A, B". A null value throws NullPointerException,
     * and a value shorter than two characters makes substring throw
     * StringIndexOutOfBoundsException. Either exception is thrown before the serializer is
     * created.
     */
    public String WriteGetPackageSearchFilterApply(Boolean isNextPage, String min_prize,
                                                   String max_prize, String min_duration, String max_duration, String selectedCategory) {
        // A Boolean isNextPage of null throws on unboxing here. When it is true, the filter
        // counter keeps its earlier value.
        if (!isNextPage) {
            nextindexfilter = 1;
        }
        // Strip the surrounding brackets from the category list
        String abc = selectedCategory.substring(1, selectedCategory.length() - 1);

        XmlSerializer serializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();
        try {
            serializer.setOutput(writer);

            serializer.startTag("", "Header");
            serializer.startTag("", "CompId");
            serializer.text(ApplicationController.getInstance().getDataModel().getCompanyInfo().getCompId());
            serializer.endTag("", "CompId");

            serializer.startTag("", "Username");
            serializer.text(ApplicationController.getInstance().getDataModel().getCompanyInfo().getUserId());
            serializer.endTag("", "Username");

            serializer.startTag("", "Password");
            serializer.text(ApplicationController.getInstance().getDataModel().getCompanyInfo().getPassword());
            serializer.endTag("", "Password");

            serializer.startTag("", "Channel");
            serializer.text(ApplicationController.getInstance().getDataModel().getCompanyInfo().getChannel());
            serializer.endTag("", "Channel");

            serializer.startTag("", "UserType");
            serializer.text(ApplicationController.getInstance().getDataModel().getCompanyInfo().getUserType());
            serializer.endTag("", "UserType");


            serializer.startTag("", "SessionId");
            serializer.text(String.valueOf(sessionID));
            serializer.endTag("", "SessionId");

            serializer.startTag("", "BranchID");
            serializer.text(ApplicationController.getInstance().getDataModel().getCompanyInfo().getBranchID());
            serializer.endTag("", "BranchID");

            serializer.startTag("", "Domain");
            serializer.text(ApplicationController.getInstance().getDataModel().getCompanyInfo().getCorporate_Domain());
            serializer.endTag("", "Domain");

            serializer.startTag("", "SubagentDetails");
            serializer.startTag("", "SubagentId");
            serializer.text("");
            serializer.endTag("", "SubagentId");

            serializer.startTag("", "B2BBranchId");
            serializer.text("");
            serializer.endTag("", "B2BBranchId");

            serializer.startTag("", "AccountNo");
            serializer.text("");
            serializer.endTag("", "AccountNo");

            serializer.startTag("", "IsB2B2B");
            serializer.text("false");
            serializer.endTag("", "IsB2B2B");
            serializer.endTag("", "SubagentDetails");
            serializer.endTag("", "Header");

            serializer.startTag("", "SearchCriteria");

            // Price, Duration and the category element carry their values as min/max or Code
            // attributes on empty elements. Each value is passed through
            // TextUtility.checkIsStringEmpty before it is written.
            serializer.startTag("", "Price");
            serializer.attribute("", "min", TextUtility.checkIsStringEmpty(min_prize));
            serializer.attribute("", "max", TextUtility.checkIsStringEmpty(max_prize));
            serializer.endTag("", "Price");

            serializer.startTag("", "Duration");
            serializer.attribute("", "min", TextUtility.checkIsStringEmpty(min_duration));
            serializer.attribute("", "max", TextUtility.checkIsStringEmpty(max_duration));
            serializer.endTag("", "Duration");

            // WriteGetMorePackageSearchFilterApply writes the category under this same tag
            // spelling, so the two builders have to stay in step if the tag name is ever changed.
            serializer.startTag("", "Cateogry");
            serializer.attribute("", "Code", TextUtility.checkIsStringEmpty(abc));
            serializer.endTag("", "Cateogry");

            serializer.startTag("", "Language");
            serializer.text("" + ApplicationController.getInstance().getDataModel().getCompanyInfo().getLanguage());
            serializer.endTag("", "Language");

            // The first filtered page always asks for page 1. The reset counter is only sent by
            // WriteGetMorePackageSearchFilterApply.
            serializer.startTag("", "PageIndex");
            serializer.text("1");
            serializer.endTag("", "PageIndex");

            serializer.startTag("", "PageSize");
            serializer.text("10");
            serializer.endTag("", "PageSize");

            serializer.endTag("", "SearchCriteria");
            serializer.startTag("", "ResponseFormat");
            serializer.text("JSON");
            serializer.endTag("", "ResponseFormat");

            serializer.startTag("", "CompressedResult");
            serializer.text("False");
            serializer.endTag("", "CompressedResult");

            serializer.endDocument();

            // The same envelope shape as the plain search, but calling
            // fnSearchPackageForMobileOnFilterrange.
            String value = "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n" +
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

            return "" + value;

        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Builds a further page of the plain search for the same fnSearchPackageForMobile call,
     * advancing or resetting the shared nextindex counter. The destination routing matches
     * WriteGetPackageSearchDetail. Unlike that builder, PackageCode is always empty, the category
     * is only checked for null, and the head title is sent without being cut at a comma.
     */
    public String WriteGetPackageSearchMoreDetail(Boolean moreFlag,String nolc_cityc_CountryValue,String nolc_cityc_CountryType,String packageThemValue,String packageTypeValue,int packageListFlag,String startFrom,String minDur,String maxdur,String categorycode1){
        String cityc = "";
        String countryc = "";
        String regionc = "";
        // Example: packageListFlag 0 with type "region" and value "Europe" fills only regionc.
        // Three separate ifs are used, but only one of them can match a given type string.
        if(packageListFlag==0){
            if ((nolc_cityc_CountryType != null) && !TextUtils.isEmpty(nolc_cityc_CountryType)) {
                if (nolc_cityc_CountryType.equals("city")) {
                    cityc = nolc_cityc_CountryValue;
                }
                if (nolc_cityc_CountryType.equals("country")) {
                    countryc = nolc_cityc_CountryValue;
                }
                if (nolc_cityc_CountryType.equals("region")) {
                    regionc = nolc_cityc_CountryValue;
                }
            }
        }
        // Example: after WriteGetPackageSearchDetail(false, ...) leaves nextindex at 1, two calls
        // with moreFlag true send PageIndex 2 and then 3, and a call with false sends 1 again. A
        // null moreFlag throws on unboxing.
        if(moreFlag){
            nextindex = nextindex + 1;
        }else {
            nextindex = 1;
        }

        String currentdate = currentDate();

        XmlSerializer xs = Xml.newSerializer();
        StringWriter st = new StringWriter();
        try {
            xs.setOutput(st);

            xs.startTag("", "Header");
            xs.startTag("", "CompId");
            xs.text(ApplicationController.getInstance().getDataModel().getCompanyInfo().getCompId());
            xs.endTag("", "CompId");


            xs.startTag("", "Username");
            xs.text(ApplicationController.getInstance().getDataModel().getCompanyInfo().getUserId());
            xs.endTag("", "Username");

            xs.startTag("", "Password");
            xs.text(ApplicationController.getInstance().getDataModel().getCompanyInfo().getPassword());
            xs.endTag("", "Password");

            xs.startTag("", "Channel");
            xs.text(ApplicationController.getInstance().getDataModel().getCompanyInfo().getChannel());
            xs.endTag("", "Channel");

            xs.startTag("", "UserType");
            xs.text(ApplicationController.getInstance().getDataModel().getCompanyInfo().getUserType());
            xs.endTag("", "UserType");

            xs.startTag("", "SessionId");
            xs.text("" + sessionID);
            xs.endTag("", "SessionId");

            xs.startTag("", "BranchID");
            xs.text(ApplicationController.getInstance().getDataModel().getCompanyInfo().getBranchID());
            xs.endTag("", "BranchID");

            xs.startTag("", "Domain");
            xs.text(ApplicationController.getInstance().getDataModel().getCompanyInfo().getCorporate_Domain());
            xs.endTag("", "Domain");

            xs.startTag("", "SubagentDetails");

                xs.startTag("", "SubagentId");
                xs.text("");
                xs.endTag("", "SubagentId");

                xs.startTag("", "B2BBranchId");
                xs.text("");
                xs.endTag("", "B2BBranchId");

                xs.startTag("", "AccountNo");
                xs.text("");
                xs.endTag("", "AccountNo");

                xs.startTag("", "IsB2B2B");
                xs.text("false");
                xs.endTag("", "IsB2B2B");

            xs.endTag("", "SubagentDetails");

            xs.endTag("", "Header");


            xs.startTag("", "SearchCriteria");


                xs.startTag("", "PackageCode");
                xs.text("");
                xs.endTag("", "PackageCode");

                xs.startTag("", "PackageName");
                xs.text("");
                xs.endTag("", "PackageName");

                xs.startTag("", "PackageType");
                xs.text("");
                xs.endTag("", "PackageType");

                xs.startTag("", "PackageCategory");
                // Only null is replaced by empty text. An empty category string is sent as it
                // stands.
                if(categorycode1 != null){
                    xs.text("" + categorycode1);
                }else{
                    xs.text("");
                }

                xs.endTag("", "PackageCategory");

                xs.startTag("", "DestCountry");
                xs.text(countryc);
                xs.endTag("", "DestCountry");

                xs.startTag("", "DestCity");
                xs.text(cityc);
                xs.endTag("", "DestCity");

                xs.startTag("", "DestRegion");
                xs.text(regionc);
                xs.endTag("", "DestRegion");


                xs.startTag("", "FromDate");
                // With no startFrom the request falls back to today's date from currentDate, as
                // WriteGetPackageSearchDetail does.
                if(startFrom != null && !TextUtils.isEmpty(startFrom)) {
                    xs.text("" + startFrom);
                }else {
                    xs.text("" + currentdate);
                }
                xs.endTag("", "FromDate");


                xs.startTag("", "ToDate");
                xs.text("");
                xs.endTag("", "ToDate");

                xs.startTag("", "MinDur");
                if(minDur == null){
                    xs.text("");
                }else {
                    xs.text("" + minDur);
                }
                xs.endTag("", "MinDur");


                xs.startTag("", "MaxDur");
                if(maxdur != null){
                    xs.text(""+ maxdur);
                }else{
                    xs.text("");
                }
                xs.endTag("", "MaxDur");


                xs.startTag("", "MarketType");
                xs.text("");
                xs.endTag("", "MarketType");


                xs.startTag("", "CustLocation");
                xs.text("");
                xs.endTag("", "CustLocation");


                xs.startTag("", "CustCurrency");
                xs.text(ApplicationController.getInstance().getDataModel().getCompanyInfo().getCustCurrency());
                xs.endTag("", "CustCurrency");

                xs.startTag("", "Language");
                xs.text(ApplicationController.getInstance().getDataModel().getCompanyInfo().getLanguage());
                xs.endTag("", "Language");


                xs.startTag("", "Suppliers");
                xs.text("");
                xs.endTag("", "Suppliers");

            // Only flag 1 adds the head elements. packageThemValue is sent whole, commas included.
            if(packageListFlag==1){
                xs.startTag("", "PackageHeadTitle");
                xs.text(packageThemValue);
                xs.endTag("", "PackageHeadTitle");

                xs.startTag("", "PackageHeadType");
                xs.text(packageTypeValue);
                xs.endTag("", "PackageHeadType");
            }


            // The counter value set at the top of this call goes out as the page number, so the
            // increment has to happen before serialization.
            xs.startTag("", "PageIndex");
            xs.text(String.valueOf(nextindex));
            xs.endTag("", "PageIndex");

            xs.startTag("", "PageSize");
            xs.text("10");
            xs.endTag("", "PageSize");

            xs.endTag("", "SearchCriteria");

            xs.startTag("", "ResponseFormat");
            xs.text("JSON");
            xs.endTag("", "ResponseFormat");

            xs.startTag("", "CompressedResult");
            xs.text("False");
            xs.endTag("", "CompressedResult");


            xs.endDocument();

            String ep = "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n" +
                    "<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\" xmlns:tem=\"http://tempuri.org/\">\n" +
                    "<soapenv:Header/>\n" +
                    "<soapenv:Body>\n" +
                    "<tem:fnSearchPackageForMobile>\n" +
                    "<tem:_searchInput>\n" +
                    " <![CDATA[<PackageSearchQuery>"+st.toString()+" </PackageSearchQuery>]]>\n" +
                    "</tem:_searchInput>\n" +
                    " <tem:_requestType>XML</tem:_requestType>\n" +
                    "</tem:fnSearchPackageForMobile>\n" +
                    "</soapenv:Body>\n" +
                    "</soapenv:Envelope>";

            // Prefixing an empty string does not change the value. The envelope text itself is
            // returned.
            String string = "" + ep;
            return string;
        } catch (IOException e) {
            // After printing the exception, control falls through to the final return, so the
            // caller receives null.
            e.printStackTrace();
        }
        return null;
    }

    /**
     * A new SimpleDateFormat is built on each call, so no formatter is shared between threads. The
     * pattern-only constructor uses the device's default locale, so the abbreviated month name
     * follows the phone's language.
     */
    private String currentDate(){
        return new SimpleDateFormat("dd MMM yyyy").format(new Date());
    }

    /**
     * The first of four builders that differ only in DetailType: Overview here, then DATEANDPRICE,
     * INCANDEXC and CANCELLATION. Each one sends the package code, the validity from and to dates,
     * and the currency taken from the PackageList to fnPackageDetailForMobile. A null packageList
     * throws NullPointerException before any XML is written.
     */
    public String WriteGetPackageDetailOverview(PackageList packageList){

        // All four values are copied from the list entry as they stand, with no empty check, so
        // the detail request reuses the validity window the search result reported.
        String packid = packageList.getCode();
        String availabilityforDate = packageList.getValidForm();
        String toDate = packageList.getValidTo();
        String currencyc = packageList.getCurrency();

        XmlSerializer xs = Xml.newSerializer();
        StringWriter st = new StringWriter();
        try {
            xs.setOutput(st);


            // Detail queries name the company element CompCode, while the search builders write
            // CompId. Each builder keeps its own element name, and the value is the same company
            // id in both.
            xs.startTag("", "Header");

                xs.startTag("", "CompCode");

                xs.text(ApplicationController.getInstance().getDataModel().getCompanyInfo().getCompId());

                xs.endTag("", "CompCode");


                xs.startTag("", "Username");
                xs.text(ApplicationController.getInstance().getDataModel().getCompanyInfo().getUserId());
                xs.endTag("", "Username");

                xs.startTag("", "Password");
                xs.text(ApplicationController.getInstance().getDataModel().getCompanyInfo().getPassword());
                xs.endTag("", "Password");

                xs.startTag("", "Channel");
                xs.text(ApplicationController.getInstance().getDataModel().getCompanyInfo().getChannel());
                xs.endTag("", "Channel");

                xs.startTag("", "UserType");
                xs.text(ApplicationController.getInstance().getDataModel().getCompanyInfo().getUserType());
                xs.endTag("", "UserType");

                // "" + sessionID produces the same 36-character text as String.valueOf(sessionID)
                // in the other builders.
                xs.startTag("", "SessionId");
                xs.text("" + sessionID);
                xs.endTag("", "SessionId");

                xs.startTag("", "BranchID");
                xs.text(ApplicationController.getInstance().getDataModel().getCompanyInfo().getBranchID());
                xs.endTag("", "BranchID");

                xs.startTag("", "Domain");
                xs.text(ApplicationController.getInstance().getDataModel().getCompanyInfo().getCorporate_Domain());
                xs.endTag("", "Domain");

                xs.startTag("", "SubagentDetails");

                    xs.startTag("", "SubagentId");
                    xs.text("");
                    xs.endTag("", "SubagentId");

                    xs.startTag("", "B2BBranchId");
                    xs.text("");
                    xs.endTag("", "B2BBranchId");

                    xs.startTag("", "AccountNo");
                    xs.text("");
                    xs.endTag("", "AccountNo");

                    xs.startTag("", "IsB2B2B");
                    xs.text("false");
                    xs.endTag("", "IsB2B2B");

                xs.endTag("", "SubagentDetails");

            xs.endTag("", "Header");


            // FromDate and ToDate here are the package's own validity range taken from the search
            // result, not dates the user picked.
            xs.startTag("", "PackageDetails");

                xs.startTag("", "PackageCode");
                xs.text(packid);
                xs.endTag("", "PackageCode");

                xs.startTag("", "FromDate");
                xs.text(availabilityforDate);
                xs.endTag("", "FromDate");

                xs.startTag("", "ToDate");
                xs.text(toDate);
                xs.endTag("", "ToDate");

                xs.startTag("", "CustCurrency");
                xs.text(currencyc);
                xs.endTag("", "CustCurrency");

                // The language element is LanguageCode here, while the search headers use
                // Language.
                xs.startTag("", "LanguageCode");
                xs.text(ApplicationController.getInstance().getDataModel().getCompanyInfo().getLanguage());
                xs.endTag("", "LanguageCode");


            xs.endTag("", "PackageDetails");

            xs.startTag("", "ResponseFormat");
            xs.text("JSON");
            xs.endTag("", "ResponseFormat");


            xs.startTag("", "CompressedResult");
            xs.text("false");
            xs.endTag("", "CompressedResult");

            // DetailType is the only element that tells the four detail builders apart. Copying
            // this method to request another section means changing this text.
            xs.startTag("", "DetailType");
            xs.text("Overview");
            xs.endTag("", "DetailType");


            xs.endDocument();

            // The fragment is wrapped as PackageDetailQuery for fnPackageDetailForMobile, the
            // operation that all four detail builders share.
            String ep = "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n" +
                    "<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\" xmlns:tem=\"http://tempuri.org/\">\n" +
                    "<soapenv:Header/>\n" +
                    "<soapenv:Body>\n" +
                    "<tem:fnPackageDetailForMobile>\n" +
                    "<tem:_searchInput>\n" +
                    " <![CDATA[<PackageDetailQuery>"+st.toString()+" </PackageDetailQuery>]]>\n" +
                    "</tem:_searchInput>\n" +
                    " <tem:_requestType>XML</tem:_requestType>\n" +
                    "</tem:fnPackageDetailForMobile>\n" +
                    "</soapenv:Body>\n" +
                    "</soapenv:Envelope>";

            String string = "" + ep;
            return string;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Identical to WriteGetPackageDetailOverview except for the DetailType text. It takes the same
     * PackageList fields and returns null on IOException.
     */
    public String WriteGetPackageDetailDateAndPrice(PackageList packageList){

        String packid = packageList.getCode();
        String availabilityforDate = packageList.getValidForm();
        String toDate = packageList.getValidTo();
        String currencyc = packageList.getCurrency();

        XmlSerializer xs = Xml.newSerializer();
        StringWriter st = new StringWriter();
        try {
            xs.setOutput(st);


            xs.startTag("", "Header");

            xs.startTag("", "CompCode");

            xs.text(ApplicationController.getInstance().getDataModel().getCompanyInfo().getCompId());

            xs.endTag("", "CompCode");


            xs.startTag("", "Username");
            xs.text(ApplicationController.getInstance().getDataModel().getCompanyInfo().getUserId());
            xs.endTag("", "Username");

            xs.startTag("", "Password");
            xs.text(ApplicationController.getInstance().getDataModel().getCompanyInfo().getPassword());
            xs.endTag("", "Password");

            xs.startTag("", "Channel");
            xs.text(ApplicationController.getInstance().getDataModel().getCompanyInfo().getChannel());
            xs.endTag("", "Channel");

            xs.startTag("", "UserType");
            xs.text(ApplicationController.getInstance().getDataModel().getCompanyInfo().getUserType());
            xs.endTag("", "UserType");

            xs.startTag("", "SessionId");
            xs.text("" + sessionID);
            xs.endTag("", "SessionId");

            xs.startTag("", "BranchID");
            xs.text(ApplicationController.getInstance().getDataModel().getCompanyInfo().getBranchID());
            xs.endTag("", "BranchID");

            xs.startTag("", "Domain");
            xs.text(ApplicationController.getInstance().getDataModel().getCompanyInfo().getCorporate_Domain());
            xs.endTag("", "Domain");

            xs.startTag("", "SubagentDetails");

            xs.startTag("", "SubagentId");
            xs.text("");
            xs.endTag("", "SubagentId");

            xs.startTag("", "B2BBranchId");
            xs.text("");
            xs.endTag("", "B2BBranchId");

            xs.startTag("", "AccountNo");
            xs.text("");
            xs.endTag("", "AccountNo");

            xs.startTag("", "IsB2B2B");
            xs.text("false");
            xs.endTag("", "IsB2B2B");

            xs.endTag("", "SubagentDetails");

            xs.endTag("", "Header");


            xs.startTag("", "PackageDetails");

            xs.startTag("", "PackageCode");
            xs.text(packid);
            xs.endTag("", "PackageCode");

            xs.startTag("", "FromDate");
            xs.text(availabilityforDate);
            xs.endTag("", "FromDate");

            xs.startTag("", "ToDate");
            xs.text(toDate);
            xs.endTag("", "ToDate");

            xs.startTag("", "CustCurrency");
            xs.text(currencyc);
            xs.endTag("", "CustCurrency");

            xs.startTag("", "LanguageCode");
            xs.text(ApplicationController.getInstance().getDataModel().getCompanyInfo().getLanguage());
            xs.endTag("", "LanguageCode");


            xs.endTag("", "PackageDetails");


            xs.startTag("", "ResponseFormat");
            xs.text("JSON");
            xs.endTag("", "ResponseFormat");


            xs.startTag("", "CompressedResult");
            xs.text("false");
            xs.endTag("", "CompressedResult");

            // This DetailType text selects the date-and-price section of the same detail call.
            xs.startTag("", "DetailType");
            xs.text("DATEANDPRICE");
            xs.endTag("", "DetailType");


            xs.endDocument();

            String ep = "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n" +
                    "<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\" xmlns:tem=\"http://tempuri.org/\">\n" +
                    "<soapenv:Header/>\n" +
                    "<soapenv:Body>\n" +
                    "<tem:fnPackageDetailForMobile>\n" +
                    "<tem:_searchInput>\n" +
                    " <![CDATA[<PackageDetailQuery>"+st.toString()+" </PackageDetailQuery>]]>\n" +
                    "</tem:_searchInput>\n" +
                    " <tem:_requestType>XML</tem:_requestType>\n" +
                    "</tem:fnPackageDetailForMobile>\n" +
                    "</soapenv:Body>\n" +
                    "</soapenv:Envelope>";

            String string = "" + ep;
            return string;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Identical to WriteGetPackageDetailOverview except for DetailType, which is INCANDEXC here.
     */
    public String WriteGetPackageDetailExcAndInc(PackageList packageList){

        String packid = packageList.getCode();
        String availabilityforDate = packageList.getValidForm();
        String toDate = packageList.getValidTo();
        String currencyc = packageList.getCurrency();

        XmlSerializer xs = Xml.newSerializer();
        StringWriter st = new StringWriter();
        try {
            xs.setOutput(st);


            xs.startTag("", "Header");

            xs.startTag("", "CompCode");

            xs.text(ApplicationController.getInstance().getDataModel().getCompanyInfo().getCompId());

            xs.endTag("", "CompCode");


            xs.startTag("", "Username");
            xs.text(ApplicationController.getInstance().getDataModel().getCompanyInfo().getUserId());
            xs.endTag("", "Username");

            xs.startTag("", "Password");
            xs.text(ApplicationController.getInstance().getDataModel().getCompanyInfo().getPassword());
            xs.endTag("", "Password");

            xs.startTag("", "Channel");
            xs.text(ApplicationController.getInstance().getDataModel().getCompanyInfo().getChannel());
            xs.endTag("", "Channel");

            xs.startTag("", "UserType");
            xs.text(ApplicationController.getInstance().getDataModel().getCompanyInfo().getUserType());
            xs.endTag("", "UserType");

            xs.startTag("", "SessionId");
            xs.text("" + sessionID);
            xs.endTag("", "SessionId");

            xs.startTag("", "BranchID");
            xs.text(ApplicationController.getInstance().getDataModel().getCompanyInfo().getBranchID());
            xs.endTag("", "BranchID");

            xs.startTag("", "Domain");
            xs.text(ApplicationController.getInstance().getDataModel().getCompanyInfo().getCorporate_Domain());
            xs.endTag("", "Domain");

            xs.startTag("", "SubagentDetails");

            xs.startTag("", "SubagentId");
            xs.text("");
            xs.endTag("", "SubagentId");

            xs.startTag("", "B2BBranchId");
            xs.text("");
            xs.endTag("", "B2BBranchId");

            xs.startTag("", "AccountNo");
            xs.text("");
            xs.endTag("", "AccountNo");

            xs.startTag("", "IsB2B2B");
            xs.text("false");
            xs.endTag("", "IsB2B2B");

            xs.endTag("", "SubagentDetails");

            xs.endTag("", "Header");


            xs.startTag("", "PackageDetails");

            xs.startTag("", "PackageCode");
            xs.text(packid);
            xs.endTag("", "PackageCode");

            xs.startTag("", "FromDate");
            xs.text(availabilityforDate);
            xs.endTag("", "FromDate");

            xs.startTag("", "ToDate");
            xs.text(toDate);
            xs.endTag("", "ToDate");

            xs.startTag("", "CustCurrency");
            xs.text(currencyc);
            xs.endTag("", "CustCurrency");

            xs.startTag("", "LanguageCode");
            xs.text(ApplicationController.getInstance().getDataModel().getCompanyInfo().getLanguage());
            xs.endTag("", "LanguageCode");


            xs.endTag("", "PackageDetails");


            xs.startTag("", "ResponseFormat");
            xs.text("JSON");
            xs.endTag("", "ResponseFormat");


            xs.startTag("", "CompressedResult");
            xs.text("false");
            xs.endTag("", "CompressedResult");

            // This DetailType text selects the inclusions and exclusions section.
            xs.startTag("", "DetailType");
            xs.text("INCANDEXC");
            xs.endTag("", "DetailType");


            xs.endDocument();

            String ep = "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n" +
                    "<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\" xmlns:tem=\"http://tempuri.org/\">\n" +
                    "<soapenv:Header/>\n" +
                    "<soapenv:Body>\n" +
                    "<tem:fnPackageDetailForMobile>\n" +
                    "<tem:_searchInput>\n" +
                    " <![CDATA[<PackageDetailQuery>"+st.toString()+" </PackageDetailQuery>]]>\n" +
                    "</tem:_searchInput>\n" +
                    " <tem:_requestType>XML</tem:_requestType>\n" +
                    "</tem:fnPackageDetailForMobile>\n" +
                    "</soapenv:Body>\n" +
                    "</soapenv:Envelope>";

            String string = "" + ep;
            return string;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The fourth detail builder, with DetailType CANCELLATION. The result is held in soapreq,
     * which is assigned only once the envelope is complete. An IOException returns null from
     * inside the catch, so the empty initial value is never returned.
     */
    public String WriteGetPackageDetailCancellation(PackageList packageList) {
        String mpackageCode = packageList.getCode();
        String mvalidForm = packageList.getValidForm();
        String mvalidTo = packageList.getValidTo();
        String mcustCurrency = packageList.getCurrency();
        XmlSerializer xmlSerializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();
        // Initialised only so that the return after the try compiles. It is overwritten on
        // success.
        String soapreq = "";

        try {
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
            // this.sessionID is the same field the other builders read without the qualifier.
            xmlSerializer.text(String.valueOf(this.sessionID));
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

            xmlSerializer.endDocument();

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
            return null;
        }
        return soapreq;
    }
    /**
     * Builds a standalone getPaymentModeDetailsRQ document with an XML declaration and no SOAP
     * envelope. It writes the credentials, the traveller entity's currencyCode, the session id,
     * the website and branch ids and a fixed product code. It catches any Exception, not only
     * IOException, and still returns the writer's content, which after a failure holds whatever
     * was written up to that point.
     */
    public String WritePaymentXml( SelectTravellerEntity mselectTravellerEntity) {

        XmlSerializer xmlSerializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();
        try {
            xmlSerializer.setOutput(writer);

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

            // The search currency comes from the traveller entity, not from the company info that
            // supplies the credentials above.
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

            // A fixed literal, written on every call.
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
        // Returned even after a caught exception, so the caller cannot tell a partial document
        // from a complete one by a null check.
        return writer.toString();
    }

    /**
     * Builds the send-us-a-query enquiry for fnPackageEnquiryFormobile. Contact fields come from
     * the query form object, package fields from the detail overview, and the date argument goes
     * into TravelDate as given. The overload that takes a LoginEntity has the same name but builds
     * a client registration instead.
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

            // CustLocation and CustCurrency are empty in this header, the same as the country
            // search header, and there is no Domain element.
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

            // First name, last name, mobile number, email and description go to the serializer
            // without any empty check. Destination and tour type below get one, and the city is
            // checked for null only.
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
            // Destination is written only when it is non-null and non-empty. Otherwise the element
            // is empty.
            if (packageSendUsQuiery.getSend_us_a_query_destination()!= null && !TextUtils.isEmpty(packageSendUsQuiery.getSend_us_a_query_destination())) {
                xmlSerializer.text(packageSendUsQuiery.getSend_us_a_query_destination());
            } else
                xmlSerializer.text("");
            xmlSerializer.endTag("", "Destination");

            xmlSerializer.startTag("", "TourType");
            if (packageSendUsQuiery.tour_type!= null && !TextUtils.isEmpty(packageSendUsQuiery.tour_type)) {
                xmlSerializer.text(packageSendUsQuiery.tour_type);
            } else
                xmlSerializer.text("");
            xmlSerializer.endTag("", "TourType");

            xmlSerializer.startTag("", "MoreDetail");
            xmlSerializer.text(packageSendUsQuiery.getSend_us_a_query_description());
            xmlSerializer.endTag("", "MoreDetail");

            xmlSerializer.startTag("", "Country");
            xmlSerializer.text("");
            xmlSerializer.endTag("", "Country");

            // The package code, type, market and name all come from packageDetailOverview, so the
            // caller must pass the overview of the package the enquiry is about.
            xmlSerializer.startTag("", "PkgCode");
            xmlSerializer.text(packageDetailOverview.getDetailPackageCode());
            xmlSerializer.endTag("", "PkgCode");

            // Only null is replaced here. An empty city string goes out as it stands.
            xmlSerializer.startTag("", "CityLike");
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

            // The fragment is wrapped as PackageEnquiry for fnPackageEnquiryFormobile.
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
     * Builds the next page of a filtered search. selectedMap has the same bracketed-list
     * precondition as WriteGetPackageSearchFilterApply. Unlike that builder, the price and
     * duration values are written without checkIsStringEmpty. PageIndex carries the
     * nextindexfilter counter.
     */
    public String WriteGetMorePackageSearchFilterApply(Boolean b, String minprice, String maxprice, String minduration, String maxduration, String selectedMap) {

        // Example: after WriteGetPackageSearchFilterApply(false, ...) sets the counter to 1, a
        // call here with b true sends page 2. A call with b false leaves the counter unchanged and
        // resends the same page. A null b throws on unboxing.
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
            // These values reach the attributes unchecked, so the caller has to supply the strings
            // to send.
            xmlSerializer.attribute("", "min", minprice);
            xmlSerializer.attribute("", "max", maxprice);
            xmlSerializer.endTag("", "Price");

            xmlSerializer.startTag("", "Duration");
            xmlSerializer.attribute("", "min", minduration);
            xmlSerializer.attribute("", "max", maxduration);
            xmlSerializer.endTag("", "Duration");

            xmlSerializer.startTag("", "Cateogry");
            xmlSerializer.attribute("", "Code", selectedMap1);
            xmlSerializer.endTag("", "Cateogry");

            xmlSerializer.startTag("", "Language");
            xmlSerializer.text(ApplicationController.getInstance().getDataModel().getCompanyInfo().getLanguage());
            xmlSerializer.endTag("", "Language");

            // The only place the filter counter is sent. The first-page filter builder hardcodes
            // 1.
            xmlSerializer.startTag("", "PageIndex");
            xmlSerializer.text(String.valueOf(nextindexfilter));
            xmlSerializer.endTag("", "PageIndex");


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
        // String.replaceAll treats each first argument as a regular expression, and the steps run
        // in order on the result of the one before. Example: "&amp;lt;b&amp;gt;" becomes
        // "<b&amp;gt;" after this line and "<b>" after the "&amp;gt;" step.
        packageOverview = packageOverview.replaceAll("&amp;lt;", "<");
        packageOverview = packageOverview.replaceAll("&amp;gt;&amp;lt;", ">");
        packageOverview = packageOverview.replaceAll("&amp;gt;", ">");
        packageOverview = packageOverview.replaceAll("&amp;gt;", ">");
        // "&nbsp;" is removed whole first. The next line then removes any leftover bare "nbsp"
        // text, including inside ordinary words.
        packageOverview = packageOverview.replaceAll("&nbsp;", "");
        // This runs after the "&nbsp;" removal, so it only deletes bare "nbsp" text. That includes
        // the letters inside any word that contains them.
        packageOverview = packageOverview.replaceAll("nbsp", "");
        // This runs after the "&amp;gt;" and "&amp;lt;" forms are handled, so it only strips
        // "&amp" that was not part of those.
        packageOverview = packageOverview.replaceAll("&amp", "");
        // The right single quotation mark is deleted outright, so text such as "don’t" becomes
        // "dont".
        packageOverview = packageOverview.replaceAll("\u2019", "");
        // In the pattern the dot matches any one character. Example: "&amp;amp;" is reduced to
        // ";amp;" by the earlier "&amp" step, and this step then removes all five characters.
        packageOverview = packageOverview.replaceAll(".amp;", "");
        // Left and right curly double quotes are both replaced by a straight single quote.
        packageOverview = packageOverview.replaceAll("\u201C", "'");
        packageOverview = packageOverview.replaceAll("\u201D", "'");
        // The matching runs left to right without overlap, so ";;;" loses one pair and keeps a
        // single ";".
        packageOverview = packageOverview.replaceAll(";;", "");

        return packageOverview;
    }

    /**
     * Builds the package-head query for fnGetPackageHeadForMobile, wrapped as PackageHeadQuery. It
     * has no criteria section: only the Header and the response format. On IOException it returns
     * null.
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
            // The only SOAP builder here that sends an empty SessionId instead of the instance's
            // session id.
            xmlSerializer.text("");
            xmlSerializer.endTag("", "SessionId");

            xmlSerializer.startTag("", "BranchID");
            xmlSerializer.text(ApplicationController.getInstance().getDataModel().getCompanyInfo().getBranchID());
            xmlSerializer.endTag("", "BranchID");

            xmlSerializer.startTag("", "Domain");
            xmlSerializer.text(ApplicationController.getInstance().getDataModel().getCompanyInfo().getCorporate_Domain());
            xmlSerializer.endTag("", "Domain");

            xmlSerializer.startTag("", "SubagentDetails");

            // Here the customer currency goes inside SubagentDetails as Currency, a position no
            // other header in this class uses.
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


    /**
     * Builds the AddBookingFormobile request that follows a completed payment. It first derives
     * passenger totals, the hotel type and the joined city and destination strings, and writes the
     * totals and hotel type onto selectTravellerEntity. It then serializes BookingInfo: general
     * info, passenger counts, the client, a breakdown per room type, three cost lists, the
     * travellers, payment request and response, and totals. It returns null on IOException.
     */
    public String WriteGetPackageCongratulationCheckout(SelectTravellerEntity selectTravellerEntity, PGCardCredentials pgCardCredentials, String PayMode, Card card, String CoinsAddStatus, String TransIDC2Pay, String PGAuthCode, String PGEMICode, VerificationCheckEntity verificationCheckEntity){
        StringBuilder citySoloBuilder=new StringBuilder();
        StringBuilder cityCodeSoloBuilder=new StringBuilder();
         // Each room's adult count string passes through checkIsStringDoubleEmpty before
         // Double.parseDouble. Example: double "2", twin "1" and the other rooms empty give 3.0,
         // which is later written as "3.0".
         selectTravellerEntity.totalNumberOfAdult=
                 Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(selectTravellerEntity.packageDoubleRoom.getNumberOfAdults()))+
                                                    Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(selectTravellerEntity.twinRoomEntity.getNumberOfAdults()))
                                                +Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(selectTravellerEntity.tripleRoomEntity.getNumberOfAdults()))
                                                + Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(selectTravellerEntity.singleRoomEntity.getNumberOfAdults()))
                                                + Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(selectTravellerEntity.quadRoomEntity.getNumberOfAdults()));
        // Children are summed the same way. This total is stored on the entity and later written
        // as NoOfChild.
        selectTravellerEntity.totalNumberOfChild=
                Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(selectTravellerEntity.packageDoubleRoom.getNumberOfChild()))+
                        Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(selectTravellerEntity.twinRoomEntity.getNumberOfChild()))
                        +Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(selectTravellerEntity.tripleRoomEntity.getNumberOfChild()))
                        + Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(selectTravellerEntity.singleRoomEntity.getNumberOfChild()))
                        + Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(selectTravellerEntity.quadRoomEntity.getNumberOfChild()));
        // Infants are summed from the five per-room infant frequencies, with no string parsing.
        selectTravellerEntity.totalNumberOfInfant=
                 selectTravellerEntity.packageDoubleRoom.getDoubleRoomInfantFrequency()+
                        selectTravellerEntity.twinRoomEntity.getTwin_InfantFrequency()
                        +selectTravellerEntity.tripleRoomEntity.getTripleRoomInfantFrequency()
                        + selectTravellerEntity.singleRoomEntity.getSingleRoomInfantFrequency()
                        + selectTravellerEntity.quadRoomEntity.getQuadRoomInfantFrequency();


        // The room type is matched without regard to case. Standard maps to 1, Deluxe to 2 and
        // Premium to 3. Any other value leaves hotelType at whatever it held before, and a null
        // roomType throws NullPointerException. The value becomes the HotelType attribute of every
        // CategoryDetails entry.
        if (selectTravellerEntity.roomType.equalsIgnoreCase("Standard")){
            selectTravellerEntity.hotelType =1;
        }else if (selectTravellerEntity.roomType.equalsIgnoreCase("Deluxe")){
            selectTravellerEntity.hotelType =2;
        }else if (selectTravellerEntity.roomType.equalsIgnoreCase("Premium")){
            selectTravellerEntity.hotelType =3;
        }
        // Names and codes are appended with no separator. Example: departure cities "Delhi" and
        // "Agra" give "DelhiAgra", and codes "DEL" and "AGR" give "DELAGR".
        for (int i = 0; i<selectTravellerEntity.packageDateAndCityList.size(); i++){
            String city=selectTravellerEntity.packageDateAndCityList.get(i).getDeptCity_Name();
            String cityCode=selectTravellerEntity.packageDateAndCityList.get(i).getDeptCity_code();
            citySoloBuilder.append(city);
            cityCodeSoloBuilder.append(cityCode);
        }
        // last period start that matches the selected departure date
        String tourFull= null;
        // Every entry is compared case-insensitively with the selected calendar date, and the last
        // match wins. The value stays null when the list is null or nothing matches. A null
        // period_from on any entry throws NullPointerException.
        if (selectTravellerEntity.dateAndPriceList!=null){
            for (int i = 0; i < selectTravellerEntity.dateAndPriceList.size(); i++){
                if(selectTravellerEntity.dateAndPriceList.get(i).getPeriod_from().equalsIgnoreCase(selectTravellerEntity.calenderSelectedDate)){
                    tourFull=selectTravellerEntity.dateAndPriceList.get(i).getPeriod_from();
                }
            }
        }



        StringBuilder countryStringBuilder=new StringBuilder();
        StringBuilder departCityCodeBuilder= new StringBuilder();
        StringBuilder departCityNameBuilder=new StringBuilder();
        Boolean firstTimeCountry=true;
        // Each destination adds its city code followed by ", ", so codes "PAR" and "NCE" give
        // "PAR, NCE, " with the trailing separator. A text such as "Paris:France" splits into a
        // name and a country. Texts without a colon add only their code.
        for(int i=0;i<selectTravellerEntity.packageDetailOverview.getDestinationDetailOverviews().size();i++){
            departCityCodeBuilder.append(((DestinationDetailOverview) selectTravellerEntity.packageDetailOverview.getDestinationDetailOverviews().get(i)).getCityCode()+", ");
            String destinationParts[]=((DestinationDetailOverview) selectTravellerEntity.packageDetailOverview.getDestinationDetailOverviews().get(i)).getText().split(":");
            // Only texts that contain a colon add a name, and that name is the part before the
            // first colon.
            if (((DestinationDetailOverview) selectTravellerEntity.packageDetailOverview.getDestinationDetailOverviews().get(i)).getText().contains(":")){
                departCityNameBuilder.append(destinationParts[0]+", ");
            }

            // the country is taken from the first destination only
            if (firstTimeCountry){
                // If the first destination has no colon, the country stays empty even when later
                // destinations have one. For a text ending in a colon, such as "Paris:", split
                // drops the trailing empty part, and reading index 1 throws
                // ArrayIndexOutOfBoundsException.
                if (((DestinationDetailOverview) selectTravellerEntity.packageDetailOverview.getDestinationDetailOverviews().get(i)).getText().contains(":")){
                    countryStringBuilder.append(destinationParts[1]);

                }
                firstTimeCountry=false;
            }
        }

        XmlSerializer xmlSerializer=Xml.newSerializer();
        StringWriter stringWriter=new StringWriter();
        try{
            xmlSerializer.setOutput(stringWriter);

            // The booking fragment starts straight with top-level fields and has no credential
            // Header. The AffiliateID literal is fixed.
            xmlSerializer.startTag("","AffiliateID");
            xmlSerializer.text("Mobile");
            xmlSerializer.endTag("","AffiliateID");

            xmlSerializer.startTag("","SessionID");
            xmlSerializer.text(String.valueOf(sessionID));
            xmlSerializer.endTag("","SessionID");

            xmlSerializer.startTag("","CustCurrency");
            xmlSerializer.text(selectTravellerEntity.currencyCode);
            xmlSerializer.endTag("","CustCurrency");

            // In this builder CompCode and BranchID come from ApplicationController's user info.
            // WriteGetPackageQLPGCheckout reads them from the company info instead.
            xmlSerializer.startTag("","CompCode");
            xmlSerializer.text(TextUtility.checkIsStringEmpty(ApplicationController.getInstance().getUserInfo().getCompanyId()));
            xmlSerializer.endTag("","CompCode");

            xmlSerializer.startTag("","PackageID");
            xmlSerializer.text(selectTravellerEntity.packageDetailOverview.getDetailPackageCode());
            xmlSerializer.endTag("","PackageID");

            xmlSerializer.startTag("","BranchID");
            xmlSerializer.text(ApplicationController.getInstance().getUserInfo().getBranchId());
            xmlSerializer.endTag("","BranchID");

            xmlSerializer.startTag("","GeneralInfo");
            xmlSerializer.startTag("","Categories");
            StringBuilder category=new StringBuilder();
            // The codes are joined with commas and no trailing comma. Example: codes A, B and C
            // give "A,B,C", and an empty list gives "".
            for (int i=0;i<selectTravellerEntity.packageDetailOverview.getCategoryDetails().size();i++){
                String categoryString=((CategoryDetails) selectTravellerEntity.packageDetailOverview.getCategoryDetails().get(i)).getCode();
                if (i==selectTravellerEntity.packageDetailOverview.getCategoryDetails().size()-1){
                    category.append(categoryString);
                }else {
                    category.append(categoryString+",");
                }
            }
            xmlSerializer.text(TextUtility.checkIsStringEmpty(String.valueOf(category)));
            xmlSerializer.endTag("","Categories");

            xmlSerializer.startTag("","ValidityCode");
            xmlSerializer.text(TextUtility.checkIsStringEmpty(selectTravellerEntity.DeptCity_Avail_dept_code));
            xmlSerializer.endTag("","ValidityCode");

            xmlSerializer.startTag("","ValidityDate");
            // The from and to dates are joined with a hyphen. String concatenation turns a null
            // date into the text "null".
            xmlSerializer.text(selectTravellerEntity.packageDetailOverview.getDt_validityFomDate()+"-"+selectTravellerEntity.packageDetailOverview.getDt_ValidityToDate());
            xmlSerializer.endTag("","ValidityDate");

            xmlSerializer.startTag("","Cities");
            xmlSerializer.text(String.valueOf(citySoloBuilder));
            xmlSerializer.endTag("","Cities");

            xmlSerializer.startTag("","Citycodes");
            xmlSerializer.text(String.valueOf(cityCodeSoloBuilder));
            xmlSerializer.endTag("","Citycodes");

            xmlSerializer.startTag("","Country");
            xmlSerializer.text(String.valueOf(countryStringBuilder));
            Logger.i("CountryBuilder","::"+countryStringBuilder);
            xmlSerializer.endTag("","Country");

            xmlSerializer.startTag("","DepartCityCode");
            xmlSerializer.text(String.valueOf(departCityCodeBuilder));
            xmlSerializer.endTag("","DepartCityCode");

            xmlSerializer.startTag("","DepartCityName");
            xmlSerializer.text(String.valueOf(departCityNameBuilder));
            xmlSerializer.endTag("","DepartCityName");

            xmlSerializer.startTag("","DepartDate");
            xmlSerializer.text(TextUtility.checkIsStringEmpty(selectTravellerEntity.calenderSelectedDate));
            xmlSerializer.endTag("","DepartDate");

            xmlSerializer.startTag("","CostingCategory");
            xmlSerializer.text("");
            xmlSerializer.endTag("","CostingCategory");

            xmlSerializer.startTag("","ImagePath");
            xmlSerializer.text("");
            xmlSerializer.endTag("","ImagePath");

            xmlSerializer.startTag("","TourFull");
            xmlSerializer.text(TextUtility.checkIsStringEmpty(tourFull));
            xmlSerializer.endTag("","TourFull");
            xmlSerializer.endTag("","GeneralInfo");

            xmlSerializer.startTag("","NumberOfPassengers");
            // String.valueOf on the double totals keeps the decimal part, so three adults are sent
            // as "3.0".
            xmlSerializer.attribute("","NoOfAdult", TextUtility.checkIsStringEmpty(String.valueOf(selectTravellerEntity.totalNumberOfAdult)));
            xmlSerializer.attribute("","NoOfChild",TextUtility.checkIsStringEmpty(String.valueOf(selectTravellerEntity.totalNumberOfChild)));
            xmlSerializer.attribute("","NoOfInfant",TextUtility.checkIsStringEmpty(String.valueOf(selectTravellerEntity.totalNumberOfInfant)));
            xmlSerializer.endTag("","NumberOfPassengers");

            xmlSerializer.startTag("","ClientDetails");

            xmlSerializer.startTag("","ClientID");
            xmlSerializer.text("");
            xmlSerializer.endTag("","ClientID");

            // client details are written once, from the first adult
            Boolean first=true;
            // The client block is written at most once, for the first non-null room entry. Its
            // values come from static fields of SelectTravellerEntity, not from that entry. If the
            // list is empty or every entry is null, ClientDetails holds only ClientID.
            for(int i=0;i<selectTravellerEntity.packagePassengerEntity.oneRoomTypeAdultEntities.size();i++){
                if (selectTravellerEntity.packagePassengerEntity.oneRoomTypeAdultEntities.get(i)!=null){

                    if (first){

                        xmlSerializer.startTag("","Title");
                        xmlSerializer.text(TextUtility.checkIsStringEmpty(SelectTravellerEntity.firstTimeAdultTitle));
                        xmlSerializer.endTag("","Title");

                        xmlSerializer.startTag("","FName");
                        xmlSerializer.text(TextUtility.checkIsStringEmpty(SelectTravellerEntity.firstTimeAdultfirstName));
                        xmlSerializer.endTag("","FName");

                        xmlSerializer.startTag("","MName");
                        xmlSerializer.text("");
                        xmlSerializer.endTag("","MName");

                        xmlSerializer.startTag("","LName");
                        xmlSerializer.text(TextUtility.checkIsStringEmpty(SelectTravellerEntity.firstTimeAdultLastName));
                        xmlSerializer.endTag("","LName");

                        xmlSerializer.startTag("","Email");
                        // emailAddress is a static field on SelectTravellerEntity. Concatenating
                        // it with "" turns null into the text "null" instead of passing null to
                        // the serializer.
                        xmlSerializer.text((SelectTravellerEntity.emailAddress)+"");
                        xmlSerializer.endTag("","Email");

                        // The billing and delivery addresses carry identical attributes: the lead
                        // adult's title and names plus the email, with every address part empty.
                        xmlSerializer.startTag("","AddressInfo");
                            xmlSerializer.startTag("","BillingAddress");

                                xmlSerializer.attribute("","Title",TextUtility.checkIsStringEmpty(SelectTravellerEntity.firstTimeAdultTitle));
                                xmlSerializer.attribute("","FName",TextUtility.checkIsStringEmpty(SelectTravellerEntity.firstTimeAdultfirstName));
                                xmlSerializer.attribute("","MName","");
                                xmlSerializer.attribute("","LName",TextUtility.checkIsStringEmpty(SelectTravellerEntity.firstTimeAdultLastName));
                                xmlSerializer.attribute("","Address","");
                                xmlSerializer.attribute("","City","");
                                xmlSerializer.attribute("","State","");
                                xmlSerializer.attribute("","Country","");
                                xmlSerializer.attribute("","PostCode","");
                                xmlSerializer.attribute("","Email",(SelectTravellerEntity.emailAddress)+"");

                            xmlSerializer.endTag("","BillingAddress");

                            xmlSerializer.startTag("","DeliveryAddress");

                                xmlSerializer.attribute("","Title",TextUtility.checkIsStringEmpty(SelectTravellerEntity.firstTimeAdultTitle));
                                xmlSerializer.attribute("","FName",TextUtility.checkIsStringEmpty(SelectTravellerEntity.firstTimeAdultfirstName));
                                xmlSerializer.attribute("","MName","");
                                xmlSerializer.attribute("","LName",TextUtility.checkIsStringEmpty(SelectTravellerEntity.firstTimeAdultLastName));
                                xmlSerializer.attribute("","Address","");
                                xmlSerializer.attribute("","City","");
                                xmlSerializer.attribute("","State","");
                                xmlSerializer.attribute("","Country","");
                                xmlSerializer.attribute("","PostCode","");
                                xmlSerializer.attribute("","Email",(SelectTravellerEntity.emailAddress)+"");

                            xmlSerializer.endTag("","DeliveryAddress");
                        xmlSerializer.endTag("","AddressInfo");
                        first=false;
                    }
                }
            }

            xmlSerializer.endTag("","ClientDetails");

            xmlSerializer.startTag("","RoomsInfo");


            // Every room type element is written even when it has no guests. Empty counts fall
            // back to "0" in the Count attributes below.
            xmlSerializer.startTag("","Single");

                xmlSerializer.startTag("","Adult");
                xmlSerializer.attribute("","CostCode",TextUtility.checkIsStringEmpty(selectTravellerEntity.singleRoomEntity.Category_code));
                // Count falls back to "0" when the single room's adult string is null or empty.
                // Otherwise it is sent as entered.
                xmlSerializer.attribute("","Count",(selectTravellerEntity.singleRoomEntity.getNumberOfAdults()!=null &&
                    !TextUtils.isEmpty(selectTravellerEntity.singleRoomEntity.getNumberOfAdults())?selectTravellerEntity.singleRoomEntity.getNumberOfAdults():"0"));
                xmlSerializer.attribute("","CostPerAdult",TextUtility.checkIsStringEmpty(String.valueOf(selectTravellerEntity.singleRoomEntity.getSingleBasicCost())));
                // The single room's TotalCost comes from its stored net cost, not from count times
                // cost as in the other rooms.
                xmlSerializer.attribute("","TotalCost",TextUtility.checkIsStringEmpty(String.valueOf(selectTravellerEntity.singleRoomEntity.getSingleRoomNetCost())));
                xmlSerializer.endTag("","Adult");

                xmlSerializer.startTag("","Children");
                    // a child in a single room is sent as an infant
                    if (Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(selectTravellerEntity.singleRoomEntity.getNumberOfChild()))>0){
                            // Only one Child entry, Sequence 1, is written, even when the single
                            // room's child count is above one. It uses the infant cost code and
                            // the infant basic cost.
                            xmlSerializer.startTag("","Child");
                                xmlSerializer.attribute("","Sequence","1");
                                xmlSerializer.attribute("","Type","2");
                                xmlSerializer.attribute("","CostCode",TextUtility.checkIsStringEmpty(selectTravellerEntity.infantCategory_code));
                                xmlSerializer.attribute("","TypeName","INF");
                                xmlSerializer.attribute("","CostPerChild",TextUtility.checkIsStringEmpty(String.valueOf(selectTravellerEntity.infant_basic_cost)));
                            xmlSerializer.endTag("","Child");
                    }


                xmlSerializer.endTag("","Children");

            xmlSerializer.endTag("","Single");

            xmlSerializer.startTag("","Double");

                xmlSerializer.startTag("","ExtraBed");
                xmlSerializer.attribute("","CostPerExtraBed",TextUtility.checkIsStringEmpty(String.valueOf(selectTravellerEntity.extra_Bed_Basic_Cost)));
                // TotalCost is the extra-bed basic cost times the extra bed count. For
                // example, 1500.0 × 2 gives "3000.0".
                xmlSerializer.attribute("","Count",""+selectTravellerEntity.getPackageDoubleRoom().getNumberOfExtraBed());
                xmlSerializer.attribute("","TotalCost",TextUtility.checkIsStringEmpty(String.valueOf(selectTravellerEntity.extra_Bed_Basic_Cost*selectTravellerEntity.getPackageDoubleRoom().getNumberOfExtraBed())));
                xmlSerializer.endTag("","ExtraBed");

                xmlSerializer.startTag("","Adult");
                xmlSerializer.attribute("","CostCode",TextUtility.checkIsStringEmpty(selectTravellerEntity.packageDoubleRoom.Category_code));
                // The same null-or-empty fallback to "0" as the single room.
                xmlSerializer.attribute("","Count",(selectTravellerEntity.getPackageDoubleRoom().getNumberOfAdults()!=null &&
                        !TextUtils.isEmpty(selectTravellerEntity.getPackageDoubleRoom().getNumberOfAdults())?TextUtility.checkIsStringEmpty(selectTravellerEntity.getPackageDoubleRoom().getNumberOfAdults())
                        :"0"));
                xmlSerializer.attribute("","CostPerAdult",TextUtility.checkIsStringEmpty(String.valueOf(selectTravellerEntity.getPackageDoubleRoom().costPerPerson)));
                // Like the other rooms, this count goes through the empty check before parsing.
                // TotalCost is adults ×
                // costPerPerson, for example 2 × 4000.0 = "8000.0".
                xmlSerializer.attribute("","TotalCost",TextUtility.checkIsStringEmpty(String.valueOf(Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(selectTravellerEntity.getPackageDoubleRoom().getNumberOfAdults()))*selectTravellerEntity.getPackageDoubleRoom().costPerPerson)));
                xmlSerializer.endTag("","Adult");

                xmlSerializer.startTag("","Children");

                // In the Double and Twin children lists, Sequence 1 is a child with bed, 2 a child
                // without bed and 3 an infant. Each entry is written once when its frequency is
                // above zero, and carries the per-child cost but no count.
                if (selectTravellerEntity.packageDoubleRoom.getChildWithBedFrequencyDoubleRoom()>0){
                    xmlSerializer.startTag("","Child");
                        xmlSerializer.attribute("","Sequence","1");
                        xmlSerializer.attribute("","Type","2");
                        xmlSerializer.attribute("","CostCode",TextUtility.checkIsStringEmpty(selectTravellerEntity.childwithBedCategory_code));
                        xmlSerializer.attribute("","TypeName","ChildWB");
                        xmlSerializer.attribute("","CostPerChild",""+selectTravellerEntity.child_with_bed_Basic_cost);
                    xmlSerializer.endTag("","Child");
                }

            if (selectTravellerEntity.packageDoubleRoom.getChildWithOutBedFrequencyDoubleRoom()>0){
                xmlSerializer.startTag("","Child");
                    xmlSerializer.attribute("","Sequence","2");
                    xmlSerializer.attribute("","Type","2");
                    xmlSerializer.attribute("","CostCode",TextUtility.checkIsStringEmpty(selectTravellerEntity.childWithoutBedCategory_code));
                    xmlSerializer.attribute("","TypeName","ChildWOB");
                        xmlSerializer.attribute("","CostPerChild",""+ selectTravellerEntity.Child_Without_Bed_Basic_Cost);
                xmlSerializer.endTag("","Child");
            }


                if (selectTravellerEntity.packageDoubleRoom.getDoubleRoomInfantFrequency()>0){
                    xmlSerializer.startTag("","Child");
                        xmlSerializer.attribute("","Sequence","3");
                        xmlSerializer.attribute("","Type","2");
                        xmlSerializer.attribute("","CostCode",TextUtility.checkIsStringEmpty(selectTravellerEntity.infantCategory_code));
                        xmlSerializer.attribute("","TypeName","INF");
                        xmlSerializer.attribute("","CostPerChild",""+selectTravellerEntity.infant_basic_cost);
                    xmlSerializer.endTag("","Child");
                }


                xmlSerializer.endTag("","Children");

            xmlSerializer.endTag("","Double");

            xmlSerializer.startTag("","Twin");


                xmlSerializer.startTag("","ExtraBed");
                xmlSerializer.attribute("","CostPerExtraBed",TextUtility.checkIsStringEmpty(String.valueOf(selectTravellerEntity.child_with_bed_Basic_cost)));
                // TotalCost is CostPerExtraBed times the twin room's extra-bed count. Example:
                // 1200.0 × 1 gives "1200.0".
                xmlSerializer.attribute("","Count",""+selectTravellerEntity.twinRoomEntity.getNumberOfExtraBed());
                xmlSerializer.attribute("","TotalCost",TextUtility.checkIsStringEmpty(String.valueOf(selectTravellerEntity.child_with_bed_Basic_cost*selectTravellerEntity.twinRoomEntity.getNumberOfExtraBed())));
                xmlSerializer.endTag("","ExtraBed");

                xmlSerializer.startTag("","Adult");
                xmlSerializer.attribute("","CostCode",TextUtility.checkIsStringEmpty(selectTravellerEntity.twinRoomEntity.Category_code));
                // The same null-or-empty fallback to "0" as the other rooms.
                xmlSerializer.attribute("","Count",(selectTravellerEntity.twinRoomEntity.getNumberOfAdults()!=null && !TextUtils.isEmpty(selectTravellerEntity.twinRoomEntity.getNumberOfAdults())?selectTravellerEntity.twinRoomEntity.getNumberOfAdults():"0"));
                xmlSerializer.attribute("","CostPerAdult",TextUtility.checkIsStringEmpty(""+selectTravellerEntity.twinRoomEntity.costPerPerson));
                // costPerPerson is turned into text and parsed back before multiplying. Example:
                // "2" adults at 3500.0 gives "7000.0". The product is written without
                // checkIsStringEmpty.
                xmlSerializer.attribute("","TotalCost",String.valueOf(Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(selectTravellerEntity.twinRoomEntity.getNumberOfAdults()))
                                                                                  *Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(""+selectTravellerEntity.twinRoomEntity.costPerPerson))));
                xmlSerializer.endTag("","Adult");

                xmlSerializer.startTag("","Children");

                if (selectTravellerEntity.twinRoomEntity.getTwin_ChildWithBedFrequency()>0){
                    xmlSerializer.startTag("","Child");
                        xmlSerializer.attribute("","Sequence","1");
                        xmlSerializer.attribute("","Type","2");
                        xmlSerializer.attribute("","CostCode",TextUtility.checkIsStringEmpty(selectTravellerEntity.childwithBedCategory_code));
                        xmlSerializer.attribute("","TypeName","ChildWB");
                        xmlSerializer.attribute("","CostPerChild",""+selectTravellerEntity.child_with_bed_Basic_cost);
                    xmlSerializer.endTag("","Child");
                }

                if (selectTravellerEntity.twinRoomEntity.getTwin_ChildWithOutBedFrequency()>0){
                    xmlSerializer.startTag("","Child");
                        xmlSerializer.attribute("","Sequence","2");
                        xmlSerializer.attribute("","Type","2");
                        xmlSerializer.attribute("","CostCode",""+TextUtility.checkIsStringEmpty(selectTravellerEntity.childWithoutBedCategory_code));
                        xmlSerializer.attribute("","TypeName","ChildWOB");
                            xmlSerializer.attribute("","CostPerChild",""+selectTravellerEntity.Child_Without_Bed_Basic_Cost);

                    xmlSerializer.endTag("","Child");
                }
                if (selectTravellerEntity.twinRoomEntity.getTwin_InfantFrequency()>0){
                    xmlSerializer.startTag("","Child");
                    xmlSerializer.attribute("","Sequence","3");
                    xmlSerializer.attribute("","Type","2");
                    xmlSerializer.attribute("","CostCode",TextUtility.checkIsStringEmpty(selectTravellerEntity.infantCategory_code));
                    xmlSerializer.attribute("","TypeName","INF");
                    xmlSerializer.attribute("","CostPerChild",""+selectTravellerEntity.infant_basic_cost);
                    xmlSerializer.endTag("","Child");
                }


                xmlSerializer.endTag("","Children");

            xmlSerializer.endTag("","Twin");

            // The Triple and Quadruple elements have no ExtraBed entry, and their children list
            // can only hold an infant entry with Sequence 3.
            xmlSerializer.startTag("","Triple");

                xmlSerializer.startTag("","Adult");
                xmlSerializer.attribute("","CostCode",TextUtility.checkIsStringEmpty(selectTravellerEntity.tripleRoomEntity.Category_code));
                xmlSerializer.attribute("","Count",selectTravellerEntity.tripleRoomEntity.getNumberOfAdults()!=null && !TextUtils.isEmpty(selectTravellerEntity.tripleRoomEntity.getNumberOfAdults())?selectTravellerEntity.tripleRoomEntity.getNumberOfAdults():"0");
                xmlSerializer.attribute("","CostPerAdult",TextUtility.checkIsStringEmpty(String.valueOf(selectTravellerEntity.tripleRoomEntity.getTripleBasicCost())));
                // TotalCost is the triple adult count times the triple basic cost. Example: "3" ×
                // 2800.0 gives "8400.0".
                xmlSerializer.attribute("","TotalCost",String.valueOf(Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(selectTravellerEntity.tripleRoomEntity.getNumberOfAdults()))
                                                                                *Double.parseDouble(TextUtility.checkIsStringDoubleEmpty((String.valueOf(selectTravellerEntity.tripleRoomEntity.getTripleBasicCost()))))));
                xmlSerializer.endTag("","Adult");

                xmlSerializer.startTag("","Children");

            if (selectTravellerEntity.tripleRoomEntity.getTripleRoomInfantFrequency()>0){
                xmlSerializer.startTag("","Child");
                    xmlSerializer.attribute("","Sequence","3");
                    xmlSerializer.attribute("","Type","2");
                    xmlSerializer.attribute("","CostCode",TextUtility.checkIsStringEmpty(selectTravellerEntity.infantCategory_code));
                    xmlSerializer.attribute("","TypeName","INF");
                    xmlSerializer.attribute("","CostPerChild",""+selectTravellerEntity.infant_basic_cost);
                xmlSerializer.endTag("","Child");
            }

                xmlSerializer.endTag("","Children");

            xmlSerializer.endTag("","Triple");

            xmlSerializer.startTag("","Quadruple");

                xmlSerializer.startTag("","Adult");
                xmlSerializer.attribute("","CostCode",TextUtility.checkIsStringEmpty(selectTravellerEntity.quadRoomEntity.Category_code));
                xmlSerializer.attribute("","Count",(selectTravellerEntity.quadRoomEntity.getNumberOfAdults()!=null && !TextUtils.isEmpty(selectTravellerEntity.quadRoomEntity.getNumberOfAdults()))?selectTravellerEntity.quadRoomEntity.getNumberOfAdults():"0");
                xmlSerializer.attribute("","CostPerAdult",TextUtility.checkIsStringEmpty(String.valueOf(selectTravellerEntity.quadRoomEntity.getQuadBasicCost())));
                // Example: "4" quad adults × 2500.0 gives "10000.0".
                xmlSerializer.attribute("","TotalCost",String.valueOf(Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(selectTravellerEntity.quadRoomEntity.getNumberOfAdults()))
                                                                                *Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(String.valueOf(selectTravellerEntity.quadRoomEntity.getQuadBasicCost())))));
                xmlSerializer.endTag("","Adult");
                xmlSerializer.startTag("","Children");
                if (selectTravellerEntity.quadRoomEntity.getQuadRoomInfantFrequency()>0){
                    xmlSerializer.startTag("","Child");
                        xmlSerializer.attribute("","Sequence","3");
                        xmlSerializer.attribute("","Type","2");
                        xmlSerializer.attribute("","CostCode",TextUtility.checkIsStringEmpty(selectTravellerEntity.infantCategory_code));
                        xmlSerializer.attribute("","TypeName","INF");
                        xmlSerializer.attribute("","CostPerChild",""+selectTravellerEntity.infant_basic_cost);
                    xmlSerializer.endTag("","Child");
                }


                xmlSerializer.endTag("","Children");

            xmlSerializer.endTag("","Quadruple");

            xmlSerializer.endTag("","RoomsInfo");

            // TourCost holds three lists built from the same room data: LevelCategoryCost with
            // code, amount and pax, Costing with category and pax, and CategoryDetails with costs
            // in three currencies.
            xmlSerializer.startTag("","TourCost");

            xmlSerializer.startTag("","LevelCategoryCost");

            // The double room's adult entry is written only when the double room has adults, and
            // its Pax adds the twin room's adults. Example: 2 + 2 gives Pax 4. This builder writes
            // no separate twin adult entry in this list.
            if (Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(selectTravellerEntity.packageDoubleRoom.getNumberOfAdults()))>0){

                setLevelCategoryCost(xmlSerializer,selectTravellerEntity.packageDoubleRoom.Category_code,selectTravellerEntity.packageDoubleRoom.getCostPerPerson(),
                                    TextUtility.parseStringToIntegerWithNullCheck(selectTravellerEntity.packageDoubleRoom.getNumberOfAdults())+
                                                                    TextUtility.parseStringToIntegerWithNullCheck(selectTravellerEntity.twinRoomEntity.getNumberOfAdults()));
            }




            // The child-with-bed Pax adds the twin room's frequency to the double room's, but the
            // entry appears only when the double room has such a child. The child-without-bed
            // entry below follows the same rule.
            if (selectTravellerEntity.packageDoubleRoom.getChildWithBedFrequencyDoubleRoom()>0){
                setLevelCategoryCost(xmlSerializer,selectTravellerEntity.childwithBedCategory_code,selectTravellerEntity.child_with_bed_Basic_cost,
                        (selectTravellerEntity.packageDoubleRoom.getChildWithBedFrequencyDoubleRoom()+selectTravellerEntity.twinRoomEntity.getTwin_ChildWithBedFrequency()));
            }

            if (selectTravellerEntity.packageDoubleRoom.getChildWithOutBedFrequencyDoubleRoom()>0){
                setLevelCategoryCost(xmlSerializer,selectTravellerEntity.childWithoutBedCategory_code,selectTravellerEntity.Child_Without_Bed_Basic_Cost,
                        (selectTravellerEntity.packageDoubleRoom.getChildWithOutBedFrequencyDoubleRoom()+selectTravellerEntity.twinRoomEntity.getTwin_ChildWithOutBedFrequency()));
            }

            // The infant Pax sums all five rooms. Example: 1 in the double room and 1 in the
            // triple room gives 2. The entry is written only when the double room has an infant.
            if (selectTravellerEntity.packageDoubleRoom.getDoubleRoomInfantFrequency()>0){
                 setLevelCategoryCost(xmlSerializer,selectTravellerEntity.infantCategory_code,selectTravellerEntity.infant_basic_cost,
                         (selectTravellerEntity.packageDoubleRoom.getDoubleRoomInfantFrequency()+selectTravellerEntity.twinRoomEntity.getTwin_InfantFrequency()+selectTravellerEntity.tripleRoomEntity.getTripleRoomInfantFrequency()
                                 + selectTravellerEntity.singleRoomEntity.getSingleRoomInfantFrequency()
                                 + selectTravellerEntity.quadRoomEntity.getQuadRoomInfantFrequency()));
            }

            // This entry counts only the double room's extra beds, and the twin room adds its
            // own entry below.
            if (selectTravellerEntity.packageDoubleRoom.getNumberOfExtraBed()>0){
                setLevelCategoryCost(xmlSerializer,selectTravellerEntity.extraBedCategory_code,selectTravellerEntity.extra_Bed_Basic_Cost,
                        selectTravellerEntity.packageDoubleRoom.getNumberOfExtraBed());
            }

                if (selectTravellerEntity.twinRoomEntity.getNumberOfExtraBed()>0){
                    setLevelCategoryCost(xmlSerializer,selectTravellerEntity.extraBedCategory_code,selectTravellerEntity.extra_Bed_Basic_Cost,selectTravellerEntity.twinRoomEntity.getNumberOfExtraBed());
                }

                // Triple, single and quad adults each get an entry of their own, priced at that
                // room's basic cost. No child or infant entries are added for them here.
                if (Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(selectTravellerEntity.tripleRoomEntity.getNumberOfAdults()))>0){
                    setLevelCategoryCost(xmlSerializer,selectTravellerEntity.tripleRoomEntity.Category_code,selectTravellerEntity.tripleRoomEntity.getTripleBasicCost(),
                                        TextUtility.parseStringToIntegerWithNullCheck(selectTravellerEntity.tripleRoomEntity.getNumberOfAdults()));
                }

                    if (Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(selectTravellerEntity.singleRoomEntity.getNumberOfAdults()))>0){
                        setLevelCategoryCost(xmlSerializer,selectTravellerEntity.singleRoomEntity.Category_code,selectTravellerEntity.singleRoomEntity.getSingleBasicCost(),
                                                         TextUtility.parseStringToIntegerWithNullCheck(selectTravellerEntity.singleRoomEntity.getNumberOfAdults()));
                    }

                        if (Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(selectTravellerEntity.quadRoomEntity.getNumberOfAdults()))>0){
                            setLevelCategoryCost(xmlSerializer,selectTravellerEntity.quadRoomEntity.Category_code,selectTravellerEntity.quadRoomEntity.getQuadBasicCost(),
                                    TextUtility.parseStringToIntegerWithNullCheck(selectTravellerEntity.quadRoomEntity.getNumberOfAdults()));
                        }


            xmlSerializer.endTag("","LevelCategoryCost");

                // Costing repeats the LevelCategoryCost conditions and Pax sums, but with no
                // amount. The two lists therefore always have the same number of entries.
                xmlSerializer.startTag("","Costing");

                if (Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(selectTravellerEntity.packageDoubleRoom.getNumberOfAdults()))>0){
                    setCosting(xmlSerializer,selectTravellerEntity.packageDoubleRoom.Category_code,(TextUtility.parseStringToIntegerWithNullCheck(selectTravellerEntity.packageDoubleRoom.getNumberOfAdults())+
                            TextUtility.parseStringToIntegerWithNullCheck(selectTravellerEntity.twinRoomEntity.getNumberOfAdults())));
                }

                if (selectTravellerEntity.packageDoubleRoom.getChildWithBedFrequencyDoubleRoom()>0){
                    setCosting(xmlSerializer,selectTravellerEntity.childwithBedCategory_code,selectTravellerEntity.packageDoubleRoom.getChildWithBedFrequencyDoubleRoom()+
                                                                                                                              selectTravellerEntity.twinRoomEntity.getTwin_ChildWithBedFrequency());
                }

                if (selectTravellerEntity.packageDoubleRoom.getChildWithOutBedFrequencyDoubleRoom()>0){
                    setCosting(xmlSerializer,selectTravellerEntity.childWithoutBedCategory_code,selectTravellerEntity.packageDoubleRoom.getChildWithOutBedFrequencyDoubleRoom()+
                                                                                                                                  selectTravellerEntity.twinRoomEntity.getTwin_ChildWithOutBedFrequency());
                }

                if (selectTravellerEntity.packageDoubleRoom.getDoubleRoomInfantFrequency()>0){
                    setCosting(xmlSerializer,selectTravellerEntity.infantCategory_code,selectTravellerEntity.packageDoubleRoom.getDoubleRoomInfantFrequency()+selectTravellerEntity.twinRoomEntity.getTwin_InfantFrequency()+selectTravellerEntity.tripleRoomEntity.getTripleRoomInfantFrequency()
                            + selectTravellerEntity.singleRoomEntity.getSingleRoomInfantFrequency()
                            + selectTravellerEntity.quadRoomEntity.getQuadRoomInfantFrequency());
                }

                if (selectTravellerEntity.packageDoubleRoom.getNumberOfExtraBed()>0){
                    setCosting(xmlSerializer,selectTravellerEntity.extraBedCategory_code,selectTravellerEntity.packageDoubleRoom.getNumberOfExtraBed());

                }

                if(selectTravellerEntity.twinRoomEntity.getNumberOfExtraBed()>0){
                    setCosting(xmlSerializer,selectTravellerEntity.extraBedCategory_code,selectTravellerEntity.twinRoomEntity.getNumberOfExtraBed());
                }

                    if(Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(selectTravellerEntity.tripleRoomEntity.getNumberOfAdults()))>0){
                        setCosting(xmlSerializer,selectTravellerEntity.tripleRoomEntity.Category_code, TextUtility.parseStringToIntegerWithNullCheck(selectTravellerEntity.tripleRoomEntity.getNumberOfAdults()));
                    }

                        if(Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(selectTravellerEntity.singleRoomEntity.getNumberOfAdults()))>0){
                            setCosting(xmlSerializer,selectTravellerEntity.singleRoomEntity.Category_code, TextUtility.parseStringToIntegerWithNullCheck(selectTravellerEntity.singleRoomEntity.getNumberOfAdults()));
                        }

                            if(Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(selectTravellerEntity.quadRoomEntity.getNumberOfAdults()))>0){
                                setCosting(xmlSerializer,selectTravellerEntity.quadRoomEntity.Category_code,TextUtility.parseStringToIntegerWithNullCheck(selectTravellerEntity.quadRoomEntity.getNumberOfAdults()));
                            }
            xmlSerializer.endTag("","Costing");

            xmlSerializer.startTag("","CategoryDetails");
                     // Unlike the two lists above, CategoryDetails writes separate entries for the
                     // double and twin rooms, each with that room's own count. Every entry carries
                     // three currency codes with their ROE and amount, and each ROE passes through
                     // checkROE.
                     if(Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(selectTravellerEntity.packageDoubleRoom.getNumberOfAdults()))>0){
                        setCategory_detail(xmlSerializer,selectTravellerEntity.hotelType,
                                "1","Adult on Twin/Double Sharing basis",
                                selectTravellerEntity.packageDoubleRoom.Category_code,
                                selectTravellerEntity.packageDoubleRoom.getNumberOfAdults(),
                                selectTravellerEntity.Category_curr_A,
                                TextUtility.checkROE(selectTravellerEntity.ROE_A),
                                selectTravellerEntity.double_Twin_Coast_curra_A,
                                selectTravellerEntity.Category_curr_B,
                                TextUtility.checkROE(selectTravellerEntity.ROE_B),
                                selectTravellerEntity.double_Twin_Coast_curra_B,
                                selectTravellerEntity.Category_curr_C,
                                TextUtility.checkROE(selectTravellerEntity.ROE_C),
                                selectTravellerEntity.double_Twin_Coast_curra_C);

                     }



                    // The count is the double room's frequency alone, turned into text. The twin
                    // room adds its own child entry further down.
                    if(selectTravellerEntity.packageDoubleRoom.getChildWithBedFrequencyDoubleRoom()>0){
                     setCategory_detail(xmlSerializer,selectTravellerEntity.hotelType,
                                        "5","Child with Bed",
                                                selectTravellerEntity.childwithBedCategory_code,
                                    String.valueOf(selectTravellerEntity.packageDoubleRoom.getChildWithBedFrequencyDoubleRoom()),
                                selectTravellerEntity.Category_curr_A,
                                TextUtility.checkROE(selectTravellerEntity.ROE_A),
                                 selectTravellerEntity.childWithBed_Coast_curra_A,
                                selectTravellerEntity.Category_curr_B,
                                TextUtility.checkROE(selectTravellerEntity.ROE_B),
                                selectTravellerEntity.childWithBed_Coast_curra_B,
                                selectTravellerEntity.Category_curr_C,
                                TextUtility.checkROE(selectTravellerEntity.ROE_C),
                                selectTravellerEntity.childWithBed_Coast_curra_C);
                     }
                    if(selectTravellerEntity.packageDoubleRoom.getChildWithOutBedFrequencyDoubleRoom()>0){
                        setCategory_detail(xmlSerializer,selectTravellerEntity.hotelType,
                                "4","Child without Bed",
                                selectTravellerEntity.childWithoutBedCategory_code,
                                ""+selectTravellerEntity.packageDoubleRoom.getChildWithOutBedFrequencyDoubleRoom(),
                                selectTravellerEntity.Category_curr_A,
                                TextUtility.checkROE(selectTravellerEntity.ROE_A),
                                selectTravellerEntity.childWithoutBed_Coast_curra_A,
                                selectTravellerEntity.Category_curr_B,
                                TextUtility.checkROE(selectTravellerEntity.ROE_B),
                                selectTravellerEntity.childWithoutBed_Coast_curra_B,
                                selectTravellerEntity.Category_curr_C,
                                TextUtility.checkROE(selectTravellerEntity.ROE_C),
                                selectTravellerEntity.childWithoutBed_Coast_curra_C);
                    }

                    if(selectTravellerEntity.packageDoubleRoom.getDoubleRoomInfantFrequency()>0){
                    setCategory_detail(xmlSerializer,selectTravellerEntity.hotelType,
                            "6","Infant",
                            selectTravellerEntity.infantCategory_code,
                            ""+selectTravellerEntity.packageDoubleRoom.getDoubleRoomInfantFrequency(),
                            selectTravellerEntity.Category_curr_A,
                            TextUtility.checkROE(selectTravellerEntity.ROE_A),
                            selectTravellerEntity.Infant_Coast_curra_A,
                            selectTravellerEntity.Category_curr_B,
                            TextUtility.checkROE(selectTravellerEntity.ROE_B),
                            selectTravellerEntity.Infant_Coast_curra_B,
                            selectTravellerEntity.Category_curr_C,
                            TextUtility.checkROE(selectTravellerEntity.ROE_C),
                            selectTravellerEntity.Infant_Coast_curra_C);
                    }
                    if(selectTravellerEntity.packageDoubleRoom.getNumberOfExtraBed()>0){
                        setCategory_detail(xmlSerializer,selectTravellerEntity.hotelType,
                                "7","Extra Bed",selectTravellerEntity.extraBedCategory_code,
                                ""+selectTravellerEntity.packageDoubleRoom.getNumberOfExtraBed(),
                                selectTravellerEntity.Category_curr_A,
                                TextUtility.checkROE(selectTravellerEntity.ROE_A),
                                selectTravellerEntity.extraBed_Coast_curra_A,
                                selectTravellerEntity.Category_curr_B,
                                TextUtility.checkROE(selectTravellerEntity.ROE_B),
                                selectTravellerEntity.extraBed_Coast_curra_B,
                                selectTravellerEntity.Category_curr_C,
                                TextUtility.checkROE(selectTravellerEntity.ROE_C),
                                selectTravellerEntity.extraBed_Coast_curra_C);
                    }

                    // The twin adults reuse category code 1, its name and the double/twin cost
                    // fields. Only the Category_code and the count come from the twin room.
                    if(Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(selectTravellerEntity.twinRoomEntity.getNumberOfAdults()))>0){
                        setCategory_detail(xmlSerializer,selectTravellerEntity.hotelType,
                                "1","Adult on Twin/Double Sharing basis",selectTravellerEntity.twinRoomEntity.Category_code,
                                selectTravellerEntity.twinRoomEntity.getNumberOfAdults(),
                                selectTravellerEntity.Category_curr_A,
                                TextUtility.checkROE(selectTravellerEntity.ROE_A),
                                selectTravellerEntity.double_Twin_Coast_curra_A,
                                selectTravellerEntity.Category_curr_B,
                                TextUtility.checkROE(selectTravellerEntity.ROE_B),
                                selectTravellerEntity.double_Twin_Coast_curra_B,
                                selectTravellerEntity.Category_curr_C,
                                TextUtility.checkROE(selectTravellerEntity.ROE_C),
                                selectTravellerEntity.double_Twin_Coast_curra_C);

                    }


                        if(selectTravellerEntity.twinRoomEntity.getTwin_ChildWithBedFrequency()>0){
                            setCategory_detail(xmlSerializer,selectTravellerEntity.hotelType,
                                    "5","Child with Bed",
                                    selectTravellerEntity.childwithBedCategory_code,
                                    String.valueOf(selectTravellerEntity.twinRoomEntity.getTwin_ChildWithBedFrequency()),
                                    selectTravellerEntity.Category_curr_A,
                                    TextUtility.checkROE(selectTravellerEntity.ROE_A),
                                    selectTravellerEntity.childWithBed_Coast_curra_A,
                                    selectTravellerEntity.Category_curr_B,
                                    TextUtility.checkROE(selectTravellerEntity.ROE_B),
                                    selectTravellerEntity.childWithBed_Coast_curra_B,
                                    selectTravellerEntity.Category_curr_C,
                                    TextUtility.checkROE(selectTravellerEntity.ROE_C),
                                    selectTravellerEntity.childWithBed_Coast_curra_C);
                        }


                        if(selectTravellerEntity.twinRoomEntity.getTwin_ChildWithOutBedFrequency()>0) {
                            setCategory_detail(xmlSerializer,selectTravellerEntity.hotelType,
                                    "4","Child without Bed",
                                    selectTravellerEntity.childWithoutBedCategory_code,
                                    String.valueOf(selectTravellerEntity.twinRoomEntity.getTwin_ChildWithOutBedFrequency()),
                                    selectTravellerEntity.Category_curr_A,
                                    TextUtility.checkROE(selectTravellerEntity.ROE_A),
                                    selectTravellerEntity.childWithoutBed_Coast_curra_A,
                                    selectTravellerEntity.Category_curr_B,
                                    TextUtility.checkROE(selectTravellerEntity.ROE_B),
                                    selectTravellerEntity.childWithoutBed_Coast_curra_B,
                                    selectTravellerEntity.Category_curr_C,
                                    TextUtility.checkROE(selectTravellerEntity.ROE_C),
                                    selectTravellerEntity.childWithoutBed_Coast_curra_C);

                        } if(selectTravellerEntity.twinRoomEntity.getTwin_InfantFrequency()>0){
                            setCategory_detail(xmlSerializer,selectTravellerEntity.hotelType,
                                    "6","Infant",
                                    selectTravellerEntity.infantCategory_code,
                                    String.valueOf(selectTravellerEntity.twinRoomEntity.getTwin_InfantFrequency()),
                                    selectTravellerEntity.Category_curr_A,
                                    TextUtility.checkROE(selectTravellerEntity.ROE_A),
                                    selectTravellerEntity.Infant_Coast_curra_A,
                                    selectTravellerEntity.Category_curr_B,
                                    TextUtility.checkROE(selectTravellerEntity.ROE_B),
                                    selectTravellerEntity.Infant_Coast_curra_B,
                                    selectTravellerEntity.Category_curr_C,
                                    TextUtility.checkROE(selectTravellerEntity.ROE_C),
                                    selectTravellerEntity.Infant_Coast_curra_C);
                        }



                      if(selectTravellerEntity.twinRoomEntity.getNumberOfExtraBed()>0){
                            setCategory_detail(xmlSerializer,selectTravellerEntity.hotelType,
                                    "7","Extra Bed",
                                    selectTravellerEntity.extraBedCategory_code,
                                    String.valueOf(selectTravellerEntity.twinRoomEntity.getNumberOfExtraBed()),
                                    selectTravellerEntity.Category_curr_A,
                                    TextUtility.checkROE(selectTravellerEntity.ROE_A),
                                    selectTravellerEntity.extraBed_Coast_curra_A,
                                    selectTravellerEntity.Category_curr_B,
                                    TextUtility.checkROE(selectTravellerEntity.ROE_B),
                                    selectTravellerEntity.extraBed_Coast_curra_B,
                                    selectTravellerEntity.Category_curr_C,
                                    TextUtility.checkROE(selectTravellerEntity.ROE_C),
                                    selectTravellerEntity.extraBed_Coast_curra_C);
                        }

                    // The triple, single and quad adult entries each pass their own category code,
                    // name, count and cost fields.
                    if(Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(selectTravellerEntity.tripleRoomEntity.getNumberOfAdults()))>0){
                        setCategory_detail(xmlSerializer,selectTravellerEntity.hotelType,
                                "2","Adult on Triple Sharing Basis",
                                selectTravellerEntity.tripleRoomEntity.Category_code,
                                selectTravellerEntity.tripleRoomEntity.getNumberOfAdults(),
                                selectTravellerEntity.Category_curr_A,
                                TextUtility.checkROE(selectTravellerEntity.ROE_A),
                                selectTravellerEntity.triple_Coast_curra_A,
                                selectTravellerEntity.Category_curr_B,
                                TextUtility.checkROE(selectTravellerEntity.ROE_B),
                                selectTravellerEntity.triple_Coast_curra_B,
                                selectTravellerEntity.Category_curr_C,
                                TextUtility.checkROE(selectTravellerEntity.ROE_C),
                                selectTravellerEntity.triple_Coast_curra_C);
                    }

                        if(selectTravellerEntity.tripleRoomEntity.getTripleRoomInfantFrequency()>0){
                            setCategory_detail(xmlSerializer,selectTravellerEntity.hotelType,
                                    "6","Infant",
                                    selectTravellerEntity.infantCategory_code,
                                    String.valueOf(selectTravellerEntity.tripleRoomEntity.getTripleRoomInfantFrequency()),
                                    selectTravellerEntity.Category_curr_A,
                                    TextUtility.checkROE(selectTravellerEntity.ROE_A),
                                    selectTravellerEntity.Infant_Coast_curra_A,
                                    selectTravellerEntity.Category_curr_B,
                                    TextUtility.checkROE(selectTravellerEntity.ROE_B),
                                    selectTravellerEntity.Infant_Coast_curra_B,
                                    selectTravellerEntity.Category_curr_C,
                                    TextUtility.checkROE(selectTravellerEntity.ROE_C),
                                    selectTravellerEntity.Infant_Coast_curra_C);
                        }

                    if(Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(selectTravellerEntity.singleRoomEntity.getNumberOfAdults()))>0){
                        setCategory_detail(xmlSerializer,selectTravellerEntity.hotelType,
                                "3","Single Adult",
                                selectTravellerEntity.singleRoomEntity.Category_code,
                                selectTravellerEntity.singleRoomEntity.getNumberOfAdults(),
                                selectTravellerEntity.Category_curr_A,
                                TextUtility.checkROE(selectTravellerEntity.ROE_A),
                                selectTravellerEntity.singleRoom_Coast_curra_A,
                                selectTravellerEntity.Category_curr_B,
                                TextUtility.checkROE(selectTravellerEntity.ROE_B),
                                selectTravellerEntity.singleRoom_Coast_curra_B,
                                selectTravellerEntity.Category_curr_C,
                                TextUtility.checkROE(selectTravellerEntity.ROE_C),
                                selectTravellerEntity.singleRoom_Coast_curra_C);
                    }
                        // Infant entries repeat category 6 for every room that has infants, each
                        // with that room's infant count and the shared infant cost fields.
                        if(selectTravellerEntity.singleRoomEntity.singleRoomInfantFrequency>0){
                            setCategory_detail(xmlSerializer,selectTravellerEntity.hotelType,
                                    "6","Infant",
                                    selectTravellerEntity.infantCategory_code,
                                    String.valueOf(selectTravellerEntity.singleRoomEntity.getSingleRoomInfantFrequency()),
                                    selectTravellerEntity.Category_curr_A,
                                    TextUtility.checkROE(selectTravellerEntity.ROE_A),
                                    selectTravellerEntity.Infant_Coast_curra_A,
                                    selectTravellerEntity.Category_curr_B,
                                    TextUtility.checkROE(selectTravellerEntity.ROE_B),
                                    selectTravellerEntity.Infant_Coast_curra_B,
                                    selectTravellerEntity.Category_curr_C,
                                    TextUtility.checkROE(selectTravellerEntity.ROE_C),
                                    selectTravellerEntity.Infant_Coast_curra_C);
                        }

                        if(Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(selectTravellerEntity.quadRoomEntity.getNumberOfAdults()))>0){
                            setCategory_detail(xmlSerializer,selectTravellerEntity.hotelType,
                                    "8","Adult on Quad Sharing Basis",
                                    selectTravellerEntity.quadRoomEntity.Category_code,
                                    selectTravellerEntity.quadRoomEntity.getNumberOfAdults(),
                                    selectTravellerEntity.Category_curr_A,
                                    TextUtility.checkROE(selectTravellerEntity.ROE_A),
                                    selectTravellerEntity.quadRoom_Coast_curra_A,
                                    selectTravellerEntity.Category_curr_B,
                                    TextUtility.checkROE(selectTravellerEntity.ROE_B),
                                    selectTravellerEntity.quadRoom_Coast_curra_B,
                                    selectTravellerEntity.Category_curr_C,
                                    TextUtility.checkROE(selectTravellerEntity.ROE_C),
                                    selectTravellerEntity.quadRoom_Coast_curra_C);
                        }

                            if(selectTravellerEntity.quadRoomEntity.getQuadRoomInfantFrequency()>0){
                                setCategory_detail(xmlSerializer,selectTravellerEntity.hotelType,
                                        "6","Infant",
                                        selectTravellerEntity.infantCategory_code,
                                        String.valueOf(selectTravellerEntity.quadRoomEntity.getQuadRoomInfantFrequency()),
                                        selectTravellerEntity.Category_curr_A,
                                        TextUtility.checkROE(selectTravellerEntity.ROE_A),
                                        selectTravellerEntity.Infant_Coast_curra_A,
                                        selectTravellerEntity.Category_curr_B,
                                        TextUtility.checkROE(selectTravellerEntity.ROE_B),
                                        selectTravellerEntity.Infant_Coast_curra_B,
                                        selectTravellerEntity.Category_curr_C,
                                        TextUtility.checkROE(selectTravellerEntity.ROE_C),
                                        selectTravellerEntity.Infant_Coast_curra_C);
                            }

            xmlSerializer.endTag("","CategoryDetails");
            xmlSerializer.endTag("","TourCost");

            xmlSerializer.startTag("","TravellerInfo");

            // the first traveller written is marked as the lead traveller
            Boolean forLoginUserTraveller=true;
            // Travellers are written in room order. Sequence is the index within a room's list, so
            // it restarts at 0 for each room: two rooms of two give 0, 1, 0, 1. Only the very
            // first traveller written is marked as lead.
            for (int i=0; i<selectTravellerEntity.packagePassengerEntity.oneRoomTypeAdultEntities.size();i++){

                if(selectTravellerEntity.packagePassengerEntity.oneRoomTypeAdultEntities.get(i)!=null){
                    ArrayList<TravellerDetailEntity> oneRoomCost=selectTravellerEntity.packagePassengerEntity.oneRoomTypeAdultEntities.get(i);
                    for (int j=0;j<oneRoomCost.size();j++){
                        xmlSerializer.startTag("","Traveller");
                            xmlSerializer.attribute("","Sequence",""+j);
                            if (forLoginUserTraveller){
                                xmlSerializer.attribute("","isLeadTraveller","True");
                                forLoginUserTraveller=false;
                            }else {
                                xmlSerializer.attribute("","isLeadTraveller","False");
                            }
                            // The adult test lowercases the header, but the Child and Infant tests
                            // are case-sensitive. A header matching none of the three gets no Type
                            // attribute, and a null header throws NullPointerException.
                            if (oneRoomCost.get(j).getHeader().toLowerCase().contains("adult")){
                                 xmlSerializer.attribute("","Type","ADT");
                            }else if (oneRoomCost.get(j).getHeader().contains("Child")){
                                xmlSerializer.attribute("","Type","CHD");
                            }else if (oneRoomCost.get(j).getHeader().contains("Infant")){
                                xmlSerializer.attribute("","Type","INF");
                            }
                            xmlSerializer.attribute("","Title",""+oneRoomCost.get(j).getTitle());
                            xmlSerializer.attribute("","FName",""+oneRoomCost.get(j).getFirstName());
                            xmlSerializer.attribute("","MName","");
                            xmlSerializer.attribute("","LName",""+oneRoomCost.get(j).getLastName());
                            // The phone number and email are static fields shared by every
                            // traveller in the request, not per-traveller values.
                            xmlSerializer.attribute("","PhoneNum",""+SelectTravellerEntity.mobileNumber);
                            xmlSerializer.attribute("", "Email", "" + SelectTravellerEntity.emailAddress);
                            // A null or empty date of birth is replaced by a fixed placeholder
                            // date.
                            if (oneRoomCost.get(j).getDateOfBirth()!=null &&!TextUtils.isEmpty(oneRoomCost.get(j).getDateOfBirth())){
                                xmlSerializer.attribute("","DOB",""+oneRoomCost.get(j).getDateOfBirth());
                            }else {
                                xmlSerializer.attribute("","DOB", "01/01/1900");
                            }

                            // RoomType is always empty and RoomSequence always "0", so which room
                            // a traveller belongs to is not sent.
                            xmlSerializer.attribute("","RoomType","");
                            xmlSerializer.attribute("","RoomSequence","0");
                        xmlSerializer.endTag("","Traveller");
                    }
                }
            }

            xmlSerializer.endTag("","TravellerInfo");

            xmlSerializer.startTag("","PaymentInfo");
                xmlSerializer.startTag("","Request");
                    // The payment request uses the caller's PayMode and TransIDC2Pay, with every
                    // card and cheque field blank or zero.
                    xmlSerializer.startTag("","Payment");
                        xmlSerializer.attribute("","CardIntegerationType","");
                        xmlSerializer.attribute("","VBBEnabled","Flase");
                        xmlSerializer.attribute("","TakePayment","False");
                        xmlSerializer.attribute("","FullPayment","True");
                        xmlSerializer.attribute("","Paymode",PayMode);
                        xmlSerializer.attribute("","ToBePaidAmount",""+TextUtility.checkIsStringEmpty(selectTravellerEntity.grandTotal));
                        xmlSerializer.attribute("","SpecialDiscount","0.0000");
                        xmlSerializer.attribute("","PGName","");
                        xmlSerializer.attribute("","PGCode","");
                        xmlSerializer.attribute("","PGMECode","");
                        xmlSerializer.attribute("","PGCurrencyCode",card.getPGCurrency());
                        // TextUtils.isEmpty is true for null as well, so a card with no booking
                        // ROE sends "1". A null card throws NullPointerException before this
                        // point.
                        if(TextUtils.isEmpty(card.getBookROE())){
                            xmlSerializer.attribute("","PGCurrencyROE","1");
                        }else {
                            xmlSerializer.attribute("", "PGCurrencyROE", TextUtility.checkIsStringEmpty(card.getBookROE()));
                        }
                        xmlSerializer.attribute("","CardCode","");
                        xmlSerializer.attribute("","CVV","");
                        xmlSerializer.attribute("","CardType","");
                        xmlSerializer.attribute("","CardCharges","0");
                        xmlSerializer.attribute("","CardExpiryMonth","0");
                        xmlSerializer.attribute("","CardExpiryYear","0");
                        xmlSerializer.attribute("","CardExpiryDate","01 Jan 1900");
                        xmlSerializer.attribute("","CardNumber","");
                        xmlSerializer.attribute("","NameOnCard","");
                        xmlSerializer.attribute("","TransactionID",TransIDC2Pay);
                        xmlSerializer.attribute("","NumOfEMI","1");
                        xmlSerializer.attribute("","EMIAmount","0");
                        xmlSerializer.attribute("","ChequeNumber","");
                        xmlSerializer.attribute("","IssuingBankName","");
                        xmlSerializer.attribute("","DraweeBankName","");
                        xmlSerializer.attribute("","ChequeIssueDate","01 Jan 190");
                        xmlSerializer.attribute("","IssueNumber","");
                        xmlSerializer.attribute("","BankName","");
                        xmlSerializer.attribute("","BankCode","");
                        xmlSerializer.attribute("","BankRTGSCode","");
                        xmlSerializer.attribute("","BankAccountNumber","");
                        xmlSerializer.attribute("","NoOfInstallments","0");
                        xmlSerializer.attribute("","InstallmentAmt","0");
                    xmlSerializer.endTag("","Payment");
                xmlSerializer.endTag("","Request");
                xmlSerializer.startTag("","Response");
                    xmlSerializer.startTag("","Payment");

                    // The verified transaction id is sent only when it is non-null and non-empty.
                    // TransIDC2Pay is reused as EftSequenceNumber.
                    if (verificationCheckEntity.TransactionId!=null && !TextUtils.isEmpty(verificationCheckEntity.TransactionId)){
                        xmlSerializer.attribute("","TransactionID",verificationCheckEntity.TransactionId);
                    }else {
                        xmlSerializer.attribute("","TransactionID","");
                    }
                      xmlSerializer.attribute("","PGAuthCode",PGAuthCode);
                      xmlSerializer.attribute("","EftSequenceNumber",TransIDC2Pay);
                      // PaidAmount and TotalFare below both come from grandTotal through string
                      // concatenation.
                      xmlSerializer.attribute("","PaidAmount",""+selectTravellerEntity.grandTotal);

                      // payment is reported OK only when both transaction id and auth code are present
                      if (!TextUtils.isEmpty(TransIDC2Pay) && !TextUtils.isEmpty(PGAuthCode)){
                          xmlSerializer.attribute("","StatusCode","OK");
                      }else {
                          xmlSerializer.attribute("","StatusCode","");
                      }

                    xmlSerializer.attribute("","StatusMessage","");
                    xmlSerializer.endTag("","Payment");
                xmlSerializer.endTag("","Response");
            xmlSerializer.endTag("","PaymentInfo");

            // TotalFare is the grand total in this builder, while WriteGetPackageQLPGCheckout
            // sends totalBasicCost. The tax breakup is two empty Tax entries, and ROE is always
            // "1".
            xmlSerializer.startTag("","CostingInfo");
                    xmlSerializer.startTag("","TotalFare");
                    xmlSerializer.text(selectTravellerEntity.grandTotal+"");
                    xmlSerializer.endTag("","TotalFare");

                    xmlSerializer.startTag("","TotalTax");
                    xmlSerializer.text(selectTravellerEntity.totalTaxes+"");
                    xmlSerializer.endTag("","TotalTax");

                    xmlSerializer.startTag("","TaxBreakup");
                        xmlSerializer.startTag("","Tax");
                        xmlSerializer.attribute("","Code","");
                        xmlSerializer.text("");
                        xmlSerializer.endTag("","Tax");
                        xmlSerializer.startTag("","Tax");
                        xmlSerializer.attribute("","Code","");
                        xmlSerializer.text("");
                        xmlSerializer.endTag("","Tax");
                    xmlSerializer.endTag("","TaxBreakup");

                    xmlSerializer.startTag("","AutoCharges");
                    xmlSerializer.attribute("","Net","0");
                    xmlSerializer.text("0");
                    xmlSerializer.endTag("","AutoCharges");

                    xmlSerializer.startTag("","Discount");
                    xmlSerializer.text("0");
                    xmlSerializer.endTag("","Discount");

                    xmlSerializer.startTag("","ConvenienceCharge");
                    xmlSerializer.text("0");
                    xmlSerializer.endTag("","ConvenienceCharge");

                    xmlSerializer.startTag("","SupplierCommission");
                    xmlSerializer.text(selectTravellerEntity.specialOnlineDiscount+"");
                    xmlSerializer.endTag("","SupplierCommission");

                    xmlSerializer.startTag("","ROE");
                    xmlSerializer.text("1");
                    xmlSerializer.endTag("","ROE");

                xmlSerializer.endTag("","CostingInfo");
            xmlSerializer.endDocument();

                    // Wrapped as BookingInfo in the inputQuery argument of AddBookingFormobile,
                    // the same operation WriteGetPackageQLPGCheckout targets.
                    String requestXML="<?xml version=\"1.0\" encoding=\"utf-8\"?>\n" +
                    "<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\" xmlns:tem=\"http://tempuri.org/\">\n" +
                    "<soapenv:Header/>\n" +
                    "<soapenv:Body>\n" +
                    "<tem:AddBookingFormobile>\n" +
                    "<tem:inputQuery>\n" +
                    " <![CDATA[<BookingInfo>"+stringWriter.toString()+" </BookingInfo>]]>\n" +
                    "</tem:inputQuery>\n" +
                    " <tem:_requesttype>XML</tem:_requesttype>\n" +
                    "</tem:AddBookingFormobile>\n" +
                    "</soapenv:Body>\n" +
                    "</soapenv:Envelope>";
            return ""+requestXML;
        }catch (IOException e){
            e.printStackTrace();
        }
        // Reached only after a caught IOException. A successful run returns from inside the try.
        return null;
    }

    /**
     * Writes one Cost element. The string passed as amount is a category code and becomes the
     * Category attribute, and pax passes through checkIsStringDoubleEmpty as text. Concatenating
     * with "" turns a null code into the text "null".
     */
    private void setCosting(XmlSerializer serializer, String amount, int pax) throws IOException {
        serializer.startTag("", "Cost");
        serializer.attribute("", "Category", amount + "");
        serializer.attribute("", "Pax", TextUtility.checkIsStringDoubleEmpty(String.valueOf(pax)));
        serializer.endTag("", "Cost");
    }

    /**
     * Writes one Cost element with the category as Code, the double cost as Amount and the pax
     * count. Example: cost 4500.0 gives Amount "4500.0". A null category is written as "null".
     */
    private void setLevelCategoryCost(XmlSerializer serializer, String category, double cost, int numberOfPax) throws IOException {
        serializer.startTag("", "Cost");
        serializer.attribute("", "Code", category + "");
        serializer.attribute("", "Amount", cost + "");
        serializer.attribute("", "Pax", TextUtility.checkIsStringDoubleEmpty(String.valueOf(numberOfPax)));
        serializer.endTag("", "Cost");
    }

    /**
     * Writes one Costing element inside CategoryDetails. Its name matches the Costing list
     * element, but it sits at a different level. Each numbered triple is a currency code, a
     * conversion rate and an amount. The unary plus before each rate has no effect, so a rate of
     * 1.0 is written as "1.0", and null strings become the text "null".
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

     /**
      * Builds a standalone ClientRegistrationRQ document with an XML declaration and no SOAP
      * envelope, from the LoginEntity's name, email, country code and phone. As a side effect it
      * stores this instance's session id on the traveller entity, although the request's own
      * Session element is empty. Any Exception is caught and the partial writer content is
      * returned.
      */
     public String WriteGetPackageEnquiry(LoginEntity oLoginEntity, SelectTravellerEntity oTravelerDetailEntity) {
        // This is the only place the session id is written onto an entity. Later code that reads
        // oTravelerDetailEntity.sessionID gets this instance's value.
        oTravelerDetailEntity.sessionID = String.valueOf(sessionID);
        XmlSerializer serializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();
        try {
            serializer.setOutput(writer);
            serializer.startDocument("UTF-8", null);
            serializer.startTag("", "ClientRegistrationRQ");

            //Credentials
            serializer.startTag("", "Credentials");
            serializer.startTag("", "CompanyId");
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

            // ClientInfo repeats the company id as CompCode. Every field that the LoginEntity
            // cannot supply is sent as empty text.
            serializer.startTag("", "ClientInfo");
            serializer.startTag("", "CompCode");
            serializer.text(TextUtility.checkIsStringEmpty((ApplicationController.getInstance().getDataModel().getCompanyInfo().getCompId())));
            serializer.endTag("", "CompCode");

            serializer.startTag("", "ClientType");
            serializer.text("");
            serializer.endTag("", "ClientType");

            serializer.startTag("", "Title");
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
            // TextUtils.isEmpty treats null as empty. A login without a password is registered
            // with a string generated by Utils.randString.
            serializer.text(TextUtils.isEmpty(oLoginEntity.Password) ? Utils.randString() : oLoginEntity.Password);
            serializer.endTag("", "password");

            serializer.endTag("", "ClientInfo");

            // Session, WebsiteId, XHostBranchId, Domain and Language are all sent empty in this
            // request.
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
            serializer.endTag("", "ClientRegistrationRQ");
            serializer.endDocument();

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returned even after a caught exception, so a failure does not surface as null here.
        return writer.toString();
    }

    /**
     * Returns a fixed envelope for fnLoadCateogryForMobile, with no serializer, no session id and
     * no company info. The language and company codes are literals, so this request does not
     * follow the configured company or language.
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


    /**
     * Builds the AddBookingFormobile request that goes out with card details before payment. It
     * derives the same totals, hotel type and city strings as
     * WriteGetPackageCongratulationCheckout. It differs in the company and branch source,
     * LevelCategoryCost entries kept per room, a payment request filled from cardPayment with
     * TakePayment True, an empty response, and totalBasicCost as TotalFare. The envelope is built
     * after the try, and IOException returns null.
     */
    public String WriteGetPackageQLPGCheckout(SelectTravellerEntity selectTravellerEntity, String amountPayment, Card cardPayment) {

        StringBuilder cityStr = new StringBuilder();
        StringBuilder cityCodeStr = new StringBuilder();

        // The per-room adult strings are summed as doubles, as in the other booking builder, and
        // stored on the entity before serialization.
        double adultNum = Double.parseDouble(checkIsStringDoubleEmpty(selectTravellerEntity.packageDoubleRoom.getNumberOfAdults())) + Double.parseDouble(checkIsStringDoubleEmpty(selectTravellerEntity.twinRoomEntity.getNumberOfAdults())) + Double.parseDouble(checkIsStringDoubleEmpty(selectTravellerEntity.tripleRoomEntity.getNumberOfAdults())) + Double.parseDouble(checkIsStringDoubleEmpty(selectTravellerEntity.singleRoomEntity.getNumberOfAdults())) + Double.parseDouble(checkIsStringDoubleEmpty(selectTravellerEntity.quadRoomEntity.getNumberOfAdults()));
        selectTravellerEntity.totalNumberOfAdult = adultNum;
        double childNum = Double.parseDouble(checkIsStringDoubleEmpty(selectTravellerEntity.packageDoubleRoom.getNumberOfChild())) + Double.parseDouble(checkIsStringDoubleEmpty(selectTravellerEntity.twinRoomEntity.getNumberOfChild())) + Double.parseDouble(checkIsStringDoubleEmpty(selectTravellerEntity.tripleRoomEntity.getNumberOfChild())) + Double.parseDouble(checkIsStringDoubleEmpty(selectTravellerEntity.singleRoomEntity.getNumberOfChild())) + Double.parseDouble(checkIsStringDoubleEmpty(selectTravellerEntity.quadRoomEntity.getNumberOfChild()));
        selectTravellerEntity.totalNumberOfChild = childNum;
        // The infant total is summed as an int before it is stored on the entity.
        int numOfInfant = selectTravellerEntity.packageDoubleRoom.getDoubleRoomInfantFrequency() + selectTravellerEntity.twinRoomEntity.getTwin_InfantFrequency() + selectTravellerEntity.tripleRoomEntity.getTripleRoomInfantFrequency() + selectTravellerEntity.singleRoomEntity.getSingleRoomInfantFrequency() + selectTravellerEntity.quadRoomEntity.getQuadRoomInfantFrequency();
        selectTravellerEntity.totalNumberOfInfant = numOfInfant;

        // The same case-insensitive mapping as the other booking builder. Unmatched types leave
        // hotelType untouched.
        if (selectTravellerEntity.roomType.equalsIgnoreCase("Standard")) {
            selectTravellerEntity.hotelType = 1;
        } else if (selectTravellerEntity.roomType.equalsIgnoreCase("Deluxe")) {
            selectTravellerEntity.hotelType = 2;
        } else if (selectTravellerEntity.roomType.equalsIgnoreCase("Premium")) {
            selectTravellerEntity.hotelType = 3;
        }

        // Departure names and codes are concatenated with no separator, as in the other booking
        // builder.
        for (int i = 0; i < selectTravellerEntity.packageDateAndCityList.size(); i++) {

            String city = selectTravellerEntity.packageDateAndCityList.get(i).getDeptCity_Name();
            String cityCode = selectTravellerEntity.packageDateAndCityList.get(i).getDeptCity_code();
            cityStr.append(city);
            cityCodeStr.append(cityCode);
        }

        // The last period start that matches the selected date, ignoring case. It stays null when
        // nothing matches.
        String depDate = null;
        if (selectTravellerEntity.dateAndPriceList != null) {
            for (int i = 0; i < selectTravellerEntity.dateAndPriceList.size(); i++) {
                if (selectTravellerEntity.dateAndPriceList.get(i).getPeriod_from().equalsIgnoreCase(selectTravellerEntity.calenderSelectedDate)) {
                    depDate = selectTravellerEntity.dateAndPriceList.get(i).getPeriod_from();
                }
            }
        }

        StringBuilder cityCodes = new StringBuilder();
        StringBuilder cityName = new StringBuilder();
        StringBuilder countryName = new StringBuilder();
        Boolean first = true;
        // Destination codes are joined with a trailing ", ". The country comes from the first
        // destination only, and a text ending in a colon throws when index 1 is read.
        for (int i = 0; i < selectTravellerEntity.packageDetailOverview.getDestinationDetailOverviews().size(); i++) {

            String arrivalCityCode = ((DestinationDetailOverview) selectTravellerEntity.packageDetailOverview.getDestinationDetailOverviews().get(i)).getCityCode();
            cityCodes.append(arrivalCityCode + ", ");
            String[] departuresCityP = ((DestinationDetailOverview) selectTravellerEntity.packageDetailOverview.getDestinationDetailOverviews().get(i)).getText().split(":");
            if (((DestinationDetailOverview) selectTravellerEntity.packageDetailOverview.getDestinationDetailOverviews().get(i)).getText().contains(":")) {
                String cityNameP = departuresCityP[0];
                cityName.append(cityNameP + ", ");
            }
            // The country is taken from the first destination only
            if (first) {
                if (((DestinationDetailOverview) selectTravellerEntity.packageDetailOverview.getDestinationDetailOverviews().get(i)).getText().contains(":")) {
                    String countN = departuresCityP[1];
                    countryName.append(countN);
                }
                first = false;
            }
        }


        XmlSerializer serializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();
        try {
            serializer.setOutput(writer);



            // There is no AffiliateID or CustCurrency element here. The booking starts with the
            // session id, followed by a company code and branch taken from the company info rather
            // than the user info.
            serializer.startTag("", "SessionID");
            serializer.text(String.valueOf(sessionID));
            serializer.endTag("", "SessionID");

            serializer.startTag("", "CompCode");
            serializer.text(ApplicationController.getInstance().getDataModel().getCompanyInfo().getCompId());
            serializer.endTag("", "CompCode");

            serializer.startTag("", "PackageID");
            serializer.text(selectTravellerEntity.packageDetailOverview.getDetailPackageCode());
            serializer.endTag("", "PackageID");

            serializer.startTag("", "BranchID");
            serializer.text(ApplicationController.getInstance().getDataModel().getCompanyInfo().getBranchID());
            serializer.endTag("", "BranchID");

            serializer.startTag("", "GeneralInfo");

            // Category codes are joined with commas, with none after the last. An empty list gives
            // an empty string.
            serializer.startTag("", "Categories");
            StringBuilder category = new StringBuilder();
            for (int i = 0; i < selectTravellerEntity.packageDetailOverview.getCategoryDetails().size(); i++) {
                String categoryCode = ((CategoryDetails) selectTravellerEntity.packageDetailOverview.getCategoryDetails().get(i)).getCode();
                if (i == selectTravellerEntity.packageDetailOverview.getCategoryDetails().size() - 1) {
                    category.append(categoryCode);
                } else {
                    category.append(categoryCode + ",");
                }
            }
            serializer.text(checkIsStringEmpty(String.valueOf(category)));
            serializer.endTag("", "Categories");

            serializer.startTag("", "ValidityCode");
            serializer.text(checkIsStringEmpty(selectTravellerEntity.DeptCity_Avail_dept_code));
            serializer.endTag("", "ValidityCode");

            // The validity dates are joined with a hyphen, and a null date becomes "null".
            serializer.startTag("", "ValidityDate");
            serializer.text((selectTravellerEntity.packageDetailOverview.getDt_validityFomDate())
                    + "-" + selectTravellerEntity.packageDetailOverview.getDt_ValidityToDate());
            serializer.endTag("", "ValidityDate");

            serializer.startTag("", "Cities");
            serializer.text(String.valueOf(cityStr));
            serializer.endTag("", "Cities");

            serializer.startTag("", "Citycodes");
            serializer.text(String.valueOf(cityCodeStr));
            serializer.endTag("", "Citycodes");

            serializer.startTag("", "Country");
            serializer.text(String.valueOf(countryName));
            serializer.endTag("", "Country");

            serializer.startTag("", "DepartCityCode");
            serializer.text(String.valueOf(cityCodes));
            serializer.endTag("", "DepartCityCode");

            serializer.startTag("", "DepartCityName");
            serializer.text(String.valueOf(cityName));
            serializer.endTag("", "DepartCityName");



            serializer.startTag("", "DepartDate");
            serializer.text(checkIsStringEmpty(selectTravellerEntity.calenderSelectedDate));
            serializer.endTag("", "DepartDate");

            serializer.startTag("", "CostingCategory");
            serializer.text("");
            serializer.endTag("", "CostingCategory");

            serializer.startTag("", "ImagePath");
            serializer.text("");
            serializer.endTag("", "ImagePath");

            serializer.startTag("", "TourFull");
            serializer.text(checkIsStringEmpty(depDate));
            serializer.endTag("", "TourFull");

            serializer.endTag("", "GeneralInfo");

            // The stored double totals are written through String.valueOf, so counts carry a ".0"
            // suffix.
            serializer.startTag("", "NumberOfPassengers");
            serializer.attribute("", "NoOfAdult", checkIsStringEmpty(String.valueOf(selectTravellerEntity.totalNumberOfAdult)));
            serializer.attribute("", "NoOfChild", checkIsStringEmpty(String.valueOf(selectTravellerEntity.totalNumberOfChild)));
            serializer.attribute("", "NoOfInfant", checkIsStringEmpty(String.valueOf(selectTravellerEntity.totalNumberOfInfant)));
            serializer.endTag("", "NumberOfPassengers");


            serializer.startTag("", "ClientDetails");
            serializer.startTag("", "ClientID");
            serializer.text("");
            serializer.endTag("", "ClientID");

            // The client details are written once, from the first non-null room entry. The title,
            // names and email are static fields, read here through the instance.
            Boolean clientFlag = true;

            for (int i = 0; i < selectTravellerEntity.packagePassengerEntity.oneRoomTypeAdultEntities.size(); i++) {
                if (selectTravellerEntity.packagePassengerEntity.oneRoomTypeAdultEntities.get(i) != null) {
                    if (clientFlag) {
                        serializer.startTag("", "Title");
                        serializer.text(checkIsStringEmpty(selectTravellerEntity.firstTimeAdultTitle));
                        serializer.endTag("", "Title");

                        serializer.startTag("", "FName");
                        serializer.text(checkIsStringEmpty(selectTravellerEntity.firstTimeAdultfirstName));
                        serializer.endTag("", "FName");

                        serializer.startTag("", "MName");
                        serializer.text("");
                        serializer.endTag("", "MName");

                        serializer.startTag("", "LName");
                        serializer.text(checkIsStringEmpty(selectTravellerEntity.firstTimeAdultLastName));
                        serializer.endTag("", "LName");

                        serializer.startTag("", "Email");
                        serializer.text("" + selectTravellerEntity.emailAddress);
                        serializer.endTag("", "Email");

                        serializer.startTag("", "AddressInfo");
                        serializer.startTag("", "BillingAddress");
                        serializer.attribute("", "Title", checkIsStringEmpty(selectTravellerEntity.firstTimeAdultTitle));
                        serializer.attribute("", "FName", checkIsStringEmpty(selectTravellerEntity.firstTimeAdultfirstName));
                        serializer.attribute("", "MName", "");
                        serializer.attribute("", "LName", checkIsStringEmpty(selectTravellerEntity.firstTimeAdultLastName));
                        serializer.attribute("", "Address", "");
                        serializer.attribute("", "City", "");
                        serializer.attribute("", "State", "");
                        serializer.attribute("", "Country", "");
                        serializer.attribute("", "PostCode", "");
                        serializer.attribute("", "Email", "" + selectTravellerEntity.emailAddress);
                        serializer.endTag("", "BillingAddress");

                        serializer.startTag("", "DeliveryAddress");
                        serializer.attribute("", "Title", checkIsStringEmpty(selectTravellerEntity.firstTimeAdultTitle));
                        serializer.attribute("", "FName", checkIsStringEmpty(selectTravellerEntity.firstTimeAdultfirstName));
                        serializer.attribute("", "MName", "");
                        serializer.attribute("", "LName", checkIsStringEmpty(selectTravellerEntity.firstTimeAdultLastName));
                        serializer.attribute("", "Address", "");
                        serializer.attribute("", "City", "");
                        serializer.attribute("", "State", "");
                        serializer.attribute("", "Country", "");
                        serializer.attribute("", "PostCode", "");
                        serializer.attribute("", "Email", "" + selectTravellerEntity.emailAddress);
                        serializer.endTag("", "DeliveryAddress");
                        serializer.endTag("", "AddressInfo");

                        clientFlag = false;
                    }
                }
            }
            serializer.endTag("", "ClientDetails");


            serializer.startTag("", "RoomsInfo");

            serializer.startTag("", "Single");

            serializer.startTag("", "Adult");
            serializer.attribute("", "CostCode", checkIsStringEmpty(selectTravellerEntity.singleRoomEntity.Category_code));
            // TextUtils.isEmpty also treats null as empty, so a missing single-room adult count is
            // sent as "0".
            String totalAdult = !TextUtils.isEmpty(selectTravellerEntity.singleRoomEntity.getNumberOfAdults()) ? selectTravellerEntity.singleRoomEntity.getNumberOfAdults() : "0";
            serializer.attribute("", "Count", totalAdult);
            serializer.attribute("", "CostPerAdult", checkIsStringEmpty(String.valueOf(selectTravellerEntity.singleRoomEntity.getSingleBasicCost())));
            serializer.attribute("", "TotalCost", checkIsStringEmpty(String.valueOf(selectTravellerEntity.singleRoomEntity.getSingleRoomNetCost())));
            serializer.endTag("", "Adult");

            serializer.startTag("", "Children");
            // As in the other booking builder, one infant-coded Child entry is written when the
            // single room has any children.
            if (Double.parseDouble(checkIsStringDoubleEmpty(selectTravellerEntity.singleRoomEntity.getNumberOfChild())) > 0) {
                serializer.startTag("", "Child");
                serializer.attribute("", "Sequence", "1");
                serializer.attribute("", "Type", "2");
                serializer.attribute("", "CostCode", checkIsStringEmpty(selectTravellerEntity.infantCategory_code));
                serializer.attribute("", "TypeName", "INF");
                serializer.attribute("", "CostPerChild", checkIsStringEmpty(String.valueOf(selectTravellerEntity.infant_basic_cost)));
                serializer.endTag("", "Child");
            }
            serializer.endTag("", "Children");

            serializer.endTag("", "Single");

            serializer.startTag("", "Double");

            serializer.startTag("", "ExtraBed");
            serializer.attribute("", "CostPerExtraBed", checkIsStringEmpty(String.valueOf(selectTravellerEntity.child_with_bed_Basic_cost)));
            serializer.attribute("", "Count", "" + selectTravellerEntity.getPackageDoubleRoom().getNumberOfExtraBed());
            // Example: a cost of 1500.0 and two extra beds give 3000.0, sent as "3000.0".
            double extraBedDoubleRoomTotalCost = selectTravellerEntity.child_with_bed_Basic_cost * selectTravellerEntity.getPackageDoubleRoom().getNumberOfExtraBed();
            serializer.attribute("", "TotalCost", checkIsStringEmpty(String.valueOf(extraBedDoubleRoomTotalCost)));
            serializer.endTag("", "ExtraBed");

            serializer.startTag("", "Adult");
            serializer.attribute("", "CostCode", checkIsStringEmpty(selectTravellerEntity.packageDoubleRoom.Category_code));
            // If double room adult is Not Null
            String totalAdultD = selectTravellerEntity.getPackageDoubleRoom().getNumberOfAdults() != null && !TextUtils.isEmpty(selectTravellerEntity.getPackageDoubleRoom().getNumberOfAdults()) ? checkIsStringEmpty(selectTravellerEntity.getPackageDoubleRoom().getNumberOfAdults()) : "0";
            serializer.attribute("", "Count", totalAdultD);
            serializer.attribute("", "CostPerAdult", checkIsStringEmpty(String.valueOf(selectTravellerEntity.getPackageDoubleRoom().costPerPerson)));
            // Example: "2" adults × 4000.0 gives 8000.0, sent as "8000.0".
            double totalCostPerPerson = (Double.parseDouble(checkIsStringDoubleEmpty(selectTravellerEntity.getPackageDoubleRoom().getNumberOfAdults()))) * (selectTravellerEntity.getPackageDoubleRoom().costPerPerson);
            serializer.attribute("", "TotalCost", checkIsStringEmpty(String.valueOf(totalCostPerPerson)));
            serializer.endTag("", "Adult");

            serializer.startTag("", "Children");
            if (selectTravellerEntity.packageDoubleRoom.getChildWithBedFrequencyDoubleRoom() > 0) {
                serializer.startTag("", "Child");
                serializer.attribute("", "Sequence", "1");
                serializer.attribute("", "Type", "2");
                serializer.attribute("", "CostCode", checkIsStringEmpty(selectTravellerEntity.childwithBedCategory_code));
                serializer.attribute("", "TypeName", "ChildWB");
                serializer.attribute("", "CostPerChild", "" + selectTravellerEntity.child_with_bed_Basic_cost);
                serializer.endTag("", "Child");
            }
            if (selectTravellerEntity.packageDoubleRoom.getChildWithOutBedFrequencyDoubleRoom() > 0) {
                serializer.startTag("", "Child");
                serializer.attribute("", "Sequence", "2");
                serializer.attribute("", "Type", "2");
                serializer.attribute("", "CostCode", checkIsStringEmpty(selectTravellerEntity.childWithoutBedCategory_code));
                serializer.attribute("", "TypeName", "ChildWOB");
                serializer.attribute("", "CostPerChild", "" + selectTravellerEntity.Child_Without_Bed_Basic_Cost);
                serializer.endTag("", "Child");
            }

            if (selectTravellerEntity.packageDoubleRoom.getDoubleRoomInfantFrequency() > 0) {
                serializer.startTag("", "Child");
                serializer.attribute("", "Sequence", "3");
                serializer.attribute("", "Type", "2");
                serializer.attribute("", "CostCode", checkIsStringEmpty(selectTravellerEntity.infantCategory_code));
                serializer.attribute("", "TypeName", "INF");
                serializer.attribute("", "CostPerChild", "" + selectTravellerEntity.infant_basic_cost);
                serializer.endTag("", "Child");
            }
            serializer.endTag("", "Children");

            serializer.endTag("", "Double");

            serializer.startTag("", "Twin");

            serializer.startTag("", "ExtraBed");
            serializer.attribute("", "CostPerExtraBed", checkIsStringEmpty(String.valueOf(selectTravellerEntity.child_with_bed_Basic_cost)));
            serializer.attribute("", "Count", "" + selectTravellerEntity.twinRoomEntity.getNumberOfExtraBed());
            // Example: 1500.0 × 1 twin extra bed gives "1500.0".
            double extraBedTwinRoomTotalCost = selectTravellerEntity.child_with_bed_Basic_cost * selectTravellerEntity.twinRoomEntity.getNumberOfExtraBed();
            serializer.attribute("", "TotalCost", checkIsStringEmpty(String.valueOf(extraBedTwinRoomTotalCost)));
            serializer.endTag("", "ExtraBed");



            serializer.startTag("", "Adult");
            serializer.attribute("", "CostCode", checkIsStringEmpty(selectTravellerEntity.twinRoomEntity.Category_code));
            String totalAdultTwin = selectTravellerEntity.twinRoomEntity.getNumberOfAdults() != null && !TextUtils.isEmpty(selectTravellerEntity.twinRoomEntity.getNumberOfAdults()) ? selectTravellerEntity.twinRoomEntity.getNumberOfAdults() : "0";
            serializer.attribute("", "Count", totalAdultTwin);
            serializer.attribute("", "CostPerAdult", checkIsStringEmpty(String.valueOf(selectTravellerEntity.twinRoomEntity.costPerPerson)));
            // The per-person cost is turned into text and parsed back before multiplying, as in
            // the other builder. Example: "2" × 3500.0 gives "7000.0".
            String totalCostPerPersonTwin = String.valueOf(Double.parseDouble(checkIsStringDoubleEmpty(selectTravellerEntity.twinRoomEntity.getNumberOfAdults())) * Double.parseDouble(checkIsStringDoubleEmpty(String.valueOf(selectTravellerEntity.twinRoomEntity.costPerPerson))));
            serializer.attribute("", "TotalCost", totalCostPerPersonTwin);
            serializer.endTag("", "Adult");



            serializer.startTag("", "Children");
            if (selectTravellerEntity.twinRoomEntity.getTwin_ChildWithBedFrequency() > 0) {
                serializer.startTag("", "Child");
                serializer.attribute("", "Sequence", "1");
                serializer.attribute("", "Type", "2");
                serializer.attribute("", "CostCode", checkIsStringEmpty(selectTravellerEntity.childwithBedCategory_code));
                serializer.attribute("", "TypeName", "ChildWB");
                serializer.attribute("", "CostPerChild", "" + selectTravellerEntity.child_with_bed_Basic_cost);
                serializer.endTag("", "Child");
            }

            if (selectTravellerEntity.twinRoomEntity.getTwin_ChildWithOutBedFrequency() > 0) {
                serializer.startTag("", "Child");
                serializer.attribute("", "Sequence", "2");
                serializer.attribute("", "Type", "2");
                serializer.attribute("", "CostCode", "" + checkIsStringEmpty(selectTravellerEntity.childWithoutBedCategory_code));
                serializer.attribute("", "TypeName", "ChildWOB");
                serializer.attribute("", "CostPerChild", "" + selectTravellerEntity.Child_Without_Bed_Basic_Cost);
                serializer.endTag("", "Child");
            }



            if (selectTravellerEntity.twinRoomEntity.getTwin_InfantFrequency() > 0) {
                serializer.startTag("", "Child");
                serializer.attribute("", "Sequence", "3");
                serializer.attribute("", "Type", "2");
                serializer.attribute("", "CostCode", checkIsStringEmpty(selectTravellerEntity.infantCategory_code));
                serializer.attribute("", "TypeName", "INF");
                serializer.attribute("", "CostPerChild", "" + selectTravellerEntity.infant_basic_cost);
                serializer.endTag("", "Child");
            }
            serializer.endTag("", "Children");
            serializer.endTag("", "Twin");

            serializer.startTag("", "Triple");
            serializer.startTag("", "Adult");
            serializer.attribute("", "CostCode", checkIsStringEmpty(selectTravellerEntity.tripleRoomEntity.Category_code));
            String totalAdultTriple = selectTravellerEntity.tripleRoomEntity.getNumberOfAdults() != null && !TextUtils.isEmpty(selectTravellerEntity.tripleRoomEntity.getNumberOfAdults()) ? selectTravellerEntity.tripleRoomEntity.getNumberOfAdults() : "0";
            serializer.attribute("", "Count", totalAdultTriple);
            serializer.attribute("", "CostPerAdult", checkIsStringEmpty(String.valueOf(selectTravellerEntity.tripleRoomEntity.getTripleBasicCost())));
            // Example: "3" triple adults × 2800.0 gives "8400.0".
            String totalCostTriple = String.valueOf(Double.parseDouble(checkIsStringDoubleEmpty(selectTravellerEntity.tripleRoomEntity.getNumberOfAdults())) * Double.parseDouble(checkIsStringDoubleEmpty(String.valueOf(selectTravellerEntity.tripleRoomEntity.getTripleBasicCost()))));
            serializer.attribute("", "TotalCost", totalCostTriple);
            serializer.endTag("", "Adult");

            serializer.startTag("", "Children");
            if (selectTravellerEntity.tripleRoomEntity.getTripleRoomInfantFrequency() > 0) {
                serializer.startTag("", "Child");
                serializer.attribute("", "Sequence", "3");
                serializer.attribute("", "Type", "2");
                serializer.attribute("", "CostCode", checkIsStringEmpty(selectTravellerEntity.infantCategory_code));
                serializer.attribute("", "TypeName", "INF");
                serializer.attribute("", "CostPerChild", "" + selectTravellerEntity.infant_basic_cost);
                serializer.endTag("", "Child");
            }
            serializer.endTag("", "Children");

            serializer.endTag("", "Triple");

            serializer.startTag("", "Quadruple");

            serializer.startTag("", "Adult");
            serializer.attribute("", "CostCode", checkIsStringEmpty(selectTravellerEntity.quadRoomEntity.Category_code));
            String totalAdultQuad = selectTravellerEntity.quadRoomEntity.getNumberOfAdults() != null && !TextUtils.isEmpty(selectTravellerEntity.quadRoomEntity.getNumberOfAdults()) ? selectTravellerEntity.quadRoomEntity.getNumberOfAdults() : "0";
            serializer.attribute("", "Count", totalAdultQuad);
            serializer.attribute("", "CostPerAdult", checkIsStringEmpty(String.valueOf(selectTravellerEntity.quadRoomEntity.getQuadBasicCost())));

            // Example: "4" quad adults × 2500.0 gives "10000.0".
            String totalCostQuad = String.valueOf(Double.parseDouble(checkIsStringDoubleEmpty(selectTravellerEntity.quadRoomEntity.getNumberOfAdults())) * Double.parseDouble(checkIsStringDoubleEmpty(String.valueOf(selectTravellerEntity.quadRoomEntity.getQuadBasicCost()))));
            serializer.attribute("", "TotalCost", totalCostQuad);
            serializer.endTag("", "Adult");

            serializer.startTag("", "Children");
            if (selectTravellerEntity.quadRoomEntity.getQuadRoomInfantFrequency() > 0) {
                serializer.startTag("", "Child");
                serializer.attribute("", "Sequence", "3");
                serializer.attribute("", "Type", "2");
                serializer.attribute("", "CostCode", checkIsStringEmpty(selectTravellerEntity.infantCategory_code));
                serializer.attribute("", "TypeName", "INF");
                serializer.attribute("", "CostPerChild", "" + selectTravellerEntity.infant_basic_cost);
                serializer.endTag("", "Child");
            }
            serializer.endTag("", "Children");

            serializer.endTag("", "Quadruple");

            serializer.endTag("", "RoomsInfo");


            serializer.startTag("", "TourCost");

            // Unlike the other booking builder, this list writes entries for each room separately:
            // double adults count only the double room, and the twin, triple, single and quad
            // rooms add their own entries below.
            serializer.startTag("", "LevelCategoryCost");

            if (Double.parseDouble(checkIsStringDoubleEmpty(selectTravellerEntity.packageDoubleRoom.getNumberOfAdults())) > 0) {
                // Only the double room's adults count here. The twin adults get their own entry
                // further down.
                int adultCount = parseStringToIntegerWithNullCheck(selectTravellerEntity.packageDoubleRoom.getNumberOfAdults());
                setLevelCategoryCost(serializer, selectTravellerEntity.packageDoubleRoom.Category_code, selectTravellerEntity.packageDoubleRoom.getCostPerPerson(), adultCount);

            }
            // The Pax is the double room's own child-with-bed frequency. The twin room adds a
            // separate entry below.
            if (selectTravellerEntity.packageDoubleRoom.getChildWithBedFrequencyDoubleRoom() > 0) {
                setLevelCategoryCost(serializer, selectTravellerEntity.childwithBedCategory_code, selectTravellerEntity.child_with_bed_Basic_cost,
                        selectTravellerEntity.packageDoubleRoom.getChildWithBedFrequencyDoubleRoom());
            }

            if (selectTravellerEntity.packageDoubleRoom.getChildWithOutBedFrequencyDoubleRoom() > 0) {
                setLevelCategoryCost(serializer, selectTravellerEntity.childWithoutBedCategory_code, selectTravellerEntity.Child_Without_Bed_Basic_Cost,
                        selectTravellerEntity.packageDoubleRoom.getChildWithOutBedFrequencyDoubleRoom());

            }
            // This infant entry's Pax sums all five rooms. Example: 1 double + 1 twin + 0 + 0 + 1
            // quad gives 3. Each of the other rooms also writes an infant entry of its own below.
            if (selectTravellerEntity.packageDoubleRoom.getDoubleRoomInfantFrequency() > 0) {

                setLevelCategoryCost(serializer, selectTravellerEntity.infantCategory_code, selectTravellerEntity.infant_basic_cost,
                        (selectTravellerEntity.packageDoubleRoom.getDoubleRoomInfantFrequency() + selectTravellerEntity.twinRoomEntity.getTwin_InfantFrequency() + selectTravellerEntity.tripleRoomEntity.getTripleRoomInfantFrequency() + selectTravellerEntity.singleRoomEntity.getSingleRoomInfantFrequency() + selectTravellerEntity.quadRoomEntity.getQuadRoomInfantFrequency()));
            }
            if (selectTravellerEntity.packageDoubleRoom.getNumberOfExtraBed() > 0) {
                setLevelCategoryCost(serializer, selectTravellerEntity.extraBedCategory_code, selectTravellerEntity.extra_Bed_Basic_Cost,
                        selectTravellerEntity.packageDoubleRoom.getNumberOfExtraBed());

            }

            if (Double.parseDouble(checkIsStringDoubleEmpty(selectTravellerEntity.twinRoomEntity.getNumberOfAdults())) > 0) {
                // This count goes through Integer.parseInt directly, which throws
                // NumberFormatException on text such as "2.0", even though the Double-based test
                // above accepts it.
                setLevelCategoryCost(serializer, selectTravellerEntity.twinRoomEntity.Category_code, selectTravellerEntity.twinRoomEntity.getCostPerPerson(),
                        (Integer.parseInt(selectTravellerEntity.twinRoomEntity.getNumberOfAdults())));
            }

            if (selectTravellerEntity.twinRoomEntity.getTwin_ChildWithBedFrequency() > 0) {
                // Turning the int into text and parsing it back returns the same number. Example:
                // 2 becomes "2" and then 2 again.
                setLevelCategoryCost(serializer, selectTravellerEntity.childwithBedCategory_code, selectTravellerEntity.child_with_bed_Basic_cost,
                        Integer.parseInt(String.valueOf(selectTravellerEntity.twinRoomEntity.getTwin_ChildWithBedFrequency())));
            }

            if (selectTravellerEntity.twinRoomEntity.getTwin_ChildWithOutBedFrequency() > 0) {
                setLevelCategoryCost(serializer, selectTravellerEntity.childWithoutBedCategory_code, selectTravellerEntity.Child_Without_Bed_Basic_Cost,
                        Integer.parseInt(String.valueOf(selectTravellerEntity.twinRoomEntity.getTwin_ChildWithOutBedFrequency())));
            }
            if (selectTravellerEntity.twinRoomEntity.getTwin_InfantFrequency() > 0) {
                setLevelCategoryCost(serializer, selectTravellerEntity.infantCategory_code, selectTravellerEntity.infant_basic_cost,
                        Integer.parseInt(String.valueOf(selectTravellerEntity.twinRoomEntity.getTwin_InfantFrequency())));
            }
            if (selectTravellerEntity.twinRoomEntity.getNumberOfExtraBed() > 0) {
                setLevelCategoryCost(serializer, selectTravellerEntity.extraBedCategory_code, selectTravellerEntity.extra_Bed_Basic_Cost,
                        selectTravellerEntity.twinRoomEntity.getNumberOfExtraBed());

            }
            if (Double.parseDouble(checkIsStringDoubleEmpty(selectTravellerEntity.tripleRoomEntity.getNumberOfAdults())) > 0) {
                setLevelCategoryCost(serializer, selectTravellerEntity.tripleRoomEntity.Category_code, selectTravellerEntity.tripleRoomEntity.getTripleBasicCost(),
                        parseStringToIntegerWithNullCheck(selectTravellerEntity.tripleRoomEntity.getNumberOfAdults()));
            }
            if (selectTravellerEntity.tripleRoomEntity.getTripleRoomInfantFrequency() > 0) {
                setLevelCategoryCost(serializer, selectTravellerEntity.infantCategory_code, selectTravellerEntity.infant_basic_cost,
                        Integer.parseInt(String.valueOf(selectTravellerEntity.tripleRoomEntity.getTripleRoomInfantFrequency())));
            }
            if (Double.parseDouble(checkIsStringDoubleEmpty(selectTravellerEntity.singleRoomEntity.getNumberOfAdults())) > 0) {
                setLevelCategoryCost(serializer, selectTravellerEntity.singleRoomEntity.Category_code, selectTravellerEntity.singleRoomEntity.getSingleBasicCost(),
                        parseStringToIntegerWithNullCheck(selectTravellerEntity.singleRoomEntity.getNumberOfAdults()));
            }


            if (selectTravellerEntity.singleRoomEntity.singleRoomInfantFrequency > 0) {
                setLevelCategoryCost(serializer, selectTravellerEntity.infantCategory_code, selectTravellerEntity.infant_basic_cost,
                        Integer.parseInt(String.valueOf(selectTravellerEntity.singleRoomEntity.getSingleRoomInfantFrequency())));
            }


            if (Double.parseDouble(checkIsStringDoubleEmpty(selectTravellerEntity.quadRoomEntity.getNumberOfAdults())) > 0) {
                setLevelCategoryCost(serializer, selectTravellerEntity.quadRoomEntity.Category_code, selectTravellerEntity.quadRoomEntity.getQuadBasicCost(),
                        parseStringToIntegerWithNullCheck(selectTravellerEntity.quadRoomEntity.getNumberOfAdults()));
            }
            if (selectTravellerEntity.quadRoomEntity.getQuadRoomInfantFrequency() > 0) {
                setLevelCategoryCost(serializer, selectTravellerEntity.infantCategory_code, selectTravellerEntity.infant_basic_cost,
                        Integer.parseInt(String.valueOf(selectTravellerEntity.quadRoomEntity.getQuadRoomInfantFrequency())));
            }

            // The Costing list below sums the double and twin counts like the other booking
            // builder, so it does not have the same per-room shape as this list.
            serializer.endTag("", "LevelCategoryCost");


            serializer.startTag("", "Costing");
            if (Double.parseDouble(checkIsStringDoubleEmpty(selectTravellerEntity.packageDoubleRoom.getNumberOfAdults())) > 0) {
                // Example: double "2" and twin "1" give a Pax of 3.
                int adultCount1 = parseStringToIntegerWithNullCheck(selectTravellerEntity.packageDoubleRoom.getNumberOfAdults()) + parseStringToIntegerWithNullCheck(selectTravellerEntity.twinRoomEntity.getNumberOfAdults());
                setCosting(serializer, selectTravellerEntity.packageDoubleRoom.Category_code, adultCount1);

            }

            if (selectTravellerEntity.packageDoubleRoom.getChildWithBedFrequencyDoubleRoom() > 0) {
                setCosting(serializer, selectTravellerEntity.childwithBedCategory_code, (selectTravellerEntity.packageDoubleRoom.getChildWithBedFrequencyDoubleRoom() + selectTravellerEntity.twinRoomEntity.getTwin_ChildWithBedFrequency()));

            }

            if (selectTravellerEntity.packageDoubleRoom.getChildWithOutBedFrequencyDoubleRoom() > 0) {
                setCosting(serializer, selectTravellerEntity.childWithoutBedCategory_code, (selectTravellerEntity.packageDoubleRoom.getChildWithOutBedFrequencyDoubleRoom() + selectTravellerEntity.twinRoomEntity.getTwin_ChildWithOutBedFrequency()));

            }

            // The infant Pax sums all five rooms, the same as in the other booking builder.
            if (selectTravellerEntity.packageDoubleRoom.getDoubleRoomInfantFrequency() > 0) {
                setCosting(serializer, selectTravellerEntity.infantCategory_code, (selectTravellerEntity.packageDoubleRoom.getDoubleRoomInfantFrequency() + selectTravellerEntity.twinRoomEntity.getTwin_InfantFrequency() + selectTravellerEntity.tripleRoomEntity.getTripleRoomInfantFrequency() + selectTravellerEntity.singleRoomEntity.getSingleRoomInfantFrequency() + selectTravellerEntity.quadRoomEntity.getQuadRoomInfantFrequency()));

            }

            if (selectTravellerEntity.packageDoubleRoom.getNumberOfExtraBed() > 0) {
                setCosting(serializer, selectTravellerEntity.extraBedCategory_code, selectTravellerEntity.packageDoubleRoom.getNumberOfExtraBed());

            }

            if (selectTravellerEntity.twinRoomEntity.getNumberOfExtraBed() > 0) {
                setCosting(serializer, selectTravellerEntity.extraBedCategory_code, (selectTravellerEntity.twinRoomEntity.getNumberOfExtraBed()));

            }


            if (Double.parseDouble(checkIsStringDoubleEmpty(selectTravellerEntity.tripleRoomEntity.getNumberOfAdults())) > 0) {
                setCosting(serializer, selectTravellerEntity.tripleRoomEntity.Category_code, parseStringToIntegerWithNullCheck(selectTravellerEntity.tripleRoomEntity.getNumberOfAdults()));
            }


            if (Double.parseDouble(checkIsStringDoubleEmpty(selectTravellerEntity.singleRoomEntity.getNumberOfAdults())) > 0) {
                setCosting(serializer, selectTravellerEntity.singleRoomEntity.Category_code, parseStringToIntegerWithNullCheck(selectTravellerEntity.singleRoomEntity.getNumberOfAdults()));
            }


            if (Double.parseDouble(checkIsStringDoubleEmpty(selectTravellerEntity.quadRoomEntity.getNumberOfAdults())) > 0) {
                setCosting(serializer, selectTravellerEntity.quadRoomEntity.Category_code, parseStringToIntegerWithNullCheck(selectTravellerEntity.quadRoomEntity.getNumberOfAdults()));
            }
            serializer.endTag("", "Costing");


            // The CategoryDetails entries match the other booking builder, room by room, with the
            // same category codes, names and three-currency cost fields.
            serializer.startTag("", "CategoryDetails");



            if (Double.parseDouble(checkIsStringDoubleEmpty(selectTravellerEntity.packageDoubleRoom.getNumberOfAdults())) > 0) {
                setCategory_detail(serializer, selectTravellerEntity.hotelType, "1", "Adult on Twin/Double Sharing basis", selectTravellerEntity.packageDoubleRoom.Category_code, selectTravellerEntity.packageDoubleRoom.getNumberOfAdults(), selectTravellerEntity.Category_curr_A, checkROE(selectTravellerEntity.ROE_A), selectTravellerEntity.double_Twin_Coast_curra_A, selectTravellerEntity.Category_curr_B, checkROE(selectTravellerEntity.ROE_B), selectTravellerEntity.double_Twin_Coast_curra_B, selectTravellerEntity.Category_curr_C, checkROE(selectTravellerEntity.ROE_C), selectTravellerEntity.double_Twin_Coast_curra_C);
            }

            if (selectTravellerEntity.packageDoubleRoom.getChildWithBedFrequencyDoubleRoom() > 0) {
                setCategory_detail(serializer, selectTravellerEntity.hotelType, "5", "Child with Bed", selectTravellerEntity.childwithBedCategory_code, String.valueOf(selectTravellerEntity.packageDoubleRoom.getChildWithBedFrequencyDoubleRoom()), selectTravellerEntity.Category_curr_A, checkROE(selectTravellerEntity.ROE_A), selectTravellerEntity.childWithBed_Coast_curra_A, selectTravellerEntity.Category_curr_B, checkROE(selectTravellerEntity.ROE_B), selectTravellerEntity.childWithBed_Coast_curra_B, selectTravellerEntity.Category_curr_C, checkROE(selectTravellerEntity.ROE_C), selectTravellerEntity.childWithBed_Coast_curra_C);
            }

            if (selectTravellerEntity.packageDoubleRoom.getChildWithOutBedFrequencyDoubleRoom() > 0) {
                setCategory_detail(serializer, selectTravellerEntity.hotelType, "4", "Child without Bed", selectTravellerEntity.childWithoutBedCategory_code, String.valueOf(selectTravellerEntity.packageDoubleRoom.getChildWithOutBedFrequencyDoubleRoom()), selectTravellerEntity.Category_curr_A, checkROE(selectTravellerEntity.ROE_A), selectTravellerEntity.childWithoutBed_Coast_curra_A, selectTravellerEntity.Category_curr_B, checkROE(selectTravellerEntity.ROE_B), selectTravellerEntity.childWithoutBed_Coast_curra_B, selectTravellerEntity.Category_curr_C, checkROE(selectTravellerEntity.ROE_C), selectTravellerEntity.childWithoutBed_Coast_curra_C);
            }

            if (selectTravellerEntity.packageDoubleRoom.getDoubleRoomInfantFrequency() > 0) {
                setCategory_detail(serializer, selectTravellerEntity.hotelType, "6", "Infant", selectTravellerEntity.infantCategory_code, String.valueOf(selectTravellerEntity.packageDoubleRoom.getDoubleRoomInfantFrequency()), selectTravellerEntity.Category_curr_A, checkROE(selectTravellerEntity.ROE_A), selectTravellerEntity.Infant_Coast_curra_A, selectTravellerEntity.Category_curr_B, checkROE(selectTravellerEntity.ROE_B), selectTravellerEntity.Infant_Coast_curra_B, selectTravellerEntity.Category_curr_C, checkROE(selectTravellerEntity.ROE_C), selectTravellerEntity.Infant_Coast_curra_C);
            }

            if (selectTravellerEntity.packageDoubleRoom.getNumberOfExtraBed() > 0) {
                setCategory_detail(serializer, selectTravellerEntity.hotelType, "7", "Extra Bed", selectTravellerEntity.extraBedCategory_code, String.valueOf(selectTravellerEntity.packageDoubleRoom.getNumberOfExtraBed()), selectTravellerEntity.Category_curr_A, checkROE(selectTravellerEntity.ROE_A), selectTravellerEntity.extraBed_Coast_curra_A, selectTravellerEntity.Category_curr_B, checkROE(selectTravellerEntity.ROE_B), selectTravellerEntity.extraBed_Coast_curra_B, selectTravellerEntity.Category_curr_C, checkROE(selectTravellerEntity.ROE_C), selectTravellerEntity.extraBed_Coast_curra_C);

            }



            if (Double.parseDouble(checkIsStringDoubleEmpty(selectTravellerEntity.twinRoomEntity.getNumberOfAdults())) > 0) {
                setCategory_detail(serializer, selectTravellerEntity.hotelType, "1", "Adult on Twin/Double Sharing basis", selectTravellerEntity.twinRoomEntity.Category_code, selectTravellerEntity.twinRoomEntity.getNumberOfAdults(), selectTravellerEntity.Category_curr_A, checkROE(selectTravellerEntity.ROE_A), selectTravellerEntity.double_Twin_Coast_curra_A, selectTravellerEntity.Category_curr_B, checkROE(selectTravellerEntity.ROE_B), selectTravellerEntity.double_Twin_Coast_curra_B, selectTravellerEntity.Category_curr_C, checkROE(selectTravellerEntity.ROE_C), selectTravellerEntity.double_Twin_Coast_curra_C);
            }

            if (selectTravellerEntity.twinRoomEntity.getTwin_ChildWithBedFrequency() > 0) {
                setCategory_detail(serializer, selectTravellerEntity.hotelType, "5", "Child with Bed", selectTravellerEntity.childwithBedCategory_code, String.valueOf(selectTravellerEntity.twinRoomEntity.getTwin_ChildWithBedFrequency()), selectTravellerEntity.Category_curr_A, checkROE(selectTravellerEntity.ROE_A), selectTravellerEntity.childWithBed_Coast_curra_A, selectTravellerEntity.Category_curr_B, checkROE(selectTravellerEntity.ROE_B), selectTravellerEntity.childWithBed_Coast_curra_B, selectTravellerEntity.Category_curr_C, checkROE(selectTravellerEntity.ROE_C), selectTravellerEntity.childWithBed_Coast_curra_C);
            }

            if (selectTravellerEntity.twinRoomEntity.getTwin_ChildWithOutBedFrequency() > 0) {
                setCategory_detail(serializer, selectTravellerEntity.hotelType, "4", "Child without Bed", selectTravellerEntity.childWithoutBedCategory_code, String.valueOf(selectTravellerEntity.twinRoomEntity.getTwin_ChildWithOutBedFrequency()), selectTravellerEntity.Category_curr_A, checkROE(selectTravellerEntity.ROE_A), selectTravellerEntity.childWithoutBed_Coast_curra_A, selectTravellerEntity.Category_curr_B, checkROE(selectTravellerEntity.ROE_B), selectTravellerEntity.childWithoutBed_Coast_curra_B, selectTravellerEntity.Category_curr_C, checkROE(selectTravellerEntity.ROE_C), selectTravellerEntity.childWithoutBed_Coast_curra_C);
            }

            if (selectTravellerEntity.twinRoomEntity.getTwin_InfantFrequency() > 0) {
                setCategory_detail(serializer, selectTravellerEntity.hotelType, "6", "Infant", selectTravellerEntity.infantCategory_code, String.valueOf(selectTravellerEntity.twinRoomEntity.getTwin_InfantFrequency()), selectTravellerEntity.Category_curr_A, checkROE(selectTravellerEntity.ROE_A), selectTravellerEntity.Infant_Coast_curra_A, selectTravellerEntity.Category_curr_B, checkROE(selectTravellerEntity.ROE_B), selectTravellerEntity.Infant_Coast_curra_B, selectTravellerEntity.Category_curr_C, checkROE(selectTravellerEntity.ROE_C), selectTravellerEntity.Infant_Coast_curra_C);
            }

            if (selectTravellerEntity.twinRoomEntity.getNumberOfExtraBed() > 0) {
                setCategory_detail(serializer, selectTravellerEntity.hotelType, "7", "Extra Bed", selectTravellerEntity.extraBedCategory_code, String.valueOf(selectTravellerEntity.twinRoomEntity.getNumberOfExtraBed()), selectTravellerEntity.Category_curr_A, checkROE(selectTravellerEntity.ROE_A), selectTravellerEntity.extraBed_Coast_curra_A, selectTravellerEntity.Category_curr_B, checkROE(selectTravellerEntity.ROE_B), selectTravellerEntity.extraBed_Coast_curra_B, selectTravellerEntity.Category_curr_C, checkROE(selectTravellerEntity.ROE_C), selectTravellerEntity.extraBed_Coast_curra_C);

            }


            if (Double.parseDouble(checkIsStringDoubleEmpty(selectTravellerEntity.tripleRoomEntity.getNumberOfAdults())) > 0) {
                setCategory_detail(serializer, selectTravellerEntity.hotelType, "2", "Adult on Triple Sharing Basis", selectTravellerEntity.tripleRoomEntity.Category_code, selectTravellerEntity.tripleRoomEntity.getNumberOfAdults(), selectTravellerEntity.Category_curr_A, checkROE(selectTravellerEntity.ROE_A), selectTravellerEntity.triple_Coast_curra_A, selectTravellerEntity.Category_curr_B, checkROE(selectTravellerEntity.ROE_B), selectTravellerEntity.triple_Coast_curra_B, selectTravellerEntity.Category_curr_C, checkROE(selectTravellerEntity.ROE_C), selectTravellerEntity.triple_Coast_curra_C);

            }
            if (selectTravellerEntity.tripleRoomEntity.getTripleRoomInfantFrequency() > 0) {
                setCategory_detail(serializer, selectTravellerEntity.hotelType, "6", "Infant", selectTravellerEntity.infantCategory_code, String.valueOf(selectTravellerEntity.tripleRoomEntity.getTripleRoomInfantFrequency()), selectTravellerEntity.Category_curr_A, checkROE(selectTravellerEntity.ROE_A), selectTravellerEntity.Infant_Coast_curra_A, selectTravellerEntity.Category_curr_B, checkROE(selectTravellerEntity.ROE_B), selectTravellerEntity.Infant_Coast_curra_B, selectTravellerEntity.Category_curr_C, checkROE(selectTravellerEntity.ROE_C), selectTravellerEntity.Infant_Coast_curra_C);

            }
            if (Double.parseDouble(checkIsStringDoubleEmpty(selectTravellerEntity.singleRoomEntity.getNumberOfAdults())) > 0) {
                setCategory_detail(serializer, selectTravellerEntity.hotelType, "3", "Single Adult", selectTravellerEntity.singleRoomEntity.Category_code, selectTravellerEntity.singleRoomEntity.getNumberOfAdults(), selectTravellerEntity.Category_curr_A, checkROE(selectTravellerEntity.ROE_A), selectTravellerEntity.singleRoom_Coast_curra_A, selectTravellerEntity.Category_curr_B, checkROE(selectTravellerEntity.ROE_B), selectTravellerEntity.singleRoom_Coast_curra_B, selectTravellerEntity.Category_curr_C, checkROE(selectTravellerEntity.ROE_C), selectTravellerEntity.singleRoom_Coast_curra_C);
            }
            if (selectTravellerEntity.singleRoomEntity.singleRoomInfantFrequency > 0) {
                setCategory_detail(serializer, selectTravellerEntity.hotelType, "6", "Infant", selectTravellerEntity.infantCategory_code, String.valueOf(selectTravellerEntity.singleRoomEntity.getSingleRoomInfantFrequency()), selectTravellerEntity.Category_curr_A, checkROE(selectTravellerEntity.ROE_A), selectTravellerEntity.Infant_Coast_curra_A, selectTravellerEntity.Category_curr_B, checkROE(selectTravellerEntity.ROE_B), selectTravellerEntity.Infant_Coast_curra_B, selectTravellerEntity.Category_curr_C, checkROE(selectTravellerEntity.ROE_C), selectTravellerEntity.Infant_Coast_curra_C);
            }
            if (Double.parseDouble(checkIsStringDoubleEmpty(selectTravellerEntity.quadRoomEntity.getNumberOfAdults())) > 0) {
                setCategory_detail(serializer, selectTravellerEntity.hotelType, "8", "Adult on Quad Sharing Basis", selectTravellerEntity.quadRoomEntity.Category_code, selectTravellerEntity.quadRoomEntity.getNumberOfAdults(), selectTravellerEntity.Category_curr_A, checkROE(selectTravellerEntity.ROE_A), selectTravellerEntity.quadRoom_Coast_curra_A, selectTravellerEntity.Category_curr_B, checkROE(selectTravellerEntity.ROE_B), selectTravellerEntity.quadRoom_Coast_curra_B, selectTravellerEntity.Category_curr_C, checkROE(selectTravellerEntity.ROE_C), selectTravellerEntity.quadRoom_Coast_curra_C);
            }
            if (selectTravellerEntity.quadRoomEntity.getQuadRoomInfantFrequency() > 0) {
                setCategory_detail(serializer, selectTravellerEntity.hotelType, "6", "Infant", selectTravellerEntity.infantCategory_code, String.valueOf(selectTravellerEntity.quadRoomEntity.getQuadRoomInfantFrequency()), selectTravellerEntity.Category_curr_A, checkROE(selectTravellerEntity.ROE_A), selectTravellerEntity.Infant_Coast_curra_A, selectTravellerEntity.Category_curr_B, checkROE(selectTravellerEntity.ROE_B), selectTravellerEntity.Infant_Coast_curra_B, selectTravellerEntity.Category_curr_C, checkROE(selectTravellerEntity.ROE_C), selectTravellerEntity.Infant_Coast_curra_C);
            }


            serializer.endTag("", "CategoryDetails");
            serializer.endTag("", "TourCost");


            serializer.startTag("", "TravellerInfo");

            // Only the first traveller written is marked as lead. Sequence restarts at 0 within
            // each room's list.
            Boolean isLeadTravller = true;

            for (int i = 0; i < selectTravellerEntity.packagePassengerEntity.oneRoomTypeAdultEntities.size(); i++) {

                if (selectTravellerEntity.packagePassengerEntity.oneRoomTypeAdultEntities.get(i) != null) {
                    ArrayList<TravellerDetailEntity> travellerDetailEntityList = selectTravellerEntity.packagePassengerEntity.oneRoomTypeAdultEntities.get(i);
                    for (int j = 0; j < travellerDetailEntityList.size(); j++) {

                        serializer.startTag("", "Traveller");
                        serializer.attribute("", "Sequence", "" + j);

                        if (isLeadTravller) {
                            serializer.attribute("", "isLeadTraveller", "True");
                            isLeadTravller = false;
                        } else {
                            serializer.attribute("", "isLeadTraveller", "False");
                        }
                        // The adult test ignores case, while the child and infant tests do not. An
                        // unmatched header gets no Type attribute.
                        if (travellerDetailEntityList.get(j).getHeader().toLowerCase().contains("adult")) {
                            serializer.attribute("", "Type", "ADT");
                        } else if (travellerDetailEntityList.get(j).getHeader().contains("Child")) {
                            serializer.attribute("", "Type", "CHD");
                        } else if (travellerDetailEntityList.get(j).getHeader().contains("Infant")) {
                            serializer.attribute("", "Type", "INF");
                        }

                        serializer.attribute("", "Title", "" + travellerDetailEntityList.get(j).getTitle());
                        serializer.attribute("", "FName", "" + travellerDetailEntityList.get(j).getFirstName());
                        serializer.attribute("", "MName", "");
                        serializer.attribute("", "LName", "" + travellerDetailEntityList.get(j).getLastName());
                        // The phone number and email are static fields, so every traveller carries
                        // the same values.
                        serializer.attribute("", "PhoneNum", "" + selectTravellerEntity.mobileNumber);
                        serializer.attribute("", "Email", "" + selectTravellerEntity.emailAddress);
                        // A null or empty date of birth is replaced by the fixed placeholder date.
                        if (travellerDetailEntityList.get(j).getDateOfBirth() != null && !TextUtils.isEmpty(travellerDetailEntityList.get(j).getDateOfBirth())) {
                            serializer.attribute("", "DOB", "" + travellerDetailEntityList.get(j).getDateOfBirth());
                        } else {
                            serializer.attribute("", "DOB", "01/01/1900");
                        }
                        serializer.attribute("", "RoomType", "");
                        serializer.attribute("", "RoomSequence", "0");

                        serializer.endTag("", "Traveller");
                    }
                }
            }

            serializer.endTag("", "TravellerInfo");

            // Unlike the post-payment booking, this request carries the card's name, CVV, number,
            // expiry, payment gateway ids, card code, type and charges from cardPayment, with
            // TakePayment True.
            serializer.startTag("", "PaymentInfo");

            serializer.startTag("", "Request");

            serializer.startTag("", "Payment");

            // The card name fills both this attribute and NameOnCard below.
            serializer.attribute("", "CardIntegerationType", ""+cardPayment.getCardName());
            serializer.attribute("", "VBBEnabled", "Flase");
            serializer.attribute("", "TakePayment", "True");
            serializer.attribute("", "FullPayment", "True");
            serializer.attribute("", "CVV", "" + cardPayment.getCVV());
            // The amountPayment argument is the value written as Paymode.
            serializer.attribute("", "Paymode", "" + amountPayment);
            serializer.attribute("", "ToBePaidAmount", "" + selectTravellerEntity.grandTotal);
            serializer.attribute("", "SpecialDiscount", "0.0000");
            serializer.attribute("", "PGName", "" + cardPayment.getPGName());
            serializer.attribute("", "PGCode", "" + cardPayment.getPG_ID());
            serializer.attribute("", "PGMECode", "" + cardPayment.getMerchantDetails());
            serializer.attribute("", "PGCurrencyCode", ""+cardPayment.getCompanyCurrency());
            serializer.attribute("", "PGCurrencyROE", "1");
            serializer.attribute("", "CardCode", "" + cardPayment.getCardCode());
            serializer.attribute("", "CardType", "" + cardPayment.getPGType());
            serializer.attribute("", "CardCharges", "" + cardPayment.getCardCharge());
            serializer.attribute("", "CardExpiryMonth", "" + cardPayment.getExpMonth());
            serializer.attribute("", "CardExpiryYear", "25");
            // The expiry month and year are joined by a single space. A null part is written as
            // "null".
            serializer.attribute("", "CardExpiryDate", "" + cardPayment.getExpMonth() + " "+ cardPayment.getExpYear());
            serializer.attribute("", "CardNumber", "" + cardPayment.getCardNumber());

            serializer.attribute("", "NameOnCard", "" + cardPayment.getCardName());
            serializer.attribute("", "TransactionID", "");
            serializer.attribute("", "NumOfEMI", "1");
            serializer.attribute("", "EMIAmount", "0");
            serializer.attribute("", "ChequeNumber", "");
            serializer.attribute("", "IssuingBankName", "");
            serializer.attribute("", "DraweeBankName", "");
            serializer.attribute("", "ChequeIssueDate", "01 Jan 1900");
            serializer.attribute("", "IssueNumber", "");
            serializer.attribute("", "BankName", "");
            serializer.attribute("", "BankCode", "");
            serializer.attribute("", "BankRTGSCode", "");
            serializer.attribute("", "BankAccountNumber", "");
            serializer.attribute("", "NoOfInstallments", "0");
            serializer.attribute("", "InstallmentAmt", "0");

            serializer.endTag("", "Payment");
            serializer.endTag("", "Request");

            // The response block holds no payment result here. Every attribute is empty except
            // PaidAmount, which repeats grandTotal.
            serializer.startTag("", "Response");

            serializer.startTag("", "Payment");

            serializer.attribute("", "TransactionID", "");
            serializer.attribute("", "PGAuthCode", "");
            serializer.attribute("", "EftSequenceNumber", "");
            serializer.attribute("", "PaidAmount", "" + selectTravellerEntity.grandTotal);
            serializer.attribute("", "StatusCode", "");
            serializer.attribute("", "StatusMessage", "");

            serializer.endTag("", "Payment");
            serializer.endTag("", "Response");

            serializer.endTag("", "PaymentInfo");

            serializer.startTag("", "CostingInfo");

            // TotalFare is totalBasicCost here, while the post-payment booking sends grandTotal.
            serializer.startTag("", "TotalFare");
            serializer.text("" + selectTravellerEntity.totalBasicCost);
            serializer.endTag("", "TotalFare");

            serializer.startTag("", "TotalTax");
            serializer.text("" + selectTravellerEntity.totalTaxes);
            serializer.endTag("", "TotalTax");

            serializer.startTag("", "TaxBreakup");
            serializer.startTag("", "Tax");
            serializer.attribute("", "Code", "");
            serializer.text("");
            serializer.endTag("", "Tax");
            serializer.startTag("", "Tax");
            serializer.attribute("", "Code", "");
            serializer.text("");
            serializer.endTag("", "Tax");
            serializer.endTag("", "TaxBreakup");

            serializer.startTag("", "AutoCharges");
            // AutoCharges is empty here, where the other booking builder writes "0".
            serializer.attribute("", "Net", "");
            serializer.text("");
            serializer.endTag("", "AutoCharges");

            serializer.startTag("", "Discount");
            serializer.text("0");
            serializer.endTag("", "Discount");

            serializer.startTag("", "ConvenienceCharge");
            serializer.text("0");
            serializer.endTag("", "ConvenienceCharge");

            serializer.startTag("", "SupplierCommission");
            serializer.text("" + selectTravellerEntity.specialOnlineDiscount);
            serializer.endTag("", "SupplierCommission");

            serializer.startTag("", "ROE");
            serializer.text("1");
            serializer.endTag("", "ROE");

            // Customertotal appears only in this booking builder, and it is always empty.
            serializer.startTag("", "Customertotal");
            serializer.text("");
            serializer.endTag("", "Customertotal");

            serializer.endTag("", "CostingInfo");

            serializer.endDocument();

        } catch (IOException e) {
            // Returning null here skips the envelope, so a failed serialization never yields a
            // half-wrapped request.
            e.printStackTrace();
            return null;
        }


        // Wrap the booking XML in the SOAP envelope of the AddBookingFormobile call
        String requestType = "XML";
        // The booking fragment is wrapped as BookingInfo for AddBookingFormobile, with the request
        // type taken from the local variable above.
        String xml = "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n" +
                "<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\" xmlns:tem=\"http://tempuri.org/\">\n" +
                "<soapenv:Header/>\n" +
                "<soapenv:Body>\n" +
                "<tem:AddBookingFormobile>\n" +
                "<tem:inputQuery>\n" +
                " <![CDATA[<BookingInfo>" + writer.toString() + " </BookingInfo>]]>\n" +
                "</tem:inputQuery>\n" +
                " <tem:_requesttype>" + requestType + "</tem:_requesttype>\n" +
                "</tem:AddBookingFormobile>\n" +
                "</soapenv:Body>\n" +
                "</soapenv:Envelope>";

        return "" + xml;
    }
}
