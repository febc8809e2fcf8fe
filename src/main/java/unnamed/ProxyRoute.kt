/*
 * A value type that pairs an OkHttp Address with a Proxy and a resolved socket address. Equality
 * and hashing use all three fields, while toString shows only the socket address.
 */
package unnamed

import okhttp3.Address
import java.net.InetSocketAddress
import java.net.Proxy

class ProxyRoute(val address: Address, val proxy: Proxy, val socketAddress: InetSocketAddress) {
    override fun equals(obj: Any?): Boolean {
        if (obj is ProxyRoute) {
            return obj.address == address && obj.proxy == proxy && obj.socketAddress == socketAddress
        }
        return false
    }

    override fun hashCode(): Int {
        // Uses the usual 17/31 accumulation over the same three fields that equals compares, so
        // equal routes always hash equally.
        var hash = 17
        hash = hash * 31 + address.hashCode()
        hash = hash * 31 + proxy.hashCode()
        hash = hash * 31 + socketAddress.hashCode()
        return hash
    }

    override fun toString(): String {
        return "Route{$socketAddress}"
    }
}
