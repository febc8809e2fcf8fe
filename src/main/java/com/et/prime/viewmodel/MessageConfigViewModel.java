package com.et.prime.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.et.prime.model.feed.MessageConfigFeed;
import com.et.prime.model.repo.BaseRepository;
import com.et.prime.model.repo.MessageConfigRepository;

/**
 * Fetches message configuration from a URL with a new repository and publishes the outcome to the
 * given LiveData as a wrapper holding the status code, the URL and the feed or the error.
 */
public class MessageConfigViewModel extends BaseViewModel<MessageConfigFeed> {

    @Override
    protected void fetchApi(final String apiUrl, final MutableLiveData<ViewModelDto<MessageConfigFeed>> status) {
        new MessageConfigRepository().fetch(apiUrl, new BaseRepository.Callback<MessageConfigFeed>() {
            @Override
            public void onFail(Throwable e) {
                // Failure publishes code 668 with the error and no feed.
                status.setValue(new ViewModelDto<MessageConfigFeed>(668, apiUrl, null, e));
            }

            @Override
            public void onSuccess(MessageConfigFeed response) {

                // Success publishes code 667 with the configuration feed.
                status.setValue(new ViewModelDto<>(667, apiUrl, response, null));
            }
        });
    }
}
