/*
 * Animation callback with two behaviours picked by the constructor used. Kind 0 shows one view
 * when a transition starts and applies a stored visibility when it ends, unless the transition was
 * cancelled. Kind 1 counts the finished child animations of a ViewAnimatorSet and reports start
 * and end to the set's listener once for the whole set.
 */
package unnamed;

import android.view.View;

public final class TransitionCallback extends CommandUtil {

    public int index;
    public boolean done;
    public final Object target;
    public final int kind;

    /**
     * For kind 0, index holds the visibility value that onEnd applies to the view.
     */
    public TransitionCallback(ezc owner, int index) {
        this.kind = 0;
        this.target = owner;
        this.index = index;
        this.done = false;
    }

    /**
     * For kind 1, index counts finished child animators, starting from 0.
     */
    public TransitionCallback(ViewAnimatorSet owner) {
        this.kind = 1;
        this.target = owner;
        this.index = 0;
        this.done = false;
    }


    @Override
    public void onCancel() {
        switch (kind) {
            case 0:
                // A cancelled kind-0 transition skips the end visibility, leaving the view as
                // onStart set it.
                this.done = true;
                break;
            default:
                break;
        }
    }

    @Override
    public final void onStart() {
        switch (kind) {
            case 0:
                ((ezc) target).a.setVisibility(View.VISIBLE);
                break;
            default:
                // The done flag makes the set's listener hear onStart only once, however many
                // child animators start.
                if (!this.done) {
                    this.done = true;
                    AnimatorSetListener mListener = ((ViewAnimatorSet) target).listener;
                    if (mListener != null) {
                        mListener.onStart();
                    }
                }
                break;
        }
    }

    @Override
    public final void onEnd() {
        switch (kind) {
            case 0:
                if (!this.done) {
                    ((ezc) target).a.setVisibility(this.index);
                    break;
                }
                break;
            default:
                // For example, with 3 animators the third onEnd brings index to 3, fires the
                // listener's onEnd, and resets index, done and started so the set can run again.
                int i = this.index + 1;
                this.index = i;
                ViewAnimatorSet viewAnimatorSet = (ViewAnimatorSet) target;
                if (i == viewAnimatorSet.animators.size()) {
                    AnimatorSetListener mListener = viewAnimatorSet.listener;
                    if (mListener != null) {
                        mListener.onEnd();
                    }
                    this.index = 0;
                    this.done = false;
                    viewAnimatorSet.started = false;
                }
                break;
        }
    }
}
