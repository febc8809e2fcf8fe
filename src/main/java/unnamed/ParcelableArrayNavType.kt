/*
 * Navigation argument type for nullable arrays of a Parcelable class. The constructor checks the
 * element class, then resolves the matching JVM array class from its "[L<name>;" descriptor. That
 * array class checks values in put, supplies getName and decides equality. get reads the bundle
 * entry with an unchecked cast, and parsing from a string is unsupported.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable

/**
 * NavType for Parcelable array arguments.
 *
 * @param arrayType class of [Parcelable] to build the array argument with.
 */
class ParcelableArrayNavType<T : Parcelable>(
    arrayType: Class<T>
) : NavArgType<Array<T>?>(isNullableAllowed = true) {
    /**
     * Initializers run in declaration order, so this check fails before the array class lookup is
     * attempted.
     */
    init {
        if (!Parcelable::class.java.isAssignableFrom(arrayType)) {
            throw IllegalArgumentException(
                "$arrayType does not implement Parcelable."
            )
        }
    }

    private val parcelableArrayType: Class<Array<T>> = try {
        @Suppress("UNCHECKED_CAST")
        java.lang.Class.forName("[L${arrayType.name};") as Class<Array<T>>
    } catch (e: ClassNotFoundException) {
        throw RuntimeException(e)
    }

    @Suppress("UNCHECKED_CAST")
    override fun get(key: String, bundle: Bundle): Array<T>? =
        bundle.get(key) as Array<T>?

    override fun parseValue(value: String): Array<T>? =
        throw UnsupportedOperationException(
            "Arrays don't support default values."
        )

    override fun put(bundle: Bundle, key: String, value: Array<T>?) {
        // Throws ClassCastException for a value of another array type; null passes.
        parcelableArrayType.cast(value)
        bundle.putParcelableArray(key, value)
    }

    override fun getName(): String {
        return parcelableArrayType.name
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is ParcelableArrayNavType<*> &&
            parcelableArrayType == other.parcelableArrayType
    }

    override fun hashCode(): Int {
        return parcelableArrayType.hashCode()
    }
}
