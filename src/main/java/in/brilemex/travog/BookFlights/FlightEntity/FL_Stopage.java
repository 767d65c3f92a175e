/*
 * Holds three int values, nonStop, OneStop and TwoStopPlus, each 0 until set; the three-argument
 * constructor routes them through the setters in that order. The fields are public as well as
 * reachable through the accessors.
 */
package in.brilemex.travog.BookFlights.FlightEntity;

public class FL_Stopage  {

    public int nonStop = 0;

    public int OneStop = 0;

    public int TwoStopPlus = 0;

    public FL_Stopage(){}

    public FL_Stopage(int nonStop, int OneStop, int TwoStopPlus ){
        setNonStop(nonStop);
        setOneStop(OneStop);
        setTwoStopPlus(TwoStopPlus);
    }

    public int getNonStop() {
        return nonStop;
    }

    public void setNonStop(int nonStop) {
        this.nonStop = nonStop;
    }

    public int getOneStop() {
        return OneStop;
    }

    public void setOneStop(int oneStop) {
        OneStop = oneStop;
    }

    public int getTwoStopPlus() {
        return TwoStopPlus;
    }

    public void setTwoStopPlus(int twoStopPlus) {
        TwoStopPlus = twoStopPlus;
    }
}
