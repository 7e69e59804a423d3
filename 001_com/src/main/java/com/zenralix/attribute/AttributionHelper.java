/*
 * A volatile static flag, false until onPhoneStateGranted; nothing here resets it, and other
 * threads see the change.
 */
package com.zenralix.attribute;

/**
 * Told when the phone-state permission has been granted, so attribution may read the device ids.
 */
public final class AttributionHelper {
    public static volatile boolean phoneStateGranted;

    public static void onPhoneStateGranted() {
        phoneStateGranted = true;
    }
}
