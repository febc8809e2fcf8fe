/*
 * Lifecycle observer with two modes selected by an int. Mode 0 reacts only to ON_STOP, cancelling
 * pending input events on the activity window's decor view when both the window and its view
 * exist. Any other mode forwards every event, together with its owner, to
 * HostActivity.dispatchEvent for the same activity.
 */
package unnamed;

import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import android.view.View;
import android.view.Window;

public final class WindowInputObserver implements LifecycleEventObserver {
    public final int klass;
    public final HostActivity activity;

    public WindowInputObserver(HostActivity hostActivity, int i) {
        this.klass = i;
        this.activity = hostActivity;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, LifecycleEvent lifecycleEvent) {
        switch (this.klass) {
            case 0: {
                if (lifecycleEvent == LifecycleEvent.ON_STOP) {
                    Window window = this.activity.getWindow();
                    if (window != null) {
                        // peekDecorView returns the decor view only if it already exists and does
                        // not create one, so a window that never built its view is skipped.
                        View view = window.peekDecorView();
                        if (view != null) {
                            view.cancelPendingInputEvents();
                            return;
                        }
                    }
                }
                return;
            }
            default: {
                HostActivity.dispatchEvent(this.activity, lifecycleOwner, lifecycleEvent);
                return;
            }
        }

    }
}
