/*
 * Scanner for the 2.4 GHz band. It hands ChannelScanner the 2400–2499 MHz range and two channel
 * ranges, 1–13 (2412–2472) and 14 alone (2484). It lists a country's allowed channels by
 * converting ChannelConfig's 2G list.
 */
package com.nornenix.server.ctssunshine.function.wifi.channel

class WiFiChannelScanner : ChannelScanner(FREQUENCY_RANGE_2G, CHANNEL_RANGES) {
    override fun availableChannels(countryCode: String): List<WiFiChannel> {
        return toWiFiChannels(ChannelConfig.find(countryCode).channels2G())
    }

    companion object {
        private val FREQUENCY_RANGE_2G = 2400 to 2499

        private val CHANNEL_RANGES = listOf(
            WiFiChannel(1, 2412) to WiFiChannel(13, 2472),
            WiFiChannel(14, 2484) to WiFiChannel(14, 2484)
        )

        /**
         * Runs from the first range's start to the last range's end: channel 1 at 2412 to channel
         * 14 at 2484.
         */
        private val CHANNEL_SPAN =
            CHANNEL_RANGES.first().let { (first, _) -> first } to
                    CHANNEL_RANGES.last().let { (_, second) -> second }
    }
}
