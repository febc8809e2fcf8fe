/*
 * Posts a payment initialisation request. postAPI stores the payment flag and body in fields and
 * then calls fetchApi, which reads them to build the headers and body, so the fields must be set
 * before fetchApi runs.
 */
package com.dortazo.et.model.repo;

import retrofit2.Call;
import retrofit2.Response;

import com.dortazo.et.common.SubscriptionManager;
import com.dortazo.et.model.feed.InitPaymentFeed;
import com.dortazo.et.model.network.APICallback;
import com.dortazo.et.model.network.SubscriptionApiWebService;

import java.util.HashMap;

public class InitPaymentRepository extends BaseRepository<InitPaymentFeed> {

    /**
     * Holds the body from the latest postAPI call and is reused by any later call on the same
     * instance.
     */
    private HashMap<String, String> bodyParameters;
    private boolean isETPay;

    @Override
    public void fetchApi(String url, final Callback<InitPaymentFeed> callback) {
        // isETPay is passed to the header-map builder, so it changes the headers sent with this
        // request.
        SubscriptionApiWebService
                .getSubscriptionApiService()
                .postInitPayment(url, SubscriptionManager.getHeaderMapWithXPayKey(isETPay), bodyParameters)
                .enqueue(new APICallback<InitPaymentFeed>() {

                    @Override
                    public void onSuccess(Call<InitPaymentFeed> call, Response<InitPaymentFeed> response) {
                        if (callback != null) {
                            callback.onSuccess(response.body());
                        }
                    }

                    @Override
                    public void onFail(Call<InitPaymentFeed> call, Throwable t) {
                        if (callback != null) {
                            callback.onFail(t);
                        }
                    }
                });
    }

    /**
     * Calls fetchApi directly, not fetch, so the config, token and network checks of
     * BaseRepository do not run.
     */
    public void postAPI(String url, boolean isETPay, HashMap<String, String> bodyParameters, Callback<InitPaymentFeed> callback) {
        this.isETPay = isETPay;
        this.bodyParameters = bodyParameters;
        fetchApi(url, callback);
    }
}
