/*
 * Supplies do-nothing defaults for the CoordinatorLayout child-behaviour callbacks, so a subclass
 * overrides only the ones it needs. Boolean hooks answer false, insets pass through unchanged, and
 * saved state is the empty state. The nested-scroll overloads that take a type forward to their
 * shorter versions only for type 0; for any other type the pre-scroll and scroll forms add nothing
 * beyond their own defaults, and the start form refuses.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Parcelable;
import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class CoordinatorBehavior {

    public boolean onInterceptTouchEvent(CoordinatorLayout parent, View child, MotionEvent ev) {
        return false;
    }

    public boolean getDodgeRect(Rect rect, View child) {
        return false;
    }

    public boolean dependsOn(View child, View dependency) {
        return false;
    }

    /**
     * Returns the same insets, so nothing is consumed by default.
     */
    public androidx.core.view.WindowInsetsCompat onApplyWindowInsets(androidx.core.view.WindowInsetsCompat insets) {
        return insets;
    }

    public void onAttachedToLayoutParams(CoordinatorLayout.LayoutParams params) {}

    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        return false;
    }

    public void onDependentViewRemoved(CoordinatorLayout parent, View child) {}

    public void reset() {}

    public boolean onTouchEvent(CoordinatorLayout parent, View child, MotionEvent ev) {
        return false;
    }

    public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        return false;
    }

    public boolean onMeasureChild(CoordinatorLayout parent, View child, int i, int i1, int i2) {
        return false;
    }

    public boolean onNestedFling(CoordinatorLayout coordinatorLayout, View child, View target, float velocityX, float velocityY) {
        return false;
    }

    public boolean blocksInteractionBelow(View parent) {
        return false;
    }

    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, View child, View target, int dx, int dy, int[] consumed) {}
    /**
     * Only type 0 reaches the shorter overload; a subclass that must react to other types
     * overrides this form.
     */
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, View child, View target, int dx, int dy, int[] consumed, int type) {
        if (type == 0) {
            onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed);
        }
    }

    /**
     * consumed must have at least two slots; the x and y leftovers are added to them before
     * forwarding.
     */
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, View child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, int[] consumed) {
        // Example: with consumed[0] at 2 and dxUnconsumed at 5, consumed[0] becomes 7, so all
        // leftover distance is reported as taken.
        consumed[0] += dxUnconsumed;
        consumed[1] += dyUnconsumed;
        if (type == 0) {
            onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
        }
    }

    public void onNestedScroll(CoordinatorLayout coordinatorLayout, View child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {}

    public boolean onRequestChildRectangleOnScreen(CoordinatorLayout coordinatorLayout, View child, Rect rectangle, boolean immediate) {
        return false;
    }

    public void onRestoreInstanceState(View child, Parcelable state) {}

    public Parcelable onSaveInstanceState(View child) {
        // EMPTY_STATE is returned instead of null, so the default always hands back a usable state
        // object.
        return View.BaseSavedState.EMPTY_STATE;
    }

    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, View child, View target, View directTargetChild, int axes) {
        return false;
    }

    /**
     * For any type other than 0 this answers false without calling the shorter overload, so such a
     * scroll is declined.
     */
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, View child, View target, View directTargetChild, int axes, int type) {
        if (type == 0) {
            return onStartNestedScroll(coordinatorLayout, child, target, directTargetChild, axes);
        }
        return false;
    }

    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, View child, View target, int type) {}
}
