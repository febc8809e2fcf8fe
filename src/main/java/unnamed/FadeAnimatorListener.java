/*
 * Shows or hides the holder's view around a fade: it becomes visible as a fade to alpha 1 starts,
 * and gone when a fade to alpha 0 ends.
 */
package unnamed;

import android.animation.Animator;
import android.view.View;

public final class FadeAnimatorListener implements Animator.AnimatorListener {
    public final float targetAlpha;
    public final PlayerUiState holder;

    public FadeAnimatorListener(float targetAlpha, PlayerUiState holder) {
        this.targetAlpha = targetAlpha;
        this.holder = holder;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // The float comparison is exact, so a target such as 0.5 never changes visibility. Android
        // also calls onAnimationEnd after a cancel, so a cancelled fade-out still hides the view.
        if (targetAlpha == 0f) {
            holder.view.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        // Making the view visible before the first frame lets the fade-in be seen from alpha 0 up.
        if (targetAlpha == 1f) {
            holder.view.setVisibility(View.VISIBLE);
        }
    }
}
