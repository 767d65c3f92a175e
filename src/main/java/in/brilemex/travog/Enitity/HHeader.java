/*
 * Holds four strings, CompCurrency, CustCurrency, ROE and SessionId, each with a plain getter and
 * setter. There is no constructor, so every field is null until its setter runs.
 */
package in.brilemex.travog.Enitity;

import java.io.Serializable;

public class HHeader implements Serializable {
    String CompCurrency;
    String CustCurrency;
    /**
     * ROE is kept as a String, so any numeric use needs parsing by the caller.
     */
    String ROE;
    String SessionId;

    public String getCompCurrency() {
        return CompCurrency;
    }

    public void setCompCurrency(String compCurrency) {
        CompCurrency = compCurrency;
    }

    public String getCustCurrency() {
        return CustCurrency;
    }

    public void setCustCurrency(String custCurrency) {
        CustCurrency = custCurrency;
    }

    public String getROE() {
        return ROE;
    }

    public void setROE(String ROE) {
        this.ROE = ROE;
    }

    public String getSessionId() {
        return SessionId;
    }

    public void setSessionId(String sessionId) {
        SessionId = sessionId;
    }
}
