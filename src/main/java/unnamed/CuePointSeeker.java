package unnamed;

import com.google.ads.interactivemedia.v3.api.CuePoint;
import com.google.ads.interactivemedia.v3.api.StreamManager;

public final class CuePointSeeker {

    public final AdPlayerSession controller;

    public CuePointSeeker(AdPlayerSession adPlayerSession) {
        this.controller = adPlayerSession;
    }

    /**
     * Seeks to the given position; if an unplayed cue point lies before it, seeks to that cue point's start instead.
     */
    public final void seekToPosition(int index, long positionUs) {
        AdPlayerSession adPlayerSession = this.controller;
        StreamManager streamManager = adPlayerSession.streamManager;
        if (streamManager != null) {
            // The stream manager works in milliseconds, as do the positions passed here. For
            // example, 5000 ms is queried as 5000 ms. An unplayed cue point's start is then
            // used as is.
            CuePoint previousCuePoint = streamManager.getPreviousCuePointForStreamTimeMs(positionUs);
            if (previousCuePoint != null && !previousCuePoint.isPlayed()) {
                positionUs = previousCuePoint.getStartTimeMs();
            }
        }
        ImaSamplePlayer imaSamplePlayer = adPlayerSession.imaPlayer;
        androidx.media3.exoplayer.ExoPlayer player = imaSamplePlayer.player;
        if (player != null) {
            // When the player holds its own seeker, the seek is delegated to it, and that seeker
            // applies its own cue-point check. Otherwise the player seeks directly.
            CuePointSeeker seeker = imaSamplePlayer.loaderHolder;
            if (seeker != null) {
                seeker.seekToPosition(index, positionUs);
                return;
            }
            player.seekTo(index, positionUs);
        }
    }

}
