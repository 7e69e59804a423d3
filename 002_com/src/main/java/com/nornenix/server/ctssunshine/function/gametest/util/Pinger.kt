/*
 * Measures round-trip time to a host by running the system ping binary for three echo requests,
 * reading all of its standard output, and parsing the first "time=" value as a Float. The call
 * blocks until ping closes its output. It returns 0 when no time appears or reading fails with an
 * IOException.
 */
package com.nornenix.server.ctssunshine.function.gametest.util

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

object Pinger {

    fun ping(url: String): Float {
        val runtime = Runtime.getRuntime()

        var reader: BufferedReader? = null
        // Stays 0 unless a "time=" value is parsed, so 0 also means unreachable or failed.
        var runTime = 0.00f
        try {
            val response =
                runtime.exec(arrayOf("/system/bin/ping", "-c", "3", url))
            reader = BufferedReader(InputStreamReader(response.getInputStream()))
            val stringBuilder = StringBuilder()
            var line = reader.readLine()

            while (line != null) {
                // The trimIndent raw string drops the line's leading whitespace and adds no
                // newline, so the lines are joined with no separator.
                stringBuilder.append(
                        """
                ${line}
                """.trimIndent()
                )
                line = reader.readLine()
            }
            // ping has ended; this also closes its other streams.
            response.destroy()
            if (stringBuilder.contains("time=")) {
                //分割标志
                val splitMark = "time="
                val start = stringBuilder.indexOf(splitMark)
                // Reads up to the space after the first "time=", e.g. "time=7 ms" gives 7.
                val timeString = stringBuilder.substring(start + splitMark.length).substringBefore(" ")
                runTime = timeString.toFloat()
            }
        } catch (ex: IOException) {
            ex.printStackTrace()
        } finally {
            try {
                // Runs on both success and failure; reader is still null if exec itself threw.
                reader?.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return runTime
    }

}
