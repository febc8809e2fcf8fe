/*
 * Groups ViewAnimatorCompat animations so they share a duration, interpolator and listener, and
 * start or cancel together. Configuration calls and addAnimator are ignored once started. start
 * applies the shared settings to each animator in order, starts them, then sets the started flag,
 * which cancel() clears. playInSequence chains two animators by delaying the second view by the
 * first view's duration.
 */
package unnamed;

import android.view.View;
import android.view.animation.Interpolator;

import java.util.ArrayList;
import java.util.Iterator;

public final class ViewAnimatorSet {
    /**
     * An ordered list of animators; start and cancel walk it in insertion order.
     */
    public final ArrayList animators;
    public Interpolator interpolator;
    public AnimationSetListener listener;
    /**
     * One shared callback holding this set. It is given to every animator, but only when a
     * listener is set.
     */
    public final TransitionCallback updateListener;
    /**
     * -1 means no duration was set; start only applies values of 0 or more.
     */
    public long duration = -1;
    public boolean started;

    public ViewAnimatorSet() {
        this.updateListener = new TransitionCallback(this);
        this.animators = new ArrayList();
    }

    /**
     * Cancels every animator only if the set was started; a set that was never started is left
     * untouched.
     */
    public final void cancel() {
        if (this.started) {
            Iterator it = this.animators.iterator();
            while (it.hasNext()) {
                ((ViewAnimatorCompat) it.next()).cancel();
            }
            this.started = false;
        }
    }

    public final void addAnimator(ViewAnimatorCompat viewAnimatorCompat) {
        if (!this.started) {
            this.animators.add(viewAnimatorCompat);
        }
    }

    // The second animation starts once the first one's duration has passed.
    public final void playInSequence(ViewAnimatorCompat viewAnimatorCompat, ViewAnimatorCompat nextAnimatorCompat) {
        this.animators.add(viewAnimatorCompat);
        long delay = 0;
        View view = (View) viewAnimatorCompat.viewRef.get();
        if (view != null) {
            // Uses the first view's current animator duration as the delay; for example, 300 ms
            // makes the second start 300 ms later. A missing view gives a delay of 0. Unlike
            // addAnimator, this adds animators even after start.
            delay = view.animate().getDuration();
        }
        View nextView = (View) nextAnimatorCompat.viewRef.get();
        if (nextView != null) {
            nextView.animate().setStartDelay(delay);
        }
        this.animators.add(nextAnimatorCompat);
    }

    public final void setDuration() {
        if (!this.started) {
            // The duration is fixed at 250 and applied to each animator at start.
            this.duration = 250;
        }
    }

    public final void setInterpolator(Interpolator interpolator) {
        if (!this.started) {
            this.interpolator = interpolator;
        }
    }

    public final void setListener(CommandUtil listener) {
        if (!this.started) {
            this.listener = listener;
        }
    }

    public final void start() {
        if (!this.started) {
            Iterator it = this.animators.iterator();
            while (it.hasNext()) {
                ViewAnimatorCompat viewAnimatorCompat = (ViewAnimatorCompat) it.next();
                long duration = this.duration;
                if (duration >= 0) {
                    viewAnimatorCompat.setDuration(duration);
                }
                Interpolator interpolator = this.interpolator;
                if (interpolator != null) {
                    View view = (View) viewAnimatorCompat.viewRef.get();
                    if (view != null) {
                        view.animate().setInterpolator(interpolator);
                    }
                }
                // Animators report to updateListener rather than to the listener directly.
                if (this.listener != null) {
                    viewAnimatorCompat.setListener(this.updateListener);
                }
                // viewRef may yield null, and such an animator is simply not started.
                View animatedView = (View) viewAnimatorCompat.viewRef.get();
                if (animatedView != null) {
                    animatedView.animate().start();
                }
            }
            // The flag is set after all starts, so later configuration calls are ignored until
            // cancel().
            this.started = true;
        }
    }
}
