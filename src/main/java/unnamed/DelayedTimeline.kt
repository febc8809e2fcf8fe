/*
 * Shifts another FrameSelector later in time by offset. Keys are moved forward by offset, and
 * frame requests earlier than offset return a fixed vector without calling inner. Later times are
 * passed on to inner with offset subtracted. Equality and hashing depend on both inner and offset.
 */
package unnamed

import androidx.compose.animation.core.AnimationVector

/**
 * A [FrameSelector] that waits for [offset] before delegating to [inner].
 */
class DelayedTimeline(
    val inner: FrameSelector,
    val offset: Long,
) : FrameSelector {

    override val isReady: Boolean get() = inner.isReady

    /**
     * With an inner key of 300 and an offset of 100, the key is 400.
     */
    override fun computeKey(initialValue: AnimationVector, targetValue: AnimationVector, initialVelocity: AnimationVector): Long =
        inner.computeKey(initialValue, targetValue, initialVelocity) + offset

    override fun equals(other: Any?): Boolean {
        if (other !is DelayedTimeline) return false
        return other.offset == offset && other.inner == inner
    }

    override fun hashCode(): Int {
        return inner.hashCode() * 31 + offset.hashCode()
    }

    override fun buildFrame(playTimeNanos: Long, initialValue: AnimationVector, targetValue: AnimationVector, initialVelocity: AnimationVector): AnimationVector {
        // Before the delay ends, this returns initialVelocity rather than initialValue; for
        // example, with offset 100 and play time 250, inner is asked for the frame at 150.
        if (playTimeNanos < offset) return initialVelocity
        return inner.buildFrame(
            playTimeNanos = playTimeNanos - offset,
            initialValue = initialValue,
            targetValue = targetValue,
            initialVelocity = initialVelocity,
        )
    }

    override fun buildSimpleFrame(playTimeNanos: Long, initialValue: AnimationVector, targetValue: AnimationVector, initialVelocity: AnimationVector): AnimationVector {
        // Before the delay ends, the simple frame stays at initialValue.
        if (playTimeNanos < offset) return initialValue
        return inner.buildSimpleFrame(
            playTimeNanos = playTimeNanos - offset,
            initialValue = initialValue,
            targetValue = targetValue,
            initialVelocity = initialVelocity,
        )
    }
}
