/*
 * Serves weather data for a location by fetching it from LMWeatherOwnApi and keeping results in
 * on-disk caches, one typed cache per response kind. Four loaders (indexWeatherInfo,
 * detailWeatherInfo, hotCitiesScenic and weatherAlarm) each build a prefixed cache key, then
 * return a usable cached entry or run the request and store a usable reply. Most public methods
 * call indexWeatherInfo and return one field of its response, so several views of one location can
 * come from a single cached index response. Each loader holds its own mutex around the lookup and
 * fetch. Any failure comes back as null.
 */
package com.zenralix.weather.data

import com.zenralix.weather.api.LMWeatherOwnApi
import com.zenralix.weather.data.cache.CacheKeyBuilder
import com.zenralix.weather.data.cache.DetailWeatherInfoSerializer
import com.zenralix.weather.data.cache.HotCitiesScenicSerializer
import com.zenralix.weather.data.cache.IndexWeatherInfoSerializer
import com.zenralix.weather.data.cache.LMWeatherAlertSerializer
import com.zenralix.weather.data.cache.TypedDiskCache
import com.zenralix.weather.data.ext.ScreenLockWeather
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import nano.Weather.LMLiveSuggestionEntity

/**
 * As an object, one set of caches and locks is shared by every caller in the process.
 */
object DefWeatherRepo : WeatherService {
    private val api = LMWeatherOwnApi()

    /**
     * Each cache is paired with the serializer for its response type; each loader passes its own
     * prefix (index_, detail_, city_, alarm_) to CacheKeyBuilder.
     */
    private val indexCache = TypedDiskCache(IndexWeatherInfoSerializer())
    private val detailCache = TypedDiskCache(DetailWeatherInfoSerializer())
    private val hotCitiesCache = TypedDiskCache(HotCitiesScenicSerializer())
    private val alarmCache = TypedDiskCache(LMWeatherAlertSerializer())

    /**
     * Separate locks per kind mean a slow detail fetch does not hold up index lookups, while two
     * index calls never fetch at once; once the first stores its result, a second call with the
     * same key finds it in the cache.
     */
    private val indexMutex = Mutex()
    private val detailMutex = Mutex()
    private val hotCityMutex = Mutex()
    private val alarmMutex = Mutex()

    /**
     * Shares hotCitiesScenic with hotCities, so one cached response serves both.
     */
    suspend fun hotScenics(lon: Double, lat: Double) = hotCitiesScenic(lon, lat)?.scenicSpots

    suspend fun hotCities(lon: Double, lat: Double) = hotCitiesScenic(lon, lat)?.cities

    /**
     * Requests 15 days with the caller's hour count, so its cache key differs from the 24-hour
     * callers whenever hours is not 24.
     */
    suspend fun hourisWeathers(
        lon: Double,
        lat: Double,
        areaCode: String?,
        idCode: String?,
        hours: Int,
        province: String?,
        city: String?,
        district: String?
    ) = indexWeatherInfo(
        lon, lat, areaCode, idCode,
        days = 15, hours = hours, province = province, city = city, district = district
    )?.weatherHours

    /**
     * Passes fixed coordinates and empty area and id codes, so only province, city and district
     * vary between calls, and callers naming the same region share one cache key.
     */
    suspend fun realtimeCalendar(
        province: String?,
        city: String?,
        district: String?
    ) = indexWeatherInfo(60.0, 60.0, "", "", 15, 24, province = province, city = city, district = district)?.liveCalendar

    /**
     * Delegates to detailWeatherInfo and keeps only its day list, or null if the loader returned
     * nothing.
     */
    suspend fun detailWeatherList(
        lon: Double,
        lat: Double,
        areaCode: String?,
        idCode: String?,
        days: Int,
        hours: Int,
        province: String?,
        city: String?,
        district: String?
    ) = detailWeatherInfo(lon, lat, areaCode, idCode, days, hours, province, city, district)?.dayWeathers

