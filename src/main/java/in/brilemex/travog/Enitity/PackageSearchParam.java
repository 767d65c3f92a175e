package in.brilemex.travog.Enitity;

import android.text.TextUtils;
import android.util.Xml;

import in.brilemex.travog.ApplicationController;
import in.brilemex.travog.Utils.TextUtility;

import java.io.IOException;
import java.io.StringWriter;
import java.util.UUID;

import org.xmlpull.v1.XmlSerializer;

/**
 * Builds the XML and SOAP request bodies for package searches.
 */
public class PackageSearchParam {
    /**
     * Created once per instance, so every request built by the same object carries the same
     * SessionId. A new PackageSearchParam starts a new session id.
     */
    UUID sessionID = UUID.randomUUID();

    /**
     * Builds a complete document with an XML declaration and a single PackageSearchQuery root.
     * Only CompanyID and SessionId carry values; every other element and attribute is written
     * empty.
     */
    public String WriteGetPackageSearchXml() {
        XmlSerializer serializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();
        try {
            serializer.setOutput(writer);
            serializer.startDocument("UTF-8", null);
            // Header, PackageData and CommonInfo are written in this order under one root, so the
            // nesting depends on each startTag having its endTag before the next sibling starts.
            serializer.startTag("", "PackageSearchQuery");

            serializer.startTag("", "Header");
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

            return writer.toString();

        } catch (IOException e) {
            // On a write failure the method returns null rather than partial XML, so callers must
            // check for null before sending.
            e.printStackTrace();
            return null;
        }
    }

    int nextindex = 1;

