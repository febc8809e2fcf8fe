package unnamed;

import android.media.MediaPlayer;

import java.util.Collection;

/**
 * Info callback of the shared radio player. No controller kind reacts to info events, so the info
 * is reported as unhandled.
 */
public final class PlayerInfoListener implements MediaPlayer.OnInfoListener {
    public final RadioPlayer radioPlayer;

    public PlayerInfoListener(RadioPlayer radioPlayer) {
        this.radioPlayer = radioPlayer;
    }

    @Override
    public final boolean onInfo(MediaPlayer mediaPlayer, int what, int extra) {
        for (PlayerStateEntry playbackController : (Collection<PlayerStateEntry>) PlayerCommands.playerStates.values()) {
            if (playbackController != null) {
                switch (playbackController.mode) {
                }
            }
        }
        return false;
    }
}
