/*
 * Carries request header values as plain strings, one field per header item, plus a list of
 * PackageHeadType entries. Every value is stored exactly as set, and each accessor only reads or
 * writes its field. Nothing here validates, trims or combines the values, and every string starts
 * null.
 */
package in.brilemex.travog.BookPackage.PackageEnitity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Default serialization writes every non-transient field, including the head type list and each of
 * its elements. The computed stream id changes whenever a field is added or removed.
 */
public class PackageHeadQuery implements Serializable {
    /**
     * This field and head_Response_Format below are two distinct fields with their own accessors,
     * because Java names are case-sensitive. Setting one leaves the other null unless it is set
     * too.
     */
    public String  head_response_format;
    public String head_Comp_Id;
    public String head_Username;
    public String head_Head_Password;
    public String head_Head_channel;
    public String head_User_Type;
    public String head_SeddionID;
    public String head_Branch_ID;
    public String head_Domain;
    public String head_Subagent_Details;
    public String head_Subagent_ID;
    public String head_B2B_Branch_ID;
    public String head_Account_NO;
    public String head_Is_B2B2B;


    /**
     * Unlike the other fields, this list has package access, so code outside this package must use
     * the getter or setter. It starts empty, and the getter returns the live list.
     */
    ArrayList<PackageHeadType> packageHeadTypes = new ArrayList<>();
    public String head_Response_Format;

    public ArrayList<PackageHeadType> getPackageHeadTypes() {
        return packageHeadTypes;
    }

    /**
     * Shares the caller's list rather than copying it. Passing null makes getPackageHeadTypes
     * return null.
     */
    public void setPackageHeadTypes(ArrayList<PackageHeadType> packageHeadTypes) {
        this.packageHeadTypes = packageHeadTypes;
    }

    public String getHead_Comp_Id() {
        return head_Comp_Id;
    }

    public void setHead_Comp_Id(String head_Comp_Id) {
        this.head_Comp_Id = head_Comp_Id;
    }

    public String getHead_response_format() {
        return head_response_format;
    }

    public void setHead_response_format(String head_response_format) {
        this.head_response_format = head_response_format;
    }

    public String getHead_Username() {
        return head_Username;
    }

    public void setHead_Username(String head_Username) {
        this.head_Username = head_Username;
    }

    public String getHead_Head_Password() {
        return head_Head_Password;
    }

    public void setHead_Head_Password(String head_Head_Password) {
        this.head_Head_Password = head_Head_Password;
    }

    public String getHead_Head_channel() {
        return head_Head_channel;
    }

    public void setHead_Head_channel(String head_Head_channel) {
        this.head_Head_channel = head_Head_channel;
    }

    public String getHead_User_Type() {
        return head_User_Type;
    }

    public void setHead_User_Type(String head_User_Type) {
        this.head_User_Type = head_User_Type;
    }

    public String getHead_SeddionID() {
        return head_SeddionID;
    }

    public void setHead_SeddionID(String head_SeddionID) {
        this.head_SeddionID = head_SeddionID;
    }

    public String getHead_Branch_ID() {
        return head_Branch_ID;
    }

    public void setHead_Branch_ID(String head_Branch_ID) {
        this.head_Branch_ID = head_Branch_ID;
    }

    public String getHead_Domain() {
        return head_Domain;
    }

    public void setHead_Domain(String head_Domain) {
        this.head_Domain = head_Domain;
    }

    public String getHead_Subagent_Details() {
        return head_Subagent_Details;
    }

    public void setHead_Subagent_Details(String head_Subagent_Details) {
        this.head_Subagent_Details = head_Subagent_Details;
    }

    public String getHead_Subagent_ID() {
        return head_Subagent_ID;
    }

    public void setHead_Subagent_ID(String head_Subagent_ID) {
        this.head_Subagent_ID = head_Subagent_ID;
    }

    public String getHead_B2B_Branch_ID() {
        return head_B2B_Branch_ID;
    }

    public void setHead_B2B_Branch_ID(String head_B2B_Branch_ID) {
        this.head_B2B_Branch_ID = head_B2B_Branch_ID;
    }

    public String getHead_Account_NO() {
        return head_Account_NO;
    }

    public void setHead_Account_NO(String head_Account_NO) {
        this.head_Account_NO = head_Account_NO;
    }

    public String getHead_Is_B2B2B() {
        return head_Is_B2B2B;
    }

    public void setHead_Is_B2B2B(String head_Is_B2B2B) {
        this.head_Is_B2B2B = head_Is_B2B2B;
    }

    /**
     * Reads the capitalised twin of head_response_format. A value written through
     * setHead_response_format is not visible here, so callers must pick one field consistently.
     */
    public String getHead_Response_Format() {
        return head_Response_Format;
    }

    public void setHead_Response_Format(String head_Response_Format) {
        this.head_Response_Format = head_Response_Format;
    }
}
