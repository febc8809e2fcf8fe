/*
 * An SCTE-35 splice insert command holding a splice presentation time stamp, a playback position
 * in microseconds, and a list of cues.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class SpliceInsertCommand extends Scte35Command {
    public final long splicePts;
    public final long playbackPositionUs;
    public final List cues;

    public SpliceInsertCommand(long j, long j2, List list) {
        this.splicePts = j;
        this.playbackPositionUs = j2;
        // Callers receive a read-only view. Changes made to the original list through the caller's
        // own reference stay visible.
        this.cues = Collections.unmodifiableList(list);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SCTE-35 SpliceInsertCommand { programSplicePts=");
        sb.append(this.splicePts);
        sb.append(", programSplicePlaybackPositionUs= ");
        return StringConcatUtils.appendLongAndText(this.playbackPositionUs, " }", sb);
    }
}
