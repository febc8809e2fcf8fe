package unnamed;

/**
 * Turns one value into another (e.g. a metric into its serialized bytes).
 */
public interface ValueTransformer {
    Object apply(Object obj);
}
