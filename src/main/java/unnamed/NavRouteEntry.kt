/*
 * A value object for a navigation target: a destination id, plus optional NavOptions and argument
 * Bundle. Two entries are equal when their id and options are equal and their bundles hold the
 * same content. Bundle contents are compared by descending into nested bundles and arrays.
 * deepHash matches that comparison, so entries can be used as hash keys.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavOptions

class NavRouteEntry(
    val destinationId: Int
) {
    @JvmField
    var navOptions: NavOptions? = null
    @JvmField
    var args: Bundle? = null
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NavRouteEntry) return false

        // Checks run in order: id, then options, then args. The first difference returns false.
        return if (destinationId != other.destinationId) {
            false
        } else if (navOptions != other.navOptions) {
            false
        } else if (args == other.args) {
            // When == already holds, for example both args are null, the entries are equal.
            // Otherwise both bundles must be non-null and compared by content, so a null Bundle
            // never equals an empty one.
            true
        } else
            args != null && other.args != null && deepEquals(args!!, other.args!!)
    }

    override fun hashCode(): Int {
        var result = destinationId.hashCode()
        result = 31 * result + (navOptions?.hashCode() ?: 0)
        // With null args the hash is left unchanged. For example, id 5 with no options and no args
        // hashes to 5.
        if (args != null) {
            result = 31 * result + deepHash(args!!)
        }
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
        // Only the id (in hex) and the options are printed, so destinationId 255 gives
        // "NavRouteEntry(0xff)". Args never appear.
        builder.append(NavRouteEntry::class.java.simpleName).append("(0x")
            .append(Integer.toHexString(destinationId)).append(")")
        if (navOptions != null) {
            builder.append(" navOptions=")
            builder.append(navOptions)
        }
        return builder.toString()
    }

}

// Bundles are compared by content: the same keys, with values equal after descending into nested
// bundles and arrays.
private fun deepEquals(a: Bundle, b: Bundle): Boolean {
    // A size mismatch fails early. After that, checking that each key of a is in b is enough to
    // show both have the same key set.
    if (a.size() != b.size()) return false
    for (key in a.keySet()) {
        if (!b.containsKey(key)) return false
        @Suppress("DEPRECATION")
        if (!valueEquals(a.get(key), b.get(key))) return false
    }
    return true
}

/**
 * Typed arrays compare by element. Object arrays compare deeply. Any other value uses ==, so two
 * nulls match.
 */
private fun valueEquals(x: Any?, y: Any?): Boolean = when {
    x is Bundle && y is Bundle -> deepEquals(x, y)
    x is Array<*> && y is Array<*> -> x.contentDeepEquals(y)
    x is IntArray && y is IntArray -> x.contentEquals(y)
    x is LongArray && y is LongArray -> x.contentEquals(y)
    x is FloatArray && y is FloatArray -> x.contentEquals(y)
    x is DoubleArray && y is DoubleArray -> x.contentEquals(y)
    x is BooleanArray && y is BooleanArray -> x.contentEquals(y)
    x is ByteArray && y is ByteArray -> x.contentEquals(y)
    x is ShortArray && y is ShortArray -> x.contentEquals(y)
    x is CharArray && y is CharArray -> x.contentEquals(y)
    else -> x == y
}

// Hash consistent with deepEquals: key order does not matter, nested bundles and arrays hash by
// content.
private fun deepHash(bundle: Bundle): Int {
    var result = 0
    for (key in bundle.keySet()) {
        @Suppress("DEPRECATION")
        result += key.hashCode() xor valueHash(bundle.get(key))
    }
    return result
}

private fun valueHash(value: Any?): Int = when (value) {
    null -> 0
    is Bundle -> deepHash(value)
    is Array<*> -> value.contentDeepHashCode()
    is IntArray -> value.contentHashCode()
    is LongArray -> value.contentHashCode()
    is FloatArray -> value.contentHashCode()
    is DoubleArray -> value.contentHashCode()
    is BooleanArray -> value.contentHashCode()
    is ByteArray -> value.contentHashCode()
    is ShortArray -> value.contentHashCode()
    is CharArray -> value.contentHashCode()
    else -> value.hashCode()
}
