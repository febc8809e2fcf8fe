/*
 * Carries Volley requests over OkHttp. For each request it derives a client from one shared base
 * client with the request's timeout, copies the URL and headers, and maps Volley's method code to
 * an OkHttp method and body. It then runs the call on the calling thread and wraps the status,
 * headers and body stream in Volley's HttpResponse.
 */
package com.android.volley.toolbox;

import com.android.volley.AuthFailureError;
import com.android.volley.Header;
import com.android.volley.Request;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Volley HTTP stack that sends requests with OkHttp, adding the app's User-Agent and timing the
 * calls that ask for it (see UserAgentInterceptor and NetworkTimingInterceptor).
 */
public class OkHttp3Stack extends BaseHttpStack {

    /**
     * Built once per stack. The newBuilder copies share its interceptors and connection pool, so
     * setting per-request timeouts does not create new pools.
     */
    private final OkHttpClient baseClient = new OkHttpClient.Builder()
            .addInterceptor(new UserAgentInterceptor())
            .addInterceptor(new NetworkTimingInterceptor())
            .build();

    @Override
    public HttpResponse executeRequest(Request<?> request, Map<String, String> additionalHeaders)
            throws IOException, AuthFailureError {
        // The one Volley timeout is applied to connect, read and write separately: 2500 ms allows
        // up to 2500 ms for each phase, not for the whole call.
        int timeoutMs = request.getTimeoutMs();
        OkHttpClient client = baseClient.newBuilder()
                .connectTimeout(timeoutMs, TimeUnit.MILLISECONDS)
                .readTimeout(timeoutMs, TimeUnit.MILLISECONDS)
                .writeTimeout(timeoutMs, TimeUnit.MILLISECONDS)
                .build();

        okhttp3.Request.Builder builder = new okhttp3.Request.Builder().url(request.getUrl());
        // A header the request set without a value (FeedRequest's tracking headers) is not sent,
        // as HttpURLConnection's stack would leave it out.
        for (Map.Entry<String, String> header : request.getHeaders().entrySet()) {
            if (header.getValue() != null) builder.addHeader(header.getKey(), header.getValue());
        }
        // Volley's additional headers are appended after the request's own, and addHeader does not
        // replace, so a name set in both is sent twice.
        for (Map.Entry<String, String> header : additionalHeaders.entrySet()) {
            builder.addHeader(header.getKey(), header.getValue());
        }
        setMethodAndBody(builder, request);

        Response response = client.newCall(builder.build()).execute();
        // Response headers are copied in order, with repeated names kept as separate entries.
        List<Header> headers = new ArrayList<>();
        for (int i = 0; i < response.headers().size(); i++) {
            headers.add(new Header(response.headers().name(i), response.headers().value(i)));
        }
        ResponseBody body = response.body();
        // With no body the response is closed here. Otherwise the open stream is handed on for the
        // caller to read and close, and a length of -1 means OkHttp does not know the size.
        if (body == null) {
            response.close();
            return new HttpResponse(response.code(), headers);
        }
        return new HttpResponse(response.code(), headers, (int) body.contentLength(), body.byteStream());
    }

    private static void setMethodAndBody(okhttp3.Request.Builder builder, Request<?> request)
            throws AuthFailureError {
        switch (request.getMethod()) {
            // The legacy method posts when the request has a body; without one the builder keeps
            // OkHttp's default GET.
            case Request.Method.DEPRECATED_GET_OR_POST:
                byte[] postBody = request.getBody();
                if (postBody != null) {
                    builder.post(RequestBody.create(MediaType.parse(request.getBodyContentType()), postBody));
                }
                break;
            case Request.Method.GET:
                builder.get();
                break;
            case Request.Method.DELETE:
                builder.delete(createBody(request));
                break;
            case Request.Method.POST:
                builder.post(createBody(request));
                break;
            case Request.Method.PUT:
                builder.put(createBody(request));
                break;
            case Request.Method.HEAD:
                builder.head();
                break;
            case Request.Method.OPTIONS:
                builder.method("OPTIONS", null);
                break;
            case Request.Method.TRACE:
                builder.method("TRACE", null);
                break;
            case Request.Method.PATCH:
                builder.patch(createBody(request));
                break;
            default:
                throw new IllegalStateException("Unknown method type.");
        }
    }

    /**
     * POST, PUT and PATCH need a body in OkHttp, so a null Volley body becomes an empty one with
     * the request's content type.
     */
    private static RequestBody createBody(Request<?> request) throws AuthFailureError {
        byte[] body = request.getBody();
        if (body == null) {
            body = new byte[0];
        }
        return RequestBody.create(MediaType.parse(request.getBodyContentType()), body);
    }
}
