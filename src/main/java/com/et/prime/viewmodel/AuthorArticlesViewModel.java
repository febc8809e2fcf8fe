/*
 * Loads author details and articles for a URL. BaseViewModel.fetch sets INIT on the URL's LiveData
 * and then calls fetchApi. fetchApi asks a new AuthorRepository for fetchAuthorDetailAndArticles
 * and sets PASS with the feed or FAIL with the error.
 */
package com.et.prime.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.et.prime.model.feed.AuthorArticlesFeed;
import com.et.prime.model.repo.AuthorRepository;
import com.et.prime.model.repo.BaseRepository;

public class AuthorArticlesViewModel extends BaseViewModel<AuthorArticlesFeed> {

    @Override
    protected void fetchApi(String url, MutableLiveData<ViewModelDto<AuthorArticlesFeed>> status) {
        AuthorRepository feedRepository = new AuthorRepository();
        feedRepository.fetchAuthorDetailAndArticles(url, new BaseRepository.Callback<AuthorArticlesFeed>() {
            @Override
            public void onSuccess(AuthorArticlesFeed data) {
                // setValue throws when called off the main thread, so this relies on the
                // repository delivering its callbacks there.
                status.setValue(new ViewModelDto<AuthorArticlesFeed>(Status.PASS, url, data, null));
            }

            @Override
            public void onFail(Throwable error) {
                status.setValue(new ViewModelDto<AuthorArticlesFeed>(Status.FAIL, url, null, error));
            }
        });
    }
}
