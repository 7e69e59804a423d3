// Replacement for Simple Mobile Tools' commons `Long.formatSize()` extension (the library is not
// served here): a byte count in the largest unit it reaches, with at most one decimal.
package com.simplemobiletools.commons.extensions

import java.text.DecimalFormat
import kotlin.math.log10
import kotlin.math.pow

fun Long.formatSize(): String {
    if (this <= 0) return "0 B"
    val units = arrayOf("B", "kB", "MB", "GB", "TB")
    // Capped at TB here; commons' own formatSize has no cap.
    val group = minOf((log10(toDouble()) / log10(1024.0)).toInt(), units.size - 1)
    return DecimalFormat("#,##0.#").format(this / 1024.0.pow(group)) + " " + units[group]
}
