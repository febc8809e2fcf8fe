/*
 * Loads a GetSavedNewsFeed from a URL via SavedNewsRepo.fetch and posts one result to the LiveData
 * given to fetchApi: code 667 with the feed, or code 668 with the error and no feed.
 */
package com.et.prime.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.et.prime.model.feed.GetSavedNewsFeed;
import com.et.prime.model.repo.BaseRepository;
import com.et.prime.model.repo.SavedNewsRepo;

public class SavedNewsViewModel extends BaseViewModel<GetSavedNewsFeed> {
    @Override
    protected void fetchApi(String url, final MutableLiveData<ViewModelDto<GetSavedNewsFeed>> liveData) {
        new SavedNewsRepo().fetch(url, new BaseRepository.Callback<GetSavedNewsFeed>() {
            @Override
            public void onSuccess(GetSavedNewsFeed getSaveNewsFeed) {
                // LiveData.setValue throws off the main thread, so the repository must deliver
                // this callback there.
                liveData.setValue(new ViewModelDto<>(667, url, getSaveNewsFeed, null));
            }

            @Override
            public void onFail(Throwable error) {
                liveData.setValue(new ViewModelDto<GetSavedNewsFeed>(668, url, null, error));
            }
        });

    }
}
