/*
 * Reads and sets a user's favourite items through the prime API service, sending the header map
 * for UUID-based APIs. Both methods first check whether a UUID is required while the config has
 * none. In that case they request one with fetchUUID and, on success, call themselves again with
 * the same arguments, so the check runs again before the real request. A failed UUID fetch goes
 * straight to the caller's onFail. Requests are queued asynchronously, and a null callback drops
 * every result.
 */
package com.et.prime.model.repo;

import retrofit2.Call;
import retrofit2.Response;

import android.text.TextUtils;

import com.et.prime.PrimeManager;
import com.et.prime.model.feed.CustomResponseFeed;
import com.et.prime.model.feed.SetFavouriteFeed;
import com.et.prime.model.feed.UUIDFeed;
import com.et.prime.model.network.APIWebService;
import com.et.prime.model.network.ApiCallback;

import java.util.HashMap;

public class FavouriteItemsRepo extends BaseRepository<CustomResponseFeed> {
    @Override
    protected void fetchApi(final String apiUrl, final Callback<CustomResponseFeed> callback) {
        // isUUIDReqd is true in this class, so this branch is taken whenever the config's UUID is
        // null or empty, since TextUtils.isEmpty treats both alike.
        if (isUUIDReqd() && TextUtils.isEmpty(PrimeManager.getPrimeConfig().getUuid())) {
            fetchUUID(new Callback<UUIDFeed>() {
                @Override
                public void onSuccess(UUIDFeed data) {
                    // The returned UUIDFeed is ignored; the retry reads the UUID from the config
                    // again, and if it is still empty another fetchUUID round starts.
                    fetchApi(apiUrl, callback);
                }

                @Override
                public void onFail(Throwable t) {
                    if (callback != null) {
                        callback.onFail(t);
                    }
                }
            });
        } else {
            // Reached only once the config has a UUID or none is required; the header map is built
            // here, after that check.
            APIWebService.getPrimeApiService().getFavouriteItems(apiUrl, PrimeManager.getPrimeConfig().getHeaderMapForUUIDAPIs()).enqueue(new ApiCallback<CustomResponseFeed>() {
                @Override
                public void onFail(Call<CustomResponseFeed> call, Throwable t) {
                    if (callback != null) {
                        callback.onFail(t);
                    }
                }

                @Override
                public void onSuccess(Call<CustomResponseFeed> call, Response<CustomResponseFeed> response) {
                    if (callback != null) {
                        callback.onSuccess(response.body());
                    }
                }

                // Empty, so an unmodified response invokes neither method of the caller's
                // callback.
                @Override
                public void onUnModifiedSuccess(Call<CustomResponseFeed> call, Response<CustomResponseFeed> response) {
                }
            });

        }
    }

    /**
     * Follows the same UUID-first flow as fetchApi, but sends bodyParams with the request and
     * reports a SetFavouriteFeed rather than the repository's CustomResponseFeed.
     */
    public void setFavouriteApi(final String apiUrl, final Callback<SetFavouriteFeed> callback, final HashMap<String, String> bodyParams) {
        if (isUUIDReqd() && TextUtils.isEmpty(PrimeManager.getPrimeConfig().getUuid())) {
            fetchUUID(new Callback<UUIDFeed>() {
                @Override
                public void onSuccess(UUIDFeed data) {
                    // Retries with the original url, callback and the same body map instance.
                    setFavouriteApi(apiUrl, callback, bodyParams);
                }

                @Override
                public void onFail(Throwable t) {
                    if (callback != null) {
                        callback.onFail(t);
                    }
                }
            });
        } else {
            APIWebService.getPrimeApiService().setFavouriteItem(apiUrl, PrimeManager.getPrimeConfig().getHeaderMapForUUIDAPIs(), bodyParams).enqueue(new ApiCallback<SetFavouriteFeed>() {
                @Override
                public void onFail(Call<SetFavouriteFeed> call, Throwable t) {
                    if (callback != null) {
                        callback.onFail(t);
                    }
                }

                @Override
                public void onSuccess(Call<SetFavouriteFeed> call, Response<SetFavouriteFeed> response) {
                    if (callback != null) {
                        callback.onSuccess(response.body());
                    }
                }

                @Override
                public void onUnModifiedSuccess(Call<SetFavouriteFeed> call, Response<SetFavouriteFeed> response) {
                }
            });

        }
    }

    @Override
    protected boolean isTokenReqd() {
        return false;
    }

    /**
     * Turns on the UUID check at the start of both fetchApi and setFavouriteApi.
     */
    @Override
    protected boolean isUUIDReqd() {
        return true;
    }
}
