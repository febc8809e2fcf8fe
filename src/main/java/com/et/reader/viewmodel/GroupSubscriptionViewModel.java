package com.et.reader.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.et.reader.models.prime.GroupSubscriptionFeed;
import com.et.reader.repository.BaseRepository;
import com.et.reader.repository.GroupSubscriptionRepository;

/**
 * Fetches the group subscription feed for a URL and reports it on that URL's LiveData: 667 with
 * the feed, or 668 with the error when the request fails.
 */
public class GroupSubscriptionViewModel extends BaseViewModel<GroupSubscriptionFeed> {

    @Override
    public void fetchApi(final String apiUrl, final MutableLiveData mutableLiveData) {
        // The repository delivers both callbacks on the main thread, so setValue is safe here.
        new GroupSubscriptionRepository().fetch(apiUrl, new BaseRepository.Callback<GroupSubscriptionFeed>() {
            @Override
            public void onSuccess(GroupSubscriptionFeed data) {
                mutableLiveData.setValue(new ViewModelDto<GroupSubscriptionFeed>(667, apiUrl, data, null));
            }

            @Override
            public void onFail(Throwable throwable) {
                mutableLiveData.setValue(new ViewModelDto<GroupSubscriptionFeed>(668, apiUrl, null, throwable));
            }
        });
    }
}
