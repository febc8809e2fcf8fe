/*
 * Metadata entry that holds the slow-motion speed segments of a media item. Equality, hash and
 * text form all come from the segment list alone.
 */
package unnamed;

import java.util.ArrayList;

public final class SlowMotionSegments implements androidx.media3.common.Metadata.Entry {
    public final ArrayList<SpeedSegment> segments;

    public SlowMotionSegments(ArrayList<SpeedSegment> arrayList) {
        this.segments = arrayList;
        // Segments must not overlap: each one has to start at or after the previous one's end.
        boolean noOverlap = true;
        // Each segment is compared only with the one just before it. For example, [0–100, 100–200]
        // passes because 100 is not below 100, but [0–100, 50–150] fails because 50 < 100. An
        // empty list passes.
        if (!arrayList.isEmpty()) {
            long previousEnd = arrayList.get(0).endTimeMs;
            for (int i = 1; i < arrayList.size(); i++) {
                if (arrayList.get(i).startTimeMs < previousEnd) {
                    noOverlap = false;
                }
                previousEnd = arrayList.get(i).endTimeMs;
            }
        }
        // The check runs after the field is assigned, and it uses the result of the whole scan.
        Preconditions2.checkArgument(noOverlap);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || SlowMotionSegments.class != obj.getClass()) {
            return false;
        }
        return this.segments.equals(((SlowMotionSegments) obj).segments);
    }

    @Override
    public final int hashCode() {
        return this.segments.hashCode();
    }

    @Override
    public final String toString() {
        return "SlowMotion: segments=" + this.segments;
    }
}
