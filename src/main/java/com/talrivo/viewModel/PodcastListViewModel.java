package com.talrivo.viewModel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.talrivo.model.feed.PodcastListFeed;
import com.talrivo.model.network.ApiException;
import com.talrivo.model.repo.PodcastListRepo;

/**
 * Podcast list screen state: exposes the shared PodcastListRepo's feed and error LiveData and
 * forwards page fetches to it.
 */
public class PodcastListViewModel extends ViewModel {

    private final PodcastListRepo mRepo = PodcastListRepo.getInstance();

    public void fetch(int currentPage) {
        mRepo.fetch(currentPage);
    }

    public LiveData<PodcastListFeed> getLiveData() {
        return mRepo.getLiveData();
    }

    public LiveData<ApiException> getErrorLiveData() {
        return mRepo.getErrorLiveData();
    }
}
