package in.brilemex.travog.BookFlights.FlightEntity;

import java.io.Serializable;

/**
 * One flight within a segment; the trailing comments show sample values of each field.
 */
public class FlightFin implements Serializable
{
    public String A;//"01:00:00"
    public String AAN;//"AMSTERDAM AIRPORT"
    public String ACNm;//"KLM ROYAL DUTCH AIRLINES"
    public String ACTy;//"330"
    public String ACoNm;//KLM ROYAL DUTCH AIRLINES
    public String AirLo;//SU
    public String AirNm;//"Route 1 Airways"
    public String AApot;//"Terminal for Ala Moana Airport"
    public String AApiD;
    public String Adat;//"01:00:00"
    public String AirEquipType;//77W
    public String ArrDay;//"Sat"
    public String Atim;//01:00
    public String Cl;//О
    public String ClNm;//Business
    public String DAN;//AMSTERDAM AIRPORT
    public String DCoNm;//"KLM ROYAL DUTCH AIRLINES"
    public String DCtNm;//"Country found"
    public String DApot;//"Terminal for Ala Moana Airport"
    public String DApiD;
    public String DepDay;//"Sat"
    public String Ddat;//"01:00:00"
    public String Dur;
    public String Dtim;//"00:00"
    public String FNu;//"KL 91990"
    public String LayoverTime;//05:12:15
    public String MAir;//"Route 1 Airways"
    public String NS;//"NO"
    public String OAir;//"Route 1 Airways"
    public String SALo;//SU
    /**
     * Created eagerly so it is never null unless replaced.
     */
    public TechStopInfo techStopInfo=new TechStopInfo();





}
