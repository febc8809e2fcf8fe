/*
 * Seeks an IMA stream player. When the stream manager reports an earlier unplayed ad break, the
 * target moves back to that break's start; the seek then goes to the holder's handler, or straight
 * to the player if there is none.
 */
package unnamed;

import com.google.ads.interactivemedia.v3.api.CuePoint;
import com.google.ads.interactivemedia.v3.api.StreamManager;

public final class StreamSeekHandler {
    public final ImaStreamSession player;

    public StreamSeekHandler(ImaStreamSession player) {
        this.player = player;
    }


    public final void seekToTime(final int windowIndex, final long positionUs) {
        final ImaStreamSession player = this.player;
        final StreamManager streamManager = player.streamManager;
        long seekPosition = positionUs;
        if (streamManager != null) {
            // An unplayed ad break before the target is played first
            final CuePoint previousCuePoint = streamManager.getPreviousCuePointForStreamTimeMs(positionUs / 1000L);
            if (previousCuePoint != null && !previousCuePoint.isPlayed()) {
                seekPosition = previousCuePoint.getStartTimeMs() * 1000L;
            }
        }
        final PlayerHolder playerHolder = player.playerHolder;
        final tx3 exoPlayer = playerHolder.player;
        // Without a player on the holder, the seek is dropped.
        if (exoPlayer != null) {
            final StreamSeekHandler seekHandler = playerHolder.seekHandler;
            if (seekHandler != null) {
                seekHandler.seekToTime(windowIndex, seekPosition);
            } else {
                ((jy3)exoPlayer).i1(windowIndex, seekPosition, false);
            }
        }
    }

}