    suspend fun screenLockWeather(
        lon: Double,
        lat: Double,
        province: String?,
        city: String?,
        district: String?
    ): ScreenLockWeather? {
        // Returns null when there is no response or it lacks realtime data; indexWeatherInfo
        // already rejects responses without realtime data, so the second check only narrows the
        // nullable type.
        val response = indexWeatherInfo(lon, lat, "", "", 15, 24, province = province, city = city, district = district) ?: return null
        val realTime = response.weatherRealTime ?: return null

        var gmSuggestion: LMLiveSuggestionEntity? = null
        var fsSuggestion: LMLiveSuggestionEntity? = null
        var coSuggestion: LMLiveSuggestionEntity? = null

        // Keep the first suggestion of each type code
        for (suggestion in response.suggestions.orEmpty()) {
            // Stops scanning once all three types are found; suggestions with a null type are
            // skipped and later duplicates are ignored, e.g. [gm A, gm B, fs C] gives gm A, fs C
            // and no co.
            if (gmSuggestion != null && fsSuggestion != null && coSuggestion != null) break
            val tipType = suggestion.type ?: continue
            when (tipType) {
                "gm" -> gmSuggestion = gmSuggestion ?: suggestion
                "fs" -> fsSuggestion = fsSuggestion ?: suggestion
                "co" -> coSuggestion = coSuggestion ?: suggestion
            }
        }

        // Any of the three suggestions may be null when the response has no suggestion of that
        // type.
        return ScreenLockWeather(
            realTime.text,
            realTime.code,
            realTime.temp,
            realTime.low,
            realTime.high,
            realTime.aqi,
            realTime.aqiLevel,
            realTime.date,
            realTime.weekName,
            gmSuggestion,
            fsSuggestion,
            coSuggestion,
            realTime.sunrise,
            realTime.sunset
        )
    }

    /**
     * Uses the same 15-day, 24-hour request as daySuggestions and realtimeAqi, so for equal
     * location arguments all three read one cached index response.
     */
    suspend fun realTimeWeather(
        lon: Double,
        lat: Double,
        areaCode: String?,
        idCode: String?,
        province: String?,
        city: String?,
        district: String?
    ) = indexWeatherInfo(
        lon, lat, areaCode, idCode, 15, 24,
        province = province, city = city, district = district
    )?.weatherRealTime

    /**
     * The hours argument is part of the cache key, so different hour counts are fetched and cached
     * separately.
     */
    suspend fun hourisAqis(
        lon: Double,
        lat: Double,
        areaCode: String?,
        idCode: String?,
        hours: Int,
        province: String?,
        city: String?,
        district: String?
    ) = indexWeatherInfo(
        lon, lat, areaCode, idCode, 15,
        hours = hours, province = province, city = city, district = district
    )?.airQualities

    /**
     * Uses fixed location arguments, so every call with the same days shares one cache entry
     * whatever the caller's location.
     */
    suspend fun dailyCalendars(days: Int) =
        indexWeatherInfo(
            0.0, 0.0, "101010100",
            idCode = "", days = days, hours = 24, province = "北京市", city = "北京市", district = "东城区"
        )?.calendars

    suspend fun daySuggestions(
        lon: Double,
        lat: Double,
        areaCode: String?,
        idCode: String?,
        province: String?,
        city: String?,
        district: String?
    ) = indexWeatherInfo(
        lon, lat, areaCode, idCode, 15, 24,
        province = province, city = city, district = district
    )?.suggestions

    suspend fun realtimeAqi(
        lon: Double,
        lat: Double,
        areaCode: String?,
        idCode: String?,
        province: String?,
        city: String?,
        district: String?
    ) = indexWeatherInfo(
        lon, lat, areaCode, idCode, 15, 24,
        province = province, city = city, district = district
    )?.airRealTimeAqi

    /**
     * days is part of the cache key, so dailyWeathers with 7 and with 15 days are cached as two
     * entries.
     */
    suspend fun dailyWeathers(
        lon: Double,
        lat: Double,
        areaCode: String?,
        idCode: String?,
        days: Int,
        province: String?,
        city: String?,
        district: String?
    ) = indexWeatherInfo(
        lon, lat, areaCode, idCode, days, 24,
        province = province, city = city, district = district
    )?.weatherDays

    suspend fun daysAqis(
        lon: Double,
        lat: Double,
        areaCode: String?,
        idCode: String?,
        days: Int,
        province: String?,
        city: String?,
        district: String?
    ) = indexWeatherInfo(
        lon, lat, areaCode, idCode, days, 24,
        province = province, city = city, district = district
    )?.airQualityForecasts

