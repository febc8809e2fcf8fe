/*
 * Animates a view's height. On each animation frame it copies the animated Integer into the layout
 * params and asks for a new layout.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public final class ViewHeightAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final AdsController animator;
    public final View view;

    public ViewHeightAnimatorListener(final AdsController adsController, final View view) {
        this.animator = adsController;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(final ValueAnimator valueAnimator) {
        final View $this_animator = view;
        // The animator must produce Integer values, or this cast fails.
        $this_animator.getLayoutParams().height = (Integer) valueAnimator.getAnimatedValue();
        // Changing the layout params alone does not re-measure the view, so a layout pass is
        // requested.
        $this_animator.requestLayout();
    }
}
