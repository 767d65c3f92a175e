package in.brilemex.travog.Enitity;

import android.content.Context;
import android.util.Xml;

import in.brilemex.travog.ApplicationController;
import in.brilemex.travog.Helper.DateHelper;
import in.brilemex.travog.SharedPreferences.PreHelper;
import in.brilemex.travog.Utils.TextUtility;

import java.io.IOException;
import java.io.Serializable;
import java.io.StringWriter;
import org.xmlpull.v1.XmlSerializer;

/**
 * Builds XML request bodies as strings with the platform XmlSerializer. Each method writes a fixed
 * element tree in a fixed order and returns the serialized text.
 */
public class FlightsSearchParam implements Serializable{

    /**
     * Builds a ClientRegistrationRQ that updates the client profile and carries a password change.
     * The flightsSearchParam argument is never read. Company credentials come from the shared
     * ApplicationController data model, not from the arguments.
     */
    public String WriteProfileUpdateXML(FlightsSearchParam flightsSearchParam,ClientInfo clientInfo,String oldPassword, String newPassword)
    {
        XmlSerializer serializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();

        try {

            // Output goes to an in-memory StringWriter, so the serializer needs no stream closing.
            // The result is read with toString() at the end.
            serializer.setOutput(writer);
            // The declared encoding is UTF-8. The standalone attribute is left out because null is
            // passed.
            serializer.startDocument("UTF-8", null);
            serializer.startTag("", "ClientRegistrationRQ");

            {
                serializer.startTag("", "Credentials");
                {
                    serializer.startTag("", "CompanyId");
                    // These three calls read the company info each time through
                    // ApplicationController.getInstance(). The data model must be populated before
                    // this method runs.
                    serializer.text(TextUtility.checkIsStringEmpty(ApplicationController.getInstance().getDataModel().getCompanyInfo().getCompId()));
                    serializer.endTag("", "CompanyId");

                    serializer.startTag("", "UserName");
                    serializer.text(TextUtility.checkIsStringEmpty(ApplicationController.getInstance().getDataModel().getCompanyInfo().getUserId()));
                    serializer.endTag("", "UserName");

                    serializer.startTag("", "Password");
                    serializer.text(TextUtility.checkIsStringEmpty(ApplicationController.getInstance().getDataModel().getCompanyInfo().getPassword()));
                    serializer.endTag("", "Password");
                }
                serializer.endTag("", "Credentials");

                serializer.startTag("", "UpdateQuery");
                {
                    serializer.startTag("", "CompCode");
                    serializer.text(TextUtility.checkIsStringEmpty(clientInfo.getCompCode()));
                    serializer.endTag("", "CompCode");

                    serializer.startTag("", "ClientType");
                    // Many fields are written as empty elements rather than left out, so every
                    // element of the tree appears in the output even when it holds no data.
                    // Removing one changes the document shape the receiver sees.
                    serializer.text("");
                    serializer.endTag("", "ClientType");

                    serializer.startTag("", "ClientID");
                    // ClientID is the one client field written without checkIsStringEmpty, so its
                    // value reaches the serializer unchanged.
                    serializer.text(clientInfo.getClientID());
                    serializer.endTag("", "ClientID");

                    serializer.startTag("", "ClientInfo");
                    {
                        serializer.startTag("", "Title");
                        serializer.text(TextUtility.checkIsStringEmpty(clientInfo.getTitle()));
                        serializer.endTag("", "Title");


                        serializer.startTag("", "FName");
                        serializer.text(TextUtility.checkIsStringEmpty(clientInfo.getFName()));
                        serializer.endTag("", "FName");


                        serializer.startTag("", "LName");
                        serializer.text(TextUtility.checkIsStringEmpty(clientInfo.getLName()));
                        serializer.endTag("", "LName");


                        serializer.startTag("", "MName");
                        serializer.text("");
                        serializer.endTag("", "MName");


                        serializer.startTag("", "Email");
                        serializer.text(TextUtility.checkIsStringEmpty(clientInfo.getEmail()));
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
                        serializer.text("");
                        serializer.endTag("", "CountryCode");


                        serializer.startTag("", "PostCode");
                        serializer.text("");
                        serializer.endTag("", "PostCode");

                        serializer.startTag("", "Address1");
                        serializer.text("");
                        serializer.endTag("","Address1");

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
                        // MobileNo rule: if the stored phone already contains "-", it is sent
                        // unchanged. Otherwise the ISD code, a "-" and the phone are joined. For
                        // example, ISD "44" and phone "12345" give "44-12345", while phone
                        // "44-12345" stays "44-12345". The clientInfo check runs after clientInfo
                        // has already been dereferenced above, so it never decides the branch.
                        // getPhone() is dereferenced without a check.
                        if(clientInfo != null && clientInfo.getPhone().contains("-"))
                        {
                            serializer.text(TextUtility.checkIsStringEmpty(clientInfo.getPhone()));
                        }
                        else
                        {
                            serializer.text(TextUtility.checkIsStringEmpty(clientInfo.getISDCode())+"-"+TextUtility.checkIsStringEmpty(clientInfo.getPhone()));
                        }
                        serializer.endTag("","MobileNo");


                        serializer.startTag("", "Phone");
                        // Phone uses exactly the same rule as MobileNo, so both elements always
                        // carry the same text.
                        if(clientInfo != null && clientInfo.getPhone().contains("-"))
                        {
                            serializer.text(TextUtility.checkIsStringEmpty(clientInfo.getPhone()));
                        }
                        else
                        {
                            serializer.text(TextUtility.checkIsStringEmpty(clientInfo.getISDCode())+"-"+TextUtility.checkIsStringEmpty(clientInfo.getPhone()));
                        }
                        serializer.endTag("", "Phone");


                        serializer.startTag("", "Fax");
                        serializer.text("");
                        serializer.endTag("", "Fax");


                        serializer.startTag("", "DOB");
                        // The stored DOB is normalized by checkIsStringEmpty first and then
                        // reformatted by DateHelper.convertUserDOM before it is sent.
                        serializer.text(DateHelper.convertUserDOM(TextUtility.checkIsStringEmpty(clientInfo.getDOB())));
                        serializer.endTag("", "DOB");


                        serializer.startTag("", "PrefContactTime");
                        serializer.text("");
                        serializer.endTag("","PrefContactTime");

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


                        // The old and new passwords are written as given, without going through
                        // checkIsStringEmpty. Whatever the caller passes is what the serializer
                        // receives.
                        serializer.startTag("", "ChangePassword");
                        {
                            serializer.startTag("", "OldPassword");
                            serializer.text(oldPassword);
                            serializer.endTag("", "OldPassword");

                            serializer.startTag("", "NewPassword");
                            serializer.text(newPassword);
                            serializer.endTag("", "NewPassword");
                        }
                        serializer.endTag("", "ChangePassword");


                        serializer.startTag("", "UpdateResponse");
                        {
                            serializer.startTag("", "EmailId");
                            serializer.text(TextUtility.checkIsStringEmpty(clientInfo.getEmail()));
                            serializer.endTag("", "EmailId");

                            // UpdateResponse repeats the email and uses the new password from the
                            // arguments. In the overload without passwords, this value comes from
                            // stored preferences instead.
                            serializer.startTag("", "Password");
                            serializer.text(newPassword);
                            serializer.endTag("", "Password");

                        }
                        serializer.endTag("", "UpdateResponse");

                    }
                    serializer.endTag("", "ClientInfo");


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

                }
                serializer.endTag("", "UpdateQuery");
            }
            serializer.endTag("", "ClientRegistrationRQ");

            serializer.endDocument();


        } catch (Exception e) {
            // Any exception is only printed. Execution then falls through to the return, so the
            // caller gets whatever text was written up to the failure, possibly an incomplete
            // document or an empty string.
            e.printStackTrace();
        }


        // This returns the buffered XML. Nothing signals whether serialization finished.
        return writer.toString();
    }

