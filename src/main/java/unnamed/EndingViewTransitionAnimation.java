/*
 * Keeps a view in its container's transition state for as long as the wrapped animation runs, then
 * calls endViewTransition on it. Each frame, getTransformation sets repostPending. The runnable,
 * first posted from the constructor, clears that flag and posts itself again. If a post finds no
 * frame has arrived since, the animation is no longer being drawn, so the transition ends anyway.
 * When the inner animation finishes, a one-shot pre-draw listener runs the same check and ends the
 * transition.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.Transformation;

public final class EndingViewTransitionAnimation extends AnimationSet implements Runnable {
    public boolean finished;
    public boolean ended;
    public boolean repostPending = true;
    public final ViewGroup container;
    public final View view;

    public EndingViewTransitionAnimation(Animation first, ViewGroup container, View view) {
        super(false);
        this.container = container;
        this.view = view;
        addAnimation(first);
        container.post(this);
    }

    @Override
    public final boolean getTransformation(long currentTime, Transformation outTransformation) {
        // Marks that a frame was drawn, so the next run() reposts rather than ending the
        // transition.
        repostPending = true;
        if (finished) {
            // After finishing, this keeps returning true until run() has ended the transition, so
            // the view stays drawn until then.
            return !ended;
        }

        // The base set returning false means the added animation is over; the end is handed to the
        // next pre-draw pass.
        if (!super.getTransformation(currentTime, outTransformation)) {
            finished = true;
            androidx.core.view.OneShotPreDrawListener.add(container, this);
        }

        return true;
    }

    @Override
    public final void run() {
        // Ends the transition when the animation finished or no frame reached getTransformation
        // since the last post; otherwise it waits one more posted cycle.
        if (finished || !repostPending) {
            container.endViewTransition(view);
            ended = true;
        } else {
            repostPending = false;
            container.post(this);
        }
    }

    @Override
    public final boolean getTransformation(long currentTime, Transformation outTransformation, float scale) {
        // Same logic as the two-argument overload; any change must go into both.
        repostPending = true;
        if (finished) {
            return !ended;
        }

        if (!super.getTransformation(currentTime, outTransformation, scale)) {
            finished = true;
            androidx.core.view.OneShotPreDrawListener.add(container, this);
        }

        return true;
    }
}
