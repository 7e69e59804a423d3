/*
 * Converts detail weather responses to and from protobuf nano byte arrays, so that TypedDiskCache
 * can store them on disk.
 */
package com.zenralix.weather.data.cache

import com.google.protobuf.nano.MessageNano
import nano.Weather.DetailWeatherInfoResponse

class DetailWeatherInfoSerializer : CacheSerializer<DetailWeatherInfoResponse> {
    override fun serialize(data: DetailWeatherInfoResponse): ByteArray = MessageNano.toByteArray(data)
    override fun deserialize(bytes: ByteArray): DetailWeatherInfoResponse = DetailWeatherInfoResponse.parseFrom(bytes)
}
