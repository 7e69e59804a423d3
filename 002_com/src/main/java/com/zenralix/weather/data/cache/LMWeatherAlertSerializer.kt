/*
 * Converts weather alert responses to and from protobuf nano byte arrays, so that TypedDiskCache
 * can cache them on disk.
 */
package com.zenralix.weather.data.cache

import com.google.protobuf.nano.MessageNano
import nano.Weather.LMWeatherAlertResponse

class LMWeatherAlertSerializer : CacheSerializer<LMWeatherAlertResponse> {
    override fun serialize(data: LMWeatherAlertResponse): ByteArray = MessageNano.toByteArray(data)
    override fun deserialize(bytes: ByteArray): LMWeatherAlertResponse = LMWeatherAlertResponse.parseFrom(bytes)
}
