/*
 * Animator update listener whose kind, set at construction, picks one of three reactions to each
 * frame; target and payload are cast to the types that kind needs. Kind 0 redraws an indicator
 * drawable when its settings allow animation. Kind 1 tells a view to update. Any other kind passes
 * the wave, paint and animator to a static method on the wave class.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

import in.dortarix.hypernfc.Wave;

public final class TaggedAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final Object target;
    public final Object payload;

    public TaggedAnimatorListener(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        int kind = this.kind;
        Object payload = this.payload;
        Object target = this.target;

        switch (kind) {
            case 0: {
                // A target or payload of the wrong type throws ClassCastException on the first
                // frame.
                Drawable drawable = (IndicatorDrawable) target;
                AnimatorSettings anim = (AnimatorSettings) payload;

                // Redraws only when the animator is enabled, the animation type is non-zero and
                // the drawable is visible, so hidden drawables skip invalidation.
                if (anim.isAnimatorEnabled(true) && anim.animationType != 0 && drawable.isVisible())
                    drawable.invalidateSelf();
                return;
            }

            case 1: {
                UpdatableView chip = (UpdatableView) target;
                chip.update();
                return;
            }

            default: {
                Wave wave = (Wave) target;
                Paint paint = (Paint) payload;
                Wave.a(wave, paint, animation);
                return;
            }
        }
    }
}
