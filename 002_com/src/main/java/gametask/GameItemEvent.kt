/*
 * Runs the ping test for one game and writes the delay and its state into that game's
 * GameTestInfo, which getInfo returns for display.
 */
package gametask

import app.gametest.GameTestInfo
import com.jalritec.module_base.BaseApp
import com.nornenix.server.ctssunshine.function.gametest.model.RuYiGameTestNetworkState
import com.nornenix.server.ctssunshine.function.gametest.util.Pinger
import com.zenralix.matrix.ServerSettings
import kotlin.math.ceil

/**
 * The ping test of one game: start() pings the game's host (or the host the settings name) and
 * writes the delay and its state into the game's info.
 */
class GameItemEvent(private val info: GameTestInfo) {

    fun getInfo(): GameTestInfo = info

    fun start() {
        // Marks the test as running until the fields below have been written.
        info.isPingState = true
        val delay = Pinger.ping(ServerSettings.resolveHost(BaseApp.getAppContext(), info.appNetPath))
        info.networkDelayState = RuYiGameTestNetworkState.fromDelay(delay)
        // Rounds up, so a delay of 23.2 shows as "24ms". A delay of 0 or less shows "--".
        info.networkDelay = if (delay > 0f) "${ceil(delay).toInt()}ms" else "--"
        info.isPingState = false
    }
}
