/*
 * Loads a categories feed for a URL through CategoriesRepository.fetch. The result goes onto the
 * LiveData that BaseViewModel.fetch set to INIT for that URL, as PASS with the feed or FAIL with
 * the error.
 */
package com.et.prime.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.et.prime.model.feed.CategoriesFeed;
import com.et.prime.model.repo.BaseRepository;
import com.et.prime.model.repo.CategoriesRepository;

public class CategoriesViewModel extends BaseViewModel<CategoriesFeed> {

    @Override
    protected void fetchApi(String url, MutableLiveData<ViewModelDto<CategoriesFeed>> status) {
        CategoriesRepository feedRepository = new CategoriesRepository();
        feedRepository.fetch(url, new BaseRepository.Callback<CategoriesFeed>() {
            @Override
            public void onSuccess(CategoriesFeed data) {
                // Uses setValue, which throws off the main thread, so this relies on the callback
                // running there.
                status.setValue(new ViewModelDto<CategoriesFeed>(Status.PASS, url, data, null));
            }

            @Override
            public void onFail(Throwable error) {
                status.setValue(new ViewModelDto<CategoriesFeed>(Status.FAIL, url, null, error));
            }
        });
    }
}
