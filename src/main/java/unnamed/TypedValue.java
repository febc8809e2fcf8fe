/*
 * Wraps a string value and always reports the fixed type code 1852994675.
 */
package unnamed;

public final class TypedValue implements Typed {
    public final String value;

    public TypedValue(String value) {
        this.value = value;
    }

    @Override
    public final int getType() {
        return 1852994675;
    }
}
