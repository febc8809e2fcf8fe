package unnamed;

/**
 * Id, digest and lifetimes (created, expires, refresh; epoch millis) of a stored program bundle,
 * built through a Builder whose instance the static setters change.
 */
public final class ProgramMetadata {
    private String id = "";
    private String digest = "";
    private long createdAt;
    private long expiresAt;
    private long refreshAt;

    public String getId() { return id; }
    public String getDigest() { return digest; }
    public long getCreatedAt() { return createdAt; }
    public long getExpiresAt() { return expiresAt; }
    public long getRefreshAt() { return refreshAt; }

    public static Builder newBuilder() { return new Builder(); }

    public static void setId(ProgramMetadata metadata, String id) { metadata.id = id; }
    public static void setDigest(ProgramMetadata metadata, String digest) { metadata.digest = digest; }
    public static void setCreatedAt(ProgramMetadata metadata, long time) { metadata.createdAt = time; }
    public static void setExpiresAt(ProgramMetadata metadata, long time) { metadata.expiresAt = time; }
    public static void setRefreshAt(ProgramMetadata metadata, long time) { metadata.refreshAt = time; }

    public static final class Builder {
        public ProgramMetadata instance = new ProgramMetadata();
        private boolean built;

        /** After build() the metadata is handed out, so the next change starts from a copy. */
        public void ensureMutable() {
            if (built) {
                ProgramMetadata copy = new ProgramMetadata();
                copy.id = instance.id;
                copy.digest = instance.digest;
                copy.createdAt = instance.createdAt;
                copy.expiresAt = instance.expiresAt;
                copy.refreshAt = instance.refreshAt;
                instance = copy;
                built = false;
            }
        }

        public ProgramMetadata build() {
            built = true;
            return instance;
        }
    }
}
