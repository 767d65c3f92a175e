/*
 * Holds one trip expense record as plain fields, mostly strings, with two boolean flags, and lets
 * it move between Android components either as a Parcel or through Java serialization. Values go
 * in through the setters or the long constructor and come out through the getters. Nothing is
 * checked, converted or parsed, so amounts and dates stay exactly the text they were given. The
 * Parcel path works as a pair: writeToParcel writes every field in one fixed order, and the Parcel
 * constructor, reached through CREATOR, reads them back in that same order.
 */
package in.brilemex.travog.Enitity;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * Default Java serialization covers the instance fields. CREATOR is static, so it is not part of
 * the serialized form.
 */
public class Tripinfo implements Serializable, Parcelable {

    /**
     * Fields have package access, so classes in the same package can read and write them directly,
     * bypassing the setters.
     */
    String rowID;
    String Trip_Id;
    String Trip_Name;
    String createdDate;

    String Category;
    String Comments;
    String Currency;
    String Expense_Id;
    String ExpenseDate;
    String Merchant;
    String Email_Address;
    String Reimbursable;
    String Billable;
    /**
     * Amount and TripCost are kept as text and never parsed here, so a value such as "12.50" comes
     * back exactly as stored.
     */
    String Amount;
    String TripCost;
    String RefNo;
    String ImageLocalURL;
    String ImageFileURI;
    String isUpdate;
    /**
     * The two flags are the only non-string state and start as false.
     */
    boolean fromTripDetail = false;
    boolean needSync = false;
    String syncProcess;
    /**
     * These six fields share one declaration. They are still written to and read from the Parcel
     * one by one, after syncProcess.
     */
    String CompanyID, SubAgentID, UserID, ImagePath, IsImageUpload, Expense_Category;

    /**
     * Leaves every string null and both flags false; callers fill the fields in with setters.
     */
    public Tripinfo() {
    }

    public String getExpense_Category() {
        return Expense_Category;
    }

    public void setExpense_Category(String expense_Category) {
        Expense_Category = expense_Category;
    }




    public String getRowID() {
        return rowID;
    }

    public void setRowID(String rowID) {
        this.rowID = rowID;
    }

    public String getTrip_Name() {
        return Trip_Name;
    }

    public void setTrip_Name(String trip_Name) {
        Trip_Name = trip_Name;
    }

    public String getTrip_Id() {
        return Trip_Id;
    }

    public void setTrip_Id(String trip_Id) {
        Trip_Id = trip_Id;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }


    public String getCategory() {
        return Category;
    }

    public void setCategory(String category) {
        Category = category;
    }

    public String getComments() {
        return Comments;
    }

    public void setComments(String comments) {
        Comments = comments;
    }

    public String getCurrency() {
        return Currency;
    }

    public void setCurrency(String currency) {
        Currency = currency;
    }

    public String getExpense_Id() {
        return Expense_Id;
    }

    public void setExpense_Id(String expense_Id) {
        Expense_Id = expense_Id;
    }

    public String getExpenseDate() {
        return ExpenseDate;
    }

    public void setExpenseDate(String expenseDate) {
        ExpenseDate = expenseDate;
    }

    public String getMerchant() {
        return Merchant;
    }

    public void setMerchant(String merchant) {
        Merchant = merchant;
    }

    public String getEmail_Address() {
        return Email_Address;
    }

    public void setEmail_Address(String email_Address) {
        Email_Address = email_Address;
    }

    public String getReimbursable() {
        return Reimbursable;
    }

    public void setReimbursable(String reimbursable) {
        Reimbursable = reimbursable;
    }

    public String getBillable() {
        return Billable;
    }

    public void setBillable(String billable) {
        Billable = billable;
    }

    public String getAmount() {
        return Amount;
    }

    public void setAmount(String amount) {
        Amount = amount;
    }

    public String getTripCost() {
        return TripCost;
    }

    public void setTripCost(String tripCost) {
        TripCost = tripCost;
    }


    /**
     * Writes the same createdDate field as setCreatedDate. The long constructor calls this one, so
     * both setters must keep doing the same thing.
     */
    public void setcreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public String getRefNo() {
        return RefNo;
    }

    public void setRefNo(String refNo) {
        RefNo = refNo;
    }

    public String getImageLocalURL() {
        return ImageLocalURL;
    }

    public void setImageLocalURL(String imageLocalURL) {
        ImageLocalURL = imageLocalURL;
    }

    public String getImageFileURI() {
        return ImageFileURI;
    }

    public void setImageFileURI(String imageFileURI) {
        ImageFileURI = imageFileURI;
    }

    public String getIsUpdate() {
        return isUpdate;
    }

    public void setIsUpdate(String isUpdate) {
        this.isUpdate = isUpdate;
    }


    public boolean isFromTripDetail() {
        return fromTripDetail;
    }

    public void setFromTripDetail(boolean fromTripDetail) {
        this.fromTripDetail = fromTripDetail;
    }

    public boolean isNeedSync() {
        return needSync;
    }

    public void setNeedSync(boolean needSync) {
        this.needSync = needSync;
    }

    public String getSyncProcess() {
        return syncProcess;
    }

    public void setSyncProcess(String syncProcess) {
        this.syncProcess = syncProcess;
    }

