/*
 * Wraps a media period that does not exist until createPeriod runs, so a caller can hold and
 * prepare this wrapper before the media source is ready. Calls to prepare and createPeriod may
 * come in either order: whichever comes second starts preparation of the real period at the
 * pending start position, or at preparePositionUs when none is pending. Readiness and loading
 * callbacks from the inner period are forwarded with this wrapper as the source. Methods that
 * delegate directly to mediaPeriod need createPeriod to have run first.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;

public final class DeferredMediaPeriod implements Placeable, DataReadyCallback {
    public final ItemKey mediaPeriodId;

    public final ScrollAction allocator;

    /**
     * Must be assigned before createPeriod, which dereferences it.
     */
    public MediaSourceBase mediaSource;
    public Placeable mediaPeriod;
    public DataReadyCallback callback;

    public final long preparePositionUs;
    /**
     * Holds the sentinel value -9223372036854775807L while no override of the start position is
     * pending.
     */
    public       long pendingStartPositionUs;

    public DeferredMediaPeriod(final ItemKey mediaPeriodId, final ScrollAction allocator,
                               final long preparePositionUs) {
        this.mediaPeriodId = mediaPeriodId;
        this.allocator = allocator;
        this.preparePositionUs = preparePositionUs;
        pendingStartPositionUs = -9223372036854775807L;
    }

    /**
     * Builds the inner period from mediaSource with the shared allocator, starting at the pending
     * position, or at preparePositionUs when the sentinel is set.
     */
    public final void createPeriod(final ItemKey mediaPeriodId) {
        long pendingStartPositionUs = this.pendingStartPositionUs;
        if (pendingStartPositionUs == -9223372036854775807L) {
            pendingStartPositionUs = preparePositionUs;
        }
        MediaSourceBase mediaSource = this.mediaSource;
        // Throws NullPointerException here if no media source has been assigned yet.
        mediaSource.getClass();
        Placeable createdPeriod = mediaPeriod =
                mediaSource.createPeriod(mediaPeriodId, this.allocator, pendingStartPositionUs);
        // A non-null callback shows prepare already ran, so the new period is prepared at once;
        // otherwise prepare will do it later.
        if (callback != null) {
            createdPeriod.prepare(this, pendingStartPositionUs);
        }
    }

    @Override
    public final boolean isActive() {
        Placeable period = mediaPeriod;
        return period != null && period.isActive();
    }

    /**
     * Requires prepare to have set callback; the call passes this wrapper, not the inner period,
     * to the listener.
     */
    @Override
    public final void onLoadingContinued(final ClockState clockState) {
        Placeable period = (Placeable) clockState;
        DataReadyCallback callback = this.callback;
        int sdkInt = androidx.media3.common.util.Util.SDK_INT;
        callback.onLoadingContinued(this);
    }

    /**
     * Forwards to the inner period after choosing the start position and consuming any pending
     * override.
     */
    @Override
    public final long selectTracks(final TrackChooser[] tsel, final boolean[] mayRetainStreamFlags,
                        final SampleInput[] stream, final boolean[] streamResetFlags,
                        final long posUs) {
        long pendingStartPositionUs = this.pendingStartPositionUs;
        // The pending position replaces posUs only when the caller asks for exactly
        // preparePositionUs. With prepare at 0 and pending at 5000000, posUs 0 becomes 5000000,
        // while posUs 2000000 stays 2000000.
        long startPositionUs = pendingStartPositionUs != -9223372036854775807L
                && posUs == preparePositionUs
                ? pendingStartPositionUs : posUs;
        // Cleared on every call, so a pending override applies to at most one track selection.
        this.pendingStartPositionUs = -9223372036854775807L;

        int sdkInt = androidx.media3.common.util.Util.SDK_INT;
        return mediaPeriod.selectTracks(tsel, mayRetainStreamFlags, stream, streamResetFlags,
                             startPositionUs);
    }

    /**
     * This and the other direct delegates below throw NullPointerException if createPeriod has not
     * run.
     */
    @Override
    public final long getElapsed() {
        int sdkInt = androidx.media3.common.util.Util.SDK_INT;
        return mediaPeriod.getElapsed();
    }

    @Override
    public final long adjustSeekPosition(final long positionUs, final SeekAdjustment seekAdjustment) {
        int sdkInt = androidx.media3.common.util.Util.SDK_INT;
        return mediaPeriod.adjustSeekPosition(positionUs, seekAdjustment);
    }

    @Override
    public final long seekTo(final long positionUs) {
        int sdkInt = androidx.media3.common.util.Util.SDK_INT;
        return mediaPeriod.seekTo(positionUs);
    }

    @Override
    public final long readDiscontinuity() {
        int sdkInt = androidx.media3.common.util.Util.SDK_INT;
        return mediaPeriod.readDiscontinuity();
    }

    /**
     * Reports readiness with this wrapper as the source, so listeners see one period before and
     * after the inner one exists.
     */
    @Override
    public final void onDataReady(final Placeable mediaPeriod) {
        DataReadyCallback callback = this.callback;
        int sdkInt = androidx.media3.common.util.Util.SDK_INT;
        callback.onDataReady(this);
    }

    /**
     * Before a period exists, errors from refreshing the source info are surfaced instead; with
     * neither period nor source, nothing is thrown.
     */
    @Override
    public final void maybeThrowError() {
        Placeable period = mediaPeriod;
        if (period != null) {
            period.maybeThrowError();
        } else {
            MediaSourceBase mediaSource = this.mediaSource;
            if (mediaSource != null) {
                mediaSource.maybeThrowSourceInfoRefreshError();
            }
        }
    }

    @Override
    public final void discardBuffer(long positionUs) {
        int sdkInt = androidx.media3.common.util.Util.SDK_INT;
        mediaPeriod.discardBuffer(positionUs);
    }

    /**
     * Stores the callback first, so a later createPeriod can detect that preparation was
     * requested.
     */
    @Override
    public final void prepare(final DataReadyCallback callback, final long position) {
        this.callback = callback;
        Placeable period = mediaPeriod;
        if (period != null) {
            long pendingStartPositionUs = this.pendingStartPositionUs;
            period.prepare(this, pendingStartPositionUs == -9223372036854775807L
                    ? preparePositionUs : pendingStartPositionUs);
        }
    }

    @Override
    public final TrackGroupList getTrackGroups() {
        int sdkInt = androidx.media3.common.util.Util.SDK_INT;
        return mediaPeriod.getTrackGroups();
    }

    /**
     * Like isActive, returns false until the inner period exists.
     */
    @Override
    public final boolean isAllowed(final LoadRequest request) {
        Placeable period = mediaPeriod;
        return period != null && period.isAllowed(request);
    }

    @Override
    public final long getDuration() {
        int sdkInt = androidx.media3.common.util.Util.SDK_INT;
        return mediaPeriod.getDuration();
    }

    @Override
    public final void setPosition(final long period) {
        int sdkInt = androidx.media3.common.util.Util.SDK_INT;
        mediaPeriod.setPosition(period);
    }
}
