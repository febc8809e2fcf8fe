package com.et.prime.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.et.prime.model.feed.CommentsFeed;
import com.et.prime.model.repo.BaseRepository;
import com.et.prime.model.repo.CommentRepository;

/**
 * Fetches comments for a news item by URL and writes the result into the caller's LiveData as a
 * status wrapper that keeps the URL.
 */
public class NewsCommentViewModel extends BaseViewModel<CommentsFeed> {

    @Override
    protected void fetchApi(final String apiUrl, final MutableLiveData<ViewModelDto<CommentsFeed>> status) {
        new CommentRepository().fetch(apiUrl, new BaseRepository.Callback<CommentsFeed>() {
            @Override
            public void onFail(Throwable e) {
                // Failure: code 668 with the error and a null feed.
                status.setValue(new ViewModelDto<CommentsFeed>(668, apiUrl, null, e));
            }

            @Override
            public void onSuccess(CommentsFeed response) {

                // Success: code 667 with the comments feed.
                status.setValue(new ViewModelDto<>(667, apiUrl, response, null));
            }
        });
    }
}
