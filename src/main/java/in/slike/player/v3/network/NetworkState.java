package in.slike.player.v3.network;

/**
 * Load state of a paged listing: loading, loaded, loaded but empty, failed for lack of network,
 * or failed otherwise.
 */
public enum NetworkState {
    LOADING,
    LOADED,
    EMPTY,
    NETWORK_ERROR,
    ERROR
}
