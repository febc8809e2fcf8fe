/*
 * Loads the prime benefits feed for a URL through CancelReasonSubscriptionRepository's
 * fetchPrimeBenefits call.
 */
package com.dortazo.et.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.dortazo.et.model.feed.PrimeBenefitsFeed;
import com.dortazo.et.model.repo.BaseRepository;
import com.dortazo.et.model.repo.CancelReasonSubscriptionRepository;

public class PrimeBenefitsViewModel extends BaseViewModel<PrimeBenefitsFeed> {
    @Override
    public void fetchApi(final String apiUrl, final MutableLiveData<ViewModelDto<PrimeBenefitsFeed>> status) {
        CancelReasonSubscriptionRepository fetchRepository = new CancelReasonSubscriptionRepository();
        // A fresh repository is made for each call. The callback sets FAIL with the error or PASS
        // with the feed through setValue, which must run on the main thread. Both results are
        // tagged with the URL.
        fetchRepository.fetchPrimeBenefits(apiUrl, new BaseRepository.Callback<PrimeBenefitsFeed>() {
            @Override
            public void onFail(Throwable error) {
                status.setValue(new ViewModelDto<PrimeBenefitsFeed>(Status.FAIL, apiUrl, null, error));
            }

            @Override
            public void onSuccess(PrimeBenefitsFeed response) {
                status.setValue(new ViewModelDto<>(Status.PASS, apiUrl, response, null));
            }
        });
    }
}
