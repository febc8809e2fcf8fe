/*
 * Drives a swap between two text views on a TextFieldHost. At start, the incoming view is made
 * visible and fully transparent. At end, the host takes finalState and drops its pending animator,
 * the outgoing view is hidden, and the incoming view is set to translation 0 and full opacity. A
 * null view is skipped in either step.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.widget.TextView;

public final class ViewSwitchAnimatorListener extends AnimatorListenerAdapter {
    public final TextFieldHost owner;
    public final int finalState;
    public final TextView hideView;
    public final int mode;
    public final TextView showView;

    public ViewSwitchAnimatorListener(TextFieldHost owner, int finalState, TextView hideView, int mode, TextView showView) {
        super();
        this.owner = owner;
        this.finalState = finalState;
        this.hideView = hideView;
        this.mode = mode;
        this.showView = showView;
    }

    @Override
    public final void onAnimationEnd(final Animator animator) {
        TextFieldHost owner = this.owner;

        // Commit the final state
        owner.stateIndex = finalState;
        // Cleared at the end so the host no longer refers to this finished animator.
        owner.pendingAnimator = null;

        TextView hideView = this.hideView;
        if (hideView != null) {
            // Hide the outgoing view
            hideView.setVisibility(View.INVISIBLE);

            // Mode 1 also clears the host's counter text, but only when there is an outgoing view.
            if (mode == 1) {
                // Clear the text
                TextView counter = owner.counterText;
                if (counter != null) {
                    counter.setText(null);
                }
            }
        }

        TextView showView = this.showView;
        if (showView != null) {
            // Ensure visible state is final
            showView.setTranslationY(0.0F);
            // Forcing the final values means the view ends fully shown even if the animation
            // stopped partway.
            showView.setAlpha(1.0F);
        }
    }

    @Override
    public final void onAnimationStart(final Animator animator) {
        TextView showView = this.showView;

        if (showView != null) {
            // Reset visibility state before animation
            showView.setVisibility(View.VISIBLE);
            showView.setAlpha(0.0F);
        }
    }
}
