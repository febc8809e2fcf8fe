/*
 * A story item that shows an HTML string as quote text, parsed with Html.fromHtml into the text
 * view of the quote layout.
 */
package unnamed;

import android.content.Context;
import android.text.Html;

import com.et.reader.activities.R;
import com.et.reader.models.NewsItem;

public final class StoryQuoteTextItem extends BaseStoryItem {
    /**
     * obj must be a String and the holder's binding a StoryTextViewBinding, or the casts throw.
     */
    @Override
    public final void bind(Object obj, ItemHolder2 itemHolder2) {
        ((StoryTextViewBinding) itemHolder2.binding).textView.setText(Html.fromHtml((String) obj));
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_item_story_text_quote;
    }

    public StoryQuoteTextItem(NewsItem newsItem, Context context) {
        super(newsItem, context);
    }
}
