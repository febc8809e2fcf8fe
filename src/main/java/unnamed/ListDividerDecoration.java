/*
 * Recycler item decoration that draws the theme's list divider after each child. The constructor
 * reads the divider drawable from android.R.attr.listDivider and accepts only orientation 0 or 1.
 * getItemOffsets reserves room for the divider below each item when the orientation is 1, or to
 * its right otherwise, and onDraw paints the divider into that space. With no divider drawable,
 * neither method adds space or draws.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ListDividerDecoration extends RecyclerDecoration {
    public static final int[] DIVIDER_ATTRS = {android.R.attr.listDivider};
    public Drawable divider;
    /**
     * Reused for every child; onDraw overwrites it for each one, so it carries nothing between
     * calls.
     */
    public final Rect bounds = new Rect();
    public final int orientation;

    public ListDividerDecoration(Context context, int orientation) {
        TypedArray array = context.obtainStyledAttributes(DIVIDER_ATTRS);
        // This is null when the theme defines no list divider, and both later methods check for
        // that.
        divider = array.getDrawable(0);
        // The TypedArray must be recycled once the drawable has been read from it.
        array.recycle();
        // 0 is horizontal, 1 is vertical
        if (orientation != 1 && orientation != 0) {
            ThrowHelper.throwIllegalArgument("Invalid orientation. It should be either HORIZONTAL or VERTICAL");
            throw null;
        }
        this.orientation = orientation;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (divider == null) {
            outRect.set(0, 0, 0, 0);
        } else if (orientation == 1) {
            // For example, a divider 2 px tall adds 2 px below every item, including the last one.
            outRect.set(0, 0, 0, divider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (parent.getLayoutManager() == null || divider == null) return;
        if (orientation == 1) {
            c.save();
            int left, right;
            // With clip-to-padding, the divider spans only the padded width and drawing is clipped
            // to the padded area; otherwise it spans the full width.
            if (parent.getClipToPadding()) {
                left = parent.getPaddingLeft();
                right = parent.getWidth() - parent.getPaddingRight();
                c.clipRect(left, parent.getPaddingTop(), right, parent.getHeight() - parent.getPaddingBottom());
            } else {
                left = 0;
                right = parent.getWidth();
            }
            final int childCount = parent.getChildCount();
            for (int i = 0; i < childCount; i++) {
                final View child = parent.getChildAt(i);
                parent.getDecoratedBoundsWithMargins(child, bounds);
                // The divider's bottom is the item's decorated bottom plus its rounded
                // translation, so it follows moving items. For example, bottom 100, translationY
                // 3.6 and height 2 give top 102 and bottom 104.
                final int bottom = bounds.bottom + Math.round(child.getTranslationY());
                final int top = bottom - divider.getIntrinsicHeight();
                divider.setBounds(left, top, right, bottom);
                divider.draw(c);
            }
            // restore matches the save above and removes the clip before other drawing.
            c.restore();
        } else {
            c.save();
            int top, bottom;
            if (parent.getClipToPadding()) {
                top = parent.getPaddingTop();
                bottom = parent.getHeight() - parent.getPaddingBottom();
                c.clipRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), bottom);
            } else {
                top = 0;
                bottom = parent.getHeight();
            }
            final int childCount = parent.getChildCount();
            for (int i = 0; i < childCount; i++) {
                final View child = parent.getChildAt(i);
                // In the horizontal case, the right edge plus the rounded translationX sets the
                // divider's right side, and its width extends leftward from there.
                parent.getLayoutManager().getDecoratedBoundsWithMargins(child, bounds);
                final int right = bounds.right + Math.round(child.getTranslationX());
                final int left = right - divider.getIntrinsicWidth();
                divider.setBounds(left, top, right, bottom);
                divider.draw(c);
            }
            c.restore();
        }
    }
}
