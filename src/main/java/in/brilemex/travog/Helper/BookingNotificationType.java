/*
 * Defines the four booking notification type strings and a source-retained StringDef annotation
 * that lets lint restrict annotated String values to exactly those four constants.
 */
package in.brilemex.travog.Helper;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class BookingNotificationType {

    public static final String FLIGHT = "Flight";
    public static final String UBER = "Uber";
    public static final String HOTEL = "Hotel";
    public static final String LOUNGE = "Lounge";
    @StringDef({FLIGHT,UBER,HOTEL,LOUNGE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface BookNotificationType {}
}
