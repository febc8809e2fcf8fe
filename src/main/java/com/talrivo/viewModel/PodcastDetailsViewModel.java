package com.talrivo.viewModel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.talrivo.model.dto.NewsItem;
import com.talrivo.model.network.ApiException;
import com.talrivo.model.repo.PodcastDetailsRepo;

/**
 * Podcast details screen state: each instance owns its PodcastDetailsRepo, so its LiveData pair
 * only carries the details fetched for this screen.
 */
public class PodcastDetailsViewModel extends ViewModel {

    private final PodcastDetailsRepo mRepo = new PodcastDetailsRepo();

    public void fetch(String id) {
        mRepo.fetch(id);
    }

    public LiveData<NewsItem> getLiveData() {
        return mRepo.getLiveData();
    }

    public LiveData<ApiException> getErrorLiveData() {
        return mRepo.getErrorLiveData();
    }
}
