/*
 * Holds one header-response entry as strings: title, keyword, image URL, description, sequence and
 * a validity range. Each accessor only reads or writes its public field, and every field starts
 * null.
 */
package in.brilemex.travog.BookPackage.PackageEnitity;

import java.io.Serializable;

public class PackageHeadResponseEntity implements Serializable {
    public String head_response_Description;

    /**
     * Sequence and validity dates are text, so ordering by sequence as strings puts "10" before
     * "9", and comparing dates as text depends on their format. Nothing here checks that the from
     * date precedes the to date.
     */
    public String head_response_Sequence;
    public String head_response_Validity_From;
    public String head_response_Validity_To;

    public String getHead_response_Title() {
        return head_response_Title;
    }

    public void setHead_response_Title(String head_response_Title) {
        this.head_response_Title = head_response_Title;
    }

    public String head_response_Title;

    public String getHead_response_keyword() {
        return head_response_keyword;
    }

    public void setHead_response_keyword(String head_response_keyword) {
        this.head_response_keyword = head_response_keyword;
    }

    public String head_response_keyword;

    /**
     * The image URL is kept as an unchecked string; it is neither parsed nor fetched here.
     */
    public String getHead_response_Image_Url() {
        return head_response_Image_Url;
    }

    public void setHead_response_Image_Url(String head_response_Image_Url) {
        this.head_response_Image_Url = head_response_Image_Url;
    }

    public String head_response_Image_Url;




    public String getHead_response_Sequence() {
        return head_response_Sequence;
    }

    public void setHead_response_Sequence(String head_response_Sequence) {
        this.head_response_Sequence = head_response_Sequence;
    }

    public String getHead_response_Validity_From() {
        return head_response_Validity_From;
    }

    public void setHead_response_Validity_From(String head_response_Validity_From) {
        this.head_response_Validity_From = head_response_Validity_From;
    }

    public String getHead_response_Validity_To() {
        return head_response_Validity_To;
    }

    public void setHead_response_Validity_To(String head_response_Validity_To) {
        this.head_response_Validity_To = head_response_Validity_To;
    }




    public String getHead_response_Description() {
        return head_response_Description;
    }

    public void setHead_response_Description(String head_response_Description) {
        this.head_response_Description = head_response_Description;
    }
}
