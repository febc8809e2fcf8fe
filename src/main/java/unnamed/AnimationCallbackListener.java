/*
 * Routes the end and repeat events of an animator to an IndicatorAnimation host, and kind chooses
 * what happens. Kind 1 resets the host when the animation ends, then notifies the host's end
 * callback with the host's drawable. Kind 0 moves the host's cycle index forward on each repeat.
 * Any other kind only runs the adapter's default handlers.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimationCallbackListener extends AnimatorListenerAdapter {
    public final int kind;
    public final IndicatorAnimation host;

    // constructor
    public AnimationCallbackListener(IndicatorAnimation host, int kind) {
        super();
        this.kind = kind;
        this.host = host;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        switch (kind) {
            case 1:
                super.onAnimationEnd(animation);
                IndicatorAnimation target = host;
                // The reset runs before the callback, so the callback sees a host that has already
                // been reset.
                target.reset();
                AnimationEndCallback callback = target.animationCallback;
                if(callback != null) {
                    callback.onAnimationEnd((IndicatorDrawable) target.drawable);
                }
                break;
            default:
                super.onAnimationEnd(animation);
                break;
        }
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        switch (kind) {
            case 0:
                super.onAnimationRepeat(animation);
                IndicatorAnimation target = host;
                // The index moves by STEPS.length and wraps at the length of spec.values; for
                // example, index 2 with 4 steps and 5 values becomes (2 + 4) % 5 = 1.
                target.cycleIndex = (target.cycleIndex + IndicatorAnimation.STEPS.length) % target.spec.values.length;
                break;
            default:
                super.onAnimationRepeat(animation);
                break;
        }
    }
}
