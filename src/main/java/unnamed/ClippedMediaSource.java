/*
 * Wraps another media source and exposes only a clipped section of its first window. When the
 * wrapped timeline is prepared, updateClipping computes window-relative start and end positions
 * and keeps them as absolute positions within the first period. When the bounds are recomputed it
 * also pushes them into every live ClippedPeriod, then publishes a ClippedTimeline. A
 * ClippingException raised while building that timeline is stored and reported through
 * maybeThrowSourceInfoRefreshError. createPeriod and releasePeriod keep the list of live periods,
 * and releasing the last one recomputes the clipping from the stored timeline.
 */
package unnamed;

import java.util.ArrayList;

public final class ClippedMediaSource extends WrappingSource {

    public final long startPositionUs;
    public final long endPositionUs;
    public final boolean enableInitialDiscontinuity;
    public final boolean allowDynamicClipping;
    public final boolean relativeToDefaultPosition;
    public final boolean excludeVideo;
    /**
     * Holds the live periods from createPeriod until releasePeriod removes them; while the list is
     * non-empty and dynamic clipping is off, the absolute bounds stay frozen.
     */
    public final ArrayList clippingPeriods;
    public final Window2 window;
    /**
     * The latest published clipped timeline: null until the first successful update and again
     * after releaseSource.
     */
    public ClippedTimeline clippingPeriod;
    public ClippingException clippingError;
    /**
     * Bounds measured from the start of the first period (the window position plus
     * positionInFirstPeriodUs); an end of Long.MIN_VALUE means the end is not clipped.
     */
    public long absoluteStartUs;
    public long absoluteEndUs;

    public ClippedMediaSource(ClippingBuilder builder) {
        super(builder.mediaSource);
        this.startPositionUs = builder.startPositionUs;
        this.endPositionUs = builder.endPositionUs;
        this.enableInitialDiscontinuity = builder.enableInitialDiscontinuity;
        this.allowDynamicClipping = builder.allowDynamicClipping;
        this.relativeToDefaultPosition = builder.relativeToDefaultPosition;
        this.excludeVideo = builder.excludeVideo;
        this.clippingPeriods = new ArrayList();
        this.window = new Window2();
    }

    @Override
    public final void onPrepareSource(Timeline2 timeline) {
        // Once clipping has failed, later timelines are ignored until releaseSource clears the
        // error.
        if (this.clippingError != null) {
            return;
        }
        updateClipping(timeline);
    }

    // Keeps the existing absolute clip bounds while periods are alive, unless dynamic clipping is allowed.
    public final void updateClipping(Timeline2 timeline) {
        Window2 window = this.window;
        timeline.getWindow(0, window);
        long positionInFirstPeriodUs = window.positionInFirstPeriodUs;
        ClippedTimeline clippingPeriod = this.clippingPeriod;
        long endPositionUs = this.endPositionUs;
        ArrayList clippingPeriods = this.clippingPeriods;
        long windowStartUs;
        long windowEndUs;
        // With frozen bounds, window positions are derived back from the absolute ones: an
        // absolute start of 1,500,000 us with positionInFirstPeriodUs of 500,000 gives a window
        // start of 1,000,000 us.
        if (clippingPeriod != null && !clippingPeriods.isEmpty() && !this.allowDynamicClipping) {
            windowStartUs = this.absoluteStartUs - positionInFirstPeriodUs;
            windowEndUs = endPositionUs != Long.MIN_VALUE ? this.absoluteEndUs - positionInFirstPeriodUs : Long.MIN_VALUE;
        } else {
            windowStartUs = this.startPositionUs;
            // For example, a start of 1,000,000, an end of 5,000,000 and a default position of
            // 200,000 give a window of 1,200,000 to 5,200,000 us; with positionInFirstPeriodUs of
            // 300,000, the absolute bounds become 1,500,000 and 5,500,000.
            if (this.relativeToDefaultPosition) {
                long defaultPositionUs = window.defaultPositionUs;
                windowStartUs += defaultPositionUs;
                windowEndUs = defaultPositionUs + endPositionUs;
            } else {
                windowEndUs = endPositionUs;
            }
            this.absoluteStartUs = positionInFirstPeriodUs + windowStartUs;
            this.absoluteEndUs = endPositionUs != Long.MIN_VALUE ? positionInFirstPeriodUs + windowEndUs : Long.MIN_VALUE;
            int size = clippingPeriods.size();
            // Existing periods receive the new bounds so they clip to the same range as the
            // timeline about to be published.
            for (int i = 0; i < size; i++) {
                ClippedPeriod period = (ClippedPeriod) clippingPeriods.get(i);
                long absoluteStartUs = this.absoluteStartUs;
                long absoluteEndUs = this.absoluteEndUs;
                period.startUs = absoluteStartUs;
                period.endUs = absoluteEndUs;
            }
        }
        ClippedTimeline clippedTimeline;
        try {
            clippedTimeline = this.clippingPeriod = new ClippedTimeline(timeline, windowStartUs, windowEndUs, this.excludeVideo);
        } catch (ClippingException error) {
            this.clippingError = error;
            for (int i = 0; i < clippingPeriods.size(); i++) {
                ((ClippedPeriod) clippingPeriods.get(i)).clippingError = this.clippingError;
            }
            return;
        }
        refreshSourceInfo(clippedTimeline);
    }

