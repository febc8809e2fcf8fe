/*
 * Fetches the favourite items response for a URL with a new repository and writes exactly one
 * status wrapper per request into the supplied LiveData, carrying either the response or the
 * failure cause.
 */
package com.et.prime.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.et.prime.model.feed.CustomResponseFeed;
import com.et.prime.model.repo.BaseRepository;
import com.et.prime.model.repo.FavouriteItemsRepo;

public class FavouriteItemsViewModel extends BaseViewModel<CustomResponseFeed> {

    @Override
    protected void fetchApi(final String apiUrl, final MutableLiveData<ViewModelDto<CustomResponseFeed>> status) {
        new FavouriteItemsRepo().fetch(apiUrl, new BaseRepository.Callback<CustomResponseFeed>() {
            @Override
            public void onFail(Throwable e) {
                // Failure path: code 668, no payload, and the throwable kept so observers can
                // inspect it.
                status.setValue(new ViewModelDto<CustomResponseFeed>(668, apiUrl, null, e));
            }

            @Override
            public void onSuccess(CustomResponseFeed response) {

                // Success path: code 667 with the response and no error.
                status.setValue(new ViewModelDto<>(667, apiUrl, response, null));
            }
        });
    }
}
