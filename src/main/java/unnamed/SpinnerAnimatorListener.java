/*
 * Drives a spinner's repeating cycle: each repeat settles the current cycle, saves its angles as
 * the next starting point, moves to the next color, and then either advances the rotation or
 * restarts the animator.
 */
package unnamed;

import android.animation.Animator;

public final class SpinnerAnimatorListener implements Animator.AnimatorListener {

    public final CircularProgressDrawable controller;
    public final SweepState spinner;

    public SpinnerAnimatorListener(CircularProgressDrawable circularProgressDrawable,
            SweepState circularProgressDrawableSpinner) {
        this.controller = circularProgressDrawable;
        this.spinner = circularProgressDrawableSpinner;
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
        controller.applyTransformation(1.0f, spinner, true);
        spinner.previousStartAngle = spinner.startAngle;
        spinner.previousEndAngle = spinner.endAngle;
        spinner.previousRotation = spinner.rotation;
        // With three colors, index 2 wraps to 0; an empty colors array makes the modulo throw
        // ArithmeticException.
        spinner.setColorIndex((spinner.colorIndex + 1) % spinner.colors.length);
        if (!controller.isRestarting) {
            controller.rotationOffset += 1.0f;
            return;
        }
        controller.isRestarting = false;
        // A restart cancels and starts the animator with a 1332 ms duration; start() notifies
        // onAnimationStart, which resets rotationOffset to 0.
        animation.cancel();
        animation.setDuration(1332L);
        animation.start();
        if (spinner.resetPending) {
            spinner.resetPending = false;
        }
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        controller.rotationOffset = 0.0f;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
    }
}
