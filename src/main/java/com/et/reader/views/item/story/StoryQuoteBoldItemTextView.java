/*
 * Shows a bold-styled quote block in a story by rendering an HTML fragment into the quote layout's
 * text view; it differs from the plain quote row only in the layout it inflates.
 */
package com.et.reader.views.item.story;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;

import com.et.reader.activities.R;
import com.et.reader.activities.databinding.ViewItemStoryTextQuoteBoldBinding;
import com.et.reader.models.NewsItem;
import com.et.reader.views.item.BaseRecyclerItemView;

public class StoryQuoteBoldItemTextView extends BaseStoryItemView {

    public StoryQuoteBoldItemTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StoryQuoteBoldItemTextView(Context context, NewsItem mParentNewsItem) {
        super(context, mParentNewsItem);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_item_story_text_quote_bold;
    }

    @Override
    public void setViewData(Object businessObject, BaseRecyclerItemView.ThisViewHolder mHolder) {
        ViewItemStoryTextQuoteBoldBinding binding = (ViewItemStoryTextQuoteBoldBinding) mHolder.getBinding();
        String text = (String) businessObject;
        // Passing the Spanned straight to setText keeps HTML styling such as bold or italic as
        // spans, unlike the background quote variant, which flattens the text.
        binding.htmlTexview.setText(Html.fromHtml(text));
    }
}
