/*
 * Wraps a single enquiry response string. The accessors only read and write that public field,
 * which starts null.
 */
package in.brilemex.travog.BookPackage.PackageEnitity;

import java.io.Serializable;

public class PackageEnquiry implements Serializable {
    public String package_enquiry_response;

    public String getPackage_enquiry_response() {
        return package_enquiry_response;
    }

    public void setPackage_enquiry_response(String package_enquiry_response) {
        this.package_enquiry_response = package_enquiry_response;
    }
}
