package com.nornenix.server.ctssunshine.function.filemanager.models

/** A file on storage: its path, size and media type (1 image, 2 video, 8 audio, 4 document, 32 other). */
data class Medium(val path: String, val size: Long, val type: Int)
