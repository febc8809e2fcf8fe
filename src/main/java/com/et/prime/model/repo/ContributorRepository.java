package com.et.prime.model.repo;

import L.b_2;
import L.u_2;

import com.et.prime.PrimeManager;
import com.et.prime.model.feed.ContributorFeed;
import com.et.prime.model.network.APIWebService;
import com.et.prime.model.network.ApiCallback;

/**
 * Loads one ContributorFeed from the given URL. A null callback is allowed, and every result is
 * then dropped.
 */
public class ContributorRepository extends BaseRepository<ContributorFeed> {

    @Override
    protected void fetchApi(String apiUrl, final Callback<ContributorFeed> callback) {
        APIWebService.getPrimeApiService().getContributorDetails(apiUrl, PrimeManager.getPrimeConfig().getHeaderMapForOtherAPIs()).a(new ApiCallback<ContributorFeed>() {
            @Override
            public void onFail(b_2<ContributorFeed> call, Throwable t) {
                if (callback != null) {
                    callback.onFail(t);
                }
            }

            @Override
            public void onSuccess(b_2<ContributorFeed> call, u_2<ContributorFeed> response) {
                if (callback != null) {
                    callback.onSuccess(response.a());
                }
            }

            // An unmodified response is dropped here, so the caller gets neither onSuccess nor
            // onFail.
            @Override
            public void onUnModifiedSuccess(b_2<ContributorFeed> call, u_2<ContributorFeed> response) {
            }
        });
    }

    @Override
    protected boolean isTokenReqd() {
        return true;
    }
}
