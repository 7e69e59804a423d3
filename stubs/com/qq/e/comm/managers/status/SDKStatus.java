// Stand-in for Tencent GDT's ad SDK (com.qq.e), which no registry here serves; see README.
package com.qq.e.comm.managers.status;

public final class SDKStatus {
    public static String getIntegrationSDKVersion() {
        // A fixed string here, not the integrated GDT SDK's actual version.
        return "4.440.1310";
    }

    public static String getPluginVersion() {
        return "0";
    }
}
