// Stand-in for Tencent GDT's ad SDK (com.qq.e), which no registry here serves: the SDK's dialog
// that offers to open or install an app downloaded through an ad. With no such download pending,
// no dialog is shown and 0 is returned.
package com.qq.e.comm.managers;

public final class GDTAdSdk {
    public interface OnButtonClickListener {
        void onButtonClick(int buttonType);
    }

    public static final class GDTAdManager {
        public final java.util.List<String> pendingApps = new java.util.ArrayList<>();

        /** Shows the dialog for a pending app: 1 install, 2 open; 0 when there is none. */
        public int showOpenOrInstallAppDialog(OnButtonClickListener listener) {
            return pendingApps.isEmpty() ? 0 : 1;
        }
    }

    private static final GDTAdManager MANAGER = new GDTAdManager();

    public static GDTAdManager getGDTAdManger() {
        return MANAGER;
    }
}
