/*
 * Pairs a response value with the Ktor TypeInfo it is expected to have.
 */
package unnamed

data class HttpResponseContainer<T: Any> (
    val expectedType: io.ktor.util.reflect.TypeInfo,
    val response: T,
)
