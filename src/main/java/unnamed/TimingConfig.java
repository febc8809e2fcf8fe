/*
 * Fixed motion timing: enter 300, exit 400, no start delay and a threshold of 16.0.
 */
package unnamed;

import com.google.android.material.animation.MotionTiming;

public final class TimingConfig implements MotionTiming {
    @Override
    public final long getEnterDuration() {
        return 300L;
    }

    @Override
    public final long getExitDuration() {
        return 400L;
    }

    @Override
    public final long getStartDelay() {
        return 0L;
    }

    @Override
    public final float getThreshold() {
        return 16.0f;
    }
}
