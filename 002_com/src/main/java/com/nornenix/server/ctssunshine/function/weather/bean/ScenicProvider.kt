/*
 * Wraps a WeatherScenicBean as a HomeTitleProvider that is not located and is named by the scenic
 * bean's name. Parcelling delegates entirely to the scenic bean, so the stream layout is the
 * bean's three strings followed by two doubles.
 */
package com.nornenix.server.ctssunshine.function.weather.bean

import android.os.Parcel
import android.os.Parcelable

class ScenicProvider(
    val scenicBean: WeatherScenicBean
) : HomeTitleProvider {

    /**
     * Reads must go through WeatherScenicBean.CREATOR, because writeToParcel writes no extra
     * header of its own.
     */
    companion object CREATOR : Parcelable.Creator<ScenicProvider> {
        override fun createFromParcel(parcel: Parcel): ScenicProvider {
            return ScenicProvider(
                WeatherScenicBean
                    .CREATOR.createFromParcel(
                    parcel
                )
            )
        }

        override fun newArray(size: Int): Array<ScenicProvider?> {
            return arrayOfNulls(size)
        }
    }

    override fun name(): String {
        return scenicBean.name
    }

    override fun isLocated(): Boolean {
        return false
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        scenicBean.writeToParcel(parcel, flags)
    }
}
