/*
 * Requests personalised news with the UUID header map, first obtaining a UUID when PrimeConfig has
 * none. When the UUID is missing, the inherited fetchUUID runs. On success, fetchApi is called
 * again with the same url and callback, and it re-checks the UUID before sending.
 */
package com.et.prime.model.repo;

import retrofit2.Call;
import retrofit2.Response;

import android.text.TextUtils;

import com.et.prime.PrimeManager;
import com.et.prime.model.feed.PersonalisedNewsFeed;
import com.et.prime.model.feed.UUIDFeed;
import com.et.prime.model.network.APIWebService;
import com.et.prime.model.network.ApiCallback;

/**
 * Loads personalised news with the UUID header map, as FollowedNewsRepository does: no token is
 * required, but a UUID is (fetched first when missing).
 */
public class PersonalisedNewsRepository extends BaseRepository<PersonalisedNewsFeed> {

    @Override
    protected void fetchApi(final String apiUrl, final Callback<PersonalisedNewsFeed> callback) {
        // TextUtils.isEmpty treats both null and an empty string as a missing UUID.
        if (isUUIDReqd() && TextUtils.isEmpty(PrimeManager.getPrimeConfig().getUuid())) {
            fetchUUID(new Callback<UUIDFeed>() {
                @Override
                public void onSuccess(UUIDFeed data) {
                    // Re-entering fetchApi lets the same check decide again; if the UUID is now
                    // set, the request takes the network branch.
                    fetchApi(apiUrl, callback);
                }

                @Override
                public void onFail(Throwable t) {
                    callback.onFail(t);
                }
            });
        } else {
            // Headers come from getHeaderMapForUUIDAPIs, not from the map for other APIs that the
            // token-based repositories use.
            APIWebService.getPrimeApiService().getPersonalisedNews(apiUrl, PrimeManager.getPrimeConfig().getHeaderMapForUUIDAPIs()).enqueue(new ApiCallback<PersonalisedNewsFeed>() {
                @Override
                public void onFail(Call<PersonalisedNewsFeed> call, Throwable t) {
                    if (callback != null) {
                        callback.onFail(t);
                    }
                }

                @Override
                public void onSuccess(Call<PersonalisedNewsFeed> call, Response<PersonalisedNewsFeed> response) {
                    if (callback != null) {
                        callback.onSuccess(response.body());
                    }
                }

                // A 304 reply is dropped here, so the caller's callback gets neither success nor
                // failure.
                @Override
                public void onUnModifiedSuccess(Call<PersonalisedNewsFeed> call, Response<PersonalisedNewsFeed> response) {
                }
            });
        }
    }

    @Override
    protected boolean isTokenReqd() {
        return false;
    }

    @Override
    protected boolean isUUIDReqd() {
        return true;
    }
}
