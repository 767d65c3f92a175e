/*
 * Carries the details for a card payment as strings: transaction ID and total amount, card number,
 * holder name, CVV and expiry, card charge settings, installment options, payment gateway
 * identity, currencies and exchange-rate values. It also owns a PGCardCredentials object, created
 * with the card, so callers can fill in gateway credentials without creating it first. Each value
 * is set and read on its own through its accessor. Nothing in the class validates, formats or
 * converts amounts, currencies or dates.
 */
package in.brilemex.travog.Enitity;

import in.brilemex.travog.BookFlights.FlightEntity.PGCardCredentials;

import java.io.Serializable;

/**
 * Because Card is Serializable, serializing it also serializes pgCardCredentials, which must then
 * be Serializable itself or writeObject throws NotSerializableException. No field is transient, so
 * the card number, CVV and expiry are written along with everything else.
 */
public class Card implements Serializable{
    /**
     * Amounts, charges and exchange rates are Strings, so any sum or conversion using
     * TotalPayAmount, CardCharge or PM_ROE_Amt must parse them and handle null or non-numeric
     * text.
     */
    String TransactionId,TotalPayAmount,Mandatory_BillingAddress,AccessCode,CardDisplayName,CardCharge,CardChargeType,PM_ROE_Amt,CardName,DisplayName,
            CardNumber;
    String CVV,ExpMonth,ExpYear,CardCode,MerchantDetails;
    /**
     * The installment fields are plain text too, and nothing ties NoOfInstallment to
     * AllowInstallment or MinInstallmentAmount.
     */
    String PaymentCode,AllowInstallment,MinInstallmentAmount,PGName,NoOfInstallment,SaveCardDetails,PGType,
    MECode,ISVBB,AutoRefund,CompanyCurrency,PGCurrency,BookROE;
    /**
     * These three fields are public and also have accessors, so code can change them directly
     * without going through the setters.
     */
    public String MerchantDetailId;
    public String PG_ID;
    /**
     * MandatoryBillingAddress and Mandatory_BillingAddress are separate fields with separate
     * accessors. Setting one leaves the other unchanged, so a reader must use the same one the
     * writer used.
     */
    public String MandatoryBillingAddress;

    /**
     * Created eagerly, so it is never null on a new Card, but because it is public any code can
     * reassign it, including to null.
     */
    public PGCardCredentials pgCardCredentials  = new PGCardCredentials();

    public String getMerchantDetailId() {
        return MerchantDetailId;
    }

    public void setMerchantDetailId(String merchantDetailId) {
        MerchantDetailId = merchantDetailId;
    }

    public String getPG_ID() {
        return PG_ID;
    }

    public void setPG_ID(String PG_ID) {
        this.PG_ID = PG_ID;
    }

    public String getMandatoryBillingAddress() {
        return MandatoryBillingAddress;
    }

    public void setMandatoryBillingAddress(String mandatoryBillingAddress) {
        MandatoryBillingAddress = mandatoryBillingAddress;
    }

    public String getCardCode() {
        return CardCode;
    }

    public void setCardCode(String cardCode) {
        CardCode = cardCode;
    }

    public String getMerchantDetails() {
        return MerchantDetails;
    }

    public void setMerchantDetails(String merchantDetails) {
        MerchantDetails = merchantDetails;
    }

    public String getPaymentCode() {
        return PaymentCode;
    }

    public void setPaymentCode(String paymentCode) {
        PaymentCode = paymentCode;
    }

    public String getPGName() {
        return PGName;
    }

    public void setPGName(String PGName) {
        this.PGName = PGName;
    }

    public String getAllowInstallment() {
        return AllowInstallment;
    }

    public void setAllowInstallment(String allowInstallment) {
        AllowInstallment = allowInstallment;
    }

    public String getNoOfInstallment() {
        return NoOfInstallment;
    }

    public void setNoOfInstallment(String noOfInstallment) {
        NoOfInstallment = noOfInstallment;
    }

