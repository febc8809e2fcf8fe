package unnamed;

import in.slike.player.v3core.ui.RenderingObjects;
import in.slike.player.v3core.IMediaStatus;
import in.slike.player.v3core.configs.MediaConfig;

/**
 * The ad side of a player: loads an ad for a track into the player's container, tells whether
 * an ad session is running, decides whether a mid-roll is due and which cue point fired, and
 * follows the player's start/stop, pause/resume and progress. Implemented by ImaAdManager.
 */
public interface AdsController3 {

    boolean isSessionActive();

    void onVisibilityChanged(boolean z);

    void onStart();

    void onStop();

    void updateTimer(TaskHolder holder);

    void pause();

    int findAdIndex(long position, long[] adPositions, boolean[] adPlayedStatus);

    void resume();

    boolean shouldShowAd(int type, long delayMs, long publisherDelayMs);

    void release();

    void requestAd(MediaConfig config, RenderingObjects playerConfig, int POS_MID, long delayMs, IMediaStatus listener, ResultCallback9 finalCallback);
}
