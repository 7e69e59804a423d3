/*
 * Holds the lock-screen weather snapshot that screenLockWeather builds from one real-time
 * response.
 */
package com.zenralix.weather.data.ext

import nano.Weather.LMLiveSuggestionEntity

/**
 * Every field has a default, and only the three suggestion fields are nullable.
 */
data class ScreenLockWeather(
    val text: String = "",
    val code: String = "",
    val temp: Float = 0f,
    val low: Int = 0,
    val high: Int = 0,
    val aqi: Int = 0,
    val aqi_level: String = "",
    val date: String = "",
    val week: String = "",
    val cold: LMLiveSuggestionEntity? = null,
    val sun: LMLiveSuggestionEntity? = null,
    val mood: LMLiveSuggestionEntity? = null,
    val sunrise: String = "",
    val sunset: String = ""
)
