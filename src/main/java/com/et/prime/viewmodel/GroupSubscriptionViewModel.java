package com.et.prime.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.et.prime.model.feed.GroupSubscriptionFeed;
import com.et.prime.model.repo.BaseRepository;
import com.et.prime.model.repo.GroupSubscriptionRepository;

/**
 * Fetches group subscription data for a URL with a new repository and turns the repository
 * callback into a single LiveData update holding the status code, the URL and the feed or the
 * error.
 */
public class GroupSubscriptionViewModel extends BaseViewModel<GroupSubscriptionFeed> {

    @Override
    protected void fetchApi(final String apiUrl, final MutableLiveData<ViewModelDto<GroupSubscriptionFeed>> status) {
        new GroupSubscriptionRepository().fetch(apiUrl, new BaseRepository.Callback<GroupSubscriptionFeed>() {
            @Override
            public void onFail(Throwable e) {
                // Failure publishes code 668 and keeps the throwable; setValue must run on the
                // main thread.
                status.setValue(new ViewModelDto<GroupSubscriptionFeed>(668, apiUrl, null, e));
            }

            @Override
            public void onSuccess(GroupSubscriptionFeed response) {

                // Success publishes code 667 with the feed and no error.
                status.setValue(new ViewModelDto<>(667, apiUrl, response, null));
            }
        });
    }
}
