package unnamed;

import android.view.View;

/**
 * Ties a DelayedRunner's delayed task to a view being attached to its window. Attaching schedules
 * a fresh task after delayMillis unless the runner is pending, and detaching cancels the runner.
 * The type field selects a switch case, but both cases act the same.
 */
public final class AttachStateListener2 implements View.OnAttachStateChangeListener {
    public final int type;
    public final DelayedRunner owner;

    public AttachStateListener2(DelayedRunner delayedRunner, int i) {
        this.type = i;
        this.owner = delayedRunner;
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewAttachedToWindow(View view) {
        int action = this.type;
        DelayedRunner runner = this.owner;
        // A null view throws NullPointerException here, before the runner is touched.
        view.getClass();
        switch (action) {
            case 0:
                // Cancelling before posting means the previous pendingTask is replaced. Only the
                // newly posted runnable stays scheduled from this path, and nothing is scheduled
                // while the runner is pending.
                if (!runner.pending) {
                    runner.cancel();
                    runner.pendingTask = new MultiTaskRunnable3(runner, 17);
                    runner.handler.postDelayed(runner.pendingTask, runner.delayMillis);
                    return;
                }
                return;
            default:
                if (!runner.pending) {
                    runner.cancel();
                    runner.pendingTask = new MultiTaskRunnable3(runner, 17);
                    runner.handler.postDelayed(runner.pendingTask, runner.delayMillis);
                    return;
                }
                return;
        }
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewDetachedFromWindow(View view) {
        int action = this.type;
        DelayedRunner runner = this.owner;
        view.getClass();
        switch (action) {
            case 0:
                // Detaching cancels the runner whatever it had scheduled.
                runner.cancel();
                return;
            default:
                runner.cancel();
                return;
        }
    }
}
