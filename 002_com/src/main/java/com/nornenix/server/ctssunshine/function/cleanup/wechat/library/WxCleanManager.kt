package com.nornenix.server.ctssunshine.function.cleanup.wechat.library

import android.os.Environment
import java.io.File

/**
 * WeChat's caches in shared storage.
 */
class WxCleanManager private constructor() {
    fun cacheDir(): File = File(Environment.getExternalStorageDirectory(), "Android/data/com.tencent.mm/cache")

    /** Whether WeChat's cache holds any file to clean. */
    fun hasCleanableData(): Boolean = cacheDir().walkTopDown().any { it.isFile && it.length() > 0 }

    companion object {
        private val instance = WxCleanManager()

        fun getInstance(): WxCleanManager = instance
    }
}
