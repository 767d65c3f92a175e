/*
 * Stand-in for com.crashlytics.android.Crashlytics (Fabric Crashlytics, no longer served by any
 * registry). Crash reporting is an outside service: this kit records and sends nothing.
 */
package com.crashlytics.android;

import io.fabric.sdk.android.Kit;

public class Crashlytics extends Kit {
}
