/*
 * Shows the details of one podcast in a list. onCreate reads the playable from the arguments, asks
 * the view model to fetch its details, and observes both the data and the error live data. Each
 * observer drops this fragment's observers from its live data after the first value, stores that
 * value and renders it. Results can arrive before the view exists, so isViewCreated holds
 * rendering back and onViewCreated replays a stored error or item. The hosting
 * PodcastDetailsActivity supplies the current playable and state, and onSongUpdated pushes
 * playback changes into the adapter for both the main item and its other pods.
 */
package com.talrivo.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.talrivo.databinding.FragmentPodcastDetailsBinding;
import com.talrivo.model.dto.NewsItem;
import com.talrivo.model.network.ApiException;
import com.talrivo.service.PodcastPlayable;
import com.talrivo.service.PodcastService;
import com.talrivo.viewModel.PodcastDetailsViewModel;

import java.util.concurrent.atomic.AtomicInteger;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

public class PodcastDetailsFragment extends Fragment implements RetryHandler {
    private static AtomicInteger count = new AtomicInteger(0);

    public interface ARGS {
        String ITEM = "item";
    }

    /**
     * Set in onViewCreated; until then showUi and showError return early, because mBinding and the
     * list's layout manager are not ready yet.
     */
    private boolean isViewCreated;

    private PodcastPlayable playable;
    private FragmentPodcastDetailsBinding mBinding;
    private PodcastDetailsViewModel podcastDetailsViewModel;

    private Observer<NewsItem> mDataObserver = new Observer<NewsItem>() {
        @Override
        public void onChanged(NewsItem newsItem) {
            // Removing observers makes the result render once per fetch; onRetry registers them
            // again before the next fetch.
            podcastDetailsViewModel.getLiveData().removeObservers(PodcastDetailsFragment.this);
            PodcastDetailsFragment.this.newsItem = newsItem;
            showUi();
        }
    };
    private ApiException mError;
    private Observer<ApiException> mErrorObserver = new Observer<ApiException>() {
        @Override
        public void onChanged(ApiException e) {
            // Like the data observer, this renders one error per fetch; the error stays stored so
            // onViewCreated can show it later.
            podcastDetailsViewModel.getErrorLiveData().removeObservers(PodcastDetailsFragment.this);
            PodcastDetailsFragment.this.mError = e;
            showError();
        }
    };

    private void onRetryClick(View v) {
        onRetry();
    }

    private NewsItem newsItem;

    public PodcastPlayable getCurrentPlayableFromActivity() {
        // Returns null when the fragment is detached or the activity has no current playable.
        if (((PodcastDetailsActivity) getActivity()) != null && ((PodcastDetailsActivity) getActivity()).getCurrentPlayable() != null) {
            return ((PodcastDetailsActivity) getActivity()).getCurrentPlayable();
        }
        return null;
    }


    public static Fragment newInstance(Context context, PodcastPlayable podcastPlayable) {
        Bundle b = new Bundle();
        b.putParcelable(ARGS.ITEM, podcastPlayable);
        // The playable is passed as a parcelable argument, so onCreate can read it back when the
        // fragment is recreated.
        return instantiate(context, PodcastDetailsFragment.class.getName(), b);
    }

    private void showError() {
        if (!isViewCreated) return;
        // Status 2 shows only the error layout; the retry listener is wired each time an error is
        // shown.
        updateFetchStatus(2);
        mBinding.layoutErrorPodcast.btnRetryPodcast.setOnClickListener((View v) -> onRetryClick(v));
    }

    private void showUi() {

        // Skipped until the view exists and the fragment is attached; onViewCreated calls it again
        // if the item arrived earlier.
        if (!isViewCreated || getActivity() == null) return;

        // The adapter gets a callback that asks the activity for its current playable on each
        // call, not a fixed value.
        mBinding.rvPodcastDetails.setAdapter(new PodcastDetailsAdapter(newsItem, () -> getCurrentPlayableFromActivity()));
        updateFetchStatus(1);

        PodcastPlayable currentPlayable = ((PodcastDetailsActivity) getActivity()).getCurrentPlayable();
        PodcastService.State currentState = ((PodcastDetailsActivity) getActivity()).getCurrentState();
        // Only when the player holds something: if it is this page's playable the real state is
        // shown, otherwise Paused; with no current playable the adapter keeps its initial look.
        if (currentPlayable != null) {
            if (playable.getId().equals(currentPlayable.getId())) {
                updatePlayState(currentState);
            } else {
                updatePlayState(PodcastService.State.Paused);
            }
        }

    }

