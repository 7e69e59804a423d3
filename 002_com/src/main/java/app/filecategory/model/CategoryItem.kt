package app.filecategory.model

/**
 * One file category of the overview: its type, the first two files (path and media type, -1 and
 * "" when absent) and the size of all its files.
 */
data class CategoryItem(
    val type: String,
    val firstPath: String?,
    val firstType: Int,
    val secondType: Int,
    val secondPath: String?,
    val size: Long
)
