/*
 * Holds a GPS fix, meaning longitude, latitude and a place name, which cannot change after
 * construction. It is parcelled as two doubles followed by the name, and LocationProvider parcels
 * through it.
 */
package com.nornenix.server.ctssunshine.function.weather.bean

import android.os.Parcel
import android.os.Parcelable

data class WeatherGpsBean(val lon: Double,
                          val lat: Double,
                          val name: String) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(lon)
        parcel.writeDouble(lat)
        parcel.writeString(name)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<WeatherGpsBean> = object : Parcelable.Creator<WeatherGpsBean> {
            // Reads mirror writeToParcel: lon, then lat, then the name, which must not come back
            // null or !! throws.
            override fun createFromParcel(parcel: Parcel): WeatherGpsBean {
                return WeatherGpsBean(
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<WeatherGpsBean?> {

                return arrayOfNulls(size)
            }
        }
    }
}
