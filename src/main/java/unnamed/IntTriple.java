/*
 * Mutable holder of three ints, all zero after either constructor.
 */
package unnamed;

public final class IntTriple {
    public int first;
    public int second;
    public int third;

    public IntTriple() {
        first = 0;
        second = 0;
        third = 0;
    }

    public IntTriple(int marker) {}
}
