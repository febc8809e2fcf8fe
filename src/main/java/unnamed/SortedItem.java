/*
 * Holds a rank, a FieldType2 descriptor and two flags, and orders instances by rank through
 * compareTo. getSettings turns the descriptor into the FieldType constant with the same name. The
 * static mergeInto casts its arguments to protobuf-lite builder and message types and merges the
 * message into the builder.
 */
package unnamed;

public final class SortedItem implements Comparable {

    public final int rank;
    public final FieldType2 descriptor;
    public final boolean enabled;
    public final boolean cached;

    public SortedItem(RendererProvider rendererProvider, int rank, FieldType2 descriptor, boolean enabled, boolean cached) {
        this.rank = rank;
        this.descriptor = descriptor;
        this.enabled = enabled;
        this.cached = cached;
    }

    public static com.google.protobuf.GeneratedMessageLite.Builder mergeInto(ProtoBuilder builder, ProtoMessage message) {
        return ((com.google.protobuf.GeneratedMessageLite.Builder) builder).mergeFrom((com.google.protobuf.GeneratedMessageLite) message);
    }

    public final RendererProvider getOwner() {
        return null;
    }

    public final FieldType getSettings() {
        // FieldType2 and FieldType are two copies of the same Java-type enum (same constants).
        return FieldType.valueOf(this.descriptor.name());
    }

    public final FieldType2 getDescriptor() {
        return this.descriptor;
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        // Gives ascending rank order: rank 3 compared with rank 7 yields -4, so the first item
        // sorts earlier.
        return this.rank - ((SortedItem) obj).rank;
    }

    public final int getRank() {
        return this.rank;
    }

    public final boolean isCached() {
        return this.cached;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }
}
