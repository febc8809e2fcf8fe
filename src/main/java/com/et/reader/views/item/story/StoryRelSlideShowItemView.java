/*
 * Embeds a related slideshow inside a story. Using the parent item's related slideshow URL, it
 * requests slideshow details through the StoryItemsViewModel. On the first LiveData delivery it
 * binds the first slideshow's name, dateline, images and share URL, or collapses the row when
 * nothing comes back.
 */
package com.et.reader.views.item.story;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.et.reader.activities.R;
import com.et.reader.activities.databinding.ViewItemStorySlideshowEmbedBinding;
import com.et.reader.models.NewsItem;
import com.et.reader.models.SlideshowItemListModel;
import com.et.reader.models.SlideshowItems;
import com.et.reader.viewmodel.StoryItemsViewModel;
import com.et.reader.views.item.BaseRecyclerItemView;

public class StoryRelSlideShowItemView extends BaseStoryItemView {


    public StoryRelSlideShowItemView(Context context, NewsItem mParentNewsItem) {
        super(context, mParentNewsItem);
    }

    public StoryRelSlideShowItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean isMultiTypedItem() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_item_story_slideshow_embed;
    }

    @Override
    public void setViewData(Object businessObject, BaseRecyclerItemView.ThisViewHolder mHolder) {
        NewsItem parentNewsItem = (NewsItem) businessObject;
        String ssu = "";
        if (parentNewsItem.getRelatedSlideshow() != null) {
            ssu = parentNewsItem.getRelatedSlideshow().getSsu();
        }
        // With no related slideshow or an empty URL, the method returns before touching the
        // binding or starting any fetch.
        if(TextUtils.isEmpty(ssu))
            return;
        final ViewItemStorySlideshowEmbedBinding binding = (ViewItemStorySlideshowEmbedBinding) mHolder.getBinding();
        final StoryItemsViewModel storyItemsViewModel = (StoryItemsViewModel) getViewModel();
        String slideShowUrl = ssu;
        // A relative path is made absolute by prefixing a fixed base address. Values starting with
        // http, including https, are used unchanged.
        if (!TextUtils.isEmpty(slideShowUrl) && !slideShowUrl.startsWith("http")) {
            slideShowUrl = "https://news.example/" + slideShowUrl;
        }
        storyItemsViewModel.fetchSlideShowDetail(slideShowUrl);
        // context must be a LifecycleOwner. A new observer is added on each bind, and each one
        // removes itself after its first callback, whatever the result.
        storyItemsViewModel.getSlideShowMutableLiveData().observe((LifecycleOwner) context, new Observer<SlideshowItemListModel>() {
            @Override
            public void onChanged(SlideshowItemListModel metaDataInfo) {
                if (metaDataInfo != null && metaDataInfo.getNewsList() != null && metaDataInfo.getNewsList().size() > 0) {
                    // Only the first entry of the returned list is shown; a list of three
                    // slideshows binds just the first.
                    SlideshowItems slideshowItem = metaDataInfo.getNewsList().get(0);
                    binding.setSlideShowTitle(slideshowItem.getSlideName());
                    binding.setSlideShowDateTime(slideshowItem.getDateline());
                    binding.setSlideShowItems(slideshowItem.getArrlistItem());
                    binding.setSlideShowShareUrl(slideshowItem.getWebUrl());
                    if(getStoryItemClickListener()!=null)
                        binding.setClickListener(getStoryItemClickListener());
                } else {
                    // An empty or missing result shrinks the row to one pixel high so it takes
                    // almost no space in the list.
                    binding.getRoot().getLayoutParams().height=1;
                }
                storyItemsViewModel.getSlideShowMutableLiveData().removeObserver(this);
            }
        });
    }
}
