/*
 * Holds position bounds and speed state for adjusting playback speed, and every time field starts
 * at the unset sentinel -9223372036854775807. updateTargetPosition picks the position to aim for
 * and resets speed tracking when that position changes.
 */
package unnamed;

public final class PlaybackSpeedController {
    public final long targetOffset;
    public long lastPosition;
    public long targetPosition;
    public long minTarget;
    public long maxTarget;

    public final long minOffset;
    public float maxSpeed;
    public float minSpeed;

    public long adjustedPosition;
    public long nextUpdate;
    public long lastSpeedChange;
    public long lastUpdateTime;
    public long lastSpeedUpdate;
    public float speedAdjust;

    public PlaybackSpeedController(long targetOffset, long minOffset) {
        this.targetOffset = targetOffset;
        this.minOffset = minOffset;
        this.lastPosition = -9223372036854775807L;
        this.targetPosition = -9223372036854775807L;
        this.minTarget = -9223372036854775807L;
        this.maxTarget = -9223372036854775807L;
        // Default speed bounds are 0.97 to 1.03, and speedAdjust starts at normal speed.
        this.minSpeed = 0.97f;
        this.maxSpeed = 1.03f;
        this.speedAdjust = 1.0f;
        this.lastUpdateTime = -9223372036854775807L;
        this.adjustedPosition = -9223372036854775807L;
        this.nextUpdate = -9223372036854775807L;
        this.lastSpeedChange = -9223372036854775807L;
        this.lastSpeedUpdate = -9223372036854775807L;
    }

    /**
     * Uses targetPosition when it is set. Otherwise it clamps lastPosition into whichever of
     * minTarget and maxTarget are set; for example, lastPosition 5000 with minTarget 6000 gives
     * 6000. An unset lastPosition gives unset.
     */
    public final void updateTargetPosition() {
        long clamped;
        if (this.lastPosition != -9223372036854775807L) {

            if (this.targetPosition != -9223372036854775807L) {
                clamped = this.targetPosition;
            } else {

                clamped = this.lastPosition;

                if (this.minTarget != -9223372036854775807L && clamped < this.minTarget)
                    clamped = this.minTarget;

                if (this.maxTarget != -9223372036854775807L && clamped > this.maxTarget)
                    clamped = this.maxTarget;
            }
        } else {

            clamped = -9223372036854775807L;
        }

        // An unchanged result returns early, so the timing state is kept.
        if (this.adjustedPosition == clamped)
            return;

        this.adjustedPosition = clamped;
        this.nextUpdate = this.adjustedPosition;
        // A new target clears the speed-change and update timestamps, so tracking starts over from
        // that target.
        this.lastSpeedChange = -9223372036854775807L;
        this.lastSpeedUpdate = -9223372036854775807L;
        this.lastUpdateTime = -9223372036854775807L;
    }
}
