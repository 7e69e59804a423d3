/*
 * Converts hot cities scenic responses to and from protobuf nano byte arrays, so that
 * TypedDiskCache can store them as disk cache payloads.
 */
package com.zenralix.weather.data.cache

import com.google.protobuf.nano.MessageNano
import nano.Weather.LMHotCitiesScenicResponseEntity

class HotCitiesScenicSerializer : CacheSerializer<LMHotCitiesScenicResponseEntity> {
    override fun serialize(data: LMHotCitiesScenicResponseEntity): ByteArray = MessageNano.toByteArray(data)
    override fun deserialize(bytes: ByteArray): LMHotCitiesScenicResponseEntity = LMHotCitiesScenicResponseEntity.parseFrom(bytes)
}
