/*
 * Sends a subscription cancellation request with a body of string parameters and publishes the
 * result on the URL's LiveData.
 */
package com.dortazo.et.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.dortazo.et.model.feed.SubscriptionCancellationFeed;
import com.dortazo.et.model.repo.BaseRepository;
import com.dortazo.et.model.repo.CancelReasonSubscriptionRepository;

import java.util.HashMap;

public class CancelSubscriptionViewModel extends BaseViewModel<SubscriptionCancellationFeed> {
    /**
     * Read when fetchApi runs, so setBodyParams must be called before fetch; until then it is null
     * and the repository receives null.
     */
    private HashMap<String, String> bodyParams;

    @Override
    public void fetchApi(final String apiUrl, final MutableLiveData<ViewModelDto<SubscriptionCancellationFeed>> status) {
        CancelReasonSubscriptionRepository repository = new CancelReasonSubscriptionRepository();
        // Uses the same repository class as the cancellation reasons but calls its
        // cancelSubscriptionApi, setting FAIL or PASS results through setValue.
        repository.cancelSubscriptionApi(apiUrl,getBodyParams(), new BaseRepository.Callback<SubscriptionCancellationFeed>() {
            @Override
            public void onFail(Throwable error) {
                status.setValue(new ViewModelDto<SubscriptionCancellationFeed>(Status.FAIL, apiUrl, null, error));
            }

            @Override
            public void onSuccess(SubscriptionCancellationFeed response) {
                status.setValue(new ViewModelDto<>(Status.PASS, apiUrl, response, null));
            }
        });
    }

    public HashMap<String, String> getBodyParams() {
        return bodyParams;
    }

    public void setBodyParams(HashMap<String, String> bodyParams) {
        this.bodyParams = bodyParams;
    }
}
