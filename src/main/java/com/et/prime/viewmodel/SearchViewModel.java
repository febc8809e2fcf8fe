/*
 * Runs a request for the URL through a new SearchRepository and posts either the feed (code 667)
 * or the error (code 668), each with the URL, to the supplied LiveData.
 */
package com.et.prime.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.et.prime.model.feed.SearchFeed;
import com.et.prime.model.repo.BaseRepository;
import com.et.prime.model.repo.SearchRepository;

public class SearchViewModel extends BaseViewModel<SearchFeed> {
    @Override
    protected void fetchApi(String url, final MutableLiveData<ViewModelDto<SearchFeed>> liveData) {
        new SearchRepository().fetch(url, new BaseRepository.Callback<SearchFeed>() {
            @Override
            public void onSuccess(SearchFeed searchFeed) {
                liveData.setValue(new ViewModelDto<>(667, url,searchFeed, null));
            }

            @Override
            public void onFail(Throwable error) {
                // Each posted result carries only one of feed and error; the other is null.
                liveData.setValue(new ViewModelDto<SearchFeed>(668, url, null, error));
            }
        });
    }
}
