/*
 * bundlesEqual and bundleHashCode recurse through valueEquals and valueHash, which share one case
 * list, so bundles that compare equal also hash equal at any depth of nesting.
 */
package unnamed

import android.os.Bundle

/**
 * Content equality and hashing of argument bundles: the same keys, with values equal after
 * descending into nested bundles and arrays. Key order does not matter.
 */
object ObjectUtils {

    @JvmStatic
    fun bundlesEqual(a: Bundle, b: Bundle): Boolean {
        // With equal sizes and every key of a found in b, the key sets are equal, so b needs no
        // second pass.
        if (a.size() != b.size()) return false
        for (key in a.keySet()) {
            if (!b.containsKey(key)) return false
            @Suppress("DEPRECATION")
            if (!valueEquals(a.get(key), b.get(key))) return false
        }
        return true
    }

    // Consistent with bundlesEqual: nested bundles and arrays hash by content.
    @JvmStatic
    fun bundleHashCode(bundle: Bundle): Int {
        var result = 0
        for (key in bundle.keySet()) {
            @Suppress("DEPRECATION")
            result += key.hashCode() xor valueHash(bundle.get(key))
        }
        return result
    }

    private fun valueEquals(x: Any?, y: Any?): Boolean = when {
        x is Bundle && y is Bundle -> bundlesEqual(x, y)
        x is Array<*> && y is Array<*> -> x.contentDeepEquals(y)
        x is IntArray && y is IntArray -> x.contentEquals(y)
        x is LongArray && y is LongArray -> x.contentEquals(y)
        x is FloatArray && y is FloatArray -> x.contentEquals(y)
        x is DoubleArray && y is DoubleArray -> x.contentEquals(y)
        x is BooleanArray && y is BooleanArray -> x.contentEquals(y)
        x is ByteArray && y is ByteArray -> x.contentEquals(y)
        x is ShortArray && y is ShortArray -> x.contentEquals(y)
        // Arrays of different element types, such as an IntArray and a LongArray holding the same
        // numbers, fall to the else branch and compare unequal.
        x is CharArray && y is CharArray -> x.contentEquals(y)
        else -> x == y
    }

    private fun valueHash(value: Any?): Int = when (value) {
        // Null values hash to 0, matching the else branch, where two nulls compare equal.
        null -> 0
        is Bundle -> bundleHashCode(value)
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
}
