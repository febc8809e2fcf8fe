/*
 * Fetches the subscription success feed for a URL and reports PASS or FAIL on that URL's LiveData.
 */
package com.dortazo.et.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.dortazo.et.model.feed.SubscriptionSuccessFeed;
import com.dortazo.et.model.repo.BaseRepository;
import com.dortazo.et.model.repo.SubscriptionSuccessDetailRepo;

public class SubscriptionSuccessDetailViewModel extends BaseViewModel<SubscriptionSuccessFeed> {


    @Override
    public void fetchApi(final String urlString, final MutableLiveData<BaseViewModel.ViewModelDto<SubscriptionSuccessFeed>> status) {
        // A new repository is made for every call; results use setValue, so its callback must come
        // back on the main thread.
        final SubscriptionSuccessDetailRepo repo = new SubscriptionSuccessDetailRepo();

        repo.fetchApi(urlString, new BaseRepository.Callback<SubscriptionSuccessFeed>() {
            @Override
            public void onFail(Throwable error) {
                status.setValue(new BaseViewModel.ViewModelDto<>(Status.FAIL, urlString, null, error));
            }

            @Override
            public void onSuccess(SubscriptionSuccessFeed response) {
                status.setValue(new BaseViewModel.ViewModelDto<>(Status.PASS, urlString, response, null));
            }
        });
    }

    /**
     * Delegates to fetch with the URL, which sets INIT and then starts the request through
     * fetchApi.
     */
    public void postSubSuccessDetailApi(String url, String requestBody){
        fetch(url);
    }
}
