/*
 * Item decoration that paints one divider drawable under each attached child of a RecyclerView,
 * spanning the width between the list's left and right padding. The drawable is loaded from a
 * resource id, or taken from the theme's listDivider attribute and tinted with divider_color.
 */
package com.et.reader.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.activities.R;

public class RecyclerViewDivider extends RecyclerView.ItemDecoration {
    private Drawable mDivider;
    private static final int[] ATTRS = new int[]{android.R.attr.listDivider};

    public RecyclerViewDivider(Context context, int resId) {
        mDivider = ContextCompat.getDrawable(context, resId);
    }

    public RecyclerViewDivider(Context context) {
        final TypedArray styledAttributes = context.obtainStyledAttributes(ATTRS);
        mDivider = styledAttributes.getDrawable(0);
        // SRC_ATOP recolors the drawable's visible pixels while keeping its transparency.
        mDivider.setColorFilter(ContextCompat.getColor(context, R.color.divider_color), PorterDuff.Mode.SRC_ATOP);
        styledAttributes.recycle();
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = (parent.getWidth() - parent.getPaddingRight());
        // Only currently attached children are counted, so items scrolled off screen get no
        // divider.
        int childCount = parent.getChildCount();

        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            ViewGroup.MarginLayoutParams handlerHandlerMargin = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Worked example: child bottom 200, bottomMargin 8 and a 2px intrinsic height give
            // bounds 208 to 210.
            int top = (child.getBottom() + handlerHandlerMargin.bottomMargin);
            int bottom = (top + mDivider.getIntrinsicHeight());
            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(canvas);
        }
    }
}
