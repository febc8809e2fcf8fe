/*
 * Declares five callbacks through which a sink reports play-when-ready changes, errors carrying a
 * byte array, track changes, position jumps and stopping.
 */
package unnamed;

import androidx.media3.common.util.ParsableByteArray;

public interface MediaSinkListener {

    void onPlayWhenReadyChanged(boolean playWhenReady);

    void onPlaybackError(ParsableByteArray error) throws MalformedDataException2;

    void onTracksChanged(FrameSource2 mediaTrackGroups, SequentialIdGenerator trackSelections);

    void onPositionDiscontinuity(int reason, long newPosition);

    void onStopped();
}
