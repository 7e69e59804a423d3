/*
 * Gives the build channel from AppFlags and treats a channel as internal when it begins with
 * "zj_".
 */
package com.jalritec.module_base;

/**
 * Build facts of the base module for the app.
 */
public final class ModuleUtils {
    public static String getChannel() {
        return AppFlags.getChannel();
    }

    /** Internal builds are those of the "zj_" channels. */
    public static boolean isInternalBuild() {
        // Lower-casing first means "ZJ_Test" counts as internal just as "zj_test" does.
        return getChannel().toLowerCase().startsWith("zj_");
    }
}
