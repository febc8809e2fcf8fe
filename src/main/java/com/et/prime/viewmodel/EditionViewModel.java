/*
 * Requests an editions feed for the given URL through a fresh repository instance and reports the
 * outcome to the caller's LiveData as a wrapper holding a status code, the URL and either the feed
 * or the error.
 */
package com.et.prime.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.et.prime.model.feed.EditionsFeed;
import com.et.prime.model.repo.BaseRepository;
import com.et.prime.model.repo.EditionFeedRepository;

public class EditionViewModel extends BaseViewModel<EditionsFeed> {

    @Override
    protected void fetchApi(final String apiUrl, final MutableLiveData<ViewModelDto<EditionsFeed>> status) {
        new EditionFeedRepository().fetch(apiUrl, new BaseRepository.Callback<EditionsFeed>() {
            @Override
            public void onFail(Throwable e) {
                // On failure, publishes code 668 with the throwable and no feed; setValue must be
                // called on the main thread.
                status.setValue(new ViewModelDto<EditionsFeed>(668, apiUrl, null, e));
            }

            @Override
            public void onSuccess(EditionsFeed response) {

                // On success, publishes code 667 with the feed and a null error.
                status.setValue(new ViewModelDto<>(667, apiUrl, response, null));
            }
        });
    }
}
