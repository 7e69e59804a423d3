// Stand-in for Tencent GDT's ad SDK (com.qq.e), which no registry here serves: its start with the
// app id, the buyer id sent with bids, and the dialog that offers to open or install an app
// downloaded through an ad. With no such download pending, no dialog is shown and 0 is returned.
package com.qq.e.comm.managers;

import android.content.Context;

public final class GDTAdSdk {
    public interface OnButtonClickListener {
        void onButtonClick(int buttonType);
    }

    public static final class GDTAdManager {
        public final java.util.List<String> pendingApps = new java.util.ArrayList<>();

        /** Shows the dialog for a pending app: 1 install, 2 open; 0 when there is none. */
        public int showOpenOrInstallAppDialog(OnButtonClickListener listener) {
            // Shows nothing and never calls the listener in this stub, unlike GDT's own dialog.
            return pendingApps.isEmpty() ? 0 : 1;
        }

        /** This install's buyer id for bids: derived from the app id. */
        public String getBuyerId() {
            return appId == null ? "" : Integer.toHexString(appId.hashCode());
        }
    }

    private static final GDTAdManager MANAGER = new GDTAdManager();
    private static String appId;

    /**
     * Only keeps the app id in this stub; GDT's init starts the SDK.
     */
    public static void init(Context context, String appId) {
        GDTAdSdk.appId = appId;
    }

    /** The app id the SDK was started with; null before init. */
    public static String getAppId() {
        return appId;
    }

    public static GDTAdManager getGDTAdManger() {
        return MANAGER;
    }
}
