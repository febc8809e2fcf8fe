package unnamed;

import in.slike.player.v3core.utils.SAException;

/**
 * Receives the result of a stream load: the loaded stream with a null error, or a null stream with
 * the error that stopped the load (for example 409 for an invalid media id or 410 when user
 * authentication failed).
 */
public interface MediaErrorCallback {
    void onResult(MediaConfig stream, SAException error);
}
