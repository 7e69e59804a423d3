/*
 * Converts index weather responses to and from protobuf nano byte arrays, so that TypedDiskCache
 * can cache them on disk.
 */
package com.zenralix.weather.data.cache

import com.google.protobuf.nano.MessageNano
import nano.Weather.IndexWeatherInfoResponse

class IndexWeatherInfoSerializer : CacheSerializer<IndexWeatherInfoResponse> {
    override fun serialize(data: IndexWeatherInfoResponse): ByteArray = MessageNano.toByteArray(data)
    override fun deserialize(bytes: ByteArray): IndexWeatherInfoResponse = IndexWeatherInfoResponse.parseFrom(bytes)
}
