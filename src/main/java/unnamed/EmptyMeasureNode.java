/*
 * Media source with nothing to play. It reports a fixed empty media item, treats preparation,
 * release and error checks as no-ops, and refuses to create periods.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;

public final class EmptyMeasureNode extends MediaSourceBase {
    @Override
    public final Placeable createPeriod(ItemKey itemKey,
                                   ScrollAction scrollAction, long startPosition) {
        // No period can be produced, so any caller that asks for one gets
        // UnsupportedOperationException.
        throw new UnsupportedOperationException();
    }

    @Override
    public final androidx.media3.common.MediaItem getMediaItem() {
        return ConcatenatingMediaSource.EMPTY_MEDIA_ITEM;
    }

    @Override
    public final void maybeThrowSourceInfoRefreshError() {
    }

    @Override
    public final void prepareSourceInternal(TransportListener mediaTransferListener) {
    }

    @Override
    public final void releasePeriod(Placeable periodHandle) {
    }

    @Override
    public final void releaseSourceInternal() {
    }
}
