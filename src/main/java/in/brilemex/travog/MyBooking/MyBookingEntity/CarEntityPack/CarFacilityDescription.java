/*
 * Holds a single facility description string, which is null until assigned.
 */
package in.brilemex.travog.MyBooking.MyBookingEntity.CarEntityPack;

public class CarFacilityDescription {
    public String facility_description;
}
