/*
 * Copies each new animator duration scale reported by ValueAnimator into the owning tracker's
 * settings, where later reads pick it up.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class DurationScaleListener implements ValueAnimator.DurationScaleChangeListener {
    public final AnimatorScaleTracker owner;

    public DurationScaleListener(AnimatorScaleTracker tracker) {
        this.owner = tracker;
    }

    @Override // android.animation.ValueAnimator.DurationScaleChangeListener
    public final void onChanged(float f) {
        this.owner.settings.durationScale = f;
    }
}
