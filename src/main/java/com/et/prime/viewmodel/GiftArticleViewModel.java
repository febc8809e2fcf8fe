package com.et.prime.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.et.prime.model.feed.GiftArticleFeed;
import com.et.prime.model.repo.BaseRepository;
import com.et.prime.model.repo.GiftArticleRepository;

import java.util.HashMap;

/**
 * Posts a request body to a URL and reports the gift-article reply to the LiveData as a status
 * wrapper; the body comes from a field that setBodyParams fills in, so it must be set before a
 * request starts.
 */
public class GiftArticleViewModel extends BaseViewModel<GiftArticleFeed> {

    /**
     * Read each time fetchApi runs; stays null until setBodyParams is called, and null is then
     * passed on as the body.
     */
    HashMap<String, Object> hmBodyParams;
    @Override
    protected void fetchApi(final String apiUrl, final MutableLiveData<ViewModelDto<GiftArticleFeed>> status) {
        new GiftArticleRepository().postApi(apiUrl, hmBodyParams, new BaseRepository.Callback<GiftArticleFeed>() {
            @Override
            public void onFail(Throwable e) {
                // Failure publishes code 668 with the throwable.
                status.setValue(new ViewModelDto<GiftArticleFeed>(668, apiUrl, null, e));
            }

            @Override
            public void onSuccess(GiftArticleFeed response) {

                // Success publishes code 667 with the feed.
                status.setValue(new ViewModelDto<>(667, apiUrl, response, null));
            }
        });
    }

    /**
     * Keeps the caller's map itself, so later changes to it show up in requests made after this
     * call.
     */
    public void setBodyParams(HashMap<String, Object> hmBodyParams){
        this.hmBodyParams = hmBodyParams;
    }
}
