/*
 * Builds the 2.4 GHz channel numbers allowed for a country code, and channels2G hands the list
 * back unchanged.
 */
package com.nornenix.server.ctssunshine.function.wifi.channel

import java.util.Locale

/** The 2.4 GHz channels a country allows: 1 to 11 in the Americas, 1 to 13 elsewhere. */
class ChannelConfig(private val channels: List<Int>) {
    fun channels2G(): List<Int> = channels

    companion object {
        private val ELEVEN = setOf("US", "CA", "MX", "TW")

        /**
         * The code is uppercased with Locale.ROOT so "us" matches as well; any code outside
         * ELEVEN, such as "DE", gets 1..13.
         */
        fun find(countryCode: String): ChannelConfig =
            ChannelConfig((1..(if (countryCode.uppercase(Locale.ROOT) in ELEVEN) 11 else 13)).toList())
    }
}
