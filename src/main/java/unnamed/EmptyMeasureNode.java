package unnamed;

/**
 * A source that has no periods: createPeriod always throws, and prepare, release and error checks
 * do nothing.
 */
public final class EmptyMeasureNode extends MediaSourceBase {
    @Override
    public final PeriodHandle createPeriod(ItemKey itemKey,
                                   ScrollAction scrollAction, long startPosition) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final MediaEntry getMediaItem() {
        // Always reports the shared empty media item.
        return ConcatenatedSource.EMPTY_MEDIA_ITEM;
    }

    @Override
    public final void maybeThrowSourceInfoRefreshError() {
    }

    @Override
    public final void prepareSourceInternal(TransportListener mediaTransferListener) {
    }

    @Override
    public final void releasePeriod(PeriodHandle periodHandle) {
    }

    @Override
    public final void releaseSourceInternal() {
    }
}
