package unnamed

import android.os.Bundle

class NavRouteEntry(
    val destinationId: Int
) {
    @JvmField
    var navOptions: NavigationOptions? = null
    @JvmField
    var args: Bundle? = null
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NavRouteEntry) return false

        // Two entries are equal only when id, options and args all match. Args are compared deeply
        // unless they are the same reference or both null.
        return if (destinationId != other.destinationId) {
            false
        } else if (navOptions != other.navOptions) {
            false
        } else if (args == other.args) {
            true
        } else
            args != null && other.args != null && BundleUtils.deepEquals(args!!, other.args!!)
    }

    override fun hashCode(): Int {
        var result = destinationId.hashCode()
        result = 31 * result + (navOptions?.hashCode() ?: 0)
        // Null args leave the hash unchanged. For example, id 5 with no options and no args hashes
        // to 31*5+0 = 155.
        if (args != null) {
            result = 31 * result + BundleUtils.deepHash(args!!)
        }
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
        // The id is printed in hex, for example 255 gives "NavRouteEntry(0xff)". Args are never
        // printed.
        builder.append(NavRouteEntry::class.java.simpleName).append("(0x")
            .append(Integer.toHexString(destinationId)).append(")")
        if (navOptions != null) {
            builder.append(" navOptions=")
            builder.append(navOptions)
        }
        return builder.toString()
    }

}
