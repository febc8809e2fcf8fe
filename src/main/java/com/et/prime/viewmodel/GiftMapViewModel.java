package com.et.prime.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.et.prime.model.feed.GiftMapFeed;
import com.et.prime.model.repo.BaseRepository;
import com.et.prime.model.repo.GiftMapRepository;

import java.util.HashMap;

/**
 * Maps a gift article by sending string parameters to a URL; mapGiftArticle stores the parameters
 * and then starts the fetch, and fetchApi passes that stored map to the repository and publishes
 * the outcome as a status wrapper.
 */
public class GiftMapViewModel extends BaseViewModel<GiftMapFeed> {

    /**
     * Set only by mapGiftArticle; holds whatever map the most recent call passed in.
     */
    HashMap<String, String> hmBodyParams;

    @Override
    protected void fetchApi(final String apiUrl, final MutableLiveData<ViewModelDto<GiftMapFeed>> status) {
        new GiftMapRepository().mapGiftArticle(apiUrl, hmBodyParams, new BaseRepository.Callback<GiftMapFeed>() {
            @Override
            public void onFail(Throwable e) {
                // Failure: code 668 with the error and a null feed.
                status.setValue(new ViewModelDto<GiftMapFeed>(668, apiUrl, null, e));
            }

            @Override
            public void onSuccess(GiftMapFeed response) {

                // Success: code 667 with the mapped-gift feed.
                status.setValue(new ViewModelDto<>(667, apiUrl, response, null));
            }
        });
    }

    /**
     * Stores the parameters before calling fetch, so they are already in place when fetchApi reads
     * the field.
     */
    public void mapGiftArticle(String urlCall, HashMap<String, String> hmParams){
        this.hmBodyParams = hmParams;
        fetch(urlCall);
    }
}
