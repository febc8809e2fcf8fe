/*
 * Immutable record of one content capture event, with an optional view structure.
 */
package unnamed

data class ContentCaptureEvent(
    val id: Int,
    val timestamp: Long,
    val type: Any,
    val structureCompat: androidx.core.view.ViewStructureCompat?,
)
