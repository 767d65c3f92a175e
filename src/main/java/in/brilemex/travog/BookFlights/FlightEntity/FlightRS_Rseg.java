package in.brilemex.travog.BookFlights.FlightEntity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One route segment; flightFins holds its individual flights and starts empty.
 */
public class FlightRS_Rseg implements Serializable
{
    public String Adat;//2016-09-25
    public String Atim;//18:20:00
    public String ACode;//AirCode
    public String AApot;//Arrival Airport
    public String ArrDay;//Arrival Day
    public String Ddat;//2016-09-25
    public String Dtim;//15:20:00
    public String DApot;//Departure Airport
    public String DTer;//Departure Terminal
    public String DepDay;//Departure Day
    public String Dur;
    public String FNu;//Flight Number
    public String FltSec;
    public String NS;//No Stop
    public ArrayList<FlightFin> flightFins =new ArrayList<>();






}
