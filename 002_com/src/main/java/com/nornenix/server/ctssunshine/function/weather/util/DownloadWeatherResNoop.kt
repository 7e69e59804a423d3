/*
 * Function object that accepts a String and does nothing with it.
 */
package com.nornenix.server.ctssunshine.function.weather.util

internal object DownloadWeatherResNoop : (String) -> Unit {

    override fun invoke(p1: String) = Unit
}
