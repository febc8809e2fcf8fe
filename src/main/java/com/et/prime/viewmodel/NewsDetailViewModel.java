package com.et.prime.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.et.prime.model.feed.NewsDetailsFeed;
import com.et.prime.model.repo.BaseRepository;
import com.et.prime.model.repo.NewsDetailRepository;

/**
 * Loads a news detail feed for a URL with a new repository and turns the callback into a single
 * LiveData update holding the status code, the URL and the result.
 */
public class NewsDetailViewModel extends BaseViewModel<NewsDetailsFeed> {

    @Override
    protected void fetchApi(final String apiUrl, final MutableLiveData<ViewModelDto<NewsDetailsFeed>> status) {
        new NewsDetailRepository().fetch(apiUrl, new BaseRepository.Callback<NewsDetailsFeed>() {
            @Override
            public void onFail(Throwable e) {
                // Failure publishes code 668 with the throwable.
                status.setValue(new ViewModelDto<NewsDetailsFeed>(668, apiUrl, null, e));
            }

            @Override
            public void onSuccess(NewsDetailsFeed response) {

                // Success publishes code 667 with the detail feed and no error.
                status.setValue(new ViewModelDto<>(667, apiUrl, response, null));
            }
        });
    }
}
