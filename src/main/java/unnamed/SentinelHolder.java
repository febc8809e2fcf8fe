package unnamed;

/** Shared marker object that LongSparseMap stores in a deleted slot (compared by identity). */
public final class SentinelHolder {
    public static final Object CLIP_PATH_ATTRS = new Object();

    private SentinelHolder() {
    }
}
