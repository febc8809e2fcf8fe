/*
 * Static guard that throws an index-out-of-bounds error when toIndex exceeds size; toIndex equal
 * to size passes.
 */
package unnamed;

public class RangeChecks {
    public RangeChecks() {}

    public static final void checkToIndex(int toIndex, int size) {
        if (toIndex > size) {
            ThrowSupport.throwIndexOutOfBounds(StringConcatUtils.concatIntPairsWithTail(toIndex, size, "toIndex (", ") is greater than size (", ")."));
        }
    }

    public RangeChecks(int i) {}
}
