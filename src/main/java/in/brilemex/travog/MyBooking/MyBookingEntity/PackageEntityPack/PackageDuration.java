/*
 * Wraps one package-private duration text that starts empty.
 */
package in.brilemex.travog.MyBooking.MyBookingEntity.PackageEntityPack;

public class PackageDuration {
    String Time ="";
}
