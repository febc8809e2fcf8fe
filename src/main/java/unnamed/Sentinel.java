package unnamed;

/**
 * Marker object carrying a single int value.
 */
public final class Sentinel {
    public final int value;

    public Sentinel(int value) {
        this.value = value;
    }
}
