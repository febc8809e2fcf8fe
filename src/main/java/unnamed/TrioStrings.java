/*
 * A mutable holder for three strings, a label, a key and a value, with no behaviour of its own.
 */
package unnamed;

public final class TrioStrings {
    public String label;
    public String key;
    public String value;
}
