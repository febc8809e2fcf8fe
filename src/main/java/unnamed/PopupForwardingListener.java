/*
 * Watches touches on a host view and, once a drag leaves the host's bounds by more than the touch
 * slop, hands the gesture to a popup supplied by the subclass. onForwardingStarted decides whether
 * forwarding begins. From then on, each event is shifted into the popup content's coordinates and
 * passed to it, until the content stops consuming or the gesture ends; at that point dismissPopup
 * runs. Tap and long-press tasks are posted on press and removed on release, cancel or the start
 * of forwarding.
 */
package unnamed;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public abstract class PopupForwardingListener implements View.OnTouchListener, View.OnAttachStateChangeListener {
    public ViewTouchTask tapTimeoutRunnable;
    public ViewTouchTask longPressRunnable;
    public boolean forwarding;
    /**
     * The pointer id recorded on press; it is reset to -1 on detach.
     */
    public int activePointerId;
    /**
     * Scratch buffer for both getLocationOnScreen calls made during forwarding.
     */
    public final int[] location = new int[2];
    public final View host;
    public final float touchSlop;
    public final int tapTimeout;
    public final int longPressTimeout;

    public PopupForwardingListener(View host) {
        this.host = host;
        host.setLongClickable(true);
        host.addOnAttachStateChangeListener(this);
        ViewConfiguration config = ViewConfiguration.get(host.getContext());
        this.touchSlop = (float) config.getScaledTouchSlop();
        this.tapTimeout = ViewConfiguration.getTapTimeout();
        // Halfway between the tap and long-press timeouts; with 100 and 500 ms this gives 300 ms.
        this.longPressTimeout = (ViewConfiguration.getLongPressTimeout() + this.tapTimeout) / 2;
    }

    /**
     * May return null; onTouch then treats the forwarded event as not consumed.
     */
    public abstract PopupHandle getPopup();

    /**
     * Called once a drag leaves the host; returning true starts forwarding.
     */
    public abstract boolean onForwardingStarted();

    @Override
    public final void onViewAttachedToWindow(View v) {
    }

    @Override
    public final void onViewDetachedFromWindow(View v) {
        // Detaching drops the forwarding state and the tracked pointer, so a reattached view
        // starts fresh.
        this.forwarding = false;
        this.activePointerId = -1;
        if (this.tapTimeoutRunnable != null) {
            this.host.removeCallbacks(this.tapTimeoutRunnable);
        }
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        boolean handled;
        boolean forwarding = this.forwarding;
        if (forwarding) {
            boolean forwarded = false;
            PopupHandle popup = getPopup();
            if (popup != null && popup.isShowing()) {
                ItemTouchView listView = (ItemTouchView) popup.getContentView();
                if (listView != null && listView.isShown()) {
                    // Translate the event from the host's coordinates into the popup content's coordinates.
                    MotionEvent eventNoHistory = MotionEvent.obtainNoHistory(event);
                    this.host.getLocationOnScreen(this.location);
                    // For example, with the host at screen (100, 400) and the content at (80,
                    // 500), an event at (10, 20) on the host becomes (30, -80) in the content.
                    eventNoHistory.offsetLocation(this.location[0], this.location[1]);
                    listView.getLocationOnScreen(this.location);
                    eventNoHistory.offsetLocation(-this.location[0], -this.location[1]);
                    boolean consumed = listView.onForwardMotionEvent(eventNoHistory, this.activePointerId);
                    eventNoHistory.recycle();
                    int maskedAction = event.getActionMasked();
                    // Up (1) and cancel (3) end forwarding even when consumed, so the final event
                    // of the gesture leads to dismissPopup.
                    forwarded = consumed && maskedAction != 1 && maskedAction != 3;
                }
            }
            // dismissPopup runs only when the event was not forwarded; the base version always
            // returns true, so handled then becomes false.
            handled = forwarded || !dismissPopup();
        } else {
            boolean handled2 = false;
            if (this.host.isEnabled()) {
                int actionIndex;
                switch (event.getActionMasked()) {
                    case 0:
                        // Action 0 is down: the first pointer becomes the tracked one, and both
                        // delayed tasks are posted, reusing the task objects after the first
                        // press.
                        this.activePointerId = event.getPointerId(0);
                        if (this.tapTimeoutRunnable == null) {
                            this.tapTimeoutRunnable = new ViewTouchTask(this, 0);
                        }
                        this.host.postDelayed(this.tapTimeoutRunnable, (long) this.tapTimeout);
                        if (this.longPressRunnable == null) {
                            this.longPressRunnable = new ViewTouchTask(this, 1);
                        }
                        this.host.postDelayed(this.longPressRunnable, (long) this.longPressTimeout);
                        break;
                    case 1:
                    case 3:
                        cancelPendingPress();
                        break;
                    case 2:
                        // If the tracked pointer is gone, the index is -1 and the move is ignored.
                        actionIndex = event.findPointerIndex(this.activePointerId);
                        if (actionIndex >= 0) {
                            float x = event.getX(actionIndex);
                            float y = event.getY(actionIndex);
                            float f = -this.touchSlop;
                            // The bounds are widened by the slop on each side: with width 200 and
                            // slop 16, x of -20 or 216 leaves the host, while x of 210 stays.
                            if (x < f || y < f || x >= ((float) (this.host.getRight() - this.host.getLeft())) + this.touchSlop || y >= ((float) (this.host.getBottom() - this.host.getTop())) + this.touchSlop) {
                                cancelPendingPress();
                                // Stops ancestors from intercepting the rest of the gesture, since
                                // it may now belong to the popup.
                                this.host.getParent().requestDisallowInterceptTouchEvent(true);
                                handled2 = onForwardingStarted();
                            }
                        }
                        break;
                    default:
                        break;
                }
            }
            if (handled2) {
                // Cancel the host's own touch handling once forwarding begins.
                long eventTime = SystemClock.uptimeMillis();
                MotionEvent cancel = MotionEvent.obtain(eventTime, eventTime, 3, 0.0f, 0.0f, 0);
                this.host.onTouchEvent(cancel);
                cancel.recycle();
            }
            handled = handled2;
        }
        this.forwarding = handled;
        // The event that ends forwarding is still reported as consumed, because the forwarding
        // value from before the event is checked too.
        if (handled || forwarding) {
            return true;
        }
        return false;
    }

    public final void cancelPendingPress() {
        if (this.longPressRunnable != null) {
            this.host.removeCallbacks(this.longPressRunnable);
        }
        if (this.tapTimeoutRunnable != null) {
            this.host.removeCallbacks(this.tapTimeoutRunnable);
        }
    }

    public boolean dismissPopup() {
        PopupHandle popup = getPopup();
        // Dismisses only a popup that is showing, and reports true either way.
        if (!(popup == null || !popup.isShowing())) {
            popup.dismiss();
        }
        return true;
    }
}
