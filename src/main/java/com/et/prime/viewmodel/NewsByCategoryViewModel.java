package com.et.prime.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.et.prime.model.feed.NewsListFeed;
import com.et.prime.model.repo.BaseRepository;
import com.et.prime.model.repo.NewsByCategoryRepository;

/**
 * Loads a news list for a category URL through a new repository and reports it to the LiveData as
 * one status wrapper per request.
 */
public class NewsByCategoryViewModel extends BaseViewModel<NewsListFeed> {

    @Override
    protected void fetchApi(final String apiUrl, final MutableLiveData<ViewModelDto<NewsListFeed>> status) {
        new NewsByCategoryRepository().fetch(apiUrl, new BaseRepository.Callback<NewsListFeed>() {
            @Override
            public void onFail(Throwable e) {
                // Failure publishes code 668 with the throwable and no list.
                status.setValue(new ViewModelDto<NewsListFeed>(668, apiUrl, null, e));
            }

            @Override
            public void onSuccess(NewsListFeed response) {

                // Success publishes code 667 with the news list; setValue requires the main
                // thread.
                status.setValue(new ViewModelDto<>(667, apiUrl, response, null));
            }
        });
    }
}
