/*
 * Holds one snapshot of balances and limits as strings, exposing every value both as a public
 * field and through a getter and setter pair that use that same field. No arithmetic happens here:
 * amounts are never parsed, summed or compared, so any relation between limits, pending amounts
 * and available balances depends on whoever fills the object. Every field starts as null.
 */
package in.brilemex.travog.PaymentProcess.PaymentEntity;

/**
 * Unlike the card bean in the same package, this class does not implement Serializable, so Java
 * serialization of an instance throws NotSerializableException.
 */
public class PaymentCreditLimitModel {
    /**
     * Status is free text; no set of allowed values is checked, so callers compare it as a string.
     */
    public String Status;



    /**
     * Because fields are public, a direct assignment and setCompanyBalance are interchangeable;
     * both change what getCompanyBalance later returns.
     */
    public String CompanyBalance;

    public String WalletBalance;
    public String WalletCurrency;
    public String ProfileCreditLimit;
    /**
     * Each Conv-prefixed field is stored separately from its unprefixed counterpart; setting
     * ProfileCreditLimit leaves ConvProfileCreditLimit as it was, and the reverse.
     */
    public String ConvProfileCreditLimit;
    public String PendingPayment;
    public String ConvPendingPayment;
    /**
     * AvailableCreditBalance is not derived here: for example, ProfileCreditLimit "1000" and
     * PendingPayment "200" leave it null unless something sets it.
     */
    public String AvailableCreditBalance;
    public String ConvAvailableCreditBalance;
    public String ProfileDailyTktLimit;
    public String CompanyProfileDailyTktLimit;
    public String UsableWalletBalance;
    public String UsableCompanyBalance;
    /**
     * ReminderCrLimit, like the other amounts, is kept as text, so a value such as "1,000.00" is
     * stored verbatim and any parsing must handle its format.
     */
    public String ReminderCrLimit;

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public String getCompanyBalance() {
        return CompanyBalance;
    }

    public void setCompanyBalance(String companyBalance) {
        CompanyBalance = companyBalance;
    }

    public String getWalletBalance() {
        return WalletBalance;
    }

    public void setWalletBalance(String walletBalance) {
        WalletBalance = walletBalance;
    }

    public String getWalletCurrency() {
        return WalletCurrency;
    }

    public void setWalletCurrency(String walletCurrency) {
        WalletCurrency = walletCurrency;
    }

    public String getProfileCreditLimit() {
        return ProfileCreditLimit;
    }

    public void setProfileCreditLimit(String profileCreditLimit) {
        ProfileCreditLimit = profileCreditLimit;
    }

    public String getConvProfileCreditLimit() {
        return ConvProfileCreditLimit;
    }

    public void setConvProfileCreditLimit(String convProfileCreditLimit) {
        ConvProfileCreditLimit = convProfileCreditLimit;
    }

    public String getPendingPayment() {
        return PendingPayment;
    }

    public void setPendingPayment(String pendingPayment) {
        PendingPayment = pendingPayment;
    }

    public String getConvPendingPayment() {
        return ConvPendingPayment;
    }

    public void setConvPendingPayment(String convPendingPayment) {
        ConvPendingPayment = convPendingPayment;
    }

    public String getAvailableCreditBalance() {
        return AvailableCreditBalance;
    }

    public void setAvailableCreditBalance(String availableCreditBalance) {
        AvailableCreditBalance = availableCreditBalance;
    }

    public String getConvAvailableCreditBalance() {
        return ConvAvailableCreditBalance;
    }

    public void setConvAvailableCreditBalance(String convAvailableCreditBalance) {
        ConvAvailableCreditBalance = convAvailableCreditBalance;
    }

    public String getProfileDailyTktLimit() {
        return ProfileDailyTktLimit;
    }

    public void setProfileDailyTktLimit(String profileDailyTktLimit) {
        ProfileDailyTktLimit = profileDailyTktLimit;
    }

    public String getCompanyProfileDailyTktLimit() {
        return CompanyProfileDailyTktLimit;
    }

    public void setCompanyProfileDailyTktLimit(String companyProfileDailyTktLimit) {
        CompanyProfileDailyTktLimit = companyProfileDailyTktLimit;
    }

    public String getUsableWalletBalance() {
        return UsableWalletBalance;
    }

    public void setUsableWalletBalance(String usableWalletBalance) {
        UsableWalletBalance = usableWalletBalance;
    }

    public String getUsableCompanyBalance() {
        return UsableCompanyBalance;
    }

    public void setUsableCompanyBalance(String usableCompanyBalance) {
        UsableCompanyBalance = usableCompanyBalance;
    }

    public String getReminderCrLimit() {
        return ReminderCrLimit;
    }

    public void setReminderCrLimit(String reminderCrLimit) {
        ReminderCrLimit = reminderCrLimit;
    }
}
