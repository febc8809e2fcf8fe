/*
 * Exception whose message gives second as the index and first after "of".
 */
package unnamed;

public final class UnpairedSurrogateException4 extends IllegalArgumentException {
    public UnpairedSurrogateException4(int first, int second) {
        super("Unpaired surrogate at index " + second + " of " + first);
    }
}
