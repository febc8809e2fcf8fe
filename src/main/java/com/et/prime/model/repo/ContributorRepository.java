/*
 * Requests contributor details at a caller-given URL through the prime API service, with the
 * shared header map for other APIs, and passes the parsed body or the error to the caller's
 * callback. The call is queued asynchronously, so fetchApi returns at once, and a null callback
 * drops the result.
 */
package com.et.prime.model.repo;

import retrofit2.Call;
import retrofit2.Response;

import com.et.prime.PrimeManager;
import com.et.prime.model.feed.ContributorFeed;
import com.et.prime.model.network.APIWebService;
import com.et.prime.model.network.ApiCallback;

public class ContributorRepository extends BaseRepository<ContributorFeed> {

    @Override
    protected void fetchApi(String apiUrl, final Callback<ContributorFeed> callback) {
        APIWebService.getPrimeApiService().getContributorDetails(apiUrl, PrimeManager.getPrimeConfig().getHeaderMapForOtherAPIs()).enqueue(new ApiCallback<ContributorFeed>() {
            @Override
            public void onFail(Call<ContributorFeed> call, Throwable t) {
                if (callback != null) {
                    callback.onFail(t);
                }
            }

            @Override
            public void onSuccess(Call<ContributorFeed> call, Response<ContributorFeed> response) {
                if (callback != null) {
                    callback.onSuccess(response.body());
                }
            }

            // Empty, so an unmodified response invokes neither method of the caller's callback.
            @Override
            public void onUnModifiedSuccess(Call<ContributorFeed> call, Response<ContributorFeed> response) {
            }
        });
    }

    /**
     * Returns true, like the comment and edition repositories and unlike the display-config and
     * UUID-based ones in this package.
     */
    @Override
    protected boolean isTokenReqd() {
        return true;
    }
}
