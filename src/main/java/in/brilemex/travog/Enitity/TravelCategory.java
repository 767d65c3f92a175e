/*
 * Code and name pair for a travel category, set by the constructor and publicly writable
 * afterwards.
 */
package in.brilemex.travog.Enitity;

public class TravelCategory {

    public String TravellCatCode;
    public String TravellCatName;

    public TravelCategory(String TravellCatCode, String TravellCatName) {
        this.TravellCatCode = TravellCatCode;
        this.TravellCatName = TravellCatName;
    }
}
