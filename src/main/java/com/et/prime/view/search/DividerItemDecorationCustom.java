package com.et.prime.view.search;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.et.prime.R;

/**
 * Draws a divider below every attached child except the one at adapter position 0, inset by a
 * fixed dimension on both sides.
 */
public class DividerItemDecorationCustom extends RecyclerView.ItemDecoration {
    private static final int[] ATTRS = {android.R.attr.listDivider};

    private Drawable divider;
    private int dimension;

    public DividerItemDecorationCustom(Context context, int resId) {
        divider = ContextCompat.getDrawable(context, resId);
        dimension = (int) context.getResources().getDimension(R.dimen.prime_dimen_20dp);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // The inset is applied inside the parent padding on both edges, so the divider is narrower
        // than the row.
        int left = parent.getPaddingLeft() + dimension;
        int right = parent.getWidth() - parent.getPaddingRight() - dimension;

        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            // The skipped child is the one at adapter position 0, wherever it sits on screen.
            if (parent.getChildAdapterPosition(parent.getChildAt(i)) == 0){
                continue;
            }

            View child = parent.getChildAt(i);

            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            // The divider starts just past the child's bottom margin, and its height is the
            // drawable's intrinsic height.
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + divider.getIntrinsicHeight();

            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }

}
