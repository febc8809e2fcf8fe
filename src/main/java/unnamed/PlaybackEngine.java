/*
 * Defines the contract for a media playback engine. Loading, stopping, seeking, position, state
 * and basic play and pause are abstract. Most other operations have defaults that do nothing,
 * return null, return false or, for isLoading, return true, so an engine overrides only what it
 * supports. Callers must therefore allow for null track-setting adapters and for calls that have
 * no effect.
 */
package unnamed;

import in.slike.player.v3.analytics.TrackingAttributes;

import in.slike.player.v3core.ui.RenderingObjects;

import in.slike.player.v3core.IMediaStatus;

import in.slike.player.v3core.utils.Pair;

import in.slike.player.v3core.configs.MediaConfig;

import java.util.ArrayList;

public interface PlaybackEngine extends PlayerController {
    /**
     * Takes the media config, rendering objects, a Pair, tracking attributes and a status listener
     * in a single call. Each engine must implement it.
     */
    void load(MediaConfig MediaConfig, RenderingObjects RenderingObjects, Pair Pair, TrackingAttributes trackingAttributes, IMediaStatus IMediaStatus);

    /**
     * Defaults to true, unlike the state checks further down that default to false. An engine that
     * does not override it always reports that it is loading.
     */
    default boolean isLoading() {
        return true;
    }

    default void prepare(MediaConfig slikeConfig, RenderingObjects format2, Pair adRequestParams, IMediaStatus adEventListener) {
    }

    default void release() {
    }

    default void setListener(AnalyticsListener2 analyticsListener) {
    }

    default void setPlayWhenReady(boolean playWhenReady) {
    }

    default void setQueue(ArrayList queue) {
    }

    void stop2();

    /**
     * All four track-setting adapters default to null, so callers must handle engines that offer
     * no track or sample selection.
     */
    default SubSettingAdapter createTrackSelection(in.slike.player.v3.tracksetting.UpdateSettingsListener callbackAdapter) {
        return null;
    }

    default SubSettingAdapter getTrackFormat(in.slike.player.v3.tracksetting.UpdateSettingsListener callbackAdapter) {
        return null;
    }

    default ContentListAdapter getSampleStream(in.slike.player.v3.tracksetting.UpdateSettingsListener callbackAdapter) {
        return null;
    }

    default ContentListAdapter getTrackGroup(in.slike.player.v3.tracksetting.UpdateSettingsListener callbackAdapter) {
        return null;
    }

    MediaConfig getTimeline();

    void seekTo(long j);

    long getBufferedPosition();

    long getDuration();

    int getPlayerType();

    long getPosition();

    int getState();

    void pause();

    void play();

    /**
     * The state queries default to false, so an engine that does not override them never reports
     * being ready, ended, paused or seeking.
     */
    default boolean isReady() {
        return false;
    }

    default boolean isEnded() {
        return false;
    }

    default boolean isPaused() {
        return false;
    }

    default boolean isSeeking() {
        return false;
    }

    void onError4();

    void onPrepared2();

    /**
     * Engine slots that only some engines fill; the rest keep these neutral defaults. isActive is
     * the controller's name for attach.
     */
    default boolean attach(IMediaStatus listener) {
        return false;
    }

    @Override
    default boolean isActive(IMediaStatus listener) {
        return attach(listener);
    }

    @Override
    default void reset() {
    }

    @Override
    default void stop() {
    }

    default void onDetach() {
    }

    default void detachSurface() {
    }

    default void resume() {
    }

    default void restart() {
    }

    default void suspend() {
    }

    default void fastForward() {
    }

    default void showEnded() {
    }

    default void play2() {
    }

    default void pause2() {
    }

    /**
     * Defaults to false, and setPlayWhenReady above ignores its argument by default, so the two
     * stay consistent for engines that override neither.
     */
    default boolean getPlayWhenReady() {
        return false;
    }

    default boolean isMuted() {
        return false;
    }

    default void requestAd(AdResultCallback resultCallback) {
    }

    default void startAd() {
    }

    default void stopAd() {
    }

    default void refresh() {
    }
}
