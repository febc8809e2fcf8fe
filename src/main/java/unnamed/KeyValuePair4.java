/*
 * Immutable name and value string pair, with one shared Analytics2 instance created when the class
 * initializes.
 */
package unnamed;

public final class KeyValuePair4 {
    public static final Analytics2 defaultFormatter = new Analytics2(22);
    public final String name;
    public final String value;

    public KeyValuePair4(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
