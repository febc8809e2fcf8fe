/*
 * Spaces RecyclerView items, giving each one a fixed left and right margin. Items get a single
 * vertical gap above and below, and the first and last items get a double gap at the list's outer
 * edges.
 */
package com.dortazo.et.view.fragment.common;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class OverallSpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int verticalSpaceHeight;
    private final int leftRightMargin;

    public OverallSpaceItemDecoration(int verticalSpaceHeight, int leftRightMargin) {
        this.verticalSpaceHeight = verticalSpaceHeight;
        this.leftRightMargin = leftRightMargin;
    }

    /**
     * Example with height 8 and three items (top/bottom): item 0 gets 16/8, item 1 gets 8/8 and
     * item 2 gets 8/16, so adjacent items sit 16 apart.
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.left = leftRightMargin;
        outRect.right = leftRightMargin;

        // A one-item list matches position 0 first, so it gets top 2x and also the last item's bottom 2x.
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.top = verticalSpaceHeight * 2;
            outRect.bottom = parent.getAdapter().getItemCount() == 1 ? verticalSpaceHeight * 2 : verticalSpaceHeight;
        } else if (parent.getChildAdapterPosition(view) == parent.getAdapter().getItemCount() - 1) {
            outRect.bottom = verticalSpaceHeight * 2;
            outRect.top = verticalSpaceHeight;
        } else {
            outRect.top = verticalSpaceHeight;
            outRect.bottom = verticalSpaceHeight;
        }
    }

}
