/*
 * Shows a story's comment threads in a RecyclerView: up to two fixed leading rows are followed by
 * one row per loaded comment. Pages arrive through addAll and are wiped by clearList or clear,
 * each followed by a full refresh. getLeadingRows drives the position arithmetic in
 * getItemViewType, getItemCount and onBindViewHolder, so any new fixed row must be counted there.
 * Every row's add-comment data comes from getAddCommentData, which uses parent id 0 for a new
 * comment and the comment id for a reply.
 */
package com.et.prime.view.listAdapters;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.et.prime.PrimeManager;
import com.et.prime.R;
import com.et.prime.databinding.ItemCommentHeaderBinding;
import com.et.prime.databinding.ItemCommentNewsBinding;
import com.et.prime.databinding.ItemCommentsContributorBinding;
import com.et.prime.model.pojo.AddCommentClickData;
import com.et.prime.model.pojo.Comment;
import com.et.prime.model.pojo.Comments;
import com.et.prime.model.pojo.News;
import com.et.prime.view.fragment.common.BaseListingFragment;
import com.et.prime.view.fragment.dialogFragments.PostCommentDialog;
import com.et.prime.view.fragment.listener.BecomContributorClickListener;
import com.et.prime.view.fragment.listener.CommentClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Comment threads of a story: with a story, a header row to add a comment comes first, then (for
 * readers who are not contributors yet) the become-contributor row, then one row per comment with
 * its replies.
 */
public class CommentThreadsAdapter extends BaseListingFragment.BaseListingAdapter<RecyclerView.ViewHolder> {

    /**
     * These types pick the layout in onCreateViewHolder and the binding cast in onBindViewHolder,
     * so the two methods must agree or the cast throws.
     */
    private static final int VIEW_TYPE_HEADER = 0;
    private static final int VIEW_TYPE_CONTRIBUTOR = 1;
    private static final int VIEW_TYPE_COMMENT = 2;

    private final News news;
    private final PostCommentDialog.OnPostCommentClickListener postCommentClickListener;
    private final String userImageUrl;
    private final List<Comment> commentList = new ArrayList<>();
    /**
     * Total as sent with the latest page; null or empty makes the header read just "Comments".
     */
    private String total;
    private boolean showContributorRow;

    /**
     * With no story there is no header, and showContributorRow is false because it needs a story,
     * so the list holds only comment rows.
     */
    public CommentThreadsAdapter() {
        this(null, null, null);
    }

    public CommentThreadsAdapter(News news, PostCommentDialog.OnPostCommentClickListener postCommentClickListener, String userImageUrl) {
        this.news = news;
        this.postCommentClickListener = postCommentClickListener;
        this.userImageUrl = userImageUrl;
        // Evaluated once here; afterwards only hideContributorUi can change it, and only to false,
        // so it can be true only when news is non-null.
        this.showContributorRow = news != null && !PrimeManager.getPrimeConfig().isUserContributor();
    }

    /**
     * Appends one page of comments; the total of the latest page is shown in the header.
     */
    public void addAll(Comments comments) {
        if (comments == null) {
            return;
        }
        // The total is replaced even when the page carries no comment list.
        total = comments.getTotal();
        if (comments.getCommentList() != null) {
            commentList.addAll(comments.getCommentList());
        }
        notifyDataSetChanged();
    }

    /**
     * Removes everything loaded so far, before the list is loaded again from page one.
     */
    public void clearList() {
        // total and the contributor row are kept, so the header shows the last count until the
        // next page arrives.
        commentList.clear();
        notifyDataSetChanged();
    }

    @Override
    public void clear() {
        clearList();
    }

    /**
     * Drops the become-contributor row once the reader is a contributor.
     */
    public void hideContributorUi() {
        // The guard skips a full refresh when the row is already gone.
        if (showContributorRow) {
            showContributorRow = false;
            notifyDataSetChanged();
        }
    }

