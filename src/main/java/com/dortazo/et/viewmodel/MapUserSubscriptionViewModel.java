/*
 * Posts a request body through the repository's mapGuestCheckout call and publishes the mapping
 * result on the URL's LiveData.
 */
package com.dortazo.et.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.dortazo.et.model.feed.MapSubscriptionFeed;
import com.dortazo.et.model.repo.BaseRepository;
import com.dortazo.et.model.repo.MapUserSubscriptionRepository;

import java.util.HashMap;

public class MapUserSubscriptionViewModel extends BaseViewModel<MapSubscriptionFeed> {
    /**
     * Set by mapUser just before fetch. fetchApi passes whatever is stored at call time, which is
     * null if mapUser was never used.
     */
    public HashMap<String,String> requestBody;
    @Override
    public void fetchApi(final String apiUrl, final MutableLiveData<BaseViewModel.ViewModelDto<MapSubscriptionFeed>> status) {
        MapUserSubscriptionRepository mapUserSubscriptionRepository = new MapUserSubscriptionRepository();
        // Results use setValue, so the repository callback must arrive on the main thread.
        mapUserSubscriptionRepository.mapGuestCheckout(apiUrl,requestBody, new BaseRepository.Callback<MapSubscriptionFeed>() {
            @Override
            public void onFail(Throwable error) {
                status.setValue(new BaseViewModel.ViewModelDto<>(Status.FAIL, apiUrl, null, error));
            }

            @Override
            public void onSuccess(MapSubscriptionFeed response) {
                status.setValue(new BaseViewModel.ViewModelDto<>(Status.PASS, apiUrl, response, null));
            }
        });
    }

    /**
     * The body must be stored before fetch, because fetch invokes fetchApi at once.
     */
    public void mapUser(String apiUrl,HashMap<String,String> requestBody){
        this.requestBody = requestBody;
        fetch(apiUrl);
    }
}
