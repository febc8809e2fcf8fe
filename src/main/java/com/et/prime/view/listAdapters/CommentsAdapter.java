/*
 * Shows a flat list of comments using one row layout and records which rows have their replies
 * open. addAll appends a batch and announces only the inserted range. Each bind stores the row's
 * position in its holder and hands the holder to the binding as the show/hide listener. onShow and
 * onHide update expandedPositions and rebind just that row, and the rebind then sets the reply
 * views visible or gone.
 */
package com.et.prime.view.listAdapters;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.et.prime.PrimeManager;
import com.et.prime.R;
import com.et.prime.databinding.PListItemAuthorContributorCommentsBinding;
import com.et.prime.model.pojo.Comment;
import com.et.prime.view.fragment.listener.CommentClickListener;
import com.et.prime.view.fragment.listener.RepliesClickListener;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Flat list of comments (an author's or contributor's comments). Each row can show or hide its
 * replies; the row holder is the ShowHideRepliesListener the row's layout calls back.
 */
public class CommentsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<Comment> commentList = new ArrayList<>();
    /**
     * Positions whose replies are shown.
     */
    private final Set<Integer> expandedPositions = new HashSet<>();

    public void addAll(List<Comment> comments) {
        if (comments == null || comments.isEmpty()) {
            return;
        }
        // Start is the old size. Example: with 10 held, adding 5 announces an insert at positions
        // 10 to 14.
        int start = commentList.size();
        commentList.addAll(comments);
        notifyItemRangeInserted(start, comments.size());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PListItemAuthorContributorCommentsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.p_list_item_author_contributor_comments, parent, false);
        return new CommentViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CommentViewHolder commentHolder = (CommentViewHolder) holder;
        // Set on every bind because a recycled holder serves different rows over time.
        commentHolder.position = position;
        PListItemAuthorContributorCommentsBinding binding = commentHolder.binding;
        binding.setComment(commentList.get(position));
        binding.setClickListener(new CommentClickListener());
        binding.setRepliesClickListener(new RepliesClickListener());
        binding.setShowHideRepliesListener(commentHolder);
        binding.setMessageConfig(PrimeManager.getPrimeConfig().getMessageConfig());
        // Expansion is keyed by adapter position, not by comment, so it stays with the position.
        boolean expanded = expandedPositions.contains(position);
        // Both views are set in both directions on every bind, so a recycled row never keeps
        // another row's open state.
        binding.commentWriteReplyParent.setVisibility(expanded ? View.VISIBLE : View.GONE);
        binding.tvHideReply.setVisibility(expanded ? View.VISIBLE : View.GONE);
        binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return commentList.size();
    }

    /**
     * Row holder that shows or hides the replies of the comment at position; RepliesClickListener
     * calls it with the position it holds.
     */
    public static abstract class ShowHideRepliesListener extends RecyclerView.ViewHolder {
        public int position;

        public ShowHideRepliesListener(View itemView) {
            super(itemView);
        }

        public abstract void onShow(int position);

        public abstract void onHide(int position);
    }

    private class CommentViewHolder extends ShowHideRepliesListener {
        private final PListItemAuthorContributorCommentsBinding binding;

        CommentViewHolder(PListItemAuthorContributorCommentsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void onShow(int position) {
            // The set ignores a repeated position; notifyItemChanged rebinds the row with the new
            // state.
            expandedPositions.add(position);
            notifyItemChanged(position);
        }

        @Override
        public void onHide(int position) {
            // Set has only remove(Object), so the int is boxed and removed as a value, not as an
            // index.
            expandedPositions.remove(position);
            notifyItemChanged(position);
        }
    }
}
