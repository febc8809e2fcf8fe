/*
 * Describes one navigation target: a fixed destination id with optional, mutable args and
 * NavOptions, constructible only inside the module. equals and hashCode cover all three and
 * compare Bundle contents through ObjectUtils. toString prints the id in hex plus any options, but
 * not the args.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavOptions

public class NavRequest {
    public val destinationId: Int
    public var args: Bundle?
    public var navOptions: NavOptions?

    internal constructor(destinationId: Int) {
        this.destinationId = destinationId
        args = null
        navOptions = null
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NavRequest) return false

        if (destinationId != other.destinationId) return false
        if (navOptions != other.navOptions) return false
        val args = this.args
        val otherArgs = other.args
        // The same reference or two nulls pass. Exactly one null fails. Two distinct bundles must
        // match by ObjectUtils.bundlesEqual.
        if (args != otherArgs &&
            (args == null || otherArgs == null || !ObjectUtils.bundlesEqual(args, otherArgs))
        ) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        var result = destinationId
        result = 31 * result + (navOptions?.hashCode() ?: 0)
        val args = this.args
        // Null args add nothing to the hash, while null navOptions still runs the multiply step
        // with 0.
        if (args != null) {
            result = 31 * result + ObjectUtils.bundleHashCode(args)
        }
        return result
    }

    override fun toString(): String = buildString {
        val name = NavRequest::class.java.simpleName
        append(name)
        append("(0x")
        // For example, id 10 prints as NavRequest(0xa).
        append(Integer.toHexString(destinationId))
        append(")")
        if (navOptions != null) {
            append(" navOptions=")
            append(navOptions)
        }
    }
}
