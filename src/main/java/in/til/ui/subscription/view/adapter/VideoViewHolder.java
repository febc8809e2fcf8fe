/*
 * Row holder for VideoAdapter that keeps the row's ScrollableContentBinding and shows or hides its
 * thumbnail view.
 */
package in.til.ui.subscription.view.adapter;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.et.markets.traderecos.binding.ScrollableContentBinding;

public final class VideoViewHolder extends RecyclerView.ViewHolder
{
    public final ScrollableContentBinding binding;

    public VideoViewHolder(ScrollableContentBinding itemView)
    {
        super((ConstraintLayout) itemView.root);
        this.binding = itemView;
    }

    /**
     * 0 and 8 are View.VISIBLE and View.GONE, so hiding removes the thumbnail from the layout
     * instead of leaving an empty space.
     */
    public void setThumbVisible(boolean visible)
    {
        AppCompatImageView thumbView = (AppCompatImageView) binding.contentView;
        byte visibility;
        if (visible)
        {
            visibility = 0;
        }
        else
        {
            visibility = 8;
        }

        thumbView.setVisibility(visibility);
    }
}
