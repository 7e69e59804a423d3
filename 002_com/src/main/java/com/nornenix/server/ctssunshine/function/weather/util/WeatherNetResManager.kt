/*
 * Unpacks a weather animation zip in a global coroutine into a folder named after the zip, under
 * the app's files directory. It then stores the first extracted entry's path in private
 * preferences, keyed by animation type. Finally it switches to the main thread and passes the
 * callback that entry's bg folder, plus its fg folder or null if fg is absent. If the unzip fails,
 * returns null or leaves no listing, or if bg is missing, the callback is never invoked.
 */
package com.nornenix.server.ctssunshine.function.weather.util

import android.content.Context
import android.content.SharedPreferences
import app.context.AppContextHolder
import com.blankj.utilcode.util.ZipUtils
import com.jalritec.module_base.BaseApp
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object WeatherNetResManager {

    // 天气动画资源根目录
    private val animRootDir: File
        get() = File(AppContextHolder.context.filesDir,"weather_anim_dir")

    class NetInfo

    fun unZipFile(weatherAnimType: String, netInfo: NetInfo?, zipFIle: File, callBacks: (File, File?) -> Unit) {
        GlobalScope.launch {
            val saveRootDir = File(animRootDir, zipFIle.name)
            //解压到指定文件夹
            if (!saveRootDir.exists()) {
                saveRootDir.mkdirs()
            }

            // A thrown exception is turned into null, so both failure paths end the coroutine at
            // the next line without reporting anything.
            val rst = try {
                ZipUtils.unzipFile(zipFIle, saveRootDir)
            } catch (e: Exception) {
                null
            }
            //解压成功
            rst ?: return@launch
            val fileList = saveRootDir.listFiles()
            fileList ?: return@launch
            val rootAnimDir = fileList.first()
            savePath(weatherAnimType, rootAnimDir.absolutePath)
            withContext(Dispatchers.Main) {
                val bgDir = File(rootAnimDir, "bg")
                val fgDir = File(rootAnimDir, "fg")

                if (bgDir.exists()) {
                    callBacks(bgDir, if (fgDir.exists()) fgDir else null)
                }
            }
        }
    }

    private fun getPrefs(): SharedPreferences = BaseApp.getSharedApplication().getSharedPreferences("weather_anim_file", Context.MODE_PRIVATE)

    private fun savePath(type: String, path: String) {
        // The key is the type plus "_path"; for example, type "rain" is stored as "rain_path".
        getPrefs().edit().putString("${type}_path",path).apply()
    }
}
