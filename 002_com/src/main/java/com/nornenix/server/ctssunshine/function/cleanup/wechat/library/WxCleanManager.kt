/*
 * Resolves each category code to folders under one app's data folder in shared storage, scans them
 * into entries and deletes what is checked. scan stores each category's items in the items map and
 * gives the same item objects to the returned entries, so checking an entry reaches clean. clean
 * and getItemsOf see only the last scan, and before any scan clean deletes nothing.
 */
package com.nornenix.server.ctssunshine.function.cleanup.wechat.library

import android.os.Environment
import java.io.File

/**
 * WeChat's files in shared storage by category: 257 cache, 258 stickers, 259 voice messages,
 * 260 chat images, 261 chat videos, 263 received files.
 */
class WxCleanManager private constructor() {
    private val items = HashMap<Int, List<WxCleanItem>>()

    fun root(): File = File(Environment.getExternalStorageDirectory(), "Android/data/com.tencent.mm")

    fun cacheDir(): File = File(root(), "cache")

    /** Whether WeChat's cache holds any file to clean. */
    fun hasCleanableData(): Boolean = cacheDir().walkTopDown().any { it.isFile && it.length() > 0 }

    /** The folders of a category: the cache, or the named folder of each account. */
    private fun folders(type: Int): List<File> {
        if (type == 257) return listOf(cacheDir())
        if (type == 263) return listOf(File(root(), "MicroMsg/Download"))
        val name = when (type) {
            258 -> "emoji"
            259 -> "voice2"
            260 -> "image2"
            261 -> "video"
            else -> return emptyList()
        }
        // Returns one folder per subdirectory of MicroMsg. A missing MicroMsg makes listFiles
        // return null, which becomes an empty list.
        return File(root(), "MicroMsg").listFiles().orEmpty().filter { it.isDirectory }.map { File(it, name) }
    }

    /** Finds the files of every category; returns the categories in order. */
    fun scan(): List<WxCleanEntry> {
        items.clear()
        return CATEGORIES.map { (type, name) ->
            val files = folders(type).flatMap { dir -> dir.walkTopDown().filter { it.isFile }.toList() }
            // Codes 260 and 261 are the only ones not in DEFAULT_CHECKED, so their files start
            // unchecked.
            val found = files.map { WxCleanItem(it, DEFAULT_CHECKED.contains(type)) }
            items[type] = found
            WxCleanEntry(type, name, found)
        }
    }

    fun getItemsOf(type: Int): List<WxCleanItem>? = items[type]

    /** Deletes the checked files; returns the bytes freed. */
    fun clean(): Long {
        var freed = 0L
        items.values.flatten().filter { it.isChecked() }.forEach {
            val size = it.file.length()
            // The length is read before deletion, so freed counts only files that were really
            // removed.
            if (it.file.delete()) freed += size
        }
        return freed
    }

    companion object {
        private val instance = WxCleanManager()
        private val CATEGORIES = listOf(257 to "缓存垃圾", 258 to "表情", 259 to "语音", 260 to "聊天图片", 261 to "聊天视频", 263 to "文件")
        private val DEFAULT_CHECKED = setOf(257, 258, 259, 263)

        fun getInstance(): WxCleanManager = instance
    }
}
