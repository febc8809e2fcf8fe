package unnamed

import androidx.media3.common.util.Assertions
import androidx.compose.foundation.gestures.TransformScope

import io.ktor.util.reflect.TypeInfo
import java.nio.charset.Charset

/**
 * Converts a response body, decoding text with the charset chosen from the request's
 * Accept-Charset header.
 */
internal class ExecutionStepCoroutine(
    private val client: ContentHolder,
    private val interceptors: List<InterceptorItem>,
    private val headers: Set<String>
) : SuspendInvoker {

    override suspend operator fun invoke(
        scope: TransformScope,
        request: HttpResponse2,
        response: ResultHolder3,
        coroutineContext: TypeInfo
    ): Any? {

        // Without a readable content type there is nothing to convert, so the step yields null.
        val requestData = ListUtils.readContentType(request) ?: return null

        // The first supported charset of Accept-Charset wins; "*" or no match fall back to UTF-8
        val defaultCharset = Charsets.UTF_8
        var acceptedCharset: Charset? = null
        for (headerValue in io.ktor.http.parseAndSortHeader(
            request.connection.request.headers.get("Accept-Charset"))) {
            val name = headerValue.value
            if (name == "*") {
                acceptedCharset = defaultCharset
                break
            }
            // Names the runtime cannot load are skipped, so a later header entry can still be
            // chosen.
            if (Charset.isSupported(name)) {
                acceptedCharset = Charset.forName(name)
                break
            }
        }
        val charset: Charset = acceptedCharset ?: defaultCharset

        val currentContext = convertResponseBody(
            headers,
            interceptors,
            request.connection.request.url,
            coroutineContext,
            response,
            requestData,
            charset
        )

        return currentContext
    }
}
