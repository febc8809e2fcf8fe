/*
 * Posts a comment form to the prime service and hands the parsed reply to a
 * BaseRepository.Callback. The class does not extend BaseRepository, so the caller supplies the
 * token directly and no token handling happens here.
 */
package com.et.prime.model.repo;

import retrofit2.Call;
import retrofit2.Response;

import com.et.prime.PrimeManager;
import com.et.prime.model.feed.PostCommentFeed;
import com.et.prime.model.network.APIWebService;
import com.et.prime.model.network.ApiCallback;

import java.util.HashMap;

public class PostCommentRepository {
    public void fetchApi(String token, HashMap<String, String> data, BaseRepository.Callback<PostCommentFeed> callback) {
        // The data map is sent unchanged with the config's header map for other APIs. A null
        // callback drops both the success and the failure result.
        APIWebService.getPrimeApiService().postComment(token, PrimeManager.getPrimeConfig().getHeaderMapForOtherAPIs(), data).enqueue(
                new ApiCallback<PostCommentFeed>() {
                    @Override
                    public void onFail(Call<PostCommentFeed> call, Throwable t) {
                        if (callback != null) {
                            callback.onFail(t);
                        }
                    }

                    @Override
                    public void onSuccess(Call<PostCommentFeed> call, Response<PostCommentFeed> response) {
                        if (callback != null) {
                            callback.onSuccess(response.body());
                        }
                    }

                    // Empty, so a response routed to this branch reaches no callback.
                    @Override
                    public void onUnModifiedSuccess(Call<PostCommentFeed> call, Response<PostCommentFeed> response) {

                    }
                }
        );
    }
}
