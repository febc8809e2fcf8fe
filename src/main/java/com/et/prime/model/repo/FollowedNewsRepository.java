/*
 * Fetches followed news with the header map for UUID-based APIs. When a UUID is required and the
 * config holds none, it first obtains one with fetchUUID. After a successful UUID fetch it calls
 * itself again with the same URL and callback, which repeats the check before queuing the request.
 * Results of the request go to the caller's callback when it is not null.
 */
package com.et.prime.model.repo;

import retrofit2.Call;
import retrofit2.Response;

import android.text.TextUtils;

import com.et.prime.PrimeManager;
import com.et.prime.model.feed.FollowedNewsResponseFeed;
import com.et.prime.model.feed.UUIDFeed;
import com.et.prime.model.network.APIWebService;
import com.et.prime.model.network.ApiCallback;

public class FollowedNewsRepository extends BaseRepository<FollowedNewsResponseFeed> {

    @Override
    protected void fetchApi(final String apiUrl, final Callback<FollowedNewsResponseFeed> callback) {
        if (isUUIDReqd() && TextUtils.isEmpty(PrimeManager.getPrimeConfig().getUuid())) {
            fetchUUID(new Callback<UUIDFeed>() {
                @Override
                public void onSuccess(UUIDFeed data) {
                    // Calling fetchApi again rather than queuing directly means the UUID check
                    // runs once more; the UUIDFeed argument is unused.
                    fetchApi(apiUrl, callback);
                }

                @Override
                public void onFail(Throwable t) {
                    callback.onFail(t);
                }
            });
        } else {
            APIWebService.getPrimeApiService().getFollowedNews(apiUrl, PrimeManager.getPrimeConfig().getHeaderMapForUUIDAPIs()).enqueue(new ApiCallback<FollowedNewsResponseFeed>() {
                @Override
                public void onFail(Call<FollowedNewsResponseFeed> call, Throwable t) {
                    if (callback != null) {
                        callback.onFail(t);
                    }
                }

                @Override
                public void onSuccess(Call<FollowedNewsResponseFeed> call, Response<FollowedNewsResponseFeed> response) {
                    if (callback != null) {
                        callback.onSuccess(response.body());
                    }
                }

                // Empty, so an unmodified response produces no callback.
                @Override
                public void onUnModifiedSuccess(Call<FollowedNewsResponseFeed> call, Response<FollowedNewsResponseFeed> response) {
                }
            });
        }
    }

    @Override
    protected boolean isTokenReqd() {
        return false;
    }

    /**
     * Makes the UUID check in fetchApi apply to every call on this repository.
     */
    @Override
    protected boolean isUUIDReqd() {
        return true;
    }
}
