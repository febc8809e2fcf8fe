/*
 * Pairs a ValueEntry with an int length; toString prints both.
 */
package unnamed;

public final class LengthPrefixedValue {
    public ValueEntry value;
    public int length;

    @Override
    public final String toString() {
        return value.toString() + " length: " + length;
    }
}
