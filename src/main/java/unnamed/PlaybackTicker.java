/*
 * Task run against a MediaPlaybackController. Action 0 clears loadStarted. Any other action is a
 * playback tick that only acts while the player is playing: it enables the container at position
 * 0, advances the position by 1000 when prepared, and reports state 5. Once position reaches
 * duration, it stops the player and the position timer and reports states 14 then 12.
 */
package unnamed;

import android.media.MediaPlayer;

public final class PlaybackTicker implements Runnable {
    public final int action;
    public final MediaPlaybackController player;

    public PlaybackTicker(MediaPlaybackController mediaPlaybackController, int i) {
        this.action = i;
        this.player = mediaPlaybackController;
    }

    @Override
    public final void run() {
        MediaPlaybackController mediaPlaybackController = this.player;
        switch (action) {
            case 0:
                mediaPlaybackController.loadStarted = false;
                return;
            default:
                if (mediaPlaybackController.mediaPlayer.isPlaying()) {
                    // The container is enabled only on a tick that starts from position 0.
                    if (mediaPlaybackController.position == 0) {
                        mediaPlaybackController.container.setEnabled(true);
                    }
                    if (mediaPlaybackController.prepared) {
                        // position does not move unless prepared is set; for example, with
                        // duration 3000 and starting at 0, the third prepared tick reaches 3000
                        // and ends playback.
                        mediaPlaybackController.position += 1000L;
                    }
                    mediaPlaybackController.notifyState(5);
                    mediaPlaybackController.playbackState = 5;
                    // Using >= means a position that overshoots duration still ends playback.
                    if (mediaPlaybackController.position >= mediaPlaybackController.duration) {
                        MediaPlayer mediaPlayer = mediaPlaybackController.mediaPlayer;
                        if (mediaPlayer != null) {
                            mediaPlayer.stop();
                        }
                        // The timer is stopped so no further ticks arrive; playbackState stays at
                        // 14 even though 12 is reported last.
                        mediaPlaybackController.stopPositionTimer();
                        mediaPlaybackController.notifyState(14);
                        mediaPlaybackController.notifyState(12);
                        mediaPlaybackController.playbackState = 14;
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
