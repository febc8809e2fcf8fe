/*
 * Fetches a ReplyFeed from the URL through a fresh ReplyRepository and posts the outcome, tagged
 * with that URL, to the LiveData given to fetchApi.
 */
package com.et.prime.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.et.prime.model.feed.ReplyFeed;
import com.et.prime.model.repo.BaseRepository;
import com.et.prime.model.repo.ReplyRepository;

public class ReplyViewModel extends BaseViewModel<ReplyFeed> {
    @Override
    protected void fetchApi(String url, final MutableLiveData<ViewModelDto<ReplyFeed>> liveData) {
        new ReplyRepository().fetch(url, new BaseRepository.Callback<ReplyFeed>() {
            @Override
            public void onSuccess(ReplyFeed replyFeed) {
                liveData.setValue(new ViewModelDto<ReplyFeed>(667, url, replyFeed, null));
            }

            @Override
            public void onFail(Throwable error) {
                // Failure posts code 668 with a null feed and the error; setValue only works on
                // the main thread, so the callback must arrive there.
                liveData.setValue(new ViewModelDto<ReplyFeed>(668, url, null, error));
            }
        });
    }
}
