package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder of the related-news list (QrCategoriesListAdapter type 1) for item_view_embed_image_news_list: keeps the owning
 * adapter, whose fields carry the news list, click handler and GA dimensions, and the row binding.
 */
public final class EmbedNewsItemViewHolder extends RecyclerView.ViewHolder {
    public final QrCategoriesListAdapter owner;
    public final NewsItemBinding10 binding;

    public EmbedNewsItemViewHolder(QrCategoriesListAdapter owner, DataBindingBase2 binding) {
        super(binding.getRoot());
        this.owner = owner;
        this.binding = (NewsItemBinding10) binding;
    }
}
