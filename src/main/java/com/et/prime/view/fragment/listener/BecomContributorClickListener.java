/*
 * Handles the become-a-contributor tap. It runs a contributor check through a view model scoped to
 * the hosting activity and observes the result. Based on the returned flags, it opens the
 * pending-confirmation screen or the contributor form, or it refreshes the token. The token
 * refresh also runs when the check ends in an error that carries a throwable, and on status 667 it
 * can hide the contributor UI in the comment adapter. The view's context is cast to both
 * FragmentActivity and LifecycleOwner, so it must be an activity that is both.
 */
package com.et.prime.view.fragment.listener;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import android.content.Context;
import androidx.fragment.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;

import com.et.prime.PrimeManager;
import com.et.prime.model.feed.BecomeContributorCheckFeed;
import com.et.prime.model.feed.TokenFeed;
import com.et.prime.view.fragment.details.BecomeContributorConfirmFragment;
import com.et.prime.view.fragment.details.BecomeContributorFormFragment;
import com.et.prime.view.listAdapters.CommentThreadsAdapter;
import com.et.prime.viewmodel.BaseViewModel;
import com.et.prime.viewmodel.BecomeContributorsCheckViewModel;
import com.et.prime.viewmodel.PrimeTokenFetchViewModel;

public class BecomContributorClickListener {

    /**
     * Shared by every tap on this instance; only the check observer clears it, on status 667 or
     * 668.
     */
    private boolean isClick = false;

    public void gotoHome(View view) {
        PrimeManager.gotoHome(view.getContext());
    }

    public void onBecamContributorClick(final View view, final ProgressBar progressBar, final CommentThreadsAdapter commentThreadsAdapter) {
        if (isClick) {
            return;
        }
        progressBar.setVisibility(View.VISIBLE);
        // Set before the fetch. It is cleared once the check ends with a result or an error, so
        // taps are ignored while the request is still running.
        isClick = true;
        final BecomeContributorsCheckViewModel becomeContributorsViewModel
                = ViewModelProviders.of((FragmentActivity) view.getContext()).get(BecomeContributorsCheckViewModel.class);
        // Observing after fetch still receives the result, because LiveData passes its current
        // value to an observer when that observer becomes active.
        becomeContributorsViewModel.fetch("");
        becomeContributorsViewModel.getLiveData("").
                observe(((LifecycleOwner) (view.getContext())), new Observer<BaseViewModel.ViewModelDto<BecomeContributorCheckFeed>>() {
                    @Override
                    public void onChanged(BaseViewModel.ViewModelDto<BecomeContributorCheckFeed> viewModelDto) {
                        if (viewModelDto == null) {
                            return;
                        }
                        switch (viewModelDto.getStatus()) {
                            case 667:
                                BecomeContributorCheckFeed data = viewModelDto.getData();
                                // The observer removes itself, so each tap's observer handles only
                                // one final result; the next tap adds a new observer.
                                becomeContributorsViewModel.getLiveData("").removeObserver(this);
                                isClick = false;
                                // A 667 with null data returns without hiding progress.
                                if (data == null) {
                                    return;
                                }
                                progressBar.setVisibility(View.GONE);
                                String isPendingApproval = data.getIsPendingApprova();
                                // Pending approval is checked first: a flag of "1", in any case,
                                // goes to the confirm screen whatever the contributor flag says.
                                if (!TextUtils.isEmpty(isPendingApproval) && isPendingApproval.equalsIgnoreCase("1")) {
                                    PrimeManager.changeScreen(view.getContext(), BecomeContributorConfirmFragment.class.getName(),
                                            null);
                                } else {
                                    String isContributor = data.getIsContributor();
                                    // When the contributor flag is "1", progress is shown again
                                    // for the token refresh, which hides it when done; any value
                                    // other than "1" or "0", null included, leaves the screen
                                    // unchanged.
                                    if (isContributor != null && isContributor.equalsIgnoreCase("1")) {
                                        progressBar.setVisibility(View.VISIBLE);
                                        refreshToken(view.getContext(), commentThreadsAdapter, progressBar);
                                    } else if (isContributor != null && isContributor.equalsIgnoreCase("0")) {
                                        PrimeManager.changeScreen(view.getContext(), BecomeContributorFormFragment.class.getName(),
                                                null);
                                    }
                                }
                                break;
                            case 668:
                                Throwable t = viewModelDto.getError();
                                becomeContributorsViewModel.getLiveData("").removeObserver(this);
                                isClick = false;
                                progressBar.setVisibility(View.GONE);
                                // An error without a throwable stops here; one with a throwable
                                // still goes on to refresh the token.
                                if (t == null) {
                                    return;
                                }
                                refreshToken(view.getContext(), commentThreadsAdapter, progressBar);
                                break;
                        }
                    }
                });
    }

    /**
     * Fetches a token through an activity-scoped view model and hides the progress bar on status
     * 667 or 668. The comment adapter is touched only on 667, and only when the adapter is
     * non-null and the config reports the user as a contributor.
     */
    private void refreshToken(final Context context, final CommentThreadsAdapter commentThreadsAdapter, final ProgressBar progressBar) {
        final PrimeTokenFetchViewModel primeTokenFetchViewModel
                = ViewModelProviders.of((FragmentActivity) context).get(PrimeTokenFetchViewModel.class);
        // The same null key is used for fetch and getLiveData, so the observer watches the request
        // that was just started.
        primeTokenFetchViewModel.fetch(null);
        primeTokenFetchViewModel.getLiveData(null).
                observe(((LifecycleOwner) (context)), new Observer<BaseViewModel.ViewModelDto<TokenFeed>>() {
                    @Override
                    public void onChanged(BaseViewModel.ViewModelDto<TokenFeed> viewModelDto) {
                        if (viewModelDto == null) {
                            return;
                        }
                        switch (viewModelDto.getStatus()) {
                            case 667:
                                progressBar.setVisibility(View.GONE);
                                primeTokenFetchViewModel.getLiveData(null).removeObserver(this);
                                if (commentThreadsAdapter != null && PrimeManager.getPrimeConfig().isUserContributor()) {
                                    commentThreadsAdapter.hideContributorUi();
                                }
                                break;
                            case 668:
                                progressBar.setVisibility(View.GONE);
                                primeTokenFetchViewModel.getLiveData(null).removeObserver(this);
                                break;
                        }
                    }
                });
    }
}
