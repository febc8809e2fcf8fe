/*
 * CompositeTouchListenerLibraryKinds: the kinds 0 of CompositeTouchListener, which no code of the project
 * creates (only library copies or nothing in the tree): a copy of code that a served library holds.
 * Moved here unchanged from CompositeTouchListener; not built (build/library-kinds.txt, README).
 */
package unnamed;

import android.graphics.PointF;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import com.et.reader.views.TouchImageView;

/**
 * Touch listener whose behavior is chosen by kind, with target cast to the type that kind expects:
 * kind 0 serves a dropdown popup and any other kind a click handler; both paths return false, so
 * the view still handles the touch itself.
 */
public final class CompositeTouchListenerLibraryKinds implements View.OnTouchListener {
    public final int kind;
    public final Object target;

    public CompositeTouchListenerLibraryKinds(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.kind) {
            case 0:
                DropdownPopup dropdownPopup = (DropdownPopup) this.target;
                DismissRunnable dismissRunnable = dropdownPopup.dismissRunnable;
                Handler handler = dropdownPopup.handler;
                PopupWindow popupWindow = dropdownPopup.popupWindow;
                int action = motionEvent.getAction();
                int x = (int) motionEvent.getX();
                int y = (int) motionEvent.getY();
                // A press (ACTION_DOWN) inside the bounds of the showing popup schedules the
                // dismiss runnable 250 ms later; a press outside, or with no popup showing, falls
                // through and schedules nothing.
                if (action == 0 && popupWindow != null && popupWindow.isShowing() && x >= 0 && x < popupWindow.getWidth() && y >= 0 && y < popupWindow.getHeight()) {
                    handler.postDelayed(dismissRunnable, 250);
                    return false;
                }
                // A release (ACTION_UP) cancels any pending dismiss, so the dismiss runs only when
                // the finger stays down for the full 250 ms.
                if (action == 1) {
                    handler.removeCallbacks(dismissRunnable);
                    return false;
                }
                return false;
            default:
                ClickHandler clickHandler = (ClickHandler) this.target;
                TypedFlag configKey = AdConfigKeys.captureTouchEvents;
                // With the capture flag on, a copy of each down event is kept via obtain, since
                // the system may recycle the original after dispatch; every event notifies the
                // callback and performs a click.
                if (((Boolean) AdConfigKeys.get(configKey)).booleanValue() && motionEvent != null && motionEvent.getAction() == 0) {
                    clickHandler.lastEvent.downEvent = MotionEvent.obtain(motionEvent);
                }
                clickHandler.callback.notifyTouched();
                if (view != null) {
                    view.performClick();
                }
                return false;
        }
    }
}
