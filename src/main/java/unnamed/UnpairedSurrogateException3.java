/*
 * Exception for an unpaired surrogate; StringConcatUtils builds its message from the two int
 * arguments.
 */
package unnamed;

public final class UnpairedSurrogateException3 extends IllegalArgumentException {
    public UnpairedSurrogateException3(final int i, final int i2) {
        super(StringConcatUtils.concatIntPairs(i, i2, "Unpaired surrogate at index ", ""));
    }
}
