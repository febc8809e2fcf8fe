package unnamed

/**
 * Value of a failed channel result (see WrappedValue2): reads as null through valueOrNull.
 * WrappedValue2.EMPTY is the shared instance for "nothing received".
 */
open class FailedHolder {
    override fun toString(): String = "Failed"
}
