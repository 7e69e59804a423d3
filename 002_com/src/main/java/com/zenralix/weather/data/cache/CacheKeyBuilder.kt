/*
 * Turns location and request parameters into a cache key: the parameters are joined with dashes,
 * hashed with MD5, lowercased, then prefixed. Any failure yields an empty key.
 */
package com.zenralix.weather.data.cache

import java.util.Locale

object CacheKeyBuilder {
    fun buildKey(
        lat: Double? = null,
        lon: Double? = null,
        areaCode: String? = "",
        idCode: String? = "",
        days: Int = 15,
        hours: Int = 24,
        prefix: String,
        province: String?,
        city: String?,
        district: String?
    ): String {
        return try {
            // Coordinates are kept only as a pair, so lat=39.9 with lon=null drops both and the
            // key begins "--".
            val latStr = if (lat == null || lon == null) {
                ""
            } else {
                // Locale.US fixes the decimal point, so 39.90421 formats as "39.904" on any device
                // locale.
                String.format(Locale.US, "%.3f", lat)
            }
            val lonStr = if (lat == null || lon == null) {
                ""
            } else {
                String.format(Locale.US, "%.3f", lon)
            }
            val concatenated = "${latStr}-${lonStr}-${areaCode}-${idCode}-${days}-${hours}-$province-$city-$district"
            (com.blankj.utilcode.util.EncryptUtils.encryptMD5ToString(concatenated)?.lowercase(Locale.getDefault())
                ?.let { "${prefix}$it" }).orEmpty()
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
            ""
        }
    }
}
