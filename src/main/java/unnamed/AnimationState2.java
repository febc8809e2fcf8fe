/*
 * Holds one animation's type, duration, optional interpolator and mutable progress, and maps the
 * raw progress through the interpolator when asked.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.view.animation.Interpolator;

public abstract class AnimationState2 {

    public final long duration;
    public final Interpolator interpolator;
    public final int type;
    public float progress;

    public AnimationState2(int type, Interpolator interpolator, long duration) {
        this.type = type;
        this.interpolator = interpolator;
        this.duration = duration;
    }

    /**
     * Without an interpolator the raw progress comes back unchanged; with one, its output is
     * returned, so a progress of 0.5 may map to another value.
     */
    public float getInterpolatedProgress() {
        float value = this.progress;
        TimeInterpolator timeInterpolator = this.interpolator;
        return timeInterpolator != null ? timeInterpolator.getInterpolation(value) : value;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }

    /**
     * Base weight is fixed at 1.0 unless a subclass overrides it.
     */
    public float getWeight() {
        return 1.0F;
    }

    public long getDuration() {
        return this.duration;
    }

    public int getType() {
        return this.type;
    }
}
