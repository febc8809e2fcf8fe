/*
 * RequestBody that reports a fixed media type while leaving length and body bytes to the wrapped
 * body.
 */
package unnamed;

import java.io.IOException;

import unnamed.MediaType;
import unnamed.RequestBody;
import unnamed.BufferedSink;

public final class ForcedContentTypeBody extends RequestBody {
    public final RequestBody delegate;
    public final MediaType contentType;

    public ForcedContentTypeBody(RequestBody requestBody, MediaType mediaType) {
        this.delegate = requestBody;
        this.contentType = mediaType;
    }

    @Override // unnamed.RequestBody
    public final long contentLength() throws IOException {
        return this.delegate.contentLength();
    }

    @Override // unnamed.RequestBody
    public final MediaType contentType() {
        // Returns the media type given at construction, regardless of what the delegate would
        // report.
        return this.contentType;
    }

    @Override // unnamed.RequestBody
    public final void writeTo(BufferedSink bufferedSink) throws IOException {
        this.delegate.writeTo(bufferedSink);
    }
}
