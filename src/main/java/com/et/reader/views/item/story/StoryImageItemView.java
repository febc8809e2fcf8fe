/*
 * Binds one inline story image into a data-bound layout, reading the src, data-caption and
 * data-agency attributes from the string handed to setViewData. setAdapterAndPosition records the
 * row position. setViewData later uses that position to ask the optional listener for the story's
 * NewsItem, falling back to the item given at construction.
 */
package com.et.reader.views.item.story;

import android.content.Context;
import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.activities.R;
import com.et.reader.activities.databinding.ViewItemStoryImageBinding;
import com.et.reader.models.NewsItem;

import unnamed.StoryImageItemViewListener;

public final class StoryImageItemView extends BaseStoryItemView {
    public StoryImageItemViewListener storyImageListener;
    /**
     * Zero until setAdapterAndPosition runs, so a setViewData call made before it looks up
     * position 0.
     */
    public int itemPosition;

    public StoryImageItemView(Context context, NewsItem newsItem) {
        super(context, newsItem);
    }

    @Override
    public void setAdapterAndPosition(RecyclerView.Adapter holder, int position, Object step) {
        super.setAdapterAndPosition(holder, position, step);
        this.itemPosition = position;
    }

    @Override
    public void setViewData(Object data, ThisViewHolder viewHolder) {
        ViewItemStoryImageBinding binding = (ViewItemStoryImageBinding) viewHolder.getBinding();
        String url = getAtrribute((String) data, "src");
        // An empty src leaves whatever image URL the binding already holds.
        if (!TextUtils.isEmpty(url)) {
            binding.setImageURL(url);
        }

        binding.setCaption(getAtrribute((String) data, "data-caption"));
        binding.setStoryItemClickListener(getStoryItemClickListener());
        binding.setAgency(getAtrribute((String) data, "data-agency"));
        // The listener's item takes precedence for headline and web URL. Without a listener, or
        // when it returns null for this position, the constructor's item is used.
        if (storyImageListener != null && storyImageListener.getNewsItem(itemPosition) != null) {
            NewsItem newsItem = storyImageListener.getNewsItem(itemPosition);
            binding.setHeadline(newsItem.getHl());
            binding.setWebURL(newsItem.getWu());
        } else {
            binding.setHeadline(this.newsItem.getHl());
            binding.setWebURL(this.newsItem.getWu());
        }
    }
    @Override
    public int getLayoutId() {
        return R.layout.view_item_story_image;
    }


    public void setStoryImageItemViewListener(StoryImageItemViewListener storyItemViewListener) {
        this.storyImageListener = storyItemViewListener;
    }


}
