/*
 * Wraps a WeatherCityBean as a HomeTitleProvider that reports itself not located and is named by
 * the bean's name. Its parcel holds only the bean's own fields, which are written and read back
 * through the bean itself.
 */
package com.nornenix.server.ctssunshine.function.weather.bean

import android.os.Parcel
import android.os.Parcelable

class CityProvider(
   val cityBean: WeatherCityBean
) : HomeTitleProvider {
    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android's Parcel
     * lookup reads.
     */
    companion object CREATOR : Parcelable.Creator<CityProvider> {
        override fun createFromParcel(parcel: Parcel): CityProvider {
            return CityProvider(
                WeatherCityBean.CREATOR.createFromParcel(
                    parcel
                )
            )
        }

        override fun newArray(size: Int): Array<CityProvider?> {
            return arrayOfNulls(size)
        }
    }

    override fun name(): String {
        return cityBean.name
    }

    override fun isLocated(): Boolean {
        return false
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        cityBean.writeToParcel(parcel, flags)
    }


}
