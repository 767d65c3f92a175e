/*
 * Serializable description of one hotel room option: index, status, type and name, board basis,
 * prices and taxes, occupancy, deposit and refund terms, and a corporate-policy flag. Every value
 * except the boolean Status is kept as a String, so amounts and dates such as RmTPrice or
 * refundable_until stay unparsed until a caller converts them. The class has only the default
 * constructor and plain getter and setter pairs. A fresh Room therefore has Status false,
 * OutPolicyReason empty and all other fields null.
 */
package in.brilemex.travog.Enitity;

import java.io.Serializable;

public class Room implements Serializable {
    /**
     * Primitive boolean, so it defaults to false and can never be null; it is separate from the
     * String RStatus below.
     */
    boolean Status;
    String RIndex;
    String RStatus;
    String RType;
    String RNm;
    String BBCode;
    String BBNm;
    /**
     * Price values from here on are text, so arithmetic needs parsing first. Parsing a null or
     * non-numeric value throws.
     */
    String RmTPrice;
    String TGRoom;
    String Tax;
    String Dis;
    String AvgPRPN;
    String NOR;
    String OtherCharges;
    String SRemarks;
    String max_occupancy;
    String deposit_required;
    String refundable_type;
    String refundable_until;
    String WithInCorpPolicy;
    /**
     * The only field with a non-null default. A Room read before setOutPolicyReason returns an
     * empty string rather than null.
     */
    String OutPolicyReason = "";


    public boolean isStatus() {
        return Status;
    }

    public void setStatus(boolean status) {
        this.Status = status;
    }

    public String getRIndex() {
        return RIndex;
    }

    public void setRIndex(String RIndex) {
        this.RIndex = RIndex;
    }

    public String getRStatus() {
        return RStatus;
    }

    public void setRStatus(String RStatus) {
        this.RStatus = RStatus;
    }

    public String getRType() {
        return RType;
    }

    public void setRType(String RType) {
        this.RType = RType;
    }

    public String getRNm() {
        return RNm;
    }

    public void setRNm(String RNm) {
        this.RNm = RNm;
    }

    public String getBBCode() {
        return BBCode;
    }

    public void setBBCode(String BBCode) {
        this.BBCode = BBCode;
    }

    public String getBBNm() {
        return BBNm;
    }

    public void setBBNm(String BBNm) {
        this.BBNm = BBNm;
    }

    public String getRmTPrice() {
        return RmTPrice;
    }

    public void setRmTPrice(String RmTPrice) {
        this.RmTPrice = RmTPrice;
    }

    public String getTGRoom() {
        return TGRoom;
    }

    public void setTGRoom(String TGRoom) {
        this.TGRoom = TGRoom;
    }

    public String getTax() {
        return Tax;
    }

    public void setTax(String Tax) {
        this.Tax = Tax;
    }

    public String getDis() {
        return Dis;
    }

    public void setDis(String Dis) {
        this.Dis = Dis;
    }

    public String getAvgPRPN() {
        return AvgPRPN;
    }

    public void setAvgPRPN(String AvgPRPN) {
        this.AvgPRPN = AvgPRPN;
    }

    public String getNOR() {
        return NOR;
    }

    public void setNOR(String NOR) {
        this.NOR = NOR;
    }

    public String getOtherCharges() {
        return OtherCharges;
    }

    public void setOtherCharges(String OtherCharges) {
        this.OtherCharges = OtherCharges;
    }

    public String getSRemarks() {
        return SRemarks;
    }

    public void setSRemarks(String SRemarks) {
        this.SRemarks = SRemarks;
    }

    public String getRefundable_until() {
        return refundable_until;
    }

    public void setRefundable_until(String refundable_until) {
        this.refundable_until = refundable_until;
    }

    public String getDeposit_required() {
        return deposit_required;
    }

    public void setDeposit_required(String deposit_required) {
        this.deposit_required = deposit_required;
    }

    public String getMax_occupancy() {
        return max_occupancy;
    }

    public void setMax_occupancy(String max_occupancy) {
        this.max_occupancy = max_occupancy;
    }

    public String getRefundable_type() {
        return refundable_type;
    }

    public void setRefundable_type(String refundable_type) {
        this.refundable_type = refundable_type;
    }

    /**
     * The policy flag is a String, not a boolean, so callers compare its text rather than testing
     * it directly.
     */
    public String getWithInCorpPolicy() {
        return WithInCorpPolicy;
    }

    public void setWithInCorpPolicy(String withInCorpPolicy) {
        this.WithInCorpPolicy = withInCorpPolicy;
    }

    public String getOutPolicyReason() {
        return OutPolicyReason;
    }

    /**
     * Accepts any value, including null, which replaces the empty-string default.
     */
    public void setOutPolicyReason(String outPolicyReason) {
        this.OutPolicyReason = outPolicyReason;
    }
}
