/*
 * Holds a result string, a corporate-exists flag and a corporate ID as text, plus a public list of
 * branch entries.
 */
package in.brilemex.travog.Enitity;

import java.util.ArrayList;

public class CheckCompanynfo {

    /**
     * Starts empty and has no accessors, so callers add branches to this public list directly.
     */
    public ArrayList<Branchinfo> branchinfos = new ArrayList<>();
    String resultstr,IsCorporateExist,CorporateID;

    public CheckCompanynfo() {

    }

    /**
     * Sets only the result and the exists flag, so CorporateID stays null until setCorporateID is
     * called.
     */
    public CheckCompanynfo(String resultstr, String isCorporateExist) {
        setResultstr(resultstr);
        setIsCorporateExist(isCorporateExist);
    }

    public String getCorporateID() {
        return CorporateID;
    }

    public void setCorporateID(String corporateID) {
        CorporateID = corporateID;
    }

    public String getIsCorporateExist() {
        return IsCorporateExist;
    }

    public void setIsCorporateExist(String isCorporateExist) {
        IsCorporateExist = isCorporateExist;
    }

    public String getResultstr() {
        return resultstr;
    }

    public void setResultstr(String resultstr) {
        this.resultstr = resultstr;
    }

}
