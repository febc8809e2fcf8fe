/*
 * Callback that delivers two byte arrays together in a single call.
 */
package unnamed;

public interface PairReadyListener {
    void onPairReady(byte[] pair1, byte[] pair2);
}
