/*
 * A plain holder of the JOURNEY and JOURNEYType strings. The two-argument constructor sets both
 * through the setters, and the no-arg one leaves them null.
 */
package in.brilemex.travog.BookFlights.FlightEntity;

public class FL_Journey {
    String JOURNEY;
    String JOURNEYType;

    public FL_Journey(){ }

    public FL_Journey(String JOURNEY,String JOURNEYType){
        setJOURNEY(JOURNEY);
        setJOURNEYType(JOURNEYType);
    }

    public String getJOURNEY() {
        return JOURNEY;
    }

    public void setJOURNEY(String JOURNEY) {
        this.JOURNEY = JOURNEY;
    }

    public String getJOURNEYType() {
        return JOURNEYType;
    }

    public void setJOURNEYType(String JOURNEYType) {
        this.JOURNEYType = JOURNEYType;
    }
}
