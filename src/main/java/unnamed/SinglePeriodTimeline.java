/*
 * Snapshots the player's current media item as a timeline with exactly one window and one period,
 * copying seekability, placeholder state, live configuration and duration at construction.
 * getWindow and getPeriod ignore the index, fill the caller's output object with the shared
 * PERIOD_UID and return that same object.
 */
package unnamed;

import androidx.media3.common.AdPlaybackState;
import androidx.media3.common.MediaItem;
import androidx.media3.session.PlayerWrapper;

public final class SinglePeriodTimeline extends Timeline2 {
    public static final Object PERIOD_UID = new Object();
    public final MediaItem mediaItem;
    public final androidx.media3.common.MediaItem.LiveConfiguration manifest;
    public final long  durationUs;
    public final boolean isSeekable;
    public final boolean  isPlaceholder;
    public final boolean  isDynamic;

    public SinglePeriodTimeline(PlayerWrapper playerWrapper) {
        mediaItem = playerWrapper.getCurrentMediaItem();
        isSeekable = playerWrapper.isCurrentMediaItemSeekable();
        isPlaceholder = playerWrapper.isCurrentMediaItemPlaceholder();
        // True only when the player's timeline is non-empty and its current window is a
        // placeholder; both getters later write it over the output's isPlaceholder.
        isDynamic = !playerWrapper.getTimeline().isEmpty() && playerWrapper.getTimeline().getWindow(playerWrapper.getCurrentWindowIndex(), new unnamed.Window2(), 0L).isPlaceholder;
        // Unset live configuration when the player reports a manifest, otherwise null.
        manifest = playerWrapper.hasManifest() ? MediaItem.LiveConfiguration.UNSET : null;
        durationUs = MathUtils2.toDurationUs(playerWrapper.getDuration());
    }

    @Override
    public int getIndexOfPeriod(final Object uid) {
        // Matches by identity, so only PERIOD_UID itself maps to index 0.
        return PERIOD_UID == uid ? 0 : -1;
    }

    @Override
    public AdPeriod getPeriod(final int periodIndex, AdPeriod outPeriod, final boolean i) {
        AdPlaybackState adPlaybackState = AdPlaybackState.NONE;
        outPeriod.populate(PERIOD_UID, PERIOD_UID, 0, durationUs, 0L, adPlaybackState, false);

        outPeriod.isPlaceholder = isDynamic;
        return outPeriod;
    }

    @Override
    public int getPeriodCount() {
        return 1;
    }

    @Override
    public Object getUidOfPeriod(final int periodIndex) {
        return PERIOD_UID;
    }

    @Override
    public unnamed.Window2 getWindow(final int windowIndex, unnamed.Window2 outWindow, final long i) {
           // The three repeated arguments equal Long.MIN_VALUE + 1, the value media3 uses for an
           // unset time.
           outWindow.set(
                PERIOD_UID,
                mediaItem,
                null,
                -9223372036854775807L,
                -9223372036854775807L,
                -9223372036854775807L,
                isSeekable,
                isPlaceholder,
                    manifest,
                0L,
                    durationUs,
                0,
                0,
                    0L
                     );
        outWindow.isPlaceholder = isDynamic;
        return outWindow;
    }

    @Override
    public int getWindowCount() {
        return 1;
    }

}
