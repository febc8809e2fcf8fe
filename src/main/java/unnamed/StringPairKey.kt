/*
 * Two-string key that is equal only when prefix and suffix both match.
 */
package unnamed

class StringPairKey(
    @JvmField val prefix: String,
    @JvmField val suffix: String
) : BaseHelper(8) {

    override fun describe(): String {
        // Prefix "ab" with suffix "c" and prefix "a" with suffix "bc" describe alike but are
        // unequal.
        return "$prefix$suffix"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StringPairKey) return false
        if (prefix != other.prefix) return false
        return suffix == other.suffix
    }

    override fun hashCode(): Int {
        return prefix.hashCode() * 31 + suffix.hashCode()
    }
}
