/*
 * Carries an airport's name, code, city name, distance and address as strings so it can be passed
 * between Android components as a Parcel. writeToParcel and the Parcel constructor must handle the
 * five fields in the same sequence. CREATOR is the hook the framework uses to rebuild instances.
 */
package in.brilemex.travog.Enitity;

import android.os.Parcel;
import android.os.Parcelable;

public class Airport implements Parcelable {

    String airportName;
    String airportCode;
    String airportCityName;
    String airportDistance;
    String airportAddress;
    /**
     * The public static CREATOR used when unparcelling.
     */
    public static final Parcelable.Creator<Airport> CREATOR=new Parcelable.Creator<Airport>(){
        @Override
        public Airport createFromParcel(Parcel parcel) {
            // Delegates to the Parcel constructor, which reads five strings starting at the
            // parcel's current position.
            return new Airport(parcel);
        }

        @Override
        public Airport[] newArray(int i) {
            // Returns an array of i null slots for the framework to fill.
            return new Airport[i];
        }

    };
    // Constructor for the Airport class
    Airport(String airportName, String airportCode, String airportCityName, String airportDistance, String airportAddress){

        // Distance is kept as the string given, with no parsing or unit handling.
        setAirportName(airportName);
        setAirportCode(airportCode);
        setAirportCityName(airportCityName);
        setAirportDistance(airportDistance);
        setAirportAddress(airportAddress);
    }
    Airport(Parcel in){
        // A new field needs a read here and a write in writeToParcel at the same position;
        // otherwise every later field is filled with its neighbour's value.
        airportName = in.readString();
        airportCode = in.readString();
        airportCityName = in.readString();
        airportDistance = in.readString();
        airportAddress = in.readString();
    }
    @Override
    public int describeContents() {
        // Zero marks that the parcel holds no file descriptors.
        return 0;
    }
//    Write each String field to the parcel, in the order the Parcel constructor reads them
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(airportName);
        parcel.writeString(airportCode);
        parcel.writeString(airportCityName);
        parcel.writeString(airportDistance);
        parcel.writeString(airportAddress);
    }

    public String getAirportName() {
        return airportName;
    }

    public void setAirportName(String airportName) {
        this.airportName = airportName;
    }

    public String getAirportCode() {
        return airportCode;
    }

    public void setAirportCode(String airportCode) {
        this.airportCode = airportCode;
    }

    public String getAirportCityName() {
        return airportCityName;
    }

    public void setAirportCityName(String airportCityName) {
        this.airportCityName = airportCityName;
    }

    public String getAirportDistance() {
        return airportDistance;
    }

    public void setAirportDistance(String airportDistance) {
        this.airportDistance = airportDistance;
    }

    public String getAirportAddress() {
        return airportAddress;
    }

    public void setAirportAddress(String airportAddress) {
        this.airportAddress = airportAddress;
    }
}
