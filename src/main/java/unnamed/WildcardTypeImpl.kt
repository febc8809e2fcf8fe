/*
 * Represents a reflection wildcard type with at most one upper bound and one lower bound. A null
 * upper bound reports Object and a null lower bound reports none, so STAR prints as "?". A lower
 * bound takes precedence in the name, giving "? super …". Equality accepts any WildcardType whose
 * bound arrays match.
 */
package unnamed

import java.lang.reflect.Type
import java.lang.reflect.WildcardType

class WildcardTypeImpl(
    val upperBound: Type?,
    val lowerBound: Type?,
) : WildcardType {

    override fun getUpperBounds(): Array<Type> = arrayOf(upperBound ?: Any::class.java)

    override fun getLowerBounds(): Array<Type> =
        if (lowerBound == null) emptyArray() else arrayOf(lowerBound)

    override fun equals(other: Any?): Boolean =
        other is WildcardType &&
            upperBounds.contentEquals(other.upperBounds) &&
            lowerBounds.contentEquals(other.lowerBounds)

    override fun hashCode(): Int =
        upperBounds.contentHashCode() xor lowerBounds.contentHashCode()

    override fun toString(): String = typeName

    override fun getTypeName(): String {
        if (lowerBound != null) {
            return "? super " + typeToString(lowerBound)
        }

        if (upperBound === Any::class.java || upperBound == null) {
            return "?"
        }

        return "? extends " + typeToString(upperBound)
    }

    companion object {
        val STAR = WildcardTypeImpl(null, null)
    }
}