    public String getMinInstallmentAmount() {
        return MinInstallmentAmount;
    }

    public void setMinInstallmentAmount(String minInstallmentAmount) {
        MinInstallmentAmount = minInstallmentAmount;
    }

    public String getPGType() {
        return PGType;
    }

    public void setPGType(String PGType) {
        this.PGType = PGType;
    }

    public String getSaveCardDetails() {
        return SaveCardDetails;
    }

    public void setSaveCardDetails(String saveCardDetails) {
        SaveCardDetails = saveCardDetails;
    }

    public String getMECode() {
        return MECode;
    }

    public void setMECode(String MECode) {
        this.MECode = MECode;
    }

    public String getISVBB() {
        return ISVBB;
    }

    public void setISVBB(String ISVBB) {
        this.ISVBB = ISVBB;
    }

    public String getAutoRefund() {
        return AutoRefund;
    }

    public void setAutoRefund(String autoRefund) {
        AutoRefund = autoRefund;
    }

    public String getCompanyCurrency() {
        return CompanyCurrency;
    }

    public void setCompanyCurrency(String companyCurrency) {
        CompanyCurrency = companyCurrency;
    }

    public String getPGCurrency() {
        return PGCurrency;
    }

    public void setPGCurrency(String PGCurrency) {
        this.PGCurrency = PGCurrency;
    }

    /**
     * BookROE, CompanyCurrency and PGCurrency sit side by side as text, and the class does no
     * conversion between the two currencies.
     */
    public String getBookROE() {
        return BookROE;
    }

    public void setBookROE(String bookROE) {
        BookROE = bookROE;
    }

    public String getDisplayName() {
        return DisplayName;
    }

    public void setDisplayName(String displayName) {
        DisplayName = displayName;
    }

    public String getCardNumber() {
        return CardNumber;
    }

    public void setCardNumber(String cardNumber) {
        CardNumber = cardNumber;
    }

    public String getCardName() {
        return CardName;
    }

    public void setCardName(String cardName) {
        CardName = cardName;
    }

    public String getCVV() {
        return CVV;
    }

    public void setCVV(String CVV) {
        this.CVV = CVV;
    }

    public String getExpMonth() {
        return ExpMonth;
    }

    public void setExpMonth(String expMonth) {
        ExpMonth = expMonth;
    }

    public String getExpYear() {
        return ExpYear;
    }

    public void setExpYear(String expYear) {
        ExpYear = expYear;
    }

    public String getTransactionId() {
        return TransactionId;
    }

    public void setTransactionId(String transactionId) {
        TransactionId = transactionId;
    }

    public String getTotalPayAmount() {
        return TotalPayAmount;
    }

    public void setTotalPayAmount(String totalPayAmount) {
        TotalPayAmount = totalPayAmount;
    }

    public String getMandatory_BillingAddress() {
        return Mandatory_BillingAddress;
    }

    public void setMandatory_BillingAddress(String mandatory_BillingAddress) {
        Mandatory_BillingAddress = mandatory_BillingAddress;
    }

    public String getAccessCode() {
        return AccessCode;
    }

    public void setAccessCode(String accessCode) {
        AccessCode = accessCode;
    }

    public String getCardDisplayName() {
        return CardDisplayName;
    }

    public void setCardDisplayName(String cardDisplayName) {
        CardDisplayName = cardDisplayName;
    }

    /**
     * CardCharge is stored as given, and CardChargeType is held separately. This class never reads
     * either one to compute a charge.
     */
    public String getCardCharge() {
        return CardCharge;
    }

    public void setCardCharge(String cardCharge) {
        CardCharge = cardCharge;
    }

    public String getCardChargeType() {
        return CardChargeType;
    }

    public void setCardChargeType(String cardChargeType) {
        CardChargeType = cardChargeType;
    }

    public String getPM_ROE_Amt() {
        return PM_ROE_Amt;
    }

    public void setPM_ROE_Amt(String PM_ROE_Amt) {
        this.PM_ROE_Amt = PM_ROE_Amt;
    }
}
