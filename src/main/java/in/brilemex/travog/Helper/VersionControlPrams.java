/*
 * Builds the XML body of a mobile app version request as a string. It writes a MobileAppVersionRQ
 * root holding a Credentials element with CompanyId, UserName and Password, followed by an
 * OperatingSystem element set to Android. Tags are written in strict start and end pairs, so any
 * new element must be opened and closed in order before the root is closed.
 */
package in.brilemex.travog.Helper;

import android.util.Xml;

import in.brilemex.travog.ApplicationController;
import in.brilemex.travog.Utils.TextUtility;

import java.io.IOException;
import java.io.StringWriter;

import org.xmlpull.v1.XmlSerializer;

public class VersionControlPrams {

    public static String WriteVersionControlXML() {
        XmlSerializer serializer = Xml.newSerializer();
        ApplicationController.getInstance().getClientInfo();
        StringWriter writer = new StringWriter();
        try {
            // Output goes to an in-memory StringWriter; on an IOException the stack trace is
            // printed and whatever text was written so far is returned.
            serializer.setOutput(writer);
            // START
            serializer.startDocument("UTF-8", null);
            // The empty namespace string writes tags without a namespace prefix.
            serializer.startTag("", "MobileAppVersionRQ");

            // CREDENTIALS
            serializer.startTag("", "Credentials");

            serializer.startTag("", "CompanyId");
            serializer.text("" + TextUtility.checkIsStringEmpty(
                    ApplicationController.getInstance().getUserInfo().getCompanyId()));
            serializer.endTag("", "CompanyId");

            serializer.startTag("", "UserName");
            serializer.text("" + "travog");
            serializer.endTag("", "UserName");

            serializer.startTag("", "Password");
            serializer.text("" + "<PASSWORD>");
            serializer.endTag("", "Password");

            serializer.endTag("", "Credentials"); //CREDENTIALS.

            serializer.startTag("", "OperatingSystem");
            serializer.text("Android");
            serializer.endTag("", "OperatingSystem");

            // END
            serializer.endTag("", "MobileAppVersionRQ");
            serializer.endDocument();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return writer.toString();
    }
}
