/*
 * Integer width codes 0–4, plus functions that take a primary and a reported center frequency and
 * return the center to use for each channel width.
 */
@file:JvmName("WiFiWidthKt")

package com.nornenix.server.ctssunshine.function.wifi.channel

import kotlin.math.abs

val WIDTH_20 = 0

val WIDTH_40 = 1

val WIDTH_80 = 2

val WIDTH_160 = 3

val WIDTH_80_80 = 4

/**
 * At 20 MHz the channel is centered on its primary frequency, so the reported center is ignored.
 */
val calculateCenter20: (Int, Int) -> Int = { primaryFrequency, _ -> primaryFrequency }

/**
 * The reported center is kept when it lies within half a 40 MHz width of the primary; otherwise
 * the midpoint is used, e.g. 5180 and 5220 give 5200.
 */
val calculateCenter40: (Int, Int) -> Int = { primaryFrequency, centerFrequency ->
    if (abs(primaryFrequency - centerFrequency) < WiFiWidth.MHZ_40.frequencyWidthHalf) {
        centerFrequency
    } else {
        (primaryFrequency + centerFrequency) / 2
    }
}
/**
 * At 80 MHz the reported center is always used.
 */
val calculateCenter80: (Int, Int) -> Int = { _, centerFrequency -> centerFrequency }

// 主频率落在固定频段内时使用该频段的中心频率
val calculateCenter160: (Int, Int) -> Int = { primaryFrequency, centerFrequency ->
    when (primaryFrequency) {
        in 5170 until 5331 -> 5250
        in 5490 until 5731 -> 5570
        in 5735 until 5896 -> 5815
        else -> centerFrequency
    }
}
