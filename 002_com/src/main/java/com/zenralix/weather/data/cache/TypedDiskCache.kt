/*
 * Caches one type of value in two tiers: a softly referenced in-memory map in front of
 * DiskCacheHelper, with the serializer converting values to and from bytes. put replaces the
 * memory tier and writes through to disk. get tries memory first, then disk, and refills memory on
 * a disk hit. Both tiers check expiry by timestamp.
 */
package com.zenralix.weather.data.cache

import com.zenralix.weather.data.CacheConfig
import java.lang.ref.SoftReference

class TypedDiskCache<T>(
    private val serializer: CacheSerializer<T>
) {
    private class TimedValue<T>(val timestamp: Long, val value: T)
    /**
     * Holds at most one key at a time, because get and put both clear the map before inserting.
     * The garbage collector may also empty an entry.
     */
    private val memoryCache: HashMap<String, SoftReference<TimedValue<T>>> = HashMap()
    /**
     * 读取缓存：
     * - 1. 先尝试从 memoryCache 中读取，如果数据还在软引用中且未过期，则直接返回；
     * - 2. 否则从磁盘缓存中读取，并校验是否过期，更新内存缓存后返回数据。
     */
    fun get(key: String): T? {
        return try {
            // 1. 尝试从 memoryCache 读取
            val softEntry = memoryCache[key]
            softEntry?.get()
                ?.takeIf { !CacheConfig.INSTANCE.isExpired(it.timestamp) }
                ?.let {
                    return it.value
                }
            // 如果存在但已过期，则移除
            memoryCache.remove(key)
            // 2. 从磁盘缓存中获取数据
            val cacheEntry = DiskCacheHelper.readEntry(key)
            if (cacheEntry != null && !CacheConfig.INSTANCE.isExpired(cacheEntry.timestamp)) {
                val bytes = cacheEntry.bytes
                if (bytes != null) {
                    // The disk timestamp is reused, so a value loaded from disk keeps its original
                    // age instead of restarting its expiry.
                    serializer.deserialize(bytes)?.also { value ->
                        memoryCache.clear()
                        // 写入 memoryCache 软引用，带上时间戳
                        memoryCache[key] = SoftReference(
                            TimedValue(cacheEntry.timestamp, value)
                        )
                        return value
                    }
                }
            }
            // 磁盘缓存中没有数据或者数据已过期，删除磁盘文件
            DiskCacheHelper.remove(key)
            null
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
            null
        }
    }
    /**
     * 写入缓存：
     * - 1. 将数据写入 memoryCache，包含当前时间戳；
     * - 2. 序列化数据后写入磁盘缓存，磁盘端会单独记录时间戳。
     */
    fun put(key: String, value: T) {
        try {
            memoryCache.clear()
            // 1. 写入 memoryCache 软引用，记录当前时间戳
            memoryCache[key] = SoftReference(
                TimedValue(System.currentTimeMillis(), value)
            )
            // 2. 序列化数据，并写入磁盘缓存
            val bytes = serializer.serialize(value)
            DiskCacheHelper.write(key, bytes)
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
        }
    }
}
