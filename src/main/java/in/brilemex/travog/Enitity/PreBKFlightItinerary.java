/*
 * Flat record of a pre-booking itinerary, with public string fields only and no methods. It covers
 * airline and route, trip dates, passenger counts, fare and booking type, and hotel details. It
 * also holds the three approval levels for in-policy and out-of-policy bookings, each level with
 * approver, status, action time, remarks and operator.
 */
package in.brilemex.travog.Enitity;

public class PreBKFlightItinerary
{
    /**
     * Only the six L1 to L3 status fields start as ""; every other field is null until assigned.
     * Passenger counts and the total fare are kept as text, so nothing here parses or checks them.
     */
    public String Airline_Code,Airline_Name,Corp_SA_UserId,Trip_Start_Date,Trip_End_Date,
            Cabin_Class,Departure_Date,Return_date,Origin,OriginFullName,Destination, DestinationFullName,
            No_Of_Adult,No_Of_Child,No_Of_Infant,Journey_Type,Sector_Type,ItineraryDates,ItineraryCities,
            ItineraryFlightNos,ItineraryClasses,ItineraryAirlineCodes,
            Total_Fare,WithinPolicy_Booking,Fare_Type,Product_Type,Itinary_details,
            OutPolicy_ApproverID_L1,OutPolicy_ApproverID_L2,OutPolicy_ApproverID_L3,
            OutPolicy_L1_Status = "",OutPolicy_L2_Status = "",OutPolicy_L3_Status = "",OutPolicy_L1_ActionDateTime,
            OutPolicy_L1_ActionRemarks,OutPolicy_L2_ActionDateTime,OutPolicy_L2_ActionRemarks,
            OutPolicy_L3_ActionDateTime,OutPolicy_L3_ActionRemarks, OutPolicy_L1_Operator,Enq_SubId,EnquiryId,
            OutPolicy_L2_Operator,
            InPolicy_ApproverID_L1,InPolicy_ApproverID_L2,InPolicy_ApproverID_L3,
            InPolicy_L1_Status = "",InPolicy_L2_Status = "",InPolicy_L3_Status = "",InPolicy_L1_ActionDateTime,InPolicy_L1_ActionRemarks,
            InPolicy_L2_ActionDateTime,InPolicy_L2_ActionRemarks,InPolicy_L3_ActionDateTime,InPolicy_L3_ActionRemarks,
            InPolicy_L1_Operator,InPolicy_L2_Operator,Date_Created,StarCategory,
            HotelCode,HotelRateType,Hotel_City,Hotel_Name,Htl_Room_Types,RoomCode,HDHCODE,BoardBasisDes,
            flight_No,itinerary,itineraries;
}
