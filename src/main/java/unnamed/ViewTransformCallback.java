/*
 * Extends NestedScrollCallbacks with one layout-transform callback that takes a child view and its
 * bounds.
 */
package unnamed;

import android.view.View;

public interface ViewTransformCallback extends NestedScrollCallbacks {
    void onLayoutTransform(View child, int forwardingFlag, int left, int top, int right, int bottom, int[] outRect);
}
