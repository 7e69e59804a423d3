/*
 * Receives the chosen game and its position in the grid.
 */
package app.gametest.adapter

import app.gametest.GameTestInfo

/** Hears a tap on a game of the choice grid. */
interface OnItemSelectListener {
    fun onItemSelected(info: GameTestInfo, position: Int)
}
