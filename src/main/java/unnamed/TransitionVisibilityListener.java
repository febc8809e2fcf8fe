/*
 * Keeps a ViewGroup's layout suppressed while a transition runs and releases it when the
 * transition pauses, is cancelled or ends. At the end the listener removes itself from the
 * animator.
 */
package unnamed;

import android.view.ViewGroup;

public final class TransitionVisibilityListener extends TransitionListenerBase {
    public final ViewGroup target;
    /**
     * Set on cancel so that onTransitionEnd skips releasing the layout a second time.
     */
    public boolean suppressed;

    public TransitionVisibilityListener(final ViewGroup target) {
        super();
        this.suppressed = false;
        this.target = target;
    }

    @Override
    public final void onTransitionPause() {
        ViewGroupUtils.setSuppressLayout(this.target, false);
    }

    @Override
    public final void onTransitionResume() {
        ViewGroupUtils.setSuppressLayout(this.target, true);
    }

    @Override
    public final void onTransitionCancel(final Animator3 animator3) {
        ViewGroupUtils.setSuppressLayout(this.target, false);
        this.suppressed = true;
    }

    @Override
    public final void onTransitionEnd(final Animator3 animator3) {
        if (!this.suppressed) {
            ViewGroupUtils.setSuppressLayout(this.target, false);
        }
        animator3.removeListener(this);
    }
}
