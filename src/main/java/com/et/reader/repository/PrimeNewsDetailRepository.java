/*
 * Loads a PrimeSingleNewsItem with a GET that turns caching off and forces a refresh. When the
 * article names an author endpoint, a second GET for Authors follows, and its data is attached to
 * the article before success is reported. The first listener decides whether that second request
 * is needed. Every path through fetchAuthors ends in onSuccess, so onFail is reached only when the
 * article request errors or returns no usable item. isTokenReqd returns true.
 */
package com.et.reader.repository;

import android.text.TextUtils;

import com.et.reader.helper.PrimeHelper;
import com.et.reader.manager.FeedManager;
import com.et.reader.manager.FeedParams;
import com.et.reader.models.Authors;
import com.et.reader.models.NewsItem;
import com.et.reader.models.PrimeSingleNewsItem;

import com.android.volley.VolleyError;

public class PrimeNewsDetailRepository extends BaseRepository<PrimeSingleNewsItem> {

    @Override
    public boolean isTokenReqd() {
        return true;
    }

    @Override
    public void fetchApi(String endPoint, final Callback<PrimeSingleNewsItem> callback) {
        FeedParams feedParams = new FeedParams(endPoint, PrimeSingleNewsItem.class,
                new com.android.volley.Response.Listener<Object>() {
                    @Override
                    public void onResponse(Object response) {
                        // There are three outcomes. With no usable response, the call fails with a
                        // null error. A missing NewsItem or an empty author endpoint gives
                        // immediate success. Otherwise success waits for fetchAuthors.
                        if (response != null && response instanceof PrimeSingleNewsItem) {
                            final PrimeSingleNewsItem primeSingleNewsItem = (PrimeSingleNewsItem) response;
                            NewsItem item = primeSingleNewsItem.getNewsItem();
                            if (item != null) {
                                String authEndPoint = item.getAuthorEndPoint();
                                if (!TextUtils.isEmpty(authEndPoint)) {
                                    // The callback is passed along, so the caller hears about the
                                    // article only once the author request has finished.
                                    fetchAuthors(authEndPoint,callback,primeSingleNewsItem);
                                } else callback.onSuccess(primeSingleNewsItem);
                            } else callback.onSuccess(primeSingleNewsItem);
                        } else callback.onFail(null);
                    }
                }
                , new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                callback.onFail(error);
            }
        });
        // GET
        feedParams.setMethod(0);
        // Only this article request carries PrimeHelper's header map; the author request below
        // sets no header params.
        feedParams.setHeaderParams(PrimeHelper.getInstance().getHeaderMapForOtherAPIs());
        feedParams.setShouldCache(false);
        feedParams.isToBeRefreshed(true);
        FeedManager.getInstance().queueJob(feedParams);
    }

    // Loads the author data into the item; the item is delivered even if this request fails
    private void fetchAuthors(String authEndPoint, final Callback<PrimeSingleNewsItem> callback, final PrimeSingleNewsItem primeSingleNewsItem) {
        // The same PrimeSingleNewsItem object is changed in place and then delivered, so the
        // caller receives the article with author data attached whenever that data arrived.
        FeedParams feedParams = new FeedParams(authEndPoint, Authors.class,
                new com.android.volley.Response.Listener<Object>() {
                    @Override
                    public void onResponse(Object response) {
                        // A null or wrongly typed author response is handled like an error: the
                        // article is delivered without author data.
                        if (response != null && response instanceof Authors) {
                            Authors authors = (Authors) response;
                            if (primeSingleNewsItem != null && primeSingleNewsItem.getNewsItem() != null) {
                                primeSingleNewsItem.getNewsItem().setAuthData(authors.getData());
                            }
                        }
                        callback.onSuccess(primeSingleNewsItem);
                    }
                }
                , new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // The error detail is dropped, so the caller cannot tell a failed author request
                // from an article that has no authors.
                callback.onSuccess(primeSingleNewsItem);
            }
        });
        // GET
        feedParams.setMethod(0);
        feedParams.setShouldCache(false);
        feedParams.isToBeRefreshed(true);
        FeedManager.getInstance().queueJob(feedParams);
    }


}
