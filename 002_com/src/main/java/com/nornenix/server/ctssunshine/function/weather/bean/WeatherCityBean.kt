/*
 * Holds one city's areaCode, name, coordinates and code, and parcels them as string, string,
 * double, double, string. CityProvider and HomeTitleLocationBean.fromCity build on it.
 */
package com.nornenix.server.ctssunshine.function.weather.bean

import android.os.Parcel
import android.os.Parcelable

data class WeatherCityBean(
    var areaCode  : String,
    var name      : String,
    var lon  : Double,
    var lat  : Double,
    var code : String,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * This order is the contract with CREATOR. A city with lon 121.5 and lat 31.2 is written as
     * areaCode, name, 121.5, 31.2, code, and is read back in exactly that sequence.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(areaCode)
        parcel.writeString(name)
        parcel.writeDouble(lon)
        parcel.writeDouble(lat)
        parcel.writeString(code)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<WeatherCityBean>
                = object : Parcelable.Creator<WeatherCityBean> {
                        // A string slot that reads back null makes !! throw.
                        override fun createFromParcel(parcel: Parcel): WeatherCityBean {
                            return WeatherCityBean(
                                parcel.readString()!!,
                                parcel.readString()!!,
                                parcel.readDouble(),
                                parcel.readDouble(),
                                parcel.readString()!!
                            )
                        }
            override fun newArray(size: Int): Array<WeatherCityBean?> {
                            return arrayOfNulls(size)
                        }

                    }
    }
}
