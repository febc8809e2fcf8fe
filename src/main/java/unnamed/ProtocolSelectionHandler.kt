/*
 * Serves as the InvocationHandler behind a dynamic proxy. It answers protocol-negotiation calls,
 * which it recognises by method name, return type and argument count. Along the way it records
 * whether "unsupported" was called and which protocol was chosen. Any other call is invoked
 * reflectively on this handler itself.
 */
package unnamed

import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method

class ProtocolSelectionHandler(
    private val protocols: ArrayList<String>
): InvocationHandler
{
    var unsupportedCalled: Boolean = false
    var selectedProtocol: String? = null

    override fun invoke(
        proxy: Any, method: Method, args: Array<Any?>?,
    ): Any? {
        var args = args
        // Reflection passes null for no-argument calls. Using an empty array lets the size checks
        // below work.
        if (args == null) {
            args = arrayOf<Any?>()
        }

        val methodName = method.name
        val methodReturnType = method.returnType

        if (methodName == "supports" && java.lang.Boolean.TYPE == methodReturnType) {
            // support all
            return true
        }

        if (methodName == "unsupported" && Void.TYPE == methodReturnType) {
            unsupportedCalled = true
            return null
        }

        if (methodName == "protocols" && args.isEmpty()) {
            return protocols
        }

        if ((methodName == "selectProtocol" || methodName == "select") &&
            String::class.java == methodReturnType && args.size == 1) {

            val supportedProtocols = args[0]
            if (supportedProtocols is List<*>) {
                // Picks the first protocol in the offered list that this handler also knows. For
                // example, with protocols ["h2","http/1.1"] and offered ["spdy/3","http/1.1"], the
                // result is "http/1.1".
                for (idx in supportedProtocols.indices) {
                    val ret = supportedProtocols[idx] as String
                    if (protocols.contains(ret)) {
                        selectedProtocol = ret
                        return selectedProtocol
                    }
                }

                // When nothing matches, it falls back to the first entry of the handler's own
                // list.
                selectedProtocol = protocols[0]
                return selectedProtocol
            }
        }

        if ((methodName == "protocolSelected" || methodName == "selected") && args.size == 1) {
            selectedProtocol = args[0] as String

            return null
        }
        // Any method not handled above runs on this handler object, using the same arguments.
        return method.invoke(this, *args)
    }

}