    /**
     * Builds an UpdateClientProfileRQ. Its tree matches the password-change request except that
     * the root name differs, CountryCode is filled and ChangePassword is left out. The
     * flightsSearchParam argument is never read.
     */
    public String WriteProfileUpdateXML(Context context, FlightsSearchParam flightsSearchParam,ClientInfo clientInfo)
    {
        XmlSerializer serializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();

        try {

            serializer.setOutput(writer);
            serializer.startDocument("UTF-8", null);
            // The root element here is UpdateClientProfileRQ, while the password-change variant
            // uses ClientRegistrationRQ. The two bodies are otherwise laid out alike.
            serializer.startTag("", "UpdateClientProfileRQ");

            {
                serializer.startTag("", "Credentials");
                {
                    serializer.startTag("", "CompanyId");
                    serializer.text(TextUtility.checkIsStringEmpty(ApplicationController.getInstance().getDataModel().getCompanyInfo().getCompId()));
                    serializer.endTag("", "CompanyId");

                    serializer.startTag("", "UserName");
                    serializer.text(TextUtility.checkIsStringEmpty(ApplicationController.getInstance().getDataModel().getCompanyInfo().getUserId()));
                    serializer.endTag("", "UserName");

                    serializer.startTag("", "Password");
                    serializer.text(TextUtility.checkIsStringEmpty(ApplicationController.getInstance().getDataModel().getCompanyInfo().getPassword()));
                    serializer.endTag("", "Password");
                }
                serializer.endTag("", "Credentials");

                serializer.startTag("", "UpdateQuery");
                {
                    serializer.startTag("", "CompCode");
                    serializer.text(TextUtility.checkIsStringEmpty(clientInfo.getCompCode()));
                    serializer.endTag("", "CompCode");

                    serializer.startTag("", "ClientType");
                    serializer.text("");
                    serializer.endTag("", "ClientType");

                    serializer.startTag("", "ClientID");
                    serializer.text(clientInfo.getClientID());
                    serializer.endTag("", "ClientID");

                    serializer.startTag("", "ClientInfo");
                    {
                        serializer.startTag("", "Title");
                        serializer.text(TextUtility.checkIsStringEmpty(clientInfo.getTitle()));
                        serializer.endTag("", "Title");


                        serializer.startTag("", "FName");
                        serializer.text(TextUtility.checkIsStringEmpty(clientInfo.getFName()));
                        serializer.endTag("", "FName");


                        serializer.startTag("", "LName");
                        serializer.text(TextUtility.checkIsStringEmpty(clientInfo.getLName()));
                        serializer.endTag("", "LName");


                        serializer.startTag("", "MName");
                        serializer.text("");
                        serializer.endTag("", "MName");


                        serializer.startTag("", "Email");
                        serializer.text(TextUtility.checkIsStringEmpty(clientInfo.getEmail()));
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
                        // Unlike the password-change variant, which sends CountryCode empty, this
                        // request fills it from clientInfo.
                        serializer.text(TextUtility.checkIsStringEmpty(clientInfo.getCountryCode()));
                        serializer.endTag("", "CountryCode");


                        serializer.startTag("", "PostCode");
                        serializer.text("");
                        serializer.endTag("", "PostCode");

                        serializer.startTag("", "Address1");
                        serializer.text("");
                        serializer.endTag("","Address1");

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
                        // Same MobileNo rule as above. If the phone already contains "-", it is
                        // sent as is; otherwise it becomes ISD code + "-" + phone. The clientInfo
                        // null check comes after earlier dereferences.
                        if(clientInfo != null && clientInfo.getPhone().contains("-"))
                        {
                            serializer.text(TextUtility.checkIsStringEmpty(clientInfo.getPhone()));
                        }
                        else
                        {
                            serializer.text(TextUtility.checkIsStringEmpty(clientInfo.getISDCode())+"-"+TextUtility.checkIsStringEmpty(clientInfo.getPhone()));
                        }
                        serializer.endTag("","MobileNo");


                        serializer.startTag("", "Phone");
                        // Phone repeats the MobileNo rule, so the two elements always match.
                        if(clientInfo != null && clientInfo.getPhone().contains("-"))
                        {
                            serializer.text(TextUtility.checkIsStringEmpty(clientInfo.getPhone()));
                        }
                        else
                        {
                            serializer.text(TextUtility.checkIsStringEmpty(clientInfo.getISDCode())+"-"+TextUtility.checkIsStringEmpty(clientInfo.getPhone()));
                        }
                        serializer.endTag("", "Phone");


                        serializer.startTag("", "Fax");
                        serializer.text("");
                        serializer.endTag("", "Fax");


                        serializer.startTag("", "DOB");
                        // The DOB is normalized by checkIsStringEmpty and then reformatted by
                        // DateHelper.convertUserDOM, the same as in the password-change request.
                        serializer.text(DateHelper.convertUserDOM(TextUtility.checkIsStringEmpty(clientInfo.getDOB())));
                        serializer.endTag("", "DOB");


                        serializer.startTag("", "PrefContactTime");
                        serializer.text("");
                        serializer.endTag("","PrefContactTime");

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

                        serializer.startTag("", "UpdateResponse");
                        {
                            serializer.startTag("", "EmailId");
                            serializer.text(TextUtility.checkIsStringEmpty(clientInfo.getEmail()));
                            serializer.endTag("", "EmailId");

                            serializer.startTag("", "Password");
                            // The password comes from preferences under the key "Password" through
                            // the given context, not from the arguments. checkIsStringEmpty is
                            // applied to whatever PreHelper returns.
                            serializer.text(TextUtility.checkIsStringEmpty(PreHelper.getStoredString(context,"Password")));
                            serializer.endTag("", "Password");

                        }
                        serializer.endTag("", "UpdateResponse");

                    }
                    serializer.endTag("", "ClientInfo");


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

                }
                serializer.endTag("", "UpdateQuery");
            }
            serializer.endTag("", "UpdateClientProfileRQ");

            serializer.endDocument();


        } catch (Exception e) {
            // Failures are only printed. The buffered text written so far is still returned.
            e.printStackTrace();
        }


        return writer.toString();
    }



