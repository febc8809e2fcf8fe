/*
 * Renders a story text block on a background colour taken from the item's brandwire bottom view.
 * It reuses the HTML text rendering inherited from the story text view with its own layout.
 */
package com.et.reader.views.item.story;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.et.fonts.FaustinaRegularTextView;
import com.et.reader.activities.R;
import com.et.reader.activities.databinding.ViewItemStoryTextBrandwireBinding;
import com.et.reader.models.NewsItem;
import com.et.reader.views.item.BaseRecyclerItemView;

public class StoryBrandwireItemView extends StoryTextItemView {
    @Override
    public int getLayoutId() {
        return R.layout.view_item_story_text_brandwire;
    }

    public StoryBrandwireItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    public StoryBrandwireItemView(Context context, NewsItem sectionGroupItem) {
        super(context,sectionGroupItem);
    }
    @Override
    public boolean isMultiTypedItem() {
        return true;
    }
    @Override
    public void setViewData(Object params, BaseRecyclerItemView.ThisViewHolder holder) {
        // Nothing is bound when the colour is empty, so the text view keeps whatever the layout or
        // an earlier bind left. The stored colour has no leading hash, which is added before
        // parsing; for example "F5F5F5" becomes "#F5F5F5".
        if (!TextUtils.isEmpty(newsItem.getBrandwireBottomView().getBgclr())) {
            ViewItemStoryTextBrandwireBinding mBinding = (ViewItemStoryTextBrandwireBinding) holder.getBinding();
            FaustinaRegularTextView webView = mBinding.htmlTexview;
            setTextViewHTML(webView, (String) params);
            webView.setBackgroundColor(Color.parseColor("#" + newsItem.getBrandwireBottomView().getBgclr()));
        }
    }
}
