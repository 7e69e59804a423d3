/*
 * Splits at ';' and each entry at its first '='; entries without '=' are dropped and a repeated
 * key keeps its last value, so "a=1; b=x=y ;c" gives a→1 and b→x=y.
 */
package share

import androidx.annotation.DrawableRes
import config.AppFlags

/**
 * Reads the channel configuration string ("key=value" pairs separated by ';') into the push config.
 */
object ConfigLoader {
    fun load(conf: String, @DrawableRes icon: Int): AppFlags {
        val entries = conf.split(';').map { it.trim() }.filter { it.contains('=') }
            .associate { it.substringBefore('=').trim() to it.substringAfter('=').trim() }
        return AppFlags(entries, icon)
    }
}
