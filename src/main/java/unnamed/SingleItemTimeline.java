/*
 * Timeline with exactly one window and one period, both placeholders: the window carries the media
 * item and is flagged isPlaceholder, and the period is identified only by
 * ReplacingTimeline.placeholder. Index arguments are ignored, since only index 0 exists.
 */
package unnamed;

import androidx.media3.common.AdPlaybackState;
import androidx.media3.common.MediaItem;

public final class SingleItemTimeline extends Timeline2
{
    public final MediaItem mediaItem;
    
    public SingleItemTimeline(final MediaItem mediaItem) {
        this.mediaItem = mediaItem;
    }
    
    @Override
    public final int getIndexOfPeriod(final Object o) {
        int n;
        // Identity comparison: only that exact placeholder object maps to period 0, and anything
        // else gives -1.
        if (o == ReplacingTimeline.placeholder) {
            n = 0;
        }
        else {
            n = -1;
        }
        return n;
    }
    
    @Override
    public final AdPeriod getPeriod(final int n, final AdPeriod adPeriod, final boolean b) {
        Integer n2;
        // With the flag false, the id and uid are left null; with it true, they are 0 and the
        // placeholder.
        if (b) {
            n2 = 0;
        }
        else {
            n2 = null;
        }
        Object placeholder;
        if (b) {
            placeholder = ReplacingTimeline.placeholder;
        }
        else {
            placeholder = null;
        }
        adPeriod.populate(n2, placeholder, 0, -9223372036854775807L, 0L, AdPlaybackState.NONE, true);
        return adPeriod;
    }
    
    @Override
    public final int getPeriodCount() {
        return 1;
    }
    
    @Override
    public final Object getUidOfPeriod(final int n) {
        return ReplacingTimeline.placeholder;
    }
    
    @Override
    public final Window2 getWindow(final int n, final Window2 window2, final long n2) {
        window2.set(Window2.PLACEHOLDER_UID, this.mediaItem, null, -9223372036854775807L, -9223372036854775807L, -9223372036854775807L, false, true, null, 0L, -9223372036854775807L, 0, 0, 0L);
        // Marked after set(...) fills the window, so the returned window is always flagged as a
        // placeholder.
        window2.isPlaceholder = true;
        return window2;
    }
    
    @Override
    public final int getWindowCount() {
        return 1;
    }
}
