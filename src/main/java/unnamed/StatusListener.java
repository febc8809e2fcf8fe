/*
 * Callback interface with one method for a connection being made and one for it being lost.
 */
package unnamed;

public interface StatusListener {
    void onConnected();

    void onDisconnected();
}
