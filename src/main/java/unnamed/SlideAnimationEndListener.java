/*
 * When the slide animation ends, resets the container's horizontal translation to 0 and calls
 * applyBackProgress with progress 0, using the target index and animation flag captured at
 * construction.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class SlideAnimationEndListener extends AnimatorListenerAdapter {
    public final BackSideContainerAnimation owner;
    public final boolean withAnimation;
    public final int targetIndex;

    public SlideAnimationEndListener(BackSideContainerAnimation backAnim, boolean withAnimation, int targetIndex) {
        this.owner = backAnim;
        this.withAnimation = withAnimation;
        this.targetIndex = targetIndex;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        BackSideContainerAnimation backhide = this.owner;
        // The translation is reset before applyBackProgress runs, so that call starts from an
        // unshifted container.
        backhide.container.setTranslationX(0.0f);
        boolean withAnimation = this.withAnimation;
        int targetIndex = this.targetIndex;
        backhide.applyBackProgress(0.0f, targetIndex, withAnimation);
    }
}
