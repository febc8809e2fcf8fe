/*
 * Accessibility listener that reacts only when touch exploration turns on. If the behaviour's
 * field j equals 1, it calls the behaviour's method with the stored view. Mode 0 casts the
 * behaviour to the bottom-view variant, and any other mode casts it to the general view variant.
 * Turning exploration off does nothing.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityManager;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.behavior.HideViewOnScrollBehavior;

public final class HideOnTouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final CoordinatorBehavior behavior;
    public final View view;
    /**
     * This value picks the cast in the listener. The behaviour passed in must match the type the
     * mode expects, or the cast throws ClassCastException.
     */
    public final int mode;

    public HideOnTouchExplorationListener(CoordinatorBehavior behavior, View view, int mode) {
        this.mode = mode;
        this.behavior = behavior;
        this.view = view;
    }

    @Override
    public void onTouchExplorationStateChanged(boolean enabled) {
        switch (mode) {
            case 0:
                HideBottomViewOnScrollBehavior bottomBehavior = (HideBottomViewOnScrollBehavior) behavior;
                if (enabled && bottomBehavior.j == 1) {
                    bottomBehavior.B(view);
                }
                break;
            default:
                HideViewOnScrollBehavior viewBehavior = (HideViewOnScrollBehavior) behavior;
                if (enabled && viewBehavior.j == 1) {
                    viewBehavior.C(view);
                }
                break;
        }
    }
}
