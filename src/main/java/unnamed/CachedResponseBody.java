/*
 * Builds an HTTP response either from a cached entry with an ETag or by copying another response
 * with a new byte payload, and reports which of the two it is in the kind field. The first
 * constructor reads status, raw headers and coroutine context from the request, fixes the body to
 * empty and declares JSON as the content type. The second copies every property from the given
 * response. Each getter switches on kind, but both branches hand back the same stored field. Only
 * getConnection truly differs per kind, in how it turns source into bytes.
 */
package unnamed;

import retrofit2.http.Headers;
import org.apache.http.HttpRequest;
import org.apache.http.HttpStatus;

import com.et.networking.ETagCachedResponse;

import java.nio.charset.Charset;
import java.util.List;

import kotlin.Pair;
import kotlin.coroutines.CoroutineContext;
import kotlin.text.Charsets;

public final class CachedResponseBody extends BaseHttpResponse {
    public final Object source;
    /**
     * Set once by the constructor: 0 for a response built from a cached entry, 1 for a copy of
     * another response; getConnection relies on it to know how to cast source.
     */
    public final int kind;
    public final Headers headers;
    public final GMTDate trailers;
    public final HttpBody2 body;
    public final HttpRequest request;
    public final GMTDate rawHeaders;
    public final HttpStatus status;
    public final CoroutineContext context;

    /**
     * Kind 0: source must be an ETagCachedResponse, because getConnection casts it to one and
     * reads its body string.
     */
    public CachedResponseBody(HttpRequest request, ETagCachedResponse source) {
        super();
        kind = 0;
        this.source = source;
        this.request = request;
        status = request.getConfig().getStatus();
        body = HttpBody2.EMPTY;
        rawHeaders = request.getConfig().getRawHeaders();
        // Trailers come from converting a null value through DateTimeUtils, not from the request.
        trailers = DateTimeUtils.toDateTime(null);
        List defaults = ResponseDefaults.list;
        // The only header is Content-Type, with a one-element list holding the JSON media type,
        // whatever the cached entry holds.
        Pair[] pairs = new Pair[1];
        List list = java.util.Collections.singletonList(MediaTypes.JSON.toString());
        pairs[0] = new Pair("Content-Type", list);
        headers =BaseHelper.pairsToMap(pairs);
        context = request.getCoroutineContext();
    }

    @Override
    public Headers getHeaders() {
        switch (kind) {
            case 0:
                return (Headers)(MapWrapper2) headers;
            default:
                return (Headers) headers;
        }
    }

    @Override
    public HttpRequest getRequest() {
        switch (kind) {
            case 0:
                return request;
            default:
                return (HttpRequest) request;
        }
    }

    @Override
    public ResultHolder3 getConnection() {
        // Produces the payload bytes afresh on each call, from source rather than from the body
        // field, which is empty for kind 0.
        Charset charset;
        switch (kind) {
            case 0: {
                // Kind 0 stores the cached body as a String, so it is encoded as UTF-8 before
                // wrapping; for example "{}" becomes the two bytes 0x7B 0x7D.
                ETagCachedResponse cachedResponse = (ETagCachedResponse) source;
                String string =cachedResponse.body;
                charset = Charsets.UTF_8;
                charset.getClass();
                byte[] byteArray =StringEncoding.encodeToBytes(string, charset);
                return BaseHelper.wrapBytes(byteArray);
            }
            default:
                // Kind 1 already holds raw bytes, which are wrapped without any encoding.
                byte[] byteArray = (byte[]) source;
                return BaseHelper.wrapBytes(byteArray);
        }
    }

    @Override
    public GMTDate getRawHeaders() {
        switch (kind) {
            case 0:
                return rawHeaders;
            default:
                return rawHeaders;
        }
    }

    @Override
    public GMTDate getTrailers() {
        switch (kind) {
            case 0:
                return trailers;
            default:
                return (GMTDate) trailers;
        }
    }

    @Override
    public HttpStatus getStatus() {
        switch (kind) {
            case 0:
                return status;
            default:
                return (HttpStatus) status;
        }
    }

    @Override
    public HttpBody2 getBody() {
        switch (kind) {
            case 0:
                return (HttpBody2) body;
            default:
                return (HttpBody2) body;
        }
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        switch (kind) {
            case 0:
                return context;
            default:
                return (CoroutineContext) context;
        }
    }

    /**
     * Kind 1: takes request, context, headers, raw headers, trailers, status and body from the
     * given response, so only the byte source differs from it.
     */
    public CachedResponseBody(BaseHttpResponse response, byte[] source) {
        super();
        kind = 1;
        this.source = source;
        request = response.getRequest();
        context = response.getCoroutineContext();
        headers = response.getHeaders();
        rawHeaders = response.getRawHeaders();
        trailers = response.getTrailers();
        status = response.getStatus();
        body = response.getBody();
    }
}
