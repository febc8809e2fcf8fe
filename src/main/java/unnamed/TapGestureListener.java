package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.google.android.material.timepicker.TimePickerView;

/**
 * All other gestures keep the SimpleOnGestureListener defaults.
 */
public final class TapGestureListener extends GestureDetector.SimpleOnGestureListener {
    @Override
    public final boolean onDoubleTap(MotionEvent e) {
        // Only reads the static field; the double tap is never consumed.
        int value = TimePickerView.r;
        return false;
    }
}
