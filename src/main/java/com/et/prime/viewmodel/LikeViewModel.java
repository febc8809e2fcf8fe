package com.et.prime.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.et.prime.model.feed.LikeFeed;
import com.et.prime.model.repo.BaseRepository;
import com.et.prime.model.repo.LikeRepository;

/**
 * Sends a like request to a URL through a new repository and writes one status wrapper into the
 * LiveData when it completes.
 */
public class LikeViewModel extends BaseViewModel<LikeFeed> {

    @Override
    protected void fetchApi(final String apiUrl, final MutableLiveData<ViewModelDto<LikeFeed>> status) {
        new LikeRepository().fetch(apiUrl, new BaseRepository.Callback<LikeFeed>() {
            @Override
            public void onFail(Throwable e) {
                // Failure publishes code 668 with the error and a null payload.
                status.setValue(new ViewModelDto<LikeFeed>(668, apiUrl, null, e));
            }

            @Override
            public void onSuccess(LikeFeed response) {

                // Success publishes code 667 with the like feed.
                status.setValue(new ViewModelDto<>(667, apiUrl, response, null));
            }
        });
    }
}
