/*
 * Draws the divider drawable under each child that RecyclerView currently has attached. Each
 * divider spans the parent's width inside its left and right padding and is drawn over the
 * children.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public final class DividerDecoration extends RecyclerDecoration {
    public Drawable mDivider;

    @Override
    public final void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        Drawable divider = mDivider;
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The top sits just below the child's bottom margin, and the height is the drawable's
            // intrinsic height. For example, bottom 200, margin 8 and height 2 give bounds from
            // 208 to 210.
            int top = child.getBottom() + params.bottomMargin;
            divider.setBounds(left, top, right, divider.getIntrinsicHeight() + top);
            divider.draw(c);
        }
    }
}
