package com.et.search.model.network;

import retrofit2.Response;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * A generic callback with basic api error checking and reporting
 * @param <K> the model class type
 */
public abstract class ApiCallback<K> implements Callback<K> {

	@Override
	public void onResponse(Call<K> call, Response<K> response) {
		// Only a 200 goes to onSuccess; any other status besides 304 is reported through
		// onFailure, with the response message as the error text.
		if (response.isSuccessful() && response.code() == 200) {
			onSuccess(call, response);
		} else if (response.code() == 304) {
			// we are using cached data
			onUnModifiedSuccess(call, response);
		} else {
			// HTTP errors take the same path as transport errors, so subclasses handle both in
			// onFail.
			onFailure(call, new RuntimeException(response.message()));
		}

	}

	/**
	 * onFailure is the single path into onFail.
	 */
	@Override
	public void onFailure(Call<K> call, Throwable t) {
		onFail(call, t);
	}

	/**
	 * handler for successful response
	 * @param call the API call
	 * @param response the API reponse
	 */
	public abstract void onSuccess(Call<K> call, Response<K> response);

	/**
	 * handler for failure response
	 * @param call the API call
	 * @param t the error
	 */
	public abstract void onFail(Call<K> call, Throwable t);

	/**
	 * handler for unmodified cached response
	 * @param call the API call
	 * @param response the API reponse
	 */
	public abstract void onUnModifiedSuccess(Call<K> call, Response<K> response);

	private void onAuthFail(Call<K> call, Response<K> response) {
		onFailure(call, new RuntimeException("Not authorized!"));
	}
}
