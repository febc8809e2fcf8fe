/*
 * Wraps a value so it is compared, hashed and printed by that value. valueOrNull turns a
 * FailedHolder into null.
 */
package unnamed

class WrappedValue2(@JvmField val value: Any?) {
    override fun equals(other: Any?): Boolean = other is WrappedValue2 && value == other.value

    /**
     * A null value hashes to 0 through Kotlin's nullable hashCode.
     */
    override fun hashCode(): Int = value.hashCode()


    override fun toString(): String = when (value) {
        is ClosedHolder -> value.toString()
        else -> "Value($value)"
    }

    companion object {
        @JvmStatic
        fun valueOrNull(value: Any?): Any? = if (value !is FailedHolder) value else null
        @JvmField
        val EMPTY: FailedHolder = FailedHolder()
    }
}
