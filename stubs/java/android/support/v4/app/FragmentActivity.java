/*
 * Stand-in for android.support.v4.app.FragmentActivity of the old support library, which Glide
 * 3.7.0 was built against: Glide's overloads (Glide.with(FragmentActivity)) and its
 * RequestManagerRetriever name this class, so javac and the class loader need it to resolve
 * Glide.with(...). The app uses androidx and never makes one; it is a plain Activity.
 */
package android.support.v4.app;

import android.app.Activity;

public class FragmentActivity extends Activity {
}
