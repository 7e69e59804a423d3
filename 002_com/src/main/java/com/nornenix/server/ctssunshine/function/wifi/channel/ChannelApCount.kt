/*
 * Pairs a channel with an access-point count; equality and hashing use both fields.
 */
package com.nornenix.server.ctssunshine.function.wifi.channel

class ChannelApCount(val wiFiChannel: WiFiChannel, val count: Int) : Comparable<ChannelApCount> {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChannelApCount) return false

        if (wiFiChannel != other.wiFiChannel) return false
        if (count != other.count) return false

        return true
    }

    override fun hashCode(): Int {
        var result = wiFiChannel.hashCode()
        result = 31 * result + count.hashCode()
        return result
    }

    override fun toString(): String {
        return "ChannelAPCount(wiFiChannel=$wiFiChannel, count=$count)"
    }

    /**
     * Sorts by count in ascending order, then by the channel's own ordering: count 2 comes before
     * count 5, and equal counts fall back to comparing channels.
     */
    override fun compareTo(other: ChannelApCount): Int {
        val c1 = compareBy<ChannelApCount> { it.count }
        val c2 = c1.thenBy { it.wiFiChannel }
        return c2.compare(this, other)
    }
}
