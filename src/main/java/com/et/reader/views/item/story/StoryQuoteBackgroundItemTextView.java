/*
 * Shows a pull-quote on a background from an HTML fragment. The rendered text is wrapped in
 * literal double quotes. The author name and description are read from the fragment's data-author
 * and data-author-desc attributes and shown in fixed colors.
 */
package com.et.reader.views.item.story;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;

import com.et.reader.activities.R;
import com.et.reader.activities.databinding.ViewItemStoryTextQuoteBackgroundBinding;
import com.et.reader.models.NewsItem;
import com.et.reader.views.item.BaseRecyclerItemView;

public class StoryQuoteBackgroundItemTextView extends BaseStoryItemView {

    public StoryQuoteBackgroundItemTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StoryQuoteBackgroundItemTextView(Context context, NewsItem mParentNewsItem) {
        super(context, mParentNewsItem);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_item_story_text_quote_background;
    }

    @Override
    public void setViewData(Object businessObject, BaseRecyclerItemView.ThisViewHolder mHolder) {
        ViewItemStoryTextQuoteBackgroundBinding binding = (ViewItemStoryTextQuoteBackgroundBinding) mHolder.getBinding();
        String text = (String) businessObject;
        // Concatenating the Spanned result with the quote characters turns it into a plain String,
        // so any styling from the HTML tags is dropped and only the characters remain.
        binding.htmlTexview.setText("\"" + Html.fromHtml(text) + "\"");
        binding.setAuthorName( getAtrribute(text, "data-author"));
        binding.setAuthorDesc(getAtrribute(text, "data-author-desc"));
        binding.setAuthorNameColor("#ed193b");
        binding.setAuthorDescColor("#808080");

    }
}
