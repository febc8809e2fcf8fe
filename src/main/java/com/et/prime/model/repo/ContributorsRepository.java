/*
 * Requests the contributor list at a caller-given URL through the prime API service, with the
 * shared header map for other APIs, and passes the parsed body or the error to the caller's
 * callback. The call is queued asynchronously, so fetchApi returns at once, and a null callback
 * drops the result.
 */
package com.et.prime.model.repo;

import retrofit2.Call;
import retrofit2.Response;

import com.et.prime.PrimeManager;
import com.et.prime.model.feed.ContributorsFeed;
import com.et.prime.model.network.APIWebService;
import com.et.prime.model.network.ApiCallback;

public class ContributorsRepository extends BaseRepository<ContributorsFeed> {

    @Override
    protected void fetchApi(String apiUrl, final Callback<ContributorsFeed> callback) {

        APIWebService.getPrimeApiService().getContributorList(apiUrl, PrimeManager.getPrimeConfig().getHeaderMapForOtherAPIs()).enqueue(new ApiCallback<ContributorsFeed>() {
            @Override
            public void onFail(Call<ContributorsFeed> call, Throwable t) {
                if (callback != null) {
                    callback.onFail(t);
                }
            }

            @Override
            public void onSuccess(Call<ContributorsFeed> call, Response<ContributorsFeed> response) {
                if (callback != null) {
                    callback.onSuccess(response.body());
                }
            }

            // Empty, so an unmodified response invokes neither method of the caller's callback.
            @Override
            public void onUnModifiedSuccess(Call<ContributorsFeed> call, Response<ContributorsFeed> response) {
            }
        });
    }

    /**
     * Returns true, unlike the display-config, gift and UUID-based repositories in this package.
     */
    @Override
    protected boolean isTokenReqd() {
        return true;
    }

}
