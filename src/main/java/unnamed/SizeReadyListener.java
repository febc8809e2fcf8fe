package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Waits for the scrollable parent's first layout with a size, then sets up the parallax child once
 * (ParallaxAdView, when the parent was not measured yet at commit time).
 */
public final class SizeReadyListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View parent;
    public final ParallaxBaseView parallaxView;

    public SizeReadyListener(View parent, ParallaxBaseView parallaxView) {
        this.parent = parent;
        this.parallaxView = parallaxView;
    }

    @Override
    public void onGlobalLayout() {
        if (parent.getHeight() == 0 || parent.getWidth() == 0) {
            return;
        }
        parent.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        parallaxView.setUpParallax();
    }
}
