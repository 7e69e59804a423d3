// Stand-in for Baidu's location SDK (com.baidu.location), which no registry here serves: one
// location result, under the member names the app calls. Type 61 is a GPS fix, 161 a network fix,
// 62 no fix.
package com.baidu.location;

import android.os.Parcel;

public class BDLocation {
    public static final int TypeGpsLocation = 61;
    public static final int TypeCriteriaException = 62;
    public static final int TypeNetWorkLocation = 161;

    public int locType = TypeCriteriaException;
    public double longitude;
    public double latitude;
    public Address address = new Address();
    public PoiRegion poiRegion;
    public String describe = "";
    public String locTypeDescription = "";

    public BDLocation() {
    }

    public BDLocation(Parcel parcel, Object unused) {
        locType = parcel.readInt();
        longitude = parcel.readDouble();
        latitude = parcel.readDouble();
    }

    /** The result type. */
    public int getLocType() {
        return locType;
    }

    public PoiRegion getPoiRegion() {
        return poiRegion;
    }

    /** The street address as one line. */
    public String getAddrStr() {
        return address.province + address.city + address.district + address.street;
    }

    public String getLocationDescribe() {
        return describe;
    }

    /** Longitude. */
    public double getLongitude() {
        return longitude;
    }

    /** Latitude. */
    public double getLatitude() {
        return latitude;
    }

    public Address getAddress() {
        return address;
    }

    public String getLocTypeDescription() {
        return locTypeDescription;
    }
}
