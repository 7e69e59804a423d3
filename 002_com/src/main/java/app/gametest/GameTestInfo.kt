/*
 * Row data for one entry: fixed name and path, plus mutable icon resource, delay text, delay
 * rating, ping flag and selection flag.
 */
package app.gametest

import com.nornenix.server.ctssunshine.function.gametest.model.RuYiGameTestNetworkState

data class GameTestInfo(
    val appName: String,
    val appNetPath: String,
    var appIconRes:Int = 0,
    var networkDelay:String = "",
    var networkDelayState: RuYiGameTestNetworkState = RuYiGameTestNetworkState.EXCELLENT,
    var isPingState:Boolean = true,
    var isSelect:Boolean = false
)
