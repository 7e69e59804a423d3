/*
 * Groups one category's items. size re-reads file lengths on every access, and an empty category
 * never counts as checked.
 */
package com.nornenix.server.ctssunshine.function.cleanup.wechat.library

/** One category: its files, their size, and whether they are to be cleaned. */
class WxCleanEntry(val type: Int, val name: String, val items: List<WxCleanItem>) {
    val size: Long get() = items.sumOf { it.file.length() }

    fun isChecked(): Boolean = items.isNotEmpty() && items.all { it.isChecked() }

    fun setChecked(checked: Boolean) {
        items.forEach { it.setChecked(checked) }
    }
}
