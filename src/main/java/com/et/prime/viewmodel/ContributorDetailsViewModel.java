/*
 * Loads one contributor's details for a URL through ContributorRepository.fetch. The URL's
 * LiveData, already INIT from BaseViewModel.fetch, becomes PASS with the feed or FAIL with the
 * error.
 */
package com.et.prime.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.et.prime.model.feed.ContributorFeed;
import com.et.prime.model.repo.BaseRepository;
import com.et.prime.model.repo.ContributorRepository;

public class ContributorDetailsViewModel extends BaseViewModel<ContributorFeed> {

    @Override
    protected void fetchApi(String url, MutableLiveData<ViewModelDto<ContributorFeed>> status) {
        ContributorRepository feedRepository = new ContributorRepository();
        feedRepository.fetch(url, new BaseRepository.Callback<ContributorFeed>() {
            @Override
            public void onSuccess(ContributorFeed data) {
                // setValue requires the main thread, so the repository callback must be delivered
                // there.
                status.setValue(new ViewModelDto<ContributorFeed>(Status.PASS, url, data, null));
            }

            @Override
            public void onFail(Throwable error) {
                status.setValue(new ViewModelDto<ContributorFeed>(Status.FAIL, url, null, error));
            }
        });
    }
}
