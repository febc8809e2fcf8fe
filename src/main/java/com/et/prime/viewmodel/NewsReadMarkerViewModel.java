package com.et.prime.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.et.prime.model.feed.SetSaveNewsFeed;
import com.et.prime.model.repo.BaseRepository;
import com.et.prime.model.repo.SavedNewsRepo;

/**
 * Marks news as read by calling the saved-news repository's read-marker request for a URL, then
 * reports the reply as a status wrapper.
 */
public class NewsReadMarkerViewModel extends BaseViewModel<SetSaveNewsFeed> {

    @Override
    protected void fetchApi(final String apiUrl, final MutableLiveData<ViewModelDto<SetSaveNewsFeed>> status) {
        new SavedNewsRepo().readNewsMarkerApi(apiUrl, new BaseRepository.Callback<SetSaveNewsFeed>() {
            @Override
            public void onFail(Throwable e) {
                // Failure: code 668 with the error and no feed.
                status.setValue(new ViewModelDto<SetSaveNewsFeed>(668, apiUrl, null, e));
            }

            @Override
            public void onSuccess(SetSaveNewsFeed response) {

                // Success: code 667 with the reply; setValue must be called on the main thread.
                status.setValue(new ViewModelDto<>(667, apiUrl, response, null));
            }
        });
    }
}
