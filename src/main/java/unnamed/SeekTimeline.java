/*
 * Tracks a position on a timeline that moves forward in fixed steps and can be reset to a resolved
 * target, with -9223372036854775807 as the unset marker in every long field except stepSize and
 * initialPosition. advance adds stepSize and clamps the result to ceiling when one is set.
 * resolveTarget picks targetPosition, or else lowerBound clamped into floor and ceiling, and
 * writes it to position only when it differs from the last committed value.
 */
package unnamed;

public final class SeekTimeline {

    // -9223372036854775807L marks a value that is not set.
    public final long initialPosition;
    public final long stepSize;
    public long pendingSeek;
    public long position;
    public long floor;
    public long ceiling;
    public long pendingStart;
    public long pendingEnd;
    public float speed;
    public long committedPosition;
    public long lowerBound;
    public long targetPosition;

    public SeekTimeline(final long initialPosition, final long stepSize) {
        this.initialPosition = initialPosition;
        this.stepSize = stepSize;
        this.lowerBound = -9223372036854775807L;
        this.targetPosition = -9223372036854775807L;
        this.floor = -9223372036854775807L;
        this.ceiling = -9223372036854775807L;
        this.speed = 1.0f;
        this.pendingSeek = -9223372036854775807L;
        this.committedPosition = -9223372036854775807L;
        this.position = -9223372036854775807L;
        this.pendingStart = -9223372036854775807L;
        this.pendingEnd = -9223372036854775807L;
    }

    public final long getPosition() {
        return this.position;
    }

    /**
     * Does nothing while position is unset. Example: position 1000, step 500 and ceiling 1200 give
     * 1200, and any pending seek is dropped.
     */
    public final void advance() {
        final long pos = this.position;
        if (pos == -9223372036854775807L) {
            return;
        }

        final long next = pos + this.stepSize;
        this.position = next;

        final long ceil = this.ceiling;
        if (ceil != -9223372036854775807L && next > ceil) {
            this.position = ceil;
        }

        this.pendingSeek = -9223372036854775807L;
    }

    /**
     * Without a lower bound the result is unset, so position also becomes unset. Example with
     * lower 50, floor 100, ceiling 80 and no target: the floor raises it to 100, then the ceiling
     * lowers it to 80, so the ceiling wins.
     */
    public final void resolveTarget() {
        final long lower = this.lowerBound;
        final long eff;
        if (lower != -9223372036854775807L) {
            final long target = this.targetPosition;
            if (target != -9223372036854775807L) {
                eff = target;
            } else {
                // Clamp the lower bound into the floor and ceiling that are set.
                long f = this.floor;
                long clamped = (f != -9223372036854775807L && lower < f) ? f : lower;
                long c = this.ceiling;
                eff = (c == -9223372036854775807L || clamped <= c) ? clamped : c;
            }
        } else {
            eff = -9223372036854775807L;
        }

        // An unchanged result returns early, so any steps taken by advance since the last commit
        // are kept rather than reset.
        if (this.committedPosition == eff) {
            return;
        }
        this.committedPosition = eff;
        this.position = eff;
        this.pendingStart = -9223372036854775807L;
        this.pendingEnd = -9223372036854775807L;
        this.pendingSeek = -9223372036854775807L;
    }
}
