/*
 * Sets left and right gaps for the items of a horizontal recycler row of a known size: outer edges
 * get the edge spacing, and each inner side gets half the inner spacing, so neighbouring items end
 * up one full inner spacing apart.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SpacingItemDecoration extends RecyclerDecoration
{
	public final int itemCount;
	public final HorizontalSpacing spacing;

	public SpacingItemDecoration(int itemCount, HorizontalSpacing spacing)
	{
		this.itemCount = itemCount;
		this.spacing = spacing;
	}

	@Override
	public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State recycler)
	{
		outRect.getClass();
		view.getClass();
		recycler.getClass();
		RecyclerView.ViewHolder itemKind = parent.getChildViewHolder(view);
		// A view without a holder gets position -1 and so gets the half spacing on both sides.
		int adapterPos = (itemKind != null) ? itemKind.getAbsoluteAdapterPosition() : -1;
		HorizontalSpacing spacing = this.spacing;
		int innerSpacing = spacing.innerSpacing;
		int edgeSpacing = spacing.edgeSpacing;
		// First and last items get the edge spacing, the others half the inner spacing on each side
		outRect.left = (adapterPos == 0) ? edgeSpacing : innerSpacing / 2;
		// With 3 items, edge 16 and inner 8 the offsets are 16/4, 4/4 and 4/16; a single item gets
		// the edge spacing on both sides, and an odd inner spacing such as 5 gives 2 per side.
		outRect.right = (adapterPos == itemCount - 1) ? edgeSpacing : innerSpacing / 2;
	}
}
