package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Ends any cancelled animator instead of leaving it stopped midway.
 */
public final class AnimatorEndOnCancel extends AnimatorListenerAdapter {
    @Override
    public final void onAnimationCancel(Animator animator) {
        animator.end();
    }
}
