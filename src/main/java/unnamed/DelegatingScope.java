/*
 * Wraps another HTTP response: it keeps that response's request, coroutine context, headers, raw
 * headers, trailers, status and body, but exposes the given bytes as its connection. All values
 * are read from the source once, in the constructor. The getters return the stored fields, and
 * none of them calls back into the source. The variant number is stored and switched on, but every
 * branch in the constructor and in the getters reads or writes the same field, so any variant
 * gives the same results.
 */
package unnamed;

import retrofit2.http.Headers;
import org.apache.http.HttpRequest;
import org.apache.http.HttpStatus;

import kotlin.coroutines.CoroutineContext;

public final class DelegatingScope extends BaseHttpResponse {
    public final int variant;
    public final CoroutineContext context;
    public final ResultHolder3 connection;
    public final GMTDate channelProvider;
    public final Headers handler;
    public final HttpStatus lifecycleSource;
    public final HttpBody2 lookup;
    public final GMTDate flowProvider;
    public final HttpRequest provider;

    /**
     * The source response is only read here; it is not kept as a field.
     */
    public DelegatingScope(BaseHttpResponse baseHttpResponse, byte[] bytes, int variant) {
        this.variant = variant;
        super();
        // Variant 1 and every other value take branches that assign the same eight fields in the
        // same order.
        switch (variant) {
            default: {
                this.provider = baseHttpResponse.getRequest();
                // The bytes pass through BaseHelper.wrapBytes, and getConnection later returns the
                // result in place of the source's own connection.
                this.connection = BaseHelper.wrapBytes(bytes);
                this.context = baseHttpResponse.getCoroutineContext();
                this.handler = baseHttpResponse.getHeaders();
                this.flowProvider = baseHttpResponse.getRawHeaders();
                this.channelProvider = baseHttpResponse.getTrailers();
                this.lifecycleSource = baseHttpResponse.getStatus();
                this.lookup = baseHttpResponse.getBody();
                return;
            }
            case 1: {
                this.provider = baseHttpResponse.getRequest();
                this.connection = BaseHelper.wrapBytes(bytes);
                this.context = baseHttpResponse.getCoroutineContext();
                this.handler = baseHttpResponse.getHeaders();
                this.flowProvider = baseHttpResponse.getRawHeaders();
                this.channelProvider = baseHttpResponse.getTrailers();
                this.lifecycleSource = baseHttpResponse.getStatus();
                this.lookup = baseHttpResponse.getBody();
            }
        }
    }

    @Override
    public final Headers getHeaders() {
        Headers headers;
        switch (this.variant) {
            default: {
                headers = this.handler;
                break;
            }
            case 0: {
                headers = this.handler;
            }
        }
        return headers;
    }

    @Override
    public final HttpRequest getRequest() {
        switch (this.variant) {
            case 0: {
                return this.provider;
            }
        }
        return this.provider;
    }

    @Override
    public final ByteSource getConnection() {
        switch (this.variant) {
           case 0: {
                return this.connection;
           }
        }
        return this.connection;
    }

    @Override
    public final GMTDate getRawHeaders() {
        switch (this.variant) {
           case 0: {
                return this.flowProvider;
           }
        }
        return this.flowProvider;
    }

    @Override
    public final GMTDate getTrailers() {
        GMTDate channelProvider;
        switch (this.variant) {
           case 0: {
                channelProvider = this.channelProvider;
                break;
           }
           default: {
                channelProvider = this.channelProvider;
           }
        }
        return channelProvider;
    }

    @Override
    public final HttpStatus getStatus() {
        switch (this.variant) {
           case 0: {
                return this.lifecycleSource;
           }
        }
        return this.lifecycleSource;
    }

    @Override
    public final HttpBody2 getBody() {
        switch (this.variant) {
           case 0: {
                return this.lookup;
           }
        }
        return this.lookup;
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        switch (this.variant) {
           case 0: {
                return this.context;
           }
        }
        return this.context;
    }
}
