/*
 * Holds one immutable int value as an object.
 */
package unnamed;

public final class IntValue {

    public final int value;

    public IntValue(final int value) {
        this.value = value;
    }
}
