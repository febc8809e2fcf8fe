/*
 * Only kind 2 has its own behaviour: when the animation ends it restarts the animator, so it loops
 * while the Tooltip target is not dismissed and its popup window exists and is showing. Every
 * other kind and callback uses AnimatorListenerAdapter's defaults.
 */
package unnamed;


import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.ViewOverlay;




// Animator listener shared by several owners; kind selects what is done with target.
public final class MultiAnimatorListener extends AnimatorListenerAdapter {
    /**
     * The target is cast to Tooltip only for kind 2.
     */
    public final Object target;
    public final int kind;

    public MultiAnimatorListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        Object owner = this.target;
        switch (this.kind) {
            default:
                super.onAnimationCancel(animator);
                return;
        }
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        Object owner = this.target;
        ViewOverlay overlay = null;
        int index;
        int count;
        switch (this.kind) {
            case 2:
                // The null check on popupWindow comes before isShowing, and the dismissed flag
                // stops the loop even if the popup is still showing.
                if (!((Tooltip) owner).dismissed && ((Tooltip) owner).popupWindow != null && ((Tooltip) owner).popupWindow.isShowing()) {
                    animator.start();
                }

                return;
            default:
                super.onAnimationEnd(animator);
        }
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
        switch (this.kind) {
            default:
                super.onAnimationRepeat(animator);
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        Object owner = this.target;
        switch (this.kind) {
            default:
                super.onAnimationStart(animator);
        }
    }
}
