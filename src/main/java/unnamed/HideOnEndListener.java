/*
 * Sets the view to GONE when an animation ends. Start and repeat events are ignored, and kind is
 * not read here.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

/**
 * Animation listener that hides view (GONE) when its fade-out animation ends (kind 1).
 */
public final class HideOnEndListener implements Animation.AnimationListener {
    public final View view;
    public final int kind;

    public HideOnEndListener(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // If the view is null, the end event does nothing.
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
