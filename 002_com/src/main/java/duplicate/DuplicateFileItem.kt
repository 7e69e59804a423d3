package duplicate

/** A file whose content equals another's: its path, size, media type and the content's MD5. */
data class DuplicateFileItem(val path: String, val size: Long, val type: Int, val md5: String)