    /**
     * Builds a CurrencyRQ from the given company info. The response format is requested as JSON
     * inside the XML body.
     */
    public String WriteFlightCurrencyRQ_XML(Context context,CompInfo compInfo)
    {
        XmlSerializer serializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();

        try {
            serializer.setOutput(writer);
            serializer.startDocument("UTF-8", null);
            serializer.startTag("", "CurrencyRQ");
            {
                serializer.startTag("", "MasterDetails");
                {
                    serializer.startTag("", "CompanyId");
                    // The compInfo fields are written directly, without checkIsStringEmpty. Each
                    // value reaches serializer.text exactly as the getter returns it.
                    serializer.text(compInfo.getCompId());
                    serializer.endTag("", "CompanyId");

                    serializer.startTag("", "LanguageCode");
                    serializer.text(compInfo.getLanguage());
                    serializer.endTag("", "LanguageCode");

                    serializer.startTag("", "UserName");
                    serializer.text(compInfo.getUserId());
                    serializer.endTag("", "UserName");

                    serializer.startTag("", "Password");
                    serializer.text(compInfo.getPassword());
                    serializer.endTag("", "Password");


                    serializer.startTag("", "SalesChannel");
                    serializer.text(compInfo.getChannel());
                    serializer.endTag("", "SalesChannel");

                    serializer.startTag("", "BranchId");
                    serializer.text(compInfo.getBranchID());
                    serializer.endTag("", "BranchId");
                }
                serializer.endTag("", "MasterDetails");

                serializer.startTag("", "ResponseType");
                // This literal asks the receiver to return JSON even though the request itself is
                // XML.
                serializer.text("JSON");
                serializer.endTag("", "ResponseType");

            }
            serializer.endTag("", "CurrencyRQ");
            serializer.endDocument();
        }
        catch (IOException e)
        {
            // Only IOException is caught here, unlike the profile builders, which catch Exception.
            // Other exceptions from the serializer propagate to the caller.
            e.printStackTrace();
        }

        // On an IOException, the partially written buffer is returned.
        return writer.toString();
    }
}
