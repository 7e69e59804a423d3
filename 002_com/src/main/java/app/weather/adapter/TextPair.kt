package app.weather.adapter

/** A title and its value, one row of the weather details list. */
data class TextPair(val title: String, val value: String)
