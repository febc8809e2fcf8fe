/*
 * Retrieves the followed-news response for a URL through a new repository and turns its callback
 * into one LiveData update holding a status code, the URL and the result or error.
 */
package com.et.prime.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.et.prime.model.feed.FollowedNewsResponseFeed;
import com.et.prime.model.repo.BaseRepository;
import com.et.prime.model.repo.FollowedNewsRepository;

public class FollowedNewsViewModel extends BaseViewModel<FollowedNewsResponseFeed> {

    @Override
    protected void fetchApi(final String apiUrl, final MutableLiveData<ViewModelDto<FollowedNewsResponseFeed>> status) {
        new FollowedNewsRepository().fetch(apiUrl, new BaseRepository.Callback<FollowedNewsResponseFeed>() {
            @Override
            public void onFail(Throwable e) {
                // Failure publishes code 668 with the throwable, leaving the payload null.
                status.setValue(new ViewModelDto<FollowedNewsResponseFeed>(668, apiUrl, null, e));
            }

            @Override
            public void onSuccess(FollowedNewsResponseFeed response) {

                // Success publishes code 667 with the response; setValue requires the main thread.
                status.setValue(new ViewModelDto<>(667, apiUrl, response, null));
            }
        });
    }
}
