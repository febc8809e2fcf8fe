/*
 * Reapplies a carousel layout manager's current alignment whenever the observed view changes size,
 * so the carousel lays itself out again for the new width or height.
 */
package unnamed;

import android.view.View;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselLayoutListener implements View.OnLayoutChangeListener {

    public final CarouselLayoutManager layoutManager;

    public CarouselLayoutListener(CarouselLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public void onLayoutChange(
            View child, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        int newWidth = right - left;
        int newHeight = bottom - top;
        int oldWidth = oldRight - oldLeft;
        int oldHeight = oldBottom - oldTop;

        if (newWidth != oldWidth || newHeight != oldHeight) {
            // The call is deferred with post so it runs after the current layout pass instead of
            // inside it. A pure move, where width and height stay the same, does nothing.
            child.post(() -> layoutManager.setCarouselAlignment(layoutManager.getCarouselAlignment()));
        }
    }
}
