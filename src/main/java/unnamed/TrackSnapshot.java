/*
 * Snapshot taken at timestampUs with a count and four lists, each wrapped read-only.
 * Collections.unmodifiableList returns a view, so later changes to the source lists still show
 * through. A null list throws a NullPointerException in the constructor.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TrackSnapshot {
    public final int count;

    public final List markers;
    public final List entries;
    public final List tracks;
    public final List events;
    public final long timestampUs;

    public TrackSnapshot(long timestampUs,
                  int count,
                  ArrayList positions,
                  List tracks,
                  List events,
                  List events1) {

        this.timestampUs = timestampUs;
        this.count = count;
        // Parameters and fields do not share names: positions is stored in entries and events1 in
        // markers.
        this.entries = Collections.unmodifiableList(positions);
        this.tracks = Collections.unmodifiableList(tracks);
        this.events = Collections.unmodifiableList(events);
        this.markers = Collections.unmodifiableList(events1);
    }
}
