package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Cue points reached during playback, delivered to the tracker's listeners through
 * CuePointHandler.onCues. points holds the CuePoint entries in the order they were reached.
 */
public final class CuePointEvent {
    public final List points;

    public CuePointEvent(List points) {
        this.points = points != null ? points : new ArrayList();
    }
}
