/*
 * Closes any Closeable and silently ignores every Exception that close throws.
 */
package com.nornenix.server.ctssunshine.function.weather.util

import java.io.Closeable

fun Closeable.closeQuietly(){
    try {
        this.close()
    }catch (e: Exception){
    }
}
