/*
 * Holds an HTTP response: request, protocol, status, handshake, headers, body, the linked network,
 * cache and prior responses, send and receive timestamps and the exchange. Cache-control data is
 * parsed from the headers on first use and memoized in the only non-final field. newBuilder copies
 * every field into a ResponseBuilder, with the headers turned into their own builder.
 */
package unnamed;

import okhttp3.internal.cache.CacheRequest;
import okhttp3.internal.connection.Exchange;

import java.io.Closeable;

public final class Response2 implements Closeable {
    public final CacheRequest request;
    public final HttpProtocol protocol;
    public final String message;
    public final int code;
    public final Handshake handshake;
    public final ParameterHandlerList headers;
    public final BaseResource body;
    public final Response2 networkResponse;
    public final Response2 cacheResponse;
    public final Response2 priorResponse;
    public final long sentRequestAtMillis;
    public final long receivedResponseAtMillis;
    public final Exchange exchange;
    public CachedBody cachedBody;

    public Response2(
            CacheRequest request,
            HttpProtocol protocol,
            String message,
            int code,
            Handshake handshake,
            ParameterHandlerList headers,
            BaseResource body,
            Response2 networkResponse,
            Response2 cacheResponse,
            Response2 priorResponse,
            long sentRequestAtMillis,
            long receivedResponseAtMillis,
            Exchange exchange
    ) {
        this.request = request;
        this.protocol = protocol;
        this.message = message;
        this.code = code;
        this.handshake = handshake;
        this.headers = headers;
        this.body = body;
        this.networkResponse = networkResponse;
        this.cacheResponse = cacheResponse;
        this.priorResponse = priorResponse;
        this.sentRequestAtMillis = sentRequestAtMillis;
        this.receivedResponseAtMillis = receivedResponseAtMillis;
        this.exchange = exchange;
    }

    /**
     * Static lookup that delegates to the headers' get with the given name.
     */
    public static String header(Response2 response, String str) {
        return response.headers.get(str);
    }

    public CachedBody getBody() {
        // The memo is not synchronized, so concurrent first calls may each parse, and the last
        // write wins.
        CachedBody body = this.cachedBody;
        if (body == null) {
            // parsed lazily from the headers on first access
            body = CacheControlParser.parse(this.headers);
            this.cachedBody = body;
        }
        return body;
    }

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public void close() {
        BaseResource baseResource = this.body;
        // A response without a body reports an illegal state instead of closing; otherwise closing
        // is delegated to the body.
        if (baseResource == null) {
            ResultUtils.reportIllegalState("response is not eligible for a body and must not be closed");
            return;
        }
        baseResource.close();
    }

    public boolean isSuccessful() {
        // Success is the 2xx range: 200 and 299 pass, while 199 and 300 do not.
        int i = this.code;
        return 200 <= i && i < 300;
    }

    public ResponseBuilder newBuilder() {
        // The body and the linked responses are shared by reference with the new builder rather
        // than copied.
        ResponseBuilder responseBuilder = new ResponseBuilder(0);
        responseBuilder.request = this.request;
        responseBuilder.protocol = this.protocol;
        responseBuilder.code = this.code;
        responseBuilder.message = this.message;
        responseBuilder.handshake = this.handshake;
        responseBuilder.headers = this.headers.newBuilder();
        responseBuilder.body = this.body;
        responseBuilder.networkResponse = this.networkResponse;
        responseBuilder.cacheResponse = this.cacheResponse;
        responseBuilder.priorResponse = this.priorResponse;
        responseBuilder.sentRequestAtMillis = this.sentRequestAtMillis;
        responseBuilder.receivedResponseAtMillis = this.receivedResponseAtMillis;
        responseBuilder.exchange = this.exchange;
        return responseBuilder;
    }

    public String toString() {
        // The request's url field is cast to okhttp3.HttpUrl for the string, so any other type
        // there throws ClassCastException.
        return "Response{protocol=" + this.protocol + ", code=" + this.code + ", message=" + this.message + ", url=" + ((okhttp3.HttpUrl) this.request.url) + "}";
    }
}
