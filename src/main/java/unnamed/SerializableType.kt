package unnamed

import android.os.Bundle
import java.io.Serializable

/**
 * A navigation argument type that stores a Serializable object.
 *
 * Default values cannot be parsed for this type; [parseValue] always throws.
 */
open class SerializableType<T : Serializable> : NavArgType<T> {
    val valueType: Class<*>

    /**
     * This constructor rejects enum classes; the two-argument one accepts them.
     */
    constructor(valueType: Class<*>) : super(true) {
        if (!Serializable::class.java.isAssignableFrom(valueType)) {
            throw IllegalArgumentException("$valueType does not implement Serializable.")
        }
        if (valueType.isEnum) {
            throw IllegalArgumentException(
                "$valueType is an Enum. You should use EnumType instead."
            )
        }
        this.valueType = valueType
    }

    // Non-nullable variant; also accepts enum classes. The int argument is not used.
    constructor(marker: Int, valueType: Class<*>) : super(false) {
        if (!Serializable::class.java.isAssignableFrom(valueType)) {
            throw IllegalArgumentException("$valueType does not implement Serializable.")
        }
        this.valueType = valueType
    }

    final override fun put(bundle: Bundle, key: String, value: T) {
        valueType.cast(value) // throws if value is not an instance of valueType
        bundle.putSerializable(key, value)
    }

    @Suppress("UNCHECKED_CAST")
    final override fun get(bundle: Bundle, key: String): T? {
        // Unchecked cast: a value stored under key by something other than put comes back
        // unchecked, so a type mismatch fails where the caller uses it.
        return bundle.get(key) as T?
    }

    override fun parseValue(value: String): T {
        throw UnsupportedOperationException("Serializables don't support default values.")
    }

    override fun getName() = valueType.name

    /**
     * Only valueType counts, so instances built by either constructor compare equal; hashCode
     * matches.
     */
    final override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SerializableType<*>) return false
        return valueType == other.valueType
    }

    final override fun hashCode(): Int {
        return valueType.hashCode()
    }
}
