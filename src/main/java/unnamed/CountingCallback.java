/*
 * Animator listener whose kind selects one of three behaviours on its target. Kind 0 removes a
 * detached child from an AnimatorHost and, once no children run, notifies the listeners and marks
 * the host stopped. Kind 1 starts the host on the first child start and ends it when pendingCount
 * reaches zero. Kind 2 plays the target after the watched animation finishes. Kinds 1 and 2 remove
 * themselves from the animation after a finish.
 */
package unnamed;

import android.animation.AnimatorListenerAdapter;

public final class CountingCallback extends AnimatorListenerAdapter {
    // Selects which of the listener behaviours below this instance performs.
    public final int kind;
    public Stoppable target;

    @Override
    public void onDetached(Stoppable stoppable) {
        switch (this.kind) {
            case 0:
                AnimatorHost animatorHost = (AnimatorHost) this.target;
                animatorHost.activeAnimators.remove(stoppable);
                if (!animatorHost.hasRunningChildren()) {
                    animatorHost.notifyListeners(animatorHost, MultiTypeDispatcher.CONSUMER_EIGHT, false);
                    animatorHost.stopped = true;
                    animatorHost.notifyListeners(animatorHost, MultiTypeDispatcher.CONSUMER_SEVEN, false);
                    break;
                }
                break;
        }
    }

    @Override
    public void onFinished(Stoppable stoppable) {
        switch (this.kind) {
            case 1:
                AnimatorHost animatorHost = (AnimatorHost) this.target;
                // Each child finish is counted once. With pendingCount 2, the first finish leaves
                // 1; the second reaches 0, clears started and ends the host.
                int i = animatorHost.pendingCount - 1;
                animatorHost.pendingCount = i;
                if (i == 0) {
                    animatorHost.started = false;
                    animatorHost.end();
                }
                stoppable.removeListener(this);
                return;
            case 2:
                this.target.play();
                stoppable.removeListener(this);
                return;
            default:
                return;
        }
    }

    @Override
    public void onStarted(Stoppable stoppable) {
        switch (this.kind) {
            case 1:
                AnimatorHost animatorHost = (AnimatorHost) this.target;
                // The started flag ensures that only the first child start calls host.start().
                if (!animatorHost.started) {
                    animatorHost.start();
                    animatorHost.started = true;
                    return;
                }
                return;
            default:
                return;
        }
    }

    public CountingCallback(Stoppable stoppable, int i) {
        this.kind = i;
        this.target = stoppable;
    }

    /**
     * The target stays null, so it must be assigned before any callback; kind 1 casts it to
     * AnimatorHost.
     */
    public CountingCallback() {
        this.kind = 1;
    }
}
