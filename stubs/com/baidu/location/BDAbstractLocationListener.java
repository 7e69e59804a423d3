// Stand-in for Baidu's location SDK (com.baidu.location), which no registry here serves: the
// listener a LocationClient reports to.
package com.baidu.location;

public abstract class BDAbstractLocationListener {
    public abstract void onReceiveLocation(BDLocation location);

    public void onLocDiagnosticMessage(int locType, int diagnosticType, String diagnosticMessage) {
    }

    public void onConnectHotSpotMessage(String connectWifiMac, int hotSpotState) {
    }
}
