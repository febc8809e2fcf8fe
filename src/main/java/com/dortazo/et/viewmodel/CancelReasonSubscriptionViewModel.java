/*
 * Loads cancellation reasons for a URL through CancelReasonSubscriptionRepository and reports the
 * outcome on the per-URL LiveData that fetch created.
 */
package com.dortazo.et.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.dortazo.et.model.feed.CancelReasonSubscriptionFeed;
import com.dortazo.et.model.repo.BaseRepository;
import com.dortazo.et.model.repo.CancelReasonSubscriptionRepository;

public class CancelReasonSubscriptionViewModel extends BaseViewModel<CancelReasonSubscriptionFeed> {
    @Override
    public void fetchApi(final String apiUrl, final MutableLiveData<ViewModelDto<CancelReasonSubscriptionFeed>> status) {
        CancelReasonSubscriptionRepository fetchRepository = new CancelReasonSubscriptionRepository();
        // A new repository is made for each call. The callback writes FAIL with the error and null
        // data, or PASS with the feed and a null error, and tags both with the requested URL.
        fetchRepository.fetchApi(apiUrl, new BaseRepository.Callback<CancelReasonSubscriptionFeed>() {
            @Override
            public void onFail(Throwable error) {
                status.setValue(new ViewModelDto<CancelReasonSubscriptionFeed>(Status.FAIL, apiUrl, null, error));
            }

            @Override
            public void onSuccess(CancelReasonSubscriptionFeed response) {
                status.setValue(new ViewModelDto<>(Status.PASS, apiUrl, response, null));
            }
        });
    }
}
