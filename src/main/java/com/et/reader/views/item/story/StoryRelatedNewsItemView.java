/*
 * Lists related stories under a story. Binding requests metadata from the item's metadata URL
 * through the shared StoryItemsViewModel. The first LiveData delivery fills a vertical
 * RecyclerView with the related stories, a divider between rows, the item count, the
 * footer-divider flag and, when enabled, a header name. A missing result collapses the row
 * instead.
 */
package com.et.reader.views.item.story;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.activities.R;
import com.et.reader.activities.databinding.ViewItemStoryRelatedNewsBinding;
import com.et.reader.adapter.ImageEmbedNewsListAdapter;
import com.et.reader.models.MetaDataInfo;
import com.et.reader.models.NewsItem;
import com.et.reader.util.RecyclerViewDivider;
import com.et.reader.viewmodel.StoryItemsViewModel;
import com.et.reader.views.item.BaseRecyclerItemView;

import java.util.ArrayList;

public class StoryRelatedNewsItemView extends BaseStoryItemView {

  /**
   * Read only inside the metadata callback, so calling hideDivider after binding but before the
   * data arrives still hides the footer divider.
   */
  private boolean showFooterDivider = true;

  /**
   * When false, the widget header name is left unset, for hosts that show their own title above
   * the related stories.
   */
  public boolean hasToAddTitle = true;

  @Override public void hideDivider() {
    showFooterDivider = false;
  }

  public StoryRelatedNewsItemView(Context context,
      NewsItem mParentNewsItem) {
    super(context, mParentNewsItem);
  }

  private LinearLayoutManager getLayoutManager() {
    return new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
  }

  /**
   * Uses the header name from the metadata when non-empty, otherwise the localized related news
   * string.
   */
  private String getRelatedNewsWidgetHeaderName(String relatedStoriesHeaderName) {
    if (!TextUtils.isEmpty(relatedStoriesHeaderName)) {
      return relatedStoriesHeaderName;
    }
    return getContext().getString(R.string.related_news);
  }

  private RecyclerView.ItemDecoration getItemDecoration() {
    return new RecyclerViewDivider(getContext(), R.drawable.divider_drawable);
  }

  @Override public boolean isMultiTypedItem() {
    return true;
  }

  @Override public int getLayoutId() {
    return R.layout.view_item_story_related_news;
  }

  private ImageEmbedNewsListAdapter getAdapter(
      ArrayList<NewsItem> relatedStories) {
    return new ImageEmbedNewsListAdapter(relatedStories, getStoryItemClickListener(),
        getGaDimensionForWidget());
  }

  @Override public void setViewData(Object businessObject, BaseRecyclerItemView.ThisViewHolder mHolder) {
    NewsItem newsItem = (NewsItem) businessObject;
    final ViewItemStoryRelatedNewsBinding binding =
        (ViewItemStoryRelatedNewsBinding) mHolder.getBinding();
    final StoryItemsViewModel storyItemsViewModel =
        (StoryItemsViewModel) getViewModel();
    storyItemsViewModel.fetchMetaData(getUrl(newsItem));
    // context must be a LifecycleOwner. The observer removes itself after its first callback of
    // any value, so each bind handles exactly one result.
    storyItemsViewModel.getMetaDataInfoMutableLiveData().observe((LifecycleOwner) context,
        new Observer<MetaDataInfo>() {
          @Override public void onChanged(MetaDataInfo metaDataInfo) {
            if (metaDataInfo != null && metaDataInfo.getRelatedStories() != null) {
              ArrayList<NewsItem> relatedStories = metaDataInfo.getRelatedStories();
              // A non-null but empty list sets nothing on the binding and leaves the row at its
              // normal height.
              if (relatedStories != null && relatedStories.size() > 0) {
                binding.rvNewsListTemplateStory.setLayoutManager(getLayoutManager());
                // A new divider decoration is added on each successful callback.
                binding.rvNewsListTemplateStory.addItemDecoration(getItemDecoration());
                binding.rvNewsListTemplateStory.setAdapter(getAdapter(relatedStories));
                binding.setItemSize(relatedStories.size());
                binding.setShowFooterDivider(showFooterDivider);
                if (hasToAddTitle) {
                binding.setRelatedNewsHeaderName(
                    getRelatedNewsWidgetHeaderName(metaDataInfo.getRelatedStoriesHeaderName()));
                }
              }
            } else {
              // Without metadata or related stories, the count is set to zero and the row shrinks
              // to one pixel high.
              binding.setItemSize(0);
              binding.getRoot().getLayoutParams().height=1;
            }
            storyItemsViewModel.getMetaDataInfoMutableLiveData().removeObserver(this);
          }
        });
  }

  /**
   * Falls back to an empty string for a null item or one without a metadata URL.
   */
  private String getUrl(NewsItem newsItem) {
    return newsItem != null && !TextUtils.isEmpty(newsItem.getMetaDataUrl()) ? newsItem.getMetaDataUrl()
        : "";
  }
}
