package unnamed;

import android.content.Context;
import android.view.View;

import com.et.reader.models.NewsItem;

/**
 * Feed row of the prime home and story sections. On top of the data-binding row it keeps the
 * list tier it is shown in (set through setListType) and the listener that opens a tapped news
 * item.
 */
public abstract class BaseSectionItem extends BaseItemView {

    /** Same value as the list type; rows read it to pick their prime badges. */
    public ArticleTier tier = ArticleTier.ET;

    /** Opens the tapped news item; assigned by the feed that adds the row. */
    public NewsItemClickListener newsClickListener;

    public BaseSectionItem(Context context) {
        super(context);
    }

    /**
     * A NewsItem row opens through newsClickListener and carries the item as its root's tag;
     * any other data leaves the root's listener and tag unchanged.
     */
    @Override
    public void bind(Object data, ItemHolder2 holder) {
        if (data instanceof NewsItem) {
            View root = holder.binding.getRoot();
            root.setOnClickListener(newsClickListener);
            root.setTag(data);
        }
    }

    @Override
    public void setListType(ArticleTier listType) {
        super.setListType(listType);
        this.tier = listType;
    }
}
