package unnamed;

/**
 * Ordinals follow declaration order, so reordering constants changes their ordinal() values.
 */
public enum NullabilityMode {
    FORCE_FLEXIBILITY,
    NULLABLE,
    NOT_NULL;

    NullabilityMode() {
    }
}
