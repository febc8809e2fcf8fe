package unnamed

/**
 * The failed side of a boxed outcome (kotlin.Result's failure holder is internal): wraps the
 * exception a request or its unwrap threw.
 */
class OutcomeFailure(@JvmField val exception: Throwable) {
    override fun equals(other: Any?): Boolean = other is OutcomeFailure && exception == other.exception

    override fun hashCode(): Int = exception.hashCode()

    override fun toString(): String = "Failure($exception)"
}
