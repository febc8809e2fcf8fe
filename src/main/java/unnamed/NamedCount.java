/*
 * Mutable holder pairing a name with a count; they start as null and zero.
 */
package unnamed;

public final class NamedCount {
    public String name;
    public int count;
}
