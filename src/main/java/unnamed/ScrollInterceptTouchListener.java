/*
 * Touch listener whose behaviour is picked by mode. Mode 0 blocks parent interception for the
 * length of a gesture, and mode 1 consumes every event. Modes 2 and 3 consume move events only.
 * Any other value requests focus and passes the event on.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

public final class ScrollInterceptTouchListener implements View.OnTouchListener {
    public final int mode;

    public ScrollInterceptTouchListener(int i) {
        this.mode = i;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        boolean onTouch;
        switch (this.mode) {
            case 0:
                // Keep the parent from intercepting until the finger is lifted.
                view.getParent().requestDisallowInterceptTouchEvent(true);
                onTouch = false;
                // Masking with 255 keeps the action code and drops the pointer index; code 1 is
                // ACTION_UP, which lets the parent intercept again.
                if ((motionEvent.getAction() & 255) == 1) {
                    view.getParent().requestDisallowInterceptTouchEvent(false);
                    break;
                }
                break;
            case 1:
                onTouch = true;
                break;
            case 2:
                // Consume move events only.
                onTouch = motionEvent.getAction() == 2;
                break;
            case 3:
                onTouch = motionEvent.getAction() == 2;
                break;
            // Returns false so the view still handles the event itself after taking focus.
            default:
                if (!view.hasFocus()) {
                    view.requestFocus();
                }
                return false;
        }
        return onTouch;
    }
}
