/*
 * Grades a measured game delay into a state that carries the text colour, background and label
 * used to show it.
 */
package com.nornenix.server.ctssunshine.function.gametest.model

import android.graphics.Color
import app.gametest.RuYiGameTestStateInfo
import com.nornenix.server.ctssunshine.R

/**
 * How good a game's delay is: under 60 ms excellent, under 150 ms good, slower very bad, and no
 * reply a timeout.
 */
enum class RuYiGameTestNetworkState(val stateInfo: RuYiGameTestStateInfo) {
    EXCELLENT(RuYiGameTestStateInfo(Color.WHITE, R.drawable.qk_bg_game_test_ping_state_excellent, "极佳")),
    GOOD(RuYiGameTestStateInfo(Color.WHITE, R.drawable.qk_bg_game_test_ping_state_good, "良好")),
    VERY_BAD(RuYiGameTestStateInfo(Color.WHITE, R.drawable.qk_bg_game_test_ping_state_very_bad, "较差")),
    TIMEOUT(RuYiGameTestStateInfo(Color.WHITE, R.drawable.qk_bg_game_test_ping_state_very_bad, "超时"));

    companion object {
        /**
         * A value on a boundary falls to the slower grade: 0 or less is TIMEOUT, 59.9 is
         * EXCELLENT, 60 is GOOD and 150 is VERY_BAD. TIMEOUT reuses the very-bad background with
         * its own label.
         */
        fun fromDelay(ms: Float): RuYiGameTestNetworkState = when {
            ms <= 0f -> TIMEOUT
            ms < 60f -> EXCELLENT
            ms < 150f -> GOOD
            else -> VERY_BAD
        }
    }
}
