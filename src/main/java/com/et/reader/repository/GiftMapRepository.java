/*
 * Fetches a GiftMapFeed with a POST queued on FeedManager and passes the parsed feed, or a
 * failure, to a BaseRepository callback. PrimeHelper builds the request body once, in the
 * constructor, and every fetchApi call on the same instance sends that body. Each request carries
 * PrimeHelper's header map for other APIs, and isTokenReqd returns true.
 */
package com.et.reader.repository;

import com.et.reader.helper.PrimeHelper;
import com.et.reader.manager.FeedManager;
import com.et.reader.manager.FeedParams;
import com.et.reader.models.prime.GiftMapFeed;

import com.android.volley.VolleyError;

import org.json.JSONObject;

public class GiftMapRepository extends BaseRepository<GiftMapFeed> {

    /**
     * Set once in the constructor and sent unchanged as the body of every request from this
     * instance.
     */
    JSONObject bodyParams;

    public GiftMapRepository(){
        bodyParams = PrimeHelper.getMapGiftArticleBody();
    }

    @Override
    public void fetchApi(String endPoint, final Callback<GiftMapFeed> callback) {
        FeedParams feedParams = new FeedParams(endPoint, GiftMapFeed.class,
                new com.android.volley.Response.Listener<Object>() {
                    @Override
                    public void onResponse(Object response) {
                        // A null response, or one of another type, is reported through onFail with
                        // a null error. Callers must therefore handle onFail(null) as well as a
                        // VolleyError.
                        if (response != null && response instanceof GiftMapFeed) {
                            GiftMapFeed giftMapFeed = (GiftMapFeed) response;
                            callback.onSuccess(giftMapFeed);
                        } else {
                            callback.onFail(null);
                        }
                    }
                }
                , new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // The error is printed before it is handed on, so Volley failures show up in the
                // log as well as reaching the callback.
                error.printStackTrace();
                callback.onFail(error);
            }
        });
        // POST
        feedParams.setMethod(1);
        feedParams.setHeaderParams(PrimeHelper.getInstance().getHeaderMapForOtherAPIs());
        feedParams.setPostBody(bodyParams);
        FeedManager.getInstance().queueJob(feedParams);
    }

    @Override
    public boolean isTokenReqd() {
        return true;
    }
}
