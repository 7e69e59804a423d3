/*
 * Two values fixed at construction.
 */
package config;

import java.util.Map;

/**
 * Push configuration: the entries of the channel configuration and the notification icon.
 */
public final class AppFlags {
    /**
     * The caller's map is stored by reference, so the caller's later changes to it show through
     * here.
     */
    public final Map<String, String> entries;
    public final int notificationIcon;

    public AppFlags(Map<String, String> entries, int notificationIcon) {
        this.entries = entries;
        this.notificationIcon = notificationIcon;
    }
}
