/*
 * Shows a horizontal read-more strip for a story. Binding asks the shared StoryItemsViewModel to
 * fetch metadata from the parent item's metadata URL. A LiveData observer tied to the host's
 * lifecycle then builds the strip's adapter from the returned item list.
 */
package com.et.reader.views.item.story;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.et.reader.activities.R;
import com.et.reader.activities.databinding.ViewItemStoryReadMoreBinding;
import com.et.reader.adapter.StoryReadMoreAdapter;
import com.et.reader.models.MetaDataInfo;
import com.et.reader.models.NewsItem;
import com.et.reader.viewmodel.StoryItemsViewModel;
import com.et.reader.views.item.BaseRecyclerItemView;

import java.util.ArrayList;

public class StoryReadMoreItemView extends BaseStoryItemView {
    /**
     * Held so a later bind can detach the observer registered by the previous bind before adding a
     * new one, keeping at most one per view.
     */
    private Observer<MetaDataInfo> metaDataObserver;

    public StoryReadMoreItemView(Context context, NewsItem mParentNewsItem) {
        super(context, mParentNewsItem);
    }

    @Override
    public boolean isMultiTypedItem() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_item_story_read_more;
    }

    @Override
    public void setViewData(Object businessObject, BaseRecyclerItemView.ThisViewHolder mHolder) {
        NewsItem parentItem = (NewsItem)businessObject;
        final ViewItemStoryReadMoreBinding binding = (ViewItemStoryReadMoreBinding) mHolder.getBinding();
        final StoryItemsViewModel storyItemsViewModel = (StoryItemsViewModel) getViewModel();
        // The fetch starts before the observer is attached; a value the LiveData already holds is
        // still delivered once the new observer becomes active.
        storyItemsViewModel.fetchMetaData(getUrl(parentItem));
        if (metaDataObserver != null) {
            storyItemsViewModel.getMetaDataInfoMutableLiveData().removeObserver(metaDataObserver);
        }
        // context must be a LifecycleOwner for this cast, and the observer stops receiving updates
        // with that lifecycle.
        storyItemsViewModel.getMetaDataInfoMutableLiveData().observe((LifecycleOwner) context, metaDataObserver = new Observer<MetaDataInfo>() {
            @Override
            public void onChanged(MetaDataInfo metaDataInfo) {
                // The observer removes itself only after a result with an item list arrives; null
                // or list-less results leave it registered for the next update.
                if (metaDataInfo != null && metaDataInfo.getArrlistItem() != null) {
                    ArrayList slideshowItems = metaDataInfo.getArrlistItem();
                    if (slideshowItems != null) {
                        final StoryReadMoreAdapter adapter = new StoryReadMoreAdapter(slideshowItems,getStoryItemClickListener(),getGaDimensionForWidget());
                        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
                        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                        binding.readMoreRecyclerView.setLayoutManager(layoutManager);
                        binding.setItemSize(slideshowItems.size());
                        binding.readMoreRecyclerView.setAdapter(adapter);
                    }
                    storyItemsViewModel.getMetaDataInfoMutableLiveData().removeObserver(this);
                }
            }
        });
    }

    /**
     * Returns an empty string when the item is null or has no metadata URL.
     */
    private String getUrl(NewsItem mParentNewsItem){
        return mParentNewsItem!=null && !TextUtils.isEmpty(mParentNewsItem.getMetaDataUrl())?mParentNewsItem.getMetaDataUrl() :"";
    }
}
