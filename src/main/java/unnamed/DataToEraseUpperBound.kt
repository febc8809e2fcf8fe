/*
 * Combines a type parameter and its erasure attributes into a single value, so the pair compares
 * and hashes as one.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.types.ErasureTypeAttributes

data class DataToEraseUpperBound(val typeParameter: TypeParameter, val typeAttr: ErasureTypeAttributes) {
    override fun equals(other: Any?): Boolean {
        if (other !is DataToEraseUpperBound) return false
        return other.typeParameter == typeParameter && other.typeAttr == typeAttr
    }

    override fun hashCode(): Int {
        val hashCode = typeParameter.hashCode()
        // Equals typeAttr's hash plus 32 times typeParameter's hash. With hashes 2 and 5 that
        // gives 5 + 62 + 2 = 69.
        return typeAttr.hashCode() + hashCode * 31 + hashCode
    }
}
