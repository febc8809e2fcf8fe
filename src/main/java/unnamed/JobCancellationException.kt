/*
 * A cancellation exception that carries the cancelled job, records no stack frames, and compares
 * by message, cause and job, with a null job treated as DefaultJob.instance in equals, hashCode
 * and toString.
 */
package unnamed

import java.util.concurrent.CancellationException

class JobCancellationException(
    message: String?,
    cause: Throwable?,
    @Transient
    @JvmField
    public val job: kotlinx.coroutines.Job?
) : CancellationException(message), ThrowableProvider {
    init {
        // CancellationException offers only a message constructor, so the cause is attached here
        // instead.
        if (cause != null) initCause(cause)
    }

    override fun getThrowable(): Throwable? { return null }

    override fun fillInStackTrace(): Throwable {
        // No frames are captured, so the trace stays empty.
        stackTrace = emptyArray()
        return this
    }

    override fun equals(other: Any?): Boolean =
        other === this ||
                other is JobCancellationException && other.message == message &&
                (other.job ?: DefaultJob.instance) == (job ?: DefaultJob.instance) && other.cause == cause

    override fun hashCode(): Int =
        (message!!.hashCode() * 31 + (job ?: DefaultJob.instance).hashCode()) * 31 + cause.hashCode()

    override fun toString(): String =
        super.toString() + "; job=" + (job ?: DefaultJob.instance)
}
