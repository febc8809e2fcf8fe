/*
 * Fetches a user profile from the prime service, sending a token and a caller-built parameter map,
 * and relays the outcome to a BaseRepository.Callback.
 */
package com.et.prime.model.repo;

import retrofit2.Call;
import retrofit2.Response;

import com.et.prime.PrimeManager;
import com.et.prime.model.feed.UserProfileFeed;
import com.et.prime.model.network.APIWebService;
import com.et.prime.model.network.ApiCallback;

import java.util.HashMap;

public class UserProfileRepository {
    /**
     * The class does not extend BaseRepository, so the caller must supply the token. A null
     * callback is allowed and silences both success and failure.
     */
    public void fetchApi(String token,HashMap<String,String> data, BaseRepository.Callback<UserProfileFeed> callback) {
        APIWebService.getPrimeApiService().getUserProfile(token,PrimeManager.getPrimeConfig().getHeaderMapForOtherAPIs(),data).enqueue(new ApiCallback<UserProfileFeed>() {
            @Override
            public void onFail(Call<UserProfileFeed> call, Throwable t) {
                if (callback != null) {
                    callback.onFail(t);
                }

            }

            @Override
            public void onSuccess(Call<UserProfileFeed> call, Response<UserProfileFeed> response) {
                if (callback != null) {
                    callback.onSuccess(response.body());
                }
            }

            // Left empty, so this branch reports nothing.
            @Override
            public void onUnModifiedSuccess(Call<UserProfileFeed> call, Response<UserProfileFeed> response) {

            }
        });

    }
}
