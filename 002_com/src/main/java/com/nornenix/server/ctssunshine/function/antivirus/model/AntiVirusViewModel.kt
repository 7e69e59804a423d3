/*
 * Runs a timed scan over the names of a string array. Each item is checked on the main thread at a
 * fixed step, updating the LiveData fields in turn. The last step clears the scanning flag,
 * publishes the risks and stores the count of high ones, which
 * QkAntiVirusActivity.hasHighRiskItems reads.
 */
package com.nornenix.server.ctssunshine.function.antivirus.model

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.nornenix.server.ctssunshine.util.Analytics
import prefs.PreferenceStore

/**
 * The scan: its items one after another, the progress, the risks found and their count. The
 * number of high risks is kept for the home page.
 */
class AntiVirusViewModel {
    val progress = MutableLiveData<Int>()
    val scanItems = MutableLiveData<List<ScanItem>>()
    val virusCount = MutableLiveData<Int>()
    val risks = MutableLiveData<List<AntiVirusManager.Risk>>()
    private val handler = Handler(Looper.getMainLooper())

    /** Scans the items of the string array, one every STEP_MS. */
    fun startScan(itemsRes: Int) {
        val context = Analytics.appContext
        val items = context.resources.getStringArray(itemsRes).map { ScanItem(it) }
        val found = ArrayList<AntiVirusManager.Risk>()
        AntiVirusManager.setScanning(true)
        progress.value = 0
        virusCount.value = 0
        // The same list is set now and filled as checks run; only the assignment at the end
        // notifies observers of the full list.
        risks.value = found
        items.forEachIndexed { index, item ->
            handler.postDelayed({
                items.forEach { it.isSelected = it === item }
                scanItems.value = items
                // Runs on the main thread, package scans included, so each step blocks the UI for
                // as long as its check takes.
                found.addAll(AntiVirusManager.check(context, item.name))
                virusCount.value = found.size
                if (index == items.size - 1) {
                    AntiVirusManager.setScanning(false)
                    risks.value = found
                    PreferenceStore.getInstance(context).getSection("antivirus").edit()
                        .putInt("high_risk_count", found.count { it.high }).apply()
                }
                // Set after the last step's results, so an observer reacting to 100 already sees
                // the risks and the stored count.
                progress.value = (index + 1) * 100 / items.size
            }, STEP_MS * (index + 1))
        }
    }

    companion object {
        const val STEP_MS = 300L
    }
}
