/*
 * Maps numeric condition codes to one of six kinds in kind: clear, cloudy, rain, snow, fog or
 * wind. getIcon, resolve and getIconRes turn that kind into a drawable through iconOf, and
 * getTipText turns it into a tip line. getAqiInfo bands an index into a level text without using
 * kind. Codes are parsed as trimmed integers, so " 3" counts as rain, and anything unparsable or
 * unlisted yields the empty kind, which iconOf draws as cloudy.
 */
package com.nornenix.server.ctssunshine.function.weather.util

import com.nornenix.server.ctssunshine.R
import nano.Weather

/**
 * Icons, backgrounds and texts for the condition codes of WeatherCodeNames: 0 clear, 1-2 cloudy,
 * 3-4 and 6-9 rain, 5 and 10-13 snow, 14-15 fog and haze, 16-17 dust and wind.
 */
object WeatherIcon {

    class BackgroundInfo(val resId: Int)

    class IconInfo(val iconRes: Int, val background: BackgroundInfo)

    class AqiInfo(val levelText: String)

    /**
     * Null, blank, non-numeric or unlisted codes such as "18" or "abc" all give "", which callers
     * treat as no condition.
     */
    private fun kind(code: String?): String = when (code?.trim()?.toIntOrNull()) {
        0 -> "clear"
        1, 2 -> "cloudy"
        3, 4, 6, 7, 8, 9 -> "rain"
        5, 10, 11, 12, 13 -> "snow"
        14, 15 -> "fog"
        16, 17 -> "wind"
        else -> ""
    }

    /**
     * Only clear depends on day or night, and the empty kind shares the cloudy drawable, so an
     * unknown code never leaves the icon unset.
     */
    private fun iconOf(kind: String, isDay: Boolean): Int = when (kind) {
        "clear" -> if (isDay) R.drawable.weather_clear else R.drawable.weather_night
        "rain" -> R.drawable.weather_rain
        "snow" -> R.drawable.weather_snow
        "fog" -> R.drawable.weather_fog
        "wind" -> R.drawable.weather_wind
        else -> R.drawable.weather_cloudy
    }

    /** The icon of a condition; a clear sky by night, or heavily clouded or with poor visibility, gets a matching one. */
    fun getIcon(code: String?, isDay: Boolean, cloudCover: Int, visibility: Float): IconInfo {
        var kind = kind(code)
        // Heavy cloud wins over low visibility. Clear with cloudCover 85 and visibility 0.5
        // becomes cloudy, while clear with cloudCover 40 and visibility 0.5 becomes fog. A
        // visibility of 0 lies outside 0.01..1 and leaves clear, and every other kind is never
        // changed here.
        if (kind == "clear" && (cloudCover >= 80 || visibility in 0.01f..1f)) kind = if (cloudCover >= 80) "cloudy" else "fog"
        // Night outranks the kind, so any condition after dark gets the night background. By day
        // only clear and cloudy get the day one, and the empty kind gets the gloomy one.
        val background = when {
            !isDay -> R.drawable.bg_weather_night
            kind == "clear" || kind == "cloudy" -> R.drawable.bg_weather_day
            else -> R.drawable.bg_weather_gloomy
        }
        return IconInfo(iconOf(kind, isDay), BackgroundInfo(background))
    }

    /** The level of an air quality index, by the national bands; null for a negative value. */
    @JvmStatic
    fun getAqiInfo(aqi: Int): AqiInfo? = when {
        aqi < 0 -> null
        // Each band's upper bound is inclusive, so 50 is still the first level and 51 the second;
        // everything above 300 falls to the last.
        aqi <= 50 -> AqiInfo("优")
        aqi <= 100 -> AqiInfo("良")
        aqi <= 150 -> AqiInfo("轻度污染")
        aqi <= 200 -> AqiInfo("中度污染")
        aqi <= 300 -> AqiInfo("重度污染")
        else -> AqiInfo("严重污染")
    }

    /** A tip for the condition that tipCode names. */
    fun getTipText(tipCode: String?): String = when (kind(tipCode)) {
        "clear" -> "天气晴好，适宜出行"
        "cloudy" -> "云量较多，适宜外出"
        "rain" -> "出门记得带伞"
        "snow" -> "注意防寒保暖，路面湿滑"
        "fog" -> "能见度低，注意交通安全"
        "wind" -> "风力较大，注意防风"
        else -> ""
    }

    /** Orders the suggestions by their type, so the list keeps one order between refreshes. */
    fun sortSuggestions(suggestions: MutableList<Weather.LMLiveSuggestionEntity>) {
        // Null types sort as "" and so come first; sortBy is stable, so suggestions of equal type
        // keep their relative order.
        suggestions.sortBy { it.type.orEmpty() }
    }

    /**
     * Every suggestion, null included, gets the same drawable.
     */
    fun getSuggestionIcon(suggestion: Weather.LMLiveSuggestionEntity?): Int = R.drawable.weather_suggestion

    /**
     * Always takes the daytime variant, so a clear code never gets the night drawable here.
     */
    fun getIconRes(iconCode: String?): Int = iconOf(kind(iconCode), true)

    /** The icon of an hour: its own condition, or the icon code when it has none, or else the current one. */
    fun resolve(iconCode: String?, temp: Float, code: String?, weatherCode: String?): BackgroundInfo {
        // The first non-empty kind wins, in the order weatherCode, iconCode, code; temp plays no
        // part. If all three are unknown the cloudy drawable results, and the BackgroundInfo here
        // carries an icon drawable rather than a background.
        val kind = kind(weatherCode).ifEmpty { kind(iconCode) }.ifEmpty { kind(code) }
        return BackgroundInfo(iconOf(kind, true))
    }
}
