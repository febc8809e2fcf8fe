package com.et.reader.viewmodel;

import com.et.reader.models.prime.GiftMapFeed;
import com.et.reader.repository.BaseRepository;
import com.et.reader.repository.GiftMapRepository;

import androidx.lifecycle.MutableLiveData;

/**
 * Maps a gifted article to the reader's account (PrimeStoryFragment.mapGiftArticle). The request is
 * GiftMapRepository's POST with the map-gift body; the result reaches the url's live data as 667 on
 * success and 668 on failure, like the other story view models.
 */
public class MapGiftArticleViewModel extends BaseViewModel<GiftMapFeed> {

    @Override
    public void fetchApi(final String apiUrl, final MutableLiveData status) {
        new GiftMapRepository().fetch(apiUrl, new BaseRepository.Callback<GiftMapFeed>() {
            @Override
            public void onSuccess(GiftMapFeed data) {
                status.setValue(new ViewModelDto<GiftMapFeed>(667, apiUrl, data, null));
            }

            @Override
            public void onFail(Throwable error) {
                status.setValue(new ViewModelDto<GiftMapFeed>(668, apiUrl, null, error));
            }
        });
    }
}
