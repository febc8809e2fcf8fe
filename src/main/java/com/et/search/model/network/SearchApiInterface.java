/*
 * Declares the Retrofit endpoints used by SearchRepo. Each method takes its address through @Url,
 * so the caller supplies the full or relative URL and Retrofit resolves it against the client's
 * base URL.
 */
package com.et.search.model.network;

import com.et.search.model.pojo.Dashboard;
import com.et.search.model.pojo.DashboardPost;
import com.et.search.model.pojo.MostSearchedItem;
import com.et.search.model.pojo.SearchResultItem;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface SearchApiInterface {

    @GET
    Call<MostSearchedItem> getMostSearchList(@Url String url);

    @GET
    Call<SearchResultItem> getSearchResultList(@Url String url);

    /**
     * Sends dashboardPost as the request body, serialized by the client's Gson converter.
     */
    @POST
    Call<Dashboard> getSearchDetailList(@Url String url, @Body DashboardPost dashboardPost);

}
