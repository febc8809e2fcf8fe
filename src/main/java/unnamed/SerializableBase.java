package unnamed;

/**
 * Base of outgoing request bodies. The length and the media type are unknown (null) unless a
 * subclass reports them.
 */
public abstract class SerializableBase {

    public Long contentLength() {
        return null;
    }

    public Object contentType() {
        return null;
    }
}
