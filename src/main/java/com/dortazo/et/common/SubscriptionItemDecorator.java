package com.dortazo.et.common;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Adds horizontal margins to every item and doubles the vertical space at the list's outer edges.
 */
public class SubscriptionItemDecorator extends RecyclerView.ItemDecoration {
    private final int verticalSpaceHeight;
    private final int leftRightMargin;

    public SubscriptionItemDecorator(int verticalSpaceHeight, int leftRightMargin) {
        this.verticalSpaceHeight = verticalSpaceHeight;
        this.leftRightMargin = leftRightMargin;
    }

    /**
     * With verticalSpaceHeight 8, the first item gets top 16 and the last gets bottom 16.
     * Neighbouring items add 8 + 8 = 16, so the outer edges match the gaps between items. A single
     * item takes only the first-item branch.
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.left = leftRightMargin;
        outRect.right = leftRightMargin;
        if (parent.getChildAdapterPosition(view) == 0) {
            //Top margin for first item
            outRect.top = verticalSpaceHeight * 2;

            //Bottom margin for first item
            outRect.bottom = parent.getAdapter().getItemCount() == 1 ? verticalSpaceHeight * 2 : verticalSpaceHeight;


        } else if (parent.getChildAdapterPosition(view) == (parent.getAdapter().getItemCount() - 1)) {
            //Bottom Margin for last item
            outRect.bottom = verticalSpaceHeight * 2;
            //Top Margin for last item
            outRect.top = verticalSpaceHeight;
        } else {
            //Top margin for other item
            outRect.top = verticalSpaceHeight;
            //Bottom margin for other item
            outRect.bottom = verticalSpaceHeight;
        }
    }
}
