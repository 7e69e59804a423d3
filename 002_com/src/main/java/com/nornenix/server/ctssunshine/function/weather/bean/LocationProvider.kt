/*
 * Wraps a WeatherGpsBean as a HomeTitleProvider that, unlike CityProvider and ScenicProvider,
 * reports itself located. Its name is the GPS bean's name, and its parcel is exactly the GPS
 * bean's fields, read back through WeatherGpsBean.CREATOR.
 */
package com.nornenix.server.ctssunshine.function.weather.bean

import android.os.Parcel
import android.os.Parcelable

class LocationProvider(
  val  gpsBean: WeatherGpsBean
) : HomeTitleProvider {

    /**
     * The companion named CREATOR supplies the static field that Parcel lookup needs.
     */
    companion object CREATOR : Parcelable.Creator<LocationProvider> {
        override fun createFromParcel(parcel: Parcel): LocationProvider {
            return LocationProvider(WeatherGpsBean.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<LocationProvider?> {
            return arrayOfNulls(size)
        }
    }


    override fun name(): String {
        return gpsBean.name
    }

    override fun isLocated(): Boolean {
        return true
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        gpsBean.writeToParcel(parcel, flags)
    }
}
