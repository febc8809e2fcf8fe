/*
 * Immutable holder of two long values, set once in the constructor.
 */
package unnamed;

public final class LongPair {
    public final long m1;
    public final long m2;

    public LongPair(long m1, long m2) {
        this.m1 = m1;
        this.m2 = m2;
    }
}
