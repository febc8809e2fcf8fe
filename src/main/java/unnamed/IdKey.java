package unnamed;

/**
 * Key whose equality depends only on kind and timestamp. The label does not affect equality, so
 * two keys that differ only in label are equal.
 */
public final class IdKey {
    public final String label;
    public final int kind;
    public final long timestamp;

    public IdKey(int kind, long timestamp, String label) {
        this.timestamp = timestamp;
        this.label = label;
        this.kind = kind;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj != null && (obj instanceof IdKey) && ((IdKey) obj).timestamp == this.timestamp && ((IdKey) obj).kind == this.kind;
    }

    @Override
    public final int hashCode() {
        // The timestamp is truncated to its low 32 bits. This agrees with equals, because equal
        // keys always share a timestamp.
        return (int) this.timestamp;
    }
}
