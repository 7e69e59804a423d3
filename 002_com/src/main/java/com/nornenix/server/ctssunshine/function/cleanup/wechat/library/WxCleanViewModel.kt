/*
 * Runs the scan and the clean off the main thread and publishes the results through LiveData for
 * the page. startScan must finish before toggleItem or startClean has anything to act on, since
 * both work on the entries and items of the last scan.
 */
package com.nornenix.server.ctssunshine.function.cleanup.wechat.library

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The WeChat clean: the categories found, the scan state, the size of everything found
 * (sizeValue), of what is checked (totalSize) and of what the clean deleted (cleanedSize).
 */
class WxCleanViewModel : ViewModel() {
    val items = MutableLiveData<List<WxCleanEntry>>()
    val status = MutableLiveData<String>()
    val totalSize = MutableLiveData<Long>()
    val sizeValue = MutableLiveData<Long>()
    var cleanedSize = 0L

    fun startScan() {
        status.value = "正在扫描微信文件…"
        viewModelScope.launch {
            val found = withContext(Dispatchers.IO) { WxCleanManager.getInstance().scan() }
            items.value = found
            status.value = "扫描完成"
            // sizeValue sums every entry and totalSize only the checked ones. totalSize is set
            // after items because checkedSize reads items.value.
            sizeValue.value = found.sumOf { it.size }
            totalSize.value = checkedSize()
        }
    }

    fun toggleItem(entry: WxCleanEntry) {
        // An entry with only some items checked is not checked, so a tap on it checks all of its
        // items.
        entry.setChecked(!entry.isChecked())
        totalSize.value = checkedSize()
    }

    private fun checkedSize(): Long = items.value.orEmpty().filter { it.isChecked() }.sumOf { it.size }

    fun startClean(callback: WxCleanCallback<Boolean>) {
        status.value = "正在清理…"
        viewModelScope.launch {
            cleanedSize = withContext(Dispatchers.IO) { WxCleanManager.getInstance().clean() }
            // The callback always gets true once clean returns; the byte count is left in
            // cleanedSize.
            callback.onResult(true)
        }
    }

    fun finishClean() {
        items.value = emptyList()
    }
}
