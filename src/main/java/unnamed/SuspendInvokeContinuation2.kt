@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.request.HttpRequestBuilder
import kotlin.reflect.KClass

/**
 * Converts the request body with the Ktor ContentNegotiation registrations (list) and ignored
 * types (set) and returns the converted content.
 */
internal suspend fun suspendInvokeContinuation2(
    list: List<ContentNegotiation.Config.ConverterRegistration>,
    set: Set<KClass<*>>,
    holder: ContentHolder,
    builder: HttpRequestBuilder,
    content: Any,
): Any? {
    return ContentNegotiation(list, set).convertRequest(builder, content)
}
