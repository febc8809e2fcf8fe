package unnamed;

/**
 * Two modes: DEFAULT has ordinal 0 and NO_SCALE has ordinal 1.
 */
public enum ScaleMode2 {
    DEFAULT,
    NO_SCALE
}