    @Override
    public final boolean canUpdateMediaItem(PlayableItem mediaItem) {
        // An update is accepted only when the local configuration is unchanged and the wrapped
        // source also accepts the item.
        return this.mediaSource.getMediaItem().localConfiguration.equals(mediaItem.localConfiguration) && this.mediaSource.canUpdateMediaItem(mediaItem);
    }

    @Override
    public final PlaybackPeriod createPeriod(ItemKey mediaPeriodId, ScrollAction allocator, long j) {
        PlaybackPeriod mediaPeriod = this.mediaSource.createPeriod(mediaPeriodId, allocator, j);
        // Each new period starts with the current absolute bounds; the last argument passes
        // straight through to the wrapped source.
        ClippedPeriod clippingMediaPeriod = new ClippedPeriod(mediaPeriod, this.enableInitialDiscontinuity, this.absoluteStartUs, this.absoluteEndUs);
        this.clippingPeriods.add(clippingMediaPeriod);
        return clippingMediaPeriod;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void maybeThrowSourceInfoRefreshError() {
        ClippingException err = this.clippingError;
        // A stored clipping error is thrown in preference to any error from the wrapped source.
        if (err != null) {
            try {
                throw err;
            } catch (Throwable injectedThrowable) {
                throw rethrow(injectedThrowable);
            }

        } else {
            super.maybeThrowSourceInfoRefreshError();
        }
    }

    @Override
    public final void releasePeriod(PlaybackPeriod mediaPeriod) {
        ArrayList clippingPeriods = this.clippingPeriods;
        // checkState receives false when the period is not in the live list, for example when it
        // was already released.
        Preconditions2.checkState(clippingPeriods.remove(mediaPeriod));
        this.mediaSource.releasePeriod(((ClippedPeriod) mediaPeriod).wrappedPeriod);
        // When the last period is released and clipping is not dynamic, the bounds are no longer
        // frozen, so they are recomputed from the underlying timeline; getClass() fails fast if no
        // clipped timeline was ever published.
        if (clippingPeriods.isEmpty() && !this.allowDynamicClipping) {
            TimelineWrapper clippedTimeline = this.clippingPeriod;
            clippedTimeline.getClass();
            updateClipping(clippedTimeline.timeline);
        }
    }

    @Override
    public final void releaseSource() {
        super.releaseSource();
        // Clearing the error lets a later prepare run updateClipping again.
        this.clippingError = null;
        this.clippingPeriod = null;
    }

    // Rethrows the throwable unchanged while the compiler treats it as unchecked.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
