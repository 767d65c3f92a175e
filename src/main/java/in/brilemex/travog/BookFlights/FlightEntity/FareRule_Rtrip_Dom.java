/*
 * Pairs an outbound and an inbound FL_FareRule. The no-arg constructor leaves both null. The
 * two-argument constructor takes the inbound rule first and the outbound second, the reverse of
 * the field order, and this class is not Serializable although FL_FareRule is.
 */
package in.brilemex.travog.BookFlights.FlightEntity;

public class FareRule_Rtrip_Dom {

    FL_FareRule fareRuleOutBound;
    FL_FareRule fareRuleInBound;

    public FareRule_Rtrip_Dom(){ }

    /**
     * With new FareRule_Rtrip_Dom(a, b), getFareRuleInBound() returns a and getFareRuleOutBound()
     * returns b.
     */
    public FareRule_Rtrip_Dom(FL_FareRule pfareRuleInBound,FL_FareRule pfareRuleOutBound){
        setFareRuleOutBound(pfareRuleOutBound);
        setFareRuleInBound(pfareRuleInBound);
    }

    public FL_FareRule getFareRuleInBound() {
        return fareRuleInBound;
    }

    public void setFareRuleInBound(FL_FareRule fareRuleInBound) {
        this.fareRuleInBound = fareRuleInBound;
    }

    public FL_FareRule getFareRuleOutBound() {
        return fareRuleOutBound;
    }

    public void setFareRuleOutBound(FL_FareRule fareRuleOutBound) {
        this.fareRuleOutBound = fareRuleOutBound;
    }
}
