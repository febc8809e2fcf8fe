/*
 * Loads display configuration for a URL through DisplayConfigRepository.fetch. It reports PASS
 * with the feed or FAIL with the error on the URL's LiveData after BaseViewModel.fetch sets INIT.
 * Unlike its siblings, it posts results instead of setting them.
 */
package com.et.prime.viewmodel;

import androidx.lifecycle.MutableLiveData;
import android.text.TextUtils;

import com.et.prime.model.feed.DisplayConfigFeed;
import com.et.prime.model.repo.BaseRepository;
import com.et.prime.model.repo.DisplayConfigRepository;

public class DisplayConfigViewModel extends BaseViewModel<DisplayConfigFeed> {

    @Override
    protected void fetchApi(String url, MutableLiveData<ViewModelDto<DisplayConfigFeed>> status) {

        // A null or empty url skips the request, and the LiveData stays at INIT.
        if(TextUtils.isEmpty(url))
            return;

        DisplayConfigRepository feedRepository = new DisplayConfigRepository();
        feedRepository.fetch(url, new BaseRepository.Callback<DisplayConfigFeed>() {
            @Override
            public void onSuccess(DisplayConfigFeed data) {
                // postValue hands the value to the main thread, so this callback may run on any
                // thread. If several posts land before the main thread runs, observers see only
                // the last one.
                status.postValue(new ViewModelDto<DisplayConfigFeed>(Status.PASS, url, data, null));
            }

            @Override
            public void onFail(Throwable error) {
                status.postValue(new ViewModelDto<DisplayConfigFeed>(Status.FAIL, url, null, error));
            }
        });
    }
}
