/*
 * Wraps one package-private duration text that starts empty.
 */
package in.brilemex.travog.MyBooking.MyBookingEntity.SightSeeingPack;

public class SightSeeingDuration {
    String Time ="";
}
