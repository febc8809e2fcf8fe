package unnamed;

import android.animation.ValueAnimator;

import in.til.ui.subscription.view.itemviews.GradientSpinnerDrawable;

/**
 * Shared animator update listener; the kind picks the target it drives.
 */
public final class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final Object target;
    public final int kind;

    public AnimationUpdateListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        switch (this.kind) {
            case 8: {
                // Spinner: the animated fraction (0..1) becomes the drawable's progress.
                GradientSpinnerDrawable drawable = (GradientSpinnerDrawable) this.target;
                drawable.progress = ((Float) animation.getAnimatedValue()).floatValue();
                drawable.invalidateSelf();
                break;
            }
            default:
                break;
        }
    }
}
