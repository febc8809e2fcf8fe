/*
 * Wraps another transformer so that each frame selector it produces is passed into a
 * DelayedTimeline with a fixed duration in milliseconds. Two wrappers are equal only when both the
 * delegate and the duration match.
 */
package unnamed

class DelayedTransformer(
    delegate: DelegateTransformer,
    private val durationMillis: Long
) : Transformer {
    private val delegate: Transformer = delegate

    override fun transform(input: TransformInput): FrameSelector {
        val progression = delegate.transform(input)
        return DelayedTimeline(progression, durationMillis)
    }

    override fun equals(other: Any?): Boolean {
        if (other !is DelayedTransformer) {
            return false
        }
        return other.durationMillis == durationMillis && other.delegate == delegate
    }

    override fun hashCode(): Int {
        return 31 * delegate.hashCode() + durationMillis.hashCode()
    }
}
