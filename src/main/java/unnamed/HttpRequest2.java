/*
 * Describes an HTTP request as a message with attributes, a method, a Ktor URL and a coroutine
 * context.
 */
package unnamed;

import io.ktor.http.Url;

import io.ktor.http.HttpMessage;

import kotlin.coroutines.CoroutineContext;

public interface HttpRequest2 extends HttpMessage, ContextProvider {

    InstanceRegistry2 getAttributes();

    HttpMethod3 getMethod();

    Url getUrl();

    @Override
    CoroutineContext getCoroutineContext();
}
