/*
 * Sends one JSON body by POST with OkHttp and reduces the outcome to a NetworkResponse holding the
 * success flag and status code, or false and -1 when the call throws.
 */
package com.ixvevel.sdk.network;

import com.ixvevel.sdk.model.NetworkResponse;
import com.ixvevel.sdk.utils.SdkLogger;

import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Posts the JSON batches of IbeatPingManager. Runs on the caller's thread.
 */
public class OkHttpNetowrkImpl {

    private static final String CLASS_NAME = OkHttpNetowrkImpl.class.getSimpleName();
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    /**
     * Built once per instance, so every upload through this object shares one connection pool and
     * the 30-second connect and read timeouts.
     */
    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();

    public NetworkResponse execute(String url, String jsonBody) {
        Request request = new Request.Builder()
                .url(url)
                .post(RequestBody.create(jsonBody, JSON))
                .build();
        // The try-with-resources closes the response, which releases its connection; only the
        // status is read, never the body.
        try (Response response = client.newCall(request).execute()) {
            return new NetworkResponse(response.isSuccessful(), response.code());
        } catch (Exception e) {
            SdkLogger.e(CLASS_NAME, "upload failed " + e);
            return new NetworkResponse(false, -1);
        }
    }
}
