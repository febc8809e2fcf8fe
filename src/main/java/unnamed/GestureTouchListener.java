package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Checkable;

/**
 * OnTouchListener that hands touch events to a GestureDetector.
 */
public final class GestureTouchListener implements View.OnTouchListener {
    public final int mode;
    public final GestureDetector gestureDetector;

    /**
     * Instantiates a new GestureTouchListener.
     *
     * @param gestureDetector the GestureDetector that receives the touch events.
     * @param mode            0 always delegates to the gesture detector, any other
     *                        value checks {@link Checkable#isChecked()} before
     *                        delegating to the gesture detector
     */
    public GestureTouchListener(GestureDetector gestureDetector, int mode) {
        this.mode = mode;
        this.gestureDetector = gestureDetector;
    }

    /**
     * @param v     the View the touch event has been dispatched to.
     * @param event The MotionEvent object containing full information about
     *              the event.
     * @return {@code true} if the listener has consumed the event, {@code false} otherwise.
     */
    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // Every non-zero mode, not only 1, takes the checked path.
        switch (mode) {
            case 0:
                return gestureDetector.onTouchEvent(event);
            default:
                // Here the view must implement Checkable or the cast throws. While it is
                // unchecked, events return false unconsumed and never reach the detector.
                return ((Checkable) v).isChecked()
                        ? gestureDetector.onTouchEvent(event)
                        : false;
        }
    }
}
