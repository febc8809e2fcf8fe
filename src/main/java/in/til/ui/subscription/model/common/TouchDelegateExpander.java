/*
 * Run as a Runnable, enlarges a child view's touch target. It reads the view's hit rectangle in
 * parent coordinates, pads each dimension that is below the minimum, and installs the result as
 * the parent's TouchDelegate, replacing any previous one.
 */
package in.til.ui.subscription.model.common;

import android.graphics.Rect;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewGroup;

public final class TouchDelegateExpander implements Runnable {
    public final View view;
    public final ViewGroup parent;

    public TouchDelegateExpander(ViewGroup viewGroup, View view) {
        this.view = view;
        this.parent = viewGroup;
    }

    @Override // java.lang.Runnable
    public final void run() {
        View view = this.view;
        Rect rect = new Rect();
        view.getHitRect(rect);
        // Grow the hit area to at least 48dp in each direction
        int minTouchSize = (int) (view.getResources().getDisplayMetrics().density * 48.0f);
        // At density 2 the minimum is 96px, so a 40px-tall view gets 28px added above and below.
        // An odd shortfall such as 57 still pads only 28 on each side.
        int height = minTouchSize - rect.height();
        int width = minTouchSize - rect.width();
        if (height > 0) {
            rect.top -= height / 2;
            rect.bottom += height / 2;
        }
        if (width > 0) {
            rect.left -= width / 2;
            rect.right += width / 2;
        }
        TouchDelegate touchDelegate = new TouchDelegate(rect, view);
        ViewGroup viewGroup = this.parent;
        viewGroup.setTouchDelegate(touchDelegate);
    }
}
