/*
 * Declares remote weather lookups as Kotlin suspend functions seen from Java: each takes a
 * Continuation last and returns Object. DefaultImpls fills in omitted arguments for
 * indexWeatherInfo.
 */
package com.zenralix.weather.data;

import kotlin.coroutines.Continuation;

import nano.Weather;
import nano.Weather;

public interface WeatherService {
    Object indexWeatherInfo(
        double lat,
        double lon,
        String cityId,
        String districtId,
        int forecastDays,
        int forecastHours,
        String deviceType,
        String deviceCode,
        String uuid,
        Continuation<? super Weather.IndexWeatherInfoResponse> continuation
    );

    final class DefaultImpls {
        /**
         * Bits in mask mark omitted arguments: 4 blanks the first code, 8 blanks the second, 16
         * sets forecastDays to 15 and 32 sets forecastHours to 24. Mask 48 keeps both codes but
         * uses 15 days and 24 hours. A non-null obj throws.
         */
        public static Object indexWeatherInfo(
            WeatherService weatherService,
            double latitude,
            double longitude,
            String areaCode,
            String cityCode,
            int forecastDays,
            int forecastHours,
            String deviceId,
            String deviceName,
            String deviceModel,
            Continuation continuation,
            int mask,
            Object obj
        ) {
            if (obj != null) {
                throw new java.lang.UnsupportedOperationException("Super calls with default arguments not supported in this target, function: indexWeatherInfo");
            }
            return weatherService.indexWeatherInfo(
                latitude,
                longitude,
                (mask & 4) != 0 ? "" : areaCode,
                (mask & 8) != 0 ? "" : cityCode,
                (mask & 16) != 0 ? 15 : forecastDays,
                (mask & 32) != 0 ? 24 : forecastHours,
                deviceId,
                deviceName,
                deviceModel,
                continuation
            );
        }
    }

    Object hotCitiesScenic(
        double latitude,
        double longitude,
        Continuation<? super Weather.LMHotCitiesScenicResponseEntity> continuation
    );
}
