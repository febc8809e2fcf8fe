/*
 * Turns a fling into a directional swipe. onFling picks one of four direction codes from the
 * dominant velocity axis and estimates how long the fling took. It forwards that duration, with
 * the configured gesture id, to the GestureTarget only when the target's tracking state reports
 * the same direction. Every other callback does nothing, and every callback returns false.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class SwipeGestureListener implements GestureDetector.OnGestureListener {

    public final GestureConfig gestureConfig;

    public final GestureTarget gestureTarget;

    public SwipeGestureListener(GestureTarget gestureTarget, GestureConfig gestureConfig) {
        this.gestureTarget = gestureTarget;
        this.gestureConfig = gestureConfig;
    }

    @Override // android.view.GestureDetector.OnGestureListener
    public boolean onDown(MotionEvent motionEvent) {
        return false;
    }

    @Override // android.view.GestureDetector.OnGestureListener
    public synchronized boolean onFling(MotionEvent startEvent, MotionEvent endEvent, float velocityX, float velocityY) {
        if (this.gestureTarget != null) {
            int duration = 0;
            int direction = -1;
            // Horizontal wins only when its speed is strictly larger, so a tie goes to the
            // vertical branch; zero velocity on the chosen axis leaves direction at -1 and
            // duration at 0.
            if (Math.abs(velocityX) > Math.abs(velocityY)) {
                if (velocityX > 0.0f) {
                    direction = 1;
                    // Displacement divided by velocity, which GestureDetector gives in pixels per
                    // second, times 1000 gives truncated milliseconds; for example, 300 px at 1500
                    // px/s gives 200.
                    duration = (int) ((endEvent.getX() - startEvent.getX()) / velocityX * 1000.0f);
                } else if (velocityX < 0.0f) {
                    direction = 2;
                    duration = (int) ((endEvent.getX() - startEvent.getX()) / velocityX * 1000.0f);
                }
            } else if (velocityY > 0.0f) {
                direction = 8;
                duration = (int) ((endEvent.getY() - startEvent.getY()) / velocityY * 1000.0f);
            } else if (velocityY < 0.0f) {
                direction = 4;
                duration = (int) ((endEvent.getY() - startEvent.getY()) / velocityY * 1000.0f);
            }
            GestureTarget gestureTarget = this.gestureTarget;
            int trackingDirection;
            // Reads the tracking direction while holding the target's monitor.
            synchronized (gestureTarget) {
                trackingDirection = gestureTarget.trackingState.getTrackingDirection();
            }
            if (direction == trackingDirection) {
                this.gestureTarget.dispatchFling(this.gestureConfig.gestureId, duration);
                return false;
            }
        }
        return false;
    }

    @Override // android.view.GestureDetector.OnGestureListener
    public void onLongPress(MotionEvent motionEvent) {
    }

    @Override // android.view.GestureDetector.OnGestureListener
    public boolean onScroll(MotionEvent startEvent, MotionEvent endEvent, float distanceX, float distanceY) {
        return false;
    }

    @Override // android.view.GestureDetector.OnGestureListener
    public void onShowPress(MotionEvent motionEvent) {
    }

    @Override // android.view.GestureDetector.OnGestureListener
    public synchronized boolean onSingleTapUp(MotionEvent motionEvent) {
        return false;
    }
}
