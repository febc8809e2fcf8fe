/*
 * Holds one value and returns it unchanged from getValue, passing 20 and 3 to the base
 * constructor.
 */
package unnamed;

public final class ValueWrapper extends ValueHolderBase {
    public final Object value;

    public ValueWrapper(Object value) {
        super(20, 3);
        this.value = value;
    }

    @Override
    public final Object getValue() {
        return value;
    }
}
