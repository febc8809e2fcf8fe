/*
 * Shows a plain quote block in a story by rendering the HTML fragment passed as the business
 * object into the quote layout's text view.
 */
package com.et.reader.views.item.story;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;

import com.et.reader.activities.R;
import com.et.reader.activities.databinding.ViewItemStoryTextQuoteBinding;
import com.et.reader.models.NewsItem;
import com.et.reader.views.item.BaseRecyclerItemView;

public class StoryQuoteItemTextView extends BaseStoryItemView {

    public StoryQuoteItemTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StoryQuoteItemTextView(Context context, NewsItem mParentNewsItem) {
        super(context, mParentNewsItem);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_item_story_text_quote;
    }

    @Override
    public void setViewData(Object businessObject, BaseRecyclerItemView.ThisViewHolder mHolder) {
        // The business object must be the raw HTML string of the quote; any other type fails the
        // cast. Html.fromHtml turns its tags into styled spans, so the markup is never shown
        // literally.
        ViewItemStoryTextQuoteBinding binding = (ViewItemStoryTextQuoteBinding) mHolder.getBinding();
        String text = (String) businessObject;
        binding.htmlTexview.setText(Html.fromHtml(text));
    }
}
