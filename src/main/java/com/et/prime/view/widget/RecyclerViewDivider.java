/*
 * Draws a horizontal divider drawable under a range of visible RecyclerView rows. Because drawing
 * happens in onDrawOver, the dividers paint on top of the item content. The constructors choose
 * the drawable, either the theme's listDivider tinted with color_divider or a given resource, and
 * optionally set left and right insets, a first row index, and flags that skip the first or last
 * attached row. onDrawOver then walks the attached children from the start index to the end index
 * and places each divider just below the child's bottom margin.
 */
package com.et.prime.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.et.prime.R;

public class RecyclerViewDivider extends RecyclerView.ItemDecoration {

    /**
     * Passed to obtainStyledAttributes, so index 0 of the returned array is the theme's
     * listDivider drawable.
     */
    private static final int[] ATTRS = new int[]{
            android.R.attr.listDivider
    };

    private Drawable mDivider;

    /**
     * Insets in pixels, added to the parent's own horizontal padding. pos is the first child index
     * that gets a divider when removeTopDiv is false, and it defaults to 0.
     */
    private int leftPadding, rightPadding, pos;

    /**
     * removeTopDiv starts drawing at child index 1 and overrides pos. removeBottomDiv leaves out
     * the last attached child.
     */
    private boolean removeTopDiv = false, removeBottomDiv;

    public RecyclerViewDivider(Context context) {
        final TypedArray styledAttributes = context.obtainStyledAttributes(ATTRS);
        mDivider = styledAttributes.getDrawable(0);
        // SRC_ATOP recolors only the drawable's existing pixels with color_divider and keeps its
        // shape and alpha.
        mDivider.setColorFilter(ContextCompat.getColor(context,R.color.color_divider), PorterDuff.Mode.SRC_ATOP);
        // Runs after the drawable is read, because recycle hands the TypedArray back for reuse.
        styledAttributes.recycle();
    }

    public RecyclerViewDivider(Context context, int resId) {
        mDivider = ContextCompat.getDrawable(context, resId);
    }

    public RecyclerViewDivider(Context context, int resId, boolean removeTopDiv) {
        this.removeTopDiv = removeTopDiv;
        mDivider = ContextCompat.getDrawable(context, resId);
    }

    /**
     * The float paddings are truncated toward zero by the casts, so 12.7f becomes 12 px.
     */
    public RecyclerViewDivider(Context context, int resId, int pos, float leftPadding, float rightPadding){
        this.pos=pos;
        this.leftPadding = (int)leftPadding;
        this.rightPadding = (int)rightPadding;
        mDivider = ContextCompat.getDrawable(context, resId);
    }

    public RecyclerViewDivider(Context context, int resId, float leftPadding, float rightPadding){
        this.leftPadding = (int)leftPadding;
        this.rightPadding = (int)rightPadding;
        mDivider = ContextCompat.getDrawable(context, resId);
    }

    public RecyclerViewDivider(Context context, int resId, boolean removeTopDiv ,float leftPadding, float rightPadding) {
        this.leftPadding = (int)leftPadding;
        this.rightPadding = (int)rightPadding;
        this.removeTopDiv = removeTopDiv;
        mDivider = ContextCompat.getDrawable(context, resId);
    }

    public RecyclerViewDivider(Context context, int resId, boolean removeTopDiv, boolean removeBottomDiv, float leftPadding, float rightPadding){
        this.removeBottomDiv = removeBottomDiv;
        this.leftPadding = (int)leftPadding;
        this.rightPadding = (int)rightPadding;
        this.removeTopDiv = removeTopDiv;
        mDivider = ContextCompat.getDrawable(context, resId);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Example: with parent padding 16 on each side, insets 24 and 24, and width 1080, left is
        // 40 and right is 1040.
        final int left = parent.getPaddingLeft() + leftPadding;
        final int right = parent.getWidth() - parent.getPaddingRight() - rightPadding;
        final int childCount = parent.getChildCount();
        // Indices count attached child views, not adapter positions, so the row skipped by
        // removeTopDiv is whichever one is first on screen. removeTopDiv wins over pos: with pos 2
        // and removeTopDiv true, drawing starts at 1.
        int startIndex = removeTopDiv ? 1 : pos;
        int lastIndex =removeBottomDiv ? childCount- 1 : childCount;
        // With 5 children the loop draws under children 0 to 4. With
        // removeBottomDiv it draws under 0 to 3, skipping the last one.
        for (int i = startIndex; i < lastIndex; i++) {
            final View child = parent.getChildAt(i);
            // Children of a RecyclerView carry RecyclerView.LayoutParams. Adding bottomMargin
            // places the divider below the margin rather than on top of it.
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int top = child.getBottom() + params.bottomMargin;
            // The divider's height is the drawable's intrinsic height. For example, a child bottom
            // of 300 with a 2 px drawable gives bounds from 300 to 302.
            final int bottom = top + mDivider.getIntrinsicHeight();
            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(c);
        }
    }

}
