/*
 * Loads a comments feed for a URL through CommentRepository.fetch. It sets the URL's LiveData to
 * PASS with the feed or FAIL with the error, after BaseViewModel.fetch has set INIT.
 */
package com.et.prime.viewmodel;

import androidx.lifecycle.MutableLiveData;
import android.text.TextUtils;

import com.et.prime.model.feed.CommentsFeed;
import com.et.prime.model.repo.BaseRepository;
import com.et.prime.model.repo.CommentRepository;

public class CommentsViewModel extends BaseViewModel<CommentsFeed> {

    @Override
    protected void fetchApi(String url, MutableLiveData<ViewModelDto<CommentsFeed>> status) {

        // A null or empty url returns before any request is made, so that URL's LiveData stays at
        // the INIT value set by fetch.
        if(TextUtils.isEmpty(url))
            return;

        CommentRepository feedRepository = new CommentRepository();
        feedRepository.fetch(url, new BaseRepository.Callback<CommentsFeed>() {
            @Override
            public void onSuccess(CommentsFeed data) {
                status.setValue(new ViewModelDto<CommentsFeed>(Status.PASS, url, data, null));
            }

            @Override
            public void onFail(Throwable error) {
                status.setValue(new ViewModelDto<CommentsFeed>(Status.FAIL, url, null, error));
            }
        });
    }
}
