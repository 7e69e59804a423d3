/*
 * Lists the running apps other than this one, with their icons, and then force-stops them one at a
 * time on an IO coroutine while publishing how many are left. loadMemoryAppInfo must fill the list
 * LiveData before startSpeedUp runs, because startSpeedUp reads that value and reports completion
 * at once if it is still null. stopSpeedUp and resumeSpeedUp pause and resume the loop between
 * apps through a shared flag, and cancelSpeedUp cancels the running job. The completion LiveData
 * becomes true when every app has been processed or the loaded list is empty.
 */
package com.nornenix.server.ctssunshine.function.memory

import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.nornenix.server.ctssunshine.util.Analytics
import com.nornenix.server.ctssunshine.util.AppProcessInfo
import java.util.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MemoryAccelerateViewModel : ViewModel() {

    /**
     * Holds the coroutine from the latest startSpeedUp call, which cancelSpeedUp cancels; a new
     * start replaces the reference.
     */
    var job: Job? = null
    private var runningAppCount = 0

    private val mMemoryAppInfo by lazy { MutableLiveData<List<AppProcessInfo>>() }

    private val mMemoryAppCount by lazy { MutableLiveData<Int>() }

    private val mCleanAppCompleteState by lazy { MutableLiveData<Boolean>() }

    /**
     * Written by callers and read by the IO loop; while it is false, the loop polls every 100 ms
     * after finishing its current app.
     */
    private var shouldSpeedUp = true

    fun cancelSpeedUp() {
        if (job != null) {
            job!!.cancel()
        }
    }

    fun stopSpeedUp() {
        shouldSpeedUp = false
    }

    private val random: Random = Random()

    fun startSpeedUp() {
        job = GlobalScope.launch(context = Dispatchers.IO) {
            // With no loaded list there is nothing to stop, so completion is posted and the
            // coroutine ends.
            val appInfoList = mMemoryAppInfo.value ?: run {
                mCleanAppCompleteState.postValue(true)
                return@launch
            }
            // Apps not yet processed; with 3 apps, the values 2, 1 and 0 are posted in turn.
            var waitApp = appInfoList.size
            appInfoList.forEach {
                //加速应用
                if (!TextUtils.isEmpty(it.packageName)) {
                    AppFlags.forceStop(Analytics.app, it.packageName!!)
                }
                //等待360~1159ms
                val time = (360 + random.nextInt(800)).toLong()
                delay(time)
                mMemoryAppCount.postValue(--waitApp)
                //等待继续加速
                while (!shouldSpeedUp) {
                    delay(100)
                }
            }
            //执行完成
            mCleanAppCompleteState.postValue(true)
        }

    }

    fun getMemoryAppInfoLiveData(): MutableLiveData<List<AppProcessInfo>> = mMemoryAppInfo

    fun getCleanAppCompleteLiveData(): MutableLiveData<Boolean> {
        return mCleanAppCompleteState
    }

    /**
     * Keeps the size taken at load time, while mMemoryAppCount counts down during the speed-up.
     */
    fun getRunningAppCount() = runningAppCount

    fun resumeSpeedUp() {
        shouldSpeedUp = true
    }

    fun getMemoryAppCount(): MutableLiveData<Int> {
        return mMemoryAppCount
    }

    fun loadMemoryAppInfo() {
        GlobalScope.launch(context = Dispatchers.IO) {
            // Stays null if getRunningApps throws, and in that case nothing is posted, not even
            // completion.
            var runningThirdAppList: ArrayList<AppProcessInfo>? = null
            try {
                runningThirdAppList = AppFlags.getRunningApps(Analytics.app)
            } catch (e: Exception) {
            }
            if (runningThirdAppList != null) {
                // This app's own entry is removed after the forEach, because removing it during
                // the iteration would change the ArrayList while it is being walked.
                var removed: AppProcessInfo? = null
                //加载icon
                val packageManager = Analytics.app.packageManager
                runningThirdAppList.forEach {
                    it.icon = getAppIcon(it.packageName, packageManager)
                    if (TextUtils.equals(it.packageName, Analytics.app.packageName)) {
                        removed = it
                    }
                }
                if (removed != null) {
                    runningThirdAppList.remove(removed!!)
                }
                // LiveData's value setter must run on the main thread, so the list and both counts
                // are set together there.
                withContext(Dispatchers.Main) {
                    mMemoryAppInfo.value = runningThirdAppList
                    mMemoryAppCount.value = runningThirdAppList.size
                    runningAppCount = runningThirdAppList.size
                    if (runningThirdAppList.isEmpty()) {
                        mCleanAppCompleteState.postValue(true)
                    }
                }
            }
        }
    }

    @Throws(PackageManager.NameNotFoundException::class)
    private fun getAppIcon(packageName: String?, pm: PackageManager): Drawable? {
        if (packageName == null) return null
        // A package removed since the list was read has no icon.
        return try { pm.getApplicationInfo(packageName, 0).loadIcon(pm) } catch (e: PackageManager.NameNotFoundException) { null }
    }
}
