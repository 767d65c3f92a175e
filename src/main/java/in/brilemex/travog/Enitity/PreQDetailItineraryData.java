/*
 * One itinerary row for a pre-booking enquiry. Fare, tax, airline, sector and policy values are
 * public Strings, and selctors carries the per-segment details for the row.
 */
package in.brilemex.travog.Enitity;

import java.util.ArrayList;

public class PreQDetailItineraryData {
    public String EnquiryId;
    public String EnqSubId;
    public String Origin;
    public String OriginName;
    public String Destination;
    public String DestinationName;
    public String OriginCountryCode;
    public String DestinationCountryCode;
    public String Fare;
    public String BaseFare;
    public String Duration;
    public String Tax;
    public String Class;
    public String FareType;
    public String Airline_Code;
    public String Airline_Name;
    public String Flight_No;
    public String Other;
    public String Sector;
    public String Sector_Type;
    public String ArrivalDates;
    public String DepartureDates;
    public String Airline;
    public String SupLogo;
    public String SupName;
    public String WithinCorpPolicy;
    public String UpgradeCorpPolicy;
    public String LinkApprove;
    public String LinkReject;
    public String Journey_Type;
    /**
     * Starts as an empty list rather than null, so PreBKItnryMultipleSelctor segments can be
     * appended at once; an empty list means no segments were added.
     */
    public ArrayList<PreBKItnryMultipleSelctor> selctors = new ArrayList<>();
}
