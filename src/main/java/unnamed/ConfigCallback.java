package unnamed;

import in.slike.player.v3core.configs.PlayerConfig;

/**
 * Receives the player config once ConfigLoadRunnable has parsed it; error is null on success.
 */
public interface ConfigCallback {
    void onResult(PlayerConfig config, Object error);
}
