/*
 * Sets the same left and right inset on every RecyclerView item and splits the vertical spacing
 * between neighbours so each gap comes out at twice verticalSpaceHeight.
 */
package com.et.reader.subscription.view.itemviews;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class OverallSpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int leftRightMargin;
    private final int verticalSpaceHeight;

    public OverallSpaceItemDecoration(int verticalSpaceHeight, int leftRightMargin) {
        this.verticalSpaceHeight = verticalSpaceHeight;
        this.leftRightMargin = leftRightMargin;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view,
                               RecyclerView parent, RecyclerView.State state) {

        outRect.left = leftRightMargin;
        outRect.right = leftRightMargin;


        // Neighbouring items each add verticalSpaceHeight, so with 8 the gap between two items is
        // 8+8=16, and the first item's top and the last item's bottom get 16 to match. In a
        // one-item list this branch wins, so that item's bottom gets only 8.
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.bottom = verticalSpaceHeight;
            outRect.top = verticalSpaceHeight*2;

        } else if (parent.getChildAdapterPosition(view) == parent.getAdapter().getItemCount() - 1) {
            outRect.top = verticalSpaceHeight;
            outRect.bottom = verticalSpaceHeight * 2;
        }else {
            outRect.top = verticalSpaceHeight;
            outRect.bottom = verticalSpaceHeight;
        }
    }
}
