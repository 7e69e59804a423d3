/*
 * NotificationAdView shows the ad's text only in the big style.
 */
package com.zenralix.uniads.view;

/** How a native ad is drawn: a big or a small notification-style banner. */
public enum NativeAdStyle {
    NOTIFICATION_BIG,
    NOTIFICATION_SMALL
}
