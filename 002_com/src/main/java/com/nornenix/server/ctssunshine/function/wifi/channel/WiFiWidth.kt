/*
 * Channel widths in MHz, with the half width computed on each read.
 */
package com.nornenix.server.ctssunshine.function.wifi.channel

/** The channel widths a network uses, in MHz. */
enum class WiFiWidth(val frequencyWidth: Int) {
    /**
     * MHZ_80_80 reports 80, so its half width is 40, the same as MHZ_80.
     */
    MHZ_20(20), MHZ_40(40), MHZ_80(80), MHZ_160(160), MHZ_80_80(80);

    val frequencyWidthHalf: Int get() = frequencyWidth / 2
}
