/*
 * Fetches an author list feed for a URL through AuthorRepository.fetch. It sets that URL's
 * LiveData, which BaseViewModel.fetch first set to INIT, to PASS with the feed or FAIL with the
 * error.
 */
package com.et.prime.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.et.prime.model.feed.AuthorsFeed;
import com.et.prime.model.repo.AuthorRepository;
import com.et.prime.model.repo.BaseRepository;

public class AuthorsViewModel extends BaseViewModel<AuthorsFeed> {
    
    @Override
    protected void fetchApi(String url, MutableLiveData<ViewModelDto<AuthorsFeed>> status) {
        AuthorRepository feedRepository = new AuthorRepository();
        feedRepository.fetch(url, new BaseRepository.Callback<AuthorsFeed>() {
            @Override
            public void onSuccess(AuthorsFeed data) {
                // setValue must run on the main thread, so the repository callback has to arrive
                // there.
                status.setValue(new ViewModelDto<AuthorsFeed>(Status.PASS, url, data, null));
            }

            @Override
            public void onFail(Throwable error) {
                status.setValue(new ViewModelDto<AuthorsFeed>(Status.FAIL, url, null, error));
            }
        });
    }
}