    // ImagePath is accepted and stored by this constructor
    public Tripinfo(String rowID, String trip_Id, String trip_Name, String createdDate, String category, String comments, String currency, String expense_Id, String expenseDate, String merchant, String email_Address, String reimbursable, String billable, String amount, String tripCost, boolean needSync, String syncProcess, String CompanyID, String SubAgentID, String UserID, String ImagePath, String IsImageUpload, String Expense_Category) {
        // Copies 23 values through the setters. RefNo, ImageLocalURL, ImageFileURI, isUpdate and
        // fromTripDetail have no parameter here, so they keep their defaults of null and false.
        setRowID(rowID);
        setTrip_Id(trip_Id);
        setTrip_Name(trip_Name);
        setcreatedDate(createdDate);
        setCategory(category);
        setComments(comments);
        setCurrency(currency);
        setExpense_Id(expense_Id);
        setExpenseDate(expenseDate);
        setMerchant(merchant);
        setEmail_Address(email_Address);
        setReimbursable(reimbursable);
        setBillable(billable);
        setAmount(amount);
        setTripCost(tripCost);
        setNeedSync(needSync);
        setSyncProcess(syncProcess);
        setCompanyID(CompanyID);
        setSubAgentID(SubAgentID);
        setUserID(UserID);
        setImagePath(ImagePath);
        setIsImageUpload(IsImageUpload);
        setExpense_Category(Expense_Category);
    }

    public String getCompanyID() {
        return CompanyID;
    }

    public void setCompanyID(String companyID) {
        CompanyID = companyID;
    }

    public String getSubAgentID() {
        return SubAgentID;
    }

    public void setSubAgentID(String subAgentID) {
        SubAgentID = subAgentID;
    }

    public String getUserID() {
        return UserID;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }


    public String getImagePath() {
        return ImagePath;
    }

    public void setImagePath(String imagePath) {
        ImagePath = imagePath;
    }

    public String getIsImageUpload() {
        return IsImageUpload;
    }

    public void setIsImageUpload(String isImageUpload) {
        IsImageUpload = isImageUpload;
    }

    @Override
    public int describeContents() {
        // Zero means the Parcel carries no special objects such as file descriptors; every field
        // here is written as a string or a byte.
        return 0;
    }

    /**
     * Writes all 28 fields in declaration order. A null string is written as null and reads back
     * as null, so unset fields survive the round trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(rowID);
        dest.writeString(Trip_Id);
        dest.writeString(Trip_Name);
        dest.writeString(createdDate);
        dest.writeString(Category);
        dest.writeString(Comments);
        dest.writeString(Currency);
        dest.writeString(Expense_Id);
        dest.writeString(ExpenseDate);
        dest.writeString(Merchant);
        dest.writeString(Email_Address);
        dest.writeString(Reimbursable);
        dest.writeString(Billable);
        dest.writeString(Amount);
        dest.writeString(TripCost);
        dest.writeString(RefNo);
        dest.writeString(ImageLocalURL);
        dest.writeString(ImageFileURI);
        dest.writeString(isUpdate);
        // Each flag is stored as one byte, 1 for true and 0 for false, and sits between isUpdate
        // and syncProcess in the stream.
        dest.writeByte((byte) (fromTripDetail ? 1 : 0));
        dest.writeByte((byte) (needSync ? 1 : 0));
        dest.writeString(syncProcess);
        dest.writeString(CompanyID);
        dest.writeString(SubAgentID);
        dest.writeString(UserID);
        dest.writeString(ImagePath);
        dest.writeString(IsImageUpload);
        dest.writeString(Expense_Category);

    }

    /**
     * Rebuilds an instance by reading the fields in exactly the order writeToParcel wrote them.
     * Reads are positional, so adding, removing or swapping a field on only one side shifts every
     * later value into the wrong field.
     */
    public Tripinfo(Parcel parcel) {
        rowID = parcel.readString();
        Trip_Id = parcel.readString();
        Trip_Name = parcel.readString();
        createdDate = parcel.readString();
        Category = parcel.readString();
        Comments = parcel.readString();
        Currency = parcel.readString();
        Expense_Id = parcel.readString();
        ExpenseDate = parcel.readString();
        Merchant = parcel.readString();
        Email_Address = parcel.readString();
        Reimbursable = parcel.readString();
        Billable = parcel.readString();
        Amount = parcel.readString();
        TripCost = parcel.readString();
        RefNo = parcel.readString();
        ImageLocalURL = parcel.readString();
        ImageFileURI = parcel.readString();
        isUpdate = parcel.readString();
        // Any nonzero byte reads back as true, so the 1 written for true restores true and the 0
        // restores false.
        fromTripDetail = parcel.readByte() != 0;
        needSync = parcel.readByte() != 0;
        syncProcess = parcel.readString();
        CompanyID = parcel.readString();
        SubAgentID = parcel.readString();
        UserID = parcel.readString();
        ImagePath = parcel.readString();
        IsImageUpload = parcel.readString();
        Expense_Category = parcel.readString();
    }

    /**
     * Android looks up this static CREATOR field to rebuild Tripinfo objects and arrays of them
     * from a Parcel, for example when one is passed as an Intent extra.
     */
    public static Creator<Tripinfo> CREATOR = new Creator<Tripinfo>() {
        @Override
        public Tripinfo createFromParcel(Parcel source) {
            return new Tripinfo(source);
        }

        @Override
        public Tripinfo[] newArray(int size) {
            // Returns an array of the requested size with every slot null; the slots are filled
            // afterwards using createFromParcel.
            return new Tripinfo[size];
        }
    };
}
