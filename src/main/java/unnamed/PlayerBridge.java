package unnamed;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge;

/**
 * Holder for the YouTube player bridge's owner (the library keeps it private): TaskRunner kinds 11
 * to 15 hand each owner listener the owner's player and the new value.
 */
public final class PlayerBridge {
    public final YouTubePlayerBridge.YouTubePlayerBridgeCallbacks owner;

    public PlayerBridge(YouTubePlayerBridge.YouTubePlayerBridgeCallbacks owner) {
        this.owner = owner;
    }
}
