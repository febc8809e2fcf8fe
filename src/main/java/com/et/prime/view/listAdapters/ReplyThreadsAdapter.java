/*
 * Shows one comment's replies followed by an optional row that offers to load the rest. The row
 * count is the loaded replies plus one when the reported total exceeds them. loadMoreReplies
 * appends the next page and recomputes the remainder and count. It then tells the RecyclerView
 * which rows were inserted, changed or removed. The adapter passes itself to the load-more row, so
 * that row's click feeds pages back into this list.
 */
package com.et.prime.view.listAdapters;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.et.prime.BR;
import com.et.prime.R;
import com.et.prime.model.pojo.Replies;
import com.et.prime.model.pojo.RepliesList;
import com.et.prime.view.fragment.listener.CommentClickListener;
import com.et.prime.view.fragment.listener.OnLoadMoreRepliesListener;

import java.util.ArrayList;
import java.util.List;

public class ReplyThreadsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements OnLoadMoreRepliesListener {

    private static final int VIEW_TYPE_REPLY = 0;
    private static final int VIEW_TYPE_LOAD_MORE = 1;
    /**
     * Row count, kept in step with repliesList and moreReplies; stays 0 when the constructor gets
     * no list.
     */
    private int count;
    /**
     * Replies the total says exist but that are not yet loaded, never negative.
     */
    private int moreReplies;
    private List<RepliesList> repliesList;
    private Replies replies;

    public ReplyThreadsAdapter(Replies replies) {
        if ((replies != null) && (replies.getList() != null)) {
            this.replies = replies;
            // The adapter keeps the given list object rather than a copy, so later pages are
            // appended to that same list.
            this.repliesList = replies.getList();
            int total = replies.getTotal();
            // Example: total 7 with 3 loaded gives moreReplies 4 and count 4, so position 3 is the
            // "View 4 more replies" row.
            moreReplies = total > repliesList.size() ? total - repliesList.size() : 0;
            count = repliesList.size() + (moreReplies > 0 ? 1 : 0);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last row can be the load-more row, and only while replies remain.
        if ((moreReplies > 0) && (position == (count - 1))) {
            return VIEW_TYPE_LOAD_MORE;
        }
        return VIEW_TYPE_REPLY;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layoutId = (VIEW_TYPE_REPLY == viewType) ? R.layout.item_comment_replies : R.layout.load_more_replies;
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId, parent, false);
        return new ReplyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindView(((ReplyViewHolder) holder).binding, position);
    }

    private void bindView(ViewDataBinding binding, int position) {
        int viewType = getItemViewType(position);
        if (VIEW_TYPE_REPLY == viewType) {
            binding.setVariable(BR.reply, repliesList.get(position));
            binding.setVariable(BR.hideReply, true);
            // Set to true for every reply except the final row, so the last reply shows no extra
            // spacing when nothing follows it.
            binding.setVariable(BR.isLoadMore, (position + 1 != count));
            binding.setVariable(BR.commentClickListener, new CommentClickListener());
            binding.executePendingBindings();
        }else {
            StringBuilder viewMoreText = new StringBuilder("View "+ moreReplies+(moreReplies > 1 ? " more replies" : " more reply"));
            binding.setVariable(BR.clickListener, new CommentClickListener());
            // Passes this adapter, so the row's action calls loadMoreReplies here with the next
            // page.
            binding.setVariable(BR.loadMoreListener, this);
            binding.setVariable(BR.viewMoreText, viewMoreText.toString());
            binding.setVariable(BR.replies, replies);
            binding.executePendingBindings();
        }
    }

    @Override
    public int getItemCount() {
        return count;
    }

    private class ReplyViewHolder extends RecyclerView.ViewHolder {

        private ViewDataBinding binding;

        public ReplyViewHolder(ViewDataBinding b) {
            super(b.getRoot());
            binding = b;
        }
    }

    @Override
    public void loadMoreReplies(Replies replies) {
        if ((replies != null) && (replies.getList() != null)) {
            this.replies = replies;
            if(this.repliesList == null) {
                this.repliesList = new ArrayList<>();
            }
            int start = repliesList.size();
            // Before appending, a count above the loaded size means a load-more row was showing at
            // index start.
            boolean hadLoadMore = count > start;
            this.repliesList.addAll(replies.getList());
            int total = replies.getTotal();
            moreReplies = total > repliesList.size() ? total - repliesList.size() : 0;
            count = repliesList.size() + (moreReplies > 0 ? 1 : 0);
            notifyItemRangeInserted(start, replies.getList().size());
            // The load-more row, now after the new replies, shows the new remainder or goes.
            if (hadLoadMore && moreReplies > 0) {
                notifyItemChanged(count - 1);
            } else if (hadLoadMore) {
                notifyItemRemoved(count);
            } else if (moreReplies > 0) {
                notifyItemInserted(count - 1);
            }
        }
    }
}
