/*
 * Wraps a result value so two wrappers are equal when their results are equal; a null result
 * hashes to 0.
 */
package unnamed

class TypefaceResult(val result: Any?) {

    override operator fun equals(other: Any?): Boolean {
        if (other is TypefaceResult) {
            return result == other.result
        }
        return false
    }

    override fun hashCode(): Int {
        return result?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "AsyncTypefaceResult(result=$result)"
    }
}
