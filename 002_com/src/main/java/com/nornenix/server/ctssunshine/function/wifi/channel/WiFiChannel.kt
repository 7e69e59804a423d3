/*
 * A channel number paired with its center frequency. Ordering goes by number first and frequency
 * second, and as a data class two channels are equal only when both fields match.
 */
package com.nornenix.server.ctssunshine.function.wifi.channel

/** A Wi-Fi channel: its number and its center frequency in MHz. */
data class WiFiChannel(val channel: Int, val frequency: Int) : Comparable<WiFiChannel> {
    override fun compareTo(other: WiFiChannel): Int = compareValuesBy(this, other, { it.channel }, { it.frequency })
}
