package com.et.prime.viewmodel;

import androidx.lifecycle.MutableLiveData;
import android.text.TextUtils;

import com.et.prime.model.feed.MySubscriptionFeed;
import com.et.prime.model.repo.BaseRepository;
import com.et.prime.model.repo.MySubscriptionDetailRepository;

/**
 * Fetches subscription details for a URL and posts the outcome to the LiveData as a status
 * wrapper; a null or empty URL is dropped at once, with no request sent and no status posted.
 */
public class MySubscriptionViewModel extends BaseViewModel<MySubscriptionFeed> {
    @Override
    protected void fetchApi(final String apiUrl, final MutableLiveData<ViewModelDto<MySubscriptionFeed>> status) {

        // TextUtils.isEmpty is true for both null and a zero-length string, so observers get no
        // update for either.
        if(TextUtils.isEmpty(apiUrl)){
            return;
        }

        new MySubscriptionDetailRepository().fetch(apiUrl, new BaseRepository.Callback<MySubscriptionFeed>() {
            @Override
            public void onFail(Throwable e) {
                // postValue may be called from any thread; it hands the value to the main thread,
                // so the callback's thread does not matter here.
                status.postValue(new ViewModelDto<MySubscriptionFeed>(668, apiUrl, null, e));
            }

            @Override
            public void onSuccess(MySubscriptionFeed response) {

                // Success posts code 667 with the subscription feed.
                status.postValue(new ViewModelDto<>(667, apiUrl, response, null));
            }
        });
    }
}
