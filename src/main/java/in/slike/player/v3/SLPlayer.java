/*
 * Declares the full player contract on top of SLPlayerBase: starting media from a MediaConfig with
 * rendering objects, a start pair, tracking attributes and a status listener, then transport
 * control, position and volume queries, queue edits, live and secondary switching, and adapters
 * for speed, quality, audio and text track settings. Implementations must supply playback,
 * seeking, volume, state and current-media members. Queue, preview, simulive, recommendation and
 * mode-switch calls do nothing or return false unless overridden.
 */
package in.slike.player.v3;

import androidx.annotation.NonNull;

import in.slike.player.v3core.configs.MediaConfig;
import in.slike.player.v3core.ui.RenderingObjects;
import in.slike.player.v3core.utils.Pair;
import in.slike.player.v3core.model.RecommendVidData;
import in.slike.player.v3.analytics.TrackingAttributes;
import in.slike.player.v3core.Status;

import in.slike.player.v3.tracksetting.PlaybackQualityAdapter;
import in.slike.player.v3.tracksetting.PlaybackSpeedAdapter;
import in.slike.player.v3.tracksetting.UpdateSettingsListener;
import in.slike.player.v3.tracksetting.AudioTrackAdapter;
import in.slike.player.v3.tracksetting.TextTrackAdapter;
import in.slike.player.v3core.IMediaStatus;

import java.util.ArrayList;

@SuppressWarnings("all")
public interface SLPlayer extends SLPlayerBase {

    void playMedia(MediaConfig config, RenderingObjects playerConfig, Pair<Integer, Long> position, TrackingAttributes gaEvent, IMediaStatus listener);

    default void playSimulive(MediaConfig config) {}

    default void playPreview(MediaConfig config, RenderingObjects playerConfig, Long waterMark, Long midDuration, Pair<Integer, Long> replayMarker, IMediaStatus listener) {
    }

    void restart();

    void retry();

    void play();

    void pause();

    void stop();

    long getPosition();

    long getBufferedPosition();

    long getDuration();

    void seekTo(long time);

    void setVolume(int vol);

    int getVolume();

    /**
     * isMuted reports false and mute does nothing unless overridden, so a player without both
     * overrides cannot be muted through this interface.
     */
    default boolean isMuted() {return false;}

    default void mute(boolean val) {}

    default void addToQueue(@NonNull MediaConfig config) {}

    default void addToQueue(int index, @NonNull MediaConfig config) {}

    default void removeFromQueueByID(@NonNull String id) {}

    int getState();

    Status getLastStatus();

    MediaConfig getCurrent();

    int getPlayerType();

    /**
     * Both switches return false unless overridden, and callers get no switch from such a player.
     */
    default boolean switchToSecondary() {return false;}

    default boolean switchToLive() {return false;}

    default void updateChapterPlayback(String url) {}

    default void setRecommendData(ArrayList<RecommendVidData> recoList) {}

    default void onRecommendClick(RecommendVidData event) {}

    default void setRenderingObject(RenderingObjects config) {}

    default void setCurrentPlayerAR() {}

    default void seekToEdge() {}

    /**
     * Called by the controls after every status update; players with nothing to redraw ignore it.
     */
    default void refresh() {}

    /** Whether an ad is on screen now; the controls stay hidden while it is. */
    default boolean isShowingAd() {return false;}

    /** Whether the poster image may be shown over this player. */
    default boolean canShowPoster() {return true;}

    /**
     * Each adapter getter returns null unless overridden, so callers building settings menus must
     * handle a null adapter.
     */
    default PlaybackSpeedAdapter getPlaybackSpeedAdapter(UpdateSettingsListener listener) {return null;}

    default PlaybackQualityAdapter getPlaybackQualityAdapter(UpdateSettingsListener listener) {return null;}

    default AudioTrackAdapter getAudioTrackSelectionAdapter(UpdateSettingsListener listener) {return null;}

    default TextTrackAdapter getTextTrackAdapter(UpdateSettingsListener listener) {return null;}
}
