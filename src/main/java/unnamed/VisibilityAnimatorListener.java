/*
 * Lets one listener class serve two animations of a ClearTextEndIconDelegate, chosen by variant.
 * Variant 0 calls owner.b.g(true) as its animation starts, and variant 1 calls owner.b.g(false) as
 * its animation ends.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class VisibilityAnimatorListener extends AnimatorListenerAdapter {

    // 0 shows the end icon when the animation starts, 1 hides it when the animation ends
    public final int variant;
    public final ClearTextEndIconDelegate owner;

    public VisibilityAnimatorListener(ClearTextEndIconDelegate clearTextEndIconDelegate, int i) {
        this.variant = i;
        this.owner = clearTextEndIconDelegate;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // Variant 0 does nothing extra at the end, and any value other than 0 or 1 leaves both
        // callbacks as plain adapter calls.
        switch (this.variant) {
            case 1:
                ClearTextEndIconDelegate clearTextEndIconDelegate = this.owner;
                clearTextEndIconDelegate.b.g(false);
                return;
            default:
                super.onAnimationEnd(animator);
                return;
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        switch (this.variant) {
            case 0:
                ClearTextEndIconDelegate clearTextEndIconDelegate = this.owner;
                clearTextEndIconDelegate.b.g(true);
                return;
            default:
                super.onAnimationStart(animator);
                return;
        }
    }
}
