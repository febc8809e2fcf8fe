package unnamed;

/**
 * Supplies a long value on demand.
 */
public interface LongValueSource {
    long getValue();
}
