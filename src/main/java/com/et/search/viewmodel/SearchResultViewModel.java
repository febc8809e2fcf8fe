/*
 * Fetches one page of search results through SearchRepo and puts the outcome on the inherited
 * status LiveData: PASS with the result or FAIL with the error, both tagged with the requested
 * url.
 */
package com.et.search.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.et.search.model.pojo.SearchResultItem;
import com.et.search.model.repo.SearchRepo;

/**
 * Loads one page of search results for a search tab.
 */
public class SearchResultViewModel extends BaseViewModel<SearchResultItem> {

    @Override
    protected void fetchApi(final String url, final MutableLiveData<ViewModelDto<SearchResultItem>> status) {
        SearchRepo.getInstance().fetchSearchResultApi(url, new SearchRepo.Callback<SearchResultItem>() {
            @Override
            public void onSuccess(SearchResultItem data) {
                // setValue only works on the main thread, so these callbacks must arrive there.
                status.setValue(new ViewModelDto<SearchResultItem>(Status.PASS, url, data, null));
            }

            @Override
            public void onFail(Throwable t) {
                status.setValue(new ViewModelDto<SearchResultItem>(Status.FAIL, url, null, t));
            }
        });
    }
}
