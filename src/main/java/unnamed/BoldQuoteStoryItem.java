/*
 * Story item that renders a quote with the bold quote layout, parsing the bound item as HTML.
 */
package unnamed;

import com.et.reader.views.item.story.BaseStoryItemView;

import android.content.Context;
import android.text.Html;

import com.et.reader.activities.R;
import com.et.reader.models.NewsItem;

public final class BoldQuoteStoryItem extends BaseStoryItemView {

    public BoldQuoteStoryItem(NewsItem mNewsItem, Context context) {
        super(mNewsItem,context);

    }

    @Override
    public int getLayoutId() {
        return R.layout.view_item_story_text_quote_bold;
    }

    /**
     * The item must be a String and the holder's view holder an ItemViewHolder14, or the casts
     * throw.
     */
    @Override
    public final void bind(Object item, BindingHolder mHolder) {
        ((ItemViewHolder14) mHolder.mViewHolder).quoteText.setText(Html.fromHtml((String) item));
    }
}
