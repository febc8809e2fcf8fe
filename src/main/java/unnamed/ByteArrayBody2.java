/*
 * Request body backed by an in-memory byte array. The constructor fixes the media type and byte
 * length once, and the overrides return those values and the same array reference that was passed
 * in.
 */
package unnamed;

public final class ByteArrayBody2 extends ByteSerializable {
    public final Object data;
    public final MediaType3 contentType;
    public final long length;

    public ByteArrayBody2(MediaType3 mediaType3, Object obj) {
        this.data = obj;
        // A null media type falls back to StandardMediaTypes.BINARY.
        if (mediaType3 == null) {
            mediaType3 = StandardMediaTypes.GENERIC;
            mediaType3 = StandardMediaTypes.BINARY;
        }
        this.contentType = mediaType3;
        // obj must be a byte[]; any other type throws ClassCastException here, during
        // construction.
        this.length = ((byte[]) obj).length;
    }

    @Override
    public final Long contentLength() {
        return this.length;
    }

    @Override
    public final MediaType3 contentType() {
        return this.contentType;
    }

    @Override
    public final byte[] toBytes() {
        return (byte[]) data;
    }
}
