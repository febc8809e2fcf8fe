/*
 * An immutable pair of two strings, fixed at construction and read directly.
 */
package unnamed;

public final class KeyValuePair3
{

    public final String key;
    public final String value;

    public KeyValuePair3(String key, String value)
    {
        this.key = key;
        this.value = value;
    }
}
