/*
 * Describes a navigation argument type for one class, which construction checks implements
 * Parcelable or Serializable. Values are stored in a Bundle through the matching interface, and
 * string defaults are refused. Two instances are equal when they wrap the same class.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable

class ParcelableOrSerializableNavType<T : Any>(val type: Class<T>) : NavArgType(true) {

    init {
        val isParcelableClass = Parcelable::class.java.isAssignableFrom(type)
        val isSerializableClass = Serializable::class.java.isAssignableFrom(type)
        if (!isParcelableClass && !isSerializableClass) {
            ErrorMapper.throwError(type, " does not implement Parcelable or Serializable.")
        }
    }

    override fun get(key: String, bundle: Bundle): Any? {
        return bundle.get(key)
    }

    override val name: String?
        get() = type.name

    override fun parseValue(key: String): Any {
        throw UnsupportedOperationException("Parcelables don't support default values.")
    }

    override fun put(bundle: Bundle, key: String, value: Any?) {
        type.cast(value)
        // type.cast throws ClassCastException for a value of another class. A null passes the
        // Parcelable? check and goes to putParcelable, and a class implementing both interfaces is
        // stored as Parcelable.
        if (value is Parcelable?) {
            bundle.putParcelable(key, value)
        } else if (value is Serializable) {
            bundle.putSerializable(key, value)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        val that = other as ParcelableOrSerializableNavType<*>
        return type == that.type
    }

    override fun hashCode(): Int {
        return type.hashCode()
    }
}
