/*
 * Illegal-argument error whose message reports the index of an unpaired surrogate together with a
 * length.
 */
package unnamed;

public final class UnpairedSurrogateException2 extends IllegalArgumentException {
    public UnpairedSurrogateException2(int index, int length) {
        super(StringConcatUtils.concat(index, length, "Unpaired surrogate at index ", " of "));
    }
}
