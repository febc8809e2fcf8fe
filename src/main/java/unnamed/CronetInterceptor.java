/*
 * Runs okhttp3 requests on a Cronet engine. intercept turns the chain's request into a UrlRequest
 * with its method, headers and upload body, records it under its call in pendingRequests and
 * starts it. It takes the response from CallbackHost.fetchRedirectChain and wraps that response's
 * body in an AttachedBody tied to this interceptor and the call. A single-thread scheduler runs a
 * PostRunnable built with this interceptor every 500 ms until close() shuts it down. Any throwable
 * from intercept propagates unwrapped.
 */
package unnamed;

import okhttp3.internal.cache.CacheRequest;
import androidx.constraintlayout.core.widgets.Chain;
import androidx.compose.foundation.content.MediaType;

import java.io.IOException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.chromium.net.CronetEngine;
import org.chromium.net.UploadDataProvider;
import org.chromium.net.UrlRequest;

public final class CronetInterceptor implements Interceptor, AutoCloseable {
    public final EngineSource engineSource;
    /**
     * Maps each in-flight call to its UrlRequest. An entry is added before start() and removed
     * here only when starting or fetching fails.
     */
    public final ConcurrentHashMap<Object, UrlRequest> pendingRequests;
    public final ScheduledThreadPoolExecutor timeoutScheduler;

    public static DispatchHolder create(CronetEngine api) {
        return new DispatchHolder(api);
    }

    public CronetInterceptor(EngineSource cronet) {
        this.pendingRequests = new ConcurrentHashMap<Object, UrlRequest>();
        this.timeoutScheduler = new ScheduledThreadPoolExecutor(1);
        this.engineSource = cronet;
        // The task runs at a fixed rate with a 500 ms initial delay.
        this.timeoutScheduler.scheduleAtFixedRate(new PostRunnable(this, 24), 500, 500, TimeUnit.MILLISECONDS);
    }

    @Override
    public final Response2 intercept(final Chain chain) {
        try {
            final CronetChain CronetChain = (CronetChain)chain;
            // A call that is already canceled goes to ErrorHelper.ioFailure, and no request is
            // built.
            if (CronetChain.call.canceled) {
                ErrorHelper.ioFailure("Canceled");
                return null;
            }
            final CacheRequest req = ((CronetChain)chain).request;
            final EngineSource c = this.engineSource;
            final int timeout = CronetChain.readTimeoutMillis;
            final int writeTimeout = CronetChain.writeTimeoutMillis;
            final RequestCallback callback = new RequestCallback(timeout, c.sink);
            // With directExecutor and allowDirectExecutor, Cronet runs callbacks on its own
            // network thread and does not hand them to another executor.
            final UrlRequest.Builder builder = c.cronetEngine.newUrlRequestBuilder(((okhttp3.HttpUrl)req.url).toString(), callback, com.google.common.util.concurrent.MoreExecutors.directExecutor()).allowDirectExecutor();
            builder.setHttpMethod((String)req.method);
            final ParameterHandlerList headers = (ParameterHandlerList)req.headers;
            // Headers are copied in order, and repeated names stay repeated.
            for (int i = 0; i < headers.size(); ++i) {
                builder.addHeader(headers.name(i), headers.value(i));
            }
            final RequestBody body = (RequestBody)req.body;
            if (body != null) {
                final MediaType contentType = body.contentType();
                // The body's media type is added as a Content-Type header beside any copied one.
                // Content-Length is added only when the headers lack it and the length is known
                // (not -1).
                if (contentType != null) {
                    builder.addHeader("Content-Type", contentType.a);
                }
                if (headers.get("Content-Length") == null && body.contentLength() != -1L) {
                    builder.addHeader("Content-Length", String.valueOf(body.contentLength()));
                }
                // An empty body gets no upload provider. With no content type from the body or a
                // non-blank header, application/octet-stream is used.
                if (body.contentLength() != 0L) {
                    final String contentTypeHeader = headers.get("Content-Type");
                    if (contentType == null && (contentTypeHeader == null || contentTypeHeader.trim().isEmpty())) {
                        final Exception ex = new Exception();
                        builder.addHeader("Content-Type", "application/octet-stream");
                    }
                    final MultiRoleHolder2 provider = c.uploadConfig;
                    final long contentLength = body.contentLength();
                    final UploadDataProvider uploadDataProvider;
                    // An unknown length (-1) or more than 1048576 bytes (1 MiB) streams on the
                    // secondary executor with the write timeout. A 2048-byte body is buffered
                    // through the primary pool instead.
                    if (contentLength == -1L || contentLength > 1048576L) {
                        uploadDataProvider = new StreamUploadProvider(body, new UploadBuffer(), (ExecutorService)((TaggedHolder)provider.secondary).value, writeTimeout);
                    }
                    else {
                        final CacheKeyType bufferPool = (CacheKeyType)provider.primary;
                        final long definiteLength = body.contentLength();
                        // Any negative length other than -1 reaches this check and fails with
                        // IOException.
                        if (definiteLength < 0L || definiteLength > 1048576L) {
                            throw new IOException("Expected definite length less than 1048576but got " + definiteLength);
                        }
                        uploadDataProvider = new BufferedUploadProvider(bufferPool, definiteLength, body);
                    }
                    builder.setUploadDataProvider(uploadDataProvider, c.uploadExecutor);
                }
            }
            final UrlRequest request = builder.build();
            final CallbackHost callbackHost = new CallbackHost(request, new AdSession(c, req, callback));
            // The request is registered before start(), so the entry exists while Cronet runs it.
            this.pendingRequests.put(((CronetChain)chain).call, request);
            try {
                request.start();
                return this.attachCallback(callbackHost.fetchRedirectChain(), ((CronetChain)chain).call);
            }
            catch (final RuntimeException | IOException ex2) {
                this.pendingRequests.remove(((CronetChain)chain).call);
                throw ex2;
            }
        }
        catch (final Throwable thrown) {
            // sneakyThrow never returns; it rethrows the original throwable, checked or not,
            // unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }

    public final Response2 attachCallback(final Response2 response, final HttpCall2 call) {
        final BaseResource source = response.body;
        // A null body fails here with NullPointerException.
        source.getClass();
        // An already wrapped body is returned as is, so a response that passes through twice is
        // wrapped only once.
        if (source instanceof AttachedBody) {
            return response;
        }
        final ResponseBuilder builder = response.newBuilder();
        builder.body = new AttachedBody(this, source, call);
        return builder.build();
    }

    @Override
    public final void close() {
        this.timeoutScheduler.shutdown();
    }
}
