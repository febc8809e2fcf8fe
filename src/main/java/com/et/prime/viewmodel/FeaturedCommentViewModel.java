/*
 * Loads a comments feed for featured comments by URL and pushes a single status wrapper into the
 * given LiveData once the repository calls back.
 */
package com.et.prime.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.et.prime.model.feed.CommentsFeed;
import com.et.prime.model.repo.BaseRepository;
import com.et.prime.model.repo.CommentRepository;

public class FeaturedCommentViewModel extends BaseViewModel<CommentsFeed> {

    @Override
    protected void fetchApi(final String apiUrl, final MutableLiveData<ViewModelDto<CommentsFeed>> status) {
        new CommentRepository().fetch(apiUrl, new BaseRepository.Callback<CommentsFeed>() {
            @Override
            public void onFail(Throwable e) {
                // Failure: code 668 with the error and a null feed; setValue needs the main
                // thread.
                status.setValue(new ViewModelDto<CommentsFeed>(668, apiUrl, null, e));
            }

            @Override
            public void onSuccess(CommentsFeed response) {

                // Success: code 667 with the comments feed and no error.
                status.setValue(new ViewModelDto<>(667, apiUrl, response, null));
            }
        });
    }
}
