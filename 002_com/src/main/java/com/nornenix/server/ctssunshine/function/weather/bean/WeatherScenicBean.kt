/*
 * Holds a scenic spot's areaCode, idCode, name and coordinates, and parcels them as three strings
 * and then two doubles. ScenicProvider and HomeTitleLocationBean.fromScenic build on it;
 * fromScenic is the only factory there that fills idCode.
 */
package com.nornenix.server.ctssunshine.function.weather.bean

import android.os.Parcel
import android.os.Parcelable

data class WeatherScenicBean(
    val areaCode: String,
    var idCode : String,
    var name   : String,
    val lon: Double,//景区坐标
    val lat: Double,//景区坐标
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(areaCode)
        parcel.writeString(idCode)
        parcel.writeString(name)
        parcel.writeDouble(lon)
        parcel.writeDouble(lat)
    }

    companion object{

        @JvmField
        val CREATOR: Parcelable.Creator<WeatherScenicBean> = object :
            Parcelable.Creator<WeatherScenicBean> {
            // The three strings are read before the two doubles, mirroring writeToParcel. A null
            // string slot makes !! throw.
            override fun createFromParcel(parcel: Parcel): WeatherScenicBean {
                return WeatherScenicBean(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readDouble(),
                    parcel.readDouble(),
                )
            }

            override fun newArray(size: Int): Array<WeatherScenicBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
