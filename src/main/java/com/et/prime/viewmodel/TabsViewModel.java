/*
 * Loads a TabsFeed for a URL through TabsRepository and posts code 667 with the feed or 668 with
 * the error, each tagged with the URL, to the supplied LiveData.
 */
package com.et.prime.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.et.prime.model.feed.TabsFeed;
import com.et.prime.model.repo.BaseRepository;
import com.et.prime.model.repo.TabsRepository;

public class TabsViewModel extends BaseViewModel<TabsFeed> {
    @Override
    protected void fetchApi(String url, final MutableLiveData<ViewModelDto<TabsFeed>> liveData) {
        // A new repository is built on every fetch, so no repository state carries between calls.
        new TabsRepository().fetch(url, new BaseRepository.Callback<TabsFeed>() {
            @Override
            public void onSuccess(TabsFeed tabsFeed) {
                liveData.setValue(new ViewModelDto<>(667, url, tabsFeed, null));
            }

            @Override
            public void onFail(Throwable error) {
                liveData.setValue(new ViewModelDto<TabsFeed>(668, url, null, error));
            }
        });
    }
}
