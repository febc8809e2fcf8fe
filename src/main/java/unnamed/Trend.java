package unnamed;

/**
 * Ordinals follow this order, so reordering changes ordinal().
 */
public enum Trend {
    UP,
    DOWN,
    NEUTRAL;

    public static final MergedCompanion lookup = new MergedCompanion(4);
}
