package com.et.reader.views.item.story;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.et.reader.activities.R;
import com.et.reader.activities.databinding.ViewItemStorySlideshowEmbedBinding;
import com.et.reader.models.NewsItem;
import com.et.reader.models.SlideshowItem;
import com.et.reader.models.SlideshowItemListModel;
import com.et.reader.models.SlideshowItems;
import com.et.reader.viewmodel.StoryItemsViewModel;

import java.util.ArrayList;

/**
 * Shows an embedded slideshow from a story: reads the slideshow URL from the inline data, fetches
 * it, and binds only the first entry of the result.
 */
public class StorySlideShowItemView extends BaseStoryItemView {

    public StorySlideShowItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StorySlideShowItemView(Context context, NewsItem NewsItm) {
        super(context, NewsItm);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_item_story_slideshow_embed;
    }

    @Override
    public void setViewData(Object businessObject, final ThisViewHolder viewHolder) {
        // The business object is the inline markup string; the slideshow URL is read from its
        // "slideurl" attribute.
        String inlineData = (String) businessObject;
        String sludeShowUrl = getAtrribute(inlineData, "slideurl");
        String slideId = getAtrribute(inlineData, "slideid");
        ViewItemStorySlideshowEmbedBinding viewItemStorySlideshowEmbedBinding = (ViewItemStorySlideshowEmbedBinding) viewHolder.getBinding();

        StoryItemsViewModel storyItemsViewModel = (StoryItemsViewModel) getViewModel();
        // relative slideshow paths are resolved against the site root
        storyItemsViewModel.fetchSlideShowDetail((TextUtils.isEmpty(sludeShowUrl) || sludeShowUrl.startsWith("http")) ? sludeShowUrl : "https://news.example/" + sludeShowUrl);
        // The context must be a LifecycleOwner or this cast throws.
        storyItemsViewModel.getSlideShowMutableLiveData().observe((LifecycleOwner) context, new Observer<SlideshowItemListModel>() {
            @Override
            public void onChanged(SlideshowItemListModel slideshowItemListModel) {
                if (slideshowItemListModel != null && slideshowItemListModel.getNewsList() != null && slideshowItemListModel.getNewsList().size() > 0) {
                    SlideshowItems slideshowItems = slideshowItemListModel.getNewsList().get(0);
                    viewItemStorySlideshowEmbedBinding.setSlideShowTitle(slideshowItems.getSlideName());
                    viewItemStorySlideshowEmbedBinding.setSlideShowDateTime(slideshowItems.getDateline());
                    viewItemStorySlideshowEmbedBinding.setSlideShowItems(getSlideArrayList(slideshowItems.getArrlistItem()));
                    viewItemStorySlideshowEmbedBinding.setSlideShowShareUrl(slideshowItems.getWebUrl());
                    if (getStoryItemClickListener() != null) {
                        viewItemStorySlideshowEmbedBinding.setClickListener(getStoryItemClickListener());
                    }
                } else {
                    // With no usable entry the row is squeezed to 1 pixel high instead of showing
                    // empty slideshow fields.
                    viewItemStorySlideshowEmbedBinding.getRoot().getLayoutParams().height = 1;
                }
                viewItemStorySlideshowEmbedBinding.setGaDimension(getGaDimensionForWidget());
                // The observer detaches after its first callback, so later posts to the shared
                // LiveData do not rebind this view.
                storyItemsViewModel.getSlideShowMutableLiveData().removeObserver(this);
            }
        });
    }

    /**
     * Drops "col" and "mrec" template items, in any case. A null list gives an empty list, never
     * null.
     */
    private ArrayList<SlideshowItem> getSlideArrayList(ArrayList<SlideshowItem> arrListItem) {

        ArrayList<SlideshowItem> arrSlide = new ArrayList<>();
        if (arrListItem != null) {
            for (SlideshowItem slideshowItem : arrListItem) {
                if (!"col".equalsIgnoreCase(slideshowItem.getTemplate()) && !"mrec".equalsIgnoreCase(slideshowItem.getTemplate()))
                    arrSlide.add(slideshowItem);
            }
        }
        return arrSlide;
    }


    @Override
    public boolean isMultiTypedItem() {
        return true;
    }
}
