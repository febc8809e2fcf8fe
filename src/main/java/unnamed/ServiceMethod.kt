package unnamed

import io.ktor.http.HttpMethod
import java.lang.reflect.Method
import java.lang.reflect.Type
import kotlin.coroutines.Continuation

/**
 * One parsed service-interface method, cached per Method by NetworkServiceHandler.parseServiceMethod:
 * its HTTP method, one parameter handler per (non-continuation) parameter, and the result type.
 */
class ServiceMethod(
    @JvmField val method: HttpMethod,
    @JvmField val parameterHandlers: List<ParameterHandler?>,
    @JvmField val returnType: Type,
    @JvmField val rawReturnType: Class<*>,
    @JvmField val isRaw: Boolean,
    @JvmField val isVoid: Boolean
)

/** What a service method parameter contributes to the request, read from its annotation. */
sealed class ParameterHandler

class QueryParam(@JvmField val name: String) : ParameterHandler()

object QueryMapParam : ParameterHandler()

class HeaderParam(@JvmField val name: String) : ParameterHandler()

object HeaderMapParam : ParameterHandler()

object BodyParam : ParameterHandler()

object UrlParam : ParameterHandler()

object UpdParam : ParameterHandler()

class FormDataParam(@JvmField val name: String) : ParameterHandler()

class PartParam(@JvmField val name: String) : ParameterHandler()

object CacheTimeParam : ParameterHandler()

object ServiceMethods {

    /** A Kotlin suspend method is compiled with a trailing Continuation parameter. */
    @JvmStatic
    fun isSuspend(method: Method): Boolean {
        val types = method.parameterTypes
        return types.isNotEmpty() && Continuation::class.java.isAssignableFrom(types[types.size - 1])
    }
}
