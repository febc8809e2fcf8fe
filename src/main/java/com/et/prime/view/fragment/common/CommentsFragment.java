/*
 * Paged comment thread for one news item. The comments URL and profile picture come from the
 * arguments or from setNewsAndProfile, and each page is requested at that URL plus a 1-based page
 * number. After a comment is posted, the list reloads from page one, and the next page delivered
 * reports its total to the update listener.
 */
package com.et.prime.view.fragment.common;

import android.content.Context;
import android.os.Bundle;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;

import com.et.prime.R;
import com.et.prime.model.feed.CommentsFeed;
import com.et.prime.model.pojo.Comments;
import com.et.prime.model.pojo.News;
import com.et.prime.model.pojo.UserProfile;
import com.et.prime.view.fragment.dialogFragments.PostCommentDialog;
import com.et.prime.view.listAdapters.CommentThreadsAdapter;
import com.et.prime.view.widget.RecyclerViewDivider;
import com.et.prime.viewmodel.CommentsViewModel;

public class CommentsFragment extends BaseListingFragment<CommentsViewModel, CommentsFeed, CommentThreadsAdapter> {

    private News news;
    private String url;
    private String imageUrl;
    /**
     * The flag is set after onRetry starts the fetch, and setDataToAdapter clears it after one
     * report.
     */
    private PostCommentDialog.OnPostCommentClickListener postCommentClickListener = new PostCommentDialog.OnPostCommentClickListener() {
        @Override
        public void onPostComment() {
            if (adapter != null) {
                adapter.clearList();
            }
            currentPage = 0;
            onRetry();
            isUpdateCommentCount = true;
        }
    };
    private OnUpdateListener onUpdateListener;
    // Set after a comment is posted so the next loaded data reports the new comment total
    private boolean isUpdateCommentCount;

    @Override
    protected String getApiUrl() {
        // Without a URL this returns null, so fetchData and loadNextPage do nothing. Example:
        // currentPage 0 gives url/1, and after one scroll load, currentPage 1 gives url/2.
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        return (url + "/" + Integer.toString(currentPage+1));
    }

    @Override
    protected boolean isNestedScrollingEnabled() {
        return false;
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        return new RecyclerViewDivider(getActivity(), R.drawable.divider_drawable, true);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Bundle args = getArguments();
        // This runs before BaseListingFragment.onCreate, so getAdapter receives the news and
        // picture read here.
        if (args != null) {
            if (args.containsKey("news_list_data")) {
                news = args.getParcelable("news_list_data");
                if (news != null) {
                    url = news.getCommentsUrl();
                }
            }
            if (args.containsKey("user_profile_data")) {
                UserProfile profile = args.getParcelable("user_profile_data");
                if (profile != null) {
                    imageUrl = profile.getProfilePicture();
                }
            }
        }
    }

    /**
     * Replaces the URL and starts a fetch. The adapter built in onCreate still holds the news and
     * picture values it was given then.
     */
    public void setNewsAndProfile(News news, UserProfile userProfile) {
        this.news = news;
        if (news != null) {
            url = news.getCommentsUrl();
        }
        if (userProfile != null) {
            imageUrl = userProfile.getProfilePicture();
        }
        fetchData();
    }

    public void setOnUpdateListener(OnUpdateListener onUpdateListener) {
        this.onUpdateListener = onUpdateListener;
    }

    @Override
    protected CommentThreadsAdapter getAdapter() {
        return new CommentThreadsAdapter(this.news, postCommentClickListener, imageUrl);
    }

    @Override
    protected boolean isLastPage(CommentsFeed feedResponse) {
        // True only when data exists and nextpage is empty or "0"; a null feed or null data counts
        // as more pages to come.
        return feedResponse != null && feedResponse.getData() != null && (TextUtils.isEmpty(feedResponse.getData().getNextpage()) || "0".equals(feedResponse.getData().getNextpage()));
    }

    @Override
    protected void setDataToAdapter(CommentsFeed feedResponse) {
        if (feedResponse == null || feedResponse.getData() == null) {
            return;
        }
        Comments comments = feedResponse.getData();
        // Reports the total once for each posted comment, then clears the flag.
        if (isUpdateCommentCount && onUpdateListener != null && comments != null) {
            onUpdateListener.onUpdate(comments.getTotal());
            isUpdateCommentCount = false;
        }
        adapter.addAll(comments);
    }

    @Override
    protected boolean isListEmpty(CommentsFeed feedResponse) {
        return false;
    }

    public interface OnUpdateListener {
        void onUpdate(String total);

    }
}
