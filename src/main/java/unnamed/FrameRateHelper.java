package unnamed;

import android.view.View;

/**
 * Sets a view's requested frame rate.
 */
public abstract class FrameRateHelper {

    public static final void setFrameRate(View view, float frameRate) {
        view.setRequestedFrameRate(frameRate);
    }
}
