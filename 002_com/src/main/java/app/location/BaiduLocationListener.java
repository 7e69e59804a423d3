/*
 * Narrows the Baidu SDK listener to one required callback: the diagnostic and hotspot callbacks
 * have empty bodies that subclasses may override.
 */
package app.location;

import com.baidu.location.BDLocation;

public abstract class BaiduLocationListener extends com.baidu.location.BDAbstractLocationListener {
    public abstract void onReceiveLocation(BDLocation bDLocation);

    /**
     * Optional hooks. Only onReceiveLocation must be overridden.
     */
    public void onLocDiagnosticMessage(int locType, int diagnosticType, String diagnosticMessage) {
    }

    public void onConnectHotSpotMessage(String connectWifiMac, int hotSpotState) {
    }
}
