package unnamed;

import android.media.MediaPlayer;

import java.util.Collection;

/**
 * Buffering progress callback of the shared radio player. No controller kind shows the buffered
 * percentage.
 */
public final class PlayerBufferingListener implements MediaPlayer.OnBufferingUpdateListener {
    public final RadioPlayer radioPlayer;

    public PlayerBufferingListener(RadioPlayer radioPlayer) {
        this.radioPlayer = radioPlayer;
    }

    @Override
    public final void onBufferingUpdate(MediaPlayer mediaPlayer, int percent) {
        for (PlayerStateEntry playbackController : (Collection<PlayerStateEntry>) PlayerCommands.playerStates.values()) {
            if (playbackController != null) {
                switch (playbackController.mode) {
                }
            }
        }
    }
}
