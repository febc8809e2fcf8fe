/*
 * A response body that reports a stored media type and length but cannot be read. Asking for its
 * byte source always throws `IllegalStateException`.
 */
package unnamed;

public final class ConvertedResponseBody extends BaseResource {
    public final BodyMediaType contentType;
    public final long contentLength;

    public ConvertedResponseBody(BodyMediaType mediaType, long j) {
        this.contentType = mediaType;
        this.contentLength = j;
    }

    @Override
    public final long contentLength() {
        return this.contentLength;
    }

    @Override
    public final BodyMediaType contentType() {
        return this.contentType;
    }

    @Override
    public final BufferedByteSource source() {
        throw new IllegalStateException("Cannot read raw response body of a converted body.");
    }
}
