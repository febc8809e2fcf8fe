/*
 * Shows related news items in a RecyclerView, where only the first row can use a big-image layout,
 * and only when that item enables it. getItemViewType picks between two view-type ids.
 * onCreateViewHolder inflates the matching layout into one of two holder classes, and
 * onBindViewHolder dispatches on the holder's class. Both holders bind headline, image, template
 * and click listener, give each item a reference to the whole list, and attach a GaModel labelled
 * with the one-based position.
 */
package com.et.reader.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.activities.databinding.ItemViewEmbedBigImageNewsListBinding;
import com.et.reader.activities.databinding.ItemViewEmbedImageNewsListBinding;
import com.et.reader.analytics.GaModel;
import com.et.reader.models.NewsItem;
import com.et.reader.views.item.story.listener.StoryItemClickListener;

import java.util.ArrayList;
import java.util.Map;

public class ImageEmbedNewsListAdapter extends RecyclerView.Adapter {
    /**
     * May be null, in which case getItemCount reports zero rows.
     */
    private ArrayList<NewsItem> alRelatedNews;
    private StoryItemClickListener storyItemClickListener;
    private Map<String, String> mapGaDimension;

    public ImageEmbedNewsListAdapter(ArrayList<NewsItem> alNews, StoryItemClickListener storyItemClickListener, Map<String, String> mapDimension) {
        this.alRelatedNews = alNews;
        this.storyItemClickListener = storyItemClickListener;
        this.mapGaDimension = mapDimension;
    }

    // View types
    private static final int VIEW_TYPE_BIG_IMAGE = 101;
    /**
     * These ids only need to differ from each other; getLayoutId and onCreateViewHolder compare
     * against them.
     */
    private static final int VIEW_TYPE_NORMAL = 102;

    /**
     * Any id other than the big-image one maps to the normal layout.
     */
    private int getLayoutId(int viewType) {
        if (VIEW_TYPE_BIG_IMAGE == viewType) {
            return R.layout.item_view_embed_big_image_news_list;
        } else {
            // Default to the normal layout if it's not a big image type
            return R.layout.item_view_embed_image_news_list;
        }
    }

    @Override
    public int getItemCount() {
        return alRelatedNews != null ? alRelatedNews.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the first item may use the big image layout
        if (position == 0 && alRelatedNews != null) {
            // Only item 0 is checked, so a later item with big image enabled still gets the normal
            // layout.
            NewsItem newsItem = alRelatedNews.get(0);

            if (newsItem.isBigImageEnabled()) {
                return VIEW_TYPE_BIG_IMAGE;
            }
        }
        return VIEW_TYPE_NORMAL;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The two holder classes are unrelated types, so each is matched by instanceof to call its
        // own setData.
        if (holder instanceof NewsListTemplateStoryVH) {
            ((NewsListTemplateStoryVH) holder).setData(this.alRelatedNews.get(position), position);
        } else if (holder instanceof NewsListBigImageTemplateStoryVH) {
            ((NewsListBigImageTemplateStoryVH) holder).setData(this.alRelatedNews.get(position), position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding viewBinding;
        RecyclerView.ViewHolder viewHolder;
        // getItemViewType returns only the two constants, so the final fallback branch covers ids
        // from elsewhere.
        if (viewType == VIEW_TYPE_BIG_IMAGE) {
            viewBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()), getLayoutId(viewType), parent, false);
            viewHolder = new NewsListBigImageTemplateStoryVH(viewBinding);
        } else if (viewType == VIEW_TYPE_NORMAL) {
            viewBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), getLayoutId(viewType), parent, false);
            viewHolder = new NewsListTemplateStoryVH(viewBinding);
        } else {
            // Fall back to the normal layout for any other view type
            viewBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_view_embed_image_news_list, parent, false);
            viewHolder = new NewsListTemplateStoryVH(viewBinding);
        }

        return viewHolder;
    }

    public class NewsListTemplateStoryVH extends RecyclerView.ViewHolder {
        private ItemViewEmbedImageNewsListBinding binding;

        public NewsListTemplateStoryVH(ViewDataBinding dataBinding) {
            super(dataBinding.getRoot());
            this.binding = (ItemViewEmbedImageNewsListBinding) dataBinding;
        }

        private void setData(NewsItem newsItem, Integer position) {
            // A null item leaves a recycled row showing whatever it was bound to before.
            if(newsItem != null) {
                binding.setNewsText(newsItem.getHl());
                binding.setNewsImageUrl(newsItem.getIm());
                binding.setEmbedImageType(newsItem.getTemplate());
                binding.setStoryItemClickListener(storyItemClickListener);
                // Every item receives the same list reference, whatever its position.
                newsItem.setNewsCollection(alRelatedNews);
                binding.setNewsItem(newsItem);
                String label = getGaLabel(position, newsItem.getGa());
                binding.setGaObj(getGaObj(label));
            }
        }
    }

    public class NewsListBigImageTemplateStoryVH extends RecyclerView.ViewHolder {
        private ItemViewEmbedBigImageNewsListBinding binding;

        public NewsListBigImageTemplateStoryVH(ViewDataBinding dataBinding) {
            super(dataBinding.getRoot());
            this.binding = (ItemViewEmbedBigImageNewsListBinding) dataBinding;
        }

        /**
         * Unlike the normal holder, there is no null check here.
         */
        private void setData(NewsItem newsItem, Integer position) {
            binding.setNewsText(newsItem.getHl());
            binding.setNewsImageUrl(newsItem.getIm());
            binding.setEmbedImageType(newsItem.getTemplate());
            binding.setStoryItemClickListener(storyItemClickListener);
            newsItem.setNewsCollection(alRelatedNews);
            binding.setNewsItem(newsItem);
            String label = getGaLabel(position, newsItem.getGa());
            binding.setGaObj(getGaObj(label));
        }
    }

    private String getGaLabel(int position, String txt) {
        // Position 2 with ga text "abc" gives "3 - abc".
        return String.valueOf(position + 1) + " - " + txt;
    }

    private GaModel getGaObj(String label) {
        // Category and action are fixed; only the label varies per row, and all rows share the
        // dimension map.
        GaModel gaObj = new GaModel();
        gaObj.setGaCategory("Android Articleshow Clicks");
        gaObj.setGaAction("Related Article Widgets");
        gaObj.setGaLabel(label);
        gaObj.setGaDimension(mapGaDimension);
        return gaObj;
    }
}
