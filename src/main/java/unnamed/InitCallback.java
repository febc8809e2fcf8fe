package unnamed;

import in.slike.player.v3core.utils.SAException;

/**
 * Result of the video SDK's initialisation: the loaded stream config, or the error that stopped
 * it (StreamLoader.initialize calls onComplete). Implementers name the method onComplete,
 * onInitialized or onTraceComplete; each default passes on to the next name, so an implementer
 * overrides one of them.
 */
public interface InitCallback {

    default void onComplete(AdRequestConfig config, SAException error) {
        onInitialized(config, error);
    }

    default void onInitialized(AdRequestConfig config, SAException error) {
        onTraceComplete(config, error);
    }

    default void onTraceComplete(AdRequestConfig config, SAException error) {
        onComplete(config, error);
    }
}
