/*
 * Describes a simple video player in the ads package: transport calls, whole-number duration,
 * position and volume queries, toggles for the playback controls, and PlayerCallback registration
 * for play, pause, resume, complete and error notices.
 */
package in.slike.player.v3.ads;

import in.slike.player.v3core.ui.AspectRatioFrameLayout;

import org.jetbrains.annotations.Nullable;

public interface VideoPlayer {

    /**
     * Does nothing unless overridden; all three arguments may be null.
     */
    default void setVideoPath(@Nullable String url, @Nullable Object module, @Nullable AspectRatioFrameLayout container){

    }

    void play();

    void pause();

    void resume();

    void stopPlayback();

    int getDuration();

    int getCurrentPosition();

    void seekTo(int position);

    int getVolume();

    void addPlayerCallback(PlayerCallback callback);

    void removePlayerCallback(PlayerCallback callback);

    void enablePlaybackControls(int duration);

    void disablePlaybackControls();

    public interface PlayerCallback {
        void onPlay();

        void onPause();

        void onResume();

        void onComplete();

        void onError();
    }
}
