/*
 * Fetches a gift-article feed with a JSON request body and reports the result through a LiveData
 * the caller passes in. setPostBody stores the body and fetchApi reads it when called, so the body
 * must be set first. Each fetch uses a new GiftStoryRepository.
 */
package com.et.reader.viewmodel;

import com.et.reader.models.prime.GiftArticleFeed;
import com.et.reader.repository.BaseRepository;
import com.et.reader.repository.GiftStoryRepository;

import androidx.lifecycle.MutableLiveData;

import org.json.JSONObject;

public class GiftArticleViewModel extends BaseViewModel<GiftArticleFeed> {
    /**
     * Body sent with the next fetch; null until setPostBody runs.
     */
    private JSONObject bodyParams;

    @Override
    public void fetchApi(final String apiUrl, final MutableLiveData status) {
        GiftStoryRepository giftStoryRepository = new GiftStoryRepository();

        giftStoryRepository.postBody(bodyParams);

        // Both outcomes carry the request URL: success posts the feed with code 667 and no error,
        // failure posts the error with code 668 and no data.
        giftStoryRepository.fetch(apiUrl, new BaseRepository.Callback<GiftArticleFeed>() {
            @Override
            public void onSuccess(GiftArticleFeed data) {
                status.setValue(new ViewModelDto<GiftArticleFeed>(667, apiUrl, data, null));
            }

            @Override
            public void onFail(Throwable error) {
                status.setValue(new ViewModelDto<GiftArticleFeed>(668, apiUrl, null, error));
            }
        });
    }


    public void setPostBody(JSONObject request){
        bodyParams = request;
    }
}
