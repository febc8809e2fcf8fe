package unnamed

/**
 * A failed channel result because the channel was closed, optionally with the closing cause.
 */
class ClosedHolder(@JvmField val cause: Throwable?) : FailedHolder() {
    override fun equals(other: Any?): Boolean = other is ClosedHolder && cause == other.cause

    override fun hashCode(): Int = cause.hashCode()

    override fun toString(): String = "Closed($cause)"
}
