package sizing

/** Layout sizes. */
object LayoutUtils {
    /** The value, but never under min. */
    @JvmStatic
    fun clampHeight(value: Int, min: Int): Int = maxOf(value, min)
}
