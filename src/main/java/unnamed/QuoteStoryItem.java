/*
 * Story item that binds a raw HTML quote into the quote layout. It shows the rendered text plus an
 * author name and description taken from the same HTML.
 */
package unnamed;

import android.content.Context;
import android.text.Html;

import com.et.reader.activities.R;
import com.et.reader.models.NewsItem;

public final class QuoteStoryItem extends BaseStoryItem {
    @Override
    public final void bind(Object data, ItemHolder2 viewHolder) {
        PrimeStoryAuthorBinding primeStoryAuthorBinding = (PrimeStoryAuthorBinding) viewHolder.binding;
        String html = (String) data;
        // Concatenation turns the Spanned result into a plain string, so HTML styling is lost and
        // only the text appears inside the quotes.
        primeStoryAuthorBinding.htmlTextView.setText("\"" + Html.fromHtml(html) + "\"");
        primeStoryAuthorBinding.setName(BaseStoryItem.resolveTemplate(html, "data-author"));
        primeStoryAuthorBinding.setDesignation(BaseStoryItem.resolveTemplate(html, "data-author-desc"));
        primeStoryAuthorBinding.setLabel("#ed193b");
        primeStoryAuthorBinding.setSubLabel("#808080");
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_item_story_text_quote_background;
    }

    public QuoteStoryItem(NewsItem newsItem, Context context) {
        super(newsItem, context);
    }
}
