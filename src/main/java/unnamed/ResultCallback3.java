/*
 * Two-outcome callback; implementers receive onReady or onFailure, with no payload.
 */
package unnamed;

public interface ResultCallback3 {
    void onReady();

    void onFailure();
}
