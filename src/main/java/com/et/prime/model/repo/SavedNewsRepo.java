/*
 * Handles saved stories against the prime service. The inherited fetchApi lists saved news, while
 * the other methods save a payload, delete a story by msid, mark a story read, or request a free
 * premium story. Each method queues one asynchronous call with the config's header map for other
 * APIs. It then forwards onFail's Throwable or onSuccess's body to an optional callback. The three
 * static helpers need no instance, and the write-style methods report a SetSaveNewsFeed rather
 * than the GetSavedNewsFeed the class is typed on.
 */
package com.et.prime.model.repo;

import retrofit2.Call;
import retrofit2.Response;

import com.et.prime.PrimeManager;
import com.et.prime.model.feed.GetSavedNewsFeed;
import com.et.prime.model.feed.SetSaveNewsFeed;
import com.et.prime.model.network.APIWebService;
import com.et.prime.model.network.ApiCallback;

public class SavedNewsRepo extends BaseRepository<GetSavedNewsFeed> {


    /**
     * Returns false, declaring that this repository's listing fetch needs no token.
     */
    @Override
    protected boolean isTokenReqd() {
        return false;
    }

    /**
     * This is an instance method, unlike the save, delete and read helpers. msid identifies the
     * story and is the only request argument besides the headers.
     */
    public void requestFreePremiumStoryApi(String msid, Callback<SetSaveNewsFeed> callback) {
        APIWebService.getPrimeApiService().requestFreePremiumStory(msid, PrimeManager.getPrimeConfig().getHeaderMapForOtherAPIs()).enqueue(
                new ApiCallback<SetSaveNewsFeed>() {
                    @Override
                    public void onFail(Call<SetSaveNewsFeed> call, Throwable t) {
                        if (callback != null) {
                            callback.onFail(t);
                        }
                    }

                    @Override
                    public void onSuccess(Call<SetSaveNewsFeed> call, Response<SetSaveNewsFeed> response) {
                        if (callback != null) {
                            callback.onSuccess(response.body());
                        }
                    }

                    // Empty: a response sent to this branch notifies nobody, and the same holds
                    // for each unmodified branch in this class.
                    @Override
                    public void onUnModifiedSuccess(Call<SetSaveNewsFeed> call, Response<SetSaveNewsFeed> response) {

                    }
                }
        );

    }

    /**
     * savePayLoad is passed through as a single String, so this method builds nothing itself.
     */
    public static void setSaveNewsApi( String savePayLoad, Callback<SetSaveNewsFeed> callback){
        APIWebService.getPrimeApiService().setSaveNews(savePayLoad,PrimeManager.getPrimeConfig().getHeaderMapForOtherAPIs()).enqueue(new ApiCallback<SetSaveNewsFeed>() {
            @Override
            public void onFail(Call<SetSaveNewsFeed> call, Throwable t) {
                if(callback !=null){
                    callback.onFail(t);
                }
            }

            @Override
            public void onSuccess(Call<SetSaveNewsFeed> call, Response<SetSaveNewsFeed> response) {
                if(callback != null){
                    callback.onSuccess(response.body());
                }
            }

            @Override
            public void onUnModifiedSuccess(Call<SetSaveNewsFeed> call, Response<SetSaveNewsFeed> response) {

            }
        });
    }


    /**
     * Calls deleteSaveNews with msid, and the reply still arrives typed as a SetSaveNewsFeed.
     */
    public static void setDeleteNewsApi(String msid, Callback<SetSaveNewsFeed> callback){
        APIWebService.getPrimeApiService().deleteSaveNews(msid,PrimeManager.getPrimeConfig().getHeaderMapForOtherAPIs()).enqueue(new ApiCallback<SetSaveNewsFeed>() {
            @Override
            public void onFail(Call<SetSaveNewsFeed> call, Throwable t) {
                if(callback !=null){
                    callback.onFail(t);
                }
            }

            @Override
            public void onSuccess(Call<SetSaveNewsFeed> call, Response<SetSaveNewsFeed> response) {
                if(callback != null){
                    callback.onSuccess(response.body());
                }
            }

            @Override
            public void onUnModifiedSuccess(Call<SetSaveNewsFeed> call, Response<SetSaveNewsFeed> response) {

            }
        });
    }

    /**
     * Marks the story msid through readNewsMarker. With a null callback, the request is sent and
     * its result is ignored.
     */
    public static void readNewsMarkerApi(String msid ,Callback<SetSaveNewsFeed> callback){
        APIWebService.getPrimeApiService().readNewsMarker(msid,PrimeManager.getPrimeConfig().getHeaderMapForOtherAPIs()).enqueue(new ApiCallback<SetSaveNewsFeed>() {
            @Override
            public void onFail(Call<SetSaveNewsFeed> call, Throwable t) {
                if(callback !=null){
                    callback.onFail(t);
                }
            }

            @Override
            public void onSuccess(Call<SetSaveNewsFeed> call, Response<SetSaveNewsFeed> response) {
                if(callback != null){
                    callback.onSuccess(response.body());
                }
            }

            @Override
            public void onUnModifiedSuccess(Call<SetSaveNewsFeed> call, Response<SetSaveNewsFeed> response) {

            }
        });

    }


    /**
     * Lists saved news, sending the token as the first request argument. A failure reaches
     * callback.onFail with the original Throwable.
     */
    @Override
    protected void fetchApi(String token, Callback<GetSavedNewsFeed> callback) {
        APIWebService.getPrimeApiService().getSavedNews(token, PrimeManager.getPrimeConfig().getHeaderMapForOtherAPIs()).enqueue(new ApiCallback<GetSavedNewsFeed>() {
            @Override
            public void onFail(Call<GetSavedNewsFeed> call, Throwable t) {
                if (callback != null) {
                    callback.onFail(t);
                }
            }

            @Override
            public void onSuccess(Call<GetSavedNewsFeed> call, Response<GetSavedNewsFeed> response) {
                if (callback != null) {
                    callback.onSuccess(response.body());
                }
            }

            @Override
            public void onUnModifiedSuccess(Call<GetSavedNewsFeed> call, Response<GetSavedNewsFeed> response) {

            }
        });
    }
}
