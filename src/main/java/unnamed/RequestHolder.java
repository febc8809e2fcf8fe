/*
 * Turns a request builder into a read-only HTTP request whose method, URL, attributes and headers
 * are taken or built once in the constructor. The object carries no coroutine context, so asking
 * for one always throws.
 */
package unnamed;

import io.ktor.http.Url;

import io.ktor.http.Headers;

import kotlin.coroutines.CoroutineContext;

public final class RequestHolder implements HttpRequest2 {
    public final HttpMethod3 method;
    public final Url url;
    public final InstanceRegistry2 attributes;
    public final Headers headers;

    public RequestHolder(RequestBuilder3 requestBuilder3) {
        this.method = requestBuilder3.policy;
        this.url = requestBuilder3.headers.build();
        // The attributes object is the builder's own instance, not a copy, so later changes made
        // to it show here too.
        this.attributes = requestBuilder3.attributes;
        this.headers = requestBuilder3.processors.buildHeaders();
    }

    @Override // unnamed.HttpRequest2
    public final Headers getHeaders() {
        return this.headers;
    }

    @Override // unnamed.HttpRequest2
    public final InstanceRegistry2 getAttributes() {
        return this.attributes;
    }

    @Override // unnamed.HttpRequest2
    public final HttpMethod3 getMethod() {
        return this.method;
    }

    @Override // unnamed.HttpRequest2
    public final Url getUrl() {
        return this.url;
    }

    @Override // unnamed.HttpRequest2
    public final CoroutineContext getCoroutineContext() {
        throw new IllegalStateException("Call is not initialized");
    }
}
