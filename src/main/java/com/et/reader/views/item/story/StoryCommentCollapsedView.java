/*
 * Shows a collapsed comment entry at the end of a story with its comment count. With a
 * StoryCommentListener set, the row asks the listener to fetch the count for its adapter position
 * and waits for it to be pushed back through updateView. Without a listener, the count is read
 * once from the view model's comments LiveData. The binding kept from the last bind lets
 * updateView and the divider methods refresh the row afterwards.
 */
package com.et.reader.views.item.story;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.activities.R;
import com.et.reader.activities.databinding.ViewItemStoryCommentCollapsedBinding;
import com.et.reader.analytics.GaModel;
import com.et.reader.models.CommentListModel;
import com.et.reader.models.NewsItem;
import com.et.reader.viewmodel.StoryItemsViewModel;
import com.et.reader.views.item.BaseRecyclerItemView;

public class StoryCommentCollapsedView extends BaseStoryItemView {

    private StoryCommentListener storyCommentListener;
    private boolean showFooterDivider = true;
    /**
     * Adapter position, -1 until setAdapterAndPosition runs; it is passed to the listener so the
     * receiver can identify this row.
     */
    private int position = -1;
    private ViewItemStoryCommentCollapsedBinding binding;

    public StoryCommentCollapsedView(Context context, NewsItem sectionGroupItem) {
        super(context, sectionGroupItem);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_item_story_comment_collapsed;
    }

    @Override
    public boolean isMultiTypedItem() {
        return storyCommentListener != null;
    }

    @Override
    public void setViewData(Object obj, BaseRecyclerItemView.ThisViewHolder holder) {
        binding = (ViewItemStoryCommentCollapsedBinding) holder.getBinding();
        // In listener mode the fixed fields are bound now, and the count arrives later via
        // updateView.
        if (storyCommentListener != null) {
            binding.setShowFooterDivider(showFooterDivider);

            //call interface to fetch comment count
            storyCommentListener.fetchCommentCountAndUpdateView(position);

            binding.setClickListener(getStoryItemClickListener());
            binding.setGaObj(getGaObj());
        } else {
            StoryItemsViewModel viewModel = (StoryItemsViewModel) getViewModel();
            // Observes with the context as lifecycle owner, so the context must implement
            // LifecycleOwner. The observer removes itself after the first change, so one value is
            // applied per bind, and a null value leaves the count unbound.
            viewModel.getCommentsMutableLiveData().observe((LifecycleOwner) context, new Observer<CommentListModel>() {
                @Override
                public void onChanged(CommentListModel commentListModel) {
                    if (commentListModel != null) {
                        setUIData(binding, commentListModel);
                    }
                    viewModel.getCommentsMutableLiveData().removeObserver(this);
                }
            });
        }
    }

    public void setStoryCommentListener(StoryCommentListener storyCommentListener) {
        this.storyCommentListener = storyCommentListener;
    }

    @Override
    public void setAdapterAndPosition(RecyclerView.Adapter adapter, int position, Object object) {
        this.position = position;
    }

    /**
     * Does nothing until setViewData has stored a binding; executePendingBindings applies the
     * count at once rather than on the next frame.
     */
    public void updateView(int count) {
        if (binding != null) {
            binding.setCommentCount(count);
            binding.executePendingBindings();
        }
    }

    private void setUIData(ViewItemStoryCommentCollapsedBinding binding, CommentListModel response) {
        // Binds only when the page info carries a total. The total is text parsed as an int, so
        // "12" gives 12, and non-numeric text throws.
        if (response.getPg() != null && !TextUtils.isEmpty(response.getPg().getTr())) {
            String commentCount = response.getPg().getTr();
            int itemCount = Integer.parseInt(commentCount);
            new StringBuilder().append("setUIData: Comment Item Count : ").append(itemCount);
            binding.setCommentCount(itemCount);
            binding.setShowFooterDivider(showFooterDivider);
            binding.setClickListener(getStoryItemClickListener());
            binding.setGaObj(getGaObj());
        }
    }

    /**
     * Builds the analytics payload for comment clicks with the article id in the action; a missing
     * item gives an empty id.
     */
    private GaModel getGaObj() {
        String msid = "";
        if (newsItem != null) {
            msid = newsItem.getId();
        }

        GaModel ga = new GaModel();
        ga.setGaCategory("UB - Comment Clicks");
        ga.setGaAction("Clicks Comment - " + msid);
        ga.setGaLabel("Article End");
        ga.setGaDimension(getGaDimensionForWidget());
        return ga;
    }

    @Override
    public void hideDivider() {
        if (binding != null) {
            binding.setShowFooterDivider(false);
            binding.executePendingBindings();
        }
    }

    @Override
    public void showDivider() {
        if (binding != null) {
            binding.setShowFooterDivider(true);
            binding.executePendingBindings();
        }
    }

    /**
     * Implemented by whoever sets the listener, to load the count for the given adapter position
     * and then call updateView.
     */
    public interface StoryCommentListener {
        void fetchCommentCountAndUpdateView(int position);
    }
}
