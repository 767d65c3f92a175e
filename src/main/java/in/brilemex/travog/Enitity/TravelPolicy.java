/*
 * Pairs a travel policy id with its title; both are public Strings set by the only argument-taking
 * constructor.
 */
package in.brilemex.travog.Enitity;

public class TravelPolicy {
    public String TravelPolicy_Id;
    public String TravelPolicy_Title;

    public TravelPolicy(String TravelPolicy_Id, String TravelPolicy_Title) {
        this.TravelPolicy_Id = TravelPolicy_Id;
        this.TravelPolicy_Title = TravelPolicy_Title;
    }

}