    /**
     * Example: a story and a non-contributor give 2, so comments start at position 2; a story and
     * a contributor give 1; no story gives 0.
     */
    private int getLeadingRows() {
        return (news != null ? 1 : 0) + (showContributorRow ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (news != null && position == 0) {
            return VIEW_TYPE_HEADER;
        }
        // showContributorRow implies a story, so getLeadingRows() - 1 is 1 here, the slot right
        // after the header.
        if (showContributorRow && position == getLeadingRows() - 1) {
            return VIEW_TYPE_CONTRIBUTOR;
        }
        return VIEW_TYPE_COMMENT;
    }

    @Override
    public int getItemCount() {
        return getLeadingRows() + commentList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layoutId;
        if (viewType == VIEW_TYPE_HEADER) {
            layoutId = R.layout.item_comment_header;
        } else if (viewType == VIEW_TYPE_CONTRIBUTOR) {
            layoutId = R.layout.item_comments_contributor;
        } else {
            layoutId = R.layout.item_comment_news;
        }
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId, parent, false);
        return new ThreadViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewDataBinding binding = ((ThreadViewHolder) holder).binding;
        int viewType = getItemViewType(position);
        if (viewType == VIEW_TYPE_HEADER) {
            ItemCommentHeaderBinding headerBinding = (ItemCommentHeaderBinding) binding;
            // Parent id 0 makes the header's action a new top-level comment.
            headerBinding.setAddCommentClickData(getAddCommentData(0));
            // Example: total "12" gives "Comments (12)".
            headerBinding.setCommentHeader(TextUtils.isEmpty(total) ? "Comments" : "Comments (" + total + ")");
            headerBinding.setCommentClickListener(new CommentClickListener());
            // Contributor status is read again at every bind, so the header follows it even after
            // the constructor's snapshot is out of date.
            headerBinding.setIsContributor(PrimeManager.getPrimeConfig().isUserContributor());
            headerBinding.setPostCommentListener(postCommentClickListener);
            headerBinding.setIsCommentHeaderVisibile(true);
            headerBinding.setMessageConfig(PrimeManager.getPrimeConfig().getMessageConfig());
        } else if (viewType == VIEW_TYPE_CONTRIBUTOR) {
            ItemCommentsContributorBinding contributorBinding = (ItemCommentsContributorBinding) binding;
            contributorBinding.setClickListener(new BecomContributorClickListener());
            contributorBinding.setCommentThreadsAdapter(this);
            contributorBinding.setMessageConfig(PrimeManager.getPrimeConfig().getMessageConfig());
        } else {
            // Comment index is the position less the leading rows; with two leading rows, position
            // 2 binds comment 0.
            Comment comment = commentList.get(position - getLeadingRows());
            ItemCommentNewsBinding commentBinding = (ItemCommentNewsBinding) binding;
            commentBinding.setComment(comment);
            commentBinding.setCommentClickListener(new CommentClickListener());
            // A null id falls back to 0, which getAddCommentData treats as a new comment rather
            // than a reply.
            commentBinding.setAddCommentClickData(getAddCommentData(comment.getId() != null ? comment.getId() : 0));
            commentBinding.setHideReply(false);
            commentBinding.setPostCommentListener(postCommentClickListener);
        }
        // Applies the bound values at once so a recycled row does not show the previous row's data
        // for a frame.
        binding.executePendingBindings();
    }

    /**
     * What the add-comment dialog needs: the story, the comment replied to (0 for a new comment)
     * and the reader's picture.
     */
    private AddCommentClickData getAddCommentData(int parentId) {
        AddCommentClickData data = new AddCommentClickData();
        // Without a story the title, msid and image fields keep their defaults.
        if (news != null) {
            data.title = news.getTitle();
            data.msid = news.getMsid();
            data.pageTitle = news.getTitle();
            data.imgUrl = news.getImage();
            data.imgType = news.getImgType();
        }
        data.parentId = parentId;
        data.isComment = parentId == 0;
        data.userProfileImageUrl = userImageUrl;
        return data;
    }

    /**
     * One holder type serves all three layouts; it keeps the generic binding, which
     * onBindViewHolder casts by view type.
     */
    private static class ThreadViewHolder extends RecyclerView.ViewHolder {
        private final ViewDataBinding binding;

        ThreadViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
