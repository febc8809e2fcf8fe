/*
 * MediaPlayer error callback that visits every non-null entry in PlayerCommands.playerStates when
 * the player reports an error.
 */
package unnamed;

import android.media.MediaPlayer;

import java.util.Collection;

public final class PlayerErrorListener implements MediaPlayer.OnErrorListener {
    public final RadioPlayer radioPlayer;

    public PlayerErrorListener(RadioPlayer radioPlayer) {
        this.radioPlayer = radioPlayer;
    }

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int i, int i2) {
        for (PlayerStateEntry playbackController : (Collection<PlayerStateEntry>) PlayerCommands.playerStates.values()) {
            if (playbackController != null) {
                // No controller kind reacts to the error; the error is reported as unhandled.
                switch (playbackController.mode) {
                }
            }
        }
        // Under the MediaPlayer contract, returning false makes the player go on to call its
        // completion listener.
        return false;
    }
}
