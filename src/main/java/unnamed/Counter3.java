/*
 * Holds a single mutable int count, which starts at zero.
 */
package unnamed;

public final class Counter3 {
    public int count;
}
