/*
 * Empty class with no fields, methods or state of its own.
 */
package in.brilemex.travog.MyBooking.MyBookingEntity;

public class AllEntity {
}
