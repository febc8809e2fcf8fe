/*
 * Converts a Ktor response body through content negotiation, using a charset taken from the
 * originating request's Accept-Charset header. invoke returns null at once when the response has
 * no Content-Type. Otherwise it picks the charset and passes the request URL, expected type, body
 * channel and content type to a ContentNegotiation built from the given converter registrations
 * and class set. The file-level suppression lets this code call members that are not otherwise
 * visible to it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.media3.common.util.Assertions
import io.ktor.client.plugins.api.TransformResponseBodyContext
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.statement.HttpResponse
import io.ktor.http.contentType
import io.ktor.utils.io.ByteReadChannel
import kotlin.coroutines.Continuation
import kotlin.reflect.KClass

import io.ktor.util.reflect.TypeInfo
import java.nio.charset.Charset

internal class ExecutionStepCoroutine(
    private val client: ContentHolder,
    completion: Continuation<*>?,
    private val interceptors: List<ContentNegotiation.Config.ConverterRegistration>,
    private val headers: Set<KClass<*>>
) : suspend (TransformResponseBodyContext, HttpResponse, ByteReadChannel, TypeInfo) -> Any? {

    override suspend operator fun invoke(
        scope: TransformResponseBodyContext,
        request: HttpResponse,
        response: ByteReadChannel,
        coroutineContext: TypeInfo
    ): Any? {

        val requestData = request.contentType() ?: return null

        // The first supported charset of Accept-Charset wins; "*" or no match fall back to UTF-8
        val defaultCharset = Charsets.UTF_8
        var acceptedCharset: Charset? = null
        // parseAndSortHeader ranks entries by their q value, so the highest-ranked supported name
        // is chosen; a missing header yields no entries.
        for (headerValue in io.ktor.http.parseAndSortHeader(
            request.call.request.headers.get("Accept-Charset"))) {
            val name = headerValue.value
            if (name == "*") {
                acceptedCharset = defaultCharset
                break
            }
            // Charset.isSupported throws IllegalCharsetNameException for a syntactically illegal
            // name, and that exception propagates out of invoke.
            if (Charset.isSupported(name)) {
                acceptedCharset = Charset.forName(name)
                break
            }
        }
        val charset: Charset = acceptedCharset ?: defaultCharset

        val currentContext = ContentNegotiation(interceptors, headers).convertResponse(
            request.call.request.url,
            coroutineContext,
            response,
            requestData,
            charset
        )

        return currentContext
    }
}
