package unnamed;

/**
 * Shared value whose DEFAULT instance implementers of SharedConstants inherit.
 */
public final class SharedValue {
    public static final SharedValue DEFAULT = new SharedValue();

    private SharedValue() {
    }
}
