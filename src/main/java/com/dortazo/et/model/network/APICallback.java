package com.dortazo.et.model.network;

import android.util.Log;

import bh.b_2;
import bh.d_2;
import bh.t_2;

import com.dortazo.et.model.feed.ErrorFeed;

import java.io.IOException;

/**
 * Turns every response that is not accepted at line 30 into an onFail call, so subclasses only
 * need onSuccess and onFail.
 */
public abstract class APICallback<K> implements d_2<K> {


    public abstract void onSuccess(b_2<K> feedRetrofitCall, t_2<K> response);

    public abstract void onFail(b_2<K> call, Throwable throwable);


    @Override
    public void onFailure(b_2<K> feedRetrofitCall, Throwable throwable) {
        onFail(feedRetrofitCall, throwable);
    }

    @Override
    public void onResponse(b_2<K> feedRetrofitCall, t_2<K> response) {
        Log.d("api_request", "subscription :: request url--> " + response);
        // Both checks must pass. A response where e() is true but b() is 201 or 204 still takes
        // the error path.
        if (response.e() && response.b() == 200) {
            onSuccess(feedRetrofitCall, response);
        } else {
            //parse the error body into a FeedException, fall back to the response message if reading fails
            try {
                ErrorFeed errorFeed = ErrorFeed.getErrorFeed(response.d().n());
                FeedException feedExp = new FeedException(errorFeed);
                // This call goes through onFailure, so a subclass that overrides onFailure also
                // sees the parsed FeedException.
                onFailure(feedRetrofitCall, feedExp);
            } catch (IOException e) {
                e.printStackTrace();
                onFailure(feedRetrofitCall, new RuntimeException(response.f()));
            }
        }
    }
}
