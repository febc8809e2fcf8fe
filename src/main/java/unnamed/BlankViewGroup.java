/*
 * A ViewGroup that reports no children, measures to zero size, ignores layout requests and stops
 * invalidation from travelling upward, yet can still draw a given child onto a Compose canvas.
 */
package unnamed;

import androidx.compose.ui.graphics.AndroidCanvas;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public abstract class BlankViewGroup extends ViewGroup {

    public BlankViewGroup(Context context) {
        super(context);
    }

    @Override
    public int getChildCount() {
        return 0;
    }

    @Override
    public final void onMeasure(int i, int i2) {
        setMeasuredDimension(0, 0);
    }

    @Override
    public final void onLayout(boolean z, int i, int i2, int i3, int i4) {
    }

    @Override
    public final void requestLayout() {
    }

    @Override
    public final void forceLayout() {
    }

    /**
     * Returning null ends the walk up the parent chain, so invalidating a child does not reach
     * this view's parents.
     */
    @Override
    public final ViewParent invalidateChildInParent(int[] iArr, Rect rect) {
        return null;
    }

    /**
     * Gets a platform Canvas from CanvasUtils and calls ViewGroup.drawChild directly, even though
     * getChildCount reports zero.
     */
    public final void drawChildWithSource(AndroidCanvas canvas, View view, long j) {
        super.drawChild(CanvasUtils.getCanvas(canvas), view, j);
    }
}
