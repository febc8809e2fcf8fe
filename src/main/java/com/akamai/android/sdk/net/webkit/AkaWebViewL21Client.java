/*
 * Intercepts WebView GET requests for API 21 and later, guesses each one's MIME type from the URL
 * extension, and decides whether to serve it here or return null so the WebView loads it itself.
 * Image types and the listed text and data types, on requests without CORS headers, get an
 * AkaWebResourceResponse whose AkaWebInputStream opens the HTTP connection only on its first read.
 * Other typed requests are fetched at once with HttpURLConnection, and only 2xx responses with a
 * reason phrase are returned. Cookies from one java.net CookieManager, installed as the process
 * default when needed, are added as a Cookie entry to returned response headers.
 */
package com.akamai.android.sdk.net.webkit;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.akamai.android.sdk.Logger;
import com.akamai.android.sdk.net.AkaHttpUtils;
import com.akamai.android.sdk.net.VocAccelerator;

import java.io.IOException;
import java.io.InputStream;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.net.HttpCookie;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class AkaWebViewL21Client extends WebViewClient {

    private static final String TAG = "AkaWebViewL21Client";

    /**
     * Its cookie store is the one addCookiesIfNeeded reads; the constructor ties it to the
     * process-wide default CookieHandler.
     */
    public CookieManager mCookieManager;
    /**
     * Matched by whole string, so a type that only starts like one of these entries is not lazily
     * loaded.
     */
    private static HashSet<String> sMimeTypeSet = new HashSet<String>();
    /**
     * Reason phrases used when the server sends none; a 2xx code missing here and from the server
     * makes shouldInterceptRequest return null.
     */
    private static HashMap<Integer, String> sResponseMessageMap = new HashMap<Integer, String>();

    static {
        // Mime-type applicable to resources that we could offload to Accelerator
        // N.B. image/ extension is checked separately
        sMimeTypeSet.add("text/plain");
        sMimeTypeSet.add("text/xml");
        sMimeTypeSet.add("text/css");
        sMimeTypeSet.add("application/pdf");
        sMimeTypeSet.add("application/zip");
        sMimeTypeSet.add("application/json");
        sMimeTypeSet.add("application/x-font");

        // HTTP Response Status-code 2xx
        sResponseMessageMap.put(200, "OK");
        sResponseMessageMap.put(201, "Created");
        sResponseMessageMap.put(202, "Accepted");
        sResponseMessageMap.put(203, "Non-Authoritative Information");
        sResponseMessageMap.put(204, "No Content");
        sResponseMessageMap.put(205, "Reset Content");
        sResponseMessageMap.put(206, "Partial Content");
        sResponseMessageMap.put(207, "Multi-Status");
        sResponseMessageMap.put(208, "Already Reported");
        sResponseMessageMap.put(226, "IM Used");

    }

    /**
     * Reuses the default handler when it is already a CookieManager; otherwise any other installed
     * handler is replaced process-wide by a new accept-all manager.
     */
    public AkaWebViewL21Client() {
        final CookieHandler cookieHandler = CookieHandler.getDefault();
        if (cookieHandler instanceof CookieManager) {
            mCookieManager = (CookieManager)cookieHandler;
        } else {
            mCookieManager = new CookieManager();
            mCookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ALL);
            CookieHandler.setDefault(mCookieManager);
        }
    }

    /**
     * Joins each unexpired cookie for the URI as "name=value; ", so a=1 and b=2 give "a=1; b=2; "
     * with a trailing separator. An existing Cookie entry is overwritten only when at least one
     * cookie is found. A malformed URL is logged and leaves headers unchanged.
     */
    private void addCookiesIfNeeded(final Map<String, String> headers,
                                           final String urlString) {
        try {
            final URI uri = new URI(urlString);
            StringBuilder cookies = new StringBuilder();
            for (HttpCookie cookie : mCookieManager.getCookieStore().get(uri)) {
                if (!cookie.hasExpired()) {
                    cookies.append(String.format("%s=%s; ", cookie.getName(),
                            cookie.getValue()));
                }
            }
            if (cookies.length() > 0) {
                headers.put("Cookie", cookies.toString());
            }
        } catch (Exception e) {
            Logger.d("AkaSdkLogger-map", "AkaWebViewL21Client Failed to construct URI ", e);
        }
    }

    /**
     * A null header map, an Origin header or a CORS preflight header always forces the eager path.
     * Otherwise "image/png" passes by prefix and "text/html" fails. mimeType must be non-null.
     */
    private boolean shouldLazyLoadRequest(Map<String, String> headers, String mimeType) {
        if (headers == null || headers.containsKey("Origin") ||
                headers.containsKey("Access-Control-Request-Headers") ||
                headers.containsKey("Access-Control-Request-Method")) {

            return false;
        }

        boolean ret = mimeType.startsWith("image/") || sMimeTypeSet.contains(mimeType);

        return ret;
    }

    @Override
    final public WebResourceResponse shouldInterceptRequest(final WebView view, WebResourceRequest request) {
        String reqMethod = request.getMethod();
        // An empty or missing method is treated as GET.
        if (!TextUtils.isEmpty(reqMethod) && !reqMethod.equalsIgnoreCase("GET")){
            return null;
        }
        String reqUrl = request.getUrl().toString();
        String mimeType = "";

        String extension = AkaHttpUtils.getFileExtensionFromUrl(reqUrl);
        if (extension != null) {
            mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        }

        // Fallback when MimeTypeMap knows neither extension. "json" then qualifies for lazy
        // loading, but "application/x-javascript" is neither an image nor in the set, so .js files
        // take the eager path.
        if (TextUtils.isEmpty(mimeType)) {
            if ((extension != null) && extension.equals("js")) {
                mimeType = "application/x-javascript";
            }
            if ((extension != null) && extension.equals("json")) {
                mimeType = "application/json";
            }
        }

        if (!TextUtils.isEmpty(mimeType)) {
            // Partial-content requests are never served by this client.
            if ((request.getRequestHeaders() != null) && request.getRequestHeaders().containsKey("Range")) {
                return null;
            }

            if (shouldLazyLoadRequest(request.getRequestHeaders(), mimeType)) {
                return new AkaWebResourceResponse(request, mimeType);
            } else {
                HttpURLConnection conn = null;
                try {
                    conn = (HttpURLConnection) new URL(reqUrl).openConnection();
                    // The WebView's own request headers are replayed on the new connection.
                    for (Map.Entry<String, String> entry : request.getRequestHeaders().entrySet()) {
                        conn.setRequestProperty(entry.getKey(), entry.getValue());
                    }
                    Context appContext = VocAccelerator.getInstance().getAppContext();
                    if (appContext != null) {
                        // setRequestProperty replaces any X-Requested-With copied above.
                        conn.setRequestProperty("X-Requested-With", appContext.getPackageName());
                    }
                    conn.connect();
                    int statusCode = conn.getResponseCode();
                    // The server's Content-Type replaces the guessed type; when it is null,
                    // mimeType stays null.
                    mimeType = conn.getContentType();
                    String encoding = null;

                    // Drops parameters from the content type, e.g. "text/html; charset=ISO-8859-1"
                    // gives "text/html" and encoding "ISO-8859-1".
                    if (!TextUtils.isEmpty(mimeType)) {
                        String[] typeSplit = mimeType.split(";");
                        // Strip parameters
                        mimeType = typeSplit[0];
                        if (TextUtils.isEmpty(encoding)) {
                            for (String item : typeSplit) {
                                item = item.trim();
                                if (item.toLowerCase(Locale.ENGLISH).startsWith("charset=")) {
                                    // 8 is the length of "charset=". The match ignores case, but
                                    // the value keeps its case, and a later charset item overrides
                                    // an earlier one.
                                    encoding = item.substring(8);
                                }
                            }
                        }
                    }
                    // With no charset, UTF-8 is assumed.
                    if (TextUtils.isEmpty(encoding)) {
                        encoding = "UTF-8";
                    }

                    // Any other status, such as 304 or 404, disconnects and returns null so the
                    // WebView refetches.
                    if (statusCode >= 200 && statusCode < 300) {
                        String reasonPhrase = null;
                        if (!TextUtils.isEmpty(conn.getResponseMessage())) {
                            reasonPhrase = conn.getResponseMessage();
                        } else {
                            reasonPhrase = sResponseMessageMap.get(statusCode);
                        }

                        // A 2xx code without a phrase from the server or the map, such as 250, is
                        // not served here.
                        if (TextUtils.isEmpty(reasonPhrase)) {
                            conn.disconnect();
                            return null;
                        }

                        Map<String, String> headers = AkaHttpUtils.convertToWebViewHeaders(conn.getHeaderFields(), false);
                        addCookiesIfNeeded(headers, reqUrl);

                        // The connection stays open; the WebView reads the returned stream.
                        return new WebResourceResponse(mimeType, encoding, conn.getResponseCode(), reasonPhrase,
                                headers, conn.getInputStream());
                    }
                    conn.disconnect();
                } catch(Exception e) {
                    // Any failure, including a malformed URL or a non-HTTP connection,
                    // disconnects, logs and returns null.
                    if (conn != null) {
                        conn.disconnect();
                    }
                    Logger.e("AkaSdkLogger-map", "AkaWebViewL21Client: Unable to process request: " + request.getUrl(), e);
                    return null;
                }

            }
        }
        return null;

    }

    // Input stream that returns the original data until EOF.
    public class AkaWebInputStream extends InputStream {

        /**
         * Set only after a connection succeeds. Until then available returns 0, markSupported
         * false, and mark and reset do nothing. skip goes through InputStream.skip, which calls
         * the overridden read and so opens the connection.
         */
        private boolean mInitialized;
        private WebResourceRequest mResourceRequest;
        private InputStream mInputStream;
        private WebResourceResponse mWebResourceResponse;

        /**
         * No I/O happens here; the first read triggers the connection.
         */
        public AkaWebInputStream(WebResourceRequest request, WebResourceResponse resp) {
            mResourceRequest = request;
            mInitialized = false;
            mWebResourceResponse = resp;
        }

        @Override
        public int available() throws IOException {
            return mInitialized && mInputStream != null? mInputStream.available() : super.available();
        }

        @Override
        public void close() throws IOException {
            // Closing before the first read opens nothing.
            if (mInitialized && mInputStream != null) {
                mInputStream.close();
            }
        }

        @Override
        public void mark(int readLimit) {
            if (mInitialized && mInputStream != null) {
                mInputStream.mark(readLimit);
            }
        }

        @Override
        public boolean markSupported() {
            return mInitialized && mInputStream != null? mInputStream.markSupported() : super.markSupported();
        }

        @Override
        public int read(byte[] buffer) throws IOException {
            createUrlConnection();
            // -1 here also covers a connection that could not be set up, which the caller sees as
            // an empty body.
            return mInitialized && mInputStream != null? mInputStream.read(buffer) : -1;
        }

        @Override
        public synchronized void reset() throws IOException {
            if (mInitialized && mInputStream != null) {
                mInputStream.reset();
            }
        }

        @Override
        public long skip(long byteCount) throws IOException {
            return mInitialized && mInputStream != null? mInputStream.skip(byteCount) : super.skip(byteCount);
        }

        @Override
        public int read(byte[] buffer, int byteOffset, int byteCount)
                throws IOException {

            createUrlConnection();
            return mInitialized && mInputStream != null? mInputStream.read(buffer, byteOffset, byteCount) : -1;
        }

        @Override
        public int read() throws IOException {

            createUrlConnection();
            return mInitialized && mInputStream != null? mInputStream.read() : -1;

        }

        /**
         * Runs once per stream. IOExceptions reach the caller of read. Other exceptions are
         * dropped and leave mInitialized false, so the next read tries again. Unlike the eager
         * path, the Content-Type is stored with its parameters.
         */
        private void createUrlConnection() throws IOException {
            try {
                if (!mInitialized) {
                    URL url = new URL(mResourceRequest.getUrl().toString());
                    HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
                    for (Map.Entry<String, String> entry : mResourceRequest.getRequestHeaders().entrySet()) {
                        urlConnection.setRequestProperty(entry.getKey(), entry.getValue());
                    }

                    // Pass the orig. caller pkg by default.
                    Context appContext = VocAccelerator.getInstance().getAppContext();
                    if (appContext != null) {
                        urlConnection.setRequestProperty("X-Requested-With", appContext.getPackageName());
                    }

                    // Response metadata is filled in from the live connection before any body
                    // bytes are returned. The encoding stays the constructor's UTF-8.
                    mWebResourceResponse.setMimeType(urlConnection.getContentType());
                    mWebResourceResponse.setResponseHeaders(
                            AkaHttpUtils.convertToWebViewHeaders(urlConnection.getHeaderFields(), false));
                    mInputStream = urlConnection.getInputStream();
                    // Set last, so a failure in getInputStream leaves the stream retryable.
                    mInitialized = true;
                }
            } catch (Exception e) {
                if (e instanceof IOException) {
                    throw e;
                }
            }
        }
    }

    /**
     * Built with null data. getData supplies the body, and response metadata stays unset until
     * that stream connects.
     */
    public class AkaWebResourceResponse extends WebResourceResponse {

        private WebResourceRequest mWebRequest;
        public AkaWebResourceResponse(WebResourceRequest request, String mimeType) {
            super(mimeType, "UTF-8", null);
            mWebRequest = request;
        }

        @Override
        public InputStream getData() {
            // Each call returns a fresh stream, so each caller that reads opens its own
            // connection.
            return new AkaWebInputStream(mWebRequest, this);
        }

        @Override
        public String getEncoding() {
            String enc = super.getEncoding();
            if (TextUtils.isEmpty(enc)) {
                enc = "UTF-8";
            }
            return enc;
        }

        @Override
        public Map<String, String> getResponseHeaders() {
            // Before the stream has connected, the returned map holds at most the cookie entry.
            Map<String, String> headers = super.getResponseHeaders();
            if (headers == null) {
                headers = new HashMap<String, String>();
            }
            addCookiesIfNeeded(headers, mWebRequest.getUrl().toString());
            return headers;
        }
    }
}
