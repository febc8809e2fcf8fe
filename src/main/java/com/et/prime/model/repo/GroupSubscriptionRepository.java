/*
 * Fetches group subscription details from the prime API service with the header map for other
 * APIs. The call is queued asynchronously, and the parsed body or error is passed to the caller's
 * callback when it is not null.
 */
package com.et.prime.model.repo;

import retrofit2.Call;
import retrofit2.Response;

import android.util.Log;

import com.et.prime.PrimeManager;
import com.et.prime.model.feed.GroupSubscriptionFeed;
import com.et.prime.model.network.APIWebService;
import com.et.prime.model.network.ApiCallback;

public class GroupSubscriptionRepository extends BaseRepository<GroupSubscriptionFeed> {

    @Override
    protected void fetchApi(String apiUrl, final Callback<GroupSubscriptionFeed> callback) {

        APIWebService.getPrimeApiService().getGroupSubscription(apiUrl, PrimeManager.getPrimeConfig().getHeaderMapForOtherAPIs()).enqueue(new ApiCallback<GroupSubscriptionFeed>() {
            @Override
            public void onFail(Call<GroupSubscriptionFeed> call, Throwable t) {
                if (callback != null) {
                    callback.onFail(t);
                }
            }

            @Override
            public void onSuccess(Call<GroupSubscriptionFeed> call, Response<GroupSubscriptionFeed> response) {
                // Logs the body's toString before delivery; this line runs even when the callback
                // is null.
                Log.d("prime author", "list response-->" + response.body().toString());
                if (callback != null) {
                    callback.onSuccess(response.body());
                }
            }

            // Empty, so an unmodified response invokes neither method of the caller's callback.
            @Override
            public void onUnModifiedSuccess(Call<GroupSubscriptionFeed> call, Response<GroupSubscriptionFeed> response) {
            }
        });
    }

    /**
     * Returns false, unlike the comment, contributor and edition repositories.
     */
    @Override
    protected boolean isTokenReqd() {
        return false;
    }

}
