/*
 * Wraps one string in a final field, alongside a static constant built by Integer.toString in
 * radix 36.
 */
package unnamed;

public final class KeyedString {
    public static final String ZERO_KEY = Integer.toString(0, 36);
    public final String value;

    public KeyedString(String str) {
        this.value = str;
    }
}
