/*
 * Pairs one file with a mutable flag that WxCleanEntry and the clean read.
 */
package com.nornenix.server.ctssunshine.function.cleanup.wechat.library

import java.io.File

/** One WeChat file and whether it is to be cleaned. */
class WxCleanItem(val file: File, private var checked: Boolean) {
    fun isChecked(): Boolean = checked

    fun setChecked(checked: Boolean) {
        this.checked = checked
    }
}
