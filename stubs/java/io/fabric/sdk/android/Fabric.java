/*
 * Stand-in for io.fabric.sdk.android.Fabric (Fabric SDK, no longer served by any registry).
 * Crash reporting is an outside service: with() starts nothing and sends nothing.
 */
package io.fabric.sdk.android;

import android.content.Context;

public class Fabric {

    private static final Fabric singleton = new Fabric();

    private Fabric() {
    }

    /**
     * The real call starts the given kits; here the kits are accepted and left idle.
     */
    public static Fabric with(Context context, Kit... kits) {
        // Context and kits go unchecked; the SDK's with() throws on a null context.
        return singleton;
    }
}
