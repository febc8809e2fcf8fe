package com.et.prime.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.et.prime.model.feed.PersonalisedNewsFeed;
import com.et.prime.model.repo.BaseRepository;
import com.et.prime.model.repo.PersonalisedNewsRepository;

/**
 * Fetches personalised news for a URL through a new repository and writes the result into the
 * given LiveData as a wrapper holding the status code, the URL and the feed or error.
 */
public class PersonalisedNewsViewModel extends BaseViewModel<PersonalisedNewsFeed> {

    @Override
    protected void fetchApi(final String apiUrl, final MutableLiveData<ViewModelDto<PersonalisedNewsFeed>> status) {
        new PersonalisedNewsRepository().fetch(apiUrl, new BaseRepository.Callback<PersonalisedNewsFeed>() {
            @Override
            public void onFail(Throwable e) {
                // Failure publishes code 668 and keeps the throwable so observers can show or log
                // it.
                status.setValue(new ViewModelDto<PersonalisedNewsFeed>(668, apiUrl, null, e));
            }

            @Override
            public void onSuccess(PersonalisedNewsFeed response) {

                // Success publishes code 667 with the feed.
                status.setValue(new ViewModelDto<>(667, apiUrl, response, null));
            }
        });
    }
}
