/*
 * Holds one cancellation charge entry as strings: the charge amount and currency, the date range
 * it applies to, and a free-text description.
 */
package in.brilemex.travog.Enitity;

import java.io.Serializable;

public class CancellationPolicy implements Serializable{

    /**
     * Amounts and dates are kept as raw text, so a caller doing arithmetic or date comparison has
     * to parse them first.
     */
    String ChargeAmount,Currency,FromDate,ToDate;
    String text;

    public String getChargeAmount() {
        return ChargeAmount;
    }

    public void setChargeAmount(String chargeAmount) {
        ChargeAmount = chargeAmount;
    }

    public String getCurrency() {
        return Currency;
    }

    public void setCurrency(String currency) {
        Currency = currency;
    }

    public String getFromDate() {
        return FromDate;
    }

    public void setFromDate(String fromDate) {
        FromDate = fromDate;
    }

    public void setToDate(String toDate) {
        ToDate = toDate;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
