/*
 * Static binding helpers that fill comment views. bindComments and bindReplies attach adapters to
 * data already at hand, bindStoryComments first fetches the story's comments through
 * CommentsViewModel and builds the list when they arrive, and bindAuthorReplies inflates one view
 * per reply into a LinearLayout. Each list helper sets its own layout manager and adapter, so
 * calling it again replaces the previous adapter.
 */
package com.et.prime.view.dataBindingAdapters;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.et.prime.R;
import com.et.prime.model.feed.CommentsFeed;
import com.et.prime.model.pojo.Comment;
import com.et.prime.model.pojo.News;
import com.et.prime.model.pojo.Replies;
import com.et.prime.model.pojo.RepliesList;
import com.et.prime.model.pojo.UserProfile;
import com.et.prime.view.fragment.homepage.ItemViewFactory;
import com.et.prime.view.listAdapters.CommentThreadsAdapter;
import com.et.prime.view.listAdapters.CommentsAdapter;
import com.et.prime.view.listAdapters.ReplyThreadsAdapter;
import com.et.prime.view.widget.RecyclerViewDivider;
import com.et.prime.viewmodel.BaseViewModel;
import com.et.prime.viewmodel.CommentsViewModel;

import java.util.ArrayList;
import java.util.List;

public class CommentsBinding {
    public static void bindComments(RecyclerView recyclerView, CommentsFeed feed, String isNested) {

        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        // Only the string "true", in any letter case, selects the threaded adapter with a divider;
        // null or any other value gives a flat CommentsAdapter fed with the feed's comment list.
        if ("true".equalsIgnoreCase(isNested)) {
            recyclerView.addItemDecoration(new RecyclerViewDivider(recyclerView.getContext(), R.drawable.divider_drawable,true));
            CommentThreadsAdapter commentsAdapter = new CommentThreadsAdapter();
            recyclerView.setAdapter(commentsAdapter);
            commentsAdapter.addAll(feed.getData());
        }else{
            CommentsAdapter commentsAdapter = new CommentsAdapter();
            commentsAdapter.addAll(feed.getData().getCommentList());
            recyclerView.setAdapter(commentsAdapter);
        }

    }

    public static void bindStoryComments(RecyclerView recyclerView, News news, UserProfile userProfile) {
        if(news==null || TextUtils.isEmpty(news.getCommentsUrl()))
            return;
        // The view's context must be a FragmentActivity that is also a LifecycleOwner, or the
        // casts fail; the view model, with its LiveData for each comments URL, is shared across
        // that activity.
        final CommentsViewModel viewModel = ViewModelProviders.of((FragmentActivity) recyclerView.getContext()).get(CommentsViewModel.class);
        final String url = news.getCommentsUrl();
        viewModel.fetch(url);


        viewModel.getLiveData(url).
                observe((LifecycleOwner) recyclerView.getContext(), new Observer<BaseViewModel.ViewModelDto<CommentsFeed>>() {
            @Override
            public void onChanged(BaseViewModel.ViewModelDto<CommentsFeed> listViewModelWrapper) {

                // Only wrappers that carry data reach the switch; statuses 666 and 668 do nothing
                // and leave the observer attached, so a later 667 for the same URL still builds
                // the list.
                if(listViewModelWrapper!=null && listViewModelWrapper.getData() !=null)
                {
                    switch (listViewModelWrapper.getStatus()){
                        case 668:
                            break;
                        case 666:
                            break;
                        case 667:
                            // Detaching after the first successful result stops later updates from
                            // rebuilding the list and adding another divider.
                            viewModel.getLiveData(url).removeObserver(this);
                            CommentsFeed model = listViewModelWrapper.getData();
                            CommentThreadsAdapter commentsAdapter = new CommentThreadsAdapter(news,null,null);
                            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
                            recyclerView.setNestedScrollingEnabled(false);
                            recyclerView.addItemDecoration(new RecyclerViewDivider(recyclerView.getContext(),R.drawable.divider_drawable,true));
                            recyclerView.setAdapter(commentsAdapter);
                            commentsAdapter.addAll(model.getData());
                            break;

                    }
                }

            }

        });
    }

    public static void bindReplies(RecyclerView recyclerView, Replies replies) {
        // A null Replies or reply list leaves the RecyclerView as it was.
        if(replies !=null && replies.getList() != null) {
            ReplyThreadsAdapter replyThreadsAdapter = new ReplyThreadsAdapter(replies);
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setAdapter(replyThreadsAdapter);
        }
    }

    public static void bindAuthorReplies(LinearLayout replyContainer, Comment comment) {
        replyContainer.removeAllViews();
        List<RepliesList> repliesLists = new ArrayList<>();
        if (comment != null && comment.getReplies() != null && comment.getReplies().getList() != null) {
            repliesLists = comment.getReplies().getList();
        }

        if (repliesLists.size() > 0) {

            // Every reply except the last gets true as the flag to getRepliesItemView; with three
            // replies the flags are true, true, false.
            for(int i=0;i< repliesLists.size();i++) {
                RepliesList repliesList = repliesLists.get(i);
                if(i==(repliesLists.size()-1)){
                    replyContainer.addView(ItemViewFactory.getRepliesItemView(replyContainer,repliesList,false));
                }else {
                    replyContainer.addView(ItemViewFactory.getRepliesItemView(replyContainer, repliesList,true));
                }
            }

            // Left as the caller set it: CommentsAdapter shows the container only while the row
            // is expanded.
        } else {
            // With no replies the container is hidden, and since its views were already removed
            // above, no stale rows remain inside it.
            replyContainer.setVisibility(View.GONE);
        }
    }
}
