/*
 * Callback that receives two byte arrays together in one consume call.
 */
package unnamed;

public interface BytePairCallback {
    void consume(byte[] first, byte[] second);
}
