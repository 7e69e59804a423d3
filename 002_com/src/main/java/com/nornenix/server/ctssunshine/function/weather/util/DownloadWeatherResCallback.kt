/*
 * Function object that takes a downloaded zip file and passes it, together with the stored
 * animation type and net info, to WeatherNetResManager.unZipFile.
 */
package com.nornenix.server.ctssunshine.function.weather.util

import java.io.File

internal class DownloadWeatherResCallback(
    private val weatherAnimType: String,
    private var netInfo: WeatherNetResManager.NetInfo?,
    private val callBacks: (File, File?) -> Unit
) : (File) -> Unit {

    override fun invoke(zipFile: File) {
        WeatherNetResManager.unZipFile(weatherAnimType,netInfo,zipFile,callBacks)
    }
}
