/*
 * Holds the place shown in the home title, built from a city, a scenic spot or a GPS fix through
 * the three from* factories. Each factory copies the coordinates, sets source to "city", "scenic"
 * or "location", and wraps its bean in the matching provider; isCity, isScenic and isLocation then
 * test that source. The whole bean is Parcelable, so writeToParcel and CREATOR must keep the same
 * nine-field order.
 */
package com.nornenix.server.ctssunshine.function.weather.bean

import android.os.Parcel
import android.os.Parcelable

data class HomeTitleLocationBean(
    var areaCode: String = "",
    var idCode: String = "",
    var lon: Double = 0.0,// 经度
    var lat: Double = 0.0,// 纬度
    var source: String,
    var provider: HomeTitleProvider,
    val province: String = "",
    val city: String = "",
    val district: String = ""
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(areaCode)
        parcel.writeString(idCode)
        parcel.writeDouble(lon)
        parcel.writeDouble(lat)
        parcel.writeString(source)
        // writeParcelable records the provider's class name ahead of its fields, so CREATOR can
        // rebuild the right CityProvider, ScenicProvider or LocationProvider.
        parcel.writeParcelable(provider,flags)
        parcel.writeString(province)
        parcel.writeString(city)
        parcel.writeString(district)
    }

    companion object {

        /**
         * A city has no idCode, so idCode, province, city and district stay at their empty
         * defaults.
         */
        fun fromCity(cityBean: WeatherCityBean): HomeTitleLocationBean {
            val cityProvider = CityProvider(cityBean)
            return HomeTitleLocationBean(
                areaCode = cityBean.areaCode,
                lon = cityBean.lon,
                lat = cityBean.lat,
                source = "city",
                provider = cityProvider
            )
        }

        fun fromScenic(scenicBean: WeatherScenicBean): HomeTitleLocationBean {
            val scenicProvider = ScenicProvider(scenicBean)
            return HomeTitleLocationBean(
                areaCode = scenicBean.areaCode,
                idCode = scenicBean.idCode,
                lon = scenicBean.lon,
                lat = scenicBean.lat,
                source = "scenic",
                provider = scenicProvider
            )
        }

        /**
         * A GPS fix carries only coordinates and a name, so areaCode and idCode stay empty here.
         */
        fun fromGps(gpsBean: WeatherGpsBean): HomeTitleLocationBean {
            val locationProvider = LocationProvider(gpsBean)
            return HomeTitleLocationBean(
                lon = gpsBean.lon,
                lat = gpsBean.lat,
                source = "location",
                provider = locationProvider
            )
        }


        @JvmField
        val CREATOR: Parcelable.Creator<HomeTitleLocationBean> =
            object : Parcelable.Creator<HomeTitleLocationBean> {
                override fun createFromParcel(parcel: Parcel): HomeTitleLocationBean {
                    // Arguments are positional and follow writeToParcel's order. A bean with lon
                    // 116.4 and lat 39.9 is written lon first, so swapping the two reads would
                    // bring lat back as 116.4. Each !! throws if a string slot reads back null.
                    return HomeTitleLocationBean(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readDouble(),
                        parcel.readDouble(),
                        parcel.readString()!!,
                        parcel.readParcelable<HomeTitleProvider>(
                            HomeTitleLocationBean::class.java.classLoader
                        )!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                    )
                }

                override fun newArray(size: Int): Array<HomeTitleLocationBean?> {
                    return arrayOfNulls(size)
                }

            }

    }


    val isCity: Boolean
        get() = source.equals("city")
    val isScenic: Boolean
        get() = source.equals("scenic")
    val isLocation: Boolean
        get() = source.equals("location")

}
