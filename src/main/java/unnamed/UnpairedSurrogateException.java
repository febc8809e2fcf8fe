/*
 * Signals an unpaired surrogate, with a message built from the index and length passed in.
 */
package unnamed;

public final class UnpairedSurrogateException extends IllegalArgumentException {
    public UnpairedSurrogateException(int index, int length) {
        super(StringConcatUtils.concatIntPairs(index, length, "Unpaired surrogate at index ", ""));
    }
}
