/*
 * Animator update listener that drives a ViewTransition between two views, passing it the
 * animation's current progress on each frame.
 */
package unnamed;

import androidx.constraintlayout.motion.widget.ViewTransition;

import android.animation.ValueAnimator;
import android.view.View;

public final class TransitionUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final ViewTransition transition;
    public final View startView;
    public final View endView;

    public TransitionUpdateListener(ViewTransition transition, View startView, View endView) {
        this.transition = transition;
        this.startView = startView;
        this.endView = endView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        View view = this.endView;
        // getAnimatedFraction is the interpolated fraction, so an overshooting interpolator can
        // pass values outside 0 to 1.
        float fraction = valueAnimator.getAnimatedFraction();
        this.transition.applyFraction(this.startView, view, fraction);
    }
}
