/*
 * Tracks which keyframe in an ordered list covers the current animation progress. isValueChanged
 * moves currentSegment when progress leaves its start-inclusive, end-exclusive range, and
 * findSegment picks the new one. isCacheValid compares the segment and threshold against the
 * values it saw last time. The same class also starts and stops the viewability tracker on toggle,
 * and getInstance creates a shared instance lazily.
 */
package unnamed;

import java.util.List;

public final class SegmentSelector implements Enabled, OnToggleListener {
    public final Object segments;
    public Object currentSegment;
    public Object previousSegment = null;
    /**
     * Starts at -1, so the first isCacheValid call records the given threshold.
     */
    public float threshold = -1.0f;
    public static SegmentSelector instance;

    public SegmentSelector(SdkFeatureBridge bridge, SampleInfo2 segments) {
        this.segments = segments;
        threshold = 0f;
    }

    public SegmentSelector(List segments) {
        this.segments = segments;
        // The first segment is picked from progress 0.
        this.currentSegment = this.findSegment(0f);
    }

    public static SegmentSelector getInstance() {
        if (instance == null) {
            SampleInfo2 segments = new SampleInfo2((byte) 0, 5);
            SdkFeatureBridge bridge = new SdkFeatureBridge(5);
            instance = new SegmentSelector(bridge, segments);
        }
        return instance;
    }

    @Override
    public boolean isCacheValid(float threshold) {
        // Returns false and records the current values whenever the segment or the threshold
        // changed since the last call. Only a repeat call with nothing changed returns true.
        if (previousSegment != currentSegment || this.threshold != threshold) {
            previousSegment = currentSegment;
            this.threshold = threshold;
            return false;
        }
        return true;
    }

    @Override
    public Keyframe2 getCurrentKeyframe() {
        return (Keyframe2) currentSegment;
    }

    @Override
    public boolean isValueChanged(float timeline) {
        Keyframe2 segment = (Keyframe2) currentSegment;
        // Progress outside the current range triggers a lookup. For example, with segments
        // covering [0,0.5) and [0.5,1] and progress 0.7, findSegment returns the last segment.
        if (!(timeline >= segment.getStartProgress() && timeline < segment.getEndProgress())) {
            currentSegment = this.findSegment(timeline);
            return true;
        }
        // Inside the same segment, the value counts as changed unless that keyframe is static.
        return !((Keyframe2) currentSegment).isStatic();
    }

    public Keyframe2 findSegment(float timeline) {
        List segments = (List) this.segments;
        Keyframe2 lastSegment = (Keyframe2) segments.get(segments.size() - 1);
        // Progress at or past the last segment's start always maps to the last segment, even past
        // its end.
        if (timeline >= lastSegment.getStartProgress()) {
            return lastSegment;
        }

        // The scan runs backward from the second-to-last segment to index 1 and skips the current
        // segment. Progress that no middle segment covers falls through to the first segment.
        for (int i = segments.size() - 2; i >= 1; i--) {
            Keyframe2 segment = (Keyframe2) segments.get(i);
            if (((Keyframe2) currentSegment) != segment
                    && timeline >= segment.getStartProgress() && timeline < segment.getEndProgress()) {
                return segment;
            }
        }
        return (Keyframe2) segments.get(0);
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    @Override
    public float getStartProgress() {
        return ((Keyframe2) ((List) this.segments).get(0)).getStartProgress();
    }

    @Override
    public float getEndProgress() {
        List segments = (List) this.segments;
        return ((Keyframe2) segments.get(segments.size() - 1)).getEndProgress();
    }

    @Override
    public void onToggle(boolean enable) {
        if (enable) {
            ViewabilityTracker.INSTANCE.getClass();
            ViewabilityTracker.start();
        } else {
            ViewabilityTracker.INSTANCE.getClass();
            if (ViewabilityTracker.handler != null) {
                ViewabilityTracker.handler.removeCallbacks(ViewabilityTracker.cleanupTask);
                ViewabilityTracker.handler = null;
            }
        }
    }
}
