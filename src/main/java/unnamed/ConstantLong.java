/*
 * Supplies one fixed long through LongValueSource; getValue returns value for every kind, so kind
 * never changes the result.
 */
package unnamed;

public final class ConstantLong implements LongValueSource {
    public final int kind;
    public final long value;

    public ConstantLong(long value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final long getValue() {
        switch (this.kind) {
            case 0:
                return this.value;
            default:
                return this.value;
        }
    }
}
