/*
 * Wraps a string so that equality and hashing follow its contents; toString returns the string
 * unchanged.
 */
package unnamed

class StringValue(@JvmField val value: String) {
    override fun equals(other: Any?): Boolean {
        if (other is StringValue) {
            return value == other.value
        }
        return false
    }

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = value
}
