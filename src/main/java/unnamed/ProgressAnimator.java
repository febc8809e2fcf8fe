/*
 * Drives a looping progress animation with a single ObjectAnimator that moves the
 * animationFraction property from 0 to 1. The animator is created lazily by ensureAnimator, with a
 * duration scaled from the config. init creates it, resets the indicators and starts it. start
 * refreshes the duration and resets the indicators but does not start it. reset cancels the
 * animator, while dispose, stop and onEvent do nothing.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ObjectAnimator;

import java.util.ArrayList;

public final class ProgressAnimator extends CampaignController {
    public static final IndexedProperty ANIMATION_FRACTION = new IndexedProperty(10, Float.class, "animationFraction");
    public ObjectAnimator animator;
    public final AnimatorHelper helper;
    public final ProgressConfigData config;
    public float fraction;
    public boolean started;
    public int repeatMode = 1;

    public ProgressAnimator(ProgressConfigData progressConfigData) {
        super(3);
        this.config = progressConfigData;
        this.helper = new AnimatorHelper(1);
    }

    public final void ensureAnimator() {
        if (this.animator == null) {
            // The animator is created once, and later calls reuse it.
            this.animator = ObjectAnimator.ofFloat(this, ANIMATION_FRACTION, new float[]{0.0F, 1.0F});
            ObjectAnimator objectAnimator = this.animator;
            // The duration is 333 ms per unit of config.scale. For example, a scale of 1.5 gives
            // (long) 499.5, which is 499 ms.
            objectAnimator.setDuration((long) (this.config.scale * 333.0F));
            // A null interpolator makes the fraction advance linearly.
            objectAnimator.setInterpolator(null);
            // -1 is ValueAnimator.INFINITE, so the animation repeats until it is cancelled.
            objectAnimator.setRepeatCount(-1);
            objectAnimator.addListener(new MultiAnimatorListener(this, 11));
        }
    }

    @Override
    public final void dispose() {
    }

    @Override
    public final void onEvent(DrawableTintHelper drawableTintHelper) {
    }

    @Override
    public final void reset() {
        Animator animator = this.animator;
        if (animator != null) {
            animator.cancel();
        }
    }

    public final void resetBars() {
        this.started = true;
        this.repeatMode = 1;
        // Every indicator in the base class's data list is reset from the config: frameCount takes
        // the first colors entry and durationMs takes half of size.
        for (ActiveIndicator indicator : (ArrayList<ActiveIndicator>) this.data) {
            ProgressSpecBase spec = this.config;
            indicator.frameCount = spec.colors[0];
            indicator.durationMs = spec.size / 2;
        }
    }

    @Override
    public final void start() {
        ensureAnimator();
        // The duration is applied again so that a changed config.scale takes effect on a reused
        // animator.
        this.animator.setDuration((long) (this.config.scale * 333.0F));
        resetBars();
    }

    @Override
    public final void stop() {
    }

    @Override
    public final void init() {
        ensureAnimator();
        resetBars();
        // This call must come after ensureAnimator, because start() on this class never starts the
        // animator.
        this.animator.start();
    }
}
