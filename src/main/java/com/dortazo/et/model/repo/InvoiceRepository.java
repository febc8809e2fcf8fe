/*
 * Posts a receipt-upload request: post stores the body and calls fetchApi, which sends it with the
 * other-API headers and forwards the result to the callback.
 */
package com.dortazo.et.model.repo;

import retrofit2.Call;
import retrofit2.Response;

import com.dortazo.et.common.SubscriptionManager;
import com.dortazo.et.model.feed.ReceiptUploadFeed;
import com.dortazo.et.model.network.APICallback;
import com.dortazo.et.model.network.SubscriptionApiWebService;

import java.util.HashMap;

public class InvoiceRepository extends BaseRepository<ReceiptUploadFeed> {

    private HashMap<String, String> requestBody;

    public InvoiceRepository() {
        // Starts with an empty map, so a fetchApi reached through BaseRepository.fetch without
        // post sends an empty body.
        requestBody = new HashMap<>();
    }


    @Override
    public void fetchApi(String url, Callback<ReceiptUploadFeed> callback) {
        SubscriptionApiWebService.getSubscriptionApiService().postUploadReceipt(url, SubscriptionManager.getHeaderMapForOtherAPIs(), requestBody).
                enqueue(new APICallback<ReceiptUploadFeed>() {
                    @Override
                    public void onSuccess(Call<ReceiptUploadFeed> call, Response<ReceiptUploadFeed> response) {
                        if (callback != null) {
                            callback.onSuccess(response.body());
                        }
                    }

                    @Override
                    public void onFail(Call<ReceiptUploadFeed> call, Throwable t) {
                        if (callback != null) {
                            callback.onFail(t);
                        }
                    }
                });
    }

    /**
     * Replaces the stored body for this and later calls, then goes straight to fetchApi, bypassing
     * the config, token and network checks in fetch.
     */
    public void post(String url, HashMap<String, String> requestBody, Callback<ReceiptUploadFeed> callback) {
        this.requestBody = requestBody;
        fetchApi(url, callback);
    }
}
