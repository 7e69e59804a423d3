/*
 * Wraps the two WeatherService requests, indexWeatherInfo and hotCitiesScenic, in suspend helpers
 * that each make one request and return one part of the response. Each helper returns null when
 * the response or that part is null. The index-based helpers differ only in the location, street
 * and count arguments they pass. screenLockWeather also flattens the real-time block and picks
 * three suggestions into a ScreenLockWeather. getWeatherRepo hands callers DefWeatherRepo to pass
 * in as the service.
 */
package com.zenralix.weather.data.ext

import android.content.Context
import com.zenralix.weather.data.DefWeatherRepo
import com.zenralix.weather.data.WeatherService
import nano.Weather.LMHotCityEntity
import nano.Weather.LMHotScenicEntity
import nano.Weather.LMLiveCalendarEntity
import nano.Weather.LMLiveSuggestionEntity
import nano.Weather.LMWeatherHourEntity
import nano.Weather.LMWeatherRealTimeEntity

/**
 * Returns DefWeatherRepo without using the Context receiver.
 */
fun Context.getWeatherRepo(): WeatherService {
    return DefWeatherRepo
}

suspend fun dailyCalendars(
    service: WeatherService,
    range: Int
): Array<LMLiveCalendarEntity>? {
    // Calendar data is always requested for a fixed location (Beijing, Dongcheng district)
    val indexWeatherInfo = service.indexWeatherInfo(
        0.0,
        0.0,
        "101010100",
        null,
        range,
        0,
        "北京市",
        "北京市",
        "东城区"
    )
    return indexWeatherInfo?.calendars
}

suspend fun hotScenics(service: WeatherService, longitude: Double, latitude: Double): Array<LMHotScenicEntity>? {
    // hotScenics and hotCities each make their own hotCitiesScenic call, so a caller needing
    // both makes two requests.
    val hotCitiesScenic = service.hotCitiesScenic(longitude, latitude)
    return hotCitiesScenic?.scenicSpots
}

suspend fun realTimeWeather(
    service: WeatherService,
    longitude: Double,
    latitude: Double,
    cid: String,
    street: String,
    city: String,
    province: String,
    area: String
): LMWeatherRealTimeEntity? {
    // Passes 0 in both count slots that the other index helpers fill with a range, and reads only
    // weatherRealTime from the response.
    val indexWeatherInfo = service.indexWeatherInfo(
        longitude,
        latitude,
        cid,
        street,
        0,
        0,
        province,
        city,
        area,
    )
    return indexWeatherInfo?.weatherRealTime
}

suspend fun screenLockWeather(
    service: WeatherService,
    longitude: Double,
    latitude: Double,
    city: String,
    province: String,
    area: String,
): ScreenLockWeather? {
    // Unlike realTimeWeather, no city id or street is sent, only coordinates and place names.
    val indexWeatherInfo = service.indexWeatherInfo(
        longitude,
        latitude,
        null,
        null,
        0,
        0,
        province,
        city,
        area,
    )
    // Without a real-time block the whole result is null, even if suggestions arrived.
    val weatherRealTime = indexWeatherInfo?.weatherRealTime ?: return null
    var cold: LMLiveSuggestionEntity? = null
    var sun: LMLiveSuggestionEntity? = null
    var mood: LMLiveSuggestionEntity? = null
    // Keep the first suggestion of each kind, selected by its type code
    indexWeatherInfo.suggestions?.apply {
        if (isNotEmpty()) {
            forEach {
                // Matching stops once all three are set. Until then, a later entry with an
                // already-matched type code is skipped.
                if (cold == null || sun == null || mood == null) {
                    // Entries with any other type are ignored. For types [fs, gm, fs, co], sun
                    // takes the first fs, cold takes the gm and mood takes the co.
                    when(it.type) {
                        "gm" -> {
                            cold = cold ?: it
                        }
                        "fs" -> {
                            sun = sun ?: it
                        }
                        "co" -> {
                            mood = mood ?: it
                        }
                    }
                }
            }
        }
    }

    // A suggestion type that never appeared stays null here rather than failing the call.
    return ScreenLockWeather(
        text = weatherRealTime.text,
        code = weatherRealTime.code,
        temp = weatherRealTime.temp,
        low = weatherRealTime.low,
        high = weatherRealTime.high,
        aqi = weatherRealTime.aqi,
        aqi_level = weatherRealTime.aqiLevel,
        date = weatherRealTime.date,
        week = weatherRealTime.weekName,
        cold = cold,
        sun = sun,
        mood = mood,
        sunrise = weatherRealTime.sunrise,
        sunset = weatherRealTime.sunset
    )
}

suspend fun hourisWeathers(
    service: WeatherService,
    longitude: Double,
    latitude: Double,
    cid: String,
    street: String,
    range: Int,
    city: String,
    province: String,
    area: String,
): Array<LMWeatherHourEntity>? {
    val indexWeatherInfo = service.indexWeatherInfo(
        longitude,
        latitude,
        cid,
        street,
        0,
        range,
        province,
        city,
        area
    )
    return indexWeatherInfo?.weatherHours
}

suspend fun hotCities(
    service: WeatherService,
    longitude: Double,
    latitude: Double,
): Array<LMHotCityEntity>? {
    // Makes the same request as hotScenics and keeps only the cities.
    val hotCitiesScenic = service.hotCitiesScenic(longitude, latitude)
    return hotCitiesScenic?.cities
}
