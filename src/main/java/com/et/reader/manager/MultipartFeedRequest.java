package com.et.reader.manager;

import com.android.volley.Response;

import java.io.UnsupportedEncodingException;

/**
 * FeedRequest whose body is a multipart/form-data text built by the caller. Parts must be
 * separated with BOUNDARY, which is sent in the content type.
 */
public class MultipartFeedRequest extends FeedRequest {

    public static final String BOUNDARY = "----FeedRequestBoundary";
    private static final String MULTIPART_CONTENT_TYPE = "multipart/form-data; boundary=" + BOUNDARY;

    private String body;

    public MultipartFeedRequest(int method, String url, Class<?> className, Response.Listener<Object> listener,
                                Response.ErrorListener errorListener) {
        super(method, url, className, listener, errorListener);
    }

    public void setBody(String body) {
        this.body = body;
    }

    /** The body as UTF-8 bytes; null (no body) when none was set. */
    @Override
    public byte[] getBody() {
        try {
            return body == null ? null : body.getBytes(PROTOCOL_CHARSET);
        } catch (UnsupportedEncodingException e) {
            return null;
        }
    }

    @Override
    public String getBodyContentType() {
        return MULTIPART_CONTENT_TYPE;
    }
}
