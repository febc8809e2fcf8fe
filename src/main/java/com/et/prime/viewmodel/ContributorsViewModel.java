/*
 * Loads a contributors list for a URL through ContributorsRepository.fetch. It turns the URL's
 * INIT status from BaseViewModel.fetch into PASS with the feed or FAIL with the error.
 */
package com.et.prime.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.et.prime.model.feed.ContributorsFeed;
import com.et.prime.model.repo.BaseRepository;
import com.et.prime.model.repo.ContributorsRepository;

public class ContributorsViewModel extends BaseViewModel<ContributorsFeed> {

    @Override
    protected void fetchApi(String url, MutableLiveData<ViewModelDto<ContributorsFeed>> status) {
        ContributorsRepository feedRepository = new ContributorsRepository();
        feedRepository.fetch(url, new BaseRepository.Callback<ContributorsFeed>() {
            @Override
            public void onSuccess(ContributorsFeed data) {
                // setValue throws off the main thread, so this depends on the callback running on
                // it.
                status.setValue(new ViewModelDto<ContributorsFeed>(Status.PASS, url, data, null));
            }

            @Override
            public void onFail(Throwable error) {
                status.setValue(new ViewModelDto<ContributorsFeed>(Status.FAIL, url, null, error));
            }
        });
    }
}
