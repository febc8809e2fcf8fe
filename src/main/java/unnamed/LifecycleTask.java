/*
 * Lifecycle observer that does one of three jobs chosen by kind, with target and arg cast to what
 * that job needs. Kind 0 marks a dialog back-stack entry's transition complete, on resume while
 * the transition is still in progress, or on destroy. Kind 1 cancels a job and finishes a
 * controller once the owner is DESTROYED. Otherwise it pauses the controller's dispatch queue
 * below RESUMED and drains it again on return. Any other kind removes a menu provider on
 * ON_DESTROY.
 */
package unnamed;

import androidx.lifecycle.DispatchQueue;
import androidx.lifecycle.LifecycleController;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.core.view.MenuProvider;

import java.util.List;
import java.util.Objects;

public final class LifecycleTask implements LifecycleEventObserver {
    public final int kind;
    public final Object target;
    public final Object arg;

    public LifecycleTask(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, LifecycleEvent event) {
        switch (this.kind) {
            case 0:
                NavigatorBase navigator = (FragmentDialogNavigator) this.target;
                BackStackEntry backStackEntry = (BackStackEntry) this.arg;
                // On resume, completion is marked only if the entry is still among the transitions
                // in progress, so a later resume does nothing.
                if (event == LifecycleEvent.ON_RESUME && ((List) navigator.getNavigatorState().transitionsInProgress.stateFlow.getValue()).contains(backStackEntry)) {
                    if (FragmentDialogNavigator.isLoggable()) {
                        // These toString results are discarded and change no state.
                        Objects.toString(backStackEntry);
                        Objects.toString(lifecycleOwner);
                    }
                    navigator.getNavigatorState().markTransitionComplete(backStackEntry);
                }
                // On destroy, completion is marked whether or not the entry is in the in-progress
                // list.
                if (event == LifecycleEvent.ON_DESTROY) {
                    if (FragmentDialogNavigator.isLoggable()) {
                        Objects.toString(backStackEntry);
                        Objects.toString(lifecycleOwner);
                    }
                    navigator.getNavigatorState().markTransitionComplete(backStackEntry);
                    return;
                }
                return;
            case 1:
                LifecycleController controller = (LifecycleController) this.target;
                CancellableJob job = (CancellableJob) this.arg;
                // Checked first, so a destroyed owner never reaches the pause or resume logic
                // below.
                if (lifecycleOwner.getLifecycle().getCurrentState() == LifecycleState.DESTROYED) {
                    job.cancel(null);
                    controller.finish();
                    return;
                }
                // A negative result means the state is below RESUMED (for example STARTED), so the
                // queue is held until the owner resumes.
                int compareTo = lifecycleOwner.getLifecycle().getCurrentState().compareTo(LifecycleState.RESUMED);
                DispatchQueue queue = controller.dispatchQueue;
                if (compareTo < 0) {
                    queue.paused = true;
                    return;
                } else if (queue.paused) {
                    // A paused queue whose controller has finished cannot restart, so fail is
                    // called instead of draining.
                    if (!queue.finished) {
                        queue.paused = false;
                        queue.drainQueue();
                        return;
                    }
                    IllegalStateHandler.fail("Cannot resume a finished dispatcher");
                    return;
                } else {
                    return;
                }
            default:
                MenuHostHelper menuHost = (MenuHostHelper) this.target;
                MenuProvider menuProvider = (MenuProvider) this.arg;
                menuHost.getClass();
                if (event == LifecycleEvent.ON_DESTROY) {
                    menuHost.removeMenuProvider(menuProvider);
                    return;
                }
                return;
        }
    }
}
