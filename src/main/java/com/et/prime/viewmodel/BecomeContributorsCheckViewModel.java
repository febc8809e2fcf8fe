/*
 * Checks the user's contributor status through BecomeContributorFeedRepository.checkStatus. It
 * reports PASS with the feed or FAIL with the error on the LiveData that BaseViewModel.fetch chose
 * for the given url.
 */
package com.et.prime.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.et.prime.model.feed.BecomeContributorCheckFeed;
import com.et.prime.model.repo.BaseRepository;
import com.et.prime.model.repo.BecomeContributorFeedRepository;

public class BecomeContributorsCheckViewModel extends BaseViewModel<BecomeContributorCheckFeed> {

    @Override
    protected void fetchApi(String url, final MutableLiveData<ViewModelDto<BecomeContributorCheckFeed>> status) {
        BecomeContributorFeedRepository repository = new BecomeContributorFeedRepository();
        // The url is not sent to checkStatus. It only selects the LiveData and is echoed back in
        // each ViewModelDto.
        repository.checkStatus(new BaseRepository.Callback<BecomeContributorCheckFeed>() {
            @Override
            public void onSuccess(BecomeContributorCheckFeed data) {
                status.setValue(new ViewModelDto<BecomeContributorCheckFeed>(Status.PASS, url, data, null));
            }

            @Override
            public void onFail(Throwable error) {
                status.setValue(new ViewModelDto<BecomeContributorCheckFeed>(Status.FAIL, url, null, error));
            }
        });
    }
}
