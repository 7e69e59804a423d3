/*
 * Stores byte payloads in a disk LRU cache under filesDir/protocache. Each entry holds the
 * serialized data in slot 0 and its write time, as decimal text, in slot 1. write fills both slots
 * and then commits. readEntry checks the slot 1 time against CacheConfig.expireMillis before
 * reading slot 0, and returns null when the entry is missing, expired or unreadable. Each
 * operation catches and prints its own errors instead of throwing.
 */
package com.zenralix.weather.data.cache

import app.context.AppContextHolder
import com.zenralix.weather.data.CacheConfig
import com.jakewharton.disklrucache.DiskLruCache as LruDiskCache
import java.io.Closeable
import java.io.File
import java.io.InputStream
import java.io.OutputStream

object DiskCacheHelper {
    // 缓存目录为 filesDir 下的 protocache，maxSize 为配置的最大总大小
    val mDiskLruCache: LruDiskCache by lazy {
        val dir = File(AppContextHolder.context.filesDir, "protocache")
        if (dir.exists().not()) {
            dir.mkdirs()
        }
        // Because the app version code is passed here, an app update discards the existing cache
        // on open: DiskLruCache clears entries written under a different version.
        LruDiskCache.open(
            dir,
            com.blankj.utilcode.util.AppUtils.getAppVersionCode(), // 应用版本号
            2,  // 每个条目数据文件个数，这里用于存放序列化数据以及时间戳的两个文件
            CacheConfig.maxSizeBytes
        )
    }

    fun closeQuietly(closeable: Closeable?) {
        try {
            closeable?.close()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }
    class CacheEntry(val timestamp: Long,val bytes: ByteArray)
    /**
     * Missing or non-numeric text gives 0, so the entry reads as if it were written at epoch time
     * 0.
     */
    fun parseTimestamp(timestampStr: String?): Long {
        if (timestampStr == null) return 0L
        return try {
            timestampStr.toLong()
        } catch (e: Throwable) {
            e.printStackTrace()
            0L
        }
    }
    fun readEntry(key: String):CacheEntry? {
        var snapshot: LruDiskCache.Snapshot? = null
        var inputStream: InputStream? = null
        return try {
            snapshot = mDiskLruCache.get(key)
            if (snapshot == null)
                return null
            var temporalBytes = snapshot.getString(1)
            // 读取时间戳文件
            val timestamp = parseTimestamp(temporalBytes)
            val now = System.currentTimeMillis()
            // Expiry is checked before slot 0 is opened, so a stale payload is never read. This
            // return still runs the finally block below.
            if (now - timestamp > CacheConfig.expireMillis)
                return null
            inputStream = snapshot.getInputStream(0)
            val bytes = inputStream.readBytes()
            CacheEntry(timestamp,bytes)
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        } finally {
            closeQuietly(inputStream)
            // Closing the snapshot releases the files it holds for both slots, including on the
            // early returns above.
            snapshot?.close()
        }
    }
    fun remove(key: String) {
        try {
            mDiskLruCache.remove(key)
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
        }
    }
    /**
     * 写入缓存数据内容及时间戳
     */
    fun write(key: String, bytes: ByteArray) {
        var editor: LruDiskCache.Editor? = null
        var bytesOutputStream: OutputStream? = null
        var timestampOutputStream: OutputStream? = null
        try {
            editor = mDiskLruCache.edit(key)
            bytesOutputStream = editor.newOutputStream(0)
            bytesOutputStream.write(bytes)
            bytesOutputStream.flush()
            // Each stream is closed before commit, so the second close in the finally block does
            // no harm.
            bytesOutputStream.close()
            // 写入时间戳（直接以字符串形式写入）
            val timestampStr = System.currentTimeMillis().toString()
            timestampOutputStream = editor.newOutputStream(1)
            timestampOutputStream.write(timestampStr.toByteArray(Charsets.UTF_8))
            timestampOutputStream.flush()
            timestampOutputStream.close()

            // 提交编辑
            editor.commit()
        } catch (e: Throwable) {
            e.printStackTrace()
            // Frees the entry for later edits of this key.
            editor?.abortUnlessCommitted()
        } finally {
            closeQuietly(bytesOutputStream)
            closeQuietly(timestampOutputStream)
        }
    }
}
