/*
 * Maps a type code to one app's cache folder under Android/data in shared storage and lists its
 * non-empty files, walking subfolders too. Code 16 is expanded to 17 and 18 before any folder is
 * resolved. The single instance holds no state.
 */
package com.nornenix.server.ctssunshine.function.cleanup.video.library

import android.os.Environment
import java.io.File

/**
 * Short-video caches: 17 Douyin, 18 Kuaishou, 16 both.
 */
class VideoCleanManager private constructor() {
    /**
     * Any code other than 17 gives the second package, so 16 must be expanded, as cachedFiles
     * does, before this is called.
     */
    fun packageOf(type: Int): String = if (type == 17) "com.ss.android.ugc.aweme" else "com.smile.gifmaker"

    fun cacheDir(type: Int): File = File(Environment.getExternalStorageDirectory(), "Android/data/" + packageOf(type) + "/cache")

    /** Whether the app's cache holds any file to clean. */
    fun hasCleanableData(type: Int): Boolean = cachedFiles(type).isNotEmpty()

    /** The files in the cache of the app the type names; 16 is both apps. */
    fun cachedFiles(type: Int): List<File> = (if (type == 16) listOf(17, 18) else listOf(type))
        .flatMap { cacheDir(it).walkTopDown().filter { file -> file.isFile && file.length() > 0 }.toList() }

    companion object {
        private val instance = VideoCleanManager()

        fun getInstance(): VideoCleanManager = instance
    }
}
