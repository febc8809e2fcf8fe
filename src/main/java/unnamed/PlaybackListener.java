/*
 * Callback contract for a player. Implementers must handle ad loading, video size changes,
 * completion, ad status and errors. The start, pause, resume, mute, play-when-ready, release and
 * stall hooks default to doing nothing, and canSkip defaults to false.
 */
package unnamed;

import in.slike.player.v3.SLPlayer;

import in.slike.player.v3core.Status;

import in.slike.player.v3core.AdsStatus;

import in.slike.player.v3core.utils.SAException;

import in.slike.player.v3core.configs.MediaConfig;

public interface PlaybackListener {
    default void onStart() {
    }

    default void onPause() {
    }

    default boolean canSkip() {
        return false;
    }

    default void onPlayWhenReadyChanged(boolean playWhenReady) {
    }

    default void onResume() {
    }

    default void onMuteChanged(boolean muted) {
    }

    default void onReleased() {
    }

    default void onStalled() {
    }

    void onAdLoaded(MediaConfig config, SLPlayer engine);

    void onVideoSizeChanged(Status playerStatus);

    void onComplete();

    void onAdStatus(AdsStatus adsStatus);

    void onError(SAException exception);
}
