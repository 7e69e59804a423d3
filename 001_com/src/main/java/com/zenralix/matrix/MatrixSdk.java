package com.zenralix.matrix;

import android.content.Context;

/**
 * Holds the compliance configuration in force and where it is fetched from.
 */
public final class MatrixSdk {
    public static volatile ComplianceConfiguration configuration = ComplianceConfiguration.PASS_ALL;
    public static String channel;
    public static String serverUrl;

    public static void init(Context context, String channel, ComplianceConfiguration configuration, String serverUrl) {
        MatrixSdk.channel = channel;
        MatrixSdk.serverUrl = serverUrl;
        MatrixSdk.configuration = configuration;
    }

    public static void updateCompliance(Context context, ComplianceConfiguration configuration) {
        MatrixSdk.configuration = configuration;
    }
}