    // fetchStatus: 0 = loading, 1 = loaded, 2 = error
    private void updateFetchStatus(int fetchStatus) {
        // Exactly one of the three views is visible for 0, 1 or 2; for example 1 shows the list
        // and hides the error and progress views, and any other value hides all three.
        mBinding.rvPodcastDetails.setVisibility(fetchStatus == 1 ? View.VISIBLE : View.GONE);
        mBinding.layoutErrorPodcast.getRoot().setVisibility(fetchStatus == 2 ? View.VISIBLE : View.GONE);
        mBinding.layoutProgressPodcast.getRoot().setVisibility(fetchStatus == 0 ? View.VISIBLE : View.GONE);
    }

    private void updatePlayState(PodcastService.State playState) {
        // There is nothing to update before showUi has installed an adapter.
        if (mBinding.rvPodcastDetails.getAdapter() == null) {
            return;
        }
        ((PodcastDetailsAdapter) mBinding.rvPodcastDetails.getAdapter()).notifyPlayStateChanged(playState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Relies on the arguments set by newInstance; the id of this playable drives every fetch.
        playable = getArguments().getParcelable(ARGS.ITEM);
        podcastDetailsViewModel = new ViewModelProvider(getViewModelStore(), getDefaultViewModelProviderFactory(), getDefaultViewModelCreationExtras()).get(PodcastDetailsViewModel.class);
        // Clearing before fetch and re-adding after keeps the same observer instances from being
        // registered twice for this owner.
        podcastDetailsViewModel.getLiveData().removeObservers(this);
        podcastDetailsViewModel.getErrorLiveData().removeObservers(this);
        podcastDetailsViewModel.fetch(playable.getId());
        podcastDetailsViewModel.getLiveData().observe(this, mDataObserver);
        podcastDetailsViewModel.getErrorLiveData().observe(this, mErrorObserver);


    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root itself.
        mBinding = FragmentPodcastDetailsBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }


    @Override
    public void onRetry() {
        // Repeats the onCreate sequence, because both observers removed themselves after the
        // previous result.
        podcastDetailsViewModel.getLiveData().removeObservers(this);
        podcastDetailsViewModel.getErrorLiveData().removeObservers(this);
        podcastDetailsViewModel.fetch(playable.getId());
        podcastDetailsViewModel.getLiveData().observe(this, mDataObserver);
        podcastDetailsViewModel.getErrorLiveData().observe(this, mErrorObserver);

    }


    /**
     * Marks the main item Playing or Paused, then updates the matching other pod or resets them
     * all.
     */
    public void onSongUpdated(PodcastPlayable audio, PodcastService.State state) {

        if (audio == null || playable == null) {
            return;
        }
        // A matching id gets the real state; any other playable means this page's item is shown as
        // Paused.
        if (playable.getId().equals(audio.getId())) {
            updatePlayState(state);
        } else {
            updatePlayState(PodcastService.State.Paused);
        }
        boolean handled = false;
        if (newsItem != null) {
            if (newsItem.getOtherPods() == null || newsItem.getOtherPods().size() == 0) {
                //dont do anything
            } else {
                // The loop variable shadows the field; every other pod whose id matches the audio
                // gets the new state.
                for (NewsItem newsItem : newsItem.getOtherPods()) {
                    if (newsItem.getId().equals(audio.getId())) {
                        handled = true;
                        ((PodcastDetailsAdapter) mBinding.rvPodcastDetails.getAdapter()).notifyOtherPodsPlayStateChanged(newsItem, state);
                    }
                }
                // When no other pod matches, all of them are reset, so a marker left from an
                // earlier song goes away.
                if (!handled) {
                    ((PodcastDetailsAdapter) mBinding.rvPodcastDetails.getAdapter()).resetOtherPods();
                }
            }

        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The layout manager is set before isViewCreated is set, so a replayed showUi finds the
        // list ready.
        mBinding.rvPodcastDetails.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        isViewCreated = true;
        // An error wins over data when both arrived before the view existed.
        if (mError != null) {
            showError();
        } else if (newsItem != null) {
            showUi();
        }
    }
}
