package in.brilemex.travog.Enitity;

import android.text.TextUtils;
import android.util.Xml;

import in.brilemex.travog.ApplicationController;
import in.brilemex.travog.BookPackage.PackageEnitity.PackageList;

import java.io.IOException;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.UUID;

import org.xmlpull.v1.XmlSerializer;

/*
 * Builds the SOAP XML request bodies used to search for packages and to
 * fetch package details. It holds the session identifier and the page
 * counter, and a helper that formats today's date.
 */
public class PackageSearchParam {
    /**
     * One random identifier is made per instance. Every request built by the same instance carries
     * the same SessionId, so the search and the detail requests from one object share it.
     */
    UUID sessionID = UUID.randomUUID();
    /**
     * This is the page number of the next search request. It starts at 1 and is changed only
     * inside WriteGetPackageSearchMoreDetail.
     */
    int nextindex = 1;

    /**
     * Builds the package search request as a SOAP envelope and returns it, or null if the
     * serializer throws an IOException. It also advances or resets the page counter, so every call
     * changes this object's state, even when the caller discards the result.
     */
    public String WriteGetPackageSearchMoreDetail(Boolean moreFlag,String nolc_cityc_CountryValue,String nolc_cityc_CountryType,String packageThemValue,String packageTypeValue,int packageListFlag,String startFrom,String minDur,String maxdur,String categorycode1){
        String cityc = "";
        String countryc = "";
        String regionc = "";
        // A destination filter is applied only when packageListFlag is 0. For any other flag,
        // DestCountry, DestCity and DestRegion are all sent empty.
        if(packageListFlag==0){
            if ((nolc_cityc_CountryType != null) && !TextUtils.isEmpty(nolc_cityc_CountryType)) {
                // The type must match "city", "country" or "region" exactly, with the same case.
                // Any other value leaves all three destination fields empty, and the checks are
                // not exclusive, so only one field can ever be filled.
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
        // This must run before PageIndex is written. The first call with moreFlag true sends page
        // 2, and the next sends page 3. Any call with moreFlag false starts again from page 1.
        if(moreFlag){
            nextindex = nextindex + 1;
        }else {
            nextindex = 1;
        }

        // This is computed once before serializing, so FromDate falls back to today when no start
        // date is given.
        String currentdate = currentDate();

        XmlSerializer xs = Xml.newSerializer();
        StringWriter st = new StringWriter();
        try {
            // No startDocument call is made, so the serialized text carries no XML declaration. It
            // is a bare sequence of sibling elements and only becomes one document inside the
            // wrapper element added below.
            xs.setOutput(st);

            // The header is built from the company settings held by ApplicationController, plus
            // this instance's session id. The sub-agent fields are always empty and IsB2B2B is
            // always false.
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
                // A null category is sent as an empty element rather than the text "null".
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
                // A null or empty start date falls back to today's date in "dd MMM yyyy" form.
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
                // A null minimum duration becomes an empty element. Any other value is sent as
                // given, with no check that it is numeric.
                if(minDur == null){
                    xs.text("");
                }else {
                    xs.text("" + minDur);
                }
                xs.endTag("", "MinDur");


                xs.startTag("", "MaxDur");
                // A null maximum duration becomes an empty element, in the same way as MinDur.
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

            // Only flag value 1 adds the head title and head type elements. With flag 0 the
            // request filters by destination instead, and any other value sends neither.
            if(packageListFlag==1){
                xs.startTag("", "PackageHeadTitle");
                xs.text(packageThemValue);
                xs.endTag("", "PackageHeadTitle");

                xs.startTag("", "PackageHeadType");
                xs.text(packageTypeValue);
                xs.endTag("", "PackageHeadType");
            }


            // This is the current page number, which is 1 or more. With PageSize 10, a PageIndex
            // of 3 asks for the third block of ten results.
            xs.startTag("", "PageIndex");
            xs.text(String.valueOf(nextindex));
            xs.endTag("", "PageIndex");

            xs.startTag("", "PageSize");
            // The page size is fixed at 10, and the PageIndex sent above counts pages of this
            // size.
            xs.text("10");
            xs.endTag("", "PageSize");

            xs.endTag("", "SearchCriteria");

            xs.startTag("", "ResponseFormat");
            xs.text("JSON");
            xs.endTag("", "ResponseFormat");

            xs.startTag("", "CompressedResult");
            xs.text("False");
            xs.endTag("", "CompressedResult");


            // Flushes the serializer so the last end tags reach the StringWriter. Reading st
            // before this call could return incomplete text.
            xs.endDocument();

            // The serialized elements go inside a PackageSearchQuery element, and that whole
            // element is passed as CDATA text in the _searchInput parameter. The request type is
            // declared as XML while the response format asks for JSON.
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

            String string = "" + ep;
            return string;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Formats today's date as a two-digit day, an abbreviated month name and a four-digit year.
     * The device's default locale and time zone are used, so the month text follows the locale.
     */
    private String currentDate(){
        return new SimpleDateFormat("dd MMM yyyy").format(new Date());
    }

    /**
     * Builds the detail request for one package with DetailType "Overview". The code, validity
     * dates and currency come from packageList, which must not be null. Returns null if
     * serialization throws an IOException.
     */
    public String WriteGetPackageDetailOverview(PackageList packageList){

        String packid = packageList.getCode();
        String availabilityforDate = packageList.getValidForm();
        String toDate = packageList.getValidTo();
        String currencyc = packageList.getCurrency();

        XmlSerializer xs = Xml.newSerializer();
        StringWriter st = new StringWriter();
        try {
            xs.setOutput(st);


            xs.startTag("", "Header");

                // The detail requests name this element CompCode, while the search request uses
                // CompId, and both carry the same value.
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

                // The detail query calls this element LanguageCode, while the search query calls
                // it Language.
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

            // DetailType is the only value that differs between the three detail builders.
            xs.startTag("", "DetailType");
            xs.text("Overview");
            xs.endTag("", "DetailType");


            // Flushes the serializer before the buffer is read into the envelope.
            xs.endDocument();

            // The same fnPackageDetailForMobile operation serves all three detail types, wrapped
            // in a PackageDetailQuery element inside CDATA.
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
     * Same request as WriteGetPackageDetailOverview except DetailType is "DATEANDPRICE".
     * packageList must not be null, and the method returns null on an IOException.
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

            xs.startTag("", "DetailType");
            xs.text("DATEANDPRICE");
            xs.endTag("", "DetailType");


            // Flushes the serializer so the closing tags are present before the envelope is built.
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
     * Same request as WriteGetPackageDetailOverview except DetailType is "INCANDEXC". packageList
     * must not be null, and the method returns null on an IOException.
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

            xs.startTag("", "DetailType");
            xs.text("INCANDEXC");
            xs.endTag("", "DetailType");


            // Flushes the serializer so the closing tags are present before the envelope is built.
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
}
