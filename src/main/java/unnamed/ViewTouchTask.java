/*
 * Runnable posted for a PopupForwardingListener whose behaviour depends on kind. Kind 0 only stops
 * the host's parent from intercepting touches. Any other kind cancels a pending press and, when
 * the host is enabled, not long-clickable and forwarding starts, takes over the gesture. It does
 * this by blocking parent interception, sending the host a synthetic event with action 3 and
 * marking the listener as forwarding.
 */
package unnamed;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

public final class ViewTouchTask implements Runnable {
    public final int kind;
    public final PopupForwardingListener owner;

    public ViewTouchTask(PopupForwardingListener popupForwardingListener, int kind) {
        this.kind = kind;
        this.owner = popupForwardingListener;
    }

    @Override
    public final void run() {
        int i = this.kind;
        PopupForwardingListener popupForwardingListener = this.owner;
        long uptimeMillis;
        MotionEvent obtain;
        switch (i) {
            case 0:
                ViewParent parent2 = popupForwardingListener.host.getParent();
                // Checked because a host without a parent has nothing to call.
                if (parent2 != null) {
                    parent2.requestDisallowInterceptTouchEvent(true);
                }
                return;
            default:
                popupForwardingListener.cancelPendingPress();
                View view = popupForwardingListener.host;
                // onForwardingStarted is called only after the enabled and long-click checks pass,
                // because of short-circuit evaluation.
                if (view.isEnabled() && !view.isLongClickable() && popupForwardingListener.onForwardingStarted()) {
                    ViewParent parent = view.getParent();
                    parent.requestDisallowInterceptTouchEvent(true);
                    uptimeMillis = SystemClock.uptimeMillis();
                    // Cancel event so the host view drops its own touch handling.
                    obtain = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                    view.onTouchEvent(obtain);
                    // The event comes from MotionEvent's pool, so it is recycled right after the
                    // host has handled it.
                    obtain.recycle();
                    // Set only after the host received the cancel, so it is true only when the
                    // takeover actually happened.
                    popupForwardingListener.forwarding = true;
                }
                return;
        }
    }
}
