/*
 * Implements LongValueSource by returning the value fixed at construction on every call.
 */
package unnamed;

public final class ConstantLongProvider implements LongValueSource {
    public final long value;

    @Override
    public final long getValue() {
        return this.value;
    }

    public ConstantLongProvider(long j) {
        this.value = j;
    }
}
