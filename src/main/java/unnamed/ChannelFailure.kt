package unnamed

/**
 * Failed channel-operation result (kotlinx ChannelResult.Failure role); ClosedWithCause is the
 * closed variant carrying a cause.
 */
open class ChannelFailure {
    override fun toString(): String = "Failed"
}
