/*
 * Tracks where layout takes the next item view from while filling a RecyclerView, either a scrap
 * list of view holders or the Recycler. nextViewForScroll returns the view at currentPosition and
 * moves currentPosition on by itemDirection. In scrap mode that step is made by advanceTo, which
 * jumps to the nearest remaining scrap position in the layout direction.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public final class LayoutCursor {
    public List scrapViews;
    public boolean isReversed;
    public int firstPosition;
    public int lastPosition;
    public int scrapCount;
    public int maxSize;
    public int itemDirection;
    public boolean isValid;
    public int currentPosition;
    public int lastOffset;
    public int firstVisibleOffset;
    public int scrapOffset;

    public final void advanceTo(View toVisible) {
        int size = scrapViews.size();
        int minDist = Integer.MAX_VALUE;
        View closest = null;

        for (int i = 0; i < size; ++i) {
            View view = ((RecyclerView.ViewHolder) scrapViews.get(i)).itemView;

            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
            if (view == toVisible || params.isItemRemoved()) {
                continue;
            }
            // Distance counts positions ahead in the layout direction. With currentPosition 5,
            // itemDirection 1 and scrap positions 3, 7 and 6, the distances are -2, 2 and 1, so
            // position 6 is chosen; views behind the cursor and removed items are skipped.
            int distance = (params.getViewLayoutPosition() - currentPosition) * itemDirection;
            if (distance >= 0 && distance < minDist) {
                closest = view;
                // Zero is the smallest possible distance, so the search stops at once.
                if (distance == 0) {
                    break;
                }

                minDist = distance;
            }
        }

        if (closest == null) {
            // -1 marks that no scrap view lies ahead.
            currentPosition = -1;
        } else {
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) closest.getLayoutParams();
            currentPosition = layoutParams.getViewLayoutPosition();
        }

    }

    public final View nextViewForScroll(RecyclerView.Recycler recycler) {
        if (scrapViews != null) {
            int size = scrapViews.size();
            for (int i = 0; i < size; ++i) {
                View view = ((RecyclerView.ViewHolder) scrapViews.get(i)).itemView;
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
                // Returns null when no live scrap view sits at currentPosition; the Recycler is
                // used only when scrapViews is null.
                if (!params.isItemRemoved() && currentPosition == params.getViewLayoutPosition()) {
                    advanceTo(view);
                    return view;
                }
            }

            return null;
        } else {
            View view = recycler.getViewForPosition(currentPosition);
            currentPosition += itemDirection;
            return view;
        }
    }
}
