package com.nornenix.server.ctssunshine.function.filemanager.control

import android.provider.MediaStore
import com.nornenix.server.ctssunshine.util.Analytics
import java.util.concurrent.Executors

/**
 * The file overview: how many images, videos and audio files the shared storage holds and their
 * total size, re-read from the media store on refresh.
 */
object FileDataProvider {
    class Summary(val count: Int, val bytes: Long)

    class FileRepository {
        private val executor = Executors.newSingleThreadExecutor()

        @Volatile
        var summaries: Map<String, Summary> = emptyMap()

        fun refresh() {
            executor.execute {
                summaries = mapOf(
                    "type_image" to query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI),
                    "type_video" to query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI),
                    "type_audio" to query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI)
                )
            }
        }

        private fun query(uri: android.net.Uri): Summary {
            var count = 0
            var bytes = 0L
            try {
                Analytics.appContext.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.SIZE), null, null, null)?.use {
                    while (it.moveToNext()) {
                        count++
                        bytes += it.getLong(0)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return Summary(count, bytes)
        }
    }

    val repository = FileRepository()
}
