package com.et.prime.model.repo;

import L.b_2;
import L.d_2;
import L.u_2;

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
     * The body holds a single key, e.g. ["1","2"] becomes {"listOfMsids": ["1","2"]}.
     */
    private HashMap<String, ArrayList<String>> getBodyForDownloadStatus(ArrayList<String> listOfMsids) {
        HashMap<String, ArrayList<String>> hmBodyParams = new HashMap<>();
        hmBodyParams.put("listOfMsids", listOfMsids);
        return hmBodyParams;

    }

    public void setDownloadStatus(String apiUrl, ArrayList<String> listOfMSIDs, final Callback<DownloadStatusFeed> callback) {

        // Every onResponse goes to onSuccess with response.a(). Only onFailure reaches onFail.
        APIWebService.getPrimeApiService().setDownloadStatus(apiUrl, PrimeManager.getPrimeConfig().getHeaderMapWithContentType(), getBodyForDownloadStatus(listOfMSIDs)).a(new d_2<DownloadStatusFeed>() {
            @Override
            public void onFailure(b_2<DownloadStatusFeed> call, Throwable t) {
                if (callback != null) {
                    callback.onFail(t);
                }
            }

            @Override
            public void onResponse(b_2<DownloadStatusFeed> call, u_2<DownloadStatusFeed> response) {
                if (callback != null) {
                    callback.onSuccess(response.a());
                }
            }
        });
    }

    /**
     * Makes no request and never calls the callback. Download status is sent through
     * setDownloadStatus.
     */
    @Override
    protected void fetchApi(String apiUrl, Callback<DownloadStatusFeed> callback) {

    }
}
