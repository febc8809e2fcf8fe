package in.slike.player.v3.player;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.media3.common.Player;
import androidx.media3.session.MediaSession;

/**
 * Holds the player's media3 MediaSession: the session is replaced when a new player is prepared
 * and released with the player.
 */
public class MediaSessionHandler {
    public final Context context;
    @Nullable
    public MediaSession mediaSession;

    public MediaSessionHandler(Context context) {
        this.context = context;
    }

    @Nullable
    public MediaSession getMediaSession() {
        return mediaSession;
    }

    public void setMediaSession(@Nullable MediaSession mediaSession) {
        this.mediaSession = mediaSession;
    }

    /** Points the session at player; does nothing without a session or player. */
    public void setPlayer(@Nullable Player player) {
        if (mediaSession != null && player != null) {
            mediaSession.setPlayer(player);
        }
    }

    public void release() {
        if (mediaSession != null) {
            mediaSession.release();
            mediaSession = null;
        }
    }
}
