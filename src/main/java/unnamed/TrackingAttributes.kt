package unnamed

/**
 * Data class, so equality, hashing and copy cover all four string fields.
 */
data class TrackingAttributes(
    val pageSection: String,
    val pageTemplateSection: String,
    val msid: String,
    val grxid: String
)
