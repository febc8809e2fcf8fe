package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;

import androidx.media3.exoplayer.ExoPlayer;

/**
 * Network callback of MediaSourceLoader's mode 0 (registered by ImaSamplePlayer). It keeps the
 * monitor's connected flag current. When the network comes back and the player stopped on an
 * error, playback is rebuilt on the player's main handler.
 */
public final class PlayerNetworkCallback extends ConnectivityManager.NetworkCallback {
    public final MediaSourceLoader monitor;

    public PlayerNetworkCallback(MediaSourceLoader monitor) {
        this.monitor = monitor;
    }

    @Override
    public void onAvailable(Network network) {
        boolean wasConnected = monitor.connected;
        monitor.connected = true;
        if (wasConnected) {
            return;
        }
        ImaSamplePlayer player = (ImaSamplePlayer) monitor.lock;
        if (player == null) {
            return;
        }
        player.mainHandler.post(() -> {
            ExoPlayer exoPlayer = player.player;
            if (exoPlayer != null && exoPlayer.getPlayerError() != null) {
                player.onError4();
            }
        });
    }

    @Override
    public void onLost(Network network) {
        monitor.connected = monitor.isNetworkAvailable();
    }
}
