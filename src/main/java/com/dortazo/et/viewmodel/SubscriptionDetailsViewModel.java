/*
 * Posts a country and an ETPay flag to a URL to load subscription details, and publishes the feed
 * or the error on that URL's LiveData. Callers set these inputs with setCountryCode or setData
 * before fetch.
 */
package com.dortazo.et.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.dortazo.et.model.feed.SubscriptionDetailsFeed;
import com.dortazo.et.model.repo.BaseRepository;
import com.dortazo.et.model.repo.SubscriptionDetailsRepository;

public class SubscriptionDetailsViewModel extends BaseViewModel<SubscriptionDetailsFeed> {
    /**
     * Defaults to empty, so a fetch before either setter sends an empty country and a false ETPay
     * flag.
     */
    private String country="";
    private boolean isETPayTransaction;

    @Override
    public void fetchApi(final String apiUrl, final MutableLiveData<BaseViewModel.ViewModelDto<SubscriptionDetailsFeed>> status) {
        SubscriptionDetailsRepository repository = new SubscriptionDetailsRepository();
        repository.postAPI(apiUrl, country,isETPayTransaction,new BaseRepository.Callback<SubscriptionDetailsFeed>() {
            @Override
            public void onFail(Throwable error) {
                status.setValue(new BaseViewModel.ViewModelDto<>(Status.FAIL, apiUrl, null, error));
            }

            @Override
            public void onSuccess(SubscriptionDetailsFeed response) {
                status.setValue(new BaseViewModel.ViewModelDto<>(Status.PASS, apiUrl, response, null));
            }
        });
    }

    /**
     * Sets only the country sent with the request; the ETPay flag keeps its current value.
     */
    public void setCountryCode(String country) {
        this.country = country;
    }

    /**
     * Sets both inputs together; unlike setCountryCode, it also overwrites the ETPay flag.
     */
    public void setData(String country,boolean isETPayTransaction){
        this.country = country;
        this.isETPayTransaction=isETPayTransaction;
    }
}
