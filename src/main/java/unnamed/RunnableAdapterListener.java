/*
 * Adapts a Runnable to a transition listener: it runs the runnable when a transition ends and
 * ignores start, pause, resume and cancel.
 */
package unnamed;

import androidx.transition.Transition;

public final class RunnableAdapterListener implements Transition.TransitionListener {
    public final Runnable runnable;

    public RunnableAdapterListener(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void onTransitionPause(Transition transition) {
    }

    @Override
    public void onTransitionResume(Transition transition) {
    }

    @Override
    public void onTransitionCancel(Transition stoppable) {
    }

    @Override
    public void onTransitionEnd(Transition stoppable) {
        // Runs on each end callback received, so a listener attached to several transitions fires
        // once per end.
        this.runnable.run();
    }

    @Override
    public void onTransitionStart(Transition stoppable) {
    }
}
