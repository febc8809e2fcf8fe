package unnamed;

/**
 * Key handler that also exposes a single value of unspecified type.
 */
public interface ValueProvider5 extends KeyHandlerBase {
    Object getValue();
}
