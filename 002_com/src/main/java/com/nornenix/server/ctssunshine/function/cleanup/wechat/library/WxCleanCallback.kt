/*
 * Receives one result of type T when an operation completes.
 */
package com.nornenix.server.ctssunshine.function.cleanup.wechat.library

/** Hears the result of a clean. */
interface WxCleanCallback<T> {
    fun onResult(result: T)
}
