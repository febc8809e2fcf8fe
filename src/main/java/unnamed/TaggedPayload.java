/*
 * Immutable pairing of an int code with a Serializable payload; the marker constructor argument is
 * not stored.
 */
package unnamed;

import java.io.Serializable;

public final class TaggedPayload {

    public final int code;
    public final Serializable payload;

    public TaggedPayload(int code, Serializable payload, ConstructorMarker marker) {
        this.code = code;
        this.payload = payload;
    }
}
