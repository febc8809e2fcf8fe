package com.et.prime.model.repo;

import L.b_2;
import L.u_2;

import com.et.prime.PrimeManager;
import com.et.prime.model.feed.CategoriesFeed;
import com.et.prime.model.network.APIWebService;
import com.et.prime.model.network.ApiCallback;

/**
 * Fetches categories through BaseRepository.fetch, which first obtains a session token whenever
 * the config has none.
 */
public class CategoriesRepository extends BaseRepository<CategoriesFeed> {

    @Override
    protected void fetchApi(String apiUrl, final Callback<CategoriesFeed> callback) {
        b_2<CategoriesFeed> call = APIWebService.getPrimeApiService().getCategories(apiUrl, PrimeManager.getPrimeConfig().getHeaderMapForOtherAPIs());
        // An unmodified-success reply calls neither callback method, so the caller gets no reply
        // in that case.
        call.a(new ApiCallback<CategoriesFeed>() {
            @Override
            public void onSuccess(b_2<CategoriesFeed> call, u_2<CategoriesFeed> response) {
                if (callback != null) {
                    callback.onSuccess(response.a());
                }
            }

            @Override
            public void onUnModifiedSuccess(b_2<CategoriesFeed> call, u_2<CategoriesFeed> response) {

            }

            @Override
            public void onFail(b_2<CategoriesFeed> call, Throwable throwable) {
                if (callback != null) {
                    callback.onFail(throwable);
                }
            }
        });
    }

    @Override
    protected boolean isTokenReqd() {
        return true;
    }
}
