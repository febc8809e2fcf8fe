package unnamed;

/**
 * Only onPlaybackError may throw, and only MalformedDataException2.
 */
public interface MediaSinkListener {

    void onPlayWhenReadyChanged(boolean playWhenReady);

    void onPlaybackError(BitReader2 error) throws MalformedDataException2;

    void onTracksChanged(FrameSource2 mediaTrackGroups, SequentialIdGenerator trackSelections);

    void onPositionDiscontinuity(int reason, long newPosition);

    void onStopped();
}