    /**
     * Runs on Dispatchers.IO under detailMutex and returns null when no reply with day weathers is
     * available or anything throws.
     */
    suspend fun detailWeatherInfo(
        lon: Double,
        lat: Double,
        areaCode: String?,
        idCode: String?,
        days: Int,
        hours: Int,
        province: String?,
        city: String?,
        district: String?
    ) = withContext(Dispatchers.IO) {
        detailMutex.withLock {
            try {
                val cacheKey = CacheKeyBuilder.buildKey(
                    lon,
                    lat,
                    areaCode,
                    idCode,
                    days,
                    hours,
                    "detail_",
                    province,
                    city,
                    district
                )
                // A cached entry counts only if it has day weathers; otherwise the request runs,
                // and a reply without day weathers is neither stored nor returned, so the next
                // call tries the network again.
                detailCache.get(cacheKey)?.takeIf { !it.dayWeathers.isNullOrEmpty() }
                    ?: api.fetchDaysWeather(
                        lat, lon, areaCode.orEmpty(), idCode.orEmpty(),
                        days, hours, province.orEmpty(), city.orEmpty(), district.orEmpty()
                    ).execute()
                        ?.takeIf { !it.dayWeathers.isNullOrEmpty() }
                        ?.also { detailCache.put(cacheKey, it) }
            } catch (error: Throwable) {
                // Any Throwable, from the cache or the request, is printed and turned into null,
                // so callers cannot tell a failure from missing data.
                error.printStackTrace()
                null
            }
        }
    }

    override suspend fun hotCitiesScenic(
        lon: Double,
        lat: Double
    ) = withContext(Dispatchers.IO) {
        hotCityMutex.withLock {
            try {
                // The key uses only the coordinates, with empty region strings, since the request
                // takes nothing else.
                val cacheKey = CacheKeyBuilder.buildKey(
                    lon,
                    lat,
                    prefix = "city_",
                    province = "",
                    city = "",
                    district = ""
                )
                // Validity is judged by cities alone: a reply with scenic spots but no cities is
                // not cached and yields null, so hotScenics gets null too.
                hotCitiesCache.get(cacheKey)?.takeIf { !it.cities.isNullOrEmpty() }
                    ?: api.fetchHotCitiesScenic(lat, lon).execute()
                        ?.takeIf { !it.cities.isNullOrEmpty() }
                        ?.also { hotCitiesCache.put(cacheKey, it) }
            } catch (error: Throwable) {
                error.printStackTrace()
                null
            }
        }
    }

    override suspend fun indexWeatherInfo(
        lon: Double,
        lat: Double,
        areaCode: String?,
        idCode: String?,
        days: Int,
        hours: Int,
        province: String?,
        city: String?,
        district: String?
    ) = withContext(Dispatchers.IO) {
        indexMutex.withLock {
            try {
                val cacheKey = CacheKeyBuilder.buildKey(
                    lon,
                    lat,
                    areaCode,
                    idCode,
                    days,
                    hours,
                    "index_",
                    province,
                    city,
                    district
                )
                // An entry is usable only when it holds realtime data; otherwise the request runs,
                // and only a reply carrying realtime data is cached and returned, replacing the
                // stale entry under the same key.
                indexCache.get(cacheKey)
                    ?.takeIf { it.weatherRealTime != null }
                    ?: api.fetchIndexWeather(
                        lat, lon, areaCode.orEmpty(), idCode.orEmpty(),
                        days, hours, province.orEmpty(), city.orEmpty(), district.orEmpty()
                    ).execute()
                        ?.takeIf { it.weatherRealTime != null }
                        ?.also { indexCache.put(cacheKey, it) }
            } catch (error: Throwable) {
                // Failures are printed and mapped to null, which every wrapper above passes on
                // through its safe call.
                error.printStackTrace()
                null
            }
        }
    }

    suspend fun weatherAlarm(
        lon: Double,
        lat: Double,
        areaCode: String?,
        idCode: String?,
        province: String?,
        city: String?,
        district: String?
    ) = withContext(Dispatchers.IO) {
        alarmMutex.withLock {
            try {
                val cacheKey = CacheKeyBuilder.buildKey(
                    lon, lat, areaCode, idCode,
                    prefix = "alarm_", province = province, city = city, district = district
                )
                // Unlike the other loaders, any cached alert response is returned without checking
                // its content, and any non-null reply is stored, even one that lists no alerts.
                alarmCache.get(cacheKey)
                    ?: api.fetchWeatherAlerts(lat, lon, areaCode.orEmpty(), idCode.orEmpty(), province.orEmpty(), city.orEmpty(), district.orEmpty()).execute()
                        ?.also { alarmCache.put(cacheKey, it) }
            } catch (error: Throwable) {
                error.printStackTrace()
                null
            }
        }
    }
}
