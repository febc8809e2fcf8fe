package com.et.prime.viewmodel;

import android.arch.lifecycle.q_2;

import com.et.prime.model.feed.GetSavedNewsFeed;
import com.et.prime.model.repo.BaseRepository;
import com.et.prime.model.repo.SavedNewsRepo;

/**
 * Fetches the saved-news list for url and posts one result, tagged with url, holding either the
 * feed or the failure's error.
 */
public class SavedNewsViewModel extends BaseViewModel<GetSavedNewsFeed> {
    @Override
    protected void fetchApi(String url, final q_2<ViewModelDto<GetSavedNewsFeed>> liveData) {
        new SavedNewsRepo().fetch(url, new BaseRepository.Callback<GetSavedNewsFeed>() {
            @Override
            public void onSuccess(GetSavedNewsFeed getSaveNewsFeed) {
                liveData.setValue(new ViewModelDto<>(667, url, getSaveNewsFeed, null));
            }

            @Override
            public void onFail(Throwable error) {
                liveData.setValue(new ViewModelDto<GetSavedNewsFeed>(668, url, null, error));
            }
        });

    }
}
