// Stand-in for Baidu's location SDK (com.baidu.location), which no registry here serves: the
// options of a location request, under the member names the app calls.
package com.baidu.location;

public class LocationClientOption {
    public enum LocationMode { Hight_Accuracy, Battery_Saving, Device_Sensors }

    /** Use GPS. */
    public boolean openGps;
    public boolean needAddress;
    public boolean needDescription;
    public boolean needPoi;
    public LocationMode mode = LocationMode.Hight_Accuracy;

    /** Whether the address of the place is wanted. */
    public void setIsNeedAddress(boolean need) {
        needAddress = need;
    }

    /** Whether a description of the place is wanted. */
    public void setIsNeedLocationDescribe(boolean need) {
        needDescription = need;
    }

    /** Whether the nearby point of interest is wanted. */
    public void setIsNeedLocationPoiList(boolean need) {
        needPoi = need;
    }

    public void setLocationMode(LocationMode mode) {
        this.mode = mode;
    }
}
