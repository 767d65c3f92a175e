/*
 * Holds a currency's code, name and display symbol, filled either field by field through the
 * setters or all at once by the three-argument constructor.
 */
package in.brilemex.travog.Enitity;

import java.io.Serializable;

/**
 * A currency: ISO code, name and the symbol shown before prices (the symbol may be HTML text such
 * as "&#8377;").
 */
public class Currency implements Serializable {
    String CurrencyCode;
    String CurrencyName;
    String CurrencySymbol;

    /**
     * Leaves all three fields null until the setters run.
     */
    public Currency() {
    }

    /**
     * Sends each argument through its setter; the order is code, name, symbol, and since all three
     * are strings a swapped call still compiles.
     */
    public Currency(String currencyCode, String currencyName, String currencySymbol) {
        setCurrencyCode(currencyCode);
        setCurrencyName(currencyName);
        setCurrencySymbol(currencySymbol);
    }

    public String getCurrencyCode() {
        return CurrencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        CurrencyCode = currencyCode;
    }

    public String getCurrencyName() {
        return CurrencyName;
    }

    public void setCurrencyName(String currencyName) {
        CurrencyName = currencyName;
    }

    public String getCurrencySymbol() {
        return CurrencySymbol;
    }

    public void setCurrencySymbol(String currencySymbol) {
        CurrencySymbol = currencySymbol;
    }
}
