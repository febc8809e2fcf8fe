/*
 * Immutable speed and pitch pair for playback, checked positive at construction. DEFAULT holds
 * speed 1 and pitch 1.
 */
package unnamed;

import java.util.Locale;

public final class PlaybackParameters {
    public static final PlaybackParameters DEFAULT = new PlaybackParameters(1.0f, 1.0f);
    public final float speed;
    public final float pitch;
    public final int speedPerThousand;

    static {
        Integer.toString(0, 36);
        Integer.toString(1, 36);
    }

    public PlaybackParameters(float speed, float pitch) {
        // Both conditions are handed to AppUtils5.ensureTrueOrFail, so zero or negative values are
        // reported there as false.
        AppUtils5.ensureTrueOrFail(speed > 0.0f);
        AppUtils5.ensureTrueOrFail(pitch > 0.0f);
        this.speed = speed;
        this.pitch = pitch;
        // Speed in rounded thousandths: a speed of 1.5f gives 1500.
        this.speedPerThousand = Math.round(speed * 1000.0f);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && PlaybackParameters.class == obj.getClass()) {
            PlaybackParameters other = (PlaybackParameters) obj;
            // Floats are compared exactly; speedPerThousand is derived from speed and is left out
            // of the comparison.
            return this.speed == other.speed && this.pitch == other.pitch;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Since 527 = 31 * 17, this equals 31 * (31 * 17 + speed bits) + pitch bits.
        return (Float.floatToRawIntBits(this.speed) + 527) * 31 + Float.floatToRawIntBits(this.pitch);
    }

    @Override
    public final String toString() {
        return String.format(Locale.US, "PlaybackParameters(speed=%.2f, pitch=%.2f)", Float.valueOf(this.speed), Float.valueOf(this.pitch));
    }
}
