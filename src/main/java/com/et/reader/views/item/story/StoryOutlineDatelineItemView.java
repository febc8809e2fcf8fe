/*
 * Fills a story's dateline-and-outline row from the parent NewsItem. The two dateline strings
 * become the author or agency name and the publish time with read length. Below them it shows
 * either a list of highlights or a synopsis paragraph, with the heading text chosen to match.
 */
package com.et.reader.views.item.story;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.et.reader.activities.R;
import com.et.reader.activities.databinding.ViewItemStoryOutlineAuthorBinding;
import com.et.reader.models.NewsItem;
import com.et.reader.views.item.BaseRecyclerItemView;

public class StoryOutlineDatelineItemView extends BaseStoryItemView{

    public StoryOutlineDatelineItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StoryOutlineDatelineItemView(Context context, NewsItem mParentNewsItem) {
        super(context, mParentNewsItem);
    }

    @Override
    public boolean isMultiTypedItem() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_item_story_outline_author;
    }

    @Override
    public void setViewData(Object businessObject, BaseRecyclerItemView.ThisViewHolder mHolder) {
        NewsItem newsItem = (NewsItem) businessObject;
        ViewItemStoryOutlineAuthorBinding binding = (ViewItemStoryOutlineAuthorBinding) mHolder.getBinding();
        // Each dateline part is bound only when non-empty, and either one alone is enough to mark
        // the dateline area as available; nothing here sets that flag back to false.
        if(!TextUtils.isEmpty(newsItem.getDtline1())){
            binding.setAuthorAgencyName(newsItem.getDtline1());
            binding.setIsDateLineAvailable(Boolean.TRUE);
        }
        if (!TextUtils.isEmpty(newsItem.getDtline2())) {
            binding.setPublishTime(newsItem.getDtline2());
            binding.setMinRead(newsItem.getMinRead());
            binding.setIsDateLineAvailable(Boolean.TRUE);
        }
        // Highlights take priority over the synopsis: a story with both shows the outline list
        // under the story outline heading, and the synopsis is used only when highlights are null
        // or empty.
        if (newsItem.getHighlights() != null && newsItem.getHighlights().size() > 0) {
            binding.setOutlineHeading(mContext.getResources().getString(R.string.story_outline));
            binding.setStoryOutlines(newsItem.getHighlights());
        } else if (!TextUtils.isEmpty(newsItem.getSyn())) {
            binding.setOutlineHeading(mContext.getResources().getString(R.string.synopsis));
            binding.setSummaryText(newsItem.getSyn());
        }
    }
}
