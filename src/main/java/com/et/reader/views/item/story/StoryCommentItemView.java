/*
 * Renders the article-end comments row from a CommentListModel. It either hands the count lookup
 * to a listener (collapsed mode) or observes the view model's comment LiveData for a single
 * delivery. setUIData takes the header count from the model's total. It then fills the container
 * with at most itemsCount comment rows, further capped by the list's real size.
 * setAdapterAndPosition must run before setViewData so the collapsed lookup gets a real position,
 * and setItemsCount must run before data arrives or no rows are drawn.
 */
package com.et.reader.views.item.story;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.activities.R;
import com.et.reader.activities.databinding.ViewItemStoryCommentNewBinding;
import com.et.reader.activities.databinding.ViewItemStoryCommentSingleItemBinding;
import com.et.reader.analytics.GaModel;
import com.et.reader.models.CommentListModel;
import com.et.reader.models.NewsItem;
import com.et.reader.viewmodel.StoryItemsViewModel;
import com.et.reader.views.item.BaseRecyclerItemView;

import androidx.databinding.DataBindingUtil;

public class StoryCommentItemView extends BaseStoryItemView {
    /**
     * Upper bound on rendered comment rows; it stays 0 until setItemsCount is called, and then
     * only the header count shows.
     */
    private int itemsCount;
    /** The row's binding from the last bind; ArticleState updates its comment count in place. */
    public ViewItemStoryCommentNewBinding binding;
    /**
     * The article page's collapsed comments row: the count is not read from the view model but
     * fetched through the listener for this row's position (ArticleState pushes it into binding).
     */
    public boolean isCollapsed;
    /** Adapter position of this row; stays -1 until setAdapterAndPosition runs. */
    public int position = -1;
    private StoryCommentCollapsedView.StoryCommentListener storyCommentListener;

    public StoryCommentItemView(Context context, NewsItem newsItem) {
        super(context, newsItem);
    }

    /**
     * Returns early, without setting the click listener or GA object, when the model has no pg or
     * an empty total.
     */
    private void setUIData(ViewItemStoryCommentNewBinding binding, CommentListModel message) {
        if (message.getPg() == null || TextUtils.isEmpty(message.getPg().getTr())) {
            return;
        }
        // The header shows this total even when fewer rows are drawn below it.
        int commentsCount = Integer.parseInt(message.getPg().getTr());
        Log.e("TAGGGG",commentsCount+"");
        if (commentsCount == 0) {
            binding.setIsZeroComments(true);
        } else {
            binding.setIsZeroComments(false);
            binding.setCommentCount(commentsCount);
            // Clears rows from any earlier bind so a rebind does not stack duplicates.
            binding.storyCommentContainer.removeAllViews();
            // Rows drawn = min(total, itemsCount, list size); for example, total 25, itemsCount 3
            // and a list of 2 give a header of 25 and 2 rows.
            if (commentsCount > itemsCount) {
                commentsCount = itemsCount;
            }
            // A null list draws no rows but keeps the non-zero header count.
            if (message.getCommentList() == null) {
                commentsCount = 0;
            } else if (message.getCommentList().size() < commentsCount) {
                commentsCount = message.getCommentList().size();
            }
            for (int i = 0; i < commentsCount; i++) {
                // Inflated with attachToRoot false so the root can be added explicitly further
                // down.
                ViewDataBinding commentsSingleItemView = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_item_story_comment_single_item, binding.storyCommentContainer, false);
                final CommentListModel.CommentListItem commentItem = message.getCommentList().get(i);
                ((ViewItemStoryCommentSingleItemBinding) commentsSingleItemView).setCommentListItem(commentItem);
                // The show flag is true for every row except the final one.
                if (i != commentsCount - 1) {
                    ((ViewItemStoryCommentSingleItemBinding) commentsSingleItemView).setShow(true);
                } else {
                    ((ViewItemStoryCommentSingleItemBinding) commentsSingleItemView).setShow(false);
                }
                binding.storyCommentContainer.addView(commentsSingleItemView.getRoot());
            }
        }
        // Reached for both the zero and non-zero cases, so the row stays clickable either way.
        binding.setClickListener(getStoryItemClickListener());
        binding.setGaObj(getGaObj());
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_item_story_comment_new;
    }


    @Override
    public boolean isMultiTypedItem() {
        return true;
    }

    public void setItemsCount(int itemsCount) {
        this.itemsCount = itemsCount;
    }

    public void setStoryCommentListener(StoryCommentCollapsedView.StoryCommentListener storyCommentListener) {
        this.storyCommentListener = storyCommentListener;
    }

    @Override
    public void setAdapterAndPosition(RecyclerView.Adapter adapter, int position, Object object) {
        super.setAdapterAndPosition(adapter, position, object);
        this.position = position;
    }

    @Override
    public void setViewData(Object object, BaseRecyclerItemView.ThisViewHolder holder) {
         final ViewItemStoryCommentNewBinding binding = (ViewItemStoryCommentNewBinding) holder.getBinding();
        this.binding = binding;
        // The collapsed path skips the view model entirely; the listener later supplies the count
        // for this position.
        if (isCollapsed && storyCommentListener != null) {
            // As in StoryCommentCollapsedView: the host fetches the count for this position.
            binding.setClickListener(getStoryItemClickListener());
            binding.setGaObj(getGaObj());
            storyCommentListener.fetchCommentCountAndUpdateView(position);
            return;
        }
        final StoryItemsViewModel storyItemsViewModel = (StoryItemsViewModel) getViewModel();
        // The context must be a LifecycleOwner, because the cast fails otherwise.
        storyItemsViewModel.getCommentsMutableLiveData().observe(
                (LifecycleOwner) context, new Observer<CommentListModel>() {
                    @Override
                    public void onChanged(CommentListModel message) {
                        if(message!=null)
                        {
                            StoryCommentItemView.this.setUIData(binding, message);
                        }
                        // The observer removes itself after its first delivery, even a null one,
                        // so each bind renders at most once and later LiveData updates need a
                        // fresh bind.
                        storyItemsViewModel.getCommentsMutableLiveData().removeObserver(this);
                    }
                }
        );
    }

    /**
     * Builds the click analytics object, with an empty id in the action when newsItem is null.
     */
    private GaModel getGaObj() {
        String id = "";
        if (null != newsItem) {
            id = newsItem.getId();
        }
        GaModel gaModel = new GaModel();
        gaModel.setGaCategory("UB - Comment Clicks");
        gaModel.setGaAction("Clicks Comment - " + id);
        gaModel.setGaLabel("Article End");
        gaModel.setGaDimension(getGaDimensionForWidget());
        return gaModel;

    }

    /**
     * Static entry that lets code holding a binding and a fetched model run setUIData for this
     * view.
     */
    public static void bindCommentsToView(StoryCommentItemView view, ViewItemStoryCommentNewBinding binding, CommentListModel message) {
        view.setUIData(binding,message);
    }
}
