/*
 * Wraps weather network calls: each fetch method builds a Weather.Request through buildRequest,
 * gets the shared Application from BaseApp, sends the request with HttpClient to an endpoint path
 * appended to baseUrl, and wraps the outcome in LMNetBaseEntity. A status of 0 with a non-null
 * result marks success. A missing application, a null response or any thrown Exception yields the
 * default status -1, a null result and a message. The companion holds a lazily created shared
 * instance and the flags set by init, and useTestServer picks the server each time baseUrl is
 * read.
 */
package com.zenralix.weather.api

import android.app.Application
import com.zenralix.matrix.HttpClient
import com.zenralix.weather.api.entity.LMNetBaseEntity
import com.jalritec.module_base.BaseApp
import nano.Weather

class LMWeatherOwnApi {
    /**
     * @param areaCode 可选，为空时不设置
     * @param idCode 可选，为空时不设置
     * @param province 省份
     * @param city 城市
     * @param district 区县
     */
    fun fetchIndexWeather(
        latitude: Double,
        longitude: Double,
        areaCode: String,
        idCode: String,
        daysCount: Int,
        hoursCount: Int,
        province: String,
        city: String,
        district: String
    ): LMNetBaseEntity<Weather.IndexWeatherInfoResponse> {
        val request = buildRequest(
            latitude, longitude, areaCode, idCode, daysCount, hoursCount,
            province, city, district
        )
        // Without an application no request is sent; the returned entity keeps the default status
        // -1, so isSuccess is false.
        val app = BaseApp.getSharedApplication() ?: return LMNetBaseEntity(result = null, message = "上下文环境为空")
        try {
            // A null from getResponse is reported as a failure rather than as a success with no
            // data.
            val result = HttpClient.sendRequest(
                app,
                baseUrl + "weather_app/index_weather_info",
                request,
                Weather.IndexWeatherInfoResponse::class.java
            ).getResponse() ?: return LMNetBaseEntity(result = null, message = "响应数据为空")
            // Status 0 is the only value isSuccess accepts, so this is the one success path.
            return LMNetBaseEntity(0, result)
        } catch (e: Exception) {
            // Any Exception from sending or decoding becomes a failure entity. A null exception
            // message becomes an empty string, so callers should check isSuccess rather than the
            // message text.
            return LMNetBaseEntity(result = null, message = e.message ?: "")
        }
    }

    /**
     * Same flow as fetchIndexWeather, but against the days endpoint and decoding a
     * DetailWeatherInfoResponse; failures are reported the same way.
     */
    fun fetchDaysWeather(
        latitude: Double,
        longitude: Double,
        areaCode: String,
        idCode: String,
        daysCount: Int,
        hoursCount: Int,
        province: String,
        city: String,
        district: String
    ): LMNetBaseEntity<Weather.DetailWeatherInfoResponse> {
        val request = buildRequest(
            latitude, longitude, areaCode, idCode, daysCount, hoursCount,
            province, city, district
        )
        val app = BaseApp.getSharedApplication() ?: return LMNetBaseEntity(result = null, message = "上下文环境为空")
        try {
            val result = HttpClient.sendRequest(
                app,
                baseUrl + "weather_app/days_weather_info",
                request,
                Weather.DetailWeatherInfoResponse::class.java
            ).getResponse() ?: return LMNetBaseEntity(result = null, message = "响应数据为空")
            return LMNetBaseEntity(0, result)
        } catch (e: Exception) {
            return LMNetBaseEntity(result = null, message = e.message ?: "")
        }
    }

    fun fetchWeatherAlerts(
        latitude: Double,
        longitude: Double,
        areaCode: String,
        idCode: String,
        province: String,
        city: String,
        district: String
    ): LMNetBaseEntity<Weather.LMWeatherAlertResponse> {
        // daysCount and hoursCount are omitted, so buildRequest fills in its defaults of 15 and
        // 24, and both end up set on the request.
        val request = buildRequest(
            latitude,
            longitude,
            areaCode,
            idCode,
            province = province,
            city = city,
            district = district
        )
        val app = BaseApp.getSharedApplication() ?: return LMNetBaseEntity(result = null, message = "上下文环境为空")
        try {
            val result = HttpClient.sendRequest(
                app,
                baseUrl + "weather_app/get_weather_alerts",
                request,
                Weather.LMWeatherAlertResponse::class.java
            ).getResponse() ?: return LMNetBaseEntity(result = null, message = "响应数据为空")
            return LMNetBaseEntity(0, result)
        } catch (e: Exception) {
            return LMNetBaseEntity(result = null, message = e.message ?: "")
        }
    }

    /**
     * Optional fields are set only when meaningful. An empty areaCode or idCode, or a negative day
     * or hour count, leaves that field unset; for example, daysCount -1 is skipped while 0 is
     * sent. Province, city and district are always set, even when empty.
     */
    fun buildRequest(
        latitude: Double,
        longitude: Double,
        areaCode: String,
        idCode: String,
        daysCount: Int = 15,
        hoursCount: Int = 24,
        province: String,
        city: String,
        district: String
    ): Weather.Request {
        val request = Weather.Request()
        request.latitude = latitude
        request.longitude = longitude
        if (areaCode.isNotEmpty()) {
            request.areaCode = areaCode
        }
        if (idCode.isNotEmpty()) {
            request.idCode = idCode
        }
        if (daysCount >= 0) {
            request.daysCount = daysCount
        }
        if (hoursCount >= 0) {
            request.hoursCount = hoursCount
        }
        request.province = province
        request.city = city
        request.district = district
        return request
    }

    fun fetchHotCitiesScenic(
        latitude: Double,
        longitude: Double,
    ): LMNetBaseEntity<Weather.LMHotCitiesScenicResponseEntity> {
        // Only the coordinates carry information here. The empty codes are skipped by
        // buildRequest, province, city and district go out as empty strings, and the day and hour
        // defaults of 15 and 24 are set.
        val request = buildRequest(
            latitude, longitude, "", "",
            province = "", city = "", district = ""
        )
        val app = BaseApp.getSharedApplication() ?: return LMNetBaseEntity(result = null, message = "上下文环境为空")
        try {
            val result = HttpClient.sendRequest(
                app,
                baseUrl + "weather_app/get_hot_cities_scenic",
                request,
                Weather.LMHotCitiesScenicResponseEntity::class.java
            ).getResponse() ?: return LMNetBaseEntity(result = null, message = "响应数据为空")
            return LMNetBaseEntity(0, result)
        } catch (e: Exception) {
            return LMNetBaseEntity(result = null, message = e.message ?: "")
        }

    }

    companion object {
        var debugMode = false
        var application: Application? = null
        var useTestServer = false
        /**
         * Created on first access; Kotlin's default lazy mode is synchronized, so concurrent first
         * calls still share one instance.
         */
        val mInstance: LMWeatherOwnApi by lazy {
            LMWeatherOwnApi()
        }

        fun getInstance(): LMWeatherOwnApi {
            return mInstance
        }

        /**
         * Overwrites all three flags on every call, so a later init replaces earlier values.
         */
        fun init(debugMode: Boolean, application: Application, useTestServer: Boolean) {
            this.debugMode = debugMode
            this.application = application
            this.useTestServer = useTestServer
        }

        /**
         * Recomputed on every read, so changing useTestServer affects the next request without
         * re-creating the instance.
         */
        val baseUrl: String
            get() = if (useTestServer) "https://weather-test.example/" else "https://weather.example/"
    }
}
