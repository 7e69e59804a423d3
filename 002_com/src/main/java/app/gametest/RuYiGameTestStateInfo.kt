/*
 * An immutable bundle of a text colour, a background resource and label text.
 */
package app.gametest

data class RuYiGameTestStateInfo(
    val textColor:Int,
    val backgroundRes:Int,
    val text: String,
)
