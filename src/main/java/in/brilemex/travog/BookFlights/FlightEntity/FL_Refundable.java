/*
 * Holds two int values, Refundable and NonRefundable, both 0 by default; the two-argument
 * constructor sets them through the setters. The fields are public, so code can also read or write
 * them without the accessors.
 */
package in.brilemex.travog.BookFlights.FlightEntity;

public class FL_Refundable {

    public int Refundable = 0;
    public int NonRefundable = 0;

    public FL_Refundable(){}

    public FL_Refundable(int Refundable,int NonRefundable){
        setRefundable(Refundable);
        setNonRefundable(NonRefundable);
    }

    public int getNonRefundable() {
        return NonRefundable;
    }

    public void setNonRefundable(int nonRefundable) {
        NonRefundable = nonRefundable;
    }

    public int getRefundable() {
        return Refundable;
    }

    public void setRefundable(int refundable) {
        Refundable = refundable;
    }
}
