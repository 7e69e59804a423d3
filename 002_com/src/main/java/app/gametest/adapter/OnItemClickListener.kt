/*
 * Receives the tapped game and its adapter position.
 */
package app.gametest.adapter

import app.gametest.GameTestInfo

/** Hears a tap on a game's row. */
interface OnItemClickListener {
    fun onItemClick(item: GameTestInfo, position: Int)
}
