/*
 * Adapts Retrofit's Callback into onSuccess and onFail hooks that subclasses implement. Every
 * failure, network or HTTP, ends in onFail, because onResponse sends error statuses through
 * onFailure, which forwards to onFail.
 */
package com.dortazo.et.model.network;

import android.util.Log;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.dortazo.et.model.feed.ErrorFeed;

import java.io.IOException;

public abstract class APICallback<K> implements Callback<K> {


    public abstract void onSuccess(Call<K> feedRetrofitCall, Response<K> response);

    public abstract void onFail(Call<K> call, Throwable throwable);


    @Override
    public void onFailure(Call<K> feedRetrofitCall, Throwable throwable) {
        onFail(feedRetrofitCall, throwable);
    }

    @Override
    public void onResponse(Call<K> feedRetrofitCall, Response<K> response) {
        Log.d("api_request", "subscription :: request url--> " + response);
        // Only a status of exactly 200 counts as success, so a 201 or 204, which isSuccessful
        // accepts, still goes down the error path.
        if (response.isSuccessful() && response.code() == 200) {
            onSuccess(feedRetrofitCall, response);
        } else {
            //parse the error body into a FeedException, fall back to the response message if reading fails
            if (response.errorBody() == null) {
                onFailure(feedRetrofitCall, new RuntimeException(response.message()));
                return;
            }
            try {
                ErrorFeed errorFeed = ErrorFeed.getErrorFeed(response.errorBody().string());
                FeedException feedExp = new FeedException(errorFeed);
                onFailure(feedRetrofitCall, feedExp);
            } catch (IOException e) {
                e.printStackTrace();
                // If reading the error body throws, the HTTP status message becomes the failure
                // text instead.
                onFailure(feedRetrofitCall, new RuntimeException(response.message()));
            }
        }
    }
}
