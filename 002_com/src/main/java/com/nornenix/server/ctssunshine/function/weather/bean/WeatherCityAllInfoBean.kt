/*
 * Carries a full administrative address: province, city and district names, each paired with a
 * code, plus areaCode, code and coordinates. It moves this across Parcels. writeToParcel emits
 * eight strings and then two doubles, and CREATOR reads them positionally in that same order.
 */
package com.nornenix.server.ctssunshine.function.weather.bean

import android.os.Parcel
import android.os.Parcelable

data class WeatherCityAllInfoBean(
    var areaCode  : String,
    val code    : String,
    var province  : String,
    val provinceCode: String,
    val city        : String,
    val cityCode    : String,
    val district    : String,
    val districtCode: String,
    var lon  : Double,
    var lat  : Double
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Fields are written in constructor order so that the positional reads in CREATOR line up.
        // Adding a field means adding it at the same spot in both places.
        parcel.writeString(areaCode)
        parcel.writeString(code)
        parcel.writeString(province)
        parcel.writeString(provinceCode)
        parcel.writeString(city)
        parcel.writeString(cityCode)
        parcel.writeString(district)
        parcel.writeString(districtCode)
        parcel.writeDouble(lon)
        parcel.writeDouble(lat)
    }

    companion object{

        @JvmField
        val CREATOR: Parcelable.Creator<WeatherCityAllInfoBean> =
            object : Parcelable.Creator<WeatherCityAllInfoBean> {
                override fun createFromParcel(parcel: Parcel): WeatherCityAllInfoBean {
                    // Each !! throws a NullPointerException if a string slot reads back null, for
                    // instance from a parcel written in another layout.
                    return WeatherCityAllInfoBean(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readDouble(),
                        parcel.readDouble()
                    )
                }

                override fun newArray(size: Int): Array<WeatherCityAllInfoBean?> {
                    return arrayOfNulls(size)
                }
            }

    }
}
