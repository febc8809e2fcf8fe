/*
 * Handles taps in comment threads: opening the add-comment dialog, toggling a like with an
 * optimistic update, and loading the next page of replies. onLikeClick changes the label, the font
 * style, the count text and the Likes model before the request, and puts them back if the request
 * reaches status 668. onViewMoreReplies hides the tapped control behind a progress bar while the
 * status is 666 and hands the loaded page to the listener on 667. Both requests use
 * activity-scoped view models keyed by the request URL.
 */
package com.et.prime.view.fragment.listener;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import android.graphics.Typeface;
import android.os.Bundle;
import com.google.android.material.snackbar.Snackbar;
import androidx.fragment.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;

import com.et.prime.PrimeManager;
import com.et.prime.model.feed.LikeFeed;
import com.et.prime.model.feed.ReplyFeed;
import com.et.prime.model.network.APIClient;
import com.et.prime.model.pojo.AddCommentClickData;
import com.et.prime.model.pojo.Likes;
import com.et.prime.model.pojo.Replies;
import com.et.prime.view.fragment.dialogFragments.PostCommentDialog;
import com.et.prime.view.widget.ArialCustomTextView;
import com.et.prime.viewmodel.BaseViewModel;
import com.et.prime.viewmodel.LikeViewModel;
import com.et.prime.viewmodel.ReplyViewModel;

public class CommentClickListener {


    public void onAddCommentClick(View view, AddCommentClickData addCommentClickData, PostCommentDialog.OnPostCommentClickListener
            postCommentClickListener) {
        // If the data object is missing or its msid is empty, a snackbar is shown instead of the
        // dialog. Otherwise the data travels in the dialog's arguments under "add_comment_data",
        // and the post listener is attached before launch.
        if (addCommentClickData == null || TextUtils.isEmpty(addCommentClickData.msid)) {
            Snackbar.make(view, "Something went wrong. Please try again!", Snackbar.LENGTH_SHORT)
                    .show();
        } else {
            PostCommentDialog addCommentDialogFragment = new PostCommentDialog();
            Bundle bundle = new Bundle();
            bundle.putParcelable("add_comment_data", addCommentClickData);
            addCommentDialogFragment.setArguments(bundle);
            addCommentDialogFragment.setOnPostCommentListener(postCommentClickListener);
            PrimeManager.launchDialogFragment(view.getContext(), addCommentDialogFragment);
        }

    }

    public void onLikeClick(View view, final Integer commentId, final Likes likes, final ArialCustomTextView tvTotalLikes) {
        // The tapped view must itself be the like label, because it is relabelled and restyled
        // below.
        if (view == null || !(view instanceof ArialCustomTextView) || tvTotalLikes == null || likes == null){
            return;
        }
        final ArialCustomTextView textView = (ArialCustomTextView)view;
        // isLiked is the new state, the opposite of the current one: a userlikesthis of 0 gives 1,
        // and any nonzero value gives 0.
        int isLiked = likes.getUserlikesthis()==0 ? 1 : 0;
        String likedFlag = "Like";
        if (isLiked!=0){
            likedFlag = "Liked";
        }
        textView.setText(likedFlag);
        Typeface typeface = Typeface.createFromAsset(view.getContext().getAssets(), "fonts/Arial.ttf");
        // isLiked doubles as the style argument: 1 is Typeface.BOLD and 0 is Typeface.NORMAL, so a
        // liked label shows in bold.
        textView.setTypeface(typeface, isLiked);

        final int totalLikes = likes.getTotal();
        // For example, a total of 1 not yet liked becomes 2, shown as "2 Likes"; a total of 2
        // already liked becomes 1, shown as "1 Like". A count of 0 also reads "Like", since only
        // counts above 1 take the plural.
        final int updatedLikesCount = isLiked!=0 ? totalLikes+1 : totalLikes-1;
        tvTotalLikes.setText(updatedLikesCount+(updatedLikesCount>1 ? " Likes" : " Like"));
        likes.setTotal(updatedLikesCount);
        likes.setUserlikesthis(isLiked !=0 ? 1 : 0);

        String exactLikeOp = isLiked!=0 ? "add" : "delete";
        // The URL names the operation, "add" for a like and "delete" for an unlike, followed by
        // the comment id; it also serves as the LiveData key, so fetch and observe must use the
        // same string.
        String url = APIClient.getPrimeBaseUrl()+"api/likes/"+exactLikeOp+"/"+commentId;

        final LikeViewModel viewModel
                = ViewModelProviders.of((FragmentActivity) view.getContext()).get(LikeViewModel.class);
        viewModel.fetch(url);
        final String finalUrl = url;
        final int finalIsLiked = isLiked;
        viewModel.getLiveData(url).observe(((LifecycleOwner) (view.getContext())),
                new Observer<BaseViewModel.ViewModelDto<LikeFeed>>() {
                    @Override
                    public void onChanged(BaseViewModel.ViewModelDto<LikeFeed> dto) {
                        if (dto == null) {
                            return;
                        }

                        switch (dto.getStatus()) {

                            case 667:
                                viewModel.getLiveData(finalUrl).removeObserver(this);
                                // The model is updated before the request and reverted on 668,
                                // so a failed request restores the original values in likes.
                                likes.setTotal(updatedLikesCount);
                                likes.setUserlikesthis(finalIsLiked !=0 ? 1 : 0);
                                break;

                            case 668:
                                // Restores the count captured before the tap, together with the
                                // label text and the style of the previous state.
                                tvTotalLikes.setText(totalLikes+(totalLikes>1 ? " Likes" : " Like"));
                                likes.setTotal(totalLikes);
                                likes.setUserlikesthis(finalIsLiked ==0 ? 1 : 0);
                                textView.setText(finalIsLiked !=0 ? "Like": "Liked");
                                Typeface typeface = Typeface.createFromAsset(view.getContext().getAssets(), "fonts/Arial.ttf");
                                textView.setTypeface(typeface, finalIsLiked !=0 ? 0 : 1);
                                break;
                        }
                    }
                });
    }

