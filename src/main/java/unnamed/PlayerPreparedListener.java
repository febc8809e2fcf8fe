package unnamed;

import android.media.MediaPlayer;

/**
 * Called when the asynchronous prepare started by RadioPlayer.setDataSourceAndPrepare finishes:
 * clears the preparing flag, starts the stream and tells the player screen that playback started.
 */
public final class PlayerPreparedListener implements MediaPlayer.OnPreparedListener {
    public final RadioPlayer radioPlayer;

    public PlayerPreparedListener(RadioPlayer radioPlayer) {
        this.radioPlayer = radioPlayer;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        this.radioPlayer.preparing = false;
        try {
            mediaPlayer.start();
        } catch (IllegalStateException e) {
            return;
        }
        PlaybackListener2 listener = PlayerCommands.getPlayerActivityListener();
        if (listener != null) {
            listener.onPlaybackStarted();
        }
    }
}
