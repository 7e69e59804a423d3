/*
 * The order of the constants fixes each ordinal, from NONE at 0 to PHONE_SECURITY at 20. Any value
 * built from ordinal() therefore changes if a constant is inserted or moved.
 */
package com.nornenix.server.ctssunshine.function.common;

/**
 * The tool a finish page reports on, and the tools it can recommend next. The ordinal travels in
 * the page's intent and doubles as the permission request code.
 */
public enum CompleteOutRecommendType {
    NONE,
    WX_CLEAN,
    DOU_YIN,
    VIDEO_CLEAN,
    KUAI_SHOU,
    WIFI_ACCELERATE,
    NETWORK_OPTIMIZE,
    BATTERY_OPTIMIZING,
    MEMORY_ACCELERATE,
    GARBAGE_CLEAN,
    ASH_REMOVE,
    WATER_REMOVE,
    ANTIVIRUS,
    PHONE_MANAGER,
    FLOW_MONITOR,
    PHONE_DETECT,
    ONE_KEY_BOOST,
    NOTIFICATION_CLEAN,
    COOL_DOWN,
    DEEP_CLEAN,
    PHONE_SECURITY
}
