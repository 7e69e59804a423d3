/*
 * Base class for one band's channel arithmetic. A subclass supplies the allowed channels per
 * country. channelOf and toWiFiChannels convert between frequencies and channel numbers within the
 * given ranges, at five MHz per channel step. rate combines the two to score each allowed channel
 * by the access points near it.
 */
package com.nornenix.server.ctssunshine.function.wifi.channel

import kotlin.math.abs

/**
 * One band's channels: the channel of a frequency, and how crowded each channel is. Access
 * points within four channels of each other overlap at 20 MHz, so each counts on its neighbours.
 */
abstract class ChannelScanner(
    private val frequencyRange: Pair<Int, Int>,
    private val channelRanges: List<Pair<WiFiChannel, WiFiChannel>>
) {
    abstract fun availableChannels(countryCode: String): List<WiFiChannel>

    /**
     * Both ends of the range are included.
     */
    fun inRange(frequency: Int): Boolean = frequency in frequencyRange.first..frequencyRange.second

    /** The channel a frequency is the center of, or null. */
    fun channelOf(frequency: Int): WiFiChannel? {
        for ((first, last) in channelRanges) {
            if (frequency in first.frequency..last.frequency) {
                // A range starting at channel 1 on 2412 MHz maps 2437 to 1 + 25 / 5 = 6. An
                // off-center 2439 also gives 6, and the frequency returned is the center 2437, not
                // the input.
                val channel = first.channel + (frequency - first.frequency) / 5
                return WiFiChannel(channel, first.frequency + (channel - first.channel) * 5)
            }
        }
        // A frequency in no range, or an empty range list, gives null.
        return null
    }

    /**
     * Numbers outside every range are dropped by mapNotNull rather than failing, so the result can
     * be shorter than the input.
     */
    fun toWiFiChannels(channels: List<Int>): List<WiFiChannel> = channels.mapNotNull { number ->
        channelRanges.firstOrNull { number in it.first.channel..it.second.channel }
            ?.let { (first, _) -> WiFiChannel(number, first.frequency + (number - first.channel) * 5) }
    }

    /** Each available channel with the access points on it or overlapping it, least crowded first. */
    fun rate(countryCode: String, apChannels: List<WiFiChannel>): List<ChannelApCount> =
        availableChannels(countryCode).map { channel ->
            ChannelApCount(channel, apChannels.count { abs(it.channel - channel.channel) < 5 })
        }.sorted()
}
