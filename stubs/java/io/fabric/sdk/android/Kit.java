/*
 * Stand-in for io.fabric.sdk.android.Kit (Fabric SDK, no longer served by any registry): the type
 * Fabric.with() takes, so that new Crashlytics() can be passed to it.
 */
package io.fabric.sdk.android;

/**
 * There are no abstract methods here, while the SDK's Kit makes each kit supply its identifier and
 * version.
 */
public abstract class Kit {
}
