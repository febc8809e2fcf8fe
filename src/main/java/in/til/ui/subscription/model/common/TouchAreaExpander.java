/*
 * Runnable that installs a TouchDelegate on the parent so touches near a small view reach it. It
 * reads the view's hit rect at the moment it runs, so the result reflects the layout at that time.
 */
package in.til.ui.subscription.model.common;

import android.graphics.Rect;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewGroup;

public final class TouchAreaExpander implements Runnable {

    public final View view;

    public final ViewGroup parent;

    public TouchAreaExpander(ViewGroup viewGroup, View view) {
        this.view = view;
        this.parent = viewGroup;
    }

    // Grows the view's hit rect so it is at least 48dp in each direction.
    @Override
    public final void run() {
        Rect rect = new Rect();
        View view = this.view;
        view.getHitRect(rect);
        // For example, at density 2 the minimum is 96px. A 40x100 view then gets 28px added above
        // and below and keeps its width, because the width deficit is negative.
        int minSize = (int) (48.0f * view.getResources().getDisplayMetrics().density);
        int height = minSize - rect.height();
        int width = minSize - rect.width();
        if (height > 0) {
            rect.top -= height / 2;
            rect.bottom += height / 2;
        }
        if (width > 0) {
            rect.left -= width / 2;
            rect.right += width / 2;
        }
        this.parent.setTouchDelegate(new TouchDelegate(rect, view));
    }
}
