/*
 * Inline text story item for brandwire articles with its own layout. When the news item's bottom
 * view carries a background colour, it writes the text into the binding's text view and paints it
 * with that colour.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;

import com.et.fonts.FaustinaRegularTextView;
import com.et.reader.activities.R;
import com.et.reader.models.NewsItem;

public final class BrandwireTextStory extends ArticleView {
    public BrandwireTextStory(NewsItem newsItem, Context context) {
        super(newsItem, context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_item_story_text_brandwire;
    }

    @Override
    public final boolean isInline() {
        return true;
    }

    @Override
    public final void bindView(Object obj, ItemHolder2 rcvItemViewHolder) {
        // A null or empty colour string skips the whole bind, so the text is not set either.
        if (!TextUtils.isEmpty(this.newsItem.getBrandwireBottomView().getBgclr())) {
            FaustinaRegularTextView faustinaRegularTextView = ((BrandwireTextBinding) rcvItemViewHolder.binding).textView;
            bindText(faustinaRegularTextView, (String) obj);
            // The colour is stored without a leading '#', so one is added: "FF0000" becomes
            // "#FF0000". Color.parseColor throws IllegalArgumentException for a string it cannot
            // parse.
            faustinaRegularTextView.setBackgroundColor(Color.parseColor("#" + this.newsItem.getBrandwireBottomView().getBgclr()));
        }
    }
}
