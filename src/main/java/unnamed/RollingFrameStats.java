/*
 * Measures how steady a stream of frame timestamps is. The first call records a start time and the
 * second sets the baseline interval. Each later interval within 1,000,000 of the baseline counts
 * as on time; any other interval flags one slot of a 15-slot ring chosen by frame count mod 15,
 * and violations counts the flagged slots. Each pair of recording, reset and check methods has
 * identical bodies.
 */
package unnamed;

import java.util.Arrays;

public final class RollingFrameStats {
    public long firstTimestamp;
    public long baselineDelta;
    public long lastTimestamp;
    /**
     * Counts every frame recorded since the last reset, on-time or not; it also selects the ring
     * slot.
     */
    public long stableRun;
    /**
     * Counts the on-time intervals, starting at 1 for the baseline interval; totalDurationNs sums
     * those same intervals.
     */
    public long totalJitterNs;
    public long totalDurationNs;
    public int violations;
    public final boolean[] jitterWindow;

    public RollingFrameStats(int i) {
        switch (i) {
            case 1:
                this.jitterWindow = new boolean[15];
                break;
            default:
                this.jitterWindow = new boolean[15];
                break;
        }
    }

    public boolean hasSteadyRate() {
        // True only after more than 15 frames with no flagged slot, so every slot has been visited
        // at least once since reset.
        return this.stableRun > 15 && this.violations == 0;
    }

    public boolean isStable() {
        return this.stableRun > 15 && this.violations == 0;
    }

    public void recordFrame(long j) {
        long j2 = this.stableRun;
        if (j2 == 0) {
            this.firstTimestamp = j;
        } else if (j2 == 1) {
            long j3 = j - this.firstTimestamp;
            this.baselineDelta = j3;
            this.totalDurationNs = j3;
            this.totalJitterNs = 1;
        } else {
            // Example: with timestamps 0, 16,000,000 and 32,500,000 the baseline is 16,000,000 and
            // the third interval is within tolerance. A fourth at 50,000,000 gives 17,500,000, off
            // by 1,500,000, so slot 3 is flagged and violations becomes 1.
            long j4 = j - this.lastTimestamp;
            int i = (int) (j2 % 15L);
            if (Math.abs(j4 - this.baselineDelta) <= 1000000L) {
                this.totalJitterNs++;
                this.totalDurationNs += j4;
                boolean[] zArr = this.jitterWindow;
                // A flag clears only when a later on-time interval lands in the same slot, which
                // happens 15 frames later.
                if (zArr[i]) {
                    zArr[i] = false;
                    this.violations--;
                }
            } else {
                boolean[] zArr2 = this.jitterWindow;
                if (!zArr2[i]) {
                    zArr2[i] = true;
                    this.violations++;
                }
            }
        }
        this.stableRun++;
        this.lastTimestamp = j;
    }

    public void reset() {
        // lastTimestamp, firstTimestamp and baselineDelta keep their old values, but a count of 0
        // sends the next two frames back through the start and baseline steps, which overwrite
        // them.
        this.stableRun = 0L;
        this.totalJitterNs = 0L;
        this.totalDurationNs = 0L;
        this.violations = 0;
        Arrays.fill(this.jitterWindow, false);
    }

    public void recordFrameExact(long j) {
        long j2 = this.stableRun;
        if (j2 == 0) {
            this.firstTimestamp = j;
        } else if (j2 == 1) {
            long j3 = j - this.firstTimestamp;
            this.baselineDelta = j3;
            this.totalDurationNs = j3;
            this.totalJitterNs = 1;
        } else {
            long jAbs = j - this.lastTimestamp;
            long j4 = j2 % 15L;
            long jAbs2 = Math.abs(jAbs - this.baselineDelta);
            int i = (int) j4;
            if (jAbs2 <= 1000000L) {
                this.totalJitterNs++;
                this.totalDurationNs += jAbs;
                boolean[] zArr = this.jitterWindow;
                if (zArr[i]) {
                    zArr[i] = false;
                    this.violations--;
                }
            } else {
                boolean[] zArr2 = this.jitterWindow;
                if (!zArr2[i]) {
                    zArr2[i] = true;
                    this.violations++;
                }
            }
        }
        this.stableRun++;
        this.lastTimestamp = j;
    }

    public void resetStats() {
        this.stableRun = 0L;
        this.totalJitterNs = 0L;
        this.totalDurationNs = 0L;
        this.violations = 0;
        Arrays.fill(this.jitterWindow, false);
    }
}
