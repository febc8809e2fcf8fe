/*
 * DeferredActionRunnableLibraryKinds: the kinds 0 of DeferredActionRunnable, which no code of the project
 * creates (only library copies or nothing in the tree): a copy of code that a served library holds.
 * Moved here unchanged from DeferredActionRunnable; not built (build/library-kinds.txt, README).
 */
package unnamed;

import android.view.View;

import com.google.android.material.behavior.SwipeDismissBehavior;

/**
 * One Runnable with three jobs chosen by kind: 0 dispatches a lifecycle event, 1 fetches a
 * slideshow page, and any other kind finishes a swipe dismiss.
 */
public final class DeferredActionRunnableLibraryKinds implements Runnable {
    public final int kind;
    public final Object target;
    public boolean done;
    public final Object receiver;

    public DeferredActionRunnableLibraryKinds(androidx.lifecycle.LifecycleRegistry eventSource, androidx.lifecycle.Lifecycle.Event lifecycleEvent) {
        this.kind = 0;
        this.receiver = eventSource;
        this.target = lifecycleEvent;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object target = this.target;
        Object receiver = this.receiver;
        switch (kind) {
            case 0:
                // done makes repeated runs dispatch the event only once.
                if (!this.done) {
                    ((androidx.lifecycle.LifecycleRegistry) receiver).handleLifecycleEvent((androidx.lifecycle.Lifecycle.Event) target);
                    this.done = true;
                    return;
                }
                return;
            default:
                View view = (View) receiver;
                SwipeDismissBehavior<View> swipeDismissBehavior = (SwipeDismissBehavior) target;
                // viewDragHelper is package-private in the library; its settling state is read
                // through the public getDragState().
                int dragState = swipeDismissBehavior.getDragState();
                // While the drag helper still runs, the same runnable is posted for the next
                // frame. The view is dismissed only after that, and only if done was set.
                if (dragState == SwipeDismissBehavior.STATE_SETTLING) {
                    view.postOnAnimation(this);
                } else if (this.done) {
                    SwipeDismissBehavior.OnDismissListener listener = swipeDismissBehavior.getListener();
                    if (listener != null) {
                        listener.onDismiss(view);
                    }
                }
                return;
        }
    }

    public DeferredActionRunnableLibraryKinds(Object target, Object receiver, boolean done, int kind) {
        this.kind = kind;
        this.target = target;
        this.receiver = receiver;
        this.done = done;
    }
}
