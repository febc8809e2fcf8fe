/*
 * Runs one of several playback commands against an ImaSamplePlayer, chosen by the integer given at
 * construction, so a single Runnable class can be posted for many actions. Every case except 6
 * reads the player's ExoPlayer field at run time and does nothing when it is null, so such a
 * command posted before setup or after release is dropped. Most cases set playWhenReady; others
 * stop, restart or advance the playlist, and case 6 counts elapsed seconds.
 */
package unnamed;

import androidx.media3.exoplayer.ExoPlayer;

import java.util.Collections;
import java.util.List;

public final class PlaybackCommandRunnable implements Runnable {
    /**
     * Values 0 through 13 pick a named case; any other value falls to the default branch.
     */
    public final int commandId;
    public final ImaSamplePlayer target;

    public PlaybackCommandRunnable(ImaSamplePlayer imaSamplePlayer, int i) {
        this.commandId = i;
        this.target = imaSamplePlayer;
    }

    @Override
    public final void run() {
        ExoPlayer modelHolder2;
        int i = this.commandId;
        ImaSamplePlayer imaSamplePlayer = this.target;
        switch (i) {
            // Case 0 pauses, the same as case 13.
            case 0:
                modelHolder2 = imaSamplePlayer.player;
                if (modelHolder2 != null) {
                    modelHolder2.setPlayWhenReady(false);
                    return;
                }
                return;
            // Case 1 calls onError4 only while the player exists and is not playing an ad.
            case 1:
                modelHolder2 = imaSamplePlayer.player;
                if (modelHolder2 != null && !modelHolder2.isPlayingAd()) {
                    imaSamplePlayer.onError4();
                    return;
                }
                return;
            // Cases 2 to 5 and 10 are identical: they reapply the player's stored playRequested
            // flag.
            case 2:
                modelHolder2 = imaSamplePlayer.player;
                if (modelHolder2 != null) {
                    modelHolder2.setPlayWhenReady(imaSamplePlayer.playRequested);
                    return;
                }
                return;
            case 3:
                modelHolder2 = imaSamplePlayer.player;
                if (modelHolder2 != null) {
                    modelHolder2.setPlayWhenReady(imaSamplePlayer.playRequested);
                    return;
                }
                return;
            case 4:
                modelHolder2 = imaSamplePlayer.player;
                if (modelHolder2 != null) {
                    modelHolder2.setPlayWhenReady(imaSamplePlayer.playRequested);
                    return;
                }
                return;
            case 5:
                modelHolder2 = imaSamplePlayer.player;
                if (modelHolder2 != null) {
                    modelHolder2.setPlayWhenReady(imaSamplePlayer.playRequested);
                    return;
                }
                return;
            case 6:
                // Advances the elapsed-seconds counter by one per run while playback is not stalled.
                if (!imaSamplePlayer.playbackStalled) {
                    imaSamplePlayer.elapsedSeconds++;
                    return;
                }
                return;
            // Like case 2, but skipped while an ad is playing, so ad playback is left alone.
            case 7:
                modelHolder2 = imaSamplePlayer.player;
                if (modelHolder2 != null && !modelHolder2.isPlayingAd()) {
                    imaSamplePlayer.player.setPlayWhenReady(imaSamplePlayer.playRequested);
                    return;
                }
                return;
            // Stops the player, then calls updatePlayback with true, false and null.
            case 8:
                modelHolder2 = imaSamplePlayer.player;
                if (modelHolder2 != null) {
                    modelHolder2.stop();
                    imaSamplePlayer.updatePlayback(true, false, null);
                    return;
                }
                return;
            // The index is read before setMediaSources, because passing true resets the position
            // and would otherwise lose it. Example: at index 2, playback is replaced by the
            // eventLog source, prepared, then sought to index 3 at position 0.
            case 9:
                modelHolder2 = imaSamplePlayer.player;
                if (modelHolder2 != null) {
                    // swap in the default source, then move on to the following item
                    int index = modelHolder2.getCurrentMediaItemIndex();
                    // eventLog is a static shared source; it is wrapped in a one-element list
                    // because setMediaSources takes a list.
                    final androidx.media3.exoplayer.source.ConcatenatingMediaSource mediaItem = PlayerHelper.eventLog;
                    ExoPlayer audioSessionController = imaSamplePlayer.player;
                    // audioSessionController.verifyApplicationThread(): application-thread check internal to ExoPlayerImpl
                    final List singletonList = Collections.singletonList(mediaItem);
                    // audioSessionController.verifyApplicationThread(): application-thread check internal to ExoPlayerImpl
                    // audioSessionController.verifyApplicationThread(): application-thread check internal to ExoPlayerImpl
                    audioSessionController.setMediaSources(singletonList, true);
                    imaSamplePlayer.player.prepare();
                    int i2 = index + 1;
                    Object obj = imaSamplePlayer.player;
                    if (obj != null) {
                        // When loaderHolder is present the seek goes through it; otherwise it goes
                        // directly to ExoPlayer with the same index and position 0.
                        if (imaSamplePlayer.loaderHolder != null) {
                            imaSamplePlayer.loaderHolder.seekToPosition(i2, 0L);
                            return;
                        } else {
                            ((ExoPlayer) obj).seekTo(index + 1, 0L);
                            return;
                        }
                    }
                    return;
                }
                return;
            case 10:
                modelHolder2 = imaSamplePlayer.player;
                if (modelHolder2 != null) {
                    modelHolder2.setPlayWhenReady(imaSamplePlayer.playRequested);
                    return;
                }
                return;
            // Stops, then sets playWhenReady to true so that a later prepare starts playing at
            // once.
            case 11:
                modelHolder2 = imaSamplePlayer.player;
                if (modelHolder2 != null) {
                    modelHolder2.stop();
                    imaSamplePlayer.player.setPlayWhenReady(true);
                    return;
                }
                return;
            // Cases 12 and 13 force play and pause regardless of playRequested.
            case 12:
                modelHolder2 = imaSamplePlayer.player;
                if (modelHolder2 != null) {
                    modelHolder2.setPlayWhenReady(true);
                    return;
                }
                return;
            case 13:
                modelHolder2 = imaSamplePlayer.player;
                if (modelHolder2 != null) {
                    modelHolder2.setPlayWhenReady(false);
                    return;
                }
                return;
            // Default: sets errorPending, rewinds to position 0 in the current item, then calls
            // resume.
            default:
                modelHolder2 = imaSamplePlayer.player;
                if (modelHolder2 != null) {
                    imaSamplePlayer.errorPending = true;
                    modelHolder2.seekTo(0L);
                    imaSamplePlayer.resume();
                    return;
                }
                return;
        }
    }
}
