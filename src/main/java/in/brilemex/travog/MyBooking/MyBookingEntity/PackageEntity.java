/*
 * Empty class with no fields or methods, so it carries no data.
 */
package in.brilemex.travog.MyBooking.MyBookingEntity;

public class PackageEntity {
}
