package com.talsano.surveys.infrastructure.network;

import java.net.URI;

/**
 * One request for TalsanoHttpClient: the target URI, the JSON body (null or empty for none) and
 * the HTTP method.
 */
public class URLRequest {

    private final URI url;
    private final String body;
    private final String method;

    public URLRequest(URI url, String body, String method) {
        this.url = url;
        this.body = body;
        this.method = method;
    }

    public URI getUrl() {
        return url;
    }

    public String getBody() {
        return body;
    }

    public String getMethod() {
        return method;
    }
}
