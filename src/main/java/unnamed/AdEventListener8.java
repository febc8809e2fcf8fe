package unnamed;

import in.slike.player.v3core.AdsStatus;

import in.slike.player.v3core.utils.SAException;

import in.slike.player.v3core.configs.MediaConfig;

import android.app.PendingIntent;

import java.util.ArrayList;

/**
 * Player callbacks, all optional: each void default does nothing, and each value default returns
 * null.
 */
public interface AdEventListener8 {
    default void onStatus(int code, PlayerStatus status) {
    }

    default void onCues(Object cues) {
    }

    default void onPlayerReady(boolean vastReady) {
    }

    default void onMute(boolean mute) {
    }

    default void onVolumeChanged(float volume) {
    }

    /**
     * Null means there is no ad cue for this config, type and position in milliseconds.
     */
    default AdCue onAdFor(MediaConfig config, int type, long currentPosMs) {
        return null;
    }

    default PendingIntent onPendingIntent(MediaConfig config) {
        return null;
    }

    default Padding onPolicyConfig(MediaConfig config) {
        return null;
    }

    default AdRequestParams2 getAuthToken(MediaConfig config) {
        return null;
    }

    default AdRequestParams2 onContainerRequired() {
        return null;
    }

    default void recommendData(ArrayList related) {
    }

    default void onError(SAException error) {
    }

    default void onAdStatus(AdsStatus status) {
    }

    default void onPromptScreenShow() {
    }

    /**
     * Null means no custom message for this code.
     */
    default String getMsgForID(int code) {
        return null;
    }

    default void onVideoSizeChanged(int width, int height, int rotation, float pixelRatio) {
    }
}
