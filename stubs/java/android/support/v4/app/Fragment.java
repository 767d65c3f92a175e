/*
 * Stand-in for android.support.v4.app.Fragment of the old support library, which Glide 3.7.0 was
 * built against: Glide.with(Fragment) and Glide's SupportRequestManagerFragment name this class, so
 * javac and the class loader need it to resolve Glide.with(...). The app uses androidx fragments
 * and never makes one.
 */
package android.support.v4.app;

public class Fragment {
}