    public void onViewMoreReplies(final View view, Replies replies, final ProgressBar progressBar, final OnLoadMoreRepliesListener repliesListener) {
        // Only a positive next page starts a request; zero or a negative value shows the error
        // snackbar. Comment id 12 with next page 2 requests
        // ".../api/replies/listbycommentid/12/2".
        if (replies.getNextpage()>0){
            String url = APIClient.getPrimeBaseUrl()+"api/replies/listbycommentid/"+replies.getCommentid()+"/"+replies.getNextpage();
            final ReplyViewModel viewModel
                    = ViewModelProviders.of((FragmentActivity) view.getContext()).get(ReplyViewModel.class);
            viewModel.fetch(url);
            final String finalUrl = url;
            viewModel.getLiveData(url).observe(((LifecycleOwner) (view.getContext())),
                    new Observer<BaseViewModel.ViewModelDto<ReplyFeed>>() {
                        @Override
                        public void onChanged(BaseViewModel.ViewModelDto<ReplyFeed> dto) {
                            if (dto == null) {
                                return;
                            }

                            switch (dto.getStatus()) {

                                case 666:
                                    // While the status is 666 the tapped control is hidden and the
                                    // progress bar shown, so the control cannot be tapped again
                                    // during the load.
                                    view.setVisibility(View.GONE);
                                    progressBar.setVisibility(View.VISIBLE);
                                    break;

                                case 667:
                                    viewModel.getLiveData(finalUrl).removeObserver(this);
                                    view.setVisibility(View.VISIBLE);
                                    progressBar.setVisibility(View.GONE);
                                    ReplyFeed data = dto.getData();
                                    // A response without a reply list is dropped, but the control
                                    // is already visible again, so the user can retry.
                                    if (data == null || data.getData() == null||data.getData().getList()==null) {
                                        break;
                                    }
                                    repliesListener.loadMoreReplies(data.getData());
                                    break;

                                // On 668 the observer is removed as well.
                                case 668:
                                    viewModel.getLiveData(finalUrl).removeObserver(this);
                                    view.setVisibility(View.VISIBLE);
                                    progressBar.setVisibility(View.GONE);
                                    Snackbar.make(view, "Oops! Something went wrong.Please try again?", Snackbar.LENGTH_SHORT)
                                            .show();
                                    break;
                            }
                        }
                    });
        }else{
            Snackbar.make(view, "Oops! Something went wrong.Please try again?", Snackbar.LENGTH_SHORT)
                    .show();
        }
    }


}
