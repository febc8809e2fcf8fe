/*
 * Represents a generic type such as List<String> as a reflection ParameterizedType value, copying
 * the given arguments into an array at construction. typeName renders it, and equals and hashCode
 * use the raw type, owner and arguments.
 */
package unnamed

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

class ParameterizedTypeImpl(
    private val rawType: Class<*>,
    private val ownerType: Type?,
    typeArguments: ArrayList<Type>
) : ParameterizedType, Type {

    private val actualTypeArguments: Array<Type> = typeArguments.toTypedArray()

    override fun getRawType() = rawType
    override fun getOwnerType() = ownerType
    override fun getActualTypeArguments() = actualTypeArguments

    override fun getTypeName() = buildString {
        if (ownerType != null) {
            // With an owner, only the raw type's simple name follows the owner and '$'. Without
            // one, the raw class is rendered in full.
            append(typeToString(ownerType)).append('$').append(rawType.simpleName)
        } else {
            append(typeToString(rawType))
        }

        if (actualTypeArguments.isNotEmpty()) {
            actualTypeArguments.joinTo(this, ", ", "<", ">", transform = ::typeToString)
        }
    }

    override fun equals(other: Any?) = other is ParameterizedType &&
        rawType == other.rawType &&
        ownerType == other.ownerType &&
        actualTypeArguments.contentEquals(other.actualTypeArguments)

    override fun hashCode(): Int {
        var result = rawType.hashCode()
        result = result xor (ownerType?.hashCode() ?: 0)
        // Hashes the same three parts that equals compares, so equal instances hash alike. A null
        // owner counts as 0.
        result = actualTypeArguments.contentHashCode() xor result
        return result
    }

    override fun toString() = typeName
}
