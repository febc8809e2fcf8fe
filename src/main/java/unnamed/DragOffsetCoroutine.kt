/*
 * When run, packs startX and startY into one offset and passes it with host.gestureState to a.a.
 */
package unnamed

class DragOffsetCoroutine(
    private val host: DragHost,
    private val startX: Float,
    private val startY: Float,
) {
    suspend fun run() {
        androidx.compose.foundation.gestures.a.a(host.gestureState, AtomicHelperBase.packOffset(startX, startY))
    }
}
