package app.gametest

/**
 * A title string paired with a text colour and a background resource.
 */
data class RuYiGameTestStateInfo(
    val txtColor:Int,
    val bgRes:Int,
    val title: String,
)
