/*
 * Fetches a GiftArticleFeed with a POST queued on FeedManager and passes the parsed feed, or a
 * failure, to a BaseRepository callback. The caller supplies the body through postBody. fetchApi
 * reads the field while it builds the request, so a later postBody call affects only later
 * fetches. isTokenReqd returns false, and the request still carries PrimeHelper's header map for
 * other APIs.
 */
package com.et.reader.repository;

import com.et.reader.helper.PrimeHelper;
import com.et.reader.manager.FeedManager;
import com.et.reader.manager.FeedParams;
import com.et.reader.models.prime.GiftArticleFeed;

import com.android.volley.VolleyError;

import org.json.JSONObject;

public class GiftStoryRepository extends BaseRepository<GiftArticleFeed> {

    /**
     * Null until postBody is called. fetchApi sends whatever value the field holds at that moment.
     */
    private JSONObject postBodyParams;

    @Override
    public void fetchApi(String endPoint, final Callback<GiftArticleFeed> callback) {
        FeedParams feedParams = new FeedParams(endPoint, GiftArticleFeed.class,
                new com.android.volley.Response.Listener<Object>() {
                    @Override
                    public void onResponse(Object response) {
                        // A null response, or one of another type, becomes onFail(null), with no
                        // error object.
                        if (response != null && response instanceof GiftArticleFeed) {
                            GiftArticleFeed giftArticleFeed = (GiftArticleFeed) response;
                            callback.onSuccess(giftArticleFeed);
                        } else {
                            callback.onFail(null);
                        }
                    }
                }
                , new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On a Volley error the error object itself is passed on, unlike the null sent for
                // an unusable response.
                callback.onFail(error);
            }
        });
        // POST
        feedParams.setMethod(1);
        feedParams.setHeaderParams(PrimeHelper.getInstance().getHeaderMapForOtherAPIs());
        feedParams.setPostBody(postBodyParams);
        FeedManager.getInstance().queueJob(feedParams);
    }

    @Override
    public boolean isTokenReqd() {
        return false;
    }

    public void postBody(JSONObject postBodyParams) {
        this.postBodyParams = postBodyParams;
    }
}
