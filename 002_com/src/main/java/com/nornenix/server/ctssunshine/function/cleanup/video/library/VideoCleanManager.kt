package com.nornenix.server.ctssunshine.function.cleanup.video.library

import android.os.Environment
import java.io.File

/**
 * Short-video caches: 17 Douyin, 18 Kuaishou.
 */
class VideoCleanManager private constructor() {
    fun packageOf(type: Int): String = if (type == 17) "com.ss.android.ugc.aweme" else "com.smile.gifmaker"

    fun cacheDir(type: Int): File = File(Environment.getExternalStorageDirectory(), "Android/data/" + packageOf(type) + "/cache")

    /** Whether the app's cache holds any file to clean. */
    fun hasCleanableData(type: Int): Boolean =
        cacheDir(type).walkTopDown().any { it.isFile && it.length() > 0 }

    companion object {
        private val instance = VideoCleanManager()

        fun getInstance(): VideoCleanManager = instance
    }
}
