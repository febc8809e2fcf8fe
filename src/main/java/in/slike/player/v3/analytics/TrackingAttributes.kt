package `in`.slike.player.v3.analytics

/**
 * Data class, so equality, hashing and copy cover all four string fields. Callers that have no
 * grx id may leave it out; it is then sent as "".
 */
data class TrackingAttributes @JvmOverloads constructor(
    val pageSection: String,
    val pageTemplateSection: String,
    val msid: String,
    val grxid: String = ""
)
