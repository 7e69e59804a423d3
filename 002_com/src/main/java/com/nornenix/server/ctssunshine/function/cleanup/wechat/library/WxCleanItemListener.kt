/*
 * Receives the item of type T that the user tapped.
 */
package com.nornenix.server.ctssunshine.function.cleanup.wechat.library

/** Hears a tap on an item of the list. */
interface WxCleanItemListener<T> {
    fun onItemClick(item: T)
}
