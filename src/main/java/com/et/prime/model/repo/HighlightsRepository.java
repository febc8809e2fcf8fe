/*
 * Runs the three highlight requests of the prime service and passes each reply body to the
 * caller's Callback. The list request goes through the inherited fetch, while delete and mark call
 * the service directly and bypass it. Every request is enqueued asynchronously, so results arrive
 * on the thread Retrofit delivers callbacks on. A null callback is accepted and simply skipped.
 */
package com.et.prime.model.repo;

import retrofit2.Call;
import retrofit2.Response;

import com.et.prime.PrimeManager;
import com.et.prime.model.feed.DeleteHighlightFeed;
import com.et.prime.model.feed.HighlightsFeed;
import com.et.prime.model.feed.MarkHighlightsFeed;
import com.et.prime.model.network.APIWebService;
import com.et.prime.model.network.ApiCallback;
import com.et.prime.model.pojo.Highlights;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Highlights of the user's stories: list (fetch / fetchAllHighlightsApi), delete and mark. Every
 * request sends the header map for other APIs and needs a session token. As in LikeRepository,
 * an unmodified response reaches neither callback method.
 */
public class HighlightsRepository extends BaseRepository<HighlightsFeed> {

    /**
     * Builds the list request from apiUrl and reads the headers from PrimeConfig when the request
     * is built, so a header change made before the call is picked up.
     */
    @Override
    protected void fetchApi(String apiUrl, final Callback<HighlightsFeed> callback) {
        APIWebService.getPrimeApiService().getAllHighlights(apiUrl, PrimeManager.getPrimeConfig().getHeaderMapForOtherAPIs()).enqueue(new ApiCallback<HighlightsFeed>() {
            @Override
            public void onFail(Call<HighlightsFeed> call, Throwable t) {
                // Failure covers transport errors and any status other than 200 or 304.
                // ApiCallback turns those statuses into a RuntimeException carrying the HTTP
                // message.
                if (callback != null) {
                    callback.onFail(t);
                }
            }

            @Override
            public void onSuccess(Call<HighlightsFeed> call, Response<HighlightsFeed> response) {
                if (callback != null) {
                    callback.onSuccess(response.body());
                }
            }

            @Override
            public void onUnModifiedSuccess(Call<HighlightsFeed> call, Response<HighlightsFeed> response) {
            }
        });
    }

    /**
     * Public entry point for listing. It takes the same route as any other BaseRepository fetch
     * instead of calling fetchApi itself.
     */
    public void fetchAllHighlightsApi(String apiUrl, Callback<HighlightsFeed> callback) {
        fetch(apiUrl, callback);
    }

    /**
     * Delete sends no body, so the url alone identifies the highlight. The reply body is handed to
     * the callback unchanged.
     */
    public void deleteHighlightApi(String apiUrl, final Callback<DeleteHighlightFeed> callback) {
        APIWebService.getPrimeApiService().deleteHighlight(apiUrl, PrimeManager.getPrimeConfig().getHeaderMapForOtherAPIs()).enqueue(new ApiCallback<DeleteHighlightFeed>() {
            @Override
            public void onFail(Call<DeleteHighlightFeed> call, Throwable t) {
                if (callback != null) {
                    callback.onFail(t);
                }
            }

            @Override
            public void onSuccess(Call<DeleteHighlightFeed> call, Response<DeleteHighlightFeed> response) {
                if (callback != null) {
                    callback.onSuccess(response.body());
                }
            }

            @Override
            public void onUnModifiedSuccess(Call<DeleteHighlightFeed> call, Response<DeleteHighlightFeed> response) {
            }
        });
    }

    /**
     * The body argument comes after the callback. The map is posted as it is, with each key
     * holding a list of highlights.
     */
    public void markHighlightsApi(String apiUrl, final Callback<MarkHighlightsFeed> callback, HashMap<String, ArrayList<Highlights>> body) {
        APIWebService.getPrimeApiService().markHighlights(apiUrl, PrimeManager.getPrimeConfig().getHeaderMapForOtherAPIs(), body).enqueue(new ApiCallback<MarkHighlightsFeed>() {
            @Override
            public void onFail(Call<MarkHighlightsFeed> call, Throwable t) {
                if (callback != null) {
                    callback.onFail(t);
                }
            }

            @Override
            public void onSuccess(Call<MarkHighlightsFeed> call, Response<MarkHighlightsFeed> response) {
                if (callback != null) {
                    callback.onSuccess(response.body());
                }
            }

            @Override
            public void onUnModifiedSuccess(Call<MarkHighlightsFeed> call, Response<MarkHighlightsFeed> response) {
            }
        });
    }

    @Override
    protected boolean isTokenReqd() {
        return true;
    }
}
