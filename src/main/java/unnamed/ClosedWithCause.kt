/*
 * Channel failure holding an optional cause; equality and hash depend only on that cause.
 */
package unnamed

class ClosedWithCause(
    @JvmField
    val cause: Throwable?
) : ChannelFailure() {
    override fun equals(other: Any?): Boolean = other is ClosedWithCause && cause == other.cause
    override fun hashCode(): Int = cause.hashCode()
    override fun toString(): String = "Closed($cause)"
}
