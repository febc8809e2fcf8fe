package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;


/**
 * All other gestures keep the SimpleOnGestureListener defaults.
 */
public final class TapGestureListener extends GestureDetector.SimpleOnGestureListener {
    @Override
    public final boolean onDoubleTap(MotionEvent e) {
        // Only reads the static field; the double tap is never consumed.
        int value = 0;
        return false;
    }
}
