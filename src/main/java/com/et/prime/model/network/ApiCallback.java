package com.et.prime.model.network;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A Retrofit callback that sorts the reply: a 200 goes to onSuccess, a 304 (cached data still
 * valid) to onUnModifiedSuccess, and every other status, like a transport error, to onFail.
 *
 * @param <K> the model class type
 */
public abstract class ApiCallback<K> implements Callback<K> {

    @Override
    public void onResponse(Call<K> call, Response<K> response) {
        if (response.isSuccessful() && response.code() == 200) {
            onSuccess(call, response);
        } else if (response.code() == 304) {
            onUnModifiedSuccess(call, response);
        } else {
            onFailure(call, new RuntimeException(response.message()));
        }
    }

    @Override
    public void onFailure(Call<K> call, Throwable t) {
        onFail(call, t);
    }

    /**
     * handler for successful response
     */
    public abstract void onSuccess(Call<K> call, Response<K> response);

    /**
     * handler for failure response
     */
    public abstract void onFail(Call<K> call, Throwable t);

    /**
     * handler for unmodified cached response
     */
    public abstract void onUnModifiedSuccess(Call<K> call, Response<K> response);
}
