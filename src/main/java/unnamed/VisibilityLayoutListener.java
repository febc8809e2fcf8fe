/*
 * Layout listener that tells the owning TabView each time the watched view is laid out while it is
 * visible.
 */
package unnamed;

import android.view.View;

public final class VisibilityLayoutListener implements View.OnLayoutChangeListener {
    public final View view;
    public final TabView owner;

    public VisibilityLayoutListener(TabView tabView, View view) {
        this.owner = tabView;
        this.view = view;
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        View view2 = this.view;
        // 0 is View.VISIBLE. The stored view decides, not the v argument, so INVISIBLE or GONE
        // views are not reported.
        if (view2.getVisibility() == 0) {
            this.owner.onViewLaidOut(view2);
        }
    }
}
