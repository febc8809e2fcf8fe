/*
 * Supplies BaseRepository.fetch with the categories request: fetchApi sends the URL with the
 * config's header map and passes the parsed CategoriesFeed or the failure to the callback.
 */
package com.et.prime.model.repo;

import retrofit2.Call;
import retrofit2.Response;

import com.et.prime.PrimeManager;
import com.et.prime.model.feed.CategoriesFeed;
import com.et.prime.model.network.APIWebService;
import com.et.prime.model.network.ApiCallback;

public class CategoriesRepository extends BaseRepository<CategoriesFeed> {

    @Override
    protected void fetchApi(String apiUrl, final Callback<CategoriesFeed> callback) {
        Call<CategoriesFeed> call = APIWebService.getPrimeApiService().getCategories(apiUrl, PrimeManager.getPrimeConfig().getHeaderMapForOtherAPIs());
        call.enqueue(new ApiCallback<CategoriesFeed>() {
            @Override
            public void onSuccess(Call<CategoriesFeed> call, Response<CategoriesFeed> response) {
                if (callback != null) {
                    callback.onSuccess(response.body());
                }
            }

            // An unmodified response calls neither callback method.
            @Override
            public void onUnModifiedSuccess(Call<CategoriesFeed> call, Response<CategoriesFeed> response) {

            }

            @Override
            public void onFail(Call<CategoriesFeed> call, Throwable throwable) {
                if (callback != null) {
                    callback.onFail(throwable);
                }
            }
        });
    }

    /**
     * Returning true here makes fetch obtain a session token first when the config has none, and
     * only then call fetchApi.
     */
    @Override
    protected boolean isTokenReqd() {
        return true;
    }
}
