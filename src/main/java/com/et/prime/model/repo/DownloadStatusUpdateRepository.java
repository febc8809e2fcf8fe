/*
 * Sends a list of MSIDs to the prime API service as a request body, using the header map that
 * includes a content type, and reports the parsed reply or an error to the caller. The work is
 * done in setDownloadStatus, which queues the call asynchronously, while the inherited fetchApi
 * hook is overridden with an empty body.
 */
package com.et.prime.model.repo;

import retrofit2.Call;

import retrofit2.Response;

import com.et.prime.PrimeManager;
import com.et.prime.model.feed.DownloadStatusFeed;
import com.et.prime.model.network.APIWebService;

import java.util.ArrayList;
import java.util.HashMap;

public class DownloadStatusUpdateRepository extends BaseRepository<DownloadStatusFeed> {

    @Override
    protected boolean isTokenReqd() {
        return false;
    }

    /**
     * Wraps the list in a single-entry map under the key "listOfMsids"; the list is put in as the
     * same instance, and a null list is stored as null.
     */
    private HashMap<String, ArrayList<String>> getBodyForDownloadStatus(ArrayList<String> listOfMsids) {
        HashMap<String, ArrayList<String>> hmBodyParams = new HashMap<>();
        hmBodyParams.put("listOfMsids", listOfMsids);
        return hmBodyParams;

    }

    public void setDownloadStatus(String apiUrl, ArrayList<String> listOfMSIDs, final Callback<DownloadStatusFeed> callback) {

        // A successful onResponse goes to onSuccess with response.body(). Error statuses and onFailure reach onFail.
        APIWebService.getPrimeApiService().setDownloadStatus(apiUrl, PrimeManager.getPrimeConfig().getHeaderMapWithContentType(), getBodyForDownloadStatus(listOfMSIDs)).enqueue(new retrofit2.Callback<DownloadStatusFeed>() {
            @Override
            public void onFailure(Call<DownloadStatusFeed> call, Throwable t) {
                if (callback != null) {
                    callback.onFail(t);
                }
            }

            @Override
            public void onResponse(Call<DownloadStatusFeed> call, Response<DownloadStatusFeed> response) {
                if (callback != null) {
                    // isSuccessful covers codes 200 to 299; any other code, for example 401,
                    // becomes an Exception with the message "HTTP 401".
                    if (response.isSuccessful()) {
                        callback.onSuccess(response.body());
                    } else {
                        callback.onFail(new Exception("HTTP " + response.code()));
                    }
                }
            }
        });
    }

    @Override
    protected void fetchApi(String apiUrl, Callback<DownloadStatusFeed> callback) {

    }
}
