package unnamed;

import io.ktor.client.request.HttpRequestData;
import io.ktor.http.Headers;
import io.ktor.http.HttpStatusCode;
import io.ktor.http.content.OutgoingContent;
import io.ktor.utils.io.ByteReadChannel;

import kotlin.coroutines.CoroutineContext;

/**
 * Adapter stored on a request under ResponseAdapterKeys.RESPONSE_ADAPTER_KEY. An engine that finds
 * one hands it the raw response parts and uses its result instead of building a response itself.
 */
public interface ResponseModel2 {
    Object adapt(HttpRequestData data, HttpStatusCode status, Headers headers, ByteReadChannel responseBody, OutgoingContent outgoingContent, CoroutineContext callContext);
}