    /**
     * No startDocument call is made here, so the output has no XML declaration. The writer ends up
     * holding two sibling roots, Header and Criteria. That fragment only becomes well formed once
     * it is wrapped in GetPackageList inside the CDATA section below.
     */
    public String WriteGetPackageCountrySearchXml(String value) {
        XmlSerializer serializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();
        try {
            serializer.setOutput(writer);

            serializer.startTag("", "Header");

            serializer.startTag("", "CompId");
            // Each getter is read fresh from ApplicationController on every call, so the request
            // reflects the company info present at build time.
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

            serializer.startTag("", "SessionId");
            serializer.text(String.valueOf(sessionID));
            serializer.endTag("", "SessionId");

            serializer.startTag("", "BranchID");
            serializer.text(ApplicationController.getInstance().getDataModel().getCompanyInfo().getBranchID());
            serializer.endTag("", "BranchID");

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

            // value is written through text(), so the serializer escapes any markup characters in
            // it. It arrives at the server as character data, not as child elements.
            serializer.startTag("", "Criteria");
            serializer.startTag("", "Params");
            serializer.text(value);
            serializer.endTag("", "Params");
            serializer.endTag("", "Criteria");

            // endDocument flushes output the serializer may still hold. Reading writer.toString()
            // before this call could miss trailing tags.
            serializer.endDocument();
            // The inner XML goes in a CDATA block so the SOAP body passes it as one string
            // argument. It must not contain the sequence "]]>", which would close the CDATA
            // section early.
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

            return "" + value2;

        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    int nextindexfilter = 1;

    /**
     * FullSearch selects the criteria. With 0, the destination comes from searchValue and
     * searchCodeType. With 1, Title and tag are sent as PackageHeadTitle and PackageHeadType. Any
     * other value sends neither. isNextPage is unboxed, so it must not be null.
     */
    public String WriteGetPackageSearchDetail(Boolean isNextPage, String searchValue,
                                              String searchCode, String searchCodeType, String Title, String tag,
                                              int FullSearch, String FromDate, String MinDur, String MaxDur, String checkCategory) {
        String City = "";
        String Country = "";
        String Region = "";
        if (FullSearch == 0) {
            // The match is exact and case sensitive. At most one of City, Country or Region gets
            // searchValue. For example, type "country" with value "India" fills only DestCountry.
            // Any other type, such as "tours", leaves all three empty.
            if (searchCodeType != null && !TextUtils.isEmpty(searchCodeType)) {
                City = searchCodeType.equals("city") ? searchValue : "";
                Country = searchCodeType.equals("country") ? searchValue : "";
                Region = searchCodeType.equals("region") ? searchValue : "";
            }
        }

        // A fresh search resets the page counter to 1. A next-page request keeps whatever value
        // the counter already holds.
        if (!isNextPage) {
            nextindex = 1;
        }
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

            // PackageCode is filled only for the "tours" type. For a city, country or region
            // search the code stays empty even when searchCode is set.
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
            // An empty or null FromDate falls back to the value from currentDate(), so the
            // FromDate element is never sent empty.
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
            // A null duration is sent as an empty element. An empty string passes through
            // unchanged and gives the same result.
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

            serializer.startTag("", "CustCurrency");
            serializer.text(ApplicationController.getInstance().getDataModel().getCompanyInfo().getCustCurrency());
            serializer.endTag("", "CustCurrency");

            serializer.startTag("", "Language");
            serializer.text(ApplicationController.getInstance().getDataModel().getCompanyInfo().getLanguage());
            serializer.endTag("", "Language");

            serializer.startTag("", "Suppliers");
            serializer.text("");
            serializer.endTag("", "Suppliers");

            // The head title and type are only included for a full search. Title is cut at the
            // first comma, so "Goa,India" is sent as "Goa". Text after that comma is dropped, and
            // leading spaces in the first part are kept.
            if (FullSearch == 1) {
                serializer.startTag("", "PackageHeadTitle");
                // Only the part before the first comma is sent as the title
                if (Title != null && !TextUtils.isEmpty(Title) && Title.contains(",")) {
                    String[] array = Title.split(",");
                    Title = array[0];
                }
                serializer.text(Title);
                serializer.endTag("", "PackageHeadTitle");

                serializer.startTag("", "PackageHeadType");
                serializer.text(tag);
                serializer.endTag("", "PackageHeadType");
            }

            // PageIndex and PageSize are fixed at "1" and "10" in this request. They do not follow
            // the isNextPage flag.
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

            // The operation name and the _requestType element must match what
            // fnSearchPackageForMobile expects. The country request uses requestType without the
            // underscore for its own operation.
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
     * selectedCategory must be non-null and at least two characters long, because the first and
     * last characters are removed. For example, "[A, B]" becomes "A, B". A null value or one
     * shorter than two characters throws before any XML is built.
     */
    public String WriteGetPackageSearchFilterApply(Boolean isNextPage, String min_prize,
                                                   String max_prize, String min_duration, String max_duration, String selectedCategory) {
        // A fresh filter search resets the filter page counter to 1. This counter is separate from
        // nextindex, which the plain search uses.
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

            // Price, Duration and the category Code go out as attributes. Each value passes
            // through TextUtility.checkIsStringEmpty before it is written.
            serializer.startTag("", "Price");
            serializer.attribute("", "min", TextUtility.checkIsStringEmpty(min_prize));
            serializer.attribute("", "max", TextUtility.checkIsStringEmpty(max_prize));
            serializer.endTag("", "Price");

            serializer.startTag("", "Duration");
            serializer.attribute("", "min", TextUtility.checkIsStringEmpty(min_duration));
            serializer.attribute("", "max", TextUtility.checkIsStringEmpty(max_duration));
            serializer.endTag("", "Duration");

            // The element name is spelled as the service receives it. Changing the spelling
            // changes the element the server reads.
            serializer.startTag("", "Cateogry");
            serializer.attribute("", "Code", TextUtility.checkIsStringEmpty(abc));
            serializer.endTag("", "Cateogry");

            serializer.startTag("", "Language");
            serializer.text("" + ApplicationController.getInstance().getDataModel().getCompanyInfo().getLanguage());
            serializer.endTag("", "Language");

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

            // This request uses the filter-range operation, but the same PackageSearchQuery
            // wrapper and CDATA rule apply as in the detail search.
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
}
